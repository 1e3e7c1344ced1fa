/*
 * Checks how Qulqi spells out amount strings as Spanish words, followed by a cents fraction and a
 * currency code, under both default and altered settings. Each test builds its own instance,
 * changes the decimal separator, coin or cents visibility through setters where needed, and then
 * compares the result of showMeTheMoney with the exact expected text. Input that the converter
 * rejects is expected to yield one fixed marker string.
 */
package org.zallevia.qulqi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QulqiTest {

	/**
	 * Exact text expected for any rejected input, shared by the decimal-point and invalid-input
	 * tests.
	 */
	private static final String INVALIDO = "<<invalido>>";

	@Test
	public void amountInWordsWithDefaults() {
		// The space in "1 234,56" is expected to be accepted as a digit group separator under the
		// default comma setting.
		assertEquals("un mil doscientos treinta y cuatro 56/100 BOB", new Qulqi().showMeTheMoney("1 234,56"));
		assertEquals("menos cinco 00/100 BOB", new Qulqi().showMeTheMoney("-5"));
	}

	@Test
	public void decimalPoint() {
		Qulqi qulqi = new Qulqi();
		qulqi.setFloating(Qulqi.FLOATING.POINT);
		assertEquals("uno 50/100 BOB", qulqi.showMeTheMoney("1.5"));
		assertEquals(INVALIDO, qulqi.showMeTheMoney("1,5"));
	}

	@Test
	public void currencyCodeEndsTheText() {
		Qulqi qulqi = new Qulqi();
		qulqi.setCoin(Qulqi.COIN.euro);
		assertEquals("dos mil 00/100 EUR", qulqi.showMeTheMoney("2000"));
	}

	@Test
	public void centsHidden() {
		Qulqi qulqi = new Qulqi();
		qulqi.setDecimalPartVisible(false);
		// With cents hidden, the expected text drops both the fraction and the currency code and
		// ends in a trailing space.
		assertEquals("ciento un mil ", qulqi.showMeTheMoney("101000,75"));
	}

	@Test
	public void centsCutToTwoDigitsAndPadded() {
		Qulqi qulqi = new Qulqi();
		// "8,999" keeps only the first two digits, 99, rather than rounding up to nine, while
		// "5,7" is right-padded to 70.
		assertEquals("ocho 99/100 BOB", qulqi.showMeTheMoney("8,999"));
		assertEquals("cinco 70/100 BOB", qulqi.showMeTheMoney("5,7"));
	}

	@Test
	public void groupsAndZero() {
		Qulqi qulqi = new Qulqi();
		assertEquals("cero 00/100 BOB", qulqi.showMeTheMoney("0"));
		assertEquals("un millon 00/100 BOB", qulqi.showMeTheMoney("1000000"));
		assertEquals("un mil millones 00/100 BOB", qulqi.showMeTheMoney("1000000000"));
		assertEquals("novecientos ochenta y siete mil millones seiscientos cincuenta y cuatro millones 00/100 BOB",
				qulqi.showMeTheMoney("987654000000"));
	}

	@Test
	public void cienCientoUnAndUno() {
		Qulqi qulqi = new Qulqi();
		assertEquals("cien 00/100 BOB", qulqi.showMeTheMoney("100"));
		assertEquals("cien mil 00/100 BOB", qulqi.showMeTheMoney("100000"));
		assertEquals("ciento uno 00/100 BOB", qulqi.showMeTheMoney("101"));
		assertEquals("ciento un mil 00/100 BOB", qulqi.showMeTheMoney("101000"));
		assertEquals("treinta y un mil 00/100 BOB", qulqi.showMeTheMoney("31000"));
		assertEquals("veintiun millones 00/100 BOB", qulqi.showMeTheMoney("21000000"));
	}

	@Test
	public void tens() {
		Qulqi qulqi = new Qulqi();
		assertEquals("veinte 00/100 BOB", qulqi.showMeTheMoney("20"));
		assertEquals("veintisiete 00/100 BOB", qulqi.showMeTheMoney("27"));
		assertEquals("treinta 00/100 BOB", qulqi.showMeTheMoney("30"));
		assertEquals("cuarenta y cinco 00/100 BOB", qulqi.showMeTheMoney("45"));
		assertEquals("noventa y uno 00/100 BOB", qulqi.showMeTheMoney("91"));
	}

	@Test
	public void invalidInputWithDefaultComma() {
		Qulqi qulqi = new Qulqi();
		assertEquals(INVALIDO, qulqi.showMeTheMoney("abc"));
		assertEquals(INVALIDO, qulqi.showMeTheMoney(""));
		// Thirteen digits are expected to be rejected, while the twelve-digit amount in
		// groupsAndZero is accepted.
		assertEquals(INVALIDO, qulqi.showMeTheMoney("1234567890123"));
		assertEquals(INVALIDO, qulqi.showMeTheMoney("1.5"));
	}
}

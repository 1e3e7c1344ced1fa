/*
 * Turns a decimal amount written as digits into Spanish words followed by the cents as a fraction
 * and a currency code, such as "un mil doscientos treinta y cuatro 50/100 BOB". showMeTheMoney
 * first normalises and validates the text according to the selected decimal separator. It then
 * cuts the integer part into four three-digit groups read from the right with digitAt, and spells
 * each nonzero group through convertGroup with its scale word. The coin, separator and cents
 * visibility are mutable settings read on every call, so a caller sets them before converting.
 */
package org.zallevia.qulqi;

public class Qulqi {

	/**
	 * Defaults are the boliviano, visible cents and a comma as separator.
	 */
	private COIN coin =  COIN.boliviano;
	private boolean decimalPartVisible = true;
	private FLOATING floating = FLOATING.COMMA;
	
	
	/**
	 * Indexed directly by values 0 to 20; the empty entry at 0 lets a zero remainder add no word.
	 */
	private final String[] units = { "", "un", "dos", "tres", "cuatro",
		"cinco", "seis", "siete", "ocho", "nueve", "diez", "once", "doce",
		"trece", "catorce", "quince", "dieciseis", "diecisiete", "dieciocho",
		"diecinueve", "veinte" };

	/**
	 * Indexed by the tens digit minus two, so "veinti" is a prefix that is joined without a space.
	 */
	private final String[] tens = { "veinti", "treinta", "cuarenta", "cincuenta", "sesenta",
		"setenta", "ochenta", "noventa", "cien" };

	/**
	 * Indexed by the hundreds digit minus one.
	 */
	private final String[] hundreds = { "ciento", "doscientos", "trescientos", "cuatrocientos", "quinientos",
		"seiscientos", "setecientos", "ochocientos", "novecientos" };
	
	/**
	 * Returns "<<invalido>>" when the text does not match the separator's pattern, or when the
	 * integer part, sign included, exceeds 12 characters.
	 */
	public String showMeTheMoney(String amount){

		String val = amount.replace(" ", "");
		String valor = null, cents = null;
		if (this.floating == FLOATING.COMMA) {
			if (val.matches("-?\\d+(\\,\\d+)?")) {
				String[] in;
				// Cents are cut or padded to two digits without rounding: "5" becomes "50" and
				// "567" becomes "56".
				if ((in = val.replace(',', '#').split("#")).length == 2) {
					cents = in[1];
					if (in[1].length() > 2)
						cents = in[1].substring(0, 2);
					else if (in[1].length() == 1)
						cents = in[1] + "0";
					// The 12-character limit keeps at most four groups of three digits, and a
					// minus sign counts toward it.
					if (in[0].length() <= 12)
						valor = in[0] + "," + cents;
				} else if (val.length() <= 12)
					valor = val + ",00";
			}
		}else if(this.floating == FLOATING.POINT){
			// Same normalisation as the comma branch, with a point as separator.
			if (val.matches("-?\\d+(\\.\\d+)?")) {
				String[] in;
				if ((in = val.replace('.', '#').split("#")).length == 2) {
					cents = in[1];
					if (in[1].length() > 2)
						cents = in[1].substring(0, 2);
					else if (in[1].length() == 1)
						cents = in[1] + "0";
					if (in[0].length() <= 12)
						valor = in[0] + "." + cents;
				} else if (val.length() <= 12)
					valor = val + ".00";
			}
		}
		
		
		
		
		
		if (valor != null) {
			String[] partes = null;
			String resultado = "";
			int g1,g2,g3,g4 = 0;
			if (floating == FLOATING.COMMA) {
				partes = valor.replace(',', '#').split("#");
			}else if (floating == FLOATING.POINT) {
				partes = valor.replace('.', '#').split("#");
			}
			
			if (partes != null) {
				// A leading minus sign is read as "menos", not as a digit.
				if (partes[0].startsWith("-")) {
					resultado = "menos ";
					partes[0] = partes[0].substring(1);
				}
				// Each group is read from digit positions counted from the right, with missing
				// positions read as 0; for "1234" this gives g1 = 0, g2 = 0, g3 = 1 and g4 = 234.
				if((g1 = Integer.parseInt(String.valueOf(digitAt(partes[0], 11)) + String.valueOf(digitAt(partes[0], 10)) + String.valueOf(digitAt(partes[0], 9)))) == 1){
					resultado += "un mil millones ";
				}else if (g1 > 1) {
					resultado += convertGroup(String.valueOf(g1), false) + "mil millones ";
				}
				
				if((g2 = Integer.parseInt(String.valueOf(digitAt(partes[0], 8)) + String.valueOf(digitAt(partes[0], 7)) + String.valueOf(digitAt(partes[0], 6)))) == 1){
					resultado += "un millon ";
				}else if (g2 > 1) {
					resultado += convertGroup(String.valueOf(g2), false) + "millones ";
				}
				
				if((g3 = Integer.parseInt(String.valueOf(digitAt(partes[0], 5)) + String.valueOf(digitAt(partes[0], 4)) + String.valueOf(digitAt(partes[0], 3)))) == 1){
					resultado += "un mil ";
				}else if (g3 > 1) {
					resultado += convertGroup(String.valueOf(g3), false) + "mil ";
				}
				
				// A units group of exactly 1 is spelled "uno" here because convertGroup is only
				// called for values above 1.
				if((g4 = Integer.parseInt(String.valueOf(digitAt(partes[0], 2)) + String.valueOf(digitAt(partes[0], 1)) + String.valueOf(digitAt(partes[0], 0)))) == 1){
					resultado += "uno ";
				}
				
				// Only an all-zero integer part is read as "cero", so "0,75" gives "cero 75/100
				// BOB" with the default coin.
				if ((g1 + g2 + g3 + g4) == 0) {
					resultado +="cero ";
				}
				if (g4 > 1) {
					resultado += convertGroup(String.valueOf(g4), true);
				}
				
				// Cents stay as digits over 100, followed by the currency code rather than its
				// name.
				if (decimalPartVisible && partes.length == 2) {
					resultado += partes[1] + "/100 "+ coin.getValue();
				}
				
				return resultado;
				
			}
		}
		return "<<invalido>>";
		
	} 

	/**
	 * Spells a group of up to three digits given without leading zeros; isLast selects "uno" over
	 * "un", as in "veintiuno" versus "veintiun mil".
	 */
	private String convertGroup(String group, boolean isLast) {
		if (group.length() > 3) {
			throw new NumberFormatException(
					"La longitud maxima debe ser 3 digitos");
		}
		String soFar = new String();
		if (digitAt(group, 2) != 0) {
			soFar = hundreds[digitAt(group, 2) - 1] + " ";
		}
		// Values 0 to 20 index units directly; 21 to 30 and round tens join tens and units with no
		// space, so 25 gives "veinticinco"; other values above 30 insert " y ", so 34 gives
		// "treinta y cuatro".
		int lastTwo = Integer.parseInt(String.valueOf(digitAt(group, 1)) + String.valueOf(digitAt(group, 0)));
		if (lastTwo <= 20) {
			if(lastTwo == 1 && isLast) {
				soFar += "uno ";
			}else
				soFar += units[lastTwo] + " ";
		} else if (lastTwo > 30 && digitAt(group, 0) != 0) {
			if (digitAt(group, 0) == 1) {
				soFar += (tens[digitAt(group, 1) - 2]) + " y " + (isLast ? "uno" : "un") + " ";
			} else {
				soFar += (tens[digitAt(group, 1) - 2]) + " y "
						+ (units[digitAt(group, 0)]) + " ";
			}
		} else {
			if (digitAt(group, 0) == 1) {
				soFar += tens[digitAt(group, 1) - 2] + (isLast ? "uno" : "un") + " ";
			} else {
				soFar += (tens[digitAt(group, 1) - 2])
						+ (units[digitAt(group, 0)]) + " ";
			}
		}
		// Exactly 100 replaces "ciento" with "cien", while 101 to 199 keep "ciento".
		if(digitAt(group, 2) == 1 && lastTwo == 0) {
			soFar = "cien ";
		}
		return soFar; 
	}

	// Digit at the given position counted from the right; 0 when out of range.
	private static int digitAt(String baseString, int position) {
		if (baseString.length() <= position || position < 0) {
			return 0;
		}
		// Subtracting '0' turns a digit character into its numeric value.
		return baseString.charAt(baseString.length() - position - 1) - '0';
	}

	public FLOATING getFloating() {
		return floating;
	}

	public void setFloating(FLOATING floating) {
		this.floating = floating;
	}

	public boolean isDecimalPartVisible() {
		return decimalPartVisible;
	}

	public void setDecimalPartVisible(boolean decimalPartVisible) {
		this.decimalPartVisible = decimalPartVisible;
	}

	public COIN getCoin() {
		return coin;
	}

	public void setCoin(COIN coin) {
		this.coin = coin;
	}
	
	/**
	 * Each constant carries a three-letter code that is appended after the cents.
	 */
	public enum COIN {
		peso_argentino("ARS"), dolar_australiano("AUD"), dolar_de_barbados("BBD"), 
		boliviano("BOB"), real("BRL"), dolar_canadiense("CAD"), peso_chileno("CLP"), 
		peso_colombiano("COP"), colon_costarricense("CRC"), peso_cubano("CUP"), 
		peso_dominicano("DOP"), euro("EUR"), quetzal_guatemalteco("GTQ"), 
		dolar_de_hong_kong("HKD"), rupia_india("INR"), yen_japones("JPY"), 
		won_surcoreano("KRW"), peso_mexicano("MXN"), balboa_panameña("PAB"), 
		nuevo_sol_peruano("PEN"), guarani_paraguayo("PYG"), rublo_ruso("RUB"), 
		corona_sueca("SEK"), dolar_estadounidense("USD"), peso_uruguayo("UYU"), 
		bolívar_venezolano("VEB"), bolívar_fuerte_venezolano("VEF"), onza_de_plata("XAG"),
		onza_de_oro("XAU"), dolar_del_caribe_oriental("XCD");
		
		private String value;
		
		COIN(String value) {
			this.value = value;
		}
		
		public final String getValue() {
			return value;
		}
	}

	/**
	 * Selects whether ',' or '.' separates the integer part from the cents in the input.
	 */
	public enum FLOATING {
		POINT, COMMA;
	}
	
}

/*
 * Prints an amount spelled out by a Qulqi converter, applying the optional separator, coin and
 * cents-visibility settings given on the command line.
 */
import org.zallevia.qulqi.Qulqi;

// Usage: java -cp target/classes example/Example.java AMOUNT [COMMA|POINT] [COIN] [true|false]
public class Example {
	public static void main(String[] args) {
		Qulqi qulqi = new Qulqi();
		// Enum names must match exactly, since valueOf throws IllegalArgumentException for any
		// other text.
		if (args.length > 1) qulqi.setFloating(Qulqi.FLOATING.valueOf(args[1]));
		if (args.length > 2) qulqi.setCoin(Qulqi.COIN.valueOf(args[2]));
		if (args.length > 3) qulqi.setDecimalPartVisible(Boolean.parseBoolean(args[3]));
		System.out.println(qulqi.showMeTheMoney(args[0]));
	}
}

/*
 * Reads base and exponent as two doubles from the console and prints base raised to exponent, or
 * Eingabefehler if a token is not a number.
 */
import java.util.InputMismatchException;
import java.util.Scanner;

class ScannerConsole {
	public static void main(String[] args) {
		Scanner input = new Scanner(System.in);
		System.out.print("Basis und Exponent Argumente " +
		"(durch Leerzeichen getrennt):  ");
		
		try {
			// nextDouble parses by the default locale, so the expected decimal separator depends
			// on it.
			double basis = input.nextDouble();
			double exponent = input.nextDouble();
			System.out.println(basis + " hoch " + exponent + " = " +
			Math.pow(basis, exponent));
		}
		catch(InputMismatchException e) {
			System.err.println("Eingabefehler");
		}
	}
}

/*
 * Reads datenUS.txt as Windows-1252 and prints each whitespace-separated token labelled as int,
 * double or text.
 */
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Scanner;

class ScannerFile {
	public static void main(String[] args) throws IOException {
		// Einlesen von 'datenUS.txt' - einer ANSI-kodierten Datei (Windows-1252)
		// mit Zahlen im US-Format
		try(Scanner input = new Scanner(new FileInputStream("datenUS.txt"),
														"Windows-1252")) {
		// With the US locale 3.5 parses as a double; under a decimal-comma locale it would print
		// as text.
		input.useLocale(Locale.US);
			
			while (input.hasNext()) {
				// int is tested first because hasNextDouble also accepts integers: 42 prints as
				// int, 4.2 as double.
				if (input.hasNextInt()) {
					System.out.println("int-Wert:    " + input.nextInt());
				}
				else if (input.hasNextDouble()) {
					System.out.println("double-Wert: " + input.nextDouble());
				}
				else {
					System.out.println("Text:        " + input.next());
				}
			}
		}
	}
}

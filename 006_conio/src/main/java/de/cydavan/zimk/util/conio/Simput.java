package de.cydavan.zimk.util.conio;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Scanner;

/**
 * Einlesen von der der Tastatur von Primitiven.
 * 
 *
 */
public class Simput {
	/**
	 * Both fields are shared by all read methods and are overwritten by every call, so they only
	 * describe the most recent read.
	 */
	private static boolean error = false;
	private static String errorDescription = "";
	/**
	 * Ein Scanner f&uuml;r alle Lesezugriffe, damit nichts verloren geht, was
	 * er schon gepuffert hat.
	 */
	private static InputStream quelle;
	private static Scanner gemeinsam;

	/**
	 * Liefert den gemeinsamen Scanner; neu angelegt wird er nur, wenn System.in
	 * ersetzt wurde.
	 */
	private static Scanner leser() {
		if (quelle != System.in) {
			quelle = System.in;
			gemeinsam = new Scanner(quelle);
		}
		return gemeinsam;
	}

	/**
	 * L&auml;sst eine Ganzzahl einlesen.
	 * 
	 * @return einen int.
	 */
	public static int gint() {
		int eingabe = 0;
		Scanner leser = leser();
		try {
			eingabe = leser.nextInt();
			error = false;
			errorDescription = "";
		} catch (Exception e) {
			error = true;
			errorDescription = e.getMessage();
			// Die falsche Zeile verwerfen, sonst scheitert jeder weitere Aufruf an ihr
			if (leser.hasNextLine()) {
				leser.nextLine();
			}
			System.out.println("Falsche Eingabe!\n");
		}
		// After a failed read this is 0, the same as a typed 0, so callers must check
		// checkError().
		return eingabe;
	}

	/**
	 * L&auml;sst eine Ganzzahl einlesen.
	 * 
	 * @return einen long.
	 */
	public static long glong() {
		long eingabe = 0;
		Scanner leser = leser();
		try {
			eingabe = leser.nextLong();
			error = false;
			errorDescription = "";
		} catch (Exception e) {
			error = true;
			errorDescription = e.getMessage();
			if (leser.hasNextLine()) {
				leser.nextLine();
			}
			System.out.println("Falsche Eingabe!\n");
		}
		return eingabe;
	}

	/**
	 * L&auml;sst eine Gleitkommazahl einlesen.
	 * 
	 * @return einen double.
	 */
	public static double gdouble() {
		double eingabe = 0;
		Scanner leser = leser();
		try {
			eingabe = leser.nextDouble();
			error = false;
			errorDescription = "";
		} catch (Exception e) {
			error = true;
			errorDescription = e.getMessage();
			if (leser.hasNextLine()) {
				leser.nextLine();
			}
			System.out.println("Falsche Eingabe!\n");
		}
		return eingabe;
	}

	/**
	 * L&auml;sst ein Zeichen einlesen. Liefert das erste Zeichen des
	 * n&auml;chsten Tokens.
	 * 
	 * @return einen char.
	 */
	public static char gchar() {
		// This '?' is returned when no token can be read.
		char eingabe = '?';
		Scanner leser = leser();
		try {
			eingabe = leser.next().charAt(0);
			error = false;
			errorDescription = "";
		} catch (Exception e) {
			error = true;
			errorDescription = "Fehler beim Lesen aus System.in";
			System.out.println("Fehler beim Lesen aus System.in\n");
		}
		return eingabe;
	}

	/**
	 * Liest eine Zeile ein und verwirft sie.
	 */
	public static void went() {
		BufferedReader readObject = new BufferedReader(new InputStreamReader(
				System.in));

		try {
			readObject.readLine();
			error = false;
			errorDescription = "";
		} catch (Exception e) {
			error = true;
			errorDescription = "Unbekannter Fehler";
			System.out.println("Unbekannter Fehler\n");
		}
	}

	public static boolean checkError() {
		return error;
	}

	public static String getErrorDescription() {
		return errorDescription;
	}
	
	
}

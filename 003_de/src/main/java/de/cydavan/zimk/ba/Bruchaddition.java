/*
 * Asks for two fractions on the console, reducing and showing each one. It then calls addiere on
 * the first with the second and shows the first as the sum. Finally it reads a 1–5 rating through
 * Simput.gint and echoes it.
 */
package de.cydavan.zimk.ba;

import de.cydavan.zimk.matrain.br.Bruch;
import de.cydavan.zimk.util.conio.Simput;

/**
 * Dialog zur Eingabe zweier Brüche sowie anschließender Ausgabe ihrer Summe.
 */
class Bruchaddition {
	public static void main(String args[]) {
		Bruch b1 = new Bruch(), b2 = new Bruch();
		System.out.println("1. Bruch");
		b1.frage();
		b1.kuerze();
		b1.zeige();
		System.out.println("\n2. Bruch");
		b2.frage();
		b2.kuerze();
		b2.zeige();
		System.out.println("\nSumme");
		b1.addiere(b2);
		b1.zeige();
		System.out.print("\nIhre Zufriedenheit mit der Software (1-5): ");
		int zufrieden = Simput.gint();
		System.out.println("Verstanden: " + zufrieden);
	}
}

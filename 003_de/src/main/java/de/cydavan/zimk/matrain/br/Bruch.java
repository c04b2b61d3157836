package de.cydavan.zimk.matrain.br;

import de.cydavan.zimk.util.conio.Simput;

/**
 * Ein Bruch aus ganzzahligem Zähler und Nenner; der Nenner wird nie 0.
 */
public class Bruch {

	private int zaehler;
	private int nenner = 1;

	public void setzeZaehler(int zpar) {
		zaehler = zpar;
	}

	/**
	 * @return false, wenn npar gleich 0 ist; der Nenner bleibt dann unverändert
	 */
	public boolean setzeNenner(int npar) {
		if (npar == 0)
			return false;
		nenner = npar;
		return true;
	}

	public int gibZaehler() {
		return zaehler;
	}

	public int gibNenner() {
		return nenner;
	}

	/** Kürzt den Bruch durch den größten gemeinsamen Teiler von Zähler und Nenner */
	public void kuerze() {
		int a = Math.abs(zaehler), b = Math.abs(nenner);
		// Euklidischer Algorithmus; da der Nenner nie 0 ist, ist der ggT nie 0
		while (b != 0) {
			int rest = a % b;
			a = b;
			b = rest;
		}
		zaehler /= a;
		nenner /= a;
	}

	/** Addiert bpar zu diesem Bruch; die Summe wird gekürzt */
	public void addiere(Bruch bpar) {
		zaehler = zaehler * bpar.nenner + bpar.zaehler * nenner;
		nenner = nenner * bpar.nenner;
		kuerze();
	}

	/** Gibt den Bruch auf der Konsole aus */
	public void zeige() {
		System.out.printf("  %d\n -----\n  %d\n", zaehler, nenner);
	}

	/** Fragt Zähler und Nenner an der Konsole ab, bis beide gültig eingegeben sind */
	public void frage() {
		int z;
		do {
			System.out.print("Zähler: ");
			z = Simput.gint();
		} while (Simput.checkError());
		setzeZaehler(z);
		int n;
		do {
			System.out.print("Nenner: ");
			n = Simput.gint();
		} while (Simput.checkError() || !setzeNenner(n));
	}
}

package beldevel;

/**
 * Each new A takes the next count: the first is 1, the second 2.
 */
public class A {
	
	// Wir zaehlen mit, uns der das wievielte Objekt einer Klasse erzeugt wird:
	private static int anzahl=0; private int objnr = ++anzahl;

	public void prinr(){
		System.out.println("Klasse A, Objekt Nr. "+objnr);
	}
}

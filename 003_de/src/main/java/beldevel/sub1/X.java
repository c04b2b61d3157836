package beldevel.sub1;

/**
 * Own counter, separate from A's: the first X is 1.
 */
public class X{
	// Wir zaehlen mit, uns der das wievielte Objekt einer Klasse erzeugt wird:
	private static int anzahl=0; private int objnr = ++anzahl;
	
	public void prinr(){
		System.out.println("Klasse X, Objekt Nr. "+objnr);
	}
}

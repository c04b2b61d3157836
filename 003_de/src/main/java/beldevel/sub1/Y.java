package beldevel.sub1;

/**
 * Counts independently of X, so the first Y is 1.
 */
public class Y{
	// Wir zaehlen mit, uns der das wievielte Objekt einer Klasse erzeugt wird:
	private static int anzahl=0; private int objnr = ++anzahl;
	
	public void prinr(){
		System.out.println("Klasse Y, Objekt Nr. "+objnr);
	}
}

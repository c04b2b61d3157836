package beldevel;

public class B {

	// Wir zaehlen mit, uns der das wievielte Objekt einer Klasse erzeugt wird:
	private static int anzahl;
	private int objnr;
	
	static{
		// Runs once when the class is loaded, not per object, so numbering starts at 1.
		anzahl = 0;
	}
	
	{ objnr = ++anzahl; }
	
	public void prinr(){
		System.out.println("Klasse B, Objekt Nr. "+objnr);
	}
}

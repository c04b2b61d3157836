package beldevel;

public class C {
	
	// Wir zaehlen mit, uns der das wievielte Objekt einer Klasse erzeugt wird:
	private static int anzahl;
	
	{ this.objnr = ++anzahl; }
	/**
	 * Has no initializer, so the value set above is not overwritten.
	 */
	private int objnr;
	
	static{
		anzahl = 0;
	}
	
	public void prinr(){
		System.out.println("Klasse C, Objekt Nr. "+objnr);
	}
}

package beldevel;

/*
 * Klasse im Paket beldevel.
 */
public class C {

    // Klassenattribut
    //-----------------------------------------------------
    private static int anzahl;

    // Objektattribut (Instanzattribut)
    //-----------------------------------------------------
    private int objnr;

    // Instanz-Initialisierer
    //-----------------------------------------------------
    {
        // wird bei jedem Anlegen eines Objekts ausgeführt
        objnr = ++anzahl;
    }

    // Methoden

    public void prinr() {
        // Class C keeps a separate static counter, so its first object prints 1, unaffected by
        // objects of A or B.
        System.out.println("Klasse C, Objekt Nr. " + objnr);
    }
}

package beldevel.sub1;

/*
 * Klasse im Paket beldevel.sub1.
 */
public class Y {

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
        // Class Y keeps its own counter, separate from X in the same package, so its first object
        // also prints 1.
        System.out.println("Klasse Y, Objekt Nr. " + objnr);
    }
}

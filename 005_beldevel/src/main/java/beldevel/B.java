package beldevel;

/*
 * Klasse im Paket beldevel.
 */
public class B {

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
        // Class B keeps its own counter, so its first object prints 1 however many A objects
        // already exist.
        System.out.println("Klasse B, Objekt Nr. " + objnr);
    }
}

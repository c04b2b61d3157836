package beldevel.sub1;

/*
 * Klasse im Paket beldevel.sub1.
 */
public class X {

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
        // Class X numbers only its own objects, so the first one prints 1 regardless of the A, B
        // or C objects made earlier.
        System.out.println("Klasse X, Objekt Nr. " + objnr);
    }
}

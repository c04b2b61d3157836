package beldevel;

/*
 * Klasse im Paket beldevel.
 */
public class A {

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
        // The number comes from a counter that only class A shares, so the first A prints 1 and
        // the second prints 2.
        System.out.println("Klasse A, Objekt Nr. " + objnr);
    }
}

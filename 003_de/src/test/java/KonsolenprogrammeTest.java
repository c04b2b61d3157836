/*
 * Runs each console program of 003_de through its main and checks what it prints: either the exact
 * text, or required pieces through enthaelt. Konsole.ausgabe captures the output and, in its
 * two-argument form, also supplies standard input. A few tests also expect an exception. The
 * SemaphoreDemo test waits for the producer and consumer threads to end and then replays the stock
 * changes they printed.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import testhilfe.Konsole;

/** Die Konsolenprogramme aus 003_de, jedes über sein main. */
class KonsolenprogrammeTest {

    static final String[] KEINE = new String[0];

    /**
     * Checks each piece separately and shows the whole output when one is missing.
     */
    static void enthaelt(String text, String... teile) {
        for (String teil : teile) {
            assertTrue(text.contains(teil), text);
        }
    }

    @Test
    void propBiSync() throws Exception {
        assertEquals("i1 nun gleich: 2\n\nÄnderungen nach bidirektionaler Verbindung:\n"
                + "i2 nun gleich: 11\ni1 nun gleich: 11\ni1 nun gleich: 22\ni2 nun gleich: 22\n"
                + "\nBidirektionale Verbindung aufgehoben:\ni1 nun gleich: 111\n",
                Konsole.ausgabe(() -> PropBiSync.main(KEINE)));
    }

    @Test
    void propUniSync() throws Exception {
        assertEquals("i1 nun gleich 2\n\nÄnderung nach unidirektionaler Verbindung:\n"
                + "i1 nun gleich 22\ni2 nun gleich 22\n\nUnidirektionale Verbindung aufgehoben:\n"
                + "i2 nun gleich 222\n", Konsole.ausgabe(() -> PropUniSync.main(KEINE)));
    }

    @Test
    void r2VekTest() throws Exception {
        // "90" is the one line of input the program reads.
        enthaelt(Konsole.ausgabe("90\n", () -> R2VekTest.main(KEINE)),
                "Winkel:                 45.00 Grad", "Neuer Vektor 2          (-1.00; 1.00)",
                "Summe der Vektoren      (0.29; 0.71)");
    }

    @Test
    void rawArrayList() throws Exception {
        // Both lengths must be printed before the ClassCastException ends the run.
        assertEquals("Länge von String 1: 4\nLänge von String 2: 13\n", Konsole.ausgabe(
                () -> assertThrows(ClassCastException.class, () -> RawArrayList.main(KEINE))));
    }

    @Test
    void rawSimpleListTest() throws Exception {
        assertEquals("Länge: 2, Kapazität: 3\nLänge: 4, Kapazität: 6\nOtto\nRempremmerding\nHans\nBrgl\n",
                Konsole.ausgabe(() -> RawSimpleListTest.main(KEINE)));
    }

    @Test
    void readWriteObject() throws Exception {
        // The marker line separates the saved and the restored customer, so there must be exactly
        // two parts, and the part before it must be "Zu sichern:" plus the same field listing as
        // after it.
        String[] teile = Konsole.ausgabe(() -> ReadWriteObject.main(KEINE))
                .split("Nummer des deserialisierten Falles: 1\n\n");
        assertEquals(2, teile.length);
        assertEquals("Zu sichern:\n\n" + teile[1], teile[0]);
        enthaelt(teile[1], "Fritz", "Orth", "13", "426.89");
    }

    @Test
    void reduce() throws Exception {
        enthaelt(Konsole.ausgabe(() -> Reduce.main(KEINE)), "IntStream: 14\nsum: 14\n",
                "Fakultät von 50000:\n 3.347321e+213236");
    }

    @Test
    void runAsync() throws Exception {
        enthaelt(Konsole.ausgabe(() -> RunAsync.main(KEINE)), "Done\n");
    }

    @Test
    void sbbBench() throws Exception {
        enthaelt(Konsole.ausgabe(() -> SBBBench.main(KEINE)), "  String-\"Verlängerung\":",
                "\n  StringBuilder - Verlängerung:", "\n  StringBuffer - Verlängerung:");
    }

    @Test
    void scannerConsole() throws Exception {
        // The second run gets "zwei" where a number is expected, so an input error must be
        // reported.
        enthaelt(Konsole.ausgabe("2 10\n", () -> ScannerConsole.main(KEINE)), "2.0 hoch 10.0 = 1024.0");
        enthaelt(Konsole.ausgabe("zwei 10\n", () -> ScannerConsole.main(KEINE)), "Eingabefehler");
    }

    @Test
    void scheduledThreadPoolExecutorDemo() throws Exception {
        enthaelt(Konsole.ausgabe(() -> ScheduledThreadPoolExecutorDemo.main(KEINE)),
                "ScheduledRunner 1,", "ScheduledRunner 2,", "ScheduledRunner 3,");
    }

    @Test
    void semaphoreDemo() throws Exception {
        String aus = Konsole.ausgabe(() -> {
            SemaphoreDemo.main(KEINE);
            // Every ProThread or KonThread found among the live threads gets up to 20 seconds to
            // finish, so all lines are printed before they are checked.
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (t instanceof ProThread || t instanceof KonThread) {
                    t.join(20_000);
                    assertFalse(t.isAlive());
                }
            }
        });
        // Group 1 tells store from take, group 2 is the amount, and group 4 is the stock printed
        // after the change.
        Matcher m = Pattern.compile("(lagert|entnimmt) (\\d+)( ein)?, Bestand: (-?\\d+)").matcher(aus);
        // The replay starts at a stock of 100; each line must show the running total, and the
        // total must never drop below 0, which Lager.entnehmen ensures by never taking more than
        // is there.
        int bestand = 100;
        int zeilen = 0;
        while (m.find()) {
            bestand += (m.group(1).equals("lagert") ? 1 : -1) * Integer.parseInt(m.group(2));
            assertTrue(bestand >= 0, aus);
            assertEquals(bestand, Integer.parseInt(m.group(4)), aus);
            zeilen++;
        }
        // Each ProThread runs 5 rounds and each KonThread 12, so 5 × 5 + 12 = 37 lines matches
        // five producers and one consumer.
        assertEquals(5 * 5 + 12, zeilen, aus);
    }

    static String sequenzen(String... args) throws Exception {
        return Konsole.ausgabe(() -> Sequenzen.main(args));
    }

    @Test
    void sequenzen() throws Exception {
        // Argument "3" computes 10 % 3 = 1; "0" divides by zero and is handled in main; "x" is
        // handled in calc, which then goes on with 0.
        enthaelt(sequenzen("3"), "10 % 3 = 1\nfinally-Block von main()\nNach try-Anweisung in main()");
        enthaelt(sequenzen("0"), "finally-Block von calc()\nArithmeticException-Handler in main()\n"
                + "finally-Block von main()\nNach try-Anweisung in main()");
        enthaelt(sequenzen("x"), "NumberFormatException-Handler in calc()", "10 % x = 0\n");
        // Without an argument, reading args fails before anything but the try and finally lines is
        // printed.
        assertEquals("try-Block von main()\nfinally-Block von main()\n", Konsole.ausgabe(
                () -> assertThrows(ArrayIndexOutOfBoundsException.class, () -> Sequenzen.main(KEINE))));
    }

    @Test
    void sichtbarkeit() throws Exception {
        assertEquals("Extell\nIntell\n", Konsole.ausgabe(() -> sichtbarkeit.Main.main(KEINE)));
    }
}

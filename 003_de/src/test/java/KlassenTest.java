/*
 * Checks several small course classes directly: vector arithmetic on R2Vek, a Callable that
 * averages random numbers, a thread that stops when interrupted, one line of output, and the
 * compareTo overloads of Figur and Kreis.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.TimeoutException;

import org.junit.jupiter.api.Test;

import testhilfe.Konsole;
import torvalix.Figur;
import torvalix.Kreis;

/** Klassen aus 003_de, die Programme des Kurses aufrufen. */
class KlassenTest {

    @Test
    void r2Vek() {
        R2Vek null0 = new R2Vek(0, 0);
        // The zero vector cannot be normalized, and an angle to it is NaN.
        assertFalse(null0.normiere());
        assertTrue(Double.isNaN(new R2Vek().winkel(null0)));
        // (3, 4) has length 5, so after normiere its length must be 1 within 1e-12.
        R2Vek v = new R2Vek(3, 4);
        assertTrue(v.normiere());
        assertEquals(1.0, v.laenge(), 1e-12);
        v = new R2Vek();
        // A 90-degree turn of the default vector must end at (0, 1).
        v.drehe(90);
        assertEquals(0.0, v.x, 1e-12);
        assertEquals(1.0, v.y, 1e-12);
    }

    @Test
    void randomNumberCruncher() {
        // A result must be 0.5 within 0.01; a TimeoutException also passes.
        try {
            assertEquals(0.5, new RandomNumberCruncher().call(), 0.01);
        } catch (TimeoutException e) {
            // nach 5 Sekunden bricht er ab; auch das ist ein vorgesehenes Ergebnis
        }
    }

    @Test
    void schnarcherEndetNachInterrupt() throws Exception {
        String aus = Konsole.ausgabe(() -> {
            Schnarcher s = new Schnarcher();
            s.start();
            // The thread runs for about 350 ms before it is interrupted, then gets up to 2 seconds
            // to end; its output may contain only asterisks.
            Thread.sleep(350);
            s.interrupt();
            s.join(2000);
            assertFalse(s.isAlive());
        });
        assertTrue(aus.matches("\\*+"), aus);
    }

    @Test
    void ritter() throws Exception {
        assertEquals("Bin ein Ritter.\n", Konsole.ausgabe(() -> new Ritter().sagWas()));
    }

    @Test
    void figurUndKreisVergleichen() {
        Kreis links = new Kreis("k1", 0, 0, 5);
        Kreis rechts = new Kreis("k2", 3, 9, 1);
        // The compareTo called depends on the argument's static type: the same two circles compare
        // as -1 when the argument is seen as a Figur and as 1 when it is seen as a Kreis.
        assertEquals(-1, links.compareTo((Figur) rechts));
        assertEquals(1, links.compareTo(rechts));
        assertEquals(0, new Figur("f", 3, 0).compareTo(rechts));
        assertEquals(0, links.compareTo(new Kreis("k3", 2, 0, 3)));
    }
}

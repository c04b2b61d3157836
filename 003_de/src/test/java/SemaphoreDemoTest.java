import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import testhilfe.Konsole;

class SemaphoreDemoTest {

    @Test
    void endetVonSelbstUndBestandBleibtStimmig() throws Exception {
        String aus = Konsole.ausgabe(() -> {
            SemaphoreDemo.main(new String[0]);
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (t instanceof ProThread || t instanceof KonThread) {
                    t.join(20_000);
                    assertTrue(!t.isAlive());
                }
            }
        });
        Matcher m = Pattern.compile("(lagert|entnimmt) (\\d+)( ein)?, Bestand: (\\d+)").matcher(aus);
        int bestand = 100;
        int zeilen = 0;
        while (m.find()) {
            int menge = Integer.parseInt(m.group(2));
            bestand += m.group(1).equals("lagert") ? menge : -menge;
            assertTrue(bestand >= 0, aus);
            assertEquals(bestand, Integer.parseInt(m.group(4)), aus);
            zeilen++;
        }
        assertEquals(5 * 5 + 12, zeilen, aus);
    }
}

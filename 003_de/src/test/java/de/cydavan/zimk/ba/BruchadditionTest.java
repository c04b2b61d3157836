/*
 * Feeds 1/2, then 1/0, which is rejected so that the denominator is asked for again, then 3; so
 * 1/2 + 1/3 must print 5/6, and the last line, "4", must be echoed.
 */
package de.cydavan.zimk.ba;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import testhilfe.Konsole;

class BruchadditionTest {

    @Test
    void addiertZweiBruecheUndFragtBeiNenner0Erneut() throws Exception {
        String aus = Konsole.ausgabe("1\n2\n1\n0\n3\n4\n", () -> Bruchaddition.main(new String[0]));
        assertTrue(aus.contains("2. Bruch\nZähler: Nenner: Nenner:   1\n -----\n  3\n"), aus);
        assertTrue(aus.contains("Summe\n  5\n -----\n  6\n"), aus);
        assertTrue(aus.endsWith("Verstanden: 4\n"), aus);
    }
}

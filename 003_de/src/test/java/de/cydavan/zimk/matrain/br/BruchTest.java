/*
 * Checks Bruch: reducing, adding with a reduced result, and rejecting a zero denominator.
 */
package de.cydavan.zimk.matrain.br;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class BruchTest {

    static Bruch bruch(int z, int n) {
        Bruch b = new Bruch();
        b.setzeZaehler(z);
        b.setzeNenner(n);
        return b;
    }

    static void pruefe(int z, int n, Bruch b) {
        assertEquals(z + "/" + n, b.gibZaehler() + "/" + b.gibNenner());
    }

    @Test
    void kuerzen() {
        // The gcd of 12 and 18 is 6, so -12/18 becomes -2/3 with the sign kept in the numerator.
        Bruch b = bruch(-12, 18);
        b.kuerze();
        pruefe(-2, 3, b);
    }

    @Test
    void summeIstGekuerzt() {
        // 1/6 + 1/3 = (1·3 + 1·6)/(6·3) = 9/18, which reduces by 9 to 1/2.
        Bruch b = bruch(1, 6);
        b.addiere(bruch(1, 3));
        pruefe(1, 2, b);
    }

    @Test
    void nenner0WirdAbgewiesen() {
        Bruch b = bruch(1, 4);
        // setzeNenner(0) returns false and leaves the fraction at 1/4.
        assertFalse(b.setzeNenner(0));
        pruefe(1, 4, b);
    }
}

/*
 * Checks Simput's readers for int, long, double, char and whole lines, together with its error
 * flag and error description after each read. A case installs fresh input through eingabe before
 * reading, so leftover input from an earlier case does not leak in.
 */
package de.cydavan.zimk.util.conio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jeder Fall setzt System.in neu; Simput legt dann seinen gemeinsamen Scanner neu an. */
class SimputTest {

    @BeforeAll
    static void gebietsschema() {
        // Scanner parses decimals by locale; under US rules "2.25" is read with a dot.
        Locale.setDefault(Locale.US);
    }

    static void eingabe(String text) {
        // getBytes uses the default charset, and all inputs here are plain ASCII.
        System.setIn(new ByteArrayInputStream(text.getBytes()));
    }

    static void pruefeFehler(boolean fehler, String beschreibung) {
        assertEquals(fehler, Simput.checkError());
        assertEquals(beschreibung, Simput.getErrorDescription());
    }

    @Test
    void zahlen() {
        eingabe("17\n");
        assertEquals(17, Simput.gint());
        pruefeFehler(false, "");
        eingabe("siebzehn\n");
        // On text that is not a number, gint yields 0 and sets the error flag.
        assertEquals(0, Simput.gint());
        assertTrue(Simput.checkError());

        // 12345678901 exceeds the int range of 2147483647, so glong is needed.
        eingabe("12345678901\n");
        assertEquals(12345678901L, Simput.glong());
        pruefeFehler(false, "");
        // 1.5 is not a long, so glong yields 0L and sets the error flag.
        eingabe("1.5\n");
        assertEquals(0L, Simput.glong());
        assertTrue(Simput.checkError());

        eingabe("2.25\n");
        assertEquals(2.25, Simput.gdouble());
        pruefeFehler(false, "");
        eingabe("x\n");
        assertEquals(0.0, Simput.gdouble());
        assertTrue(Simput.checkError());
    }

    @Test
    void mehrereWerteAufEinmal() {
        // Values on one line are read one per call, so 17 and 18 come from the first line. "acht"
        // fails and yields 0, and the next call returns 10, so the rest of the bad line, including
        // 9, is discarded.
        eingabe("17 18\nacht 9\n10\n");
        assertEquals(17, Simput.gint());
        assertEquals(18, Simput.gint());
        assertEquals(0, Simput.gint());
        assertTrue(Simput.checkError());
        assertEquals(10, Simput.gint());
        pruefeFehler(false, "");
    }

    @Test
    void zeichenUndZeile() {
        eingabe("Hallo\n");
        assertEquals('H', Simput.gchar());
        pruefeFehler(false, "");
        // Empty input makes gchar yield '?' and report a read error.
        eingabe("");
        assertEquals('?', Simput.gchar());
        pruefeFehler(true, "Fehler beim Lesen aus System.in");

        eingabe("eine Zeile\n");
        Simput.went();
        pruefeFehler(false, "");
        // A stream whose read throws IOException; Simput is expected to report this as an unknown
        // error, not as a read error.
        System.setIn(new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("kaputt");
            }
        });
        Simput.went();
        pruefeFehler(true, "Unbekannter Fehler");
    }
}

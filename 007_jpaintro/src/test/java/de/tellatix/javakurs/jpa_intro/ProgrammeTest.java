/*
 * Runs each jpa_intro program's main with System.out redirected and checks that the captured text
 * holds characteristic lines about lazy loading and proxies. ausgabe restores System.out in a
 * finally block even when main throws. enthaelt fails on the first missing fragment.
 */
package de.tellatix.javakurs.jpa_intro;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

/** Jedes Programm läuft auf einer frisch angelegten H2-Datenbank im Speicher bis zu seinem Ende. */
class ProgrammeTest {

    /**
     * main is taken as a Consumer<String[]>, so a static main without checked exceptions can be
     * passed as a method reference.
     */
    static String ausgabe(Consumer<String[]> main) {
        PrintStream out = System.out;
        ByteArrayOutputStream puffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(puffer, true));
        try {
            main.accept(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Removing \r lets fragments written with \n, as in nplus1, match on systems whose line
        // separator is \r\n.
        return puffer.toString().replace("\r", "");
    }

    static void enthaelt(String text, String... teile) {
        for (String teil : teile) {
            // The whole output serves as the failure message, so a failing run shows what the
            // program actually printed.
            assertTrue(text.contains(teil), text);
        }
    }

    @Test
    void kundenverwaltung() {
        enthaelt(ausgabe(Kundenverwaltung::main), "Feld kommentare initialisiert:    false",
                "Stellvertreter für List<String>: class org.hibernate.collection",
                "Feld kommentare initialisiert:    true");
    }

    @Test
    void kartProd() {
        enthaelt(ausgabe(KartProd::main), "Aufträge initialisiert: false",
                "Kommentare initialisiert: false");
    }

    @Test
    void komplKoll() {
        enthaelt(ausgabe(KomplKoll::main), "Anzahl der Kommentare: 10",
                "Kommentar 9 geladen: true");
    }

    @Test
    void nplus1() {
        // The trailing \n pins each count, so "zum Kunden 1 : 3" cannot match a longer number such
        // as 30.
        enthaelt(ausgabe(Nplus1::main), "Kommentare von Kunde 1 initialisiert: false",
                "zum Kunden 1 : 3\n", "zum Kunden 2 : 5\n", "zum Kunden 3 : 4\n",
                "zum Kunden 4 : 0\n");
    }

    @Test
    void buchverwaltung() {
        // The Buch reached through BuchDetails is expected to be unloaded at first, equal to nbuch
        // in both directions, and reported as class Buch itself.
        enthaelt(ausgabe(Buchverwaltung::main), "BuchDetails-Feld buch initialisiert: false",
                "details1.getBuch().equals(nbuch): true", "nbuch.equals(details1.getBuch()): true",
                "Typ von details1.getBuch(): class de.tellatix.javakurs.jpa_intro.Buch");
    }
}

/*
 * Runs TestSimput.main with System.in and System.out replaced by in-memory streams and checks the
 * captured text. The input arrives either one line per read, as from a console where the user
 * types, or as one block, so both ways a reader can be fed are tested. starte sets the default
 * locale to US first, so locale-dependent number parsing and printing in the program do not depend
 * on the machine. It also restores the real streams after every run.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class TestSimputTest {

    /** Liefert je Lesezugriff höchstens eine Zeile, wie eine Konsole beim Tippen. */
    static InputStream zeilenweise(String text) {
        // The anonymous subclass uses the protected fields buf, pos and count, so each read stops
        // right after it has copied a newline. For example, "42\n1234567890123\n" comes back as
        // "42\n" first and "1234567890123\n" on the next call.
        return new ByteArrayInputStream(text.getBytes()) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                int n = 0;
                // The n == 0 guard lets a read begin just after a newline; without it, the '\n'
                // that ended the previous line would stop every later read at zero bytes.
                while (n < len && pos < count && (n == 0 || buf[pos - 1] != '\n')) {
                    b[off + n++] = buf[pos++];
                }
                // When nothing is left, -1 signals end of stream as InputStream requires.
                return n == 0 ? -1 : n;
            }

            @Override
            public synchronized int available() {
                // It reports no bytes ready, as a console does before the next line is typed.
                return 0;
            }
        };
    }

    static String starte(InputStream eingabe) {
        Locale.setDefault(Locale.US);
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream puffer = new ByteArrayOutputStream();
        System.setIn(eingabe);
        // Autoflush is on, so everything printed is in the buffer by the time it is read.
        System.setOut(new PrintStream(puffer, true));
        try {
            TestSimput.main(new String[0]);
        } finally {
            // The finally block puts the original streams back even when main throws, so later
            // tests print to the real console again.
            System.setIn(in);
            System.setOut(out);
        }
        return puffer.toString();
    }

    @Test
    void liestJedeArtAusEinerZeile() {
        // Five lines feed the reads in the order the expected lines list them; the last line only
        // has to be there for the Enter wait to see a line end.
        String aus = starte(zeilenweise("42\n1234567890123\n3.5\nxyz\nwird verworfen\n"));
        for (String zeile : new String[] {"gint(): 42", "glong(): 1234567890123",
                "gdouble(): 3.5", "gchar(): x", "went(): Enter gesehen"}) {
            assertTrue(aus.contains(zeile), aus);
        }
        assertTrue(!aus.contains("Falsche Eingabe!"), aus);
    }

    @Test
    void falscheEingabeWirdGemeldet() {
        // The input "abc x" cannot be read as an int, so the error text and the value 0 are
        // expected; the next line, "7", must then reach glong.
        String aus = starte(zeilenweise("abc x\n7\n2\nq\n\n"));
        assertTrue(aus.contains("gint(): Falsche Eingabe!\n\n0\n"
                + "Die Eingabe konnte nicht konvertiert werden."), aus);
        assertTrue(aus.contains("glong(): 7"), aus);
    }

    @Test
    void mehrereWerteAufEinmalGehenNichtVerloren() {
        // Both values on each line come in one read here, and the test checks that the second
        // value is still read rather than dropped.
        String aus = starte(new ByteArrayInputStream("42 1234567890123\n3.5 xyz\n".getBytes()));
        assertTrue(aus.contains("gdouble(): 3.5\n\ngchar(): x"), aus);
        assertTrue(!aus.contains("Falsche Eingabe!"), aus);
    }
}

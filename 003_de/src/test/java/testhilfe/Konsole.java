/*
 * Runs a console program with scripted keyboard input and captures everything it writes. ausgabe
 * swaps System.in, System.out, System.err and the default locale, then runs the Ablauf. It
 * restores all four in a finally block and returns the captured text without carriage returns. The
 * replacement input comes from zeilenweise, which hands out one line per read.
 */
package testhilfe;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/** Lässt ein Konsolenprogramm mit vorgegebener Tastatureingabe laufen und sammelt seine Ausgabe. */
public final class Konsole {

    /**
     * Like Runnable, but it may throw checked exceptions, so main methods that declare throws can
     * be passed directly.
     */
    public interface Ablauf {
        void run() throws Exception;
    }

    private Konsole() {
    }

    /** Liefert je Lesezugriff höchstens eine Zeile, wie eine Konsole beim Tippen. */
    static InputStream zeilenweise(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                int n = 0;
                // Copying stops right after a newline. For "a\nb\n" and len 8, the first read
                // returns the 2 bytes "a\n", the second returns "b\n", and the third returns -1.
                while (n < len && pos < count && (n == 0 || buf[pos - 1] != '\n')) {
                    b[off + n++] = buf[pos++];
                }
                return n == 0 ? -1 : n;
            }

            @Override
            public synchronized int available() {
                // Reporting no ready bytes keeps readers that consult available() from reading
                // ahead beyond the line just returned.
                return 0;
            }
        };
    }

    /** Führt ablauf mit eingabe als Tastatur und Locale.US aus; liefert System.out und System.err. */
    public static String ausgabe(String eingabe, Ablauf ablauf) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        PrintStream err = System.err;
        Locale locale = Locale.getDefault();
        ByteArrayOutputStream puffer = new ByteArrayOutputStream();
        // With autoflush on and one stream shared by out and err, both outputs land in the buffer
        // in the order they were written.
        PrintStream neu = new PrintStream(puffer, true, StandardCharsets.UTF_8);
        System.setIn(zeilenweise(eingabe));
        System.setOut(neu);
        System.setErr(neu);
        // Locale.US fixes number formatting, so 2.5 prints with a dot instead of a comma.
        Locale.setDefault(Locale.US);
        try {
            ablauf.run();
        } finally {
            System.setIn(in);
            System.setOut(out);
            System.setErr(err);
            Locale.setDefault(locale);
        }
        // Removing \r lets expected strings written with \n match on systems whose line separator
        // is \r\n.
        return puffer.toString(StandardCharsets.UTF_8).replace("\r", "");
    }

    /**
     * With empty input, the first read returns -1.
     */
    public static String ausgabe(Ablauf ablauf) throws Exception {
        return ausgabe("", ablauf);
    }
}

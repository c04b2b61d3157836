/*
 * Runs the course's file-reading and database programs and compares what they print, and for the
 * database programs also what they leave in the Personal table. Before each test, the H2 and
 * SQLite databases are both rebuilt from the same Firma.sql, so salary updates made in one test
 * never reach another. All paths point one level up from the working directory. abfrage reads back
 * a single value from H2 to check a program's update.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.h2.tools.RunScript;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import de.cydavan.zimk.datareader.Datenmatrix;
import de.cydavan.zimk.datareader.DatenmatrixDemo;
import testhilfe.Konsole;

/** Programme, die die Dateien in 003_de und die Datenbanken Firma lesen; sie starten in 003_de. */
class DatenprogrammeTest {

    static final String[] KEINE = new String[0];
    /**
     * With database_to_upper=false, H2 keeps unquoted identifiers in the case they are written
     * instead of turning them to upper case.
     */
    static final String H2 = "jdbc:h2:../Firma;database_to_upper=false";
    static final String SQLITE = "jdbc:sqlite:../Firma.db";

    /** Legt beide Datenbanken aus Firma.sql neu an. */
    @BeforeEach
    void firmaNeu() throws Exception {
        // The last argument, continueOnError = false, makes the script stop at its first failing
        // statement.
        RunScript.execute(H2, "", "", "../Firma.sql", StandardCharsets.UTF_8, false);
        try (Connection c = DriverManager.getConnection(SQLITE); Statement s = c.createStatement()) {
            // SQLite gets the script piece by piece, split at each semicolon, and blank pieces,
            // such as the text after the last semicolon, are skipped.
            for (String sql : Files.readString(Path.of("../Firma.sql")).split(";")) {
                if (!sql.isBlank()) {
                    s.executeUpdate(sql);
                }
            }
        }
    }

    static String abfrage(String sql) throws Exception {
        try (Connection c = DriverManager.getConnection(H2);
                ResultSet rs = c.createStatement().executeQuery(sql)) {
            // Returns column 1 of the first row as text, for example "5000.00" for a salary.
            rs.next();
            return rs.getString(1);
        }
    }

    @Test
    void readText() throws Exception {
        assertEquals("Grüße aus dem Java-Kurs!\nÜber den Straßen liegt frischer Schnee.\n\n"
                + "Äpfel, Öl und Süßigkeiten kosten heute weniger.\n",
                Konsole.ausgabe(() -> ReadText.main(KEINE)));
    }

    @Test
    void scannerFile() throws Exception {
        assertTrue(Konsole.ausgabe(() -> ScannerFile.main(KEINE)).startsWith(
                "int-Wert:    12\ndouble-Wert: 3.14\nText:        Äpfel\nint-Wert:    -7\n"));
    }

    @Test
    void datenmatrix(@TempDir Path ordner) throws Exception {
        // Only the first 62 characters are compared: the 31-character header line and the
        // 31-character first data row, each including its newline.
        assertEquals("     Alter   Gewicht   Groesse\n     23.00     68.00    175.00\n",
                Konsole.ausgabe(() -> DatenmatrixDemo.main(KEINE)).substring(0, 62));
        Path datei = ordner.resolve("daten.txt");
        // In the second case, "x" is not a number, so reading fails at case 2, variable 2, and the
        // bad line is echoed between bars.
        Files.writeString(datei, "a b\n1 2\n3 x\n");
        String aus = Konsole.ausgabe(() -> assertFalse(new Datenmatrix().readData(datei.toString())));
        assertTrue(aus.startsWith("Fehler beim Lesen von Fall 2 Variable 2\nGelesen: |3 x|"), aus);
        // An empty file is rejected as well, and so, below, is a file that does not exist; that
        // run's output is thrown away.
        Files.writeString(datei, "");
        assertFalse(new Datenmatrix().readData(datei.toString()));
        Konsole.ausgabe(() -> assertFalse(new Datenmatrix().readData(ordner + "/fehlt.txt")));
    }

    @Test
    void resultSetDemo() throws Exception {
        String aus = Konsole.ausgabe(() -> ResultSetDemo.main(KEINE));
        assertTrue(aus.contains("PersNr     Vorname                   Name                          Gehalt\n"
                + "1          Anna                      Berger                        3200.0\n"), aus);
        // ResultSetDemo updates two salaries; the values are read back from H2 after the run.
        assertEquals("5000.00", abfrage("SELECT Gehalt FROM Personal WHERE PersNr = 3"));
        assertEquals("4234.00", abfrage("SELECT Gehalt FROM Personal WHERE Vorname = 'Egon' AND Name = 'Brgl'"));
    }

    @Test
    void rowSetDemo() throws Exception {
        assertTrue(Konsole.ausgabe(() -> RowSetDemo.main(KEINE)).contains("Maria                     Klein"
                + "                               3600.00\n"));
        // RowSetDemo sets employee 3 to 4000.00; the database was rebuilt before this test, so
        // ResultSetDemo's 5000.00 does not carry over.
        assertEquals("4000.00", abfrage("SELECT Gehalt FROM Personal WHERE PersNr = 3"));
    }

    @Test
    void sqliteJdbcIntro() throws Exception {
        String aus = Konsole.ausgabe(() -> SQLiteJDBCIntro.main(KEINE));
        assertTrue(aus.contains("Peter                     Groß                              2400.00\n"
                + "Sabine"), aus);
        // The change counter at the very end must show exactly one changed row.
        assertTrue(aus.endsWith("Anzahl der geänderten Datensätze: 1\n"), aus);
    }
}

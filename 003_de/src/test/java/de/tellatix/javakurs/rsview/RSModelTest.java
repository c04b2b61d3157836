/*
 * Checks RSModel against the H2 database file Firma one directory up. A call with null is expected
 * to fill RSModel.tables, and a call with a table name is expected to fill RSModel.data with rows
 * of strings. The test counts open H2 sessions before and after, so a call that left its
 * connection open would raise the count.
 */
package de.tellatix.javakurs.rsview;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import org.junit.jupiter.api.Test;

class RSModelTest {

    @Test
    void tabellennamenUndZeilen() throws Exception {
        // database_to_upper=false keeps identifiers in the case they are written in, so the table
        // name "Personal" matches as spelled.
        try (Connection verbindung = DriverManager.getConnection("jdbc:h2:../Firma;database_to_upper=false");
                Statement abfrage = verbindung.createStatement()) {
            int offen = sitzungen(abfrage);
            RSModel.getTableData(null);
            assertTrue(RSModel.tables.contains("Personal"), RSModel.tables.toString());
            RSModel.getTableData("Personal");
            assertEquals(List.of("1", "Anna", "Berger", "3200.00", "A", "Lindenallee", "4", "53111", "Bonn",
                    "0228-11111"), RSModel.data.get(0));
            // Indices are zero-based, so this is the third row at index 9, which holds the phone
            // number in the first row's layout; it must read as an empty string.
            assertEquals("", RSModel.data.get(2).get(9));
            // jeder Aufruf schließt seine Verbindung wieder
            assertTrue(sitzungen(abfrage) <= offen);
        }
    }

    /**
     * The count includes this test's own session in both readings, so that session cancels out in
     * the comparison.
     */
    static int sitzungen(Statement abfrage) throws Exception {
        try (ResultSet anzahl = abfrage.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS")) {
            // COUNT(*) yields exactly one row, so next() is called once without checking its
            // result.
            anzahl.next();
            return anzahl.getInt(1);
        }
    }
}

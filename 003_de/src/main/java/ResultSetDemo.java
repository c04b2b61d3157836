/*
 * Queries table Personal of an H2 database through a scrollable, updatable result set, after
 * printing which result-set types, insert visibility and update support the driver reports. It
 * then prints all rows, sets Gehalt of the third row to 5000, inserts a new employee and prints
 * the rows again. prot prints the names of the first four columns as a header, then PersNr,
 * Vorname, Name and Gehalt of every row. Because prot rewinds the cursor itself, main can call it
 * repeatedly on the same result set.
 */
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;

class ResultSetDemo {
	/**
	 * database_to_upper=false makes H2 keep identifiers in their written case, so the mixed-case
	 * column names below match.
	 */
	static final String URL = "jdbc:h2:../Firma;database_to_upper=false";
	
	// Protokolliert Personaldaten aus dem übergebenen ResultSet-Objekt
	static void prot(ResultSet daten, String text) {
		// Errors are printed and swallowed, so the caller continues even if printing fails.
		try {
			ResultSetMetaData metaDaten = daten.getMetaData();
			System.out.printf("\n" + text + "\n%-10s %-25s %-25s %10s\n",
												metaDaten.getColumnName(1), metaDaten.getColumnName(2),
												metaDaten.getColumnName(3), metaDaten.getColumnName(4));
												// absolute(0) puts the cursor before the first row,
												// so next() starts at row one wherever a previous
												// call left it.
												daten.absolute(0);
			while (daten.next()) {
				System.out.printf("%-10s %-25s %-25s %10s\n",
					daten.getInt("PersNr"), daten.getString("Vorname"),
					daten.getString("Name"),
					daten.getDouble("Gehalt"));
				}
			}
			catch(Exception e) {
			e.printStackTrace();
			}
		} // prot

	public static void main(String[] args) {
		// Scroll-insensitive and updatable are requested because absolute, updateRow,
		// moveToInsertRow and beforeFirst below need a scrollable, updatable cursor.
		try(Connection verbindung =
		DriverManager.getConnection(URL);
		// Optionale Parameter für Statement-Objekt
		Statement sqlKdo = verbindung.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
		ResultSet.CONCUR_UPDATABLE) ) {
			ResultSet daten = sqlKdo.executeQuery("SELECT * FROM Personal");
			
			DatabaseMetaData dbMetaData = verbindung.getMetaData();
			System.out.println("\nUnterstützte ResultSet-Typen:");
			// These queries only report driver capabilities; they do not change how daten behaves.
			System.out.println("  supports ResultSet.TYPE_FORWARD_ONLY: " +
			dbMetaData.supportsResultSetType(ResultSet.TYPE_FORWARD_ONLY));
			System.out.println("  supports ResultSet.TYPE_SCROLL_SENSITIVE: " +
			dbMetaData.supportsResultSetType(ResultSet.TYPE_SCROLL_SENSITIVE));
			System.out.println("  supports ResultSet.TYPE_SCROLL_INSENSITIVE: " +
			dbMetaData.supportsResultSetType(ResultSet.TYPE_SCROLL_INSENSITIVE));
			
			System.out.println("\nSpezielle Sensitivität:");
			System.out.println("ownInsertsAreVisible(ResultSet.TYPE_SCROLL_INSENSITIVE): " +
			dbMetaData.ownInsertsAreVisible(ResultSet.TYPE_SCROLL_INSENSITIVE));
			System.out.println("ownInsertsAreVisible(ResultSet.TYPE_SCROLL_SENSITIVE): " +
			dbMetaData.ownInsertsAreVisible(ResultSet.TYPE_SCROLL_SENSITIVE));
			
			System.out.println("\nUpdate-Fähigkeit:");
			System.out.println("supports ResultSet.TYPE_SCROLL_INSENSITIVE & ResultSet.CONCUR_UPDATABLE: " +
			dbMetaData.supportsResultSetConcurrency(ResultSet.TYPE_SCROLL_INSENSITIVE,
			ResultSet.CONCUR_UPDATABLE));
			
			prot(daten, "Ausgangszustand\n");
			// Moves to the third row; updateDouble changes only the cursor's copy until updateRow
			// writes it to the table.
			daten.absolute(3);
			daten.updateDouble("Gehalt", 5000);
			daten.updateRow();
			
			// The insert row is a separate buffer filled column by column; insertRow then adds it
			// to the table.
			daten.moveToInsertRow();
			daten.updateString("Vorname", "Egon");
			daten.updateString("Name", "Brgl");
			daten.updateString("Abteilung", "A");
			daten.updateString("Strasse", "Oberer Waldweg");
			daten.updateInt("Hausnummer", 11);
			daten.updateString("PLZ", "01234");
			daten.updateString("Ort", "Graubach");
			daten.updateString("Telefon", "99999-12345");
			daten.updateDouble("Gehalt", 4234);
			daten.insertRow();
			
			// Leaves the insert row; whether the new employee appears in the second printout
			// depends on ownInsertsAreVisible above.
			daten.beforeFirst();
			prot(daten, "Nach updateRow() und insertRow()\n");
			daten.last();
			daten.first();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
}

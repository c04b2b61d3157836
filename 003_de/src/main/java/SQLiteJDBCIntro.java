/*
 * Uses JDBC to print Vorname, Name and Gehalt of every row in Personal of an SQLite database under
 * a column-name header. It then sets Gehalt of PersNr 4 to 1888.00 and prints how many rows
 * changed.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;

class SQLiteJDBCIntro {
	static final String URL =
		"jdbc:sqlite:../Firma.db";

	public static void main(String[] args) {
		try(Connection verbindung =
		DriverManager.getConnection(URL);
		Statement sqlKdo = verbindung.createStatement();
			// select ausgewählter Datensätze
		ResultSet daten = sqlKdo.executeQuery("SELECT Vorname, Name, Gehalt FROM Personal") ) {
		
			ResultSetMetaData metaDaten = daten.getMetaData();
			System.out.printf("%-25s %-30s %10s\n", metaDaten.getColumnName(1),
			metaDaten.getColumnName(2), metaDaten.getColumnName(3));
			while (daten.next()) {
				System.out.printf("%-25s %-30s %10.2f\n", daten.getString(1),
				daten.getString(2), daten.getDouble(3));
			}
			
			// executeUpdate returns the number of affected rows: 1 if PersNr 4 exists and 0 if it
			// does not.
			int nc = sqlKdo.executeUpdate("UPDATE Personal SET Gehalt = 1888.00" +
			" WHERE PersNr = 4");
			System.out.println("Anzahl der geänderten Datensätze: " + nc);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
}

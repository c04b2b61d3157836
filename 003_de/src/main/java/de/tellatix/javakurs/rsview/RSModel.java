package de.tellatix.javakurs.rsview;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

public class RSModel {
	// Verbindungsinformationen
	private static final String URL = "jdbc:h2:../Firma;database_to_upper=false";
	// Ergebnisse einer Tabellenabfrage
	static ObservableList<List<String>> data;
	// Ergebnismenge (Kopie, die nach dem Schließen der Verbindung lesbar bleibt)
	static ResultSet rs;
	// Liste der Tabellennamen
	final static List<String> tables = new ArrayList<>();
	// aktuelle gewählte Tabelle
	static String currentTable;

	/**
	 * Stellt eine Verbindung zur H2-Datenbank Firma her und liest die Tabellennamen
	 * (bei table == null) oder den Inhalt der gewählten Tabelle ein
	 * 
	 * @param table Tabellenname
	 */
	public static void getTableData(String table) {
		// A new list is made on every call, so a list already given to a TableView is not changed
		// by later loads.
		data = FXCollections.<List<String>>observableArrayList();
		// keine Spalten einer früher gelesenen Tabelle stehen lassen
		rs = null;
		// Verbindung zur Datenbank; sie schließt am Ende mit ihren Anweisungen und Ergebnismengen
		try (Connection connection = DriverManager.getConnection(URL)) {
			// null means "read the table names"; any other value is put into a query as a table
			// name.
			if (table == null) {
				// Tabellennamen abfragen
				DatabaseMetaData dbMetaData = connection.getMetaData();
				ResultSet allTables = dbMetaData.getTables(null, "PUBLIC", null, null);
				while (allTables.next()) {
					// Names are appended and the list is never cleared here, so each null call
					// adds them again.
					tables.add(allTables.getString("TABLE_NAME"));
				}
				// erste Tabelle als aktuelle Tabelle setzen
				currentTable = tables.get(0);
			} else {
				Statement sqlCmd = connection.createStatement();
				CachedRowSet kopie = RowSetProvider.newFactory().createCachedRowSet();
				kopie.populate(sqlCmd.executeQuery("SELECT * FROM " + table));
				rs = kopie;
				while (rs.next()) {
					List<String> row = new ArrayList<>();
					for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
						String s = rs.getString(i);
						// SQL NULL becomes "", so every row has exactly one entry per column.
						if (s == null) {
							s = "";
						}
						row.add(s);
					}
					data.add(row);
				}
			}
		} catch (Exception e) {
			// On failure, data stays empty or partly filled; with no tables, get(0) throws and
			// currentTable keeps its old value.
			e.printStackTrace();
		}
	}
}

/*
 * Loads Vorname, Name and Gehalt from Personal into a CachedRowSet and prints them. It then sets
 * the salary of the third row to 4000 in memory and writes the change to the database with
 * acceptChanges.
 */
import java.sql.ResultSetMetaData;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

class RowSetDemo {
	public static void main(String[] args) {
		try (CachedRowSet crs =
				RowSetProvider.newFactory().createCachedRowSet()) {
			// Shows which implementation class the default factory supplied.
			System.out.println(crs.getClass());
			crs.setUrl("jdbc:h2:../Firma;database_to_upper=false");
			crs.setCommand("SELECT Vorname, Name, Gehalt FROM Personal");
			crs.execute();
			
			ResultSetMetaData mDat = crs.getMetaData();
			System.out.printf("%-25s %-30s   %10s\n",
													mDat.getColumnName(1), mDat.getColumnName(2),
													mDat.getColumnName(3));
			
			while (crs.next())
				System.out.printf("%-25s %-30s   %10.2f\n", crs.getString(1), crs.getString(2),
					crs.getDouble(3));
			
			// aktuelle Zeile auf den dritten Datensatz setzen
			crs.absolute(3);
			// Index 3 is Gehalt in the select list; updateRow changes only the cached copy, which
			// acceptChanges then writes.
			crs.updateDouble(3, 4_000);
			crs.updateRow();
			
			// Dauerhaftes Schreiben der modifizierten Daten:
			crs.acceptChanges();
		}
		catch(Exception e) { e.printStackTrace(); }
	}
}

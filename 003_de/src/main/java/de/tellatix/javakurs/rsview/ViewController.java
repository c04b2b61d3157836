package de.tellatix.javakurs.rsview;

import java.sql.ResultSet;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.collections.transformation.SortedList;
import javafx.geometry.Insets;
import javafx.scene.Scene;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.layout.BorderPane;
import javafx.stage.Stage;
import javafx.util.Callback;

public class ViewController extends Application {

	// Tabellenanzeige
	private TableView<List<String>> tableView = new TableView<>();
	// Auswahlliste für Tabellen
	private ComboBox<String> tablesList = new ComboBox<>();
	private BorderPane root;
	private Stage stage;
	// Wartemeldungen
	private Label wait;
	/**
	 * Window width in pixels while the waiting message is shown.
	 */
	private final double widthWait = 300;

	/**
	 * Die Daten werden von der Datenbank angefordert und in der Tabelle
	 * angezeigt.
	 * 
	 * @param table - Name der Tabelle
	 */
	private void refreshView(String table) {
		// Tabelle Daten laden; gleichzeitige Ladevorgänge überschreiben sonst gegenseitig
		// RSModel.rs und RSModel.data, daher werden beide hier zusammen übernommen
		ResultSet rs;
		ObservableList<List<String>> data;
		synchronized (RSModel.class) {
			RSModel.getTableData(table);
			rs = RSModel.rs;
			data = RSModel.data;
		}

		// refreshView runs on a background thread, so all changes to the scene go through the FX
		// application thread.
		Platform.runLater(() -> {
			// vorherigen Tabellen-Layout löschen
			tableView.getItems().clear();
			tableView.getColumns().clear();

			// Spaltennamen holen
			try {
				// Reads the result set of this load; its column count matches the row length in data.
				int columnCount = rs.getMetaData().getColumnCount();
				for (int i = 0; i < columnCount; i++) {
					// Copy of i because the inner class needs a variable that does not change.
					int j = i;
					TableColumn<List<String>, String> col = new TableColumn<>(
							rs.getMetaData().getColumnName(i + 1));
					col.setCellValueFactory(new Callback<TableColumn.CellDataFeatures<List<String>, String>, ObservableValue<String>>() {
						@Override
						public ObservableValue<String> call(TableColumn.CellDataFeatures<List<String>, String> features) {
							// The list index j is 0-based, while JDBC column i + 1 is 1-based.
							return new SimpleStringProperty((features.getValue()).get(j));
						}
					});
					tableView.getColumns().add(col);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Daten in die Tabelle eintragen
			tableView.setItems(data);

			// Tabelle anzeigen
			root.setCenter(tableView);
			// Breite der Tabelle in Stage übernehmen
			stage.sizeToScene();
		});
	}

	/**
	 * Tabellennamen einlesen
	 */
	private void getTableNames() {
		// Tabellen-Daten laden
		RSModel.getTableData(null);
		// The list is built on the background thread; only the result is handed to the FX thread.
		ObservableList<String> tables = FXCollections.observableArrayList(RSModel.tables);
		// Liste sortieren
		SortedList<String> sortedTables = new SortedList<>(tables, Comparator.naturalOrder());

		Platform.runLater(() -> {
			// Daten setzen
			tablesList.setItems(sortedTables);
			// Setting the value fires the combo box action handler, which then loads this table.
			tablesList.setValue(RSModel.currentTable);
		});
	}

	/**
	 * Auffüllen der Auswahlliste der Tabellen
	 */
	private void initTablesList() {
		tablesList.setMaxWidth(Double.MAX_VALUE);
		// bei der Auswahl einer Tabelle
		tablesList.setOnAction((event) -> {
			// Narrows the window for the waiting message; sizeToScene in refreshView widens it
			// again to fit the table. The sleep blocks the FX thread for 100 ms.
			stage.setWidth(widthWait);
			try {
				Thread.sleep(100);
			} catch (Exception e) {
			}
			// Warteanzeige zeigen
			root.setCenter(wait);
			// Begin der Anforderung der Daten der neuen Tabelle
			CompletableFuture.runAsync(() -> refreshView(tablesList.getValue()));
		});
		// Tabellennamen laden
		CompletableFuture.runAsync(() -> getTableNames());
	}

	@Override
	public void start(Stage stage) {
		this.stage = stage;
		// Layout
		root = new BorderPane();

		// Auswahlliste der Tabellen oben anzeigen
		root.setTop(tablesList);

		// Wartemitteilung erzeugen
		wait = new Label("Bitte warten\n\nDie Daten werden angefordert.");
		wait.setPadding(new Insets(20, 20, 20, 20));
		// Wartemeldung anzeigen
		root.setCenter(wait);

		// Szene erstellen und anzeigen
		Scene scene = new Scene(root);

		stage.setScene(scene);

		// Auswahlliste der Tabellen initialisieren
		initTablesList();

		// Fenster anzeigen
		stage.show();
	}

	public static void main(String[] args) {
		launch(args);
	}

}

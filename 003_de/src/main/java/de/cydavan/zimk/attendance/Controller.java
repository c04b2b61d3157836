package de.cydavan.zimk.attendance;

import javafx.fxml.FXML;
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.control.TextField;

/**
 * Die Controller-Klasse koppelt die FXML-Oberfläche mit dem Model.
 * <p>
 * In dieser Klasse werden Verbindungen der GUI zur Logik eingesetzt.
 *
 */
public class Controller {
	/** "Eingang" zum Model */
	private Model am;
	/** Add-Button */
	@FXML
	private Button btnAdd;
	/** Remove-Button */
	@FXML
	private Button btnRemove;
	/** Name des Adds */
	@FXML
	private TextField tfName;
	/** ListView bekommt den Datensatz des Models zugewiesen */
	@FXML
	private ListView<String> lvPersons;

	/**
	 * Funktion zur Zuweisung auf das Oberflächenobjekt "lvPersons"
	 */
	@FXML
	public void initialize() {
		// Zugriff auf das Model
		am = Attendance.getModel();

		// Liste anzeigen
		lvPersons.setItems(am.getSortedList());
		// bei Klick auf Add-Button
		btnAdd.setOnAction(event -> {
			// nicht leere Namen hinzufügen
			String s = tfName.getText();
			// Only the empty string is rejected; a name of blanks is added.
			if (s.length() != 0) {
				am.add(s);
			}
		});
		// bei Klick auf Remove-Button
		btnRemove.setOnAction(event -> {
			// With nothing selected, null is passed to the model.
			am.remove(lvPersons.getSelectionModel().getSelectedItem());
		});
	}
}

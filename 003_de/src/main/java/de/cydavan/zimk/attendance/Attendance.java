package de.cydavan.zimk.attendance;

import java.io.IOException;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;

/**
 * Main-Klasse der Anwesenheitskontrolle
 */
public class Attendance extends Application {
	/** Model-Objekt */
	private static Model am;

	/**
	 * Aufbereitung der Oberfläche als Stage
	 */
	public void start(Stage stage) throws IOException {
		// Model vorbereiten
		am = new Model();

		// Oberfläche wird aus der FXML-Datei attendance.fxml geladen
		FXMLLoader fxmlLoader = new FXMLLoader(Attendance.class.getResource("attendance.fxml"));
		// load() runs Controller.initialize, which calls getModel, so am must already be set.
		Scene scene = new Scene(fxmlLoader.<Parent>load());
		stage.setScene(scene);
		stage.setTitle("Anwesenheitskontrolle");
		// Mindestgröße des Fensters festlegen
		stage.setMinWidth(400);
		stage.setMinHeight(150);
		// Stage anzeigen
		stage.show();
	}

	/**
	 * Returns null until start has run.
	 */
	public static Model getModel() {
		return am;
	}

	public static void main(String[] args) {
		launch();
	}
}

/*
 * Starts the JavaFX window by creating one static Model, loading attendance.fxml into the scene
 * and handing that Model to the FXML controller through getModel.
 */
package de.cydavan.zimk.attendance;

import java.io.IOException;

import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Scene;
import javafx.stage.Stage;

public class Attendance extends Application {

    private static Model model;

    @Override
    public void start(Stage stage) throws IOException {
        // Must come before load, because the controller's initialize calls getModel during
        // loading.
        model = new Model ();
        FXMLLoader fxmlLoader = new FXMLLoader(Attendance.class.getResource("attendance.fxml"));
        Scene scene = new Scene(fxmlLoader.load());
        stage.setScene(scene);
        stage.setTitle("Anwesenheitskontrolle");
        stage.setMinWidth(400);
        stage.setMinHeight(150);
        stage.show();
    }

    public static Model getModel(){
        return model;
    }

    public static void main(String[] args) {
        launch();
    }
}

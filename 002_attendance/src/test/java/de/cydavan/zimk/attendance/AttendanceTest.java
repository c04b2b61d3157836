/*
 * Drives the Attendance window on the JavaFX thread, looking up its controls by id and pressing
 * buttons. It checks that names are listed alphabetically. Adding an empty name and removing with
 * nothing selected both leave the list unchanged, and removing a selected name deletes it.
 */
package de.cydavan.zimk.attendance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ListView;
import javafx.scene.control.TextField;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AttendanceTest {

    @BeforeAll
    static void starteFx() {
        // Platform.startup may be called only once per JVM, so it runs once for the class; the
        // empty runnable does nothing.
        Platform.startup(() -> { });
    }

    @Test
    @SuppressWarnings("unchecked")
    void namenSortiertHinzufuegenUndEntfernen() throws Exception {
        // Controls must be created and used on the FX application thread, so the whole sequence
        // runs there inside a FutureTask.
        FutureTask<Void> ablauf = new FutureTask<>(() -> {
            Stage stage = new Stage();
            new Attendance().start(stage);
            Scene scene = stage.getScene();
            TextField name = (TextField) scene.lookup("#tfName");
            Button add = (Button) scene.lookup("#btnAdd");
            Button remove = (Button) scene.lookup("#btnRemove");
            ListView<String> liste = (ListView<String>) scene.lookup("#lvPersons");

            name.setText("Zoe");
            add.fire();
            name.setText("Anna");
            add.fire();
            // "Zoe" was added before "Anna", so this order shows the list is sorted.
            assertEquals(List.of("Anna", "Zoe"), liste.getItems());
            name.setText("");
            add.fire();
            remove.fire();
            assertEquals(List.of("Anna", "Zoe"), liste.getItems());
            liste.getSelectionModel().select("Anna");
            remove.fire();
            assertEquals(List.of("Zoe"), liste.getItems());
            stage.close();
            return null;
        });
        Platform.runLater(ablauf);
        // get waits at most 20 seconds; a failed assertion inside the task comes back here wrapped
        // in an ExecutionException and fails the test.
        ablauf.get(20, TimeUnit.SECONDS);
    }
}

/*
 * Drives the FractAdd window without a user. The JavaFX toolkit starts once, the stage is built on
 * the FX thread, and each test fills the four input fields and fires the button. fx runs a task on
 * the FX application thread and waits for its result, so the scene is read and written on that
 * thread. Invalid input is expected to open a dialog headed "Falsche Eingabe", which the test
 * finds among the open windows and closes with OK.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FractAddTest {

    static Scene scene;

    static <T> T fx(Callable<T> aufgabe) throws Exception {
        FutureTask<T> task = new FutureTask<>(aufgabe);
        Platform.runLater(task);
        // A hung FX thread makes get throw a TimeoutException after 20 seconds instead of blocking
        // the test run.
        return task.get(20, TimeUnit.SECONDS);
    }

    @BeforeAll
    static void starte() throws Exception {
        Platform.startup(() -> { });
        // Keeps the FX runtime alive when windows close, so later fx calls still find a running
        // thread.
        Platform.setImplicitExit(false);
        scene = fx(() -> {
            Stage stage = new Stage();
            new FractAdd().start(stage);
            return stage.getScene();
        });
    }

    /** Trägt die vier Felder ein und klickt auf Addieren. */
    static void addiere(String... felder) {
        String[] ids = {"#b1Z", "#b1N", "#b2Z", "#b2N"};
        for (int i = 0; i < ids.length; i++) {
            ((TextField) scene.lookup(ids[i])).setText(felder[i]);
        }
        ((Button) scene.lookup(".button")).fire();
    }

    static DialogPane offenerDialog() {
        for (Window w : Window.getWindows()) {
            // Dialog windows are recognised by having a DialogPane as their scene root.
            if (w.isShowing() && w.getScene().getRoot() instanceof DialogPane) {
                return (DialogPane) w.getScene().getRoot();
            }
        }
        return null;
    }

    @Test
    void addiertZweiBrueche() throws Exception {
        // 1/2 + 1/3 = 3/6 + 2/6 = 5/6, read back from the two result labels.
        assertEquals("5/6", fx(() -> {
            addiere("1", "2", "1", "3");
            return ((Label) scene.lookup("#resZ")).getText() + "/" + ((Label) scene.lookup("#resN")).getText();
        }));
    }

    @Test
    void falscheEingabeZeigtFehlerdialog() throws Exception {
        // Two bad inputs: a non-numeric second field and a zero fourth field.
        for (String[] felder : new String[][] {{"1", "x", "1", "3"}, {"1", "2", "1", "0"}}) {
            // If the handler shows its dialog modally, it does not return until the dialog closes,
            // so waiting on it as fx does would stall; the dialog is polled for instead.
            Platform.runLater(() -> addiere(felder));
            DialogPane dialog = null;
            // Polls up to 100 times at 100 ms intervals, about 10 seconds in all.
            for (int i = 0; i < 100 && dialog == null; i++) {
                Thread.sleep(100);
                dialog = fx(FractAddTest::offenerDialog);
            }
            assertEquals("Falsche Eingabe", dialog.getHeaderText());
            // The lambda needs an effectively final copy, because dialog is reassigned inside the
            // loop.
            DialogPane offen = dialog;
            fx(() -> {
                ((Button) offen.lookupButton(ButtonType.OK)).fire();
                return null;
            });
            assertTrue(fx(() -> offenerDialog() == null));
        }
    }
}

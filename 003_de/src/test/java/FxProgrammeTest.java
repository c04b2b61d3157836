/*
 * Starts each JavaFX course program on its own Stage and checks it through its scene graph. fx
 * runs a piece of code on the FX thread and returns its result to the test thread. warte polls a
 * condition that way until it holds, which is needed where a page or table loads in the
 * background. The WebView test serves a small page from a local HttpServer and stops the server in
 * finally, whether the test passes or not.
 */
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import com.sun.net.httpserver.HttpServer;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.ListView;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.input.ScrollEvent;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.HBox;
import javafx.scene.web.WebView;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import de.cydavan.de.webview.WebViewDemo;
import de.cydavan.zimk.attendance.Attendance;
import de.tellatix.javakurs.rsview.ViewController;

/** Die JavaFX-Programme aus 003_de, jedes auf einer eigenen Stage gestartet (unter Xvfb). */
class FxProgrammeTest {

    @BeforeAll
    static void starteFx() {
        Platform.startup(() -> { });
        // Without this, closing the first test's last stage would shut down the FX runtime, and
        // later runLater calls would never run.
        Platform.setImplicitExit(false);
    }

    /**
     * Blocks for at most 20 seconds; an exception thrown by the code on the FX thread comes back
     * as an ExecutionException.
     */
    static <T> T fx(Callable<T> aufgabe) throws Exception {
        FutureTask<T> task = new FutureTask<>(aufgabe);
        Platform.runLater(task);
        return task.get(20, TimeUnit.SECONDS);
    }

    /**
     * Tries up to 300 times with 100 ms pauses, about 30 seconds in all, then checks once more so
     * that a condition still false fails the test.
     */
    static void warte(Callable<Boolean> bedingung) throws Exception {
        for (int i = 0; i < 300 && !fx(bedingung); i++) {
            Thread.sleep(100);
        }
        assertTrue(fx(bedingung));
    }

    /**
     * A Stage can only be created and shown on the FX thread, so start is called through fx.
     */
    static Stage starte(Application programm) throws Exception {
        return fx(() -> {
            Stage stage = new Stage();
            programm.start(stage);
            return stage;
        });
    }

    @Test
    void webViewUebernimmtDenTitelDerSeite() throws Exception {
        byte[] seite = "<html><head><title>Kursseite</title></head><body>Hallo</body></html>".getBytes(UTF_8);
        // Port 0 lets the system choose a free port, which is read back with
        // getAddress().getPort(); a backlog of 0 uses the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", austausch -> {
            austausch.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            // The exact length is sent as the Content-Length, so the response is not chunked.
            austausch.sendResponseHeaders(200, seite.length);
            austausch.getResponseBody().write(seite);
            austausch.close();
        });
        server.start();
        try {
            Stage stage = starte(new WebViewDemo());
            fx(() -> {
                // The code relies on the layout: a BorderPane whose top is an HBox with the
                // address field at index 0 and the load button at index 1.
                HBox oben = (HBox) ((BorderPane) stage.getScene().getRoot()).getTop();
                ((TextField) oben.getChildren().get(0)).setText(
                        "http://127.0.0.1:" + server.getAddress().getPort() + "/");
                ((Button) oben.getChildren().get(1)).fire();
                return null;
            });
            // The title is set only once the page has loaded, so the test waits for it.
            warte(() -> "Kursseite".equals(stage.getTitle()));
            fx(() -> {
                // eine Raste des Mausrads nach oben vergrößert die Ansicht
                WebView ansicht = (WebView) ((BorderPane) stage.getScene().getRoot()).getCenter();
                // The event carries deltaY and totalDeltaY of 40 and no modifier keys; every other
                // value is 0 or NONE.
                ansicht.fireEvent(new ScrollEvent(ScrollEvent.SCROLL, 0, 0, 0, 0, false, false, false, false,
                        false, false, 0, 40, 0, 40, ScrollEvent.HorizontalTextScrollUnits.NONE, 0,
                        ScrollEvent.VerticalTextScrollUnits.NONE, 0, 0, null));
                // The zoom is compared with a tolerance of 1e-9 to allow for floating-point
                // rounding.
                assertEquals(0.88, ansicht.getZoom(), 1e-9);
                stage.close();
                return null;
            });
        } finally {
            // stop(0) closes the server at once without waiting for open exchanges.
            server.stop(0);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void anwesenheitZeigtHinzugefuegtenNamen() throws Exception {
        Stage stage = starte(new Attendance());
        fx(() -> {
            ((TextField) stage.getScene().lookup("#tfName")).setText("Clara");
            ((Button) stage.getScene().lookup("#btnAdd")).fire();
            // The list holds exactly the one name that was added.
            assertEquals(List.of("Clara"), ((ListView<String>) stage.getScene().lookup("#lvPersons")).getItems());
            stage.close();
            return null;
        });
    }

    @Test
    @SuppressWarnings("unchecked")
    void viewControllerZeigtTabellePersonal() throws Exception {
        // The root node is read from the test thread, but its children are only used inside
        // callables that run on the FX thread.
        Stage stage = starte(new ViewController());
        BorderPane root = (BorderPane) stage.getScene().getRoot();
        // The combo box and the table fill in later, so the test waits until "Personal" is
        // selected and at least five rows are shown.
        warte(() -> "Personal".equals(((ComboBox<String>) root.getTop()).getValue())
                && root.getCenter() instanceof TableView
                && ((TableView<List<String>>) root.getCenter()).getItems().size() >= 5);
        fx(() -> {
            TableView<List<String>> tabelle = (TableView<List<String>>) root.getCenter();
            assertEquals("PersNr", tabelle.getColumns().get(0).getText());
            // Row 0 of the second column must be "Anna", matching the first Personal row that
            // Firma.sql creates.
            assertEquals("Anna", tabelle.getColumns().get(1).getCellData(0));
            stage.close();
            return null;
        });
    }
}

/*
 * JavaFX entry point. start loads the scene graph from FractAdd.fxml, found next to this class on
 * the classpath, sets the title and shows the window; main hands control to the launcher.
 */
import javafx.application.Application;
import javafx.fxml.FXMLLoader;
import javafx.scene.Scene;
import javafx.stage.Stage;

/** Startet den Bruchaddierer mit der Oberfläche aus FractAdd.fxml */
public class FractAdd extends Application {

	@Override
	public void start(Stage stage) throws Exception {
		stage.setScene(new Scene(FXMLLoader.load(FractAdd.class.getResource("FractAdd.fxml"))));
		stage.setTitle("Addition zweier Brüche");
		stage.show();
	}

	public static void main(String[] args) {
		launch(args);
	}
}

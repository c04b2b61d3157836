/*
 * Reads two fractions from JavaFX text fields, adds them with Bruch and writes the numerator and
 * denominator of the sum into two labels, showing an error dialog for bad input.
 */
import de.cydavan.zimk.matrain.br.Bruch;
import javafx.fxml.FXML;
import javafx.scene.control.Alert;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;

public class FractAddController {
	Bruch b1 = new Bruch();
	Bruch b2 = new Bruch();
	Bruch res = new Bruch();
	
	@FXML
	private TextField b1Z;
	@FXML
	private TextField b1N;
	@FXML
	private TextField b2Z;
	@FXML
	private TextField b2N;
	@FXML
	private Label resZ;
	@FXML
	private Label resN;


	public void addFractionsListener()
	{
		try {
			b1.setzeZaehler(Integer.parseInt(b1Z.getText()));
			// A false return from setzeNenner aborts before adding; parseInt failures, such as for
			// "abc", also land in the catch below.
			if(!b1.setzeNenner(Integer.parseInt(b1N.getText())))
				throw new Exception("Der Nenner darf nicht null werden!");
			b2.setzeZaehler(Integer.parseInt(b2Z.getText()));
			if(!b2.setzeNenner(Integer.parseInt(b2N.getText())))
				throw new Exception("Der Nenner darf nicht null werden!");

			b1.addiere(b2);

			// The sum is read from b1 after addiere, not from res.
			resZ.setText(Integer.toString(b1.gibZaehler()));
			resN.setText(Integer.toString(b1.gibNenner()));

		}
		catch (Exception e){
			Alert alert = new Alert(Alert.AlertType.ERROR,
					"Nichtnumerische Eingabe oder Nenner gleich 0");    //grafische Gestaltung für Error
			alert.setHeaderText("Falsche Eingabe");
			alert.showAndWait();
		}
	}
}

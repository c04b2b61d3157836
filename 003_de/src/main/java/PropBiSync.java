/*
 * Demonstrates a bidirectional JavaFX property binding: listeners print every change,
 * bindBidirectional makes setting either property update the other, and after unbinding, setting
 * i1 changes only i1.
 */
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;

class PropBiSync {
	public static void main(String[] args) {
		IntegerProperty i1 = new SimpleIntegerProperty(1);
		IntegerProperty i2 = new SimpleIntegerProperty(2);
		i1.addListener((obs, old, nev) -> System.out.println("i1 nun gleich: " + i1.get()));
		i2.addListener((obs, old, nev) -> System.out.println("i2 nun gleich: " + i2.get()));
		
		// Binding copies i2's value 2 into i1 at once, so i1's listener fires before either set
		// call below.
		i1.bindBidirectional(i2);
		
		System.out.println("\nÄnderungen nach bidirektionaler Verbindung:");
		i1.set(11);
		i2.set(22);
		
		System.out.println("\nBidirektionale Verbindung aufgehoben:");
		i1.unbindBidirectional(i2);
		i1.set(111);
	}
}

/*
 * Demonstrates a one-way JavaFX binding: while bound, i1 follows each change of i2, with listeners
 * printing both; after unbind, setting i2 no longer changes i1.
 */
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.SimpleIntegerProperty;

class PropUniSync {
	public static void main(String[] args) {
		IntegerProperty i1 = new SimpleIntegerProperty(1);
		IntegerProperty i2 = new SimpleIntegerProperty(2);
		i1.addListener((obs, old, nev) -> System.out.println("i1 nun gleich " + i1.get()));
		i2.addListener((obs, old, nev) -> System.out.println("i2 nun gleich " + i2.get()));
		
		// While bound, only i2 may be set; calling i1.set here would throw.
		i1.bind(i2);
		
		System.out.println("\nÄnderung nach unidirektionaler Verbindung:");
		i2.set(22);
		
		System.out.println("\nUnidirektionale Verbindung aufgehoben:");
		i1.unbind();
		i2.set(222);
	}
}

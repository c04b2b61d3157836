/*
 * Serializes a Kunde object to test.ser behind an int case number, then reads both back in the
 * same order and prints them.
 */
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;

/** Kleine Fingerübung zur Objektserialisierung */
class ReadWriteObject {
	public static void main(String[] args) throws Exception {
		var kunde = new Kunde("Fritz", "Orth", 1, 13, new BigDecimal("426.89"));
		System.out.println("Zu sichern:\n");
		kunde.prot();
		// Schreiben
		try (var oos = new ObjectOutputStream(new FileOutputStream("test.ser"))) {
			oos.writeInt(1); // Nummer des Falles ...
			oos.writeObject(kunde); // ... und das Objekt persistieren
		}
		// Lesen
		try (var ois = new ObjectInputStream(new FileInputStream("test.ser"))) {
			// Reads must follow the write order, readInt before readObject, or the stream bytes
			// would be misread.
			var nr = ois.readInt();
			// readObject returns Object; the cast fails if the file holds another class.
			var unbekannt = (Kunde)ois.readObject();
			System.out.printf("Nummer des deserialisierten Falles: %d\n\n", nr);
			unbekannt.prot();
		}
	}
}

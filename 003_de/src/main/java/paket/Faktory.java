/*
 * Returns an ExTell for sorte 1 and an InTell for any other value.
 */
package paket;

public class Faktory {

	public static IFace make(int sorte) {
		if (sorte == 1) {
			return new ExTell();
		} else {
			return new InTell();
		}
		
	}
}

/*
 * Obtains two IFace objects from Faktory, printing Extell for 1, then Intell for 2.
 */
package sichtbarkeit;

import paket.Faktory;
import paket.IFace;

public class Main {

	public static void main(String[] args) {
		int i =1;
		IFace myTell = Faktory.make(i);
		
		myTell.tell();

		
		i = 2;
		IFace myTell2 = Faktory.make(i);
		myTell2.tell();
		
		
	}

}

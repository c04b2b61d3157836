package paket;

/** 
 * ein Dummy, der nur die Nutzung von Sichtbarkeitsattributen demonstriert
 */
public class ExTell implements IFace {

	@Override
	public void tell() {
		// Public, unlike InTell, so other packages can create it without Faktory.
		System.out.println("Extell");
	}
}

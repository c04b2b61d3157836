package paket;

/* Diese Klasse ist nicht "public" d.h. sie ist von ausserhalb 
 * des Pakets nicht bekannt.
 */

class InTell implements IFace {

	/**
	 * Must be public even though the class is not, because it implements an interface method.
	 */
	@Override
	public void tell() {
		System.out.println("Intell");
		
	}

}

/*
 * Adds four strings to a raw SimpleList created with incr = 3, printing size and capacity after
 * two and after four adds, then prints each element.
 */
import de.cydavan.zimk.util.coll.SimpleList;

class RawSimpleListTest {
	/** Methode main */
	public static void main(String[] args) {
		
		final int incr = 3;
		var sls = new SimpleList(incr);
		sls.add("Otto");
		sls.add("Rempremmerding");
		System.out.println("Länge: " + sls.size() +
			", Kapazität: " + sls.capacity());
		
		sls.add("Hans");
		sls.add("Brgl");
		System.out.println("Länge: " + sls.size() +
			", Kapazität: " + sls.capacity());
		
		for (int i = 0; i < sls.size(); i++) {
			System.out.println(sls.get(i));
		}
	}
}

/**
 * Declares one operation, sagWas, with no arguments and no result, which implementors such as
 * Ritter supply.
 */
interface Quatsch {
	void sagWas();
}

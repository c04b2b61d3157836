/**
 * Declares one no-argument operation, sayOne, with no result, for implementors to supply.
 */
interface SayOne {
	void sayOne();
}

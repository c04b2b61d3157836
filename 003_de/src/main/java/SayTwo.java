/**
 * Declares one no-argument operation, sayTwo, with no result, for implementors to supply.
 */
interface SayTwo {
	void sayTwo();
}

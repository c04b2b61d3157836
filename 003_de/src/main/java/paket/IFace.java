/*
 * Declares the single tell operation that ExTell and InTell implement.
 */
package paket;

public interface IFace {

	public void tell();

}

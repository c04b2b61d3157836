/** Demonstriert Thread-Unterbrechung */
class Schnarcher extends Thread {
	/** Schnarchroutine */
	@Override
	public void run() {
		while (!isInterrupted()) {
			try { Thread.sleep(100); }
			// sleep() löscht das Unterbrechungssignal, daher erneut setzen
			catch (InterruptedException ignored) { interrupt(); }
			// One more star is printed after the interrupt, before the loop check.
			System.out.print("*");
		}
	}
}

/** Demonstriert die Semaphorenmethode für ein einfaches
 * Produzenten/Konsumenten-Szenario */
class SemaphoreDemo {
	/** Startpunkt des Programms */
	public static void main(String[] args) {
		// Five producers and one consumer share the same Lager instance.
		var lager = new Lager(100);
		for (int i = 1; i <= 5; i++)
			new ProThread(i, lager).start();
		new KonThread(lager).start();
	}
}

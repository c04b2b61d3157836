/** Konsument, der in einigen Runden Ware aus dem Lager nimmt */
class KonThread extends Thread {
	private final Lager lager;

	KonThread(Lager lager) {
		this.lager = lager;
	}

	@Override
	public void run() {
		try {
			for (int runde = 0; runde < 12; runde++) {
				lager.entnehmen("Konsument", 1 + (int) (Math.random() * 50));
				Thread.sleep((long) (Math.random() * 300));
			}
		} catch (InterruptedException e) {
			interrupt();
		}
	}
}

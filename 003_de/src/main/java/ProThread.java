/** Produzent, der in einigen Runden Ware ins Lager bringt */
class ProThread extends Thread {
	private final int nr;
	private final Lager lager;

	ProThread(int nr, Lager lager) {
		this.nr = nr;
		this.lager = lager;
	}

	@Override
	public void run() {
		try {
			for (int runde = 0; runde < 5; runde++) {
				lager.einlagern("Produzent " + nr, 1 + (int) (Math.random() * 20));
				Thread.sleep((long) (Math.random() * 300));
			}
		} catch (InterruptedException e) {
			interrupt();
		}
	}
}

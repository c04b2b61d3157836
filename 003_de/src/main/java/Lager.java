import java.util.concurrent.Semaphore;

/** Lager, dessen Bestand nur ein Thread zur Zeit ändern darf; das regelt ein Semaphor */
class Lager {
	private int bestand;
	private final Semaphore semaphor = new Semaphore(1);

	Lager(int bestand) {
		this.bestand = bestand;
	}

	/** Legt menge ins Lager */
	void einlagern(String wer, int menge) throws InterruptedException {
		semaphor.acquire();
		try {
			bestand += menge;
			System.out.println(wer + " lagert " + menge + " ein, Bestand: " + bestand);
		} finally {
			semaphor.release();
		}
	}

	/** Entnimmt menge, aber nie mehr als vorhanden; liefert die entnommene Menge */
	int entnehmen(String wer, int menge) throws InterruptedException {
		semaphor.acquire();
		try {
			int entnommen = Math.min(menge, bestand);
			bestand -= entnommen;
			System.out.println(wer + " entnimmt " + entnommen + ", Bestand: " + bestand);
			return entnommen;
		} finally {
			semaphor.release();
		}
	}
}

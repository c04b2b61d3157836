/*
 * Task for periodic scheduling: each run prints its number, the current time and the pool's active
 * thread count, then sleeps 500 ms times its number, so runner 2 sleeps 1000 ms. The executor is
 * held only to read that count.
 */
import java.text.DateFormat;
import java.util.Date;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Periodisch auszuführende Aufgabe für einen
 * {@link ScheduledThreadPoolExecutor} */
class ScheduledRunner implements Runnable {
	private int nr;
	private ScheduledThreadPoolExecutor stpe;
	
	public ScheduledRunner(int nr, ScheduledThreadPoolExecutor stpe) {
		this.nr = nr;
		this.stpe = stpe;
	}
	
	private String formZeit() {
		return DateFormat.getTimeInstance().format(new Date());
	}
	
	@Override
	public void run() {
		System.out.println("ScheduledRunner " + nr + ", Zeit: "
			+ formZeit() + ", Aktive Pool-Threads: " + stpe.getActiveCount());
			try {
				Thread.sleep(500*nr);
			} catch (InterruptedException ignored) {
				// Sets the interrupt flag again, since catching the exception clears it.
				Thread.currentThread().interrupt();
			}
		}
	}

/*
 * Schedules three ScheduledRunner tasks on a two-thread pool at fixed rates of 1, 2 and 3 s, first
 * starting after 0, 2 and 3 s. It lets them run 5 s, then shuts down.
 */
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class ScheduledThreadPoolExecutorDemo {
	public static void main(String[] args) throws InterruptedException {
		// 2 Threads im Threadpool
		var stpe = new ScheduledThreadPoolExecutor(2);
		
		stpe.scheduleAtFixedRate(new ScheduledRunner(1, stpe),  0,
													1000, TimeUnit.MILLISECONDS);
													
		stpe.scheduleAtFixedRate(new ScheduledRunner(2, stpe),  2000,
			2000, TimeUnit.MILLISECONDS);
			
		stpe.scheduleAtFixedRate(new ScheduledRunner(3, stpe),  3000,
			3000, TimeUnit.MILLISECONDS);
			
		Thread.sleep(5000);
		// After shutdown the periodic tasks are not run again by default.
		stpe.shutdown();
	}
}

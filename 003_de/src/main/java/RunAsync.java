import java.util.concurrent.CompletableFuture;

class RunAsync {
	public static void main(String[] args) throws InterruptedException {
		CompletableFuture<Void> cfv;
		// The task runs on another thread, so "Done" and "Waiting" may appear in either order.
		cfv = CompletableFuture.runAsync(() -> System.out.println("Done"));
		
		// Hier ist ein polling möglich
		while (!cfv.isDone()){
			// The loop keeps main alive until the task has finished.
			System.out.println("Waiting");
			Thread.sleep(100); // In normaler Anwendung nicht notwendig oder sinnvoll
	}
}
}

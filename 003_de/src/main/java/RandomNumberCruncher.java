/*
 * Averages up to 200 million Math.random values, but throws TimeoutException once more than 5000
 * ms have passed.
 */
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

class RandomNumberCruncher implements Callable<Double> {
	@Override
	public Double call() throws TimeoutException {
		final int mxNum = 200_000_000, mxTime = 5000;
		double d = 0;
		long start = System.currentTimeMillis();
		for (int i = 0; i < mxNum; i++) {
			d += Math.random();
			if (System.currentTimeMillis()-start > mxTime)
				throw new TimeoutException();
		}
		// Reached only after all draws ran, so the result tends towards 0.5.
		return d/mxNum;
	}
}

import java.math.BigDecimal;
import java.util.OptionalInt;
import java.util.stream.IntStream;

/** Die Methode {@link IntStream#reduce} unterstützt die funktionale
 * Programmierung */
class Reduce {
	public static void main(String[] args) {
		// range(1,4) covers 1 to 3, so the squares sum to 1+4+9 = 14. Without an identity, reduce
		// gives an empty OptionalInt for an empty stream.
		OptionalInt sq2 = IntStream.range(1,4)
													.map(i -> i*i)
													.reduce( (c,i) -> (c+i) );
		System.out.println("IntStream: "
			+ (sq2.isPresent() ? sq2.getAsInt() : "Fehler"));
		
		// Gleiches statt mit reduce() mit IntStream-Methode sum():
		int sq3 = IntStream.range(1,4).map(i -> i*i).sum();
		System.out.println("sum: " + sq3);
		
		// Studie mit der Fakultät ohne for-Schleife
		final int arg = 50_000;
		long start = System.currentTimeMillis();
		// Parallel reduction is correct because multiply is associative and ONE is its identity.
		var fak = IntStream.rangeClosed(1, arg)
												.parallel()
												.mapToObj(BigDecimal::new)
												// rangeClosed, sonst fehlt der Endwert
												.reduce(BigDecimal.ONE, BigDecimal::multiply);
		
		// %e prints the large BigDecimal in scientific notation.
		System.out.printf("\nFakultät von %d:\n %e\nZeit in Millisek.: %d", arg,
											fak, System.currentTimeMillis() - start);
	}
}

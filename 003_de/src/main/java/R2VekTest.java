/**
 * Exercises R2Vek on the console: prints two vectors with their lengths and angle, rotates the
 * second by a whole number of degrees read from input, normalizes it and adds it to the first.
 */
class R2VekTest {
	public static void main(String[] args) {
		
		// The no-argument constructor keeps the field initializer x = 1 and y = 0, so v1 is (1; 0)
		// and its angle to (1; 1) prints as 45.00.
		var v1 = new R2Vek();
		var v2 = new R2Vek(1,1);
		
		System.out.printf("Vektor 1:               (%.2f; %.2f)\n", v1.x, v1.y);
		System.out.printf("Vektor 2:               (%.2f; %.2f)\n", v2.x, v2.y);
		System.out.printf("\nLänge von Vektor 1:    %.2f" , v1.laenge());
		System.out.printf("\nLänge von Vektor 2:    %.2f" , v2.laenge());
		System.out.printf("\n\nWinkel:                 %.2f Grad\n", v1.winkel(v2));
		
		System.out.print("\nUm wie viel Grad soll Vektor 2 gedreht werden: ");
		int winkel = Simput.gint();
		v2.drehe(winkel);
		
		System.out.printf("\nNeuer Vektor 2          (%.2f; %.2f)\n", v2.x, v2.y);
		v2.normiere();
		System.out.printf("Neuer Vektor 2 normiert (%.2f; %.2f)\n", v2.x, v2.y);
		v1.addiere(v2);
		System.out.printf("\nSumme der Vektoren      (%.2f; %.2f)\n", v1.x, v1.y);
	}
}

/** Vektor im Raum R2 */
public class R2Vek {
	/** x-Komponente */
	public double x = 1;
	/** y-Komponente */
	public double y;
	
	/** Konstruktor
	* @param xpar x-Komponente
	* @param ypar y-Komponente */
	public R2Vek(double xpar, double ypar) {
		// The parameterless constructor keeps the field defaults instead, giving (1; 0).
		x = xpar; y = ypar;
	}
	
	/** Parameterloser Konstruktor */
	public R2Vek() {}
	
	/** @return Länge des Vektors */
		public double laenge() {
			return Math.sqrt(x*x + y*y);
	}
	
	/** @return true, wenn Normierung erfolgreich */
		public boolean normiere() {
		var b = laenge();
		// The threshold avoids dividing by a near-zero length; on false the vector stays
		// unchanged.
		if (b < 1e-14) return false;
		x /= b;
		y /= b;
		return true;
	}
	
	/** @param vpar Summand */
		public void addiere(R2Vek vpar) {
		x += vpar.x;
		y += vpar.y;
	}
	
	/** @param vpar Faktor
	* @return Skalarprodukt */
	public double skalProd(R2Vek vpar) {
		return x * vpar.x + y * vpar.y;
	}
	
	/** @param vpar ein anderer Vektor
	* @return Winkel in Grad; ist einer der Vektoren ein Nullvektor,
	* wird Double.NaN zurückgegeben */
	public double winkel(R2Vek vpar) {
		// A zero vector makes the ratio 0/0, which yields NaN.
		return Math.toDegrees(Math.acos(skalProd(vpar) /
			(laenge() * vpar.laenge())));
	}
	
	/** Rotiert aktuellen Vektor mathematisch positiv um Winkel in Grad */
		public void drehe(double grad) {
		
		var cosa = Math.cos(Math.toRadians(grad));
		var sina = Math.sin(Math.toRadians(grad));
		// The old x is kept because x is overwritten before y uses it. Example: 90 degrees turns
		// (1; 0) into about (0; 1).
		var oldx = x;
		x = cosa * x - sina * y;
		y = sina * oldx + cosa * y;
	}
}

/*
 * Figur with a radius; compareTo(Kreis) is an overload, so Comparable<Figur> callers still compare
 * xpos only.
 */
package torvalix;

public class Kreis extends Figur{

	public int radius;
	
	public Kreis(String name_, int xpos_, int ypos_, int rad_){
		super(name_, xpos_, ypos_);
		radius=rad_;
	}
	
	// Vergleiche anhand von xpos+radius:
	public int compareTo(Kreis kr){
		if(xpos+radius < kr.xpos+kr.radius) return -1;
		else if(xpos+radius == kr.xpos+kr.radius) return 0;
		else return 1;
	}
}

package torvalix;

public class Figur implements Comparable<Figur>{

	public int xpos;
	public int ypos;
	public String name;
	
	public Figur(String name_, int xpos_, int ypos_){
		name=name_;
		xpos=xpos_; ypos=ypos_;
	}
	
	// Einfaeltiger (Integer-)Vergleich von links nach rechts bzw.
	// andersherum.
	public int compareTo(Figur fig){
		// Only xpos counts: figures with equal xpos compare as 0 regardless of ypos or name.
		if(xpos < fig.xpos) return -1;
		else if(xpos == fig.xpos) return 0;
		else return 1;
	}

}

import java.util.ArrayList;

/** Exkurs: ArrayList als Rohtyp ohne Typparameter */
class RawArrayList {
	public static void main(String[] args) {
		var al = new ArrayList(); // Rohtyp ohne Typprüfung
		al.add("Otto");
		al.add("Rempremerding");
		// Folgende Anweisung bereitet beim Auslesen ein Laufzeitproblem
		al.add('.');
		
		var i = 0;
		// Elements come out as Object, so the cast fails on the third element, a Character.
		for(var s : al)
			System.out.printf("Länge von String %d: %d\n", ++i,
				((String)s).length());
	}
}

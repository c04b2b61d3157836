class Ritter implements Quatsch {
	// Platzhalter für ritterliches Verhalten
	void ritterlichesVerhalten() {

}

@Override
public void sagWas() {
	System.out.println("Bin ein Ritter.");
}
	}

/*
 * Creates objects of five counting classes, prints each one's number, then opens a dialog.
 */
package beldevel;

import javax.swing.JOptionPane;

public class Main {

	public static void main(String[] args){
		
		A a1 = new A();
		A a2 = new A();
		// a1 prints 1, a2 prints 2.
		a1.prinr();
		a2.prinr();
		B b = new B();
		b.prinr();
		C c = new C();
		c.prinr();

		beldevel.sub1.X x = new beldevel.sub1.X();
		x.prinr();
		beldevel.sub1.Y y = new beldevel.sub1.Y();
		y.prinr();
		
		JOptionPane.showMessageDialog(null,"jdeps-Demo");
	}
}

/*
 * Creates objects of five classes from two packages, lets each print its number, then shows a
 * Swing message dialog.
 */
package beldevel;

import beldevel.sub1.X;
import beldevel.sub1.Y;

import javax.swing.JOptionPane;

/*
 * Klasse im Paket beldevel.
 */
public class Main {

    public static void main(String[] args) {

        A a1 = new A();
        // a2 prints number 2, because each class counts its instances in its own static counter; b
        // below prints 1.
        A a2 = new A();
        a1.prinr();
        a2.prinr();
        B b = new B();
        b.prinr();
        C c = new C();
        c.prinr();
        X x = new X();
        x.prinr();
        Y y = new Y();
        y.prinr();
        JOptionPane.showMessageDialog (null, "jdeps-Demo");
    }
}

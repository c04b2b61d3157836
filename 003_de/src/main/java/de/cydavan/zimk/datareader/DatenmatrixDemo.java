/*
 * Reads test.txt from the working directory and prints it only on success.
 */
package de.cydavan.zimk.datareader;

public class DatenmatrixDemo {

    public static void main(String[] args) {
        Datenmatrix dm = new Datenmatrix();
        if (dm.readData("test.txt")) {
            dm.printData();
        }
    }
}

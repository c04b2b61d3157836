/*
 * Reads a whitespace-separated text table in which the first line holds the variable names and
 * each later line holds one case of double values. readData collects the rows in a list, copies
 * them into an array and sets names last, so a failed read sets neither field. printData writes
 * names and values in 10-character columns and writes nothing until a read has succeeded.
 */
package de.cydavan.zimk.datareader;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Scanner;
import java.util.StringTokenizer;

/**
 * Die Klasse ermöglicht das Lesen und Ausgeben einer Datenmatrix aus einer Textdatei.
 */
public class Datenmatrix {

    private String[] names;
    private double[][] data;

    /**
     * Einlesen der Datei.
     * @param fileName - Pfad und Dateiname
     * @return true, wenn das Einlesen erfolgreich war.
     */
    public boolean readData(String fileName) {
        // The reader is closed in every case; a missing file ends up in the IOException handler.
        try (BufferedReader br = new BufferedReader(new FileReader(fileName))) {
            String line = br.readLine();
            // leere Datei: keine Variablennamen vorhanden
            if (line == null) {
                return false;
            }
            // Variablennamen einlesen
            StringTokenizer stok = new StringTokenizer(line, " \t", false);
            // The number of header names fixes the column count; for example, "x y z" gives nvar =
            // 3.
            int nvar = stok.countTokens();
            String[] neueNamen = new String[nvar];
            for (int n = 0; n<nvar; n++) {
                neueNamen[n] = stok.nextToken();
            }

            List<double[]> tempData = new LinkedList<>();
            int ncas = 0;
            while( (line = br.readLine()) != null) {
                ncas++;
                // Scanner parses numbers in the default locale, so the expected decimal separator
                // depends on it. Values beyond nvar on a line are ignored.
                Scanner scanner = new Scanner(line);
                double [] da = new double[nvar];
                for ( int n = 0; n < nvar; n++ ) {
                    // Too few values or a non-number rejects the whole file. For example, with
                    // nvar = 3, the line "1 2" on the fourth case reports "Fall 4 Variable 3".
                    if ( ! scanner.hasNextDouble() ) {
                        System.out.println( "Fehler beim Lesen von Fall " + ncas +
                                " Variable " + (n+1) );
                        System.out.println( "Gelesen: |" + line + "|");
                        // names and data keep the contents of the last successful read.
                        return false;
                    }
                    da[n] = scanner.nextDouble();
                }
                tempData.add(da);
            }
            // The case count is only known after the last line, so the rows are buffered first. A
            // file with only a header gives a 0 × nvar matrix and returns true.
            data = new double [ncas][nvar];
            Iterator<double[]> iterator = tempData.iterator();
            for (int m=0; m<ncas; m++) {
                data[m] = iterator.next();
            }
            names = neueNamen;
            return true;
        } catch ( IOException ioe ) {
            System.out.println( ioe.getMessage() );
            return false;
        }
    }

    /**
     * Datenmatrix ausgeben
     */
    public void printData() {
        // data stays null until the first successful read, and names is set in the same read.
        if ( data != null) {
            for ( int n=0; n<names.length; n++ ) {
                System.out.printf( "%10s", names[n] );
            }
            System.out.println();
            for ( int m=0; m<data.length; m++) {
                for ( int n=0; n<names.length; n++ ) {
                    System.out.printf( "%10.2f", data[m][n] );
                }
                System.out.println();
            }
        }
    }
}

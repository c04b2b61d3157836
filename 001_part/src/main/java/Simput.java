/*
 * Reads int, long, double and char values from standard input through one shared Scanner. It
 * records in static state whether the most recent read failed, which callers query afterwards with
 * checkError and getErrorDescription. Each reader clears that state on success; on failure it
 * stores a description, prints a notice and returns a default (0 or '?'). The numeric readers also
 * discard the rest of the bad line. went waits for a line through its own reader instead of the
 * shared Scanner.
 */
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Scanner;

public class Simput {

    /**
     * Holds only the outcome of the latest read, because every reader overwrites it, so check it
     * right after the call it concerns.
     */
    private static boolean error = false;
    private static String errorDescription = "";
    private static final String convErr = "Die Eingabe konnte nicht konvertiert werden.";
    // Ein Scanner für alle Lesezugriffe, damit nichts verloren geht, was er schon gepuffert hat
    private static InputStream quelle;
    private static Scanner leser;

    /**
     * Liefert den gemeinsamen Scanner; neu angelegt wird er nur, wenn System.in ersetzt wurde.
     */
    private static Scanner leser() {
        // On the first call quelle is still null, so this branch also creates the initial Scanner.
        if (quelle != System.in) {
            quelle = System.in;
            leser = new Scanner(quelle);
        }
        return leser;
    }

    public static int gint(){
        int eingabe = 0;
        Scanner input = leser();
        try {
            // Throws for a non-number like "abc" and also for a token out of int range, such as
            // "3000000000", which glong would accept.
            eingabe = input.nextInt();
            error = false;
            errorDescription = "";
        } catch(Exception e) {
            error = true;
            String message = e.getMessage();
            if(message != null) {
                errorDescription = message;
            } else {
                errorDescription = convErr;
            }
            // Die falsche Zeile verwerfen, sonst scheitert jeder weitere Aufruf an ihr
            if (input.hasNextLine()) input.nextLine();
            
            System.out.println("Falsche Eingabe!\n");
        }
        // A failed read returns 0, which looks the same as a typed 0, so only checkError tells
        // them apart.
        return eingabe;
    }

    public static long glong() {
        long eingabe = 0;
        Scanner input = leser();
        try {
            eingabe = input.nextLong();
            error = false;
            errorDescription = "";
        } catch(Exception e) {
            error = true;
            String message = e.getMessage();
            if(message != null) {
                errorDescription = message;
            } else {
                errorDescription = convErr;
            }
            if (input.hasNextLine()) input.nextLine();
            System.out.println("Falsche Eingabe!\n");
        }
        return eingabe;
    }
    
    public static double gdouble() {
        double eingabe = 0;
        Scanner input = leser();
        try {
            eingabe = input.nextDouble();
            error = false;
            errorDescription = "";
        } catch(Exception e) {
            error = true;
            String message = e.getMessage();
            if(message != null) {
                errorDescription = message;
            } else {
                errorDescription = convErr;
            }
            if (input.hasNextLine()) input.nextLine();
            System.out.println("Falsche Eingabe!\n");
        }
        return eingabe;
    }

    public static char gchar() {
        char eingabe = '?';
        Scanner input = leser();
        try {
            // next skips whitespace and consumes the whole token, so "abc" yields 'a' and drops
            // "bc"; with no input left it throws and '?' is returned.
            eingabe = input.next().charAt(0);
            error = false;
            errorDescription = "";
        } catch(Exception e) {
            error = true;
            errorDescription = "Fehler beim Lesen aus System.in";
            System.out.println("Fehler beim Lesen aus System.in\n");
        }
        return eingabe;
    }

    public static void went() {
        // Reads up to the next line break and discards the text.
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        try {
            in.readLine();
            error = false;
            errorDescription = "";
        } catch (Exception e) {
            error = true;
            errorDescription = "Unbekannter Fehler";
            System.out.println("Unbekannter Fehler\n");
        }
        
    }

    /**
     * Reflects only the last read, so an earlier failure is lost once a later read succeeds.
     */
    public static boolean checkError() {
        return error;
    }

    public static String getErrorDescription() {
        return errorDescription;
    }
}

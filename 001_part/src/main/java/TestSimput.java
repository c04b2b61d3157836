/**
 * Exercises Simput's readers in a fixed order, printing a label before each call and the returned
 * value after it.
 */
public class TestSimput {

  public static void main (String args[]) {
    System.out.print ("gint(): ");
    System.out.println (Simput.gint());
    // The error state is checked only after the gint call, not after the later reads.
    if (Simput.checkError()) System.out.println(Simput.getErrorDescription());

    System.out.print  ("\nglong(): ");
    System.out.println (Simput.glong());

    System.out.print  ("\ngdouble(): ");
    System.out.println (Simput.gdouble());

    System.out.print  ("\ngchar(): ");
    System.out.println (Simput.gchar());

    System.out.print  ("\nwent(): ");
    Simput.went();
    System.out.println("Enter gesehen");
  }
}

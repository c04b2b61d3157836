/*
 * Runs beldevel.Main on its own thread with System.out captured, waits for a Swing dialog, checks
 * its message and closes it. After that the program thread is expected to end, and the printed
 * lines are compared.
 */
package beldevel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class MainTest {

    @Test
    void zaehltJeKlasseUndZeigtDialog() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream puffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(puffer, true));
        // main runs on a separate thread because it is expected not to finish while its dialog is
        // open.
        Thread programm = new Thread(() -> Main.main(new String[0]));
        try {
            programm.start();
            JDialog dialog = null;
            // Polls every 50 ms up to 200 times, about 10 seconds in all.
            for (int i = 0; i < 200 && dialog == null; i++) {
                Thread.sleep(50);
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        dialog = (JDialog) w;
                    }
                }
            }
            // The first component of the dialog's content pane is taken as the JOptionPane holding
            // the message.
            JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
            assertEquals("jdeps-Demo", pane.getMessage());
            // dispose runs on the Swing event thread; the join below then expects main to have
            // returned within 5 seconds.
            SwingUtilities.invokeAndWait(dialog::dispose);
            programm.join(5000);
            assertFalse(programm.isAlive());
        } finally {
            System.setOut(out);
        }
        // The expected text uses System.lineSeparator() because println writes the platform
        // separator. A is expected with two objects and B, C, X and Y with one each.
        String erwartet = "";
        for (String s : new String[] {"A, Objekt Nr. 1", "A, Objekt Nr. 2", "B, Objekt Nr. 1",
                "C, Objekt Nr. 1", "X, Objekt Nr. 1", "Y, Objekt Nr. 1"}) {
            erwartet += "Klasse " + s + System.lineSeparator();
        }
        assertEquals(erwartet, puffer.toString());
    }
}

/*
 * Runs beldevel.Main on its own thread, because main waits while its dialog is open. Every 50 ms,
 * for at most 200 checks or about 10 seconds, the test looks for a showing JDialog, checks its
 * message and closes it on the event thread. It then expects the program thread to have ended and
 * the object counts per class to have been printed in order.
 */
package beldevel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import testhilfe.Konsole;

class MainTest {

    @Test
    void zaehltJeKlasseUndZeigtDialog() throws Exception {
        String aus = Konsole.ausgabe(() -> {
            Thread programm = new Thread(() -> Main.main(new String[0]));
            programm.start();
            for (int i = 0; i < 200 && programm.isAlive(); i++) {
                Thread.sleep(50);
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        JDialog dialog = (JDialog) w;
                        assertEquals("jdeps-Demo",
                                ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage());
                        // invokeAndWait runs dispose on the Swing event thread and waits until it
                        // has finished.
                        SwingUtilities.invokeAndWait(dialog::dispose);
                    }
                }
            }
            programm.join(1000);
            assertFalse(programm.isAlive());
        });
        assertEquals("Klasse A, Objekt Nr. 1\nKlasse A, Objekt Nr. 2\nKlasse B, Objekt Nr. 1\n"
                + "Klasse C, Objekt Nr. 1\nKlasse X, Objekt Nr. 1\nKlasse Y, Objekt Nr. 1\n", aus);
    }
}

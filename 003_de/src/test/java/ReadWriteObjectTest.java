import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import testhilfe.Konsole;

class ReadWriteObjectTest {

    @Test
    void gelesenerKundeGleichtDemGeschriebenen() throws Exception {
        String aus = Konsole.ausgabe(() -> ReadWriteObject.main(new String[0]));
        String[] teile = aus.split("Nummer des deserialisierten Falles: 1\n\n");
        assertEquals(2, teile.length, aus);
        assertEquals("Zu sichern:\n\n" + teile[1], teile[0]);
        assertTrue(teile[1].contains("Fritz") && teile[1].contains("426.89"), aus);
    }
}

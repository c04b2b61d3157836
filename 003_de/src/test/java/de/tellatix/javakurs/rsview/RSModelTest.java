package de.tellatix.javakurs.rsview;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class RSModelTest {

    @Test
    void tabellennamenUndZeilen() {
        RSModel.getTableData(null);
        assertTrue(RSModel.tables.contains("Personal"), RSModel.tables.toString());
        RSModel.getTableData("Personal");
        assertEquals(List.of("1", "Anna", "Berger", "3200.00", "A", "Lindenallee", "4", "53111", "Bonn",
                "0228-11111"), RSModel.data.get(0));
        assertEquals("", RSModel.data.get(2).get(9));
    }
}

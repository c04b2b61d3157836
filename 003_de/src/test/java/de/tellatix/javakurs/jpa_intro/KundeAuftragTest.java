/*
 * Checks the link between Kunde and Auftrag: a new order is registered with its customer, null and
 * other customers' orders are rejected, and orders are equal only by order number. Two Buch
 * objects with nothing set must be equal.
 */
package de.tellatix.javakurs.jpa_intro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.LocalDate;
import java.util.Set;

import org.junit.jupiter.api.Test;

class KundeAuftragTest {

    static Kunde kunde(long nr) {
        return new Kunde(nr, "Max", "Muster", Kategorie.FIRMA,
                new Adresse("Weg", "1", "12345", "Ort"), "0123", 1.0);
    }

    @Test
    void neuerAuftragStehtBeimKunden() {
        Kunde kunde = kunde(1L);
        // Creating the order alone must put it into the customer's order set.
        Auftrag auftrag = new Auftrag(10L, kunde, LocalDate.now(), false, false);
        assertEquals(Set.of(auftrag), kunde.getAuftraege());
    }

    @Test
    void ergAuftragWeistNullUndFremdeAb() {
        Kunde kunde = kunde(1L);
        Auftrag fremd = new Auftrag(10L, kunde(2L), LocalDate.now(), false, false);
        assertThrows(NullPointerException.class, () -> kunde.ergAuftrag(null));
        // The failed calls leave the order set empty.
        assertThrows(IllegalStateException.class, () -> kunde.ergAuftrag(fremd));
        assertEquals(Set.of(), kunde.getAuftraege());
    }

    @Test
    void gleichheitNachAuftragsnummer() {
        Auftrag a = new Auftrag(10L, kunde(1L), LocalDate.now(), false, false);
        // The order number alone decides equality: another customer, date and flags do not matter.
        assertEquals(a, new Auftrag(10L, kunde(2L), LocalDate.of(2000, 1, 1), true, true));
        assertEquals(a.hashCode(), new Auftrag(10L, kunde(3L), LocalDate.now(), false, false).hashCode());
        assertNotEquals(a, new Auftrag(11L, kunde(1L), LocalDate.now(), false, false));
    }

    @Test
    void buecherOhneTextSindVergleichbar() {
        assertEquals(new Buch(), new Buch());
        assertEquals(new Buch().hashCode(), new Buch().hashCode());
    }
}

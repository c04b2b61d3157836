/*
 * States the rules for linking Kunde and Auftrag and for equality of the entity classes. Creating
 * an Auftrag with a Kunde registers it with that Kunde, whose order set cannot be changed from
 * outside. An order bound to another Kunde is rejected, and removal clears both sides. Orders
 * compare by number alone, and two Buch objects made with the no-argument constructor are equal
 * and hash alike.
 */
package de.tellatix.javakurs.jpa_intro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** Die Regeln, auf denen die Programme beim Verknüpfen von Kunde und Auftrag und beim Vergleich von Büchern aufbauen. */
class KundeAuftragTest {

    static Kunde kunde() {
        // Each call builds a new Kunde, so two calls give two distinct owners.
        return new Kunde("Max", "Muster", Kunde.Kategorie.PRIVAT,
                new Adresse("Weg", "1", "12345", "Ort"), "0123", 1.0);
    }

    @Test
    void neuerAuftragStehtBeimKunden() {
        Kunde kunde = kunde();
        Auftrag auftrag = new Auftrag(7, kunde, LocalDate.now(), false, false);
        Set<Auftrag> auftraege = kunde.getAuftraege();
        assertEquals(Set.of(auftrag), auftraege);
        assertSame(kunde, auftrag.getKunde());
        // The set from getAuftraege rejects add, so callers cannot insert orders directly.
        assertThrows(UnsupportedOperationException.class,
                () -> auftraege.add(new Auftrag()));
    }

    @Test
    void fremderAuftragWirdAbgewiesen() {
        Auftrag fremd = new Auftrag(1, kunde(), LocalDate.now(), false, false);
        Kunde kunde = kunde();
        // fremd already belongs to another Kunde, so addAuftrag throws and leaves this Kunde's set
        // empty.
        assertThrows(IllegalStateException.class, () -> kunde.addAuftrag(fremd));
        assertTrue(kunde.getAuftraege().isEmpty());
    }

    @Test
    void entfernenLoestBeideSeiten() {
        Kunde kunde = kunde();
        Auftrag auftrag = new Auftrag(3, kunde, LocalDate.now(), false, false);
        // Clearing the Kunde from the order's side alone is refused, and the link stays intact.
        assertThrows(IllegalStateException.class, auftrag::setKundeNull);
        assertSame(kunde, auftrag.getKunde());
        // Removing through the Kunde unlinks both sides: the set empties and getKunde returns
        // null.
        kunde.removeAuftrag(auftrag);
        assertTrue(kunde.getAuftraege().isEmpty());
        assertNull(auftrag.getKunde());
    }

    @Test
    void gleichheitNachAuftragsnummer() {
        Auftrag a = new Auftrag(5, kunde(), LocalDate.now(), false, false);
        // Orders with the same number 5 but a different Kunde, date and flags still count as
        // equal, and their hash codes must agree for use in sets.
        Auftrag b = new Auftrag(5, kunde(), LocalDate.of(2020, 1, 1), true, true);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // A different number, 6, makes the orders unequal.
        assertTrue(!a.equals(new Auftrag(6, kunde(), LocalDate.now(), false, false)));
    }

    @Test
    void buecherOhneTextSindVergleichbar() {
        assertEquals(new Buch(), new Buch());
        // HashSet.contains finds an equal Buch only if the hash codes match too.
        assertTrue(new HashSet<>(List.of(new Buch())).contains(new Buch()));
    }
}

/*
 * Builds a customer with three comments and three Auftrag objects, and persists the customer in
 * one transaction. It then loads the customer in a new EntityManager and prints whether the orders
 * and the comments were loaded with it.
 */
package de.tellatix.javakurs.jpa_intro;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.EntityTransaction;
import jakarta.persistence.Persistence;
import jakarta.persistence.PersistenceUtil;

import java.time.LocalDate;

public class KartProd {

    public static void main(String[] args) {

        Kunde kunde = new Kunde("Max", "Muster", Kunde.Kategorie.PRIVAT, //
                new Adresse("Beispielweg", "8", "00000", "Musterstadt"), //
                "0000-000000", 42.12);

        for (int i = 1; i <= 3; i++)
            kunde.getKommentare().add("Kunde 1, Kommentar " + i);

        for (int i = 1; i <= 3; i++)
            new Auftrag(10 + i, kunde, LocalDate.now(), true, false);

        // Speichere mit em.persist(obj)
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("JPA-Einstieg");
        EntityManager emPersist = emf.createEntityManager();

        EntityTransaction transaction = emPersist.getTransaction();
        // On any failure, the transaction is rolled back only if it is still active, and the
        // exception is rethrown. The finally block closes the EntityManager in both cases.
        try {
            transaction.begin();
            emPersist.persist(kunde);
            transaction.commit();
        } catch (Exception ex) {
            if (transaction != null && transaction.isActive())
                transaction.rollback();
            throw ex;
        } finally {
            if (emPersist != null)
                emPersist.close();
        }

        // Lade Objekte in separater EntityManager-Instanz
        EntityManager em = emf.createEntityManager();
        System.out.println("\nAbruf des Kunden:");
        // Relies on the customer persisted above having received id 1; otherwise find returns null
        // and the checks below fail.
        kunde = em.find(Kunde.class, 1L);

        PersistenceUtil persistenceUnitUtil = Persistence.getPersistenceUtil();
        // Checks whether the collections were loaded with the customer or are still lazy.
        // getAuftraege() liefert eine unveränderliche Sicht, daher wird das Attribut geprüft.
        boolean auftraegeInit = persistenceUnitUtil.isLoaded(kunde, "auftraege");
        // Unlike the attribute check above, this passes the collection object itself, so the
        // result reflects whether that returned collection is initialized.
        boolean kommentareInit = persistenceUnitUtil.isLoaded(kunde.getKommentare());
        System.out.printf("\nAufträge initialisiert: %b", auftraegeInit);
        System.out.printf("\nKommentare initialisiert: %b", kommentareInit);
        // The EntityManager is closed before the factory that created it.
        em.close();
        emf.close();
    }

}

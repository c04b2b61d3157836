/*
 * Stores a customer with comments and events in one transaction, then reads a customer back in a
 * second EntityManager to show whether its comment collection is loaded before and after
 * Hibernate.initialize. Both phases share one EntityManagerFactory, each opens and closes its own
 * EntityManager, and the factory is closed only after both.
 */
package de.tellatix.javakurs.jpa_intro;

import static de.tellatix.javakurs.jpa_intro.Kunde.Kategorie.PRIVAT;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.EntityTransaction;
import jakarta.persistence.Persistence;
import jakarta.persistence.PersistenceUtil;

import java.time.LocalDate;

import org.hibernate.Hibernate;

public class Kundenverwaltung {

	public static void main(String[] args) {
		Kunde kunde1 = new Kunde("Anton", "Weiler", PRIVAT, new Adresse("Nebenbei", "8", "34212",
		"Wallerbach"), "02672-1768", 42.12);
		kunde1.getKommentare().add("Kunde legt Wert auf höfliche Behandlung.");
		kunde1.getKommentare().add("Kunde zahlt nicht zuverlässig.");
		kunde1.getEreignisse().add(new Ereignis("Kunde hat die Firma gelobt."));
		kunde1.getEreignisse().add(new Ereignis("Kunde verlangt mind. 20°" +
			" im Verkaufsraum."));
		Kunde kunde2 = new Kunde("Kurt", "Keiler", PRIVAT, 
			new Adresse("Nebenbei", "8", "34212", "Wallerbach"),
			"02672-1768", 42.12);
		Auftrag auftrag1 = new Auftrag(123, kunde1, LocalDate.now(),
			true, false);
		
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("JPA-Einstieg");
		EntityManager em = emf.createEntityManager();
		
		// Etwas komplizierter, aber erforderlich
		// für die meisten Befehle.
		EntityTransaction et = em.getTransaction();
		try {
			et.begin();
			em.persist(kunde1);
			et.commit();
		} catch (Exception ex) {
			// Rollback only while the transaction is still open, e.g. when persist fails before
			// commit; the exception is then rethrown, and finally still closes the EntityManager.
			if (et != null && et.isActive()) {
				System.out.println(
						"\n**********" + ex.getMessage() + "\n");
				et.rollback();
			}
			throw ex;
		} finally {
			if (em != null)
				em.close();
		}
		
		// A fresh EntityManager starts with an empty persistence context, so find must read from
		// the database instead of returning the instance persisted above.
		em = emf.createEntityManager();
		et = em.getTransaction();
		try {
			et.begin();
			PersistenceUtil persistenceUnitUtil = Persistence.getPersistenceUtil();
			// find returns null if no row has key 1, and the getKommentare call below would then
			// throw.
			Kunde kunde = em.find(Kunde.class, 1L);
			System.out.println("Feld kommentare initialisiert:    "
					+ persistenceUnitUtil.isLoaded(kunde.getKommentare()));
			System.out.println("Stellvertreter für List<String>: " + kunde.getKommentare().getClass());
			
			// Forces the collection to load while the EntityManager is still open; after close, an
			// unloaded lazy collection can no longer be read.
			Hibernate.initialize(kunde.getKommentare());
			// Alternativ hätte man vor dem Transaktionsende über die Getters auf die Daten
			// zugreifen müssen und das Ergebnis verwenden.
			System.out.println("Feld kommentare initialisiert:    "
					+ persistenceUnitUtil.isLoaded(kunde.getKommentare()));
			et.commit();
		} catch (Exception ex) {
			if (et != null && et.isActive()) {
				System.out.println(
						"\n**********" + ex.getMessage() + "\n");
				et.rollback();
			}
			throw ex;
		} finally {
			if (em != null)
				em.close();
		}
		emf.close();
	}

}

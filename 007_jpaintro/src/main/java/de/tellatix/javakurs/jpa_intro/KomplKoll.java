/*
 * Stores one customer with ten comments in its own transaction, then reads it back through a
 * second EntityManager from the same factory. It prints the comment count and, for each comment,
 * whether the persistence utility reports it as loaded.
 */
package de.tellatix.javakurs.jpa_intro;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.EntityTransaction;
import jakarta.persistence.Persistence;
import jakarta.persistence.PersistenceUtil;

public class KomplKoll {

	public static void main(String[] args) {
		Kunde kunde1 = new Kunde("Berta", "Kramer", Kunde.Kategorie.PRIVAT,
				new Adresse("Musterweg", "5", "12345", "Beispielstadt"),
				"01234-5678", 42.12);
		// Fills the ordered comment list before persisting, so the ten entries are written
		// together with the customer.
		for (int i = 1; i <= 10; i++) {
			kunde1.getKommentare().add("Kunde 1, Kommentar "+i);
		}
		
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("JPA-Einstieg");
				
		EntityManager setupEm = emf.createEntityManager();
		EntityTransaction setupTx = setupEm.getTransaction();
		
		try {
			setupTx.begin();
			setupEm.persist(kunde1);
			setupTx.commit();
		} catch (Exception ex) {
			// Rolls back only a transaction that is still active, then rethrows so the failure
			// ends main.
			if (setupTx != null && setupTx.isActive()) {
				setupTx.rollback();
			}
			throw ex;
		} finally {
			if (setupEm != null) {
				setupEm.close();
			}
		}
		
		// A fresh EntityManager starts with an empty persistence context, so the customer below is
		// read from the database instead of being reused from setupEm.
		EntityManager em = emf.createEntityManager();
		
		System.out.println("\nAbruf des Kunden:");
		Kunde kunde = em.find(Kunde.class, 1L);
		
		System.out.println("\nAnzahl der Kommentare: "+kunde.getKommentare().size());
		
		PersistenceUtil persistenceUnitUtil = Persistence.getPersistenceUtil();
		for (int i = 0; i < 10; i++) {
			System.out.printf("Kommentar %d geladen: %b\n", i, persistenceUnitUtil.isLoaded(kunde.getKommentare().get(i)));
		}
		em.close();
		emf.close();
		
	}

}

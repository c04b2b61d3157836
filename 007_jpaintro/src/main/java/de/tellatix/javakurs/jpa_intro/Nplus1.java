/*
 * Persists four customers with 3, 5, 4 and 0 comments in one transaction, then opens a new
 * EntityManager and, with no transaction, loads all customers by query and asks each for its
 * comment count. If comments load lazily, the list query and then each size call hit the database
 * separately, which is the N+1 pattern the output labels.
 */
package de.tellatix.javakurs.jpa_intro;

import static de.tellatix.javakurs.jpa_intro.Kunde.Kategorie.PRIVAT;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.EntityTransaction;
import jakarta.persistence.Persistence;
import jakarta.persistence.PersistenceUtil;

import java.util.List;

public class Nplus1 {

	public static void main(String[] args) {
		Kunde kunde1 = new Kunde("Anton", "Weiler", PRIVAT,
				new Adresse("Neben", "8", "34212", "Wall"),"02672-1768", 100);
		for (int i = 1; i <= 3; i++) {
			kunde1.getKommentare().add("Kunde 1, Kommentar " + i);
		}
		Kunde kunde2 = new Kunde("Ilse", "Tull", PRIVAT,
				new Adresse("Weg", "16", "34212", "Wall"),"02672-7612", 200);
		for (int i = 1; i <= 5; i++) {
			kunde2.getKommentare().add("Kunde 2, Kommentar " + i);
		}
		Kunde kunde3 = new Kunde("Kurt", "Keiler", PRIVAT,
				new Adresse("Pfad", "38", "34212", "Wall"),"02672-3418", 150);
		for (int i = 1; i <= 4; i++) {
			kunde3.getKommentare().add("Kunde 3, Kommentar " + i);
		}
		Kunde kunde4 = new Kunde("Heinz", "Kupp", PRIVAT,
				new Adresse("Pforte", "3", "34212", "Wall"),"02672-1447", 300);
		
		EntityManagerFactory emf = Persistence.createEntityManagerFactory("JPA-Einstieg");
		// Etwas komplizierter, aber erforderlich
		// für die meisten Befehle.
		EntityManager em0 = emf.createEntityManager();
		EntityTransaction et0 = em0.getTransaction();
		try {
			et0.begin();
			em0.persist(kunde1);
			em0.persist(kunde2);
			em0.persist(kunde3);
			em0.persist(kunde4);
			et0.commit();
		} catch (Exception ex) {
			if (et0 != null && et0.isActive()) {
				et0.rollback();
			}
			throw ex;
		} finally {
			if (em0 != null)
				em0.close();
		}
		
		EntityManager em = emf.createEntityManager();
		System.out.println("\n(N + 1) - Problem:\n");
		// Ohne Transaktion; die Kommentare werden pro Kunde einzeln nachgeladen.
		System.out.println("Abruf der Kundenliste:");
		// A single select returns the customers; the raw result list is assigned unchecked to
		// List<Kunde>.
		List<Kunde> kunden = em.createQuery("select k from Kunde k").getResultList();
		PersistenceUtil persistenceUnitUtil = Persistence.getPersistenceUtil();
		// get(0) needs a non-empty list, which holds once the four inserts above have committed.
		boolean kommentareInit = persistenceUnitUtil.isLoaded(kunden.get(0).getKommentare());
		System.out.printf("\nKommentare von Kunde %d initialisiert: %b\n",
				kunden.get(0).getId(), kommentareInit);
		System.out.println("\nAbruf der Kollektionen:");
		// Each size call on an unloaded collection issues its own select, so four customers give
		// one list query plus four collection queries, five in all.
		for (Kunde k: kunden) {
			System.out.printf("Anzahl der Kommentare zum Kunden %d : %d\n",
					k.getId(), k.getKommentare().size());
		}
		// The EntityManager is closed before the factory; from here on the loaded customers are
		// detached.
		em.close();
		emf.close();
	}
}

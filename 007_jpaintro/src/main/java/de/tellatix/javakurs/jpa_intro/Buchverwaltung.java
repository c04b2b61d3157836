package de.tellatix.javakurs.jpa_intro;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.Persistence;
import jakarta.persistence.PersistenceUtil;

import org.hibernate.Hibernate;

/**
 * Code example for the lazily loaded, bidirectional 1:1 relation between
 * {@link Buch} and {@link BuchDetails}.
 * <p>
 * A book with its details is saved, then each entity is loaded in a fresh
 * {@link EntityManager} to show which fields are initialized, how the object
 * returned by {@link BuchDetails#getBuch()} behaves with {@code getClass()},
 * {@code instanceof} and {@code equals()}, and the effect of
 * {@link Hibernate#initialize(Object)}.
 */
public class Buchverwaltung {

    public static void main(String[] args) {
        Buch buch = new Buch();
        buch.setTitel("Die Ananas");
        buch.setText("Eine Ananas wollte eine Seereise machen.");

        BuchDetails details = new BuchDetails();
        details.setTranslation("A pineapple wanted to make a sea voyage.");

        // setBuch already sets buch.details through the enhanced writer. The next call finds the
        // link in place and changes nothing.
        details.setBuch(buch);
        buch.setDetails(details);

        EntityManagerFactory emf = Persistence.createEntityManagerFactory("JPA-Einstieg");

        // Speichern der Entitäten
        EntityManager emSave = emf.createEntityManager();
        emSave.getTransaction().begin();
        // Only buch is passed, yet details is stored as well because of CascadeType.PERSIST on
        // Buch.details.
        emSave.persist(buch); // Speichern von Buch speichert auch details (Cascading)
        emSave.getTransaction().commit();
        emSave.close();

        System.out.println("\nLaden der Master-Entität:");
        PersistenceUtil persistenceUnitUtil = Persistence.getPersistenceUtil();
        EntityManager em = emf.createEntityManager();
        // The id 1 assumes a fresh database where the generated id of the first row is 1.
        Buch loadedBuch = em.find(Buch.class, 1L);
        System.out.println("Buch-Feld titel initialisiert:       " //
                + persistenceUnitUtil.isLoaded(loadedBuch.getTitel()));
        System.out.println("Buch-Feld details initialisiert:     " //
                + persistenceUnitUtil.isLoaded(loadedBuch.getDetails()));
        em.close();

        // Laden der Entität BuchDetails in einem neuen EntityManager
        em = emf.createEntityManager();
        System.out.println("\nLaden der Details-Entität:");
        // A new EntityManager is used so that nothing is served from the first one's persistence
        // context.
        BuchDetails loadedDetails = em.find(BuchDetails.class, 1L);
        System.out.println("\nBuchDetails-Feld buch initialisiert: " //
                + persistenceUnitUtil.isLoaded(loadedDetails.getBuch()));

        // Klasse des von getBuch() gelieferten Objekts im Vergleich zu Buch
        System.out.println("\nKlasse:      " + loadedDetails.getBuch().getClass());
        System.out.println("Basisklasse: " + loadedDetails.getBuch().getClass().getSuperclass());
        // Compares the runtime class with Buch; for a proxy the class is a generated subclass, so
        // this is false.
        System.out.println("Irritierendes Verhalten von getClass(): " //
                + (loadedDetails.getBuch().getClass() == Buch.class));
        System.out.println("Korrektes Verhalten von instanceof    : " //
                + (loadedDetails.getBuch() instanceof Buch));

        Buch nbuch = new Buch();
        nbuch.setTitel("Die Ananas");
        nbuch.setText("Eine Ananas wollte eine Seereise machen.");

        System.out.println("\nequals() - Implementation");
        // Runs equals on whatever object getBuch returns; reading text through the getter loads
        // the data.
        System.out.println("details1.getBuch().equals(nbuch): " //
                + loadedDetails.getBuch().equals(nbuch));
        System.out.println("nbuch.equals(details1.getBuch()): " //
                + nbuch.equals(loadedDetails.getBuch()));

        // Explizites Initialisieren des Feldes buch
        Hibernate.initialize(loadedDetails.getBuch());
        System.out.println("Typ von details1.getBuch(): " + loadedDetails.getBuch().getClass());
        System.out.println("BuchDetails-Feld buch initialisiert: " //
                + persistenceUnitUtil.isLoaded(loadedDetails.getBuch()));

        em.close();
        emf.close();
    }

}

/*
 * Maps a book as a JPA entity whose title, text and one-to-one details are read and written
 * through accessor methods. Those accessors defer to a Hibernate PersistentAttributeInterceptor
 * when one is set and use the plain field otherwise. The public getters and setters delegate to
 * these accessors, so the interceptor can load the lazily fetched text and details on first
 * access. Four transient fields hold state the persistence context attaches: the entity entry, the
 * neighbours in a list of managed entities, and the interceptor. Equality and hash code depend on
 * the text alone.
 */
package de.tellatix.javakurs.jpa_intro;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Transient;

import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;

/**
 * Eine Buchentität.
 */
@Entity
public class Buch
      implements
          ManagedEntity,
          PersistentAttributeInterceptable {
  /**
   * Synthetischer Primärschlüssel.
   */
  @Id
  @GeneratedValue
  private long id;

  /**
   * Der Titel des Buches.
   */
  private String titel;

  /**
   * Die zugehörigen Buchdetails.
   */
  @OneToOne(
      cascade = CascadeType.ALL,
      fetch = FetchType.LAZY,
      mappedBy = "buch"
  )
  private BuchDetails details;

  /**
   * Der Inhalt des Buches.
   */
  @Basic(fetch = FetchType.LAZY)
  private String text;

  /**
   * Transient in both the JPA and the Java sense, so none of these four fields is mapped to a
   * column or serialized; in this class they are written only through the $$_hibernate setters
   * below.
   */
  @Transient
  private transient EntityEntry $$_hibernate_entityEntryHolder;

  /**
   * The previous and next links let this entity sit in a doubly linked chain of ManagedEntity
   * instances; this class only stores them.
   */
  @Transient
  private transient ManagedEntity $$_hibernate_previousManagedEntity;

  @Transient
  private transient ManagedEntity $$_hibernate_nextManagedEntity;

  @Transient
  private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

  /**
   * Liefert den Titel des Buches.
   *
   * @return Der Titel.
   */
  public String getTitel() {
    // Reads through the interceptor-aware accessor, so with an interceptor present its result
    // replaces the field before it is returned.
    return this.$$_hibernate_read_titel();
  }

  /**
   * Setzt den Titel des Buches.
   *
   * @param titel Der Titel.
   */
  public void setTitel(final String titel) {
    this.$$_hibernate_write_titel(titel);
  }

  /**
   * Liefert die Buchdetails.
   *
   * @return Die Buchdetails.
   */
  public BuchDetails getDetails() {
    // The relation is mapped by the buch attribute of BuchDetails, so this side does not own the
    // join column; with lazy fetching the read may load the details.
    return this.$$_hibernate_read_details();
  }

  /**
   * Setzt die Buchdetails.
   *
   * @param details Die Buchdetails.
   */
  public void setDetails(final BuchDetails details) {
    // Sets only this side of the relation and does not update the buch attribute of the details;
    // cascade ALL carries every operation on a Buch over to its details.
    this.$$_hibernate_write_details(details);
  }

  /**
   * Liefert den Textinhalt des Buches.
   *
   * @return Der Textinhalt.
   */
  public String getText() {
    // The text is a lazily fetched basic attribute, so the first read through the interceptor may
    // issue a separate load.
    return this.$$_hibernate_read_text();
  }

  /**
   * Setzt den Textinhalt des Buches.
   *
   * @param text Der Textinhalt.
   */
  public void setText(final String text) {
    this.$$_hibernate_write_text(text);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof Buch buch)) {
      return false;
    }
    // Equality depends only on text, read through the getter, so comparing may load the lazy text.
    // Books with the same text but different titles or ids are equal, so are two books without text.
    return java.util.Objects.equals(this.getText(), buch.getText());
  }

  @Override
  public int hashCode() {
    // Hashes the same value that equals compares, so equal books share a bucket; a null text
    // hashes to 0.
    return java.util.Objects.hashCode(this.getText());
  }

  @Override
  public Object $$_hibernate_getEntityInstance() {
    // The entity is its own managed wrapper, so it returns itself.
    return this;
  }

  @Override
  public EntityEntry $$_hibernate_getEntityEntry() {
    return $$_hibernate_entityEntryHolder;
  }

  @Override
  public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
    $$_hibernate_entityEntryHolder = entityEntry;
  }

  @Override
  public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
    return $$_hibernate_previousManagedEntity;
  }

  @Override
  public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
    $$_hibernate_previousManagedEntity = previous;
  }

  @Override
  public ManagedEntity $$_hibernate_getNextManagedEntity() {
    return $$_hibernate_nextManagedEntity;
  }

  @Override
  public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
    $$_hibernate_nextManagedEntity = next;
  }

  @Override
  public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
    return $$_hibernate_attributeInterceptor;
  }

  @Override
  public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
    $$_hibernate_attributeInterceptor = interceptor;
  }

  /**
   * Without an interceptor this returns the raw field; with one, the interceptor's result is
   * stored back into the field first, so later direct field reads see it.
   */
  public long $$_hibernate_read_id() {
    if ($$_hibernate_getInterceptor() != null) {
      this.id = $$_hibernate_getInterceptor().readLong(this, "id", this.id);
    }
    return this.id;
  }

  public void $$_hibernate_write_id(long value) {
    if ($$_hibernate_getInterceptor() != null) {
      // The interceptor receives the old and the new value and decides what is stored; the early
      // return skips the plain assignment below.
      this.id = ($$_hibernate_getInterceptor().writeLong(
          this, "id", this.id, value));
      return;
    }
    this.id = value;
  }

  public String $$_hibernate_read_titel() {
    if ($$_hibernate_getInterceptor() != null) {
      this.titel = ((String) $$_hibernate_getInterceptor().readObject(
          this, "titel", this.titel));
    }
    return this.titel;
  }

  public void $$_hibernate_write_titel(String value) {
    if ($$_hibernate_getInterceptor() != null) {
      this.titel = ((String) $$_hibernate_getInterceptor().writeObject(
          this, "titel", this.titel, value));
      return;
    }
    this.titel = value;
  }

  public BuchDetails $$_hibernate_read_details() {
    if ($$_hibernate_getInterceptor() != null) {
      // The interceptor returns Object, so the result is cast back to the field type; for the lazy
      // details this is where a load can happen.
      this.details = ((BuchDetails) $$_hibernate_getInterceptor().readObject(
          this, "details", this.details));
    }
    return this.details;
  }

  public void $$_hibernate_write_details(BuchDetails value) {
    if ($$_hibernate_getInterceptor() != null) {
      this.details = ((BuchDetails) $$_hibernate_getInterceptor().writeObject(
          this, "details", this.details, value));
      return;
    }
    this.details = value;
  }

  public String $$_hibernate_read_text() {
    if ($$_hibernate_getInterceptor() != null) {
      this.text = ((String) $$_hibernate_getInterceptor().readObject(
          this, "text", this.text));
    }
    return this.text;
  }

  public void $$_hibernate_write_text(String value) {
    if ($$_hibernate_getInterceptor() != null) {
      // Same pattern as the other writers: when an interceptor is set, the stored text is whatever
      // writeObject returns, not necessarily the given value.
      this.text = ((String) $$_hibernate_getInterceptor().writeObject(
          this, "text", this.text, value));
      return;
    }
    this.text = value;
  }

}

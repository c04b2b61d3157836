/*
 * Models an order stored in table AUFTRAEGE, tied to a required, lazily fetched customer. For
 * equals and hashCode an order is identified by its public order number, not by its generated id.
 * Every field access passes through a read/write helper that defers to a Hibernate attribute
 * interceptor when one is present. On writes that change a value, the helper records the attribute
 * name in a dirty tracker created on first use. Writing the customer also keeps both sides of the
 * relation in step: the order leaves the old customer's auftraege collection and joins the new
 * one, but only where that collection is already loaded.
 */
package de.tellatix.javakurs.jpa_intro;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
import jakarta.persistence.UniqueConstraint;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Objects;

import org.hibernate.Hibernate;
import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker;
import org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EnhancedEntity;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.engine.spi.SelfDirtinessTracker;
import org.hibernate.internal.util.collections.ArrayHelper;

@Entity
@Table(name="AUFTRAEGE", uniqueConstraints=@UniqueConstraint(columnNames = "AUFTRAGSNR"))
public class Auftrag implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker, EnhancedEntity {

	// Id als automatisch generierte Long-Nummer
	@Id @GeneratedValue
	private long id;

	/**
	 * Sole basis of equals and hashCode, so changing it while the order sits in a hash-based
	 * collection would strand it under its old hash; it is written only by the constructor and the
	 * private setter.
	 */
	private long auftragsNr; // veroeffentlichte Auftragsnummer, die nicht mit Id uebereinstimmen muss

	/**
	 * The mapping makes the customer required; within this class null is assigned only through
	 * setKundeNull.
	 */
	@ManyToOne(optional=false, fetch=FetchType.LAZY)
	private Kunde kunde;

	@Column(nullable=false)
	private LocalDate datum;

	private boolean erledigt;

	private boolean bezahlt;

	/**
	 * auftragsNr is written before the customer so that the contains check inside the customer
	 * write, which relies on equals, already compares by the final number. A null kunde gets
	 * through write_kunde but then throws NullPointerException at kunde.addAuftrag.
	 */
	public Auftrag(long auftragsNr, Kunde kunde, LocalDate datum, boolean erledigt, boolean bezahlt) {
		super();
		$$_hibernate_write_auftragsNr(auftragsNr);
		$$_hibernate_write_kunde(kunde);

		kunde.addAuftrag(this); // Die Task des Kunden, Auftrag in Liste aufzunehmen

		$$_hibernate_write_datum(datum);
		$$_hibernate_write_erledigt(erledigt);
		$$_hibernate_write_bezahlt(bezahlt);

	}

	/**
	 * Leaves auftragsNr at 0 and kunde null; equals then treats every order built this way as
	 * equal to every other.
	 */
	public Auftrag() {
		super();
	}

	public long getId() {
		return $$_hibernate_read_id();
	}

	public long getAuftragsNr() {
		return $$_hibernate_read_auftragsNr();
	}

	private void setAuftragsNr(long auftragsNr) {
		$$_hibernate_write_auftragsNr(auftragsNr);
	}

	public Kunde getKunde() {
		return $$_hibernate_read_kunde();
	}

	/**
	 * Throws IllegalStateException while the current customer's auftraege still contains an order
	 * equal to this one, so the caller must remove it on that side first. With no customer set,
	 * the first read already throws NullPointerException. After the check, write_kunde(null) finds
	 * nothing to remove and nothing to add, and only marks kunde dirty.
	 */
	public void setKundeNull() {

		if($$_hibernate_read_kunde().getAuftraege().contains(this)) {
			throw new IllegalStateException("Auftrag ist noch beim Kunden registriert");
		}

		$$_hibernate_write_kunde(null);
	}

	public LocalDate getDatum() {
		return $$_hibernate_read_datum();
	}

	public  void setDatum(LocalDate datum) {
		$$_hibernate_write_datum(datum);
	}

	public boolean getErledigt () {
		return $$_hibernate_read_erledigt();
	}

	public void setErledigt (boolean erledigt) {
		$$_hibernate_write_erledigt(erledigt);
	}

	public boolean getBezahlt() {
		return $$_hibernate_read_bezahlt();
	}

	public void setBezahlt(boolean bezahlt) {
		$$_hibernate_write_bezahlt(bezahlt);
	}

	/**
	 * Compares by auftragsNr alone through the getters, so interceptor reads apply; two orders
	 * numbered 42 for different customers are equal.
	 */
	@Override
	public boolean equals(Object o) {
	  if (this == o)
		return true;
	  if (o == null)
		return false;
	  if (!(o instanceof Auftrag))
		return false;
	  Auftrag anderer = (Auftrag) o;
	  return this.getAuftragsNr() == anderer.getAuftragsNr();
	}

	/**
	 * Consistent with equals: Long.hashCode xors the high and low 32 bits, so 42 hashes to 42.
	 */
	@Override
	public int hashCode() {
	  return Long.hashCode(getAuftragsNr());
	}

	/******************* Bytecode-Enhancement *********************************************/

 @Transient
  private transient EntityEntry $$_hibernate_entityEntryHolder;
 /**
  * These links and the entry are only stored and returned here; they are filled through the
  * setters below.
  */
 @Transient
  private transient ManagedEntity $$_hibernate_previousManagedEntity;
 @Transient
  private transient ManagedEntity $$_hibernate_nextManagedEntity;
@Override public Object $$_hibernate_getEntityInstance() {
  return this;
}@Override public EntityEntry $$_hibernate_getEntityEntry() {
  return $$_hibernate_entityEntryHolder;
}@Override public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
  $$_hibernate_entityEntryHolder = entityEntry;
}@Override public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
  return $$_hibernate_previousManagedEntity;
}

@Override public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
  $$_hibernate_previousManagedEntity = previous;
}

@Override public ManagedEntity $$_hibernate_getNextManagedEntity() {
  return $$_hibernate_nextManagedEntity;
}

@Override public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
  $$_hibernate_nextManagedEntity = next;
}

 @Transient
  private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
@Override public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
  return $$_hibernate_attributeInterceptor;
}@Override
public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
  $$_hibernate_attributeInterceptor = interceptor;
}

 /**
  * Null until the first change or suspend call; while null, the dirty queries report nothing.
  */
 @Transient private transient DirtyTracker $$_hibernate_tracker;

@Override public void $$_hibernate_trackChange(String name) {
  if ( $$_hibernate_tracker == null ) {
   $$_hibernate_tracker = new SimpleFieldTracker();
  }
  $$_hibernate_tracker.add( name );
 }

/**
 * Returns the shared empty array when no tracker exists, so callers never receive null.
 */
@Override public String[] $$_hibernate_getDirtyAttributes(){
  return $$_hibernate_tracker == null ? ArrayHelper.EMPTY_STRING_ARRAY : $$_hibernate_tracker.get();
 }

@Override public boolean $$_hibernate_hasDirtyAttributes(){
  return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
 }

@Override public void $$_hibernate_clearDirtyAttributes(){
  if ( $$_hibernate_tracker != null ) {
   $$_hibernate_tracker.clear();
  }
 }

/**
 * Creates the tracker even just to suspend it, after which hasDirtyAttributes depends on the
 * tracker's own state.
 */
@Override public void $$_hibernate_suspendDirtyTracking(boolean suspend){
  if ( $$_hibernate_tracker == null ) {
   $$_hibernate_tracker = new SimpleFieldTracker();
  }
  $$_hibernate_tracker.suspend( suspend );
 }

/**
 * No collection attribute of this entity is tracked, so a shared no-op tracker is returned.
 */
@Override public CollectionTracker $$_hibernate_getCollectionTracker(){
  return NoopCollectionTracker.INSTANCE;
 }

public long $$_hibernate_read_id() {
  if ( $$_hibernate_getInterceptor() != null ) {
   this . id = $$_hibernate_getInterceptor().readLong(this, "id", this . id);
  }
  return id;
 }

/**
 * Unlike the other write helpers, id changes are never recorded in the dirty tracker.
 */
public void $$_hibernate_write_id(long value) {
  if ( $$_hibernate_getInterceptor() != null ) {
   this . id = $$_hibernate_getInterceptor().writeLong(this, "id", this . id, value);

   return;
  }
  this . id = value;
 }

public long $$_hibernate_read_auftragsNr() {
  if ( $$_hibernate_getInterceptor() != null ) {
   this . auftragsNr = $$_hibernate_getInterceptor().readLong(this, "auftragsNr", this . auftragsNr);
  }
  return auftragsNr;
 }

/**
 * Marks auftragsNr dirty only on a real change, so writing 7 over 7 records nothing; the
 * interceptor still decides the stored value.
 */
public void $$_hibernate_write_auftragsNr(long value) {

  if( value != this . auftragsNr){
   $$_hibernate_trackChange("auftragsNr");
  }
  if ( $$_hibernate_getInterceptor() != null ) {
   this . auftragsNr = $$_hibernate_getInterceptor().writeLong(this, "auftragsNr", this . auftragsNr, value);

   return;
  }
  this . auftragsNr = value;
 }

public Kunde $$_hibernate_read_kunde() {
  if ( $$_hibernate_getInterceptor() != null ) {
   this . kunde = (Kunde) $$_hibernate_getInterceptor().readObject(this, "kunde", this . kunde);
  }
  return kunde;
 }

/**
 * Change detection uses Objects.deepEquals, which falls back to equals for two customers. Unlike
 * the other write helpers, the interceptor branch has no early return, so the new customer's
 * collection is updated in both branches.
 */
public void $$_hibernate_write_kunde(Kunde value) {

  // bidirektionale Beziehung: Auftrag aus der Liste des alten Kunden entfernen
  if (this . kunde != null && Hibernate.isPropertyInitialized(this . kunde, "auftraege")) {
   Collection col = this . kunde.$$_hibernate_read_auftraege();
   if (col != null) {
    col.remove(this);
   }
  }
  if( !Objects.deepEquals(value, this . kunde) ){
   $$_hibernate_trackChange("kunde");
  }
  if ( $$_hibernate_getInterceptor() != null ) {
   this . kunde = (Kunde) $$_hibernate_getInterceptor().writeObject(this, "kunde", this . kunde, value);

  }
  else {
   this . kunde = value;
  }
  // ... und in die Liste des neuen Kunden aufnehmen
  if (value != null && Hibernate.isPropertyInitialized( value, "auftraege")) {
   Collection col = value.$$_hibernate_read_auftraege();
   // The contains check prevents a second entry, for example when a customer already holds an
   // equal order.
   if (col != null && !col.contains(this)) {
    col.add(this);
   }
  }
 }

public LocalDate $$_hibernate_read_datum() {
  if ( $$_hibernate_getInterceptor() != null ) {
   this . datum = (LocalDate) $$_hibernate_getInterceptor().readObject(this, "datum", this . datum);
  }
  return datum;
 }

public void $$_hibernate_write_datum(LocalDate value) {

  // deepEquals treats two nulls as equal, so clearing an already null date records no change.
  if( !Objects.deepEquals(value, this . datum) ){
   $$_hibernate_trackChange("datum");
  }
  if ( $$_hibernate_getInterceptor() != null ) {
   this . datum = (LocalDate) $$_hibernate_getInterceptor().writeObject(this, "datum", this . datum, value);

   return;
  }
  this . datum = value;
 }

public boolean $$_hibernate_read_erledigt() {
  if ( $$_hibernate_getInterceptor() != null ) {
   this . erledigt = $$_hibernate_getInterceptor().readBoolean(this, "erledigt", this . erledigt);
  }
  return erledigt;
 }

public void $$_hibernate_write_erledigt(boolean value) {

  // erledigt and bezahlt follow the auftragsNr pattern: dirty only when the boolean actually
  // flips.
  if( value != this . erledigt){
   $$_hibernate_trackChange("erledigt");
  }
  if ( $$_hibernate_getInterceptor() != null ) {
   this . erledigt = $$_hibernate_getInterceptor().writeBoolean(this, "erledigt", this . erledigt, value);

   return;
  }
  this . erledigt = value;
 }

public boolean $$_hibernate_read_bezahlt() {
  if ( $$_hibernate_getInterceptor() != null ) {
   this . bezahlt = $$_hibernate_getInterceptor().readBoolean(this, "bezahlt", this . bezahlt);
  }
  return bezahlt;
 }

public void $$_hibernate_write_bezahlt(boolean value) {

  if( value != this . bezahlt){
   $$_hibernate_trackChange("bezahlt");
  }
  if ( $$_hibernate_getInterceptor() != null ) {
   this . bezahlt = $$_hibernate_getInterceptor().writeBoolean(this, "bezahlt", this . bezahlt, value);

   return;
  }
  this . bezahlt = value;
 }
}

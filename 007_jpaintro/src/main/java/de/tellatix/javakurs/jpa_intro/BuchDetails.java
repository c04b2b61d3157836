/*
 * Maps the details entity on the owning side of the one-to-one with Buch, holding a translation
 * string and a lazily fetched buch reference. Public accessors delegate to interceptor-aware read
 * and write methods, which use the plain field when no interceptor is attached and otherwise route
 * through it. Changed values are recorded by name in a dirty tracker created on the first change.
 * Writing buch mirrors Buch.$$_hibernate_write_details. It detaches the previous book, stores the
 * new one, and sets the new book's details to this instance unless it already is.
 */
package de.tellatix.javakurs.jpa_intro;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Transient;

import org.hibernate.engine.spi.EnhancedEntity;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.SelfDirtinessTracker;

/**
 * Details of a book: an {@link #id}, a {@link #translation
 * translation} to another language, and a reference to the corresponding
 * {@link #buch book}.
 * 
 * Note: This is a _JPA entity_ (see {@link Entity}).
 */
@Entity
public class BuchDetails
        implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker, EnhancedEntity {

    /**
     * Primitive long, so it is 0 until a value is generated; writes through $$_hibernate_write_id
     * are not dirty-tracked.
     */
    @Id
    @GeneratedValue
    private long id;

    /**
     * Owning side of the relation named by Buch.details (mappedBy "buch"). Being LAZY, a loaded
     * details may hold a book whose data is fetched only when first used.
     */
    @OneToOne(fetch = FetchType.LAZY)
    private Buch buch;

    private String translation;

    /**
     * Setzt das zu dieser Buchbeschreibung gehörende Buch.
     * <p>
     * Sofern {@code buch} nicht {@code null} ist, wird auch der Verweis
     * {@link Buch#details} auf die Buchbeschreibung gesetzt.
     * 
     * @param buch das zur Beschreibung gehörende Buch
     */
    public void setBuch(Buch buch) {
        // Passing null clears only this side: the previous Buch keeps its details reference,
        // because the detach step runs only for a non-null value.
        $$_hibernate_write_buch(buch);
    }

    public Buch getBuch() {
        return $$_hibernate_read_buch();
    }

    public String getTranslation() {
        return $$_hibernate_read_translation();
    }

    public void setTranslation(String translation) {
        $$_hibernate_write_translation(translation);
    }

    // ===============================================================================
    // Hibernate Bytecode Enhancement
    // ===============================================================================

    @Transient
    private transient org.hibernate.engine.spi.EntityEntry $$_hibernate_entityEntryHolder;
    @Transient
    private transient org.hibernate.engine.spi.ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient org.hibernate.engine.spi.ManagedEntity $$_hibernate_nextManagedEntity;
    @Transient
    private transient org.hibernate.engine.spi.PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    @Transient
    private transient org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker $$_hibernate_tracker;

    public Object $$_hibernate_getEntityInstance() {
        return this;
    }

    public org.hibernate.engine.spi.EntityEntry $$_hibernate_getEntityEntry() {
        return $$_hibernate_entityEntryHolder;
    }

    public void $$_hibernate_setEntityEntry(org.hibernate.engine.spi.EntityEntry entityEntry) {
        $$_hibernate_entityEntryHolder = entityEntry;
    }

    public org.hibernate.engine.spi.ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return $$_hibernate_previousManagedEntity;
    }

    public void $$_hibernate_setPreviousManagedEntity(org.hibernate.engine.spi.ManagedEntity previous) {
        $$_hibernate_previousManagedEntity = previous;
    }

    public org.hibernate.engine.spi.ManagedEntity $$_hibernate_getNextManagedEntity() {
        return $$_hibernate_nextManagedEntity;
    }

    public void $$_hibernate_setNextManagedEntity(org.hibernate.engine.spi.ManagedEntity next) {
        $$_hibernate_nextManagedEntity = next;
    }

    public org.hibernate.engine.spi.PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    public void $$_hibernate_setInterceptor(org.hibernate.engine.spi.PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    /**
     * Adds the field name on each real change. The tracker is created here lazily, so instances
     * that are never changed carry none.
     */
    public void $$_hibernate_trackChange(String fieldName) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(fieldName);
    }

    public String[] $$_hibernate_getDirtyAttributes() {
        return $$_hibernate_tracker == null ? org.hibernate.internal.util.collections.ArrayHelper.EMPTY_STRING_ARRAY
                : $$_hibernate_tracker.get();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    /**
     * Clearing keeps the tracker object, so later changes reuse it rather than creating a new one.
     */
    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    /**
     * There are no collection attributes, so the shared no-op tracker is returned.
     */
    public org.hibernate.bytecode.enhance.spi.CollectionTracker $$_hibernate_getCollectionTracker() {
        return org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker.INSTANCE;
    }

    public long $$_hibernate_read_id() {
        if ($$_hibernate_getInterceptor() != null) {
            this.id = $$_hibernate_getInterceptor().readLong(this, "id", this.id);
        }
        return this.id;
    }

    public void $$_hibernate_write_id(long value) {
        if ($$_hibernate_getInterceptor() != null) {
            this.id = $$_hibernate_getInterceptor().writeLong(this, "id", this.id, value);
            return;
        }
        this.id = value;
    }

    /**
     * When attached, the interceptor's result replaces the field, which is how a lazy buch is
     * supplied on first read.
     */
    public Buch $$_hibernate_read_buch() {
        if ($$_hibernate_getInterceptor() != null) {
            this.buch = (Buch) $$_hibernate_getInterceptor().readObject(this, "buch",
                    this.buch);
        }
        return this.buch;
    }

    /**
     * Example of details.setBuch(b) on fresh objects: this.buch is null, so nothing is detached,
     * and "buch" is tracked and stored. Then b.details is null, not this, so b.write_details(this)
     * runs. Inside it, b.details is null, so this is stored. It then finds this.buch == b and does
     * not call back.
     */
    public void $$_hibernate_write_buch(Buch value) {
        // Detaches the previous book by writing null to its details; that call does not call back
        // here, because its new value is null.
        if (this.buch != null && org.hibernate.Hibernate.isPropertyInitialized(this.buch, "details")) {
            if (value != null) {
                this.buch.$$_hibernate_write_details(null);
            }
        }
        if (!java.util.Objects.deepEquals(value, this.buch)) {
            $$_hibernate_trackChange("buch");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.buch = (Buch) $$_hibernate_getInterceptor().writeObject(this, "buch",
                    this.buch, value);
        } else {
            this.buch = value;
        }
        // Only a book whose details attribute is loaded is updated, so a book whose lazy details
        // has not been fetched is left untouched.
        if (value != null && org.hibernate.Hibernate.isPropertyInitialized(value, "details")) {
            if (value.$$_hibernate_read_details() != this) {
                value.$$_hibernate_write_details(this);
            }
            return;
        }
    }

    public String $$_hibernate_read_translation() {
        if ($$_hibernate_getInterceptor() != null) {
            this.translation = (String) $$_hibernate_getInterceptor().readObject(this, "translation",
                    this.translation);
        }
        return this.translation;
    }

    /**
     * Only an actual change marks translation dirty; the interceptor path returns after storing
     * what the interceptor returns.
     */
    public void $$_hibernate_write_translation(String value) {
        if (!java.util.Objects.deepEquals(value, this.translation)) {
            $$_hibernate_trackChange("translation");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.translation = (String) $$_hibernate_getInterceptor().writeObject(this, "translation",
                    this.translation, value);
            return;
        }
        this.translation = value;
    }
}

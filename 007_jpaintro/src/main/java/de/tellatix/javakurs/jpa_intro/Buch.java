/*
 * Maps a book entity whose title, lazily loaded text and lazily loaded one-to-one BuchDetails are
 * read and written only through interceptor-aware accessor methods. Each public getter or setter
 * delegates to a matching $$_hibernate_read_ or $$_hibernate_write_ method. When an interceptor is
 * attached the value passes through it; otherwise the plain field is used. Writes that change a
 * value record the field name in a lazily created dirty tracker, which Hibernate queries and
 * clears. Writing details also keeps BuchDetails.buch pointing back at this book, through mutual
 * calls with BuchDetails.$$_hibernate_write_buch.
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

import org.hibernate.engine.spi.EnhancedEntity;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.SelfDirtinessTracker;

/**
 * A book with a {@link #titel title}, a short {@link #text text}, and a more extensive {@link #details BuchDetails}.
 * 
 * Note: This is a _JPA entity_ (see {@link Entity}).
 */
@Entity
public class Buch
        implements ManagedEntity, PersistentAttributeInterceptable, SelfDirtinessTracker, EnhancedEntity {

    /**
     * Primitive key, so a new, unsaved book holds 0 until a value is generated on persist. It is
     * written only through $$_hibernate_write_id, which records no dirty change.
     */
    @Id
    @GeneratedValue
    private long id;

    /**
     * Has no mapping annotation, so it is persisted as a basic column and loaded eagerly, unlike
     * text.
     */
    private String titel;

    // Bidirectional 1-to-1 relationship:

    // The mappedBy attribute names the field on the owning side of the
    // relationship (BuchDetails.buch).
    // The cascading type PERSIST makes sure that when saving a Buch entity
    // it will automatically save the corresponding BuchDetails entity, too.
    @OneToOne(fetch = FetchType.LAZY, mappedBy = "buch", cascade = CascadeType.PERSIST)
    private BuchDetails details;

    /**
     * Lazy basic attribute: after loading, the field may stay unset until $$_hibernate_read_text
     * asks the interceptor for it. Code in this class therefore reads it through the accessor, as
     * equals and hashCode do.
     */
    @Basic(fetch = FetchType.LAZY)
    private String text;

    public String getTitel() {
        return $$_hibernate_read_titel();
    }

    public void setTitel(String titel) {
        $$_hibernate_write_titel(titel);
    }

    public BuchDetails getDetails() {
        return $$_hibernate_read_details();
    }

    public void setDetails(BuchDetails details) {
        $$_hibernate_write_details(details);
    }

    public String getText() {
        return $$_hibernate_read_text();
    }

    public void setText(String text) {
        $$_hibernate_write_text(text);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof Buch))
            return false;
        Buch other = (Buch) obj;
        // Equality and hash code depend only on text, so two books with the same text are equal
        // whatever their id or title; two books without text are equal, too.
        return java.util.Objects.equals(this.getText(), other.getText());
    }

    @Override
    public int hashCode() {
        // Hashes only the text, matching equals; Objects.hashCode gives 0 for a null text, so all
        // books without text share one hash.
        return java.util.Objects.hashCode(this.getText());
    }

    // ===============================================================================
    // Hibernate Bytecode Enhancement
    // ===============================================================================

    @Transient
    private transient org.hibernate.engine.spi.EntityEntry $$_hibernate_entityEntryHolder;
    /**
     * Links to neighbouring managed instances, which Hibernate sets and reads through the previous
     * and next accessors below.
     */
    @Transient
    private transient org.hibernate.engine.spi.ManagedEntity $$_hibernate_previousManagedEntity;
    @Transient
    private transient org.hibernate.engine.spi.ManagedEntity $$_hibernate_nextManagedEntity;
    /**
     * Stays null while the book is a plain object; every read and write accessor checks it and
     * bypasses Hibernate when it is null.
     */
    @Transient
    private transient org.hibernate.engine.spi.PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    /**
     * Created on the first change or suspend call; null means no change has been recorded.
     */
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
     * Called only when a write actually changes the value. For example, setTitel("A") followed by
     * a second setTitel("A") tracks "titel" for the first call only, because the second finds the
     * values equal.
     */
    public void $$_hibernate_trackChange(String fieldName) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker();
        }
        $$_hibernate_tracker.add(fieldName);
    }

    /**
     * Returns the shared empty array when nothing was ever tracked, so a query never creates a
     * tracker.
     */
    public String[] $$_hibernate_getDirtyAttributes() {
        return $$_hibernate_tracker == null ? org.hibernate.internal.util.collections.ArrayHelper.EMPTY_STRING_ARRAY
                : $$_hibernate_tracker.get();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return $$_hibernate_tracker != null && !$$_hibernate_tracker.isEmpty();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        if ($$_hibernate_tracker != null) {
            $$_hibernate_tracker.clear();
        }
    }

    /**
     * Creates the tracker if needed, so the suspend flag has somewhere to be kept even before any
     * change.
     */
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        if ($$_hibernate_tracker == null) {
            $$_hibernate_tracker = new org.hibernate.bytecode.enhance.internal.tracker.SimpleFieldTracker();
        }
        $$_hibernate_tracker.suspend(suspend);
    }

    /**
     * The book has no collection attributes, so the shared no-op tracker is returned.
     */
    public org.hibernate.bytecode.enhance.spi.CollectionTracker $$_hibernate_getCollectionTracker() {
        return org.hibernate.bytecode.enhance.internal.tracker.NoopCollectionTracker.INSTANCE;
    }

    /**
     * When an interceptor is attached, the value it returns from readLong is stored back into the
     * field before returning.
     */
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
     * With an interceptor attached, its result replaces the field, so later plain reads of the
     * field see the value it supplied.
     */
    public String $$_hibernate_read_titel() {
        if ($$_hibernate_getInterceptor() != null) {
            this.titel = (String) $$_hibernate_getInterceptor().readObject(this, "titel", this.titel);
        }
        return this.titel;
    }

    /**
     * deepEquals runs before the write, so only an actual change marks titel dirty. The
     * interceptor path returns after storing the value the interceptor hands back.
     */
    public void $$_hibernate_write_titel(String value) {
        if (!java.util.Objects.deepEquals(value, this.titel)) {
            $$_hibernate_trackChange("titel");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.titel = (String) $$_hibernate_getInterceptor().writeObject(this, "titel", this.titel,
                    value);
            return;
        }
        this.titel = value;
    }

    public BuchDetails $$_hibernate_read_details() {
        if ($$_hibernate_getInterceptor() != null) {
            this.details = (BuchDetails) $$_hibernate_getInterceptor().readObject(this,
                    "details", this.details);
        }
        return this.details;
    }

    /**
     * Keeps both sides of the one-to-one in step. Trace of buch.setDetails(d) when buch.details is
     * already d and d.buch is buch: the first block calls d.write_buch(null), clearing d.buch.
     * deepEquals then finds no change, so nothing is tracked, and the field is set to d again.
     * Next, d.read_buch() is null, not this, so d.write_buch(this) restores the link. That call
     * sees buch.details == d and does not call back, which ends the mutual recursion.
     */
    public void $$_hibernate_write_details(BuchDetails value) {
        // The old details loses its back-reference only when a non-null value replaces it;
        // setDetails(null) leaves the old BuchDetails still pointing at this book.
        if (this.details != null && org.hibernate.Hibernate.isPropertyInitialized(this.details, "buch")) {
            if (value != null) {
                this.details.$$_hibernate_write_buch(null);
            }
        }
        if (!java.util.Objects.deepEquals(value, this.details)) {
            $$_hibernate_trackChange("details");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.details = (BuchDetails) $$_hibernate_getInterceptor()
                    .writeObject(this, "details", this.details, value);
        } else {
            this.details = value;
        }
        // Skips the back-link when the new value's buch attribute is not loaded, so calling
        // read_buch here cannot trigger a load of that attribute.
        if (value != null && org.hibernate.Hibernate.isPropertyInitialized(value, "buch")) {
            if (value.$$_hibernate_read_buch() != this) {
                value.$$_hibernate_write_buch(this);
            }
            return;
        }
    }

    /**
     * For the lazy text, the interceptor's readObject supplies the value when this book is
     * attached to Hibernate.
     */
    public String $$_hibernate_read_text() {
        if ($$_hibernate_getInterceptor() != null) {
            this.text = (String) $$_hibernate_getInterceptor().readObject(this, "text", this.text);
        }
        return this.text;
    }

    /**
     * Only an actual change marks text dirty; a write of an equal string leaves the tracker as it
     * was.
     */
    public void $$_hibernate_write_text(String value) {
        if (!java.util.Objects.deepEquals(value, this.text)) {
            $$_hibernate_trackChange("text");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.text = (String) $$_hibernate_getInterceptor().writeObject(this, "text", this.text,
                    value);
            return;
        }
        this.text = value;
    }
}

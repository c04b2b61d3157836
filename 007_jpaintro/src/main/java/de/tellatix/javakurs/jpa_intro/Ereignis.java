/*
 * Embeddable value holding a date and a description, both mapped to columns declared not nullable.
 * The one-argument constructor stamps today's date, after which only the description has a public
 * setter. Reads and writes go through interceptor-aware methods. Every write first notifies the
 * owners registered through $$_hibernate_setOwner, and only then changes the field.
 */
package de.tellatix.javakurs.jpa_intro;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;
import jakarta.persistence.Transient;

import java.time.LocalDate;

import org.hibernate.engine.spi.CompositeTracker;
import org.hibernate.engine.spi.ManagedComposite;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;

/**
 * Something that happened at a certain date.
 * 
 * Note: This is a _JPA embeddable class_ (see {@link Embeddable}).
 */
@Embeddable
public class Ereignis implements ManagedComposite, PersistentAttributeInterceptable, CompositeTracker {

    /**
     * getDatum has no matching setter, so outside the constructor only $$_hibernate_write_datum
     * changes this value.
     */
    @Column(nullable = false)
    private LocalDate datum;

    @Column(nullable = false)
    private String beschreibung;

    /**
     * During construction no owner or interceptor is registered yet, so both writes fall through
     * to plain field assignment.
     */
    public Ereignis(String beschreibung) {
        $$_hibernate_write_datum(LocalDate.now());
        $$_hibernate_write_beschreibung(beschreibung);
    }

    /**
     * No-argument constructor for JPA instantiation. Both fields stay null until they are loaded
     * or set, even though their columns are declared not nullable.
     */
    public Ereignis() {
    }

    public LocalDate getDatum() {
        return $$_hibernate_read_datum();
    }

    public String getBeschreibung() {
        return $$_hibernate_read_beschreibung();
    }

    public void setBeschreibung(String beschreibung) {
        $$_hibernate_write_beschreibung(beschreibung);
    }

    // ===============================================================================
    // Hibernate Bytecode Enhancement
    // ===============================================================================

    @Transient
    private transient org.hibernate.engine.spi.PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;
    /**
     * Owner registry created on the first setOwner call; while it is null, writes notify no one.
     */
    @Transient
    private transient org.hibernate.bytecode.enhance.internal.tracker.CompositeOwnerTracker $$_hibernate_compositeOwners;

    public org.hibernate.engine.spi.PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    public void $$_hibernate_setInterceptor(org.hibernate.engine.spi.PersistentAttributeInterceptor interceptor) {
        $$_hibernate_attributeInterceptor = interceptor;
    }

    /**
     * Registers an owner under the given name; clearOwner with the same name removes it, and does
     * nothing if no owner was ever registered.
     */
    public void $$_hibernate_setOwner(String name, org.hibernate.engine.spi.CompositeOwner owner) {
        if ($$_hibernate_compositeOwners == null) {
            $$_hibernate_compositeOwners = new org.hibernate.bytecode.enhance.internal.tracker.CompositeOwnerTracker();
        }
        $$_hibernate_compositeOwners.add(name, owner);
    }

    public void $$_hibernate_clearOwner(String name) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.removeOwner(name);
        }
    }

    public LocalDate $$_hibernate_read_datum() {
        if ($$_hibernate_getInterceptor() != null) {
            this.datum = ((LocalDate) $$_hibernate_getInterceptor().readObject(this, "datum", this.datum));
        }
        return this.datum;
    }

    /**
     * Owners are notified before the interceptor or field write, and even when the value is
     * unchanged, since no equality check is made here.
     */
    public void $$_hibernate_write_datum(LocalDate value) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.datum = ((LocalDate) $$_hibernate_getInterceptor().writeObject(this, "datum", this.datum,
                    value));
            return;
        }
        this.datum = value;
    }

    public String $$_hibernate_read_beschreibung() {
        if ($$_hibernate_getInterceptor() != null) {
            this.beschreibung = ((String) $$_hibernate_getInterceptor().readObject(this, "beschreibung",
                    this.beschreibung));
        }
        return this.beschreibung;
    }

    /**
     * Same order as the datum write: notify the owners first, then store the value through the
     * interceptor or directly.
     */
    public void $$_hibernate_write_beschreibung(String value) {
        if ($$_hibernate_compositeOwners != null) {
            $$_hibernate_compositeOwners.callOwner("");
        }
        if ($$_hibernate_getInterceptor() != null) {
            this.beschreibung = ((String) $$_hibernate_getInterceptor().writeObject(this, "beschreibung",
                    this.beschreibung, value));
            return;
        }
        this.beschreibung = value;
    }
}

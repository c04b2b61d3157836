/*
 * Holds a postal address as an embeddable value made of four required string columns: street,
 * house number, postcode and town. Every constructor argument, getter and setter goes through a
 * per-field read or write helper. When a Hibernate attribute interceptor has been set, the helper
 * hands the value to it; otherwise it reads or assigns the field directly. Before each write, the
 * owning entities registered through setOwner are called, so a change inside the address reaches
 * them.
 */
package de.tellatix.javakurs.jpa_intro;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;
import jakarta.persistence.Transient;

import org.hibernate.bytecode.enhance.internal.tracker.CompositeOwnerTracker;
import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.CompositeTracker;
import org.hibernate.engine.spi.ManagedComposite;
import org.hibernate.engine.spi.PersistentAttributeInterceptable;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;

@Embeddable
public class Adresse implements ManagedComposite, PersistentAttributeInterceptable, CompositeTracker {

    /**
     * Length 40 here and on ort only shapes the database column; nothing in this class checks a
     * value's length before storing it.
     */
    @Column(nullable = false, length = 40)
    private String strasse;

    // auch Schreibweise wie "32 a" sollte möglich sein, also ist Nummer hier irreführend
    @Column(nullable = false, length = 5)
    private String hausnummer;

    /**
     * Kept as text, so a postcode with leading zeros such as "01067" stays five characters instead
     * of becoming the number 1067.
     */
    @Column(nullable = false, length = 5)
    private String plz;

    @Column(nullable = false, length = 40)
    private String ort;

    /**
     * At construction no owner tracker or interceptor exists yet, so each helper simply assigns
     * its field; null arguments are stored as given despite the non-null columns.
     */
    public Adresse(String strasse, String hausnummer, String plz, String ort) {
        super();
        $$_hibernate_write_strasse(strasse);
        $$_hibernate_write_hausnummer(hausnummer);
        $$_hibernate_write_plz(plz);
        $$_hibernate_write_ort(ort);
    }

    /**
     * Leaves all four fields null until setters or the interceptor fill them.
     */
    public Adresse() {
        super();
    }

    public String getStrasse() {
        return $$_hibernate_read_strasse();
    }

    public void setStrasse(String strasse) {
        $$_hibernate_write_strasse(strasse);
    }

    public String getHausnummer() {
        return $$_hibernate_read_hausnummer();
    }

    public void setHausnummer(String hausnummer) {
        $$_hibernate_write_hausnummer(hausnummer);
    }

    public String getPlz() {
        return $$_hibernate_read_plz();
    }

    public void setPlz(String plz) {
        $$_hibernate_write_plz(plz);
    }

    public String getOrt() {
        return $$_hibernate_read_ort();
    }

    public void setOrt(String ort) {
        $$_hibernate_write_ort(ort);
    }

    /**************** Bytecode-Enhancement *********************/

    @Transient
    private transient PersistentAttributeInterceptor $$_hibernate_attributeInterceptor;

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return $$_hibernate_attributeInterceptor;
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        this.$$_hibernate_attributeInterceptor = interceptor;
    }

    /**
     * Created on the first setOwner call and null while no entity has claimed this value, which
     * lets the write helpers skip notification entirely.
     */
    @Transient
    private transient CompositeOwnerTracker $$_hibernate_compositeOwners;

    /**
     * Registers an owning entity under an attribute name, creating the tracker on first use.
     */
    @Override
    public void $$_hibernate_setOwner(String name, CompositeOwner owner) {
        if ( $$_hibernate_compositeOwners == null ) {
            $$_hibernate_compositeOwners = new CompositeOwnerTracker();
        }
        $$_hibernate_compositeOwners.add( name, owner );
    }

    /**
     * Does nothing when no owner was ever registered.
     */
    @Override
    public void $$_hibernate_clearOwner(String name) {
        if ( $$_hibernate_compositeOwners != null ) {
            $$_hibernate_compositeOwners.removeOwner( name );
        }
    }

    /**
     * With an interceptor, its readObject result overwrites the stored field before being
     * returned, so later direct field access sees the same value; without one the field is
     * returned unchanged.
     */
    public String $$_hibernate_read_strasse() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.strasse = (String) $$_hibernate_getInterceptor().readObject(this, "strasse", this.strasse);
        }
        return strasse;
    }

    /**
     * Owners are called with an empty name on every write, before the value is stored and even
     * when it equals the old one; then the interceptor's writeObject result, or the raw value,
     * becomes the field.
     */
    public void $$_hibernate_write_strasse(String value) {
        if ( $$_hibernate_compositeOwners != null ) {
            $$_hibernate_compositeOwners.callOwner( "" );
        }
        if ( $$_hibernate_getInterceptor() != null ) {
            this.strasse = (String) $$_hibernate_getInterceptor().writeObject(this, "strasse", this.strasse, value);
        } else {
            this.strasse = value;
        }
    }

    public String $$_hibernate_read_hausnummer() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.hausnummer = (String) $$_hibernate_getInterceptor().readObject(this, "hausnummer", this.hausnummer);
        }
        return hausnummer;
    }

    public void $$_hibernate_write_hausnummer(String value) {
        if ( $$_hibernate_compositeOwners != null ) {
            $$_hibernate_compositeOwners.callOwner( "" );
        }
        if ( $$_hibernate_getInterceptor() != null ) {
            this.hausnummer = (String) $$_hibernate_getInterceptor().writeObject(this, "hausnummer", this.hausnummer, value);
        } else {
            this.hausnummer = value;
        }
    }

    public String $$_hibernate_read_plz() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.plz = (String) $$_hibernate_getInterceptor().readObject(this, "plz", this.plz);
        }
        return plz;
    }

    public void $$_hibernate_write_plz(String value) {
        if ( $$_hibernate_compositeOwners != null ) {
            $$_hibernate_compositeOwners.callOwner( "" );
        }
        if ( $$_hibernate_getInterceptor() != null ) {
            this.plz = (String) $$_hibernate_getInterceptor().writeObject(this, "plz", this.plz, value);
        } else {
            this.plz = value;
        }
    }

    public String $$_hibernate_read_ort() {
        if ( $$_hibernate_getInterceptor() != null ) {
            this.ort = (String) $$_hibernate_getInterceptor().readObject(this, "ort", this.ort);
        }
        return ort;
    }

    /**
     * All four write helpers repeat the street pattern, so a change to owner notification or
     * interceptor handling has to be made in each of them.
     */
    public void $$_hibernate_write_ort(String value) {
        if ( $$_hibernate_compositeOwners != null ) {
            $$_hibernate_compositeOwners.callOwner( "" );
        }
        if ( $$_hibernate_getInterceptor() != null ) {
            this.ort = (String) $$_hibernate_getInterceptor().writeObject(this, "ort", this.ort, value);
        } else {
            this.ort = value;
        }
    }
}

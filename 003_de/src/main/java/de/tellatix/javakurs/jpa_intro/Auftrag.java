package de.tellatix.javakurs.jpa_intro;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Version;

import java.time.LocalDate;

@Entity
@Table(name="AUFTRAEGE")
public class Auftrag {
    @Id
    @GeneratedValue
    private long id;

    @Column(unique=true, nullable=false)
    private Long auftragsNr;

    /**
     * The JPA provider maintains this counter for optimistic locking, so it has no setter.
     */
    @Version
    private long version;

    /**
     * Loaded lazily, so the customer may only be readable while the persistence context is open.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(nullable=false)
    private Kunde kunde;

    @Column(nullable=false)
    private LocalDate datum;

    @Basic
    private boolean erledigt;
    private boolean bezahlt;


    public Auftrag(Long auftragsNr, Kunde kunde, LocalDate datum, boolean erledigt, boolean bezahlt) {
        this.auftragsNr = auftragsNr;
        this.kunde = kunde;
        // Runs once kunde is assigned but before datum and the flags, so ergAuftrag sees those
        // still unset. A null kunde throws NullPointerException here.
        kunde.ergAuftrag(this);
        this.datum = datum;
        this.erledigt = erledigt;
        this.bezahlt = bezahlt;
    }

    /**
     * JPA needs this no-argument constructor to create instances when loading.
     */
    public Auftrag() {
    }

    public long getId() {
        return id;
    }

    public Long getAuftragsNr() {
        return auftragsNr;
    }

    private void setAuftragsNr(Long auftragsNr) {
        this.auftragsNr = auftragsNr;
    }

    public long getVersion() {
        return version;
    }

    public Kunde getKunde() {
        return kunde;
    }

    public LocalDate getDatum() {
        return datum;
    }

    public void setDatum(LocalDate datum) {
        this.datum = datum;
    }

    public boolean getErledigt() {
        return erledigt;
    }

    public void setErledigt(boolean erledigt) {
        this.erledigt = erledigt;
    }

    public boolean getBezahlt() {
        return bezahlt;
    }

    public void setBezahlt(boolean bezahlt) {
        this.bezahlt = bezahlt;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null) return false;
        if(!(obj instanceof Auftrag)) return false;
        Auftrag auftrag = (Auftrag) obj;
        // Equality and hash use only the business key auftragsNr, not the generated id, so they
        // stay the same before and after persisting. auftragsNr must be set first; unboxing a null
        // number throws NullPointerException.
        return (this.getAuftragsNr().longValue() == auftrag.getAuftragsNr().longValue());
    }

    @Override
    public int hashCode() {
        return Long.valueOf(this.getAuftragsNr().longValue()).hashCode();
    }
}

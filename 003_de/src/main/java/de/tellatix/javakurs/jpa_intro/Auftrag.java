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
import jakarta.persistence.UniqueConstraint;
import jakarta.persistence.Version;

import java.time.LocalDate;

/**
 * Die Entität {@code Auftrag}.
 */
@Entity
@Table(name = "AUFTRAEGE",
       uniqueConstraints = @UniqueConstraint(columnNames = "AUFTRAGSNR"))
public class Auftrag {
    /**
     * Der generierte Primärschlüssel.
     */
    @Id
    @GeneratedValue
    private long id;

    /**
     * Die Auftragsnummer.
     */
    @Column(unique=true, nullable=false)
    private Long auftragsNr;

    /**
     * Der Optimistic-Locking-Stand, der von Hibernate hochgezählt wird.
     * <p>
     * The JPA provider maintains this counter for optimistic locking, so it has no setter.
     */
    @Version
    private long version;

    /**
     * Der Auftraggeber.
     * <p>
     * Loaded lazily, so the customer may only be readable while the persistence context is open.
     */
    @ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(nullable=false)
    private Kunde kunde;

    /**
     * Datum, zu dem der Auftrag erteilt wurde.
     */
    @Column(nullable=false)
    private LocalDate datum;

    /**
     * Bearbeitungsstand.
     */
    @Basic
    private boolean erledigt;

    /**
     * Zahlungsstand.
     */
    private boolean bezahlt;


    /**
     * Konstruktor.
     *
     * <p>Beim Anlegen wird der Auftrag immer auch in die Auftragsliste des Kunden
     * eingetragen.
     *
     * @param auftragsNr Die Auftragsnummer.
     * @param kunde Der Auftraggeber.
     * @param datum Das Datum, zu dem der Auftrag erteilt wurde.
     * @param erledigt Bearbeitungsstand.
     * @param bezahlt Zahlungsstand.
     */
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
     * Konstruktor für JPA.
     * <p>
     * JPA needs this no-argument constructor to create instances when loading.
     */
    public Auftrag() {
    }

    /**
     * Liefert den Primärschlüssel.
     *
     * @return Der Primärschlüssel.
     */
    public long getId() {
        // Stays 0 until the persistence provider assigns the generated key on persisting.
        return id;
    }

    /**
     * Liefert die Auftragsnummer.
     *
     * @return Die Auftragsnummer.
     */
    public Long getAuftragsNr() {
        return auftragsNr;
    }

    /**
     * Setzt die Auftragsnummer.
     *
     * @param auftragsNr Die Auftragsnummer.
     */
    @SuppressWarnings("unused")
    private void setAuftragsNr(Long auftragsNr) {
        this.auftragsNr = auftragsNr;
    }

    /**
     * Liefert den Optimistic-Locking-Stand. Dieser wird von Hibernate hoch-
     * gezählt.
     *
     * @return Der Optimistic-Locking-Stand.
     */
    public long getVersion() {
        // Starts at 0 and is managed by the provider through @Version. It is compared on update to
        // detect concurrent changes, so callers only read it and never set it.
        return version;
    }

    /**
     * Liefert den Auftraggeber.
     *
     * @return Der Auftraggeber.
     */
    public Kunde getKunde() {
        // The association is fetched lazily, so this may be a proxy that loads on first access. That
        // access needs an open persistence context.
        return kunde;
    }

    /**
     * Liefert das Datum, an dem der Auftrag erteilt wurde.
     *
     * @return Das Datum, an dem der Auftrag erteilt wurde.
     */
    public LocalDate getDatum() {
        return datum;
    }

    /**
     * Setzt das Datum, an dem der Auftrag erteilt wurde.
     *
     * @param datum Das Datum, an dem der Auftrag erteilt wurde.
     */
    public void setDatum(LocalDate datum) {
        // The column is declared nullable = false, so a null date is rejected when the entity is
        // flushed.
        this.datum = datum;
    }

    /**
     * Liefert den Auftragsbearbeitungsstatus.
     *
     * @return Der Auftragsbearbeitungsstatus.
     */
    public boolean getErledigt() {
        return erledigt;
    }

    /**
     * Setzt den Auftragsbearbeitungsstatus.
     *
     * @param erledigt Der Auftragsbearbeitungsstatus.
     */
    public void setErledigt(boolean erledigt) {
        this.erledigt = erledigt;
    }

    /**
     * Liefert den Zahlungsstatus.
     *
     * @return Der Zahlungsstatus.
     */
    public boolean getBezahlt() {
        return bezahlt;
    }

    /**
     * Setzt den Zahlungsstatus.
     *
     * @param bezahlt Der Zahlungsstatus.
     */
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

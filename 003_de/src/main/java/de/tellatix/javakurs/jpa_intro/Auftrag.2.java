package de.tellatix.javakurs.jpa_intro;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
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
  private long auftragsNr;

  /**
   * Der Optimistic-Locking-Stand, der von Hibernate hochgezählt wird.
   */
  @Version
  private long version;

  /**
   * Der Auftraggeber.
   */
  @ManyToOne(fetch = FetchType.LAZY)
  private Kunde kunde;

  /**
   * Datum, zu dem der Auftrag erteilt wurde.
   */
  @Column(nullable = false)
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
  public Auftrag(
      final long auftragsNr,
      final Kunde kunde,
      final LocalDate datum,
      final boolean erledigt,
      final boolean bezahlt) {
    this.auftragsNr = auftragsNr;
    this.kunde = kunde;
    // Called with this before datum, erledigt and bezahlt are assigned, so ergAuftrag sees the
    // object with those fields still null, false and false. A null kunde throws a
    // NullPointerException here, after auftragsNr and kunde are already set.
    kunde.ergAuftrag(this);
    this.datum = datum;
    this.erledigt = erledigt;
    this.bezahlt = bezahlt;
  }

  /**
   * Konstruktor für JPA.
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
  public long getAuftragsNr() {
    return auftragsNr;
  }
  
  /**
   * Setzt die Auftragsnummer.
   *
   * @param auftragsNr Die Auftragsnummer.
   */
  @SuppressWarnings("unused")
  private void setAuftragsNr(long auftragsNr) {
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
}

/*
 * Maps a customer onto table KUNDEN. Its comments and events go into separate collection tables
 * keyed by KUNDE_ID, and its orders are the inverse side of a one-to-many relation owned by the
 * kunde field of Auftrag. Both constructors create all three collections, so the collection
 * getters never return null on a new instance. An order can be added only when it already points
 * back to this customer.
 */
package de.tellatix.javakurs.jpa_intro;

import jakarta.persistence.CascadeType;
import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderColumn;
import jakarta.persistence.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Table(name = "KUNDEN")
@Entity
public class Kunde {
	
	public static enum Kategorie {
		FIRMA, BEHOERDE, PRIVAT
	}

	@Id
	@GeneratedValue
	private long id;
	
	@Column(nullable = false, length = 25)
	private String vorname;
	
	@Column(nullable = false, length = 50)
	private String name;
	
	@Column(length=25, nullable = false)
	@Enumerated(EnumType.STRING)
	private Kategorie kategorie;
	
	@Column(nullable = false)
	private Adresse adresse;
	
	@Column(length = 20, nullable = false)
	private String telefon;
	
	private double kredit;
	
	/**
	 * OrderColumn stores each comment's list index in an extra column, so the list is read back in
	 * the order the entries had when saved.
	 */
	@ElementCollection
	@CollectionTable(
			name = "KOMMENTARE",
			joinColumns = @JoinColumn(name = "KUNDE_ID")
			)
	@Column(name = "KOMMENTAR", nullable = false)
	@OrderColumn
	private List<String> kommentare;
	
	@ElementCollection
	@CollectionTable(
			name = "EREIGNISSE",
			joinColumns = @JoinColumn(name = "KUNDE_ID")
	)
	private Set<Ereignis> ereignisse;
	
	/**
	 * Persisting a customer cascades to the orders in this set, while the foreign key comes from
	 * the kunde field of Auftrag, so that side decides the stored link.
	 */
	@OneToMany(mappedBy = "kunde", cascade = CascadeType.PERSIST)
	private Set<Auftrag> auftraege;

	public Kunde(String vorname, String name, Kategorie kategorie, Adresse adresse, String telefon, double kredit) {
		this.kommentare = new ArrayList<>();
		this.ereignisse = new HashSet<>();
		this.auftraege = new HashSet<Auftrag>();
		this.vorname = vorname;
		this.name = name;
		this.kategorie = kategorie;
		this.adresse = adresse;
		this.telefon = telefon;
		this.kredit = kredit;
	}

	/**
	 * JPA uses this no-argument constructor to build instances from rows, and it still creates
	 * empty collections.
	 */
	public Kunde() {
		this.kommentare = new ArrayList<>();
		this.ereignisse = new HashSet<>();
		this.auftraege = new HashSet<Auftrag>();
	}

	public long getId() {
		return id;
	}

	public String getVorname() {
		return vorname;
	}

	public void setVorname(String vorname) {
		this.vorname = vorname;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Kategorie getKategorie() {
		return kategorie;
	}

	public void setKategorie(Kategorie kategorie) {
		this.kategorie = kategorie;
	}

	public Adresse getAdresse() {
		return adresse;
	}

	public void setAdresse(Adresse adresse) {
		this.adresse = adresse;
	}

	public String getTelefon() {
		return telefon;
	}

	public void setTelefon(String telefon) {
		this.telefon = telefon;
	}

	public double getKredit() {
		return kredit;
	}

	public void setKredit(double kredit) {
		this.kredit = kredit;
	}

	public Set<Ereignis> getEreignisse() {
		return ereignisse;
	}
	
	/**
	 * Returns the live list, so callers such as KomplKoll add comments directly and the changes
	 * are saved with the entity.
	 */
	public List<String> getKommentare() {
		return kommentare;
	}
	
	public Set<Auftrag> getAuftraege() {
		// Read-only view, so orders must go through addAuftrag and removeAuftrag.
		return Collections.unmodifiableSet(auftraege);
	}
	
	public void addAuftrag(Auftrag auftrag) {
		// Compares by identity, so an order whose kunde is null or another instance with equal
		// data is rejected.
		if (auftrag.getKunde() != this) {
			throw new IllegalStateException("Auftrag eines fremden Kunden nicht erlaubt");
		}
		this.auftraege.add(auftrag);
	}
	
	public void removeAuftrag(Auftrag auftrag) {
		// Removes the order from the set first and then calls setKundeNull on it, even when the
		// order was not in the set.
		this.auftraege.remove(auftrag);
		auftrag.setKundeNull();
	}

	/**
	 * Für Auftrag.$$_hibernate_write_kunde: liefert die Auftragsmenge selbst, damit der Auftrag
	 * sich ein- und austragen kann.
	 */
	public Set<Auftrag> $$_hibernate_read_auftraege() {
		return auftraege;
	}
	
}

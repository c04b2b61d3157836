/*
 * JPA entity for a customer row in table KUNDEN, with a generated id, a version for optimistic
 * locking and a unique customer number. The named query selects a customer by that number. Orders
 * are linked through the owning side, Auftrag's kunde field, and added here only through
 * ergAuftrag, which requires the order to already reference this customer. Persisting a customer
 * cascades the persist to its orders.
 */
package de.tellatix.javakurs.jpa_intro;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import jakarta.persistence.Version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Binds the customer number as parameter kdNr; since kundenNr is unique, the query yields at most
 * one customer.
 */
@NamedQuery(
        name = "findeKunden",
        query = "select k from Kunde k where k.kundenNr = :kdNr")
@Entity
@Table(name = "KUNDEN")
public class Kunde {

    @Id
    @GeneratedValue
    private long id;

    @Column(nullable = false, unique = true)
    private Long kundenNr;

    /**
     * The provider increments this on each update and compares it on write to detect concurrent
     * changes.
     */
    @Version
    private long version;

    @Column(nullable = false, length = 25)
    private String vorname;

    @Column(nullable = false, length = 50)
    private String name;

    @Column(nullable = false)
    @Enumerated(EnumType.STRING)
    private Kategorie kategorie;

    @Column(nullable = false)
    private Adresse adresse;

    @Column(nullable = false, length = 20)
    private String telefon;

    private double kredit;

    /**
     * With mappedBy, the foreign key comes from Auftrag.kunde, so adding to this set alone does
     * not change the stored link.
     */
    @OneToMany(mappedBy = "kunde", cascade = CascadeType.PERSIST)
    private Set<Auftrag> auftraege = new HashSet<>();

    public Kunde(Long kundenNr, String vorname, String name, Kategorie kategorie,
                 Adresse adresse, String telefon, double kredit) {

        super();
        this.kundenNr = kundenNr;
        this.vorname = vorname;
        this.name = name;
        this.kategorie = kategorie;
        this.adresse = adresse;
        this.telefon = telefon;
        this.kredit = kredit;
    }

    /**
     * JPA needs this no-argument constructor to create instances when loading rows.
     */
    public Kunde() {

    }

    public long getId() {

        return this.id;
    }

    public Long getKundenNr() {

        return kundenNr;
    }

    /**
     * Private, so code outside this class can set kundenNr only through the constructor.
     */
    private void setKundenNr(Long kundenNr) {

        this.kundenNr = kundenNr;
    }
    
    public long getVersion() {
        
        return this.version;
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
    
    public Set<Auftrag> getAuftraege() {
        
        // Callers get a read-only view, so additions must go through ergAuftrag and its checks.
        return Collections.unmodifiableSet(this.auftraege);
    }
    
    public void ergAuftrag(Auftrag auftrag) {
        
        if(auftrag == null) {
            throw new NullPointerException("Parameter darf nicht null sein");
        }
        
        // Compares by identity, so an order pointing to a different instance of the same customer
        // is rejected.
        if(auftrag.getKunde() != this) {
            throw new IllegalStateException("Auftrag eines fremden Kunden nicht erlaubt");
        }
        
        this.auftraege.add(auftrag);
    }
}

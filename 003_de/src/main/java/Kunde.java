/*
 * Holds a customer's first name, name, number, purchase count and turnover as a Serializable
 * object. prot prints each field on its own aligned line and ends with a blank line.
 */
import java.io.Serializable;
import java.math.BigDecimal;

/** Kundendatensatz, der sich serialisieren lässt */
class Kunde implements Serializable {
	/**
	 * The class identity is fixed at 1; if it changed, objects serialized earlier would fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String vorname;
	private String name;
	private int kundenNr;
	private int anzahlKaeufe;
	/**
	 * The turnover is printed with BigDecimal's toString.
	 */
	private BigDecimal umsatz;

	Kunde(String vorname, String name, int kundenNr, int anzahlKaeufe, BigDecimal umsatz) {
		this.vorname = vorname;
		this.name = name;
		this.kundenNr = kundenNr;
		this.anzahlKaeufe = anzahlKaeufe;
		this.umsatz = umsatz;
	}

	/** Protokolliert alle Felder */
	void prot() {
		System.out.println("Vorname:       " + vorname);
		System.out.println("Name:          " + name);
		System.out.println("Kundennummer:  " + kundenNr);
		System.out.println("Anzahl Käufe:  " + anzahlKaeufe);
		System.out.println("Umsatz:        " + umsatz + "\n");
	}
}

package de.cydavan.zimk.util.strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NavigableMap;
import java.util.StringTokenizer;
import java.util.TreeMap;

public class StringUtil {

	final static int NCOL_DEF = 72; // Default-Spaltenzahl fuer print/wrap
	final static String DELIM_DEF = " \t\n\r\f-"; // String aus Worttrennern;

	// Ausgabe von text als Zeilen mit maximal ncol Spalten.
	// Zeilengrenzen werden an Worttrennern aus delim bevorzugt.

	public static void wrapln(CharSequence text, CharSequence delim, int ncol) {
		StringBuffer token = new StringBuffer(); // Puffer fuer nextToken()
		StringBuffer zeile = new StringBuffer(); // Puffer fuer akt. Zeile
		// With returnDelims true each delimiter comes back as a one-char token, so spaces and
		// hyphens stay in the output and count toward the width.
		StringTokenizer stok = new StringTokenizer(text.toString(), delim
				.toString(), true);
		while (stok.hasMoreTokens()) {
			// kopiere nextToken() in token-Puffer
			token.replace(0, token.length(), stok.nextToken());
			// A line separator flushes the current line and is itself dropped; CR LF flushes
			// twice, but write skips the empty second line.
			if (isLineSep(token.charAt(0))) { // erstes Zeichen = Zeilenteiler
				write(zeile);
				zeile.delete(0, zeile.length());
				continue;
			}
			// <= lets a line reach exactly ncol characters.
			if (zeile.length() + token.length() <= ncol) { // mache zeile hierdurch
															// nicht zu lang
				zeile.append(token);
			} else {
				// Schreibe akt. Zeile weg und beginne mit neuem token
				write(zeile); // akt. zeile wegschreiben
				// zerlege token (ggf. mehrfach) in Stuecke der Laenge ncol
				while (token.length() > ncol) {
					// Words longer than ncol are cut hard: with ncol 10 a 25-char word prints two
					// 10-char lines and leaves 5 chars in zeile.
					zeile.replace(0, zeile.length(), token.substring(0, ncol));
					write(zeile);
					token.delete(0, ncol);
				}
				// Rest von token kommt in zeile
				zeile.replace(0, zeile.length(), token.toString());
			}
		}
		write(zeile); // restlichen Zeileninhalt wegschreiben
	}

	/**
	 * Only LF, CR and form feed end a line; tab does not.
	 */
	private static boolean isLineSep(char c) {
		return (c == 0xa || c == 0xd || c == 0xc) ? true : false;
	}

	/**
	 * Strips leading spaces, not tabs, after the width check, so printed lines may be shorter than
	 * ncol; an empty result prints nothing, so no blank lines appear.
	 */
	private static void write(StringBuffer zeile) {
		// entferne blanks am Anfang von zeile
		while (zeile.length() > 0 && zeile.charAt(0) == ' ')
			zeile.deleteCharAt(0);
		if (zeile.length() > 0)
			System.out.println(zeile);
	}

	/**
	 * Ausgabe von text als Zeilen mit maximal ncol Spalten. Zeilengrenzen werden
	 * bevorzugt an Zeichen aus DELIM_DEF ausgerichtet.
	 * 
	 * @param text
	 *            beliebiges CharSequence
	 * @param ncol
	 *            Breite der Zeilenausgabe
	 */
	public static void wrapln(CharSequence text, int ncol) {
		wrapln(text, DELIM_DEF, ncol);
	}

	/**
	 * Ausgabe von text als Zeilen mit maximal NCOL_DEF Spalten. Zeilengrenzen
	 * werden bevorzugt an Zeichen aus DELIM_DEF ausgerichtet.
	 * 
	 * @param text
	 *            beliebiges CharSequence
	 */
	public static void wrapln(CharSequence text) {
		wrapln(text, DELIM_DEF, NCOL_DEF);
	}

	/**
	 * Liefert die Liste von Woertern eines Textes als Liste.
	 * 
	 * @param text
	 * @param delim
	 *            String der delimeter fuer Wort- und Satztrennung.
	 * @return List< String >.
	 */
	public static List<String> getWordList(CharSequence text,
			CharSequence delim) {
		if (text == null || text.length() == 0){
			return Collections.emptyList();
		} else {
		    ArrayList< String> words = new ArrayList<String>(); 
			// Delimiters are not returned, so runs of them yield no empty words, and
			// delimiter-only text gives an empty list.
			StringTokenizer stok = new StringTokenizer(text.toString(), delim.toString(), false);
			while (stok.hasMoreTokens()) {
				words.add(stok.nextToken());
			}
			return words;
		}
	}

	/**
	 * Liefert die Liste von Woertern eines Textes als Liste.
	 * 
	 * @param text
	 * @return List< String > (ohne Sortieren der Woerter).
	 */
	public static List<String> getWordList(CharSequence text) {
		return getWordList(text, DELIM_DEF);
	}

	/**
	 * Liefert die Haeufigkeit der Startbuchstaben in den Woertern eines Textes.
	 * 
	 * @param text
	 * @param delim
	 *            String der delimeter fuer Wort- und Satztrennung.
	 * @return <(Startbuchstabe -> Frequenz> (TreeMap<Character,Integer>).
	 */
	public static NavigableMap<Character, Integer> getStartCharFreqs(
			CharSequence text, CharSequence delim) {
		List<String> words = getWordList(text, delim);
		// The case-insensitive sort puts words with the same lower-cased first char next to each
		// other, so one pass counts runs: "Apfel am Baum" gives {a=2, b=1}.
		TreeMap<Character, Integer> startCharFreqs = new TreeMap<Character, Integer>();
		// Leere Liste: Returniere empty TreeMap.
		if (words.size() == 0)
			return startCharFreqs;
		// Fall, dass Liste der Woerter nicht leer
		Collections.sort(words, String.CASE_INSENSITIVE_ORDER);
		// Iterator ueber die Liste der Woerter.
		Iterator<String> its = words.iterator();
		// Aktuelles Character.
		char currentChar = Character.toLowerCase(its.next().charAt(0));
		// Aktuelle Haufigkeit
		int currentCharFreq = 1;
		// Iteriere ueber die Woerter.
		while (its.hasNext()) {
			// newChar = ersten Buchstabe im naechtsten Wort.
			char newChar = Character.toLowerCase(its.next().charAt(0));
			// Vergleiche newChar mit currentChar
			if (newChar == currentChar) {
				// Fall Gleichheit, erhoehe currentFreq.
				currentCharFreq = currentCharFreq + 1;
			} else {
				// Fall Ungleichheit, fuege Eintrag: (currentChar, currentFreq)
				// in TreeMap.
				startCharFreqs.put(currentChar, currentCharFreq);
				// Aktualisiere currentChar.
				currentChar = newChar;
				// Setze currentFreq = 1.
				currentCharFreq = 1;
			}
		}
		// Fuege letzten Eintrag: (currentChar, currentFreq) in TreeMap ein.
		startCharFreqs.put(currentChar, currentCharFreq);
		return startCharFreqs;
	}

	/**
	 * Liefert die Haeufigkeit der Startbuchstaben in den Woertern eines Textes.
	 * 
	 * @param text
	 * @return <(Startbuchstabe -> Frequenz> (TreeMap<Character,Integer>).
	 */
	public static NavigableMap<Character, Integer> getStartCharFreqs(
			CharSequence text) {
		return getStartCharFreqs(text, DELIM_DEF);
	}
}

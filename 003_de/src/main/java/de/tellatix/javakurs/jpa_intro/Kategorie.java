package de.tellatix.javakurs.jpa_intro;

/**
 * Kategorie eines Kunden.
 */
public enum Kategorie {
    FIRMA, BEHOERDE, PRIVAT
}

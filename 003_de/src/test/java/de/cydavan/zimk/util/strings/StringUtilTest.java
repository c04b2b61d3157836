/*
 * Checks StringUtil: line wrapping to a width, splitting text into words with default or given
 * separators, and counting words by their first letter.
 */
package de.cydavan.zimk.util.strings;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import testhilfe.Konsole;

class StringUtilTest {

    @Test
    void wraplnBleibtInDerBreiteUndSchneidetLangeWoerter() throws Exception {
        // At width 8, "Das ist " fills one line and "Wortungetuem", 12 characters, is cut into
        // "Wortunge" and "tuem ".
        assertEquals("Das ist \nein \nWortunge\ntuem \nhier\n",
                Konsole.ausgabe(() -> StringUtil.wrapln("Das ist ein Wortungetuem hier", 8)));
        assertEquals("erste\nzweite\n", Konsole.ausgabe(() -> StringUtil.wrapln("erste\nzweite")));
    }

    @Test
    void wortliste() {
        assertEquals(List.of("Apfel", "am", "Baum"), StringUtil.getWordList("Apfel am-Baum\t"));
        assertEquals(List.of("a", "b", "c"), StringUtil.getWordList("a, b;;c", ",; "));
        assertEquals(List.of(), StringUtil.getWordList(""));
    }

    @Test
    void haeufigkeitDerAnfangsbuchstaben() {
        // First letters are counted without regard to case: "Apfel" and "am" both count for 'a'.
        assertEquals(Map.of('a', 2, 'b', 1), StringUtil.getStartCharFreqs("Apfel am Baum"));
        assertEquals(Map.of(), StringUtil.getStartCharFreqs(""));
    }
}

/*
 * Checks SimpleList and SimpleSortedList through size and get: null for indexes out of range,
 * appending one list to another, copying elements, and the capacities after growth.
 */
package de.cydavan.zimk.util.coll;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import torvalix.Figur;

class SimpleListenTest {

    static String inhalt(SimpleList<?> liste) {
        String s = "";
        for (int i = 0; i < liste.size(); i++) {
            s += liste.get(i);
        }
        return s;
    }

    @Test
    void simpleList() {
        SimpleList<String> liste = new SimpleList<>(2);
        liste.add("a");
        liste.add("b");
        // Indexes below 0 or at size and beyond return null instead of throwing.
        assertNull(liste.get(-1));
        assertNull(liste.get(2));
        SimpleList<String> dazu = new SimpleList<>();
        dazu.add("c");
        dazu.add("d");
        dazu.add("e");
        liste.addList(dazu);
        assertEquals("abcde", inhalt(liste));
        assertEquals(7, liste.capacity());
        SimpleList<Object> kopie = new SimpleList<>();
        kopie.add("x");
        // The elements of liste are added after the "x" already in kopie.
        liste.copyElements(kopie);
        assertEquals("xabcde", inhalt(kopie));
    }

    @Test
    void simpleSortedList() {
        SimpleSortedList<Figur> liste = new SimpleSortedList<>(2);
        int[] xpos = {5, 1, 5, 3, 1};
        for (int i = 0; i < xpos.length; i++) {
            // The x positions {5, 1, 5, 3, 1} must come out as f1, f4, f3, f0, f2: sorted by x,
            // with equal positions kept in insertion order.
            liste.add(new Figur("f" + i, xpos[i], 0));
        }
        String namen = "";
        for (int i = 0; i < liste.size(); i++) {
            namen += liste.get(i).name;
        }
        assertEquals("f1f4f3f0f2", namen);
        // Five elements added to a list of starting capacity 2 must leave a capacity of 6.
        assertEquals(6, liste.capacity());
        assertNull(liste.get(5));
    }
}

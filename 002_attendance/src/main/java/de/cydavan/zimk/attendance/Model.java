package de.cydavan.zimk.attendance;

import java.util.Comparator;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.collections.transformation.SortedList;

/**
 * Model der Anwesenheitskontrolle: die Namen der anwesenden Personen.
 */
public class Model {

    private final ObservableList<String> persons = FXCollections.observableArrayList();

    // folgt jeder Änderung von persons
    private final SortedList<String> sortedList = new SortedList<>(persons, Comparator.naturalOrder());

    /**
     * Liefert die Namen alphabetisch sortiert.
     */
    public ObservableList<String> getSortedList() {
        return sortedList;
    }

    public void add(String name) {
        persons.add(name);
    }

    /**
     * Entfernt den Namen; null ändert nichts.
     */
    public void remove(String name) {
        persons.remove(name);
    }
}

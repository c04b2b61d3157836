package de.cydavan.zimk.util.coll;

import java.util.Arrays;

public class SimpleSortedList<E extends Comparable<E>> {

	private E[] elements;
	private final static int DEF_INIT_SIZE = 16;
	private int initSize;
	private int size;
	
	@SuppressWarnings("unchecked")
	public SimpleSortedList(int len){
		if(len>0){
			initSize=len;
			elements = (E[])new Comparable[len];
		}
		else{
			initSize = DEF_INIT_SIZE;
			elements = (E[])new Comparable[DEF_INIT_SIZE];
		}
	}
	
	@SuppressWarnings("unchecked")
	public SimpleSortedList(){
		initSize = DEF_INIT_SIZE;
		elements = (E[])new Comparable[DEF_INIT_SIZE];
	}

	/**
	 * Keeps elements[0..size-1] ascending by compareTo; each add shifts at most size elements
	 * right.
	 */
	public void add(E element){
		// Vergroesserung des Arrays ggf. durch Umkopieren:
		// Das Array wird um die Zusatzgroesse initSize verlaengert
		if(size == elements.length)
			elements = Arrays.copyOf(elements, elements.length + initSize);
		// Finde in elements[] von rechts her die Einfuegeposition:
		int i=size-1;
		// Strict < 0 stops at equal elements, so a new element lands after its equals and their
		// insertion order is kept.
		while(i>=0 && element.compareTo(elements[i]) <0 ){
			// Verschiebe elements[i] nach rechts:
			elements[i+1] = elements[i];
			i--;
		}
		elements[i+1] = element;
		size++; // Merke: size = Anzahl der belegten Elemente
	}
		
	public E get(int index){
		return (index >= 0 && index<size)? elements[index] : null;
	}
	
	public int size(){
		return size;
	}
	
	public int capacity(){
		return elements.length;
	}
}

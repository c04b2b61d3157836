package de.cydavan.zimk.util.coll;

import java.util.Arrays;

public class SimpleList<E>{

	private Object[] elements;
	private final int DEF_INIT_SIZE = 16;
	private int initSize;
	private int size;
	
	public SimpleList(int len){
		// Fuer len<=0 Default-Groesse von 16 
		if(len>0){
			initSize = len;
			elements = new Object[len];
		}
		else{
			initSize = DEF_INIT_SIZE;
			elements = new Object[DEF_INIT_SIZE];
		}
	}
	
	public SimpleList(){
		// Default-Groesse von 16
		initSize = DEF_INIT_SIZE;
		elements = new Object[DEF_INIT_SIZE];
	}

	
	public void add(E element){
		// Capacity grows linearly by initSize, not by doubling: with initSize 4 the array goes 4,
		// 8, 12.
		if(size == elements.length)
			elements = Arrays.copyOf(elements, elements.length + initSize);
		elements[size++] = element;
	}
	
	/**
	 * An index outside 0..size-1 yields null, the same as a stored null element.
	 */
	@SuppressWarnings("unchecked")
	public E get(int index){
		// Nur gueltige Indizes
		return((index >= 0) && (index<size))? (E)elements[index]:null;
	}
	
	public void addList(SimpleList<? extends E> list){
		// One copy makes room for all of list plus initSize spare slots.
		if(size + list.size > elements.length)
			// vergroessere das Array um die Groesse der angehaengten Liste list.size()  und
			// plus initSize
			elements = Arrays.copyOf(elements, size + list.size + initSize);
		// Anzahl vorher merken: haengt sich die Liste an sich selbst an, waechst list.size mit
		int anzahl = list.size;
		for(int i=0; i<anzahl; i++)
			elements[size++] = list.get(i);
	}

	public void copyElements(SimpleList<? super E> list){
		for(int i=0; i<size; i++)
			list.add((E)elements[i]);
	}
	
	public int size(){
		return size;
	}
	
	public int capacity(){
		return elements.length;
	}
}

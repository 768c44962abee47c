/*
 * Multimap over a Hashtable that stores a key's single value directly and switches to a Vector
 * only when a second value is added, so the common one-value case needs no Vector. put builds and
 * extends these Vectors, get hides the difference by always returning a Vector, and remove shrinks
 * them and drops the key once one empties. Values may not themselves be Vectors, because a stored
 * Vector is always read as the list of values. Most methods synchronize on this instance.
 */
package vrts.shared.utilities;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Stores multiple elements for the same key.
 * The get method always returns a Vector, even for a single element.
 */

public class MultiHash {

    /**
     * Each entry holds either one value or a Vector built by put. That Vector has two or more
     * values, or whatever values remain after removals.
     */
    private Hashtable hash;

    public MultiHash() {
	hash = new Hashtable();
    }

    public MultiHash(int initialCapacity) {
	hash = new Hashtable(initialCapacity);
    }

    public MultiHash(int initialCapacity, float loadFactor) {
	hash = new Hashtable(initialCapacity, loadFactor);
    }

    public synchronized void clear() {
	hash.clear();
    }

    public synchronized boolean containsKey(Object value) {
	return hash.containsKey(value);
    }

    public synchronized Enumeration keys() {
	return hash.keys();
    }

    /**
     * When several values are stored, the live Vector is returned, so changes to it change the
     * map. For one value or an absent key a new Vector is built, empty when the key is absent, and
     * changes to it are lost.
     */
    public synchronized Vector get(Object key) {
	Object o = hash.get(key);
	Vector v;

	if (o != null && o instanceof Vector) {
	    v = (Vector)o;
	} else {
	    v = new Vector();
	    if (o != null) {
		v.addElement(o);
	    }
	}

	return v;
    }

    public boolean isEmpty() {
	return hash.isEmpty();
    }

    /**
     * @exception IllegalArgumentException  if value is instance of Vector
     */
    public synchronized void put(Object key, Object value) 
	throws IllegalArgumentException {

	// Rejected because a stored Vector could not be told apart from the internal list of values.
	if (value instanceof Vector) {
	    throw new IllegalArgumentException("value is instance of Vector");
	}

	// The first value for a key is stored bare. Hashtable rejects null keys and null values with a
	// NullPointerException.
	if (!containsKey(key)) {
	    /*
	       try to avoid creating vector
	    */

	    if (Debug.doDebug(DEBUG_LEVEL)) {
		debugPrintln(DEBUG_LEVEL, "put(): key " + key +
			     " doesn't exist, adding " +
			     "for first time, value = " + value);
	    }
	    hash.put(key, value);
	} else {
	    if (Debug.doDebug(DEBUG_LEVEL)) {
		debugPrintln(DEBUG_LEVEL, "put(): key " + key + 
			     " already exists, adding " + value);
	    }
	    Object hashElement = hash.get(key);
	    Vector vector;
	    if (hashElement instanceof Vector) {
		if (Debug.doDebug(DEBUG_LEVEL)) {
		    debugPrintln(DEBUG_LEVEL, "put(): adding to existing vector");
		}
		vector = (Vector)hashElement;
	    } else {
		if (Debug.doDebug(DEBUG_LEVEL)) {
		    debugPrintln(DEBUG_LEVEL, "put(): creating new vector");
		}
		// Promotes the bare value to a Vector that keeps it first, so values stay in insertion
		// order: put(k,a) then put(k,b) leaves [a, b].
		vector = new Vector();
		hash.remove(key);
		if (Debug.doDebug(DEBUG_LEVEL)) {
		    debugPrintln(DEBUG_LEVEL, "put(): adding existing element " + hashElement +
				 " to new vector");
		}
		vector.addElement(hashElement);
		hash.put(key, vector);
	    }
	    if (Debug.doDebug(DEBUG_LEVEL)) {
		debugPrintln(DEBUG_LEVEL, "put(): adding new value " + value);
	    }
	    vector.addElement(value);
	}
    }

    /**
     * Removes the value for the key.
     * The stored value can be a Vector, in which case we remove only the first
     * element in the Vector that is the same as the passed-in value.
     * If the vector becomes empty, then we delete the key.
     *
     * @return  the removed value, or null if it was not found
     */			     
    public synchronized Object remove(Object key, Object value) {
	    if (Debug.doDebug(DEBUG_LEVEL)) {
		debugPrintln(DEBUG_LEVEL, "remove(" + key + ", " + value + ")");
	    }

	Object o = hash.get(key);
	if (Debug.doDebug(DEBUG_LEVEL)) {
	    debugPrintln(DEBUG_LEVEL, "remove(): object after initial get = " +
			 o);
	}

	if (o != null) {
	    if (Debug.doDebug(DEBUG_LEVEL)) {
		debugPrintln(DEBUG_LEVEL, "remove(): key found: " + key +
			     ", value = " + o);
	    }

	    // A bare value is removed only if equals matches, and the returned object is then the
	    // stored one.
	    if (!(o instanceof Vector)) {
		if (o.equals(value)) {
		    if (Debug.doDebug(DEBUG_LEVEL)) {
			debugPrintln(DEBUG_LEVEL, "remove(): removing " + value);
		    }
		    hash.remove(key);
		} else {
		    if (Debug.doDebug(DEBUG_LEVEL)) {
			debugPrintln(DEBUG_LEVEL, "remove(); value doesn't match - " +
				     value);
		    }
		    o = null;
		}
	    } else {
		// get rid of first occurrence of value in vector
		if (!((Vector)o).removeElement(value)) {
		    if (Debug.doDebug(DEBUG_LEVEL)) {
			debugPrintln(DEBUG_LEVEL, "remove(): value not found in vector: " +
				     value);
		    }
		    o = null;
		} else {
		    if (Debug.doDebug(DEBUG_LEVEL)) {
			debugPrintln(DEBUG_LEVEL, "remove(): element removed from vector: " +
				     value);
		    }
		    // An emptied Vector takes its key with it. A Vector left with one element is not
		    // turned back into a bare value, so later puts keep appending to it.
		    if (((Vector)o).size() == 0) {
			if (Debug.doDebug(DEBUG_LEVEL)) {
			    debugPrintln(DEBUG_LEVEL, "remove(): vector now empty");
			}
			hash.remove(key);
		    }
		    // Returns the argument that compared equal, not the stored element.
		    o = value;
		}
	    }
	}
	// null means nothing changed: either the key was absent or the value was not found.
	return o;
    }

    /**
     * Get "true size" of hashtable with Vectors expanded
     */
    public synchronized int size() {
	// Counts values, not keys: a key holding [a, b] plus another key holding c gives 3.
	int size = 0;
	Enumeration e = hash.elements();
	while (e.hasMoreElements()) {
	    Object o = e.nextElement();
	    if (o instanceof Vector) {
		size += ((Vector)o).size();
	    } else {
		size += 1;
	    }
	}
	return size;
    }

    public static int DEBUG_LEVEL = 64;

    void debugPrintln(int level, String text) {
	Debug.println(level, getClass().getName() + "-> " + text);
    }
}

/*
 * Records, per attribute key, every value handed to setChanged, in call order, in a Vector stored
 * in this Hashtable. getOriginalValue reads the first entry and getPreviousValue the last. Int
 * attribute numbers become decimal string keys, so attribute 3 and "3" share one history. Int and
 * boolean values are boxed before they are stored.
 */
package vrts.shared.utilities;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * remember the series of values each attribute has held
 */
public class PropertyChangeHistory extends Hashtable {

    public void setChanged(String attribute, Object previous_value) {
        Vector     vector = null;
        Object obj = null;        

        obj = get(attribute);
        
        // The first change to an attribute starts a Vector with an initial capacity of 10, which
        // grows as needed.
        if (obj == null) {
            vector = new Vector(10);            
        } else {
            vector = (Vector) obj;
        }
        vector.addElement(previous_value);
        // The put is what registers a new Vector; for an existing one it just stores the same
        // reference again.
        put(attribute, vector);
    }

    public void setChanged(String attribute, int previous_value) {
        setChanged(attribute, new Integer(previous_value));
    }

    public void setChanged(String attribute, boolean previous_value) {
        setChanged(attribute, new Boolean(previous_value));
    }

    public void setChanged(int attribute_no, String previous_value) {
        setChanged(Integer.toString(attribute_no), previous_value);
    }


    /**
     * Example: setChanged("a", 1) and then setChanged("a", 2) make this return 2 and
     * getOriginalValue return 1.
     */
    public Object getPreviousValue(String attribute) {

        Object obj    = null;
        Vector vector = null;

        obj = get(attribute);
        // An unknown attribute yields null; null is also returned when the recorded value was
        // itself null.
        if (obj == null) {
            return null;
        }
        vector = (Vector) obj;

        try {
            return (vector.lastElement());
        } catch (NoSuchElementException e) {
            return null;
        }

    }

    public Object getPreviousValue(int attribute_no) {
        return (getPreviousValue(Integer.toString(attribute_no)));
    }


    public Object getOriginalValue(String attribute) {
        Object obj     = null;
        Vector vector  = null;
        
        obj = get(attribute);
        if (obj == null) {
            return null;
        }
        vector = (Vector) obj;
        
        try {
            return vector.firstElement();
        } catch (NoSuchElementException e) {
            return null;
        }
    }

    public Object getOriginalValue(int attribute_no) {
        return (getOriginalValue(Integer.toString(attribute_no)));
    }


    /**
     * Keys appear in Hashtable enumeration order, and each key's values are numbered from 0,
     * oldest first.
     */
    public String toString() {
        Enumeration keys = keys();

        StringBuffer buf = new StringBuffer(500);
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            buf.append("KEY: ");
            buf.append(key);
            buf.append("\n");

            Vector vector = (Vector) get(key);
            if (vector == null) {
                continue;
            }
            Enumeration values = vector.elements();
            int i = 0;
            while (values.hasMoreElements()) {
                Object value = values.nextElement();
                buf.append(" Value #");
                buf.append(i++);
                buf.append(": ");
                buf.append(value);
                buf.append("\n");
            }
        }

        return (buf.toString());
    }

}

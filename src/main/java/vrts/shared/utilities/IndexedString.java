/*
 * Splits text on whitespace into a token array held alongside the text, giving indexed access to
 * fields. The second constructor copies a slice of another instance's tokens and rejoins them with
 * single spaces. setString replaces only the text; the tokens stay unchanged, so the two can drift
 * apart.
 */
package vrts.shared.utilities;

import java.util.ArrayList;
import java.util.StringTokenizer;

    
public class IndexedString {

    private String output_;
    private String [] array_ = null;
    
    public IndexedString(String output)
    {
        output_ = output;
        ArrayList values = new ArrayList();
	// StringTokenizer's default delimiters are space, tab, newline, carriage return and form feed,
	// so runs of them count as one separator.
	StringTokenizer t = new StringTokenizer(output);
	while (t.hasMoreTokens()) {
	    values.add(t.nextToken());
	}
	array_ = new String[values.size()];
	values.toArray( array_);
    }
    
    /**
     * Copies count tokens starting at beginIndex. A range beyond the source throws
     * ArrayIndexOutOfBoundsException. From tokens [a, b, c, d], beginIndex 1 with count 2 yields
     * the text "b c".
     */
    public IndexedString(IndexedString oldString, int beginIndex, int count) {
	output_ = "";
	array_  = new String[count];
	StringBuffer newOutput = new StringBuffer();
	for (int i = 0; i < array_.length; i++) {
	    array_[i] = oldString.array_[i + beginIndex];
	    newOutput.append(array_[i]);
	    newOutput.append(" ");
	}
	if (newOutput.length() > 0) {
	    // Drops the trailing space. The check keeps a count of 0 from shortening an empty buffer.
	    newOutput.setLength(newOutput.length() - 1);
	}
	output_ = newOutput.toString();
    }

    public String getString()
    {
        return output_;
    }

    public void setString(String string)
    {
        output_ = string;
    }
    
    public String toString()
    {
        return getClass().getName() + ":"+getString();
    }
    
    public String getStringAtIndex(int index) 
    {
        return array_[index];
    }

    /**
     * Falls back to defaultValue for any out-of-range index, including a negative one.
     */
    public String getStringAtIndex(int index, String defaultValue) {
	String value = defaultValue;
	try {
	    value = getStringAtIndex(index);
	} catch (ArrayIndexOutOfBoundsException e) {
	}
        return value;
    }
    
    public int getNumberOfElements() {
	int number = 0;
	if (array_ != null) {
	    number = array_.length;
	}
	return number;
    }
}

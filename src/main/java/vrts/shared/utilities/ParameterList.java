/*
 * Fills Properties from one string of key=value pairs joined by a separator, which is '|' unless
 * another is given. It does this by turning each separator into a line break and handing the text
 * to Properties.load. The typed getters then read values back, falling back to a default when the
 * key is absent.
 */
package vrts.shared.utilities;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Properties that can be loaded from a single separator-delimited string
 * of key=value pairs.
 */
public class ParameterList extends Properties {

    public ParameterList() {
        super();
    }

    public ParameterList(ParameterList defaults) {
        super(defaults);
    }
    
    public ParameterList(String parameterizedString) throws IOException {
        this();
        load(parameterizedString);
    }
    public void load(String parameterizedString) throws IOException {
        load(parameterizedString, '|');
    }
    public void load(String parameterizedString, char separator) throws IOException {
        char[] separators = {separator};
        // StringTokenizer skips empty pieces, and the separator cannot occur inside a value.
        // Example: "a=1||b=2" becomes the two lines a=1 and b=2.
        StringTokenizer t = new StringTokenizer(parameterizedString, new String(separators));
        StringBuffer sb = new StringBuffer();
        while(t.hasMoreTokens()) {
            sb.append(t.nextToken());
            sb.append("\n");
        }
        // Properties.load reads the text as characters and applies its usual syntax: ':' also
        // separates a key, a leading '#' starts a comment, and backslashes escape.
        StringReader reader = new StringReader(sb.toString());
        load(reader);
    }

    
    /**
     * Get the integer value for the key, or return the default
     * 
     * @param key   key to look up
     * @param defaultValue  value if key is not found in properties
     * 
     * @throws NumberFormatException if Integer.parseInt() cannot 
     *          parse the value found for the key
     *          
     */
    public int getIntParameter(String key, int defaultValue) throws NumberFormatException {
        String value = getProperty(key);
        if(value!=null) {
        	// Only an absent key gives the default; a present but non-numeric value throws instead
        	// of falling back. Surrounding whitespace is trimmed before parsing.
        	defaultValue = Integer.parseInt(value.trim());
        }        
        return defaultValue;
    }
    /**
     * The lookup also consults the defaults list given to the constructor.
     */
    public String getParameter(String key, String defaultValue) {
        return getProperty(key, defaultValue);
    }
}

package vrts.shared.utilities.framework;

import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import vrts.shared.utilities.Debug;
import vrts.shared.utilities.ResourceTranslator;
import vrts.shared.utilities.SharedUtil;

/**
 * Implements common functionality usable by all information objects.
 *
 */
public abstract class  BaseInfo
	implements FrameworkConstants, Cloneable {

	//
	// Instance variables.
	//

	protected static final int DEFAULT_DEBUG_LEVEL = DEBUG_LEVEL_MEDIUM;
	
	/**
	 * Var to hold a header, which is used and set before calling
	 * any debugPrint() methods.
	 */
	

	protected String debugHeader_ = BLANK_STRING;
	
	/**
	 * Performs a tokenize of the input line.
	 *
	 * @param line the line to tokenize
	 * @return an array of string tokens
	 */
	public static String[] tokenize (String line) {
		return tokenize (line, -1);
	}


	/**
	 * Performs a tokenize of the input line.  Allows for
	 * white space data fields where spaces separating tokens
	 * will be preserved.
	 *
	 * @param line the line to tokenize
	 * @param whiteSpaceField field with preserved white space
	 *
	 * @return an array of string tokens
	 */
	public static String[] tokenize (String line, int whiteSpaceField) {

		ArrayList<String> temp = new ArrayList<String>();
		StringTokenizer stok = new StringTokenizer(line);
		int field = 1;

		// errors while tokenizing are ignored; the tokens read so far are returned
		try {

			String last = null;

			while (stok.hasMoreElements()) {

				// white space preserved or regular?
				if (field == whiteSpaceField) {
					last = stok.nextToken("\n");
					temp.add (last.trim() );
				} else {
					temp.add(stok.nextToken());
				}
				field++;
			}

		} catch (Exception e) {
		// unexpected error
		}

		String[] tokens = new String[temp.size()];
		temp.toArray(tokens);
		return tokens;
	}


	
	/**
	 * Checks for empty string token and converts to
	 * true empty string ("").
	 *
	 * @param str input token string
	 *
	 * @return empty String or input string if not empty string token.
	 */
	public static String dashToEmptyString (String str) {

		if (str == null) {
			// null is passed through unchanged
			return str;
		}

		return str.equals("-") ? BLANK_STRING : str;
	}


	/**
	 * Checks for "NONE" token and converts to
	 * true empty string ("").
	 *
	 * @param str input token string
	 *
	 * @return empty String or input string if not "NONE" string token.
	 */
	protected String noneToEmptyString (String str) {

		return str.equals("NONE") ? BLANK_STRING : str;
	}


	/**
	 * Checks for "-1" token and converts to
	 * true empty string ("").
	 *
	 * @param str input token string
	 *
	 * @return empty String or input string if not "-1" string token.
	 */
	protected String negativeOneToEmptyString (String str) {

		return str.equals("-1") ? BLANK_STRING : str;
	}


	/**
	 * Checks for "*NULL*" token and converts to
	 * a Java null value.
	 *
	 * @param str input name string
	 *
	 * @return null String or input name string
	 */
	public String nullToNull (String str) {

		return str.equals("*NULL*") ? null : str;
	}


	/**
	 * Replaces all tildes ('~') in the passed in string with blank spaces.
	 *
	 * @param s input string
	 * @return the string with tildes replaced, or an empty string if the input is blank
	 */
	public static String stripTilde(String s) {
		if (SharedUtil.isBlank(s)) {
			return BLANK_STRING;
		} else {
			return s.replace('~', ' ');
		}
	}


	/**
	 * Parses an input string:
	 * <ul>
	 * <li>Convert to blank string ("") if value string is equal to
	 * token string "-" (common token for unspecified field).
	 * <li>Replace any tildes ('~') in value string for blank spaces (' ').
	 * </ul>
	 *
	 * @param s input string field
	 *
	 * @return parsed string (see method description)
	 */
	protected String parseString (String s) {

		return stripTilde(dashToEmptyString(s));
	}

	/**
	 * parse the input string to an integer.
	 *
	 * @param s the input string to convert to an int.
	 * @param defaultValue the value to apply if s is not a parsable integer.
	 *
	 * @return s as an integer or the default value if no parsable integer found.
	 **/
	protected int  parseInt(String s, int defaultValue)	{

		if (SharedUtil.isBlank(s)) {
			return defaultValue;
		}

		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
    * Parses a String which represents a date epoch in seconds and formats
    * the date & time.
    *
    * @param s date field from the gui output
    */
    protected String parseDate (String s) {

        if (SharedUtil.isBlank(s)) {
            return BLANK_STRING;
        }

        try {
            // convert to Java date format, Add 3 zeros to the right
            // to make milliseconds format.
            long unix_date = Long.parseLong(s) * 1000;

            if (unix_date == 0) {
                return BLANK_STRING;
            }

            Date date = new Date(unix_date);
            return ResourceTranslator.formatDateTime(date);
        } catch (NumberFormatException e) {
            debugPrint("parseDate(" + s + "): ERROR - unable to extract " +
                       "date/time from unix cleaning date.");

            return BLANK_STRING;
        }

    }

	/**
	 * Provides a difference between two arrays of BaseInfo objects.
	 * This method will search through the first array of BaseInfo objects
	 * looking for each BaseInfo in the second array. If an element of info2
	 * is not in info1, then this element is different. This relies on the
	 * equals() method implemented for each subclass.
	 *
	 * @param info1 first array of BaseInfo objects to compare with
	 * @param info2 second array of BaseInfo objects to compare against
	 *
	 * @return Vector with elements from info2 that are found to be different
	 */
	 public static Vector<BaseInfo> diffArray(BaseInfo[] info1, BaseInfo[] info2) {

		if (info1 == null && info2 == null) {
			return null;
		}

		Vector<BaseInfo> diffObjs = new Vector<BaseInfo>();

		if (info1 == null) {
			for (int i = 0; i < info2.length; i++) {
				diffObjs.addElement(info2[i]);
			}

			return diffObjs;
		}

		if (info2 == null) {
			for (int i = 0; i < info1.length; i++) {
				diffObjs.addElement(info1[i]);
			}

			return diffObjs;
		}

		boolean found = false;

		// go through second array, looking for element of first array
		for (int i = 0; i < info2.length; i++) {
			found = false;

			for (int j = 0; j < info1.length; j++) {
				if (info1[j].equals(info2[i])) {
					found = true;

					break;
				}
			}

			// if a BaseInfo from info2 isn't found in info1, then it must have
			// been added.
			if (!found) {
				diffObjs.addElement(info2[i]);
			}
		}

		// item(s) in info2 not in info1
		return diffObjs;
	}

	/**
	 * Returns a clone of the object.  If a deep clone is to be done, override this method.
	 *
	 * @return the cloned object
	 */
	@Override
	public Object clone () {

		try {
			return super.clone();
		} catch (Exception e) {
			debugPrint("Could not clone object");

			return null;
		}
	}

	

	/**
	 * Implement this so subclasses can generate a unique key String
	 */
	public abstract String getKey();
	
	/** Error print routine for classes extending BaseInfo, using the
	 * Debug utility class. The message is prefixed with the debug header.
	 * @param msg   The error message to be logged.  
	 */
	public void errorPrint (String msg) {
		Debug.println (DEBUG_LEVEL_LOW, this.debugHeader_ + msg, true);

	}


	/** 
	 *  Debug print routine, standardized for policy's data model. Detail debugging information,
	 * meant for developers, not users.
	 * @param msg   The message to be logged in verbose debug mode.
	 */
	public void debugPrint (String msg)
	{
        Debug.println (DEBUG_LEVEL_MEDIUM, this.debugHeader_ + msg, true);
	}

	
	/**
	 * A static version of the debugPrint for when we don't have a BaseInfo object.
	 * @param msg The message to print.
	 */
	
	protected static void staticDebugPrint(String msg) {
        Debug.println(DEBUG_LEVEL_MEDIUM, msg, true);
	}
	
}

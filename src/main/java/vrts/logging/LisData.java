package vrts.logging;

import java.util.Date;

/**
 * Utility class for LisWriter.
 *
 */
public class LisData {

	/**
	 * Encodes the input objects as a '|'-separated text string.
	 * Only char, short, int, long, double, String and Date values are encoded;
	 * other non-null objects give an empty field and null entries are skipped.
	 *
	 * @param objlst object list
	 * @return the encoded string, empty if the list is null
	 */
	public static String bin2txt(Object[] objlst)
	{
		StringBuffer buf = new StringBuffer();

		if (objlst == null) {
			return "";
		}

		for (Object o : objlst) {

			if (o == null) {
				continue;
			}

			if (o instanceof Character) {

				buf.append('1');
				buf.append(((Character)o).charValue());

			} else if (o instanceof Short) {

				short shortValue = (Short)o;
				buf.append("i64:");
				buf.append(shortValue);

			} else if (o instanceof Integer) {

				int intValue = (Integer)o;
				buf.append("i64:");
				buf.append(intValue);

			} else if (o instanceof Long) {

				long longValue = (Long)o;
				buf.append("i64:");
				buf.append(longValue);

			} else if (o instanceof Double) {

				buf.append('8');
				buf.append(((Double)o).doubleValue());

			} else if (o instanceof String) {

				buf.append('A');
				String str = (String)o;
				buf.append(str.length());
				buf.append(':');
				buf.append(str);

			} else if (o instanceof java.util.Date) {

					Date date = (Date)o;
					buf.append("C64:");
					buf.append(date.getTime()/1000);

			}

			buf.append('|');
		}

		return buf.toString();
	}
}

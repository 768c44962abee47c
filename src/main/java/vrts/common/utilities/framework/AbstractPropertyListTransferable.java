/*
 * Writes a key/value property list as two aligned plain-text columns for export. getTransferData
 * accepts only the default text flavor. getPlainTextReader first collects each formatted key label
 * and its value while tracking the longest label. It then pads every label to that width plus a
 * fixed gap, so all values start in the same column. There is no selection, so every row is always
 * written.
 */
package vrts.common.utilities.framework;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import vrts.shared.utilities.SharedUtil;

/**
 * This abstract class extends AbstractExportTransferable to provide more specific
 * support in exporting property lists.
 */
public abstract class AbstractPropertyListTransferable
				extends AbstractExportTransferable
				implements PropertyListExportModel {

	/**
	* Implement Transferable method to return the Transferable.
	 * @param requestedFlavor
	* @returns the Reader indicated by the requested flavor.
	*/
	public Object getTransferData(DataFlavor requestedFlavor)
					throws UnsupportedFlavorException, IOException {

		if (requestedFlavor != null &&
		    requestedFlavor.equals(getDefaultTextDataFlavor()))
		{

			return getPlainTextReader();

		} else throw new UnsupportedFlavorException(requestedFlavor);

	}

	/**
	 * Override PropertyListExportModel.getTitle.
	 * @return
	 */
	public abstract String getTitle();

	/**
	 * Override PropertyListExportModel.getSize.
	 * @return
	 */
	public abstract int getSize();

	/**
	* Override PropertyListExportModel.getStringElementAt.
	 * @param row
	*/
	public abstract String getStringElementAt(int row);

	/**
	* Property lists have no selection, so this always returns null.
	*/
	public int[] getSelectedIndices() {

		// Callers of the export model get null rather than an empty array for the selection.
		return null;

	}

	/**
	 * Sub classes must override this method to provide the text for
	 * the key column.
	 * @param column
	 */
	public abstract String getStringKeyAt(int column);

	/**
	 * Returns a reader over the plain text version of the property list.
	 */
	protected Reader getPlainTextReader() {

		int itemCount = getSize();

		String labelStrings[] = new String[itemCount];
		String contentStrings[] = new String[itemCount];

		// Get the data.
		int longestString = 0;
		for (int index = 0; index < itemCount; index++) {

			// Keys are run through the shared label format before they are measured, so the
			// alignment width includes whatever that format adds.
			labelStrings[index] = SharedUtil.format(vrts.shared.LocalizedConstants.FMT_Label, getStringKeyAt(index));

			int thisLength = labelStrings[index].length();
			if (thisLength > longestString) {

				longestString = thisLength;

			}

			contentStrings[index] = getStringElementAt(index);

		}

		// The StringReader implementation will make a copy of the contents
		// of the StringBuilder. StringBuilder is a lightweight (unsynchronized)
		// implementation of the StringBuffer class.
		StringBuilder buffer = new StringBuilder(longestString * itemCount * 3);

		// Put the data into a string and send it out.
		buffer.append(System.lineSeparator());

		String title = getTitle();
		// A null title is left out entirely, leaving just the leading blank line.
		if (title != null) {

			buffer.append(title).append(System.lineSeparator());

		}

		for (int index = 0; index < itemCount; index++) {

			buffer.append(System.lineSeparator()).append("  ").
				append(labelStrings[index]);

			// Example: with a longest label of 10 characters, a label of 6 and a gap of 3, 7
			// spaces are added, so every value starts 13 characters after its label starts.
			int paddingCount = longestString + INTERCOLUMN_SPACE - labelStrings[index].length();
			while (paddingCount-- > 0) {

				buffer.append(" ");

			}
			buffer.append(contentStrings[index]);

		}

		// The closing separator is always written, even when the list is empty.
		buffer.append(System.lineSeparator());

		return new StringReader(buffer.toString());

	}

	/**
	 * Defines the number of spaces to put between the key and value columns.
	 */
	private static final int INTERCOLUMN_SPACE = 3;

}

/*
 * Turns a list model into plain text for export. areItemsSelected feeds the parent's filter panel,
 * and getTransferData passes that panel's exportAllItems choice to getPlainTextReader. The reader
 * then holds either every element or only the selected indices, each on its own indented line
 * under the title. Subclasses supply the title, the size, the elements and the selection.
 */
package vrts.common.utilities.framework;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

/**
 * This abstract class extends AbstractListSelectionTransferable to provide more
 * specific support in exporting lists.
 */
public abstract class AbstractListTransferable
				extends AbstractListSelectionTransferable
				implements ListExportModel {

	/**
	 * Override AbstractListSelectionTransferable.areItemsSelected.
	 * @return
	 */
	public boolean areItemsSelected() {

		boolean success = false;

		// A null array and an empty array both count as no selection.
		int[] selectedItems = getSelectedIndices();

		if (selectedItems != null &&
		    selectedItems.length > 0) {

			success = true;

		}

		return success;

	}

	/**
	* Implement Transferable method to return the Transferable.
	 * @param requestedFlavor
	* @returns the Reader indicated by the requested flavor.
	*/
	public Object getTransferData(DataFlavor requestedFlavor)
					throws UnsupportedFlavorException, IOException {

		// Any other flavor, including null, is rejected with UnsupportedFlavorException.
		if (requestedFlavor != null &&
		    requestedFlavor.equals(getDefaultTextDataFlavor()))
		{

			return getPlainTextReader(exportAllItems());

		} else throw new UnsupportedFlavorException(requestedFlavor);

	}

	/**
	 * Returns the title for the list.
	 * @return
	 */
	public abstract String getTitle();

	/**
	 * Override ListExportModel.getSize.
	 * @return
	 */
	public abstract int getSize();

	/**
	* Override ListExportModel.getStringElementAt.
	 * @param row
	*/
	public abstract String getStringElementAt(int row);

	/**
	 * Part of ListExportModel's interface. Subclasses should determine the list
	 * of selected indices and provide the results here.
	 * @return
	 */
	public abstract int[] getSelectedIndices();

	/**
	 * Returns a reader over the plain text version of the list contents.
	 */
	protected Reader getPlainTextReader(boolean exportAllItems) throws IOException {

		int[] selectedItems = new int[0];
		int itemCount = 0;

		// Get the data.
		if (exportAllItems) {

			itemCount = getSize();

		} else {

			selectedItems = getSelectedIndices();
			// Only the selected indices are written, in the order the subclass returns them.
			itemCount = selectedItems.length;

		}

		// The StringReader implementation will make a copy of the contents
		// of the StringBuilder. StringBuilder is a lightweight (unsynchronized)
		// implementation of the StringBuffer class.
		StringBuilder buffer = new StringBuilder(50 * itemCount);

		// Put the data into a string and send it out.
		buffer.append(System.lineSeparator());
		// Output starts with a blank line, then the title; with items A and B it is separator,
		// title, separator, two spaces and A, separator, two spaces and B, separator.
		buffer.append(getTitle()).append(System.lineSeparator());

		// An empty list gives only the leading separator and the title line, with no closing
		// separator.
		if ( itemCount > 0 ) {

			for (int index = 0; index < itemCount; index++) {

				int selected = index;
				if (!exportAllItems) {

					// Maps the output position to a model row, so getStringElementAt always
					// receives model indices.
					selected = selectedItems[index];

				}
				buffer.append(System.lineSeparator()).append("  ").append(getStringElementAt(selected));

			}

			buffer.append(System.lineSeparator());

		}

		return new StringReader(buffer.toString());

	}

}

/*
 * Renders a table model as fixed-width plain text for export: a title, a header row, a dashed rule
 * and one line per row. The constructor replaces the inherited filter texts with table wording,
 * and the parent panel's choice selects either all rows or only getSelectedRows.
 * getPlainTextReader works in two passes. The first caches every cell and sets each column's width
 * from its header and cells plus a gap, capped at the column limit plus that gap. The second
 * prints padded, possibly cut, cells into a byte buffer and returns it wrapped in a Reader.
 */
package vrts.common.utilities.framework;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;

/**
 * This abstract class extends AbstractListSelectionTransferable to provide more
 * specific support in exporting tables.
 */
public abstract class AbstractTableTransferable
			extends AbstractListSelectionTransferable
			implements TableExportModel {

	/**
	 * Constructor.
	 */
	public AbstractTableTransferable() {

		setFilterEditorTitle(EXP_TABLE_FILTER_EDITOR_TITLE);
		setAllItemsButtonText(EXP_TABLE_ALL_ITEMS_BUTTON);
		setSelectedItemsButtonText(EXP_TABLE_SELECTED_ITEMS_BUTTON);

	}

	/**
	 * Override AbstractListSelectionTransferable.areItemsSelected.
	 * @return
	 */
	public boolean areItemsSelected() {

		boolean success = false;

		// A null array and an empty array both mean no selection.
		int[] selectedRows = getSelectedRows();

		if (selectedRows != null &&
		    selectedRows.length > 0) {

			success = true;

		}

		return success;

	}

	/**
	 * Returns the table as plain text for the requested flavor.
	 * @param requestedFlavor
	 */
	public Object getTransferData(DataFlavor requestedFlavor)
					throws UnsupportedFlavorException, IOException {

		if (requestedFlavor != null &&
		    requestedFlavor.equals(getDefaultTextDataFlavor()))
		{

			// Integer.MAX_VALUE as the limit means no header or cell is ever cut on this path.
			return getPlainTextReader(exportAllItems(), Integer.MAX_VALUE);

		} else throw new UnsupportedFlavorException(requestedFlavor);

	}

	/**
	 * Returns the title for the table.
	 * @return
	 */
	public abstract String getTitle();

	/**
	 * Override TableExportModel.getColumnCount.
	 * @return
	 */
	public abstract int getColumnCount();

	/**
	 * Override TableExportModel.getColumnName.
	 * @param col
	 */
	public abstract String getColumnName(int col);

	/**
	 * Override TableExportModel.getRowCount.
	 * @return
	 */
	public abstract int getRowCount();

	/**
	 * Override TableExportModel.getStringValueAt.
	 * @param row
	 * @param col
	 */
	public abstract String getStringValueAt(int row, int col);

	/**
	 * Part of TableExportModel's implementation.  Subclasses
	 * should determine the list of selected rows and provide
	 * the results here.
	 */
	public abstract int[] getSelectedRows();

	/**
	 * Returns a reader over the plain text version of the table.
	 *
	 * @param   maxColumnWidth - the maximum width allowed for any one column
	 */
	protected Reader getPlainTextReader(boolean exportAllItems, int maxColumnWidth)
			throws IOException {

		int columnCount = getColumnCount();
		int[] selectedRows = new int[0];
		int rowCount = 0;

		// Get the data.
		if (exportAllItems) {

			rowCount = getRowCount();

		} else {

			selectedRows = getSelectedRows();
			rowCount = selectedRows.length;

		}

		// Figure out the width of each column and build the array for data.
		int maxWidth[] = new int[columnCount];
		String itemStrings[][] = new String[rowCount][columnCount];
		int arraySize = 0;
		int tableWidth = 0;
		// The cap on a column's width including its gap; with a limit of 20 it is 23.
		int trueMax = maxColumnWidth + INTERCELL_SPACE;

		// Guard against overflow when maxColumnWidth is near Integer.MAX_VALUE.
		if (trueMax < maxColumnWidth) {

			trueMax = maxColumnWidth;

		}

		for (int thisColumn = 0; thisColumn < columnCount; thisColumn++) {

			// First make sure each column is at least as wide as its label.
			int columnWidth = getColumnName(thisColumn).length();
			// Every column except the last gets the gap added, so the last column's width is its
			// widest text alone.
			if (thisColumn + 1 < columnCount) {

				columnWidth += INTERCELL_SPACE;

			}

			if (columnWidth > trueMax) {

				maxWidth[thisColumn] = trueMax;

			} else if (columnWidth > maxWidth[thisColumn]) {

				maxWidth[thisColumn] = columnWidth;

			}

			// Figure out the widest item in this column and build
			// the array of strings to print.
			for (int thisRow = 0; thisRow < rowCount; thisRow++) {

				int selected = thisRow;
				if (!exportAllItems) {

					selected = selectedRows[thisRow];

				}

				String value = getStringValueAt(selected, thisColumn);
				// Cells are cached so the print pass reuses these strings instead of asking the
				// model again.
				itemStrings[thisRow][thisColumn] = value;

				if (value != null) {

					columnWidth = value.length();

				} else {

					// A null cell counts as width zero and is printed as an empty string later.
					columnWidth = 0;

				}

				if (thisColumn + 1 < columnCount) {

					columnWidth += INTERCELL_SPACE;

				}

				if (columnWidth > trueMax) {

					maxWidth[thisColumn] = trueMax;

				} else if (columnWidth > maxWidth[thisColumn]) {

					maxWidth[thisColumn] = columnWidth;

				}

			}

			// This sum is only the starting capacity of the byte buffer, which grows as needed.
			arraySize += rowCount * maxWidth[thisColumn];
			// The total column width is also the length of the dashed rule under the headers.
			tableWidth += maxWidth[thisColumn];

		}

		// Get the tabular data out of the array and calculate some size
		// needed to put a copy into the string reader.
		ByteArrayOutputStream baos = new ByteArrayOutputStream(arraySize);
		PrintWriter pw = new PrintWriter(baos);

		// Put the data into a string and send it out.
		pw.println();

		String title = getTitle();
		if (title != null) {

			pw.println(title);
			pw.println();
			pw.println();

		}

		// Column labels.
		for (int thisColumn = 0; thisColumn < columnCount; thisColumn++) {

			String columnName = getColumnName(thisColumn);
			int columnNameLength = columnName.length();
			int trailingSpaces = maxWidth[thisColumn] - columnNameLength;

			// A header longer than the limit is cut to the limit and followed by exactly the gap;
			// with a limit of 5, 'Description' prints as 'Descr' plus 3 spaces. Unlike data rows,
			// headers are padded after the last column too.
			if (columnNameLength > maxColumnWidth) {

				columnName = columnName.substring(0, maxColumnWidth);
				trailingSpaces = INTERCELL_SPACE;

			}
			pw.print(columnName);

			while (trailingSpaces > 0) {

				pw.print(" ");
				trailingSpaces--;

			}

		}
		pw.println();

		// Put line under column names.
		for (int thisCharacter = 0; thisCharacter < tableWidth; thisCharacter++) {

			pw.print("-");

		}
		pw.println();

		// Table contents.
		for (int thisRow = 0; thisRow < rowCount; thisRow++) {

			for (int thisColumn = 0; thisColumn < columnCount; thisColumn++) {

				String rowItem = itemStrings[thisRow][thisColumn];

				int itemLength = 0;
				if (rowItem != null) {

					itemLength = rowItem.length();

				}


				int trailingSpaces = maxWidth[thisColumn] - itemLength;
				// Cells are cut the same way; a null cell never gets here because its length
				// counts as zero.
				if (itemLength > maxColumnWidth) {

					rowItem = rowItem.substring(0, maxColumnWidth);
					trailingSpaces =  INTERCELL_SPACE;

				}

				if (rowItem == null) {

					rowItem = "";

				}
				pw.print(rowItem);

				// Don't put spaces after last column.
				if (thisColumn + 1 < columnCount) {

					// No padding is written after the last column, so data lines have no trailing
					// blanks.
					while (trailingSpaces > 0) {

						pw.print(" ");
						trailingSpaces--;

					}

				}

			}

			pw.println();

		}

		pw.flush();

		// The flush above moves the buffered characters into the byte stream before its contents
		// are copied out.
		ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
		pw.close();

		// PrintWriter and InputStreamReader both use the platform default charset, so the text
		// reads back as it was written.
		InputStreamReader is = new InputStreamReader(bais);
		return is;

	}

	/**
	 * Defines the number of spaces to put between columns when they've
	 * been limited by a maximum size.
	 */
	private static final int INTERCELL_SPACE = 3;

}

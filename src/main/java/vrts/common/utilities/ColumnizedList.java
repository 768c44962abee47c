package vrts.common.utilities;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableUI;

import vrts.shared.utilities.Debug;

/**
 * A custom list display component with columns and headers.
 * Does not allow editing of the items.
 * Unlike a JList, only allows single selection of items.
 */
public class ColumnizedList extends AbstractColumnizedTextComponent {
	
	/////////////////////////////////
	// CONSTANTS
	/////////////////////////////////

	/** The default initial number of rows to make visible. */
    public static final int DEFAULT_NUM_VISIBLE_ROWS = 10;

	/////////////////////////////////
	// STATE VARIABLES
	/////////////////////////////////

    private ActionListener actionListeners = null;
    private Dimension preferredViewportSize = new Dimension(0, 0);
    private JScrollPane scrollPane = null;

	/////////////////////////////////
	// PUBLIC CONSTRUCTORS
	/////////////////////////////////

	/**
     * Creates a ColumnizedList with the specified column headers and the default
	 * initial number of visible rows (DEFAULT_NUM_VISIBLE_ROWS).
	 * @param	columnHeaders the list headers.
     */
    public ColumnizedList(ColumnizedTextHeader[] columnHeaders) {
        this(columnHeaders, DEFAULT_NUM_VISIBLE_ROWS);
    }

	/**
     * Creates a ColumnizedList with the specified column headers and initial
	 * number of visible rows.
	 * @param	columnHeaders the list headers.
	 * @param	numVisibleRows the initial number of rows to show.
     */
    public ColumnizedList(ColumnizedTextHeader[] columnHeaders, int numVisibleRows) {
        // Call the parent constructor
        super(columnHeaders, true);
        setTableDefaults();
		scrollPane = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
										JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		add(scrollPane, BorderLayout.CENTER);
		preferredViewportSize.width = tableHeaderWidth;
        setNumberVisibleRows(numVisibleRows);
		scrollPane.getViewport().setBackground(TABLE_BACKGROUND_COLOR);
    }

	/////////////////////////////////
	// PUBLIC METHODS
	/////////////////////////////////

    /**
     * Adds the specified action listener to receive action events from this list.
     * @param	listener the action listener.
     */
    public void addActionListener(ActionListener listener) {
        actionListeners = AWTEventMulticaster.add(actionListeners, listener);
    }

	/**
	 * Adds the specified item to the end of list.
	 * @param	text a row of whitespace-separated column data to add.
	 */
	public synchronized void addItem(String text) {
        ((ColumnizedListTableModel)tableModel).insertRowAtEnd(text);
		repaint();
	}

	/**
	 * Adds the specified item to the list at the specified index.
	 * @param	text a row of whitespace-separated column data to add.
	 * @param	rowIndex the row at which to add the data.
	 * @throws vrts.common.utilities.InvalidRowColumnException if the index is invalid.
	 */
	public synchronized void addItem(String text, int rowIndex) throws InvalidRowColumnException {
        if (rowIndex < 0) {
            errorPrintln("addItem(String,int): ERROR - invalid row index: " + rowIndex);
			throw new InvalidRowColumnException();
        }
        else if (rowIndex >= getItemCount()) {
            ((ColumnizedListTableModel)tableModel).insertRowAtEnd(text);
        }
        else {
            ((ColumnizedListTableModel)tableModel).insertRowAt(text, rowIndex);
        }
        repaint();
	}

	/**
	 * Adds the specified item to the end of list.
	 * @param	item an array of column data to add; each element is a column.
	 */
	public synchronized void addItem(String[] item) {
    	if (null != item) {
            ((ColumnizedListTableModel)tableModel).insertRowAtEnd(item);
            repaint();
		}
	}

	/**
	 * Adds the specified item to the list at the specified index.
	 * @param	item an array of column data to add; each element is a column.
	 * @param	rowIndex the row at which to add the data.
	 * @throws vrts.common.utilities.InvalidRowColumnException if the index is invalid.
	 */
	public synchronized void addItem(String[] item, int rowIndex) throws InvalidRowColumnException {
    	if (null != item) {
            if (rowIndex < 0) {
                errorPrintln("addItem(String[],int): ERROR - invalid row index: " + rowIndex);
    			throw new InvalidRowColumnException();
            }
            else if (rowIndex >= getItemCount()) {
                ((ColumnizedListTableModel)tableModel).insertRowAtEnd(item);
            }
            else {
                ((ColumnizedListTableModel)tableModel).insertRowAt(rowIndex, item);
            }
            repaint();
		}
	}

	/**
	 * Adds the specified list of items to the end of this list.
	 * @param	items a list of rows of whitespace-separated column data to add.
	 */
	public synchronized void addItems(String[] items) {
		for (int i = 0; i < items.length; i++)
			addItem(items[i]);
	}

	/**
	 * Clears the selection.
	 * This has the visual effect of no longer highlighting
	 * the row.
	 */
	public synchronized void clearSelection() {
        deselect(getSelectedIndex());
 	}

    /**
     * Deselects the row at the specified index.
     * Does nothing if the index doesn't point to the selected row.
     * @param    index the row's index.
     */
    public synchronized void deselect(int index) {
        if (Debug.doDebug(32)) {
            debugPrintln(32, "deselect(): index = " + index + ", selected index = " + getSelectedIndex());
        }
        if (index >= 0 && index == getSelectedIndex()) {
            table.clearSelection();
 		}
    }

	/**
	 * Gets the first row that contains the specified text at the specified
	 * column index.
	 * @param	columnIndex the column index.
	 * @param	columnText the text to search for.
	 * @return the row index, or -1 of no row is found.
	 * @throws vrts.common.utilities.InvalidRowColumnException if the column index is invalid.
	 */
	public synchronized int getFirstRowContaining(int columnIndex, String columnText) throws InvalidRowColumnException {
        validateColumnIndex("getFirstRowContaining(int,String)", columnIndex);
        return getNextRowContaining(0, columnIndex, columnText);
	}

	/**
	 * Gets the text for the row at the specified index.
	 * @param	row the index of the selected row.
	 * @return the row's text, with column data separated by spaces.
	 * @throws vrts.common.utilities.InvalidRowColumnException if the row index is invalid.
	 */
	public synchronized String getItem(int row) throws InvalidRowColumnException {
		String text = "";

        // Check index
        validateRowIndex("getItem(int)", row);

		// Get data
		int count = table.getColumnCount();
		if (count > 0) {
			text = (String)table.getValueAt(row, 0);
			for (int i = 1; i < count; i++) {
    			String subtext = (String)table.getValueAt(row, i);
    			if (subtext != null && !subtext.equals(""))
    				text = text + " " + subtext;
			}
		}

		return text;
	}

	/**
	 * Gets the array of text for the row at the specified index.
	 * @param	row the index of the selected row.
	 * @return the row's column values.
	 * @throws vrts.common.utilities.InvalidRowColumnException if the row index is invalid.
	 */
	public synchronized String[] getItemArray(int row) throws InvalidRowColumnException {
        validateRowIndex("getItemArray(int)", row);
        return ((ColumnizedListTableModel)tableModel).getRowAt(row);
	}

	/**
	 * Gets the number of items in the list (i.e. the number of rows).
     *
	 * @return the number of rows.
	 */
	public synchronized int getItemCount() {
		return tableModel.getRowCount();
	}

	/**
	 * Gets the minimum size for the list.
	 */
	@Override
	public Dimension getMinimumSize() {
		Dimension d = new Dimension(preferredViewportSize.width, preferredViewportSize.height);
        if (table != null && scrollPane != null) {
            d.width += scrollPane.getVerticalScrollBar().getMinimumSize().width;
            d.height += table.getTableHeader().getMinimumSize().height;
            Border b = scrollPane.getViewportBorder();
            if (null != b) {
                Insets i = b.getBorderInsets(scrollPane.getViewport());
                d.height += i.top + i.bottom;
            }
        }
		return d;
	}
	
	/**
	 * Gets the number of rows visible in the scroll pane.
	 * @return the number of rows visible.
	 */
	public synchronized int getNumberVisibleRows() {
    	int intercellHeight = table.getIntercellSpacing().height;
		int visibleHeight = table.getPreferredScrollableViewportSize().getSize().height;
        int rowHeight = table.getRowHeight();
		return ((visibleHeight - intercellHeight) / (rowHeight + intercellHeight));
	}

	/**
	 * Gets the preferred size for the list.
	 * @see getPreferredScrollableViewportSize, setPreferredScrollableViewportSize
	 */
	@Override
	public Dimension getPreferredSize() {
		Dimension d = new Dimension(preferredViewportSize.width, preferredViewportSize.height);
        if (table != null && scrollPane != null) {
            d.width += scrollPane.getVerticalScrollBar().getPreferredSize().width;
            d.height += table.getTableHeader().getPreferredSize().height;
            Border b = scrollPane.getViewportBorder();
            if (null != b) {
                Insets i = b.getBorderInsets(scrollPane.getViewport());
                d.height += i.top + i.bottom;
            }
        }
		return d;
	}

	/**
	 * Gets the text for the selected row.
	 * @return the selected row's text.
	 */
	public synchronized String getSelectedItem() {
        String selectedItem = null;

        int index = getSelectedIndex();

        if (! isValidRowIndex(index)) {
            if (Debug.doDebug(32)) {
                debugPrintln(32, "getSelectedItem(): nothing selected, returning null");
            }
            return null;
        }

        try {
            selectedItem = getItem(index);
        }
        catch (InvalidRowColumnException e) {
            errorPrintln("select(String): ERROR - InvalidRowColumnException thrown, index = " + index);
        }

        if (Debug.doDebug(32)) {
            debugPrintln(32, "getSelectedItem(): selectedItem = <" + selectedItem + ">");
        }
        return selectedItem;
	}

	/**
	 * Gets the selected row's column values.
	 * @return a list of the selected row's column values.
	 */
	public synchronized String[] getSelectedItemArray() {
        String[] selectedItem = null;

        int selectedIndex = getSelectedIndex();

        if (! isValidRowIndex(selectedIndex)) {
            if (Debug.doDebug(32)) {
                debugPrintln(32, "getSelectedItemArray(): nothing selected, returning null");
            }
            return null;
        }
    
        try {
            selectedItem = getItemArray(selectedIndex);
            if (Debug.doDebug(32)) {
                debugPrintln(32, "getSelectedItemArray(): returning array at " + selectedIndex);
            }
        }
        catch (InvalidRowColumnException e) {
            errorPrintln("select(String): ERROR - InvalidRowColumnException thrown, selectedIndex = " + selectedIndex);
        }

		return selectedItem;
	}

	/**
	 * Gets the index of the selected row. Only one row can be selected at a time.
	 * @return the selected index, or -1 if no item is currently selected.
	 */
	public synchronized int getSelectedIndex() {
        int selectedIndex = table.getSelectedRow();
        if (Debug.doDebug(32)) {
            debugPrintln(32, "getSelectedIndex(): selectedIndex = " + selectedIndex);
        }
        return selectedIndex;
	}

    /**
     * Determines whether the specified row index is valid; in other words, is within
     * the range of the list.
     * @param    rowIndex the index to test.
     * @return true if the index is valid, false otherwise.
     */
    public boolean isValidRowIndex(int rowIndex) {
        return (rowIndex >= 0 && rowIndex < getItemCount());
    }

	/**
	 * Scrolls the list so that the specified item is visible, placing it
	 * near the middle of the visible rows where possible.
	 * @param	index the index of the item to make visible.
	 * @throws vrts.common.utilities.InvalidRowColumnException if the index is invalid.
	 */
	public synchronized void makeVisible(int index) throws InvalidRowColumnException {
		if (Debug.doDebug(32)) {
            debugPrintln(32, "makeVisible(): index = " + index);
		}
		
		// Check index
		validateRowIndex("getItemArray(int)", index);

		// Calculate row to go to; optimize cases of short lists
		int numVisRows = getNumberVisibleRows();
		int translatedIndex = index;
		if (numVisRows > 2) {
    		translatedIndex = index - numVisRows / 2;
    		if (numVisRows > 3 && numVisRows % 2 == 0)
    			translatedIndex++;
    		translatedIndex = Math.max(translatedIndex, 0);	// not less than 0
		}
		
		// Move view position
		Rectangle r = table.getCellRect(translatedIndex, 0, true);
		JViewport viewport = scrollPane.getViewport();
		viewport.getViewPosition();
        if (Debug.doDebug(32)) {
            debugPrintln(32, "makeVisible(): setting view position to " + new Point(r.x, r.y));
        }
		viewport.setViewPosition(new Point(r.x, r.y));
		
		// Now, force the list to refresh
		table.invalidate();
		scrollPane.invalidate();
		viewport.invalidate();
		if (null != getParent()) {
			getParent().validate();
		}
	}

    /**
	 * Removes the row with the specified index from this list.
     * @param    rowIndex the index position of the row to remove.
	 * @return the removed row's data.
	 * @throws vrts.common.utilities.InvalidRowColumnException if the row index is invalid.
	 */
	public synchronized String[] removeItemAt(int rowIndex) throws InvalidRowColumnException {
    	validateRowIndex("removeItemAt(int)", rowIndex);
    	String[] removedRow = getItemArray(rowIndex);
    	((ColumnizedListTableModel)tableModel).removeRowAt(rowIndex);
        repaint();
        return removedRow;
	}
	
	/**
	 * Removes the first row containing the specified string from this list,
	 * starting at the end of the list.
	 * @param	text the text of the row to removed.
	 * @return    the index position of the removed row, or -1 if nothing was removed.
	 */
    public synchronized int removeItem(String text) {
    	String trimmedText = text.trim();	// ignore trailing spaces
    	int removedRowIndex = -1;
    	int i;
    	for (i = (getItemCount() - 1); i >= 0; i--) {
            String rowItem;
            try {
                rowItem = getItem(i);
            }
            catch (InvalidRowColumnException e) {
                errorPrintln("removeItem(String): ERROR - InvalidRowColumnException thrown, index = " + i);
                return -1;
            }
			if (rowItem.equals(trimmedText)) {
	    		((ColumnizedListTableModel)tableModel).removeRowAt(i);
	    		removedRowIndex = i;
    			break;
			}
    	}
        repaint();
    	return removedRowIndex;
    }
    
	/**
	 * Removes the first row whose specified column contains the specified
	 * string from this list, starting at the beginning of the list.
	 * @param	columnIndex the column index of the column to search.
	 * @param	columnText the text to search for.
	 * @return    the index position of the removed row, or -1 if no row was removed.
	 * @throws vrts.common.utilities.InvalidRowColumnException if the column index is invalid.
	 */
    public synchronized int removeItem(int columnIndex, String columnText) throws InvalidRowColumnException {
        validateColumnIndex("removeItem(int,String)", columnIndex);
        int removedRow = -1;
        Integer[] removedIndexes = removeItem(columnIndex, columnText, false);
        if (removedIndexes.length == 1) {
            removedRow = removedIndexes[0].intValue();
        }
        else if (removedIndexes.length > 1) {
            errorPrintln("BUG: removeItem(int,String): removedIndexes.length = " + removedIndexes.length);
        }
    	return removedRow;
    }

	/**
	 * Removes the row(s) whose specified column contains the specified string
	 * from this list, searching from the beginning of the list to the end.
	 * Returns a list of the indices of the removed rows.
	 * @param	columnIndex the column index of the column to search.
	 * @param	columnText the text to search for.
	 * @param	removeAll indicates whether to remove all matching rows;
	 *          if false, only the first matching row is removed.
	 * @return    the index positions of the removed rows.
	 * @throws vrts.common.utilities.InvalidRowColumnException if the column index is invalid.
	 */
	public synchronized Integer[] removeItem(int columnIndex, String columnText, boolean removeAll) throws InvalidRowColumnException {
    	validateColumnIndex("removeItem(int,String,boolean)", columnIndex);
        Vector removedIndexList = new Vector();

        if (null != columnText && ! columnText.equals("")) {
        	int firstRowToSearch = 0;
        	int rowIndex = getNextRowContaining(firstRowToSearch, columnIndex, columnText);
        	while (-1 != rowIndex) {
        		((ColumnizedListTableModel)tableModel).removeRowAt(rowIndex);
        		removedIndexList.addElement(new Integer(rowIndex));
        		firstRowToSearch = rowIndex;
        		rowIndex = getNextRowContaining(firstRowToSearch, columnIndex, columnText);
        		if (! removeAll) {
        			break;
        		}
        	}
            repaint();
        }
        Integer[] removedIndexes = new Integer[removedIndexList.size()];
        removedIndexList.copyInto(removedIndexes);
    	return removedIndexes;
    }

    /**
     * Removes the specified action listener so that it no longer receives
     * action events from this list.
     */
    public void removeActionListener(ActionListener listener) {
        actionListeners = AWTEventMulticaster.remove(actionListeners, listener);
    }

	/**
	 * Removes the contents of this list.
	 */
	@Override
	public synchronized void removeAll() {
		((ColumnizedListTableModel)tableModel).removeAll();
        repaint();
	}

    /**
	 * Selects the row with the specified index.
     * @param    index the row's index.
	 * @throws vrts.common.utilities.InvalidRowColumnException if the index is invalid.
	 * @see #select(String)
     */
	public synchronized void select(int index) throws InvalidRowColumnException {
        debugPrintln(32, "select(int): index = " + index);
        validateRowIndex("select(int)", index);

		// Select the row; this will cause the selection to be highlighted
		table.setRowSelectionInterval(index, index);
	}

    /**
	 * Selects the specified item.
     * @param    text the item's text.
	 * @see #select(int)
     */
	public synchronized void select(String text) {
        debugPrintln(32, "select(): text = " + text);
        
        if (null != text) {
            
            // Separate text with a single space between columns
            String cleanText = "";
            StringTokenizer tokens = new StringTokenizer(text);
            if (tokens.hasMoreElements()) {
                cleanText = tokens.nextToken();
            }
            while (tokens.hasMoreElements()) {
                cleanText = cleanText + " " + tokens.nextToken();
            }
            
            int rowCount = getItemCount();
            for (int i = 0; i < rowCount; i++) {
                try {
                    String rowText = getItem(i);
                    if (cleanText.equals(rowText)) {
                        debugPrintln(32, "select(): selecting item # " + i);
                        select(i);
                        break;
                    }
                }
                catch (InvalidRowColumnException e) {
                    errorPrintln("select(String): ERROR - InvalidRowColumnException thrown, i = " + i + ", text = " + text);
                }
            }
        }
	}

	/**
	 * Selects the specified item.
	 * @param	item an array of column data specifying the item. Each element is
     * a column. Null elements match an empty column.
	 * @see #select(int)
	 */
	public synchronized void select(String[] item) {
        int numberColumns = ((ColumnizedListTableModel)tableModel).getNumberColumns();
        debugPrintln(32, "select(String []): item = " + item);
        
        if (null != item && null != item[0] && item.length == numberColumns) {
        	String columnText = item[0];
            int firstRowToSearch = 0;
            int rowIndex = getNextRowContaining(firstRowToSearch, 0, columnText );
            while (-1 != rowIndex) {
                String[] rowData;
                try {
                    rowData = getItemArray(rowIndex);
                }
                catch (InvalidRowColumnException e) {
                    errorPrintln("select(String[]): ERROR - InvalidRowColumnException thrown, rowIndex = " + rowIndex);
                    continue;
                }
                boolean matched = true;
                for (int columnIndex = 1; columnIndex < numberColumns; columnIndex++) {
                    if (! nullToEmptyString(item[columnIndex]).equals(nullToEmptyString(rowData[columnIndex]))) {
                        matched = false;
                        break;
                    }
                }
                if (matched) {
                    if (Debug.doDebug(32)) {
        				debugPrintln(32, "select(String []): selecting row #" + rowIndex);
                    }
                    try {
                        select(rowIndex);
                        break;
                    }
                    catch (InvalidRowColumnException e) {
                        errorPrintln("select(String []): ERROR - InvalidRowColumnException thrown, rowIndex = " + rowIndex);
                        break;
                    }
                }
        		firstRowToSearch = rowIndex + 1;
        		rowIndex = getNextRowContaining(firstRowToSearch, 0, columnText);
            }
        }
	}

    /**
	 * Selects the first item whose column contains the specified text.
	 * @param	columnIndex the index of the column to search.
	 * @param	columnText the text to search for.
	 * @return    the item's column values, or null if not found.
	 * @see #select(int)
     * @throws vrts.common.utilities.InvalidRowColumnException if the column index is invalid.
	 */
	public synchronized String[] select(int columnIndex, String columnText) throws InvalidRowColumnException {
        validateColumnIndex("select(int,String)", columnIndex);
        String[] selectedItemArray = null;
        int rowIndex = -1;
        
        if (null != columnText && ! columnText.equals("")) {
            rowIndex = getFirstRowContaining(columnIndex, columnText);
            if (rowIndex != -1) {
                try {
                    select(rowIndex);
                    selectedItemArray = getSelectedItemArray();
                }
                catch (InvalidRowColumnException e) {
                    // should never happen; rowIndex was just obtained
                    errorPrintln("select(int,String): ERROR - InvalidRowColumnException thrown, rowIndex = " + rowIndex);
                }
            }
        }
        
        if (Debug.doDebug(32)) {
            debugPrintln(32, "select(): columnIndex = " + columnIndex + ", text = " + columnText + ", selectedItemArray =" + selectedItemArray);
 		}
        return selectedItemArray;
	}

    /**
     * Sets the number of rows to show in the scroll pane.
     * @param    numberVisibleRows the number of rows to show.
     */
    public synchronized void setNumberVisibleRows(int numberVisibleRows) {
        if (numberVisibleRows > 0) {
            preferredViewportSize.height = table.getRowHeight() * numberVisibleRows + 
                                                table.getIntercellSpacing().height * (numberVisibleRows + 1);
            debugPrintln(32, "setNumberVisibleRows(): setting preferred viewport size to " + preferredViewportSize);
            table.setPreferredScrollableViewportSize(preferredViewportSize);
            table.invalidate();
            if (null != getParent()) {
                getParent().validate();
            }
        }
    }

	/**
	 * Sets the prefered size for the viewport in the scroll pane.
     * This overrides the defaults.
     * The preferredSize is the prefered size for the entire table,
     * which includes the table header.
	 * @param	preferredSize the preferred size.
	 * @see getPreferredSize
	 */
	@Override
	public void setPreferredSize(Dimension preferredSize) {
    	preferredViewportSize = new Dimension(preferredSize);
        preferredViewportSize.height -= table.getTableHeader().getPreferredSize().height;
        Border b = scrollPane.getViewportBorder();
        if (null != b) {
            Insets i = b.getBorderInsets(scrollPane.getViewport());
            preferredViewportSize.height -= i.top + i.bottom;
        }
        table.setPreferredScrollableViewportSize(preferredViewportSize);
        table.invalidate();
        if (null != getParent()) {
            getParent().validate();
        }
	}

	/**
	 * Sets the prefered size for the viewport in the scroll pane.
     * This overrides the defaults.
     * The preferredSize is the full table size without any table header.
	 * @param	d the preferred size.
	 * @see getPreferredSize
	 */
	public void setPreferredScrollableViewportSize(Dimension d) {
    	preferredViewportSize = d;
    	table.setPreferredScrollableViewportSize(preferredViewportSize);
        table.invalidate();
        if (null != getParent()) {
            getParent().validate();
        }
	}
	
    /////////////////////////////////
    // PROTECTED METHODS
    /////////////////////////////////

    /**
     * Creates a ColumnizedListTableModel instance.
     * 
     * @param columnHeaderData The list of ColumnizedTextHeader objects defining the headers.
     */
    @Override
    protected AbstractColumnizedTableModel createTableModel(ColumnizedTextHeader[] columnHeaderData) {
        return new ColumnizedListTableModel(columnHeaderData);
    }

    /**
     * Print a debug message.
     *
	 * @param	debugLevel the debug level.
	 * @param	msg the message to print.
     */
    @Override
    protected void debugPrintln(int debugLevel, String msg) {
        Debug.println(debugLevel, "ColumnizedList-> " + msg, true);
    }

    /**
     * Searches the data for the specified text at the specified column index, beginning at the specified row.
     * 
     * @param startingIndex The row at which to start searching.
     * @param columnIndex The column index to search.
	 * @param	columnText the text to search for.
     * @return The row index at which the text was found, or -1 if not found.
     */
    protected synchronized int getNextRowContaining(int startingIndex, int columnIndex, String columnText) {
        if (! tableModel.verifyColumnIndex(columnIndex)) {
            return -1;
        }
		String[] rowItem = null;
        int rowCount = getItemCount();
        String trimmedColumnText = columnText.trim();
        for (int rowIndex = startingIndex; rowIndex < rowCount; rowIndex++) {
            try {
                rowItem = getItemArray(rowIndex);
            }
           	catch (InvalidRowColumnException e) {
        		errorPrintln("getNextRowContaining(): ERROR - InvalidRowColumnException thrown, rowIndex = " + rowIndex);
                continue;
            }
            if (rowItem[columnIndex].equals(trimmedColumnText)) {
                return rowIndex;
            }
        }
        return -1;
	}

    /**
     * Sets the default table UI, etc.
     * Assumes the table is already created of the correct class.
     */
    protected void setTableDefaults() {
        table.setUI(new MyTableUI());
    	table.setShowGrid(false);
    	table.setColumnSelectionAllowed(false);		// row selection mode only
    	table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        invalidate();
    }

	/////////////////////////////////
	// PRIVATE METHODS
	/////////////////////////////////
	
    /**
     * Send an ActionEvent to all action listeners (if there are any). 
     */
    private void fireActionPerformed() {
        if (null != actionListeners) {
            actionListeners.actionPerformed(
                new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getSelectedItem())
            );
        }
    }

	private String nullToEmptyString(String s) {
        if (null == s) {
            return "";
        }
        else {
            return s;
        }
	}

   /**
     * Validates that the specified column index is within valid range.
     * @param   columnIndex the column's index
     * @throws vrts.common.utilities.InvalidRowColumnException if the index is invalid.
     */
    private void validateColumnIndex(String method, int columnIndex) throws InvalidRowColumnException {
        if (columnIndex >= 0 && columnIndex < table.getColumnCount()) {
            return;
        }
        errorPrintln(method + ": ERROR - invalid column index: " + columnIndex);
        throw new InvalidRowColumnException();
    }

   /**
     * Validates the specified row index.
     * @param   rowIndex the row's index
     * @throws vrts.common.utilities.InvalidRowColumnException if the index is invalid.
     */
    private void validateRowIndex(String method, int rowIndex) throws InvalidRowColumnException {
        if (rowIndex >= 0 && rowIndex < getItemCount()) {
            return;
        }
        errorPrintln(method + ": ERROR - invalid row index: " + rowIndex);
        throw new InvalidRowColumnException();
    }

	/////////////////////////////////
	// INNER CLASS ColumnizedListTableModel
	/////////////////////////////////

    /**
     * Provides the data model for the table. For the list, the vector of String arrays. 
     */
    class ColumnizedListTableModel extends AbstractColumnizedTableModel {

    	// DATA TO BE MANAGED
        private Vector dataVector = new Vector(100 * numberColumns);

        public ColumnizedListTableModel(ColumnizedTextHeader[] columnHeaderData) {
    		super(columnHeaderData);
        }

        /////////////////
        // METHODS OF INTEREST TO THE LIST
        /////////////////

        public int getNumberColumns( ) {
            return numberColumns;
        }

        public String[] getRowAt(int rowIndex) {
            if (! verifyRowIndex(rowIndex)) {
                return null;
            }
            return (String [])dataVector.elementAt(rowIndex);
        }

    	//////////////
    	// MANDATORY METHODS
    	//////////////
	
        @Override
        public int getRowCount() {
            return dataVector.size();
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            if (! verifyIndices(rowIndex, columnIndex)) {
                return null;
            }
            return getRowAt(rowIndex)[columnIndex];
        }
        
		//////////////
		// OPTIONAL METHODS - changing values
		//////////////
		
		/**
		 * Removes all data from the table.
		 */
		public synchronized void removeAll() {
            if (getRowCount() > 0) {
                int lastRow = getRowCount() - 1;
            	dataVector = new Vector(100 * numberColumns);
                fireTableRowsDeleted(0, lastRow);
            }
		}

		public synchronized void removeRowAt(int rowIndex) {
            if (! verifyRowIndex(rowIndex)) {
                return;
            }
            dataVector.removeElementAt(rowIndex);
            fireTableRowsDeleted(rowIndex, rowIndex);
		}

		@Override
		public synchronized void setValueAt(Object aValue, int rowIndex, int columnIndex) {
    		if (! verifyColumnIndex(columnIndex)) {
                return;
    		}
	    	if (null == aValue) {
                aValue = "";
            }

            // If new row, add columns
            if (rowIndexOutOfRange(rowIndex)) {
                insertNewRowAtEnd();
                rowIndex = dataVector.size() - 1;
            }
            
            // Set the data
            setColumnData(((String)aValue).trim(), dataVector.elementAt(rowIndex), columnIndex);
		}
		
		@Override
		protected boolean rowIndexOutOfRange(int rowIndex) {
           	// Row index is out of range if <0 or >=dataVector.size()
    		return (rowIndex < 0 || rowIndex >= dataVector.size());
		}

        /**
         * Sets the data for one column in the row.
         * @param    aValue the column's value.
         * @param    rowArray the row array.
         * @param    columnIndex the index of the column.
         */
        private void setColumnData(Object aValue, Object rowArray, int columnIndex) {
            ((String [])rowArray)[columnIndex] = (String)aValue;
        }
        
        public int insertRowAt(String text, int rowIndex) {
            StringTokenizer tokens = new StringTokenizer(text);
            String[] rowData = new String[tokens.countTokens()];
            int i = 0;
            while (tokens.hasMoreElements()) {
        		rowData[i] = tokens.nextToken();
                i++;
    		}
    		return insertRowAt(rowIndex, rowData);
        }

        /**
         * Inserts the specified data at the specified row index.
         * @param rowIndex the index of the row.
         * @param rowData the array of column data. Each element of the array is a column.
         * @return    the index at which the row was inserted.
         */
		private synchronized int insertRowAt(int rowIndex, String[] rowData) {
            int actualRowIndex = insertNewRowAt(rowIndex);
            if (Debug.doDebug(32)) {
				ColumnizedList.this.debugPrintln(32, "ColumnizedListTableModel/insertRowAt(): adding new row at " + actualRowIndex);
            }
            for (int columnIndex = 0; columnIndex < rowData.length; columnIndex++) {
				setValueAt(rowData[columnIndex], actualRowIndex, columnIndex);
			}
			fireTableRowsUpdated(actualRowIndex, actualRowIndex);
			return actualRowIndex;
		}

        public void insertRowAtEnd(String text) {
    		insertRowAt(text, dataVector.size());
    	}

        public void insertRowAtEnd(String[] rowData) {
    		insertRowAt(dataVector.size(), rowData);
    	}

        /**
         * Inserts a new row at the specified index.
         * The row is empty (all column values are empty strings).
         * @param rowIndex the index of the row to insert.
         * @return the index at which the row was inserted.
         */
        private synchronized int insertNewRowAt(int rowIndex) {
        	int actualIndex = rowIndex;
    		String[] newRow = new String[numberColumns];
    		for (int i = 0; i < numberColumns; i++) {
    			newRow[i] = "";
            }
    		
            // If specified index is out of range, add row to end
            if (rowIndexOutOfRange(actualIndex)) {
                actualIndex = dataVector.size();
            }
            dataVector.insertElementAt(newRow, actualIndex);
            fireTableRowsInserted(actualIndex, actualIndex);
            return actualIndex;
        }
        
        /**
         * Inserts a new row at the end of the list.
         * The row is empty (all column values are empty strings).
         * @return the index at which the row was inserted.
         */
        private synchronized int insertNewRowAtEnd() {
            return insertNewRowAt(dataVector.size());
        }
        
    }			// end class ColumnizedListTableModel

	/////////////////////////////////
	// INNER CLASS MyTableUI
	// Custom UI for table, mainly to get the mouse input handler.
	/////////////////////////////////

    class MyTableUI extends BasicTableUI {

        @Override
        protected MouseInputListener createMouseInputListener() {
            return new MyMouseInputHandler();
        }

        //////////////////

        /**
         * Handles the mouse input.
         * Modifies mousePressed() to fire a selected item (just as a standard
         * list component does).
         */
        class MyMouseInputHandler extends BasicTableUI.MouseInputHandler {

            /**
             * Check for a double click of the left mouse button - if it happens,
             * fire an action event.
             */
            @Override
            public void mousePressed(MouseEvent e) {
                super.mousePressed(e);
                if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2) {
                    fireActionPerformed();
                }
            }
        }
    }

}			// end class ColumnizedList

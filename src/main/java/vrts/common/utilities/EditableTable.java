/*
 * Wraps a one-column JVTable in a scroll pane so that rows can be edited in place, with each row
 * backed by a TableRowObject held in tableData. The inner model reads tableData directly, so every
 * method that adds or removes rows first changes the vector and then updates the table. Editing
 * always goes through startEditing, which scrolls to the row, selects it, opens the cell editor
 * and focuses its field. stopEditing writes the edited value back into the row object. Nearly
 * every method that changes rows stops the current edit first, and any scroll-bar movement does
 * the same, because the editor does not follow the table when it moves.
 */
package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.event.ChangeEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import vrts.common.swing.JVScrollPane;
import vrts.common.swing.JVTable;

/**
 * Listens to its own two scroll bars. The wrapped table and scroll pane are exposed through
 * getTable and getScrollPane for callers that need direct access.
 */
public class EditableTable extends JComponent implements AdjustmentListener {

    private JVTable table;
	private JScrollPane scroller;
    private TableModel dataModel;
    /**
     * Holds one TableRowObject per row, in display (sorted) order. The model's row count and cell
     * values come straight from this vector.
     */
    private Vector tableData = new Vector();
	private EditableTableCellEditor editor;
	/**
	 * The text field of the editor created in the constructor. Its preferred height sets the row
	 * height.
	 */
	private EditableTableEditField editField;
	/**
	 * Read by the model's isCellEditable on every check, together with the row object's own flag.
	 * When it is false, every cell is read-only.
	 */
	private boolean editable = true;
	private CommonEventListenerList listenerList =
		new CommonEventListenerList();

    /**
     * columnHeaders must not be null. Only its first entry is used, because the model has a single
     * column.
     */
    public EditableTable(String[] columnHeaders) {
		setLayout(new BorderLayout());

		editor = new EditableTableCellEditor();
		editField = editor.editField;

        dataModel = new EditableTableModel();

		table = new JVTable(dataModel);
		table.setDefaultRenderer(Object.class,
								 new EditableTableCellRenderer());

		table.setMinimumSize(new Dimension(0,0));
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

		// Must run after the table exists, because the headers are set on the table's column
		// model.
		setColumnHeaders(columnHeaders);
		table.setRowSelectionAllowed(true);

		//Disable table's grids to save space for other rows
        table.setShowGrid(false);

		// Must set the rowHeight large enough to hold the TextField
		// height, which often is larger than the table rowHeight
		table.setRowHeight(
			Math.max(editField.getPreferredSize().height,20));

		// Drops the table's keyboard binding for an unmodified Enter key.
		KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0);
		table.unregisterKeyboardAction(keyStroke);
		scroller = new JVScrollPane(table);
		// Any movement of either bar calls adjustmentValueChanged, which ends the current edit.
		scroller.getVerticalScrollBar().addAdjustmentListener(this);
		scroller.getHorizontalScrollBar().addAdjustmentListener(this);

		table.getColumnModel().getColumn(0).setCellEditor(editor);
		// A single click only selects a row; a double click opens the editor.
		editor.setClickCountToStart(2);

		add("Center", scroller);
    }

	/**
	 * Grow the rowHeight to fit the edit field if the edit field
	 * is taller than the current rowHeight.
	 */
	protected void initializeRowHeight() {
		// Only a visible component is measured; otherwise the call does nothing.
		if (isVisible()) {
			// The table must be editable to find the edit field bounds
			boolean wasEditable = editable;
			setEditable(true);

			int numRows = table.getRowCount();
			// If there are no existing rows, create the first row
			if (numRows < 1) {
				// On an empty table this adds a blank row, which remains in tableData afterwards.
				startNewEditAtEnd();
			} else {
				startEditing(0);
			}
			// The edit field's size is read while an edit is open, after startEditing has set the
			// field up. The row height only ever grows here, never shrinks.
			Dimension d = editField.getPreferredSize();
			if (d.height > table.getRowHeight()) {
				table.setRowHeight(d.height);
			}
			table.clearSelection();

			setEditable(wasEditable);
		}
	}

	/**
	 * Installs the editor on the only column. From then on, addActionListener and startEditing use
	 * this editor object.
	 */
	public void setCellEditor(EditableTableCellEditor editor) {
		this.editor = editor;
		table.getColumnModel().getColumn(0).setCellEditor(editor);
	}

	/**
	 * Reads the editor back from column 0, so it returns whatever was last installed there, cast
	 * to EditableTableCellEditor.
	 */
	public EditableTableCellEditor getCellEditor() {
		return (EditableTableCellEditor)
			table.getColumnModel().getColumn(0).getCellEditor();
	}

	public JVTable getTable() {
		return table;
	}

	public JScrollPane getScrollPane() {
		return scroller;
	}

	public void addActionListener(ActionListener listener) {
		// Registers the listener on the editor object that is current at the time of the call.
		editor.addActionListener(listener);
	}


	/**
	 * When the either of the table scroll bar is moved, assume
	 * that the table has moved and stop editing
	 *
	 * The editor doesn't manage itself on scrolling
	 * So if in edit mode, then stop the edit.
	 */
	public void adjustmentValueChanged(AdjustmentEvent e) {
		stopEditing();
	}

    /*
     **********************************************************************
     * An inner class implementing TableModel on top of the row objects.
     **********************************************************************
     */
    class EditableTableModel extends AbstractTableModel {

		/**
		 * Get the number of columns.  The table has a single column.
		 */
		public int getColumnCount() {
			// Column 0 is the only column, which is why setColumnHeaders uses at most one header
			// and the editor is installed on column 0 alone.
			return 1;
		}

		/**
		 * Use the number of rows in tableData to handle changes
		 * as the table changes.
		 */
		public int getRowCount() {
			return tableData.size();
		}


		/**
		 * Get the value for the given cell by getting the value from
		 * the given columnNumber for the row requested.
		 */
		public Object getValueAt(int row, int col) {
			// Every element of tableData must be a TableRowObject, or this cast fails.
			TableRowObject object =
				(TableRowObject) tableData.elementAt(row);
			return object.columnValue(col);
		}


		/**
		 * Set the given cell to the given value.  This is passed on
		 * to setValueAt() of the row object.
		 */
		public void setValueAt(Object value, int row, int col) {
			TableRowObject object =
				(TableRowObject) tableData.elementAt(row);
			object.setValueAt(value, col);
		}


		/**
		 * Tell if this cell is editable.  The row object and the
		 * editable state of the component determine this.
		 */
		public boolean isCellEditable(int row, int col) {
			TableRowObject object =
				(TableRowObject) tableData.elementAt(row);
			// Both checks must pass, so a row flagged editable still cannot be edited while the
			// component's editable flag is false.
			return object.isCellEditable(col) && editable;
		}

    } // End of inner class EditableTableModel


    /**
     * Set the column headers for the JTable.  If the array length
     * is less than the number of columns specified in the data model,
     * then just set the columns
     */
    private void setColumnHeaders(String[] headers) {

		// Find the number of columns available
		int headerCount = Math.min(dataModel.getColumnCount(),
								   headers.length);

		// Set the headers, if there are any to set.
		if (headerCount > 0) {
			// Example: the model has 1 column, so headers {"Name","Size"} give headerCount 1 and
			// only "Name" is shown. An empty array leaves the header untouched.
			TableColumnModel columnModel = table.getColumnModel();
			for (int i=0; i<headerCount; i++) {
				TableColumn column = columnModel.getColumn(i);
				column.setHeaderValue(headers[i]);
			}
			// Repaints the header so the new titles show at once.
			table.getTableHeader().repaint();
		}
    }


	/**
	 * Remove the sorted rows specified by the given array of
	 * row indices.
	 */
	public void removeRows(int[] rows) {
		int count = rows.length;

		// Reverse the order of removal so that the indexes of the
		// later rows will still be valid as earlier rows are removed
		if (count > 0) {
			// rows must be in ascending order. Example: {1,3} removes row 3 first and then row 1.
			// Removing row 1 first would shift the old row 3 down to 2, and the wrong row would be
			// deleted.
			for (int i=count-1; i>=0; i--) {
				removeRow(rows[i]);
			}
		}
	}

	/**
	 * Remove a single row specified by the sorted
	 * row index.
	 */
	public void removeRow(int sortedRow) {
			
		// Commits any open edit before the row indexes shift.
		stopEditing();
		
		// Remove the row from tableData if it is no greater than
		// the table data size.  This check is here becuase the table
		// selection is retained when a row is moved from later in the
		// list up to an earlier row.  The last row's selection will
		// not be removed from the table in the way rows removed here
		// are removed.
		int rowCount = tableData.size();
		// An index at or past the end is ignored silently, and no event is sent.
		if (sortedRow < rowCount) {
			// Remove selection of the row to be removed.
			// Must do this before removing the row so the
			// repaint will occur -- the repaint appears to occur
			// for the row when first changed.  If the change is
			// removed, then the selection isn't changed.
			table.removeRowSelectionInterval(sortedRow,sortedRow);

			// Remove the row and send the TableModelEvent of the change
			tableData.removeElementAt(sortedRow);
			TableModelEvent event =
				new TableModelEvent(dataModel,
									sortedRow, sortedRow,
									TableModelEvent.ALL_COLUMNS,
									TableModelEvent.DELETE);
			// The event goes straight to this JTable rather than through the model's listener
			// list, so only this table's view is updated.
			table.tableChanged(event);
		}
	}

	/**
	 * Remove all rows
	 */
	public void removeAllRows() {
		// Remove all rows and send the TableModelEvent of the change
		stopEditing();
		int rowCount = tableData.size();
		// The selection is cleared before the data goes, so that no selected index points past the
		// emptied vector.
		table.clearSelection();
		tableData.removeAllElements();
		// An already empty table sends no event, since the DELETE range would run from 0 to -1.
		if (rowCount > 0) {
			TableModelEvent event =
				new TableModelEvent(dataModel,
									0, rowCount-1,
									TableModelEvent.ALL_COLUMNS,
									TableModelEvent.DELETE);
			table.tableChanged(event);
		}
	}

	/**
	 * Enable the component.  If the component is disabled,
	 * cancel editing and don't allow a row to be selected.
	 * If the component is re-enabled, set the rows
	 * to be editable and selectable again.
	 */
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Any open edit is committed before the table is disabled.
		stopEditing();
		table.setEnabled(enabled);
		// Disabling also blocks row selection, and enabling turns selection back on.
		table.setRowSelectionAllowed(enabled);
	}

	/**
	 * Set whether the component is editable.  Stop editing immediately.
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
		// Ends the current edit, so the new flag governs the next edit request.
		stopEditing();
	}

	public boolean isEditable() {
		return editable;
	}

	/**
	 * Get the number of rows.  This may not reflect the actual number
	 * of rows in the table since there may be a row being added but not
	 * yet placed in the list.
	 */
	public int getRowCount() {
		return tableData.size();
	}

	/**
	 * Get the row data object for the given sorted row index.
	 */
	public TableRowObject getRowObject(int sortedRowIndex) {
		return (TableRowObject) tableData.elementAt(sortedRowIndex);
	}

	/**
	 * Get the data value from the row data object for the given
	 * sorted row index.
	 */
	public String getRowDataValue(int sortedRowIndex) {
		return getRowObject(sortedRowIndex).dataValue;
	}

	/**
	 * Return the indices of all rows currently selected. The indices
	 * are in sorted order.
	 */
	public int[] getSelectedRows() {
		return table.getSelectedRows();
	}

	/**
	 * Return the row data objects of all rows currently selected. The
	 * are in sorted order, matching the values in the editable table.
	 */
	public TableRowObject[] getSelectedRowObjects() {
		int[] rows = table.getSelectedRows();
		int count = rows.length;
		Vector v = new Vector(count);
		if (count > 0) {
			for (int i=0; i<count; i++) {
				try {
					// A selected index beyond the end of tableData is skipped, so the returned
					// array can be shorter than the selection. An empty selection gives a
					// zero-length array.
					v.addElement((TableRowObject) tableData.elementAt(rows[i]));
				} catch (ArrayIndexOutOfBoundsException aioobe) {
				}
			}
		}
		TableRowObject[] objects = new TableRowObject[v.size()];
		if (v.size() > 0)
			v.copyInto(objects);
		return objects;
	}

    /**
     * Insert rows at the given position (sorted position).
     */
    public void insertRows(int sortedRow, String[] dataValues, int numRows) {
		stopEditing();

        // Inserting from the last value backward, always at the same index, leaves the rows in
        // array order. Example: {"a","b"} inserted at 2 puts "b" at 2 and then "a" at 2, giving
        // "a" and "b" at rows 2 and 3. numRows must not exceed dataValues.length.
        for (int i=numRows-1; i>=0; i--) {
            tableData.insertElementAt(new TableRowObject(dataValues[i]),
									  sortedRow);
        }
        TableModelEvent event =
			new TableModelEvent(dataModel,
								sortedRow, sortedRow+numRows-1,
								TableModelEvent.ALL_COLUMNS,
								TableModelEvent.INSERT);
        table.tableChanged(event);
        table.invalidate();
		validate();
    }

    /**
     * Insert the row at the given position (sorted position).
     */
    public void insertRow(int sortedRow, String dataValue) {
		// Commits any open edit first, because the insert shifts the row index that the edit is
		// tied to.
		stopEditing();

		tableData.insertElementAt(new TableRowObject(dataValue),
								  sortedRow);
        TableModelEvent event =
			new TableModelEvent(dataModel,
								sortedRow, sortedRow,
								TableModelEvent.ALL_COLUMNS,
								TableModelEvent.INSERT);
        table.tableChanged(event);
        table.invalidate();
		validate();
    }

    /**
     * Index of the row most recently opened by startNewEditBeforeRow, or -1 when there is none. It
     * is used to drop that row on the next request if it was left blank.
     */
    int lastInsertRow = -1;

	/**
	 * Opens a blank row for editing at sortedRowIndex, or reuses that row if it is already blank,
	 * after discarding any blank row left by the previous call. sortedRowIndex must name an
	 * existing row, because that row's object is read.
	 */
	public void startNewEditBeforeRow(int sortedRowIndex) {
		// Stop existing editing so the edit is stored
		if (table.isEditing()) {
			stopEditing();
		}

		// Un-create the previous row
		int rowCount = tableData.size();
		// If the lastInsertRow is a blank row and still exists in
		// the list, remove it.
		// lastInsertRow is only for comparison with the last row request.
		// It does not represent is the model row index.
		if (lastInsertRow >= 0 &&
			lastInsertRow < (rowCount-1) && // (not if it is the last row)
			lastInsertRow != sortedRowIndex) { // (and not the start row)
			// Example: lastInsertRow is 2, there are six rows, and row 4 is requested. Row 2 is
			// blank, so it is removed and the request moves to row 3, which is the object that
			// used to be at 4.
			TableRowObject editObject = (TableRowObject)
				tableData.elementAt(lastInsertRow);
			if ((editObject.dataValue == null ||
				 editObject.dataValue.trim().length() == 0) &&
				lastInsertRow != sortedRowIndex) {
				// Row is blank, so remove it
				removeRow(lastInsertRow);
				// lastInsertRow is an index based on the list prior to
				// the row being removed, so if it is less than
				// sortedRowIndex, then change sortedRowIndex by the
				// same amount that the row is being deleted
				if (lastInsertRow <= sortedRowIndex) {
					sortedRowIndex--;
				}
			}
		}
		// Stored after any adjustment, so it names the row about to be edited in the current
		// vector.
		lastInsertRow = sortedRowIndex;


		// Create new row

		// If the row specified is not empty,
		// create a new empty row before the specified row
		TableRowObject object =
			(TableRowObject) tableData.elementAt(sortedRowIndex);
		// A blank target row is edited as it is, instead of getting another blank row inserted
		// before it.
		if (object.dataValue != null && object.dataValue.trim().length() > 0) {
			tableData.insertElementAt(new TableRowObject(""), sortedRowIndex);
			TableModelEvent event =
				new TableModelEvent(dataModel, sortedRowIndex, sortedRowIndex,
									TableModelEvent.ALL_COLUMNS,
									TableModelEvent.INSERT);
			table.tableChanged(event);
		}

		// Edit the row at the requested index
		startEditing(sortedRowIndex);

	}

	/**
	 * Start editing for a new item at the end of the list.
	 * If the list is empty, create a row to be edited.
	 * If the list has data, add a row to the end of the list, after
	 * determining if the current last row is empty.  If the current
	 * last row is empty, then edit it instead of adding a new row.
	 */
    public void startNewEditAtEnd() {

		// Stop existing editing so the edit is stored
		if (table.isEditing()) {
			stopEditing();
		}

		int rowCount = tableData.size();

		// Un-create the previous row
		// If the lastInsertRow is a blank row and still exists in
		// the list, remove it.
		// lastInsertRow is only for comparison with the last row request.
		// It does not represent is the model row index.
		if (lastInsertRow >= 0 &&
			lastInsertRow < (rowCount-1)) { // (not if it is the last row)
				TableRowObject editObject = (TableRowObject)
					tableData.elementAt(lastInsertRow);
				if (editObject.dataValue == null ||
					editObject.dataValue.trim().length() == 0) {
					// Row is blank, so remove it
					removeRow(lastInsertRow);
					// Reset so that the removed index is not examined again on the next call.
					lastInsertRow = -1;
				}
			}

		// Get the size of the list to get the last place index
		int lastIndex = tableData.size()-1;
		TableRowObject object = null;

		// If the list is not empty, then get the object
		// representing the last row.
		if (lastIndex >= 0) {
			object = (TableRowObject) tableData.elementAt(lastIndex);
		}

		// list is empty, so add item
		// list is not empty, but last item is not empty, so add item
		if (lastIndex < 0 ||
			(object.dataValue != null && object.dataValue.trim().length() > 0)) {

			// Increment the index and add the new item
			lastIndex++;
			// Example: with rows "a","b", lastIndex is 1; "b" is not blank, so a blank row is
			// added at 2 and then edited. With rows "a","", the blank row 1 is edited and no row
			// is added.
			tableData.addElement(new TableRowObject(""));
			// Send out the TableModelEvent so that the JTable knows
			// a new row has been added.
			TableModelEvent event =
				new TableModelEvent(dataModel, lastIndex, lastIndex,
									TableModelEvent.ALL_COLUMNS,
									TableModelEvent.INSERT);
			table.tableChanged(event);
		}

		// Start editing the last row in the table
		startEditing(tableData.size()-1);

    }

    /**
     * Start editing the existing row at the given index.
     */
    public void startEditing(int sortedRowIndex) {
		// Stop the existing edit first
		if (table.isEditing()) {
			stopEditing();
		}

		// With includeSpacing true, the rectangle covers the whole cell, including its spacing.
		Rectangle r = table.getCellRect(sortedRowIndex, 0, true);

		JViewport viewport = scroller.getViewport();
		Point p = viewport.getViewPosition();
		// Example: row height 20, a row at y 100, and the view at 150. Since 80 < 150, the view
		// moves to min(100,150) = 100 and the row sits at the top of the view. With the view at
		// 60, 80 < 60 is false, so scrollRectToVisible is used instead.
		if ((r.y-r.height) < p.y) {
			viewport.setViewPosition(new Point(r.x, Math.min(r.y, p.y)));
		} else {
			viewport.scrollRectToVisible(r);
		}
		// Re-lays out the scroller through its parent before the edit opens.
		scroller.invalidate();
		scroller.getParent().validate();

		// Make sure the row being edited is selected
		table.setRowSelectionInterval(sortedRowIndex,sortedRowIndex);


		// Start editing the indicated row
		table.editCellAt(sortedRowIndex, 0);

		// Calling shouldSelectCell sets up the edit text field.
		editor.shouldSelectCell(null);

		// Set the focus if the text field has been set up.
		editor.setEditFocus();

		editor.selectEditText();
    }

    public void stopEditing() {
		// If the cell editor is current editing a field, stop the
		// editing so that the edit is stored.
		if (table.isEditing()) {
			// JTable.editingStopped reads the editor's value, stores it into the row object
			// through setValueAt and removes the editor. When no edit is open, nothing happens.
			table.editingStopped(new ChangeEvent(this));
		}
    }

	public void addSelectionListener(ListSelectionListener listener) {
		table.getSelectionModel().addListSelectionListener(listener);
	}

	public void removeSelectionListener(ListSelectionListener listener) {
		table.getSelectionModel().removeListSelectionListener(listener);
	}

	public Dimension getMinimumSize() {
		Dimension d = new Dimension(0,0);
		// Falls back to 0 by 0 while table is still null.
		if (table != null) {
			d = table.getMinimumSize();
		}
		return d;
	}

	/**
	 * Size set through setPreferredSize. When it is null, the table's preferred size is used.
	 */
	private Dimension preferredSize = null;

	public void setPreferredSize(Dimension preferredSize) {
		this.preferredSize = preferredSize;
	}

	public Dimension getPreferredSize() {
		Dimension d = preferredSize;
		if (d == null) {
			if (table != null) {
				d = table.getPreferredSize();
			} else {
				d = new Dimension(0,0);
			}
		}
		return d;
	}


	/**
	 * An edit field that turns every document change into a TextEvent, bridging Swing's
	 * DocumentListener to AWT-style TextListeners.
	 */
	static class LightTextField extends JTextFieldFix
			implements EditableTableEditField, DocumentListener {

		/**
		 * A single TextEvent instance is reused, so listeners receive the same object on every
		 * change.
		 */
		private TextEvent textEvent = new TextEvent(this, TextEvent.TEXT_FIRST);

		public LightTextField() {
			super();
			getDocument().addDocumentListener(this);
		}

        public void addTextListener(TextListener listener) {
			// listenerList here is the one inherited from JComponent, not the enclosing table's
			// field, because this static class has no enclosing instance.
			listenerList.add(TextListener.class, listener);
        }

        public void removeTextListener(TextListener listener) {
			listenerList.remove(TextListener.class, listener);
        }

		/**
		 * Attribute changes also fire, so a TextEvent does not always mean that the text itself
		 * changed.
		 */
		public void changedUpdate(DocumentEvent e) {
			fireTextEvent();
		}

		public void insertUpdate(DocumentEvent e) {
			fireTextEvent();
		}

		public void removeUpdate(DocumentEvent e) {
			fireTextEvent();
		}

		private void fireTextEvent() {
			Object[] listeners = listenerList.getListenerList();
			// The list stores class and listener pairs. Walking backward by two visits the most
			// recently added listener first and reads each listener from the slot next to its
			// class.
			for (int i = listeners.length-2; i>=0; i-=2) {
				if (listeners[i]==TextListener.class) {
					((TextListener)listeners[i+1]).
						textValueChanged(textEvent);
				}
			}
		}

	}
}

/*
 * Shows a filterable list of cloud storage providers as a JTable whose visible cells are Swing
 * panels, painted as they are, with a hidden first column holding each row's string key. A
 * TableRowSorter over a second model, built from the same rows and column names, filters rows by
 * that key. When the user or setSelection picks a row, the inner selection listener resets every
 * panel's colours, highlights the chosen panel, records the row's view index and sends an
 * ActionEvent carrying the key to every listener added with addActionListener. Each row is
 * expected to hold a string key followed by two JPanels.
 */
package vrts.common.swing.devicemgmt.credentials.cloudconnect.wizard;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.RowFilter;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import vrts.common.swing.JVScrollPane;
import vrts.common.swing.JVTable;
import vrts.common.utilities.FocusedLineBorder;
import vrts.common.utilities.GUIHelper;

public class CloudStorageProviderList
		extends JPanel
		implements ListSelectionListener {

	private static final long serialVersionUID = -881518254725420867L;
	public static final Color selectionColor = new Color(0,58,174);
	public static final Color defaultColor = UIManager.getColor("Panel.background");
	public static final Color whiteColor = Color.WHITE;
	public static final Color blackColor = Color.BLACK;
	public static final int ROW_HEIGHT = 50;
	/**
	 * Column 0 is the hidden key column, so column 1 is the first visible panel and the one that
	 * gets highlighted.
	 */
	private static final int FIRST_CELL = 1;
	private ActionListener actionListeners;
	private String actionCommand;
	private TableRowSorter<TableModel> tableRowSorter;
	private JVTable table;
	private Object[][] rows;
	private String[] columns;
	/**
	 * View row index recorded by the selection listener; clearSelection does not reset it.
	 */
	private int selectedRowIndex;
	
	public CloudStorageProviderList(Object[][] rows,String[] columns) {
		this.rows=rows;
		this.columns=columns;
		this.setLayout(new GridBagLayout());
		initTable();		
	}
	
	/**
	 * changeSelection with both flags false selects just this row, which fires
	 * CloudListSelectionListener to recolour it and notify listeners; -1 means no change.
	 */
	public void setSelection(final int rowIndex) {
		int columnIndex = FIRST_CELL;
		if (rowIndex!=-1 && columnIndex!=-1) {
			table.changeSelection(rowIndex,columnIndex,false,false);
		}
	}
	
	/**
	 * Clearing the row selection fires the listener with row -1, which its guard ignores, so the
	 * panel colours are reset here by hand.
	 */
	public void clearSelection() {
		table.clearSelection();
		table.getColumnModel().getSelectionModel().clearSelection();
		clearColor(defaultColor, table.getModel());
	}
	
	public int getSelection() {
		return selectedRowIndex;
	}

	/**
	 * The panel is never registered with a selection model, so this does nothing;
	 * CloudListSelectionListener does the work.
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {		
	}

	/**
	 * AWTEventMulticaster chains the listeners, so each one receives every selection event in
	 * turn.
	 */
	public void addActionListener(ActionListener actionListener) {
		actionListeners = AWTEventMulticaster.add(actionListeners,
				actionListener);
	}

	public TableRowSorter<TableModel> getTableRowSorter() {
		return tableRowSorter;
	}

	public void setTableRowSorter(TableRowSorter<TableModel> tableRowSorter) {
		this.tableRowSorter = tableRowSorter;		
	}

	private void initTable() {
		TableModel storageServerInfoModel = new StorageDefaultTableModel(rows,columns);
		// Columns 1 and 2 are declared as Component so they go to DefaultRenderer, which draws the
		// stored panel itself.
		Class<?>[] tableContentsArray = {String.class,Component.class,Component.class};
		table=new JVTable(new AbstractCloudTableModel(rows,tableContentsArray));
		table.setDefaultRenderer(Component.class,new DefaultRenderer());
		// The sorter sits on StorageDefaultTableModel, not on the table's own model, so filter
		// entries read column 0 of that model.
		tableRowSorter = new TableRowSorter<>(storageServerInfoModel);
		table.setRowSorter(tableRowSorter);
		table.setShowVerticalLines(false);
		// Hide the first column
		table.getColumnModel().getColumn(0).setMinWidth(0);
		table.getColumnModel().getColumn(0).setMaxWidth(0);
		table.setTableHeader(null);
		table.setRowHeight(ROW_HEIGHT);
		table.setRowSelectionAllowed(true);
		table.getSelectionModel().addListSelectionListener(new CloudListSelectionListener());
		// Passing null makes the table inherit its parent's focus traversal keys instead of its
		// own.
		table.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,null);
		table.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,null);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		JVScrollPane jvScrollPane = new JVScrollPane(table);
		FocusedLineBorder focusedBorder = new FocusedLineBorder(this
				.getBackground(), table , jvScrollPane);
		jvScrollPane.setBorder(new CompoundBorder(focusedBorder,
				jvScrollPane.getBorder()));

		Dimension dim = table.getPreferredSize();
		// Width follows the table's preferred width; the height is fixed at 250 pixels, room for
		// five 50-pixel rows.
		dim.height = 250;
		jvScrollPane.setPreferredSize(dim);
		GUIHelper.addTo(this , jvScrollPane , 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(5, 0, 5, 0), 1.0, 1.0, 1,
				1);
		setVisible(true);
	}
	
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		paintChildren(g);
	}

	/**
	 * The command is the key stored by the selection listener just before this call; with no
	 * listeners nothing is built beyond the event.
	 */
	private void notifyActionListeners() {
		ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED,
				actionCommand);
		if (null != actionListeners) {
			actionListeners.actionPerformed(event);
		}
	}

	/**
	 * Selection is cleared first so the highlight does not stay on a row the new filter may hide.
	 */
	public void filter(final String text) {
		clearSelection();
		RowFilter<Object, Object> filter = new RowFilter<Object, Object>() {
			@Override
			public boolean include(Entry<?, ?> entry) {
				String filterValue = (String) entry.getValue(0);
				boolean status = false;
				if (filterValue != null) {
					// Case-insensitive substring match: "AWS" keeps a row keyed "aws-s3"; an empty
					// text keeps every row with a non-null key, and a null key is always dropped.
					status = filterValue.toLowerCase().contains(text.toLowerCase());
				}
				return status;
			}
		};
		tableRowSorter.setRowFilter(filter);
	}
	
	/**
	 * Resets every panel, then converts the view row to a model row and paints only that cell's
	 * panel blue with white foreground.
	 */
	private void setSelectionColor(int row,int column,Color blueColor,Color defaultColor){
		clearColor(defaultColor, table.getModel());
		Object valueAt = table.getModel().getValueAt(table.convertRowIndexToModel(row), column);
		if (valueAt instanceof JPanel){
			JPanel pa = (JPanel) valueAt ;
			setColor(pa, blueColor, whiteColor);
		}		
	}
	
	/**
	 * Walks every model row and columns 1 onward; each of those cells must be a JPanel or the cast
	 * throws ClassCastException.
	 */
	private void clearColor(Color defaultColor,TableModel model){
		for (int i=0;i<rows.length;i++){
			for (int j=1;j<columns.length;j++){
				JPanel p = (JPanel)model.getValueAt(i, j);
				setColor(p,defaultColor,blackColor);			
			}
		}
	}
	
	/**
	 * Recurses through nested children so labels inside a panel take the same background and
	 * foreground as the panel.
	 */
	private void setColor(Component component,Color backgroundColor,Color foregroundColor){
		component.setBackground(backgroundColor);
		component.setForeground(foregroundColor);
		if (component instanceof JPanel ){
			JPanel pan =  (JPanel) component;
			for (int k=0;k<pan.getComponentCount();k++) {
				pan.setBackground(backgroundColor);
				pan.setForeground(foregroundColor);
				setColor(pan.getComponent(k),backgroundColor,foregroundColor);
			}					
		}		
	}
	
	private class CloudListSelectionListener implements ListSelectionListener {

		@Override
		public void valueChanged(ListSelectionEvent event) {			
			// getSelectedRow returns a view index, which may differ from the model index when a
			// filter is active.
			int selectedRow = table.getSelectedRow();
			if (selectedRow >= 0 && table.getRowSorter() != null) {
				int row = table.getRowSorter().convertRowIndexToView(
						table.getRowSorter().convertRowIndexToModel(
								selectedRow));
				int column = FIRST_CELL;			
				setSelectionColor(row,column,selectionColor,defaultColor);
				// JTable.getValueAt takes view coordinates, so this reads the hidden key of the
				// selected visible row.
				actionCommand = table.getValueAt(row,0).toString();
				setSelectedRowIndex(row);
				notifyActionListeners();
			}			
		}

	}
		
	private static class DefaultRenderer
	extends DefaultTableCellRenderer {

		private static final long serialVersionUID = -3135930627755885435L;

		public DefaultRenderer() {
			super(); 
			this.setHorizontalAlignment(SwingConstants.RIGHT);
		}


		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value,
				boolean isSelected,
				boolean hasFocus,
				int row,
				int column) {			
			// A stored Component is returned as the renderer so the panel is painted as built; any
			// other value gets a fresh, blank renderer.
			return (value instanceof Component)?
					(Component) value
					: new DefaultTableCellRenderer();
		}
	}

	private static class StorageDefaultTableModel
			extends DefaultTableModel {
		private static final long serialVersionUID = 2229690091973701374L; 
		
		public StorageDefaultTableModel(Object[][] rows, String[] columns) {
			super(rows, columns);
		}
		
		@Override
		public Class getColumnClass(int column) 
		{
			Class returnValue;
			if ((column >= 0) && (column < getColumnCount())) {
				// The class comes from row 0's value, so the model needs at least one row with a
				// non-null value in every column.
				returnValue = getValueAt(0, column).getClass();
			}
			else {
			returnValue = Object.class;
			}
			return returnValue;
		}			
	}
	
	private static class AbstractCloudTableModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;		
		private Object[][] rows;
		private Class<?>[] tableContentsArray;
		public AbstractCloudTableModel(Object[][] rows,Class<?>[] tableContentsArray) {
			this.rows = rows;
			this.tableContentsArray = tableContentsArray;
		}

		@Override
		public int getRowCount() {
			return rows.length;
		}

		@Override
		public int getColumnCount() {
			// The column count comes from the first row, so an empty rows array throws
			// ArrayIndexOutOfBoundsException here.
			return rows[0].length;
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			return rows[rowIndex][columnIndex];
		}

		@Override
		public Class<?> getColumnClass(int columnIndex) {
			return tableContentsArray[columnIndex];
		}
	}

	public int getSelectedRowIndex() {
		return selectedRowIndex;
	}

	public void setSelectedRowIndex(int selectedRowIndex) {
		this.selectedRowIndex = selectedRowIndex;
	}

	public JTable getTable() {
		return table;
	}

	/**
	 * Swaps only the field; the scroll pane, sorter and selection listener stay attached to the
	 * table built in initTable.
	 */
	public void setTable(JVTable table) {
		this.table = table;
	}

}

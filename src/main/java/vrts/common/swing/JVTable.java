package vrts.common.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.TooManyListenersException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;
import java.util.regex.Pattern;

import javax.accessibility.AccessibleContext;
import javax.print.DocFlavor;
import javax.swing.Action;
import javax.swing.CellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import vrts.common.swing.datatransfer.dnd.AutoscrollDropTargetListener;
import vrts.common.swing.datatransfer.dnd.DragEffects;
import vrts.common.swing.datatransfer.dnd.DragEffectsDropTargetListener;
import vrts.common.swing.datatransfer.dnd.DragRowHighlighter;
import vrts.common.swing.datatransfer.dnd.MultiDropTarget;
import vrts.common.swing.datatransfer.dnd.VDragGestureRecognizer;
import vrts.common.swing.datatransfer.dnd.VDropTargetListener;
import vrts.common.swing.table.CustomTableFilterData;
import vrts.common.swing.table.DefaultTableHeaderRendererDecorator;
import vrts.common.swing.table.DefaultTableTransferable;
import vrts.common.swing.table.DefaultVTableCellRenderer;
import vrts.common.swing.table.DefaultVTableDateTimeRenderer;
import vrts.common.swing.table.DefaultVTableDoubleRenderer;
import vrts.common.swing.table.DefaultVTableNumberRenderer;
import vrts.common.swing.table.JVTableFilterFacade;
import vrts.common.swing.table.JustificationTableCellRenderer;
import vrts.common.swing.table.TableCellTextProvider;
import vrts.common.swing.table.TableColumnMediator;
import vrts.common.swing.table.TableMap;
import vrts.common.swing.table.TableSearchCriteriaSelector;
import vrts.common.swing.table.VTableEnhancedModel;
import vrts.common.swing.table.VTableModel;
import vrts.common.swing.table.VTableRowEnabledModel;
import vrts.common.swing.table.VTableRtAlignColumnsModel;
import vrts.common.swing.table.treetable.HierarchyViewPanel;
import vrts.common.utilities.FocusedLineBorder;
import vrts.common.utilities.framework.PrintCapable;
import vrts.common.utilities.framework.PrintJTable;
import vrts.nbu.admin.amtr2.StatusPane;
import vrts.shared.utilities.CollatableString;
import vrts.shared.utilities.PreferencesException;

/**
 * @see javax.swing.JTable
 *
 */

@SuppressWarnings("serial")
public class JVTable extends JTable implements PrintCapable, PropertyChangeListener {

	public static final String DATA_MODEL_CHANGED_PROPERTY = "JVTable.dataModelChanged";
	public static final String ROW_DOUBLE_CLICK_ACTION = "rowDoubleClicked";

	public static final int DEFAULT_COL_WIDTH = 75;
	public static final int TEXT_SIZE = 50;

	// Drag Drop functionality
	protected DropTarget dropTarget = null;
	protected boolean dragEnabled = false;
	protected VDragGestureRecognizer dragRecognizer = null;
	HashSet<Integer> disabledRowSet = new HashSet<Integer>();
	private boolean tableSelectionEventsOnDrag = false;
	private DragRowHighlighter dragRowHighlighter = null;
	private int[] dragSelectionColumns = null;
	private Transferable transferable;
	private boolean enabledRightClickSelection = false;
	private boolean rowEnabledRendering = false;
	private boolean backgroundAlternatingByRow_ = true;
	private boolean stretchToViewportHeight = false;

	private EventListenerList localListenerList = new EventListenerList();
	private ListSelectionListener selectionListener;
	private TableColumnMediator columnMediator;

	private HashMap<Integer, TableCellRenderer> columnCellRenderersHash;
	private UIDefaults defaultSearchCriteriaSelectors;
	private Preferences tableRootPrefs;
	private int numberOfIcons = 1;
	private static Preferences userRootJVTablePrefs_;
	private static boolean globalBackgroundAlternatingByRow_;
	private boolean isTooltipVisible = false;

	boolean autoCreateRowSorter = false;
	private boolean processSingleClick = false;

	private static final int TRI_STATE_INSET = 3;
	private static final int triStateIconSize = 10;
	
	private AbstractViewPane viewPane;
	private FilterScrollBarRenderer scrollBar;

	private List<CustomTableFilterData> filterList = null;

	public List<CustomTableFilterData> getFilterList() {
		return filterList;
	}

	public void setFilterList(List<CustomTableFilterData> filterList) {
		this.filterList = filterList;
	}

	public void enableCustomFilters() {
		if (filterList == null) {
			filterList = new CopyOnWriteArrayList<>();
			try {
				//Read and load all filters from prefs
				JVTableFilterFacade.INSTANCE.migrateOlderMD5BasedPreferences(this);
				JVTableFilterFacade.INSTANCE.readFiltersFromPrefs(this);

			} catch (PreferencesException e) {
				e.printStackTrace();
				JVTableFilterFacade.INSTANCE.showErrorMessage(this, e.getLocalizedMessage(), null);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (BackingStoreException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public FilterScrollBarRenderer getScrollBar() {
		return scrollBar;
	}
	
	public void createScrollBar(AbstractViewPane viewPane) {
		if (scrollBar == null) {
			scrollBar = new FilterScrollBarRenderer(viewPane);
			enableCustomFilters();
		}
	}
	
	public void reloadFilterPanel(CustomTableFilterData filter) {
		if (scrollBar != null) {
			scrollBar.reloadFilterPanel(JVTableFilterFacade.INSTANCE.getFilterList(this), filter);
		}
	}
	
	public AbstractViewPane getViewPane() {
		return viewPane;
	}

	public void setViewPane(AbstractViewPane viewPane) {
		this.viewPane = viewPane;
	}

	public void resetFilters() {
		if (scrollBar != null) {
			scrollBar.deSelectFilter();
		}

		if (viewPane instanceof HierarchyViewPanel) {
			((HierarchyViewPanel) viewPane).resetSearchFilter();
		}else {
			((JVMultiViewPane) viewPane).resetSearchFilter();
		}
	}
	// ========= PropertyChangeListener support 

	// Global PropertyChangeSupport by class
	private static PropertyChangeSupport globalPropertyChangeSupport_ = new PropertyChangeSupport(JVTable.class);

	protected static final String ALTERNATE_TABLE_ROW_COLOR_PROPERTY = "vrts.common.swing.JVTable.AlternateTableRowColor";

	private static final int ICON_WIDTH = 20;

	protected static void addGlobalPropertyChangeListener(PropertyChangeListener l) {
		globalPropertyChangeSupport_.addPropertyChangeListener(l);
	}

	protected static void removeGlobalPropertyChangeListener(PropertyChangeListener l) {
		globalPropertyChangeSupport_.removePropertyChangeListener(l);
	}

	public JVTable() {
		super();
		this.addKeyListener(new SearchingKeyAdapter());
	}

	public JVTable(TableModel dataModel) {
		super(dataModel);
		setRightAlignedColumns();
		this.addKeyListener(new SearchingKeyAdapter());
	}

	public JVTable(TableModel model, boolean isDragDropEnabled) {
		super(model);
		if (!isDragDropEnabled) {
			setDropTarget(null);
		}
		setRightAlignedColumns();
		this.addKeyListener(new SearchingKeyAdapter());
	}

	public JVTable(TableModel dataModel, TableColumnModel columnModel) {
		super(dataModel, columnModel);
		setRightAlignedColumns();
		this.addKeyListener(new SearchingKeyAdapter());
	}

	public JVTable(TableModel dataModel, TableColumnModel columnModel, ListSelectionModel selectionModel) {
		super(dataModel, columnModel, selectionModel);
		setRightAlignedColumns();
		this.addKeyListener(new SearchingKeyAdapter());
	}

	public Transferable getTransferable() {
		if (transferable == null) {
			transferable = new DefaultTableTransferable(this);
		}
		return transferable;
	}

	public void setProcessSingleClick(boolean value) {
		processSingleClick = value;
	}

	// Drag Drop functionality

	public void setDragEnabled(boolean b) {
		boolean old = dragEnabled;
		if (b && GraphicsEnvironment.isHeadless()) {
			throw new HeadlessException();
		} else if (old ^ b) {
			dragEnabled = b;
			if (dragEnabled) {
				addDragGestureRecognizer(dragRecognizer);
			} else {
				removeDragGestureRecognizer(dragRecognizer);
			}
		}
	}

	public boolean getDragEnabled() {
		return super.getDragEnabled();
	}

	public boolean getDragEnabled_() {
		return dragEnabled;
	}

	public void setDragGestureRecognizer(VDragGestureRecognizer dgr) {
		VDragGestureRecognizer oldValue = this.dragRecognizer;
		VDragGestureRecognizer newValue = dgr;
		if (oldValue != newValue) {
			dragRecognizer = dgr;
			if (dragEnabled) {
				removeDragGestureRecognizer(oldValue);
				addDragGestureRecognizer(newValue);
			}
		}
	}

	public VDragGestureRecognizer getDragGestureRecognizer() {
		return dragRecognizer;
	}

	protected void addDragGestureRecognizer(VDragGestureRecognizer dgr) {
		VDragGestureRecognizer addRecognizer = (dgr == null) ? defaultDragRecognizer : dgr;
		addMouseListener(addRecognizer);
		addMouseMotionListener(addRecognizer);
	}

	protected void removeDragGestureRecognizer(VDragGestureRecognizer dgr) {
		VDragGestureRecognizer remRecognizer = (dgr == null) ? defaultDragRecognizer : dgr;
		removeMouseListener(remRecognizer);
		removeMouseMotionListener(remRecognizer);
	}

	private VDragGestureRecognizer defaultDragRecognizer = new TableDragRecognizer();

	static {
		globalBackgroundAlternatingByRow_ = true;
		Preferences prefs = getGlobalTablePreferences();
		globalBackgroundAlternatingByRow_ = prefs.getBoolean(ALTERNATE_TABLE_ROW_COLOR_PROPERTY, true);
		UIManager.getDefaults().put("VTableUI", "vrts.common.swing.table.VTableUI");
	}

	private class TableDragRecognizer extends VDragGestureRecognizer {
		protected boolean checkDrag(MouseEvent e) {
			if (dragEnabled) {
				Point p = e.getPoint();
				int row = rowAtPoint(p);
				int col = columnAtPoint(p);
				return (row != -1 && col != -1);
			} else {
				return false;
			}
		}
	}

	// ================ Print Capable

	public boolean isPrintCapable() {
		return true;
	}

	public DocFlavor getDocFlavor() {
		return DocFlavor.SERVICE_FORMATTED.PAGEABLE;
	}

	public Object getPrintData(PageFormat userPageFormat) {

		return new PrintJTable(this, userPageFormat, getAccessibleName(), null, null,
						true // always print header with table
				);
	}

	/**
	 * Forwards selection changes of the table's selection model to the
	 * listeners registered through <code>addListSelectionListener</code>.
	 *
	 * @see #addListSelectionListener
	 */
	private class ListSelectionHandler implements ListSelectionListener {
		public void valueChanged(ListSelectionEvent e) {
			fireSelectionValueChanged(e.getFirstIndex(), e.getLastIndex(), e.getValueIsAdjusting());
		}  }

	/**
	 * API entry to add selection listener that:
	 *  ensure the associated selection listener notified
	 *
	 * @see #fireSelectionValueChanged
	 */
	public void addListSelectionListener(ListSelectionListener listener) {
		if (selectionListener == null) {
			selectionListener = new ListSelectionHandler();
			selectionModel.addListSelectionListener(selectionListener);
		}
		localListenerList.add(ListSelectionListener.class, listener);
	}

	/**
	 * API entry to remove selection listener that:
	 *  ensure the associated selection listener notified
	 */
	public void removeListSelectionListener(ListSelectionListener listener) {
		localListenerList.remove(ListSelectionListener.class, listener);
	}

	/*
     * Notifies all listeners that have registered for this event type.
	 */
	protected void fireSelectionValueChanged(int firstIndex, int lastIndex, boolean isAdjusting) {
		Object[] listeners = localListenerList.getListenerList();
		ListSelectionEvent e = null;
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == ListSelectionListener.class) {
				if (e == null) {
					e = new ListSelectionEvent(this, firstIndex, lastIndex, isAdjusting);
				}
				((ListSelectionListener) listeners[i + 1]).valueChanged(e);
			}
		}
	}

	/**
	 * API that allows multiple selection.  Designed as API that supports verbose method
	 * to avoid implicit deprecated warnings in client implementations.
	 *
	 * @param multiple a single allowed selection
	 */
	public void setMultipleSelectionAllowed(boolean multiple) {
		getSelectionModel().setSelectionMode(
				multiple ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
	}

	/**
	 * API to bind key actions
	 *
	 * @param action associated with the key strokes
	 * @param keyStroke associated with the action to bind
	 */
	public void bindKeyboardAction(Action action, KeyStroke keyStroke) {
		VSwingUtilities.bindKeyboardAction(this, action, action, keyStroke, JComponent.WHEN_FOCUSED);
	}

	/**
	 * API to bind key actions
	 *
	 * @param action associated with the key strokes
	 * @param keyStroke associated with the action to bind
	 * @param condition a value defined from through WHEN_FOCUSED, WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, or WHEN_IN_FOCUSED_WINDOW
	 */
	public void bindKeyboardAction(Action action, KeyStroke keyStroke, int condition) {
		VSwingUtilities.bindKeyboardAction(this, action, action, keyStroke, condition);
	}

	/**
	 * API to bind key actions
	 *
	 * @param action associated with the key strokes 
	 * @param actionKey named string associated with the actionMapKey and the action to bind
	 * @param keyStroke associated with the action to bind
	 * @param condition a value defined from through WHEN_FOCUSED, WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, or WHEN_IN_FOCUSED_WINDOW
	 */
	public void bindKeyboardAction(Action action, Object actionKey, KeyStroke keyStroke, int condition) {
		VSwingUtilities.bindKeyboardAction(this, action, actionKey, keyStroke, condition);
	}

	/**
	 * Binds keyboard actions for all space keys
	 *
	 * @action the action to bind
	 */
	public void bindSpaceKeyAction(Action action) {
		bindKeyboardAction(action, KeyStroke.getKeyStroke("SPACE"));
	}

	/**
	 * Binds keyboard actions for all space keys
	 *
	 * @action the action to bind
	 * @param condition a value defined from through WHEN_FOCUSED, WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, or WHEN_IN_FOCUSED_WINDOW
	 */
	public void bindSpaceKeyAction(Action action, int condition) {
		bindKeyboardAction(action, KeyStroke.getKeyStroke("SPACE"), condition);
	}

	/**
	 * Returns the accessible name
	 *
	 * @return String name
	 */
	public String getAccessibleName( ) {
		AccessibleContext context = getAccessibleContext();
		if( context != null )
			return context.getAccessibleName();
		else
			return null;
	}


	/**
	 * @return the lowest-level <code>TableModel</code> for this table
	 * that is not a <code>TableMap</code>
	 */
	public TableModel getDataModel() {
		TableModel model = getModel();
		while ((model instanceof TableMap) &&
				(model instanceof VTableFilter)) {
			model = ((TableMap)model).getModel();
		}
		return model;
	}

	/**
	 * Function to set data model of a JVTable, given a TableModel that is
	 * not in a TableMap hierarchy.
	 *
	 * @see javax.swing.JTable		 
	 */
	public void setDataModel(TableModel model)
	{
		TableModel dataModel;
		// get the lowest level tableMap
		TableModel internalTableModel = getModel();
		TableMap   lastTableMap       = null;
		while ((internalTableModel instanceof TableMap) &&
				(internalTableModel instanceof VTableFilter)) {
			lastTableMap = (TableMap)internalTableModel;
			internalTableModel = lastTableMap.getModel();
		}

		// if there is a TableMap then change its model, else set
		// getModel as before
		if (lastTableMap != null) {
			dataModel = lastTableMap.getModel();
			lastTableMap.setModel(model);
		} else {
			dataModel = getModel();
			setModel(model);
		}
		firePropertyChange(DATA_MODEL_CHANGED_PROPERTY, dataModel, model );
	}

	/**
	 * API to set a cell renderer for a data model column ( the view index is
	 * dynamic and hard to track )
	 *
	 * @param dataModelColumnIndex the column index as the data model implements
	 * @param cellRenderer the <code>TableCellRenderer</code> uses the value
	 * to set the <code>TableColumn</code> in the <code>TableColumnModel</code>
	 */
	public void setColumnCellRenderer( int dataModelColumnIndex, TableCellRenderer cellRenderer ) {
		if( ( columnCellRenderersHash == null ) && ( cellRenderer != null ) )
			columnCellRenderersHash = new HashMap<Integer, TableCellRenderer>( 4 );
		if( cellRenderer == null ){
			if( columnCellRenderersHash != null )
				columnCellRenderersHash.remove(new Integer( dataModelColumnIndex ) );
		} else
			columnCellRenderersHash.put( new Integer( dataModelColumnIndex ), cellRenderer );


		// apply the column justification kept by the column mediator, if any
		if( ( columnMediator != null ) && (columnMediator.getJustificationList() != null ) && (columnMediator.getJustificationList().size() > 0 )) {
			if ( (columnMediator.getJustificationList().get(dataModelColumnIndex) != null )) {
				Integer justification = columnMediator.getJustificationList().get(dataModelColumnIndex);
				if ((cellRenderer!= null) && (cellRenderer instanceof JustificationTableCellRenderer)) {

					if (((JustificationTableCellRenderer)cellRenderer).getJustification() != justification.intValue()) {
						((JustificationTableCellRenderer)cellRenderer).setJustification(justification);
					}
					int vI = convertColumnIndexToView( dataModelColumnIndex );
					if( vI >= 0 ) {      // set the cell renderer
						getColumnModel().getColumn( vI ).setCellRenderer( cellRenderer );
					}

				} else if ((cellRenderer!= null) && (cellRenderer instanceof DefaultTableCellRenderer)) {
					if ((((DefaultTableCellRenderer)cellRenderer).getHorizontalAlignment() != justification.intValue())) {
						int vI = convertColumnIndexToView( dataModelColumnIndex );
						TableCellRenderer newCellRenderer = new JustificationTableCellRenderer( cellRenderer, justification );
						if( vI >= 0 ) {        // set the cell renderer
							TableColumnModel columnModel = getColumnModel();
							TableColumn column = columnModel.getColumn( vI );
							column.setCellRenderer( newCellRenderer );
						}
						// mirror it too in by hash.
						columnCellRenderersHash.put( new Integer( dataModelColumnIndex ), newCellRenderer );

					}

				} else if (cellRenderer!= null) {
					int vI = convertColumnIndexToView( dataModelColumnIndex );
					TableCellRenderer newCellRenderer = new JustificationTableCellRenderer( cellRenderer, justification );
					if( vI >= 0 ) {      // set the cell renderer
						TableColumnModel columnModel = getColumnModel();
						TableColumn column = columnModel.getColumn( vI );
						column.setCellRenderer( newCellRenderer );
					}

					// mirror it too in by hash.
					columnCellRenderersHash.put( new Integer( dataModelColumnIndex ), newCellRenderer );

				} else {
					DefaultVTableCellRenderer newCellRenderer = new DefaultVTableCellRenderer();
					newCellRenderer.setHorizontalAlignment(justification);
					int vI = convertColumnIndexToView( dataModelColumnIndex );
					if( vI >= 0 ) {      // set the cell renderer
						TableColumnModel columnModel = getColumnModel();
						TableColumn column = columnModel.getColumn( vI );
						column.setCellRenderer( newCellRenderer );
					}
					// mirror it too in by hash.
					if( ( columnCellRenderersHash == null ) && ( newCellRenderer != null ) )
						columnCellRenderersHash = new HashMap<Integer, TableCellRenderer>( 4 );
					columnCellRenderersHash.put( new Integer( dataModelColumnIndex ), newCellRenderer );

				}



			} else {
				int vI = convertColumnIndexToView( dataModelColumnIndex );
				if( vI >= 0 ) {      // set the cell renderer
					TableColumnModel columnModel = getColumnModel();
					TableColumn column = columnModel.getColumn( vI );
					column.setCellRenderer( cellRenderer );
				}
			}

		} else {
			int vI = convertColumnIndexToView( dataModelColumnIndex );
			if( vI >= 0 ) {			// set the cell renderer
				TableColumnModel columnModel = getColumnModel();
				TableColumn column = columnModel.getColumn( vI );
				column.setCellRenderer( cellRenderer );
			}
		}
	}

	/**
	 * API to get a cell renderer for a data model column ( the view index is
	 * dynamic and hard to track )
	 *
	 * @param dataModelColumnIndex the column index as the data model implements
	 * @return the <code>TableCellRenderer</code> uses the value
	 * to set the <code>TableColumn</code> in the <code>TableColumnModel</code>
	 */
	public TableCellRenderer getColumnCellRenderer( int dataModelColumnIndex ) {
		TableCellRenderer renderer = null;
		if( columnCellRenderersHash != null )
			renderer = columnCellRenderersHash.get(new Integer(dataModelColumnIndex));

		return renderer;
	}

	/**
	 * API to clear all column cell renderers 
	 */
	public void clearColumnCellRenderers() {
		// clear the hashtable
		if( columnCellRenderersHash != null ) {
			columnCellRenderersHash.clear();
			columnCellRenderersHash = null;
		}

		// reset the column cell renderers to null
		TableColumnModel columnModel = getColumnModel();
		int columnCount = columnModel.getColumnCount();
		for( int i = 0; i < columnCount; i++ ) {
			TableColumn column = columnModel.getColumn( i );
			column.setCellRenderer( null );
		}
	}

	/**
	 * API to convert row index to <code>TableModel</code>
	 *
	 * @param viewRowIndex a view-oriented index
	 * @return index inline with table model
	 */
	public int convertRowIndexToTableModel( int viewRowIndex ) {
		TableModel model = getModel();
		if ( model instanceof TableMap ) {
			viewRowIndex = ((TableMap)model).convertRowIndexToModel( viewRowIndex );
		}
		return viewRowIndex;
	}

	/**
	 * API to convert row index for <code>TableModel</code> index to display/view index.
	 *
	 * @param modelRowIndex a <code>TableModel</code> index
	 * @return view-oriented index
	 */
	public int convertRowIndexToTableView( int modelRowIndex ) {
		TableModel model = getModel();
		if ( model instanceof TableMap ) {
			modelRowIndex = ((TableMap)model).convertRowIndexToView( modelRowIndex );
		}
		return modelRowIndex;
	}

	/**
	 * Returns the given index unchanged.
	 *
	 * @param viewRowIndex a row index
	 * @return the same index
	 */
	public int convertRowIndexToView( int viewRowIndex ) {
		return viewRowIndex;
	}

	/**
	 * API to return selected rows in for the DataModel
	 */
	public int[] getSelectedDataModelRows() {
		TableModel model = getDataModel();
		if( model == getModel() )
			return getSelectedRows();

		int min = selectionModel.getMinSelectionIndex();
		int max = selectionModel.getMaxSelectionIndex();
		if( (min == -1) || (max == -1) )
			return new int[0];

		int[] temp = new int[1+(max - min)];
		int count = 0;
		for(int i = min; i <= max; i++){
			if(selectionModel.isSelectedIndex(i)){
				temp[count++] = convertRowIndexToTableModel(i);
			}
		}
		int[] selectedRows = new int[count];
		System.arraycopy(temp, 0, selectedRows, 0, count);
		return selectedRows;
	}

	/**
	 * Returns true if the tooltip is visible.    
	 * @return a boolean value of true for tooltips to be visible and false for tooltips
	 * to be invisible
	 * @see #setTooltipVisible
	 */
	public boolean isTooltipVisible() {
		return isTooltipVisible;
	}

	/**
	 * Sets whether the tooltip is visible or not.
	 * The clients can set the boolean value of tooltip as per their
	 * requirement.If the client sets the tooltip to be invisible,
	 * then no tool tips will be displayed.
	 * @param isTooltipVisible a boolean value of true for tooltips to be visible and 
	 * false for tooltips to be invisible
	 * @see #isTooltipVisible
	 */
	public void setTooltipVisible(boolean isTooltipVisible) {
		this.isTooltipVisible = isTooltipVisible;
	}

	/**
	 * Returns the tool tip text for the particular event passed if the tooltip is visible. 
	 * Otherwise the default tool tip of the table is returned.
	 * @param e a MouseEvent which is used to find the location and the index of the column
	 * and row at this location
	 * @return a text that is to be displayed as the tool tip
	 */
	public String getToolTipText(MouseEvent e) {
		String tip = null;
		if(isTooltipVisible) {
			Point p = e.getPoint();
			int rowIndex = rowAtPoint(p);
			int colIndex = columnAtPoint(p);
			Object value = (rowIndex >= 0 && colIndex >= 0) ? getValueAt(rowIndex, colIndex) : null;
			if(value != null) {
				tip = value.toString();
				if(tip.length() > TEXT_SIZE) {
					StringBuilder tipText = new StringBuilder("<html>");
					int i = 0;
					int j = 0;
					// break the text at spaces so that each line holds about TEXT_SIZE characters
					while((i + TEXT_SIZE < tip.length()) && ((i = tip.lastIndexOf(" ", i+TEXT_SIZE)) > j)) {
						tipText.append(StatusPane.escapeSpecialCharacters(tip.substring(j,i)));
						tipText.append("<br/>");
						j = i;
					}
					tipText.append(StatusPane.escapeSpecialCharacters(tip.substring(j,tip.length()))).append("</html>");
					tip = tipText.toString();
				}
			}
		} else {
			tip = super.getToolTipText(e);
		}
		return tip;
	}

	/**
	 * API to set selected rows based upon data model rows; they are
	 * converted to view rows before selecting.
	 */
	public void setSelectedDataModelRows(int[] dataModelRowIndexes) {
		setSelectedRowsImpl(dataModelRowIndexes, getDataModel());
	}

	/**
	 * API to set selected rows with actual JTable rows.
	 */
	public void setSelectedViewRows(int[] viewRowIndexes) {
		setSelectedRowsImpl(viewRowIndexes, getModel());
	}

	/**
	 * Private API to select rows
	 * @param modelRows rows to select
	 * @param sourceModel the model the row indexes refer to
	 */
	private void setSelectedRowsImpl(int[] modelRows, TableModel sourceModel) {
		TableModel model = getModel();

		clearSelection();

		int i;
		int row;
		int count = (modelRows != null) ? modelRows.length : 0;

		if(count > 0) {
			int startInterval = -1;
			int endInterval = -1;

			setSelectionValueIsAdjusting(true);

			for (i = 0; i < count; i++) {
				row = modelRows[i];
				if (sourceModel != model) {
					// convert the selected model row into a display model row
					row = convertRowIndexToTableView(row);
				}

				if(row < 0)
					continue;  // skip row; if the rows change and there are duplicates,
				// this may have negative numbers.

				if(startInterval == -1){
					startInterval = row;
					endInterval = row;
				}
				else if(endInterval+1 == row)
					endInterval = row;
				else{
					addRowSelectionInterval(startInterval, endInterval);
					startInterval = row;
					endInterval = row;
				}
			}
			// flush remain selections which have not been sent to the
			// selection model.  Call if there is at least one valid row.
			if (startInterval >= 0) {
				addRowSelectionInterval(startInterval, endInterval);
			}
			setSelectionValueIsAdjusting(false);

			int firstRow = selectionModel.getMinSelectionIndex();
			if(firstRow >= 0){
				this.scrollCellToVisible(firstRow, 0);
			}
		}
	}

	/**
	 * API to get selected row objects 
	 */
	public Object[] getSelectedRowObjects() {
		Object[] selectedRowObjects = null;
		if( !( getDataModel() instanceof DefaultTableModel ) ) {
			VTableEnhancedModel model = (VTableEnhancedModel)getDataModel();
			int min = selectionModel.getMinSelectionIndex();
			int max = selectionModel.getMaxSelectionIndex();
			if( (min == -1) || (max == -1) )
				selectedRowObjects = new Object[0];
			else {
				Object[] temp = new Object[1+(max - min)];
				int count = 0;
				for(int i = min; i <= max; i++){
					if(selectionModel.isSelectedIndex(i)){
						temp[count++] = model.getRowObject(convertRowIndexToTableModel(i));
					}
				}
				selectedRowObjects = new Object[count];
				System.arraycopy(temp, 0, selectedRowObjects, 0, count);
			}
		}
		return selectedRowObjects;
	}

	/**
	 * API to get selected row keys
	 */
	public Object[] getSelectedRowKeys() {
		VTableEnhancedModel model = (VTableEnhancedModel)getDataModel();
		int min = selectionModel.getMinSelectionIndex();
		int max = selectionModel.getMaxSelectionIndex();
		if( (min == -1) || (max == -1) )
			return new Object[0];
		else {
			Object[] temp = new Object[1+(max - min)];
			int count = 0;
			for(int i = min; i <= max; i++){
				if(selectionModel.isSelectedIndex(i)){
					temp[count++] = model.getRowKey(convertRowIndexToTableModel(i));
				}
			}
			Object[] selectedRowKeys = new Object[count];
			System.arraycopy(temp, 0, selectedRowKeys, 0, count);
			return selectedRowKeys;
		}
	}

	/**
	 * API to get hash table of row keys/row objects of all selected rows that is a 
	 * easier structure than vectors and arrays.
	 */
	public HashMap getSelectedRowObjectHash() {
		VTableEnhancedModel model = (VTableEnhancedModel)getDataModel();
		int min = selectionModel.getMinSelectionIndex();
		int max = selectionModel.getMaxSelectionIndex();
		HashMap map = new HashMap();
		if( (min == -1) || (max == -1) )
			return map;   // empy hash table with no values
		else {
			for(int i = min; i <= max; i++){
				if(selectionModel.isSelectedIndex(i)) {
					// NOT: based upon getDataModel() == model
					// one row corresponds to the view in very
					// complicated situation; therefore
					// convertRowIndex.... is always used.
					int modelIndex = convertRowIndexToTableModel( i );
					if( modelIndex >= 0 ) {
						Object rowKey = model.getRowKey( modelIndex );
						Object rowObject = model.getRowObject( modelIndex );
						map.put(rowKey, rowObject);
					}
				}
			}
			return map;
		}
	}

	/**
	 * API to set selected rows from a hash map containing row keys and 
	 * row object values.  This API is not useful for models allowing
	 * non-persistant rows (ie: using setSelectedDataModelRows will be more
	 *   appropriate)
	 *
	 * @param rowsToSelectMap map of row keys/objects to select.
	 */
	public void setSelectedRowsFromHash( HashMap rowsToSelectMap ) {
		clearSelection();
		if( ( rowsToSelectMap == null ) || ( rowsToSelectMap.size() <= 0 ) )
			return;

		int rowCount  = getModel().getRowCount();
		VTableEnhancedModel dataModel = (VTableEnhancedModel)getDataModel();

		int startInterval = -1;
		int endInterval   = -1;
		setSelectionValueIsAdjusting(true);

		for( int i = 0; i < rowCount; i++ ) {
			Object rowKey         = dataModel.getRowKey(convertRowIndexToTableModel( i ));
			Object selectedRowKey = rowsToSelectMap.remove( rowKey );

			if( selectedRowKey != null ) {
				if(startInterval == -1){
					startInterval = i;
					endInterval = i;
				} else if(endInterval+1 == i)
					endInterval = i;
				else{
					addRowSelectionInterval(startInterval, endInterval);
					startInterval = i;
					endInterval = i;
				}
			}
			if( rowsToSelectMap.size() == 0 )
				break;
		}
		// last interval
		if (startInterval >= 0) {
			addRowSelectionInterval(startInterval, endInterval);
		}

		setSelectionValueIsAdjusting(false);
	}

	/**
	 * Scrolls the specified cell into the visible area.
	 */
	public void scrollCellToVisible(int row, int column) {
		Rectangle rect = getCellRect(row, column, false);
		if(rect != null)
			this.scrollRectToVisible(rect);
	}

	/**
	 * Scrolls the specified row into the visible area, keeping the
	 * horizontal position.
	 */
	public void scrollRowToVisible(int row) {
		Rectangle visibleRect = getVisibleRect();
		Rectangle rowRect = getCellRect(row, 0, false);
		Rectangle r = new Rectangle(visibleRect.x, rowRect.y, visibleRect.width, rowRect.height);
		scrollRectToVisible(r);
	}

	/**
	 * API to scroll selected row to the visible area.
	 */
	public void scrollSelectedRowToVisible() {
		int firstRow = getSelectionModel().getMinSelectionIndex();
		if(firstRow >= 0){
			this.scrollRowToVisible(firstRow);
		}
	}

	/**
	 * API to set enabling for right click selection. 
	 * @param enabled the state of the right click
	 */
	public void setEnabledRightClickSelection( boolean enabled ) {
		enabledRightClickSelection = enabled;
	}

	/**
	 * API to get the enabled right click selection state
	 * @return the state of right click
	 */
	public boolean isEnabledRightClickSelection() {
		return enabledRightClickSelection;
	}

	/**
	 * API to set the table row enabled rendering.
	 *
	 * If the data model does not implement
	 * <code>VTableRowEnabledModel<code> this call will
	 * throw IllegalStateException.
	 *
	 * @param supported the state of the row enabled rendering
	 */
	public void setRowEnabledRendering( boolean supported ) {
		TableModel dataModel = getDataModel();

		if( !( dataModel instanceof VTableRowEnabledModel ) ) 
			throw new IllegalStateException( "JVTable.setRowEnabledRendering() called for an unsupported data model (" + 
					dataModel.getClass().getName() + "); data model must implement VTableRowEnabledModel" );
		else
			rowEnabledRendering = supported;
	} 

	/**
	 * API to return the boolean state of the rowEnabledRendering
	 * @return the state of the feature
	 */
	public boolean isRowEnabledRendering() {
		return rowEnabledRendering;
	} 

	/** 
	 * Sets whether the background of all tables is alternated by row.
	 * A changed value is stored in the user preferences.
	 */
	public static void setGlobalBackgroundAlternatingByRow( boolean globalBackgroundAlternatingByRow ) {
		boolean oldValue = JVTable.globalBackgroundAlternatingByRow_;
		boolean newValue = globalBackgroundAlternatingByRow;
		JVTable.globalBackgroundAlternatingByRow_ = globalBackgroundAlternatingByRow;
		if( oldValue ^ newValue ) {
			Preferences prefs = getGlobalTablePreferences();
			prefs.putBoolean( ALTERNATE_TABLE_ROW_COLOR_PROPERTY, newValue );
			try {
				prefs.flush();
			} catch( BackingStoreException e ) {
				// a failed flush is ignored
			}
		}
		globalPropertyChangeSupport_.firePropertyChange( ALTERNATE_TABLE_ROW_COLOR_PROPERTY, oldValue, newValue );
	}

	/** 
	 * Is the alternate table row coloring Enabled globally through the app.       
	 * @return a boolean value of whether the color of the alternate table rows is related
	 * to its number of rows
	 * @see #setGlobalBackgroundAlternatingByRow
	 */
	public static boolean isGlobalBackgroundAlternatingByRow( ) {
		return JVTable.globalBackgroundAlternatingByRow_;
	}

	/** 
	 * Sets whether the background of this table is alternated by row.
	 */
	public void setBackgroundAlternatingByRow( boolean backgroundAlternatingByRow_ ) {

		boolean before = isBackgroundAlternatingByRow();

		this.backgroundAlternatingByRow_ = backgroundAlternatingByRow_;

		boolean after = isBackgroundAlternatingByRow();

		if( before ^ after )
			repaint();
	}

	/**
	 * Is the table background alternated by the row on this JVTable instance?
	 * @return a boolean value of whether the color of the alternate table rows is related
	 * to its number of rows
	 * @see #setBackgroundAlternatingByRow
	 */
	public boolean isBackgroundAlternatingByRow() {
		return backgroundAlternatingByRow_ && globalBackgroundAlternatingByRow_;
	}

	/**
	 * This invoked method lets the table "stretch" from top to bottom within its container (viewport)
	 */
	public void setStretchToViewportHeight( boolean b ) {
		stretchToViewportHeight = b;
	}

	/**
	 * @return a boolean value of true if the table should stretch to viewport size and false otherwise
	 * @see #setStretchToViewportHeight
	 */
	public boolean getStretchToViewportHeight() {
		return stretchToViewportHeight;
	}

	/**
	 * API to add action listeners to this component, which are notified when 
	 * active cell actions are performed (such as double click)
	 * 
	 * @param actionListener the new <code>ActionListener</code> to add 
	 */
	public void addActionListener(ActionListener actionListener) {
		localListenerList.add(ActionListener.class, actionListener);
	}

	/**
	 * API to remove action listeners for this component 
	 * @param actionListener the <code>ActionListener</code> to remove
	 */
	public void removeActionListener(ActionListener actionListener) {
		localListenerList.remove(ActionListener.class, actionListener);
	}

	/**
	 * @return an array of action listeners for this JVTable instance
	 */
	public ActionListener[] getActionListeners() {
		return localListenerList.getListeners(ActionListener.class);
	}

	/**
	 * API which obtains the <code>TableCellRenderer</code> for a column
	 * using its data model column index
	 *
	 * @param dataModelColumnIndex the column as defined by the data model
	 * @return the TableCellRenderer for the column
	 */
	public TableCellRenderer getCellRendererForDataModel(int dataModelColumnIndex) {
		TableCellRenderer renderer = getColumnCellRenderer( dataModelColumnIndex );

		if( renderer == null ) {
			TableModel model = getDataModel();
			if( model != null ) {
				Class columnClass = model.getColumnClass( dataModelColumnIndex );
				renderer = getDefaultRenderer( columnClass );
			}
		}
		return renderer;
	}

	/**
	 * Overrides JTable version of this function to change default renderers
	 *
	 * @param columnClass defines what <code>TableCellRenderer</code> will be returned for 
	 * the <code>TableModel</code>'s data class column.
	 */
	public TableCellRenderer getDefaultRenderer( Class<?> columnClass ) {
		TableCellRenderer renderer = super.getDefaultRenderer( columnClass );
		// hand out a new instance for the shared default renderers
		if( ( columnClass == Object.class ) && ( renderer.getClass() == DefaultVTableCellRenderer.class ) )      
			renderer = new DefaultVTableCellRenderer(); 
		else if( ( columnClass == String.class) && ( renderer.getClass() == DefaultVTableCellRenderer.class ) )
			renderer = new DefaultVTableCellRenderer();
		else if( ( columnClass == CollatableString.class) && 
				( renderer.getClass() == DefaultVTableCellRenderer.class ) )
			renderer = new DefaultVTableCellRenderer();
		else if( ( columnClass == Date.class ) && ( renderer.getClass() == DefaultVTableDateTimeRenderer.class ) )
			renderer = new DefaultVTableDateTimeRenderer();
		else if( ( columnClass == Number.class ) && ( renderer.getClass() == DefaultVTableNumberRenderer.class ) )
			renderer = new DefaultVTableNumberRenderer();
		else if( ( columnClass == Integer.class ) && ( renderer.getClass() == DefaultVTableNumberRenderer.class ) )
			renderer = new DefaultVTableNumberRenderer();
		else if( ( columnClass == Double.class ) && ( renderer.getClass() == DefaultVTableDoubleRenderer.class ) )
			renderer = new DefaultVTableDoubleRenderer();
		else if( ( columnClass == Float.class ) && ( renderer.getClass() == DefaultVTableDoubleRenderer.class ) )
			renderer = new DefaultVTableDoubleRenderer();

		return renderer;
	}


	/**
	 * API to add a search criteria selector for a class that represents 
	 * the class column of a <code>TableModel</code>; a null selector removes it
	 *
	 * @param columnClass the class to register 
	 * @param selector the TableSearchCriteriaSelector for the class
	 */
	protected void setDefaultSearchCriteriaSelector( Class columnClass, 
			TableSearchCriteriaSelector selector ) {
		if( selector != null ) {
			if( defaultSearchCriteriaSelectors == null )
				defaultSearchCriteriaSelectors = new UIDefaults();
			defaultSearchCriteriaSelectors.put( columnClass, selector );
		} else if( defaultSearchCriteriaSelectors != null )
			defaultSearchCriteriaSelectors.remove( columnClass );
	}

	/**
	 * API to get a search criteria selector for a class that represents 
	 * the class column of a <code>TableModel</code>
	 *
	 * @param columnClass the class to lookup 
	 * @return the TableSearchCriteriaSelector for the cell
	 */
	public TableSearchCriteriaSelector getDefaultSearchCriteriaSelector( Class columnClass ) {
		if( columnClass == null ) return null;
		if( defaultSearchCriteriaSelectors == null ) return null;
		Object selector = defaultSearchCriteriaSelectors.get( columnClass );
		if( selector != null )
			return (TableSearchCriteriaSelector)selector;
		else
			return getDefaultSearchCriteriaSelector( columnClass.getSuperclass() );
	}

	/**
	 * Set the viable viewport space as a percentage of the width of the 
	 * <code>JTable</code>.  This happens when the <code>JVTable</code> is 
	 * in a <code>JScrollPane</code>.
	 * <p>
	 * This version divides the space evenly between all columns and accounts for the insets
	 * of the scroll pane itself.  The <code>JVTable</code> must be within a
	 * <code>JScrollPane</code> in order for width calculations to occur.
	 */
	public void autoAdjustColumnsToViewportSize() {
		autoAdjustColumnsToViewportSize( (double[])null ); // automatically divide column widths
	}

	/**
	 * Set the viable viewport space as a percentage of the width of the 
	 * <code>JTable</code>.  This happens when the <code>JVTable</code> is 
	 * in a <code>JScrollPane</code>.  <code>TableColumns</code> will be set
	 * across all the columns to width specified by percentage.  Any values greater than 1 are 
	 * treated as an explicit width to set the columns. 
	 * <p>
	 * The <code>JVTable</code> must be within a
	 * <code>JScrollPane</code> in order for width calculations to occur.
	 *
	 * @param sizes that represent the percentage of window between [0,1]
	 * or explicit columns widths (e.g., > 1)
	 */
	public void autoAdjustColumnsToViewportSize( double[] sizes ) {
		autoAdjustColumnsToViewportSize( sizes, DEFAULT_COL_WIDTH );
	}

	/**
	 * Set the viable viewport space as a percentage of the width of the 
	 * <code>JTable</code>.  This happens when the <code>JVTable</code> is 
	 * in a <code>JScrollPane</code>.  <code>TableColumns</code> will be set
	 * across all the columns to width specified by percentage.  Any values greater than 1 are 
	 * treated as an explicit width to set the columns.  A minimum column width is
	 * specified to enforce minimum reasonable column widths.  
	 * <p>
	 * The <code>JVTable</code> must be within a
	 * <code>JScrollPane</code> in order for width calculations to occur.
	 * <p>
	 * If the adjustments cannot be made yet, they are made once the table
	 * is added to an ancestor or resized.
	 *
	 * @param sizes that represent the percentage of window between [0,1]
	 * or explicit columns widths (e.g., > 1)
	 * @param minimum a minimum column width to enforce with column resizing
	 */      
	public void autoAdjustColumnsToViewportSize( double[] sizes, int minimum ) {
		if( isDisplayable() && processColumnAutoAdjustments( sizes, minimum ) )
			return; // done adjusting

		TableAdjustmentListener listener = new TableAdjustmentListener( sizes, minimum );
		addAncestorListener( listener );
		addComponentListener( listener );
	}

	/**
	 * Process column size adjustments
	 *
	 * @param sizes that represent the percentage of window between [0,1]
	 * or explicit columns widths (e.g., > 1)
	 * @param minimum a minimum column width to enforce with column resizing
	 * @return true if the adjustments were made, otherwise false if deferral
	 * necessary
	 */
	private boolean processColumnAutoAdjustments( double[] sizes, int minimum ) {
		Component parent = getParent();

		// if component is wrapped in a viewport, obtain viewport dimenions
		if( parent instanceof JViewport ) {
			parent = parent.getParent();
			if( parent instanceof JScrollPane ) {

				// get the columnCount 
				int columnCount = getColumnCount();

				// if no size specified for each column; default to divided evenly
				double defaultWidthSpec = 0D; // divide evenly
				if( sizes == null )
					defaultWidthSpec = 1D/columnCount;

				// obtain the true viewport size
				Dimension size = parent.getSize();

				// if the size is not valid, exit, will be deferred here
				// until the component is valid ... wait for component's
				// ancestorAdded event ...
				if( ( size.width <= 0 ) || ( size.height <= 0 ) ) 
					return false;

				Insets insets = ((JScrollPane)parent).getInsets();
				int totalWidth = (size != null) ? size.width : 0;
				if( insets != null )
					totalWidth -= ( insets.left + insets.right );

				if( totalWidth > 0 ) {
					TableColumnModel columnModel = getColumnModel();
					for( int i = 0; i < columnCount; i++ ) {
						TableColumn column = columnModel.getColumn( i );
						double widthSpec = 
							sizes != null ? sizes[i] : defaultWidthSpec;

						int width;
						// if value is greater than 1, interpret as explicit width to
						// set
						if( widthSpec > 1 )
							width = (int)(widthSpec + 0.5);
						// otherwise, assume a percentage decimal value of the viewport
						// size
						else
							width = (int)( totalWidth*widthSpec + 0.5 );

						// check minimum column width
						if( width < minimum )
							width = minimum;

						column.setPreferredWidth( width );
					}
				}

				// successfully made adjustments
				return true;
			}
		}

		// no adustments made
		return false;
	}

	private class TableAdjustmentListener extends ComponentAdapter 
	implements AncestorListener
	{
		private double[] sizes;
		private int minimum;

		private TableAdjustmentListener( double[] sizes, int minimum ) {
			this.sizes = sizes;
			this.minimum = minimum;
		}


		public void ancestorAdded( AncestorEvent e ) {
			processAdjustments();
		}

		public void componentResized( ComponentEvent e ) {
			processAdjustments();
		}

		// after column adjustments, remove listeners
		private void processAdjustments() {
			if( processColumnAutoAdjustments( sizes, minimum ) ) {
				removeAncestorListener( this );
				removeComponentListener( this );
			}
		}

		public void ancestorRemoved( AncestorEvent e ) { }
		public void ancestorMoved( AncestorEvent e ) { }
	}

	public TableColumnMediator getColumnMediator() {
		if( columnMediator == null )
			columnMediator = createColumnMediator();
		return columnMediator;
	}

	private TableColumnMediator createColumnMediator() {
		return new TableColumnMediator( this );
	}

	private void fireActionEvent(String eventID) {
		ActionEvent e = null;
		Object[] listeners = localListenerList.getListenerList();
		for( int i = listeners.length - 2; i >= 0; i -= 2 ) {
			if( listeners[i] == ActionListener.class ) {
				if( e == null )
					e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, eventID );
				((ActionListener)listeners[i+1]).actionPerformed(e);
			}
		}     
	}

	public String getUIClassID() {
		return "VTableUI";
	}

	/**
	 * Events need to be preprocessed so table events can be ignored
	 * until the validation that the row is actually enabled.
	 */
	protected void processMouseEvent(MouseEvent e) {
		if (isRowEnabled(e)) {
			preprocessMouseEvent(e);
			super.processMouseEvent(e);
			postprocessMouseEvent(e);
		}
		else 
			e.consume();
	}

	protected void preprocessMouseEvent(MouseEvent e) {
		switch(e.getID()) {
		case MouseEvent.MOUSE_PRESSED:
			preprocessMousePressed(e);
			break;
		default:
			break;
		}
	}

	protected void preprocessMousePressed(MouseEvent e) {
		if( enabledRightClickSelection && SwingUtilities.isRightMouseButton(e) && isEnabled() ) {
			Point p = e.getPoint();
			int row = rowAtPoint(p);
			int column = columnAtPoint(p);

			if( isRowSelected( row ) )
				return; // allow existing selection

			if ((row < 0 || column < 0)) { 
				return; 
			}

			if (isRequestFocusEnabled()) {
				requestFocus();
			}

			CellEditor editor = this.getCellEditor();
			if(editor != null){
				if(!editor.shouldSelectCell(e)){
					return;
				}
			}
			boolean toggle = e.isControlDown();
			boolean extend = e.isShiftDown();
			setSelectionValueIsAdjusting(true);
			changeSelection(row, column, toggle, extend);
			setSelectionValueIsAdjusting(false);
		}
	}

	protected void postprocessMouseEvent(MouseEvent e) {
		switch(e.getID()) {
		case MouseEvent.MOUSE_PRESSED:
			postprocessMousePressed(e);
			break;
		default:
			break;
		}
	}

	protected void postprocessMousePressed(MouseEvent e) {
		if ( !processSingleClick ) {
			if (SwingUtilities.isLeftMouseButton(e) && (e.getClickCount() > 1) ) {
				Point point = e.getPoint();
				int row = rowAtPoint(point);
				int column = columnAtPoint(point);
				if (row >= 0 && column >= 0) {
					processDoubleClick(e, row, column);
				}
			}
		} else {
			if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 1) {
				Point point = e.getPoint();
				int row = rowAtPoint(point);
				int col = columnAtPoint(point);
				Rectangle r = getCellRect(row, col, false);
				boolean editable = isWithinTriStateBox(point, r);
				if (editable && row >= 0 && col >= 0) {
					processDoubleClick(e, row, col);
				}
			}
		}
			
	}

	private boolean isWithinTriStateBox(Point mousePoint, Rectangle cellRect) {
		int relativeX = mousePoint.x - cellRect.x - TRI_STATE_INSET;
		int relativeY = mousePoint.y - cellRect.y - (cellRect.height - triStateIconSize) / 2;
		return (relativeX >= 0 && relativeX < triStateIconSize && relativeY >= 0 && relativeY < triStateIconSize);
	}
	
	protected void processDoubleClick(MouseEvent e, int row, int column) {
		fireActionEvent(ROW_DOUBLE_CLICK_ACTION);
	}

	/**
	 * Set the value adjusting for row column selection models
	 */
	private void setSelectionValueIsAdjusting( boolean isAdjusting ) {
		getSelectionModel().setValueIsAdjusting( isAdjusting );
		getColumnModel().getSelectionModel().setValueIsAdjusting( isAdjusting );
	}

	/**
	 * Set a row to be nabled or disabled.
	 */

	public void setRowEnabled(int row, boolean enabled) {
		if (enabled) {
			disabledRowSet.remove(new Integer(row));
		} else {
			disabledRowSet.add(new Integer(row));
		}
	}

	public boolean isRowEnabled(int row) {
		return !disabledRowSet.contains(new Integer(row));
	}

	protected boolean isRowEnabled( MouseEvent e ) {
		Point p = e.getPoint();
		int row = rowAtPoint(p);
		return isRowEnabled( row );
	}

	/**
	 * Sets up the table defaults: no grid, no auto resizing, row height,
	 * focus traversal keys, header renderer and drop target.
	 */
	protected void initializeLocalVars() {
		super.initializeLocalVars();
		setShowGrid(false);
		setAutoResizeMode( JTable.AUTO_RESIZE_OFF );

		setRowHeight(17);
		setMinimumSize( new Dimension(0,0) );

		setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
		setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);

		JTableHeader header = getTableHeader();
		if( header != null ) {
			TableCellRenderer headerRenderer = header.getDefaultRenderer();
			header.setDefaultRenderer( new DefaultTableHeaderRendererDecorator( headerRenderer ) );
		}

		setDefaultDropTarget();
	}

	public void propertyChange(PropertyChangeEvent e) {
		if( e.getPropertyName().equals(ALTERNATE_TABLE_ROW_COLOR_PROPERTY) ) {
			if( isVisible() && ! e.getOldValue().equals(e.getNewValue()) )
				repaint();
		}
	}

	public void addNotify() {
		super.addNotify();
		// add to global change listeners
		addGlobalPropertyChangeListener(this);
	}
	public void removeNotify() {
		// remove from global change listeners
		removeGlobalPropertyChangeListener(this);
		super.removeNotify();
	}

	protected void createDefaultRenderers() {
		defaultRenderersByColumnClass = new UIDefaults();

		// Objects
		setLazyValue(defaultRenderersByColumnClass, Object.class, "vrts.common.swing.table.DefaultVTableCellRenderer");

		// Text
		setLazyValue(defaultRenderersByColumnClass, String.class, "vrts.common.swing.table.DefaultVTableCellRenderer");
		setLazyValue(defaultRenderersByColumnClass, CollatableString.class, "vrts.common.swing.table.DefaultVTableCellRenderer");

		// Dates and Numbers
		setLazyValue(defaultRenderersByColumnClass, Date.class, "vrts.common.swing.table.DefaultVTableDateTimeRenderer");
		setLazyValue(defaultRenderersByColumnClass, Number.class, "vrts.common.swing.table.DefaultVTableNumberRenderer");
		setLazyValue(defaultRenderersByColumnClass, Integer.class, "vrts.common.swing.table.DefaultVTableNumberRenderer");
		setLazyValue(defaultRenderersByColumnClass, Double.class, "vrts.common.swing.table.DefaultVTableDoubleRenderer");
		setLazyValue(defaultRenderersByColumnClass, Float.class, "vrts.common.swing.table.DefaultVTableDoubleRenderer");
	}

	private void setLazyValue(Hashtable h, Class c, String s) {
		h.put(c, new UIDefaults.ProxyLazyValue(s));
	}

	protected void configureEnclosingScrollPane() {
		super.configureEnclosingScrollPane();

		// remove scroll bar focus
		Container parent = getParent();
		if (parent instanceof JViewport) {
			parent = parent.getParent();
			if (parent instanceof JScrollPane) {
				JScrollPane scrollPane = (JScrollPane) parent;

				// remove from focus
				JScrollBar scrollBar = scrollPane.getVerticalScrollBar();
				if (scrollBar != null) {
					scrollBar.setFocusable(false);
				}
				scrollBar = scrollPane.getHorizontalScrollBar();
				if (scrollBar != null) {
					scrollBar.setFocusable(false);
				}

				// copy table component background to viewport area
				JViewport viewport = scrollPane.getViewport();
				if (viewport != null) {
					if (viewport.getView() == this) {
						viewport.setBackground(getBackground());
					}
				}

				// add default vtable outline if no inerior border
				Border scrollPaneBorder = scrollPane.getBorder();
				if (scrollPaneBorder instanceof CompoundBorder) {
					CompoundBorder compoundBorder = (CompoundBorder) scrollPaneBorder;
					if ((compoundBorder.getOutsideBorder() instanceof FocusedLineBorder)
							&& (compoundBorder.getInsideBorder() == null)) {
						scrollPane.setBorder(new CompoundBorder(compoundBorder.getOutsideBorder(), UIManager
								.getBorder("Table.scrollPaneBorder")));
					}
				}
			}
		}
	}

	public void setEnabled(boolean enabled) {
		boolean wasEnabled = isEnabled();
		super.setEnabled(enabled);
		if (wasEnabled != enabled) {
			if (!enabled) {
				clearSelection();
			}
			UIDefaults defaults = UIManager.getDefaults();
			Color color;
			if (enabled) {
				color = defaults.getColor("Table.background");
			} else {
				color = defaults.getColor("control");
			}
			setBackground(color);
			Component parent = getParent();
			if (parent instanceof JViewport) {
				parent.setBackground(color);
			}
		}
	}

	public void createDefaultColumnsFromModel() {
		TableModel dataModel = getDataModel();
		// the column mediator is only used when the data model is a
		// VTableModel with a non-null model identifier
		if (dataModel != null 
				&& dataModel instanceof VTableModel 
				&& ((VTableModel) dataModel).getModelIdentifier() != null
		) { 
			getColumnMediator();

			try {
				columnMediator.createDefaultColumnsFromModel();
			} catch (InvalidPreferenceValueException ipve1) {
				// delete the preference and try again
				Preferences tablePrefs = getTableModelPreferences( ((VTableModel) dataModel).getModelIdentifier());
				try {
					tablePrefs.removeNode();
					try {
						columnMediator.createDefaultColumnsFromModel();
					} catch (InvalidPreferenceValueException ipve2) {
						ipve2.printStackTrace();
					}
				} catch (BackingStoreException bse) {
					// bad news, preferences backend is having trouble
					bse.printStackTrace();
				}
			}
		} else {
			super.createDefaultColumnsFromModel();
		}
	}


	public void columnAdded(TableColumnModelEvent e) {
		super.columnAdded(e);
		int viewIndex = e.getToIndex();
		int modelIndex = convertColumnIndexToModel(viewIndex);
		TableCellRenderer renderer = getColumnCellRenderer(modelIndex);
		if (renderer != null) {
			TableColumnModel columnModel = getColumnModel();
			TableColumn column = columnModel.getColumn(viewIndex);
			column.setCellRenderer(renderer);
		}
	}

	public Preferences getColumnPreferences( VTableModel vModel, TableColumn column ) {
		return getColumnPreferences( vModel.getModelIdentifier(), (String) column.getIdentifier() );
	}

	public Preferences getColumnPreferences( String dataModelID, String columnID ) {
		Preferences colPrefs = null;

		// get the tableModelPrefs, make sure it's not null before getting
		// the column prefs
		Preferences tablePrefs = getTableModelPreferences( dataModelID );
		if (tablePrefs != null) colPrefs = tablePrefs.node( columnID );
		return colPrefs;
	}

	public boolean columnWidthPreferencesExist() {
		TableModel dataModel = getDataModel();
		if( dataModel != null && dataModel instanceof VTableModel ) {
			VTableModel vModel = (VTableModel) dataModel;
			String modelID = vModel.getModelIdentifier();
			if( modelID != null ) {
				int columnCount = dataModel.getColumnCount();
				for( int i = 0; i < columnCount; i++ ) {
					// get the column width preference, if it exists
					Preferences prefs = getColumnPreferences( modelID, vModel.getColumnIdentifier( i ) );
					if( prefs != null ) {
						try {
							String keys[] = prefs.keys();

							for( int ii = 0; ii < keys.length; ii++ ) {
								if( keys[ii].equals("width") ) {
									return true;
								}
							}
						} catch( BackingStoreException bse ) {
							// continue with the next column
						}
					}
				}
			}

		}
		return false;
	} 

	private Preferences getTableModelPreferences( String dataModelID ) {
		Preferences tableModelPrefs = null;
		if( dataModelID != null ) {
			Preferences rootPrefs = getTableModelPackagePreferences();
			tableModelPrefs = rootPrefs.node( dataModelID );
		}
		return tableModelPrefs;
	}

	public Preferences getTableModelPreferences() {
		TableModel model = getDataModel();
		if( model instanceof VTableModel ) {
			VTableModel vModel = (VTableModel) model;
			return getTableModelPreferences( vModel.getModelIdentifier() );
		}
		return null;
	}

	private Preferences getTableModelPackagePreferences() {
		if( tableRootPrefs == null ) {
			tableRootPrefs = Preferences.userNodeForPackage( getDataModel().getClass() );
			if( tableRootPrefs.absolutePath().startsWith("/vrts/common" ) )
				throw new IllegalArgumentException( "JVTable VTableModel implementation defined in /vrts/common or sub-directory, not allowed" );

			tableRootPrefs = tableRootPrefs.node( "JVTable" );
		}

		return tableRootPrefs;
	}

	private static Preferences getGlobalTablePreferences() {
		if( JVTable.userRootJVTablePrefs_ == null ) {
			JVTable.userRootJVTablePrefs_ = Preferences.userNodeForPackage(JVTable.class).node( "JVTable" );
		}
		return JVTable.userRootJVTablePrefs_;
	}

	public void adjustColumnWidthsToPreferredSize() {
		adjustColumnWidthsToPreferredSize(1);
	}
	
	public void setNumberOfIcons(int numberOfIcons) {
		this.numberOfIcons = numberOfIcons;
	}
	
	/**
	 * Function to set the width of each column to the given max/preferred
	 * width.
	 */
	public void adjustColumnWidthsToPreferredSize(int hierachyMultiplier) {
		TableColumnModel tableColumnModel = getColumnModel();
		int numColumns = tableColumnModel.getColumnCount();
		TableColumn tableColumn = null;		

		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		for (int i=0; i<numColumns; i++) {
			tableColumn = tableColumnModel.getColumn(i);
			tableColumn.setPreferredWidth(getPreferredWidthForColumn(tableColumn,hierachyMultiplier) + 5);
		}

		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		TableModel model = getModel();
		if( model instanceof AbstractTableModel )
			( (AbstractTableModel) model ).fireTableDataChanged();

	}

	private  int getPreferredWidthForColumn(TableColumn column,int hierachyMultiplier) {	
		int headerWidth = getColumnHeaderPreferredSize(column);

		int cellWidth = getWidestCellDataInColumn(column, hierachyMultiplier);

		return headerWidth > cellWidth ? headerWidth : cellWidth;
	}

	public int getStringWidth(String str) {

		if (null==str) {
			return 0;
		}
		return   getFontMetrics(getFont()).stringWidth(str);
	}

	private  int getColumnHeaderPreferredSize(TableColumn column) {
		Object headerValue = column.getHeaderValue();
		return headerValue != null ? getStringWidth(headerValue.toString()) + 20  : 20;
	}        

	public String getCellText(int row, int viewIndex) {
		String cellText = null;
		Object value = getValueAt(row,viewIndex);

		if( value != null ) {
			if (value instanceof CollatableString) {
				cellText = ((CollatableString) value).toString();
			} else if (value instanceof String) {
				cellText = (String) value;
			}

			else {  // non-text value, use component text
				TableCellRenderer renderer = getCellRenderer(row, viewIndex);
				Component component = renderer.getTableCellRendererComponent(this,  value, false, false, row, viewIndex);
				if (component instanceof JLabel) {
					cellText = ((JLabel) component).getText();
				} else if( renderer instanceof TableCellTextProvider ) {
					cellText = ((TableCellTextProvider) renderer).getTableCellTextForView( this, value, row, viewIndex );
				} else {
					cellText = value.toString();
				}
			}
		}
		return cellText;
	}

	private  int getWidestCellDataInColumn(TableColumn column, int hierachyMultiplier)  {

		int width = 0;
		int maxWidth = 0;


		int columnIndex = convertColumnIndexToView(column.getModelIndex());
		int rows = getRowCount();

		if ((columnIndex == 0) && (hierachyMultiplier >1)) {
			String max = String.valueOf(Integer.MAX_VALUE);
			maxWidth = getStringWidth(max) + 10;
		} else {
			for(int row=0; row<rows; row++) {

				String columnVal = getCellText(row,columnIndex);
				width = columnVal != null ? getStringWidth(columnVal) + 10  : 10;
				maxWidth = (width > maxWidth) ? width : maxWidth;

			}
		}
		// the first column also holds the icons
		return (columnIndex == 0) ? maxWidth + (ICON_WIDTH * numberOfIcons * hierachyMultiplier) : maxWidth;
	}        


	public boolean getScrollableTracksViewportHeight() {
		if( !stretchToViewportHeight ) 
			return false;

		boolean retVal = false;

		JViewport vp = (JViewport)getParent();

		Dimension vpSize = vp.getSize();
		Dimension prefSize = getPreferredSize();

		if( vpSize.height > prefSize.height ) {
			retVal = true;
		}
		return retVal;
	}

	public void setDefaultDropTarget() { 
		dropTarget = new MultiDropTarget();
		setDropTarget(dropTarget );

		try {
			dropTarget.addDropTargetListener(new AutoscrollDropTargetListener());
			dropTarget.addDropTargetListener(
					new DragEffectsDropTargetListener(new JVTableDragEffects()));
			VDropTargetListener vdt = new VDropTargetListener();
			vdt.setCheckOnce(true);
			dropTarget.addDropTargetListener(vdt);
		}
		catch (TooManyListenersException e) {
			// Couldn't add listeners ...
		}
	}

	public void setDragRowHighlighter(DragRowHighlighter drh) {
		dragRowHighlighter = drh;
		DropTarget dt = getDropTarget();
		if (dt instanceof MultiDropTarget) {
			MultiDropTarget mdt = (MultiDropTarget) dt;
			DropTargetListener[] dtls = mdt.getDropTargetListeners();
			for (int i = 0; i < dtls.length; i++) {
				if (dtls[i] instanceof VDropTargetListener) {
					VDropTargetListener v = (VDropTargetListener) dtls[i];
					v.setCheckOnce(dragRowHighlighter == null);
				}
			}
		}
	}

	public void setModel(TableModel model) {
		super.setModel(model);
		setRightAlignedColumns();
	}

	protected void setRightAlignedColumns() {
		if (getModel() != null && getModel() instanceof VTableRtAlignColumnsModel) {
			int[] rightAllignList = ((VTableRtAlignColumnsModel) getModel()).getColumnIndexesForRightAlignment();
			for (int i = 0; i < rightAllignList.length; i++) {
				setColumnCellRenderer(rightAllignList[i], getRightAlignTableCellRenderer());
			}
		}
	}

	private static DefaultVTableCellRenderer getRightAlignTableCellRenderer() {
		DefaultVTableCellRenderer r = new DefaultVTableCellRenderer();
		r.setHorizontalAlignment(SwingConstants.RIGHT);
		return r;
	}

	protected class JVTableDragEffects implements DragEffects {
		private boolean tableSelectionEventsOnDrag;
		private DragRowHighlighter dragRowHighlighter;
		private boolean highlighting;
		private int[] dragSelectionColumns;

		private ListSelectionListener[] rowListeners = null;
		private ListSelectionListener[] colListeners = null;
		private int[] savedRows;
		private int[] savedCols;
		private boolean oldCellSelectionAllowed;
		private int oldRowSelectionMode;
		private int oldColSelectionMode;
		int lastRow;

		public void saveComponentStateForDragOver(JComponent component) {
			JVTable t = (JVTable)component;

			// save fields that are used by this object so as to not refer
			// to the table fields more than once.
			this.tableSelectionEventsOnDrag = t.tableSelectionEventsOnDrag;
			this.dragRowHighlighter = t.dragRowHighlighter;
			this.highlighting = dragRowHighlighter != null;
			this.dragSelectionColumns = t.dragSelectionColumns;


			// save the selection, it is restored after the drag
			savedRows = t.getSelectedRows();
			savedCols = t.getSelectedColumns();
			t.clearSelection();

			if( highlighting ) {
				// in cell selection mode, must do additional save / restore
				if( this.dragSelectionColumns != null ) {
					oldCellSelectionAllowed = t.getCellSelectionEnabled();
					oldRowSelectionMode = t.getSelectionModel().getSelectionMode();
					oldColSelectionMode = t.getColumnModel().getSelectionModel().getSelectionMode(); 

					t.setCellSelectionEnabled(true);
					t.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );
				}
			}

			else if (!tableSelectionEventsOnDrag && 
					t.getSelectionModel() instanceof DefaultListSelectionModel &&
					t.getColumnModel().getSelectionModel() instanceof DefaultListSelectionModel ) {

				t.paintImmediately(t.getVisibleRect());  // paint current context before removing listeners
				DefaultListSelectionModel rsm = (DefaultListSelectionModel)t.getSelectionModel();
				DefaultListSelectionModel csm = 
					(DefaultListSelectionModel)t.getColumnModel().getSelectionModel();

				rowListeners = rsm.getListSelectionListeners();
				colListeners = csm.getListSelectionListeners();
				for (int i = 0; i<rowListeners.length; i++) {
					rsm.removeListSelectionListener(rowListeners[i]);
				}
				for (int i = 0; i<colListeners.length; i++) {
					csm.removeListSelectionListener(colListeners[i]);
				}
			}
			lastRow = -1;
		}

		public void restoreComponentStateFromDragOver(JComponent component) {
			JVTable t = (JVTable)component;

			addBackOldSelectionVals( t );

			addBackListeners(t);
			t.clearSelection();
			for (int i = 0; i<savedRows.length; i++) {
				t.addRowSelectionInterval(savedRows[i], savedRows[i]);
			}
			for (int i = 0; i<savedCols.length; i++) {
				t.addColumnSelectionInterval(savedCols[i], savedCols[i]);
			}
		}

		public void setStateAfterDrop(JComponent component) {
			JVTable t = (JVTable)component;
			if (!highlighting){
				t.clearSelection();
			}
			addBackOldSelectionVals( t );
			addBackListeners(t);
		}

		public void updateDragOverLocation(JComponent component, Point point) {   
			JVTable t = (JVTable)component;

			if( !highlighting )
				return;
			int row = t.rowAtPoint(point); 
			if (lastRow != row) {
				if (dragRowHighlighter.isRowHighlighted(row)){
					t.setRowSelectionInterval(row, row);
				} else {
					t.clearSelection();
				} 
				lastRow = row;
			}
		}

		private void addBackOldSelectionVals( JVTable t ) {
			if (highlighting)
				if (dragSelectionColumns != null) {
					t.setCellSelectionEnabled(oldCellSelectionAllowed);
					t.getSelectionModel().setSelectionMode(oldRowSelectionMode);
					t.getColumnModel().getSelectionModel().setSelectionMode( oldColSelectionMode );
				}
		}

		private void addBackListeners(JVTable t) {
			if (rowListeners != null) {
				for (int i = 0; i<rowListeners.length; i++) {
					t.getSelectionModel().addListSelectionListener(rowListeners[i]);
				}
			}
			if (colListeners != null) {
				for (int i = 0; i<colListeners.length; i++) {
					t.getColumnModel().getSelectionModel().addListSelectionListener(colListeners[i]);
				}
			}
		}
	}

	public boolean getAutoCreateRowSorter() {
		return autoCreateRowSorter;
	}
	/**
	 * This has been overriden to prevent the use of TablerowSorter in JVTable.
	 * If TableRowSorter to be used, ensure that SortArrow Icons are painted correctly.
	 */
	public void setAutoCreateRowSorter(boolean autoCreateRowSorter) {
		this.autoCreateRowSorter = false;
	}
	/**
	 * This method is used to set the column preferred width to the
	 * 	   Max (ColumnHeaderWidth, ColumnDataWidth )
	 * Use this whenever the column contents (or) renderers are changed.
	 */
	public void adjustColumnPreferredWidths() {
		TableColumnModel columnModel = getColumnModel();
		for (int col = 0; col < getColumnCount(); col++) {
			int maxwidth = 0;
			for (int row = 0; row < getRowCount(); row++) {
				TableCellRenderer rend = getCellRenderer(row, col);
				Object value = getValueAt(row, col);
				Component comp = rend.getTableCellRendererComponent(this, value,
						false, false, row, col);
				maxwidth = Math.max(comp.getPreferredSize().width, maxwidth);
			}
			TableColumn column = columnModel.getColumn(col);
			maxwidth += 4;
			column.setPreferredWidth(maxwidth);
		}
	}

	/**
	 * Collects typed characters and, after a short delay, selects the next
	 * row whose first column starts with the typed text.
	 */
	class SearchingKeyAdapter extends KeyAdapter{
		private static final int DELAY = 500;
		private Timer selectionTimer = null;
		private StringBuffer searchText = new StringBuffer();
		public SearchingKeyAdapter(){
			super();
		}
		public void keyTyped(KeyEvent e)
		{
			if(selectionTimer == null)
			{
				selectionTimer= new Timer(DELAY,new ActionListener()
				{
					public void actionPerformed(ActionEvent arg0) 
					{
						int selectedRow = (JVTable.this).getSelectedRow();
						if(!search(selectedRow + 1, JVTable.this.getRowCount()) && !search(0, selectedRow))
							Toolkit.getDefaultToolkit().beep();
						searchText.setLength(0);
					}
				});
				selectionTimer.setRepeats(false);
			}
			selectionTimer.restart();
			searchText.append(e.getKeyChar());
		}
		/**
		 * @param first The first row included in the search
		 * @param last One past the last row
		 * @return <code>true</code> if the search was successful
		 */
		private boolean search(int first,int last)
		{
			if(first == (JVTable.this).getRowCount() || last == -1)
				return false;
			
			if(JVTable.this.getColumnCount() > 0)
			{
				for(int row = first;row<last;row++)
				{
					String value = JVTable.this.getCellText(row,0);
					// case-insensitive prefix match on the first column
					if(value != null && value.matches("(?i)"+Pattern.quote(searchText.toString())+".*"))
					{
						(JVTable.this).getSelectionModel().clearSelection();
						(JVTable.this).getColumnModel().getSelectionModel().clearSelection();
						(JVTable.this).setRowSelectionInterval(row,row);
						(JVTable.this).scrollRowToVisible(row);
						return true;
					}
				}
			}
			return false;
		}
	}
	public String getCustomFilterPrefKey() {
		String key = ((VTableModel)this.getDataModel()).getModelIdentifier();
		if (key != null) {
			key = key +".preference";
		}
		return key;
	}

	public void appendFilterList(
			List<CustomTableFilterData> newFilterList) {
		filterList.addAll(newFilterList);
	}

	public void addFilter(CustomTableFilterData filter) {
		filterList.add(filter);
	}



	public interface VTableFilter {
	}

}

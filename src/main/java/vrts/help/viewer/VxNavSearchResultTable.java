/*
 * Shows search or locate results in a table whose columns are sized by hand instead of by the
 * table's auto-resize. A property listener raises the row height to match a large table font. Once
 * the table sits in a scroll pane, a resize listener widens the table and its first column to fill
 * any extra viewport width. updateView refreshes the model and splits the current width between
 * the columns. The tooltip and mouse-motion overrides work out the hovered row as the mouse y
 * divided by the fixed row height.
 */
package vrts.help.viewer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolTip;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * This class is used to displays the search results/ locate results.
 * 
 */
public class VxNavSearchResultTable extends JTable {

    private String m_toolTip = null;
    private JScrollPane m_scrollPane = null;
    private VxNavSearchResultTable m_resultTable;
    /**
     * Held so updateView can ask the model to reload; updateView does nothing while this is null.
     */
    private SearchResultTableModel m_resultTableModel;

    /**
     * Properties change listener class for the table font.
     */
	private class TablePropertyListener implements PropertyChangeListener {
	    
	    /**
		 * Constructor
		 */
		public TablePropertyListener() {
		}



		/**
		 * when the font property changes, table row height will be updated.
		 *
		 * @param pce the event.
		 */
		public void propertyChange(PropertyChangeEvent pce) {
		    
	        JTable tbl = (JTable)pce.getSource();
	        // The size comes from the look-and-feel default table font, not from this table's own
	        // font.
	        int height = ((Font)UIManager.getDefaults().get("Table.font")).getSize();
	        
	        // if the font size is larger than 16, use it as the row height.
	        if (tbl.getRowHeight() != height &&
	            height > 16) {
	            tbl.setRowHeight(height);
	        }
        }
	}

	private class SPComponentListener implements ComponentListener {
		private VxNavSearchResultTable m_table;
		
		SPComponentListener(VxNavSearchResultTable table) {
			m_table = table;
		}
		
		public void componentResized(ComponentEvent e) {
			// Width of the enclosing table instance, compared with the viewport width to find the
			// extra room.
			int tableWidth = VxNavSearchResultTable.this.getSize().width;
        	Component comp = e.getComponent();
        	if (comp instanceof JScrollPane) {
        		int compWidth = ((JScrollPane)comp).getViewport().getSize().width;
        		// The table only ever grows here; a narrower viewport leaves the sizes alone. For
        		// example, a table 300 wide in a viewport 420 wide gets width 420, and column 0
        		// grows by 120.
        		if (compWidth > tableWidth) {
        			m_table.setSize(new Dimension(compWidth, m_table.getSize().height));
        			TableColumn col = m_table.getColumnModel().getColumn(0);
        			col.setPreferredWidth(
        				col.getWidth() + (compWidth - tableWidth));
        		}
        	}
		}
		
		public void componentMoved(ComponentEvent e) {
		}
		
		public void componentShown(ComponentEvent e) {
		}
		
		public void componentHidden(ComponentEvent e) {
		}
	}

    public VxNavSearchResultTable(SearchResultTableModel model) {
	    super(model);
	    m_resultTableModel = model;
	    addPropertyChangeListener(new TablePropertyListener());
	    // With auto-resize off, the preferred widths set in updateView and the resize listener
	    // decide the column widths directly, and the table can be wider than the viewport.
	    setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    }
    
    protected void configureEnclosingScrollPane() {
    	super.configureEnclosingScrollPane();
    	Container p = getParent();
    	if (p instanceof JViewport) {
    		Container gp = p.getParent();
    		if (gp instanceof JScrollPane) {
    			m_scrollPane = (JScrollPane)gp;
    			// A listener is added on each call that finds a scroll pane, so this depends on
    			// the superclass calling this method only when the table is placed in one.
    			m_scrollPane.addComponentListener(new SPComponentListener(this));
    		}
    	}
    }

    /**
     * this function updates the view with the new data contained in the model.
     */
    
    public void updateView() {
        if (m_resultTableModel == null) return;
        m_resultTableModel.updateModel();
        
		// Use all space.
		int tableWidth = getSize().width;
		
		TableColumnModel colModel = getColumnModel();
		colModel.setColumnSelectionAllowed(false);
		
		// Set Column 0 to half of tableWidth
		TableColumn column = colModel.getColumn(0);
		// Uses the size from the last layout. Before the table is laid out this is 0, so both
		// columns get preferred width 0.
		column.setPreferredWidth(tableWidth / 2);
		
		// Set Column 1 to half of tableWidth
		try {
		    column = colModel.getColumn(1);
	    	column.setPreferredWidth(tableWidth / 2);
	    } catch (Exception ex) {
	    	// Reached when there is no second column, because getColumn(1) throws. Column 0 then
	    	// takes the full width.
	    	column = colModel.getColumn(0);
	    	column.setPreferredWidth(tableWidth);
	    }
	}
    

	

	//--------------------------------------------------------------------
	// Tool Tip functions
	//--------------------------------------------------------------------
    public String getToolTipText(MouseEvent e) {
		SearchResultTableModel tipModel = new SearchResultTableModel();
		m_resultTable = new VxNavSearchResultTable(tipModel);
		m_resultTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		Object o = null;
		// The tip is the column 0 text of the row under the mouse, whatever column is hovered.
		o = (String)getValueAt(rowAtPoint(new Point(e.getX(),e.getY())),0);
		return((String)o);
	}
	
	public Point getToolTipLocation(MouseEvent e) {
	    int h = getRowHeight();
		// Snaps to the top of the hovered row. For example, with row height 16 and y 37, 37/16 is
		// 2, so y is 32, and the tip lines up at x 0 over that row.
		int y = (e.getY()/h)*h;
		return new Point(0,y);
	}

    public JToolTip createToolTip() {
		JToolTip tip = super.createToolTip();
		// The hand cursor is copied to the tip only when the table shows it, which matches
		// processMouseMotionEvent's choice.
		if(this.getCursor().equals(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR))) {
	    	tip.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		}
		tip.setBackground(new Color(255, 255, 204));
		return tip;
    }
    
	protected void processMouseMotionEvent(MouseEvent e) {
	    if(e != null) {
	        if(e.getID() == MouseEvent.MOUSE_EXITED) {
	    	    this.setCursor(Cursor.getDefaultCursor());
	    	    return;
		    }
		    int y = e.getY();
		    int h = getRowHeight();
		    int r = this.getRowCount();
		    // Row heights are taken as uniform. For example, with height 16, 3 rows and y 50, row
		    // 3 is not below 3, so the empty area below the rows gets the default cursor.
		    int row = y/h;
		    if(row < r) {
		        this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	        } else {
		       this.setCursor(Cursor.getDefaultCursor());
	        }
    	}
 		super.processMouseMotionEvent(e);
	}



	 protected void finalize() {
    }
}

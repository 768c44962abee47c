package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import vrts.shared.utilities.Debug;

/**
 * A single-row text field split into columns.
 * Each column is described by a ColumnizedTextHeader.
 * 
 * @see ColumnizedTextHeader
 * 
 */
public class ColumnizedTextField extends AbstractColumnizedTextComponent {
    
    public static final int BORDER_NONE   = 0;
    public static final int BORDER_LINE   = 1;
    public static final int BORDER_ETCHED = 2;
    public static final int BORDER_RAISED = 3;
    public static final int BORDER_SUNKEN = 4;
    
    private JPanel mainPanel;
    private JPanel tablePanel;
    
    // holds the JTextFieldHeader
    private JPanel columnPanel = null; 

    private int columnTableWidths [] = null; // column widths of the current table
    
    /**
     * Construct a field with a single column and a visible header.
     * 
     * @param columnHeader  The column's heading.
     */
    public ColumnizedTextField ( String columnHeader ) {
        this(new ColumnizedTextHeader(columnHeader), true);
    }

    /**
     * Construct a field with a single column.
     * 
     * @param columnHeader       The column's heading.
     * @param showTextFieldHeader Whether the textfield header (JTable) should be visible.
     */
    public ColumnizedTextField ( String columnHeader,
				 boolean showTextFieldHeader) {
        this(new ColumnizedTextHeader(columnHeader), showTextFieldHeader);
    }

    /**
     * Construct a field with a single column and a visible header.
     * 
     * @param columnHeader The single column heading.
     */
    public ColumnizedTextField (ColumnizedTextHeader columnHeader) {
        this(new ColumnizedTextHeader[] { columnHeader }, true);
    }

    /**
     * Construct a field with a single column.
     * 
     * @param columnHeader       The single column heading.
     * @param showTextFieldHeader Whether the textfield header (JTable) should be visible.
     */
    public ColumnizedTextField (ColumnizedTextHeader columnHeader,
				boolean showTextFieldHeader ) {
        this(new ColumnizedTextHeader[] { columnHeader }, 
	     showTextFieldHeader);
    }

    /**
     * Construct a set of columns with a visible header.
     * 
     * @param columnHeaderData Array of column headers.
     */
    public ColumnizedTextField (ColumnizedTextHeader[] columnHeaderData) {
        this(columnHeaderData, true);
    }

    /**
     * Construct a set of columns.
     * 
     * @param columnHeaderData Array of column headers.
     * @param showTextFieldHeader Whether the textfield header (JTable) should be visible.
     */
    public ColumnizedTextField (ColumnizedTextHeader[] columnHeaderData,
				boolean showTextFieldHeader ) {
        super(columnHeaderData, showTextFieldHeader);
	setTableDefaults();
        addTable();
    }

 
    /**
     * Clear the columns.
     * 
     */
    public void clear ( ) {
        for (int i = 0; i < table.getColumnCount(); i++)
            setValueAt("", i);
    }

    /**
     * Get the border.
     * 
     * @return Border The border.
     */
    public Border getBorder() {
        return tablePanel.getBorder();
    }

    /**
     * Return the current border insets.
     *
     * @return The border insets.
     */
    public Insets getCurrentBorderInsets () {
	Border border = tablePanel.getBorder();
	if (null == border) return new Insets(0,0,0,0);
	else return border.getBorderInsets(tablePanel);
    }
    
    /**
     * Get the text area size.
     * 
     * @return Dimension The size.
     */
    public Dimension getTextAreaSize () {
        return tablePanel.getSize();
    }

    /**
     * Return the contents of the text as a string.
     *
     * @return The text.
     */
    public String getText ( ) {
	String text = "";
	int count = table.getColumnCount();
	String subtext;
	if (count > 0) {
	    subtext = getValueAt(0);
	    if (subtext != null && !subtext.equals(""))
	        text = subtext;
	    for (int i = 1; i < count; i++) {
		subtext = getValueAt(i);
    	        if (subtext != null && !subtext.equals(""))
		    text += " " + getValueAt(i);
	    }
	}
	return text;
    }

    /**
     * Get the text array.
     * 
     * @return String [] The text array, or null if all columns are empty.
     */
    public String[] getTextArray() {
	boolean returnNull = true;
	String text[] = new String[table.getColumnCount()];
	for (int i = 0; i < table.getColumnCount(); i++) {
	    text[i] = getValueAt(i);
	    if (!text[i].equals("")) returnNull = false;
	}
	return returnNull ? null : text;
    }

    
    /**
     * Get the actual TextFieldHeader.
     *
     * @return JTableHeader - The header
     */
    public JTableHeader getTextFieldHeader ( ) {
        return table.getTableHeader();
    }
    
    /**
     * Hide the column by setting all its widths to 0.
     *
     * @param columnNo
     */
    public void hideColumn ( int columnNo ) {
	final boolean doDebug = Debug.doDebug(32);
        TableColumnModel tableColumnModel = table.getColumnModel();
        final int numberColumns = table.getColumnCount();
        if (doDebug) {
            debugPrintln("hideColumn(): columnNo = "+columnNo);
        }
        // if no data saved, initialize it
        if (null == columnTableWidths) {
            columnTableWidths = new int[numberColumns];
            for (int i=0; i < numberColumns; ++i) {
                TableColumn tableColumn = tableColumnModel.getColumn(i);
                if (null != tableColumn) {
                    columnTableWidths[i] = tableColumn.getWidth();
                }
            }
        }
        // reset the width of the column
        if (columnNo >= 0 && columnNo < numberColumns) {
            TableColumn tableColumn = tableColumnModel.getColumn(columnNo);
            if (doDebug) {
                debugPrintln("hideColumn(): tableColumn = "+tableColumn);
            }
            if (null != tableColumn) {
                // save old value, unless the column is already hidden
                if (tableColumn.getMaxWidth() != 0)
                    columnTableWidths[columnNo] = tableColumn.getWidth();
                // clear the columns
                if (doDebug) {
                    debugPrintln("hideColumn(): setting width to 0");
                }
                tableColumn.setMinWidth(0);
                tableColumn.setMaxWidth(0);
                tableColumn.setWidth(0);
                tableColumn.setPreferredWidth(0);
            }
        }
        // redraw after change
        repaint();
    }
    
    /**
     * Show the column by setting the widths to their proper values
     * saved from hideColumn().
     *
     * @param columnNo
     */
    public void showColumn ( int columnNo ) {
	final boolean doDebug = Debug.doDebug(32);
        TableColumnModel tableColumnModel = table.getColumnModel();
        final int numberColumns = table.getColumnCount();
        if (doDebug) {
            debugPrintln("showColumn(): columnNo = "+columnNo);
        }
        // if no data saved, we can't restore it
        if (null == columnTableWidths) return;
        // reset the width of the column
        if (columnNo >= 0 && columnNo < numberColumns) {
            TableColumn tableColumn = tableColumnModel.getColumn(columnNo);
            if (doDebug) {
                debugPrintln("showColumn(): tableColumn = "+tableColumn);
            }
            if (null != tableColumn) {
                // restore to saved value
                int columnTableWidth = columnTableWidths[columnNo];
                if (doDebug) {
                    debugPrintln("showColumn(): setting width to "+columnTableWidth);
                }
                tableColumn.setMaxWidth(Integer.MAX_VALUE);
                tableColumn.setWidth(columnTableWidth);
                tableColumn.setPreferredWidth(columnTableWidth);
            }
        }
        // redraw after change
        repaint();
    }
    
    /**
     * Selection of the contents is not supported; this does nothing.
     * 
     */
    public void selectAll ( ) {
	if (!editable) return;
    }
    
    /**
     * Selection of the contents is not supported; this does nothing.
     * 
     * @param startPosition The starting position.
     * @param endPosition The end position.
     */
    public void select (int startPosition, int endPosition) {
	if (!editable) return;
    }
     
    /**
     * Set the border.
     * <p>
     * The border is applied to the panel holding the table; if the header
     * is shown, its padding is adjusted to line up with the border.
     *
     * @param b the border to apply to the field
     */
    public void setBorder(Border b) {
	tablePanel.setBorder(b);
	tablePanel.revalidate();
	if (showTableHeader)
	    adjustTextFieldHeaderPadding();
    }

    /**
     * Set the border style.
     *
     * @param style the style of border to apply to the field
     */
    public void setBorderStyle(int style) {
	final boolean doDebug = Debug.doDebug(32);
	String s = "setBorderStyle(): setting border style to ";
	Border b = null;

	switch (style) {
	case BORDER_NONE:
	    if (doDebug)
		s += "BORDER_NONE";
	    b = new EmptyBorder(new Insets(0,0,0,0));
	    break;
	case BORDER_LINE:
	    if (doDebug)
		s += "BORDER_LINE";
	    b = new LineBorder(Color.black, 1);
	    break;
	case BORDER_ETCHED:
	    if (doDebug)
		s += "BORDER_ETCHED";
	    b = new EtchedBorder();
	    break;
	case BORDER_RAISED:
	    if (doDebug)
		s += "BORDER_RAISED";
	    b = new BevelBorder(BevelBorder.RAISED);
	    break;
	case BORDER_SUNKEN:
	    if (doDebug)
		s += "BORDER_SUNKEN";
	    b = new BevelBorder(BevelBorder.LOWERED);
	    break;
	default:
	    if (doDebug)
		s += "Invalid style";
	    errorPrintln("setBorderStyle("+style+"): ERROR - invalid style");
	    return;
	}
	if (doDebug)
            debugPrintln(s);
	
	this.setBorder(b);
    }     
    
    /**
     * Set the enable / disable state.
     * 
     * @param aFlag If true then enable, else disable.
     */
    public void setEnabled(boolean aFlag) {
	table.setEnabled(aFlag);
	if (!aFlag) {
	    table.setForeground(Color.gray);
            table.getTableHeader().setForeground(Color.gray);
	    repaint();
	}
	else {
	    table.setForeground(Color.black);
            table.getTableHeader().setForeground(Color.black);
	    repaint();
	}
    }

    /**
     * Set the focused state for highlighting.
     *
     * @param aFlag If true then highlight, else turn off the highlighting.
     */
    public void setFocused(boolean aFlag) {
	JList jb = new JList();
	if (aFlag) {
	    table.setForeground(jb.getSelectionForeground());
	    table.setBackground(jb.getSelectionBackground());
	}
	else {
	    table.setForeground(jb.getForeground());
	    table.setBackground(jb.getBackground());
	}
    }


    /**
     * Set the text.
     * 
     * @param text The new text.
     */
    public void setText(String text) {
	setText(text, true);
    }
    
    /**
     * Set the text.
     * 
     * @param text The new text.
     * @param parse If true then parse, else do not parse.
     */
    public void setText(String text, boolean parse) {
	if (!parse) {
	    setText(new String [] { text });
	}
	else {
	    /** parse based on whitespace */
	    StringTokenizer tokens = new StringTokenizer(text);
	    String [] textarray = new String[tokens.countTokens()];
	    int i = 0;
	    while (tokens.hasMoreElements()) {
		textarray[i] = tokens.nextToken();
		i++;
	    }
	    setText(textarray);
	}
    }

    /**
     * Set the text.
     * 
     * @param text The new text.
     */
    public void setText (String text[]) {
	if (null == text) {
	    clear();
	}
	else {
	    for (int i = 0; i < table.getColumnCount(); i++) {
		if (i < text.length) {
		    if (Debug.doDebug(32))
			debugPrintln(32, "setText(): setting text to " + text[i]);
		    setValueAt(text[i].trim(), i);
		}
		else {
		    if (Debug.doDebug(32))
			debugPrintln(32, "setText(): setting text to null");
		    setValueAt("", i);
		}
	    }
	}
    }
    
    protected JTable createTable(AbstractColumnizedTableModel model){
	return new JTable(model) {
	    String h = "ColumnizedTextField/innerJTable";
	    
	    public boolean isFocusable () {	
		return false;
	    } 
		
	    protected JTableHeader createDefaultTableHeader ( ) { 
		return new JTableHeader(columnModel) {
		    public boolean isFocusable () {	
			return false;
		    } 
		};
	    }
	};
    }

    protected AbstractColumnizedTableModel createTableModel(ColumnizedTextHeader[]headers){
	return new ColumnizedTextFieldTableModel(headers);
    }

 
    protected void debugPrintln(int level, String msg) {
	Debug.println(this, level, msg);
    }
    
    protected JTable getTable() {
	return table;
    }

    protected void setTableDefaults() {
	table.setUI(new MyTableUI());
	table.setShowGrid(false);
	table.setCellSelectionEnabled(false);
	table.setRowSelectionAllowed(false);
	table.setColumnSelectionAllowed(false);
	table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    
    //-------------------------------------------
    // Private methods
    //-------------------------------------------

    /**
     * configure the table field
     */
    private void addTable()
    {
        mainPanel =  new JPanel();
        mainPanel.setLayout(new BorderLayout());
        
        tablePanel = new JPanel(new BorderLayout());
        tablePanel.add(table, "Center");
        mainPanel.add(tablePanel, "Center");
        
        if (showTableHeader) {
            columnPanel = new JPanel(new BorderLayout());
            columnPanel.add(table.getTableHeader(), "Center");
	    adjustTextFieldHeaderPadding();
            mainPanel.add(columnPanel, "North");
        }
        add(mainPanel, "Center");
    }

    /**
     * Add padding to the TextFieldHeader to prevent it from overlapping
     * the border.
     */
    private void adjustTextFieldHeaderPadding() {
	Insets tablePanelInsets = getCurrentBorderInsets();
	columnPanel.setBorder(
	  new EmptyBorder(
	    new Insets(0, tablePanelInsets.left, 0, tablePanelInsets.right)));
    }
  
    private String getValueAt (int theColumn) {
	return (String)tableModel.getValueAt(0, theColumn);
    }
    
    private void setValueAt(Object theValue, int theColumn) {
        tableModel.setValueAt(theValue, 0, theColumn);
    }
    

    //-------------------------------------------
    // inner classes
    //-------------------------------------------
 
     class ColumnizedTextFieldTableModel 
                          extends AbstractColumnizedTableModel {

	private String     columnValues[];
        
	public ColumnizedTextFieldTableModel (ColumnizedTextHeader[] columnHeaderData) {
	    super(columnHeaderData);
	    columnValues = new String[numberColumns];
	    for (int i=0; i < numberColumns; i++)
	        columnValues[i] = "";
	}

        public int getRowCount () {
            return 1;
        }

	public Object getValueAt (int rowIndex, int columnIndex) {
	    if (!verifyIndices(rowIndex, columnIndex)) {
		return null;
	    }
	    return columnValues[columnIndex];
	}


	public void setValueAt (Object aValue, int rowIndex, int columnIndex) {
	    if (!verifyIndices(rowIndex, columnIndex)) {
		return;
	    }
	    if ( ! (aValue instanceof String) && (aValue != null)) {
		ColumnizedTextField.this.errorPrintln("ColumnizedTextFieldTableModel/setValueAt():"+
			" aValue not a string: " + aValue.getClass());
		return;
	    }
	    if (Debug.doDebug(32))
		ColumnizedTextField.this.debugPrintln(32,
		    "ColumnizedTextFieldTableModel/setValueAt():"+
		      " setting value of column "+columnIndex+" to "+aValue);
	    columnValues[columnIndex] = (String)aValue;
	    fireTableCellUpdated(columnIndex);
	}

	/**
	* The model has a single row, so any row index other than 0 is
	* out of range.
	* Returns true if the rowIndex is out of range. Otherwise it returns false.
	*/
	protected boolean rowIndexOutOfRange(int rowIndex) {
	    return (rowIndex != 0);
	}

        private void fireTableCellUpdated(int columnIndex) {
            fireTableCellUpdated(0, columnIndex);
        }
    }   

    class MyTableUI extends BasicTableUI {
	protected MouseInputListener createMouseInputListener() {
	    return new MyMouseInputHandler();
	}

	// mouse presses are ignored, so the table cannot be selected or edited by mouse
	class MyMouseInputHandler extends MouseInputHandler {
	    public void mousePressed(MouseEvent e) {
		if (table.isEnabled() &&
		    SwingUtilities.isLeftMouseButton(e) &&
		    (e.getClickCount() == 2)) {
		    return;
		}
	    }
	}

    }
}

package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import vrts.common.swing.JVTable;
import vrts.common.swing.JVTablePane;
import vrts.common.utilities.framework.BaseDialog;
import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

/**
 * A dialog with an image and text prompt above a table, and an optional
 * "Don't show me this dialog again" checkbox.
 */

public class TableDialog extends BaseDialog
{
    /**
     *	constants that indicate the static location of the checkbox text
     */
    public static final int LEFT = 2;
    public static final int RIGHT = 4;
    public static final int CENTER = 0;

    public static final Image DEFAULT_IMAGE = SharedUtil.getImage( URL_GF_warning );

    private static final int DEFAULT_DEBUG_LEVEL = 16;
    private static final int WARNING_DEBUG_LEVEL = 1;
    private static final int PADDING = 20;  // space around text label
    private static final int VERTICAL_GAP = 15;  // gap between vertically stacked components

    private ActionListener actionListener_ = null;

    private JCheckBox dontShowMeAgainCheckbox_ = null;
    private MultilineImagePanel textLabel_;
    private JPanel mainPanel_;
    private Window parentWindow_ = null;
    private boolean showDontShowMeAgain_;
    // table properties
    private String[] tableHeaders_ = null;
    protected JVTable dialogTable_ = null;
    private DefaultTableModel dialogTableModel_ = null;
    private boolean enableDragDrop = true;

    /**
     * called by the parent
     *
     * @param parent Frame required by parent of the dialog. Can be null
     * @param title  String title of the dialog box.
     *
     * @param image The image to be used in the dialog.  This must be a valid object.
     * If you do not know which to use, use the constant TableDialog.DEFAULT_IMAGE
     * @param text  the text to appear next to the image.
     * @param tableHeaders The headers for the table
     * @param showDontShowMeAgain  true if this dialog should have the "Don't show me this
     * dialog again" checkbox.
     * @param actionListener a handler for our events
     * @param allowRowSelection A boolean value that indicates whether a row can be
     * selected.
     * @param hasDiscription A boolean value that indicates whether we want to autoAdjust
     * the column width.
     * @param helpButton  a boolean value that indicates if you want a help button on
     * the dialog that allows the user to request help.
     */
    public TableDialog( Frame parent, String title, Image image, String text,
			String [] tableHeaders, boolean showDontShowMeAgain, ActionListener actionListener,
			boolean allowRowSelection, boolean hasDiscription, boolean helpButton )
    {
	super( parent, title, true, actionListener );
	init( parent, image, text, tableHeaders, showDontShowMeAgain, actionListener, allowRowSelection,
	      hasDiscription, helpButton );
    } // end TableDialog


    /**
     *called by the parent with a title shown above the table
     *@param tableTitle String title shown above the table.
     */
    public TableDialog( Frame parent, String title, Image image, String text,
			String [] tableHeaders, boolean showDontShowMeAgain, ActionListener actionListener,
			boolean allowRowSelection,String tableTitle, boolean enableDragDrop )
    {
	super( parent, title, true, actionListener );
	this.enableDragDrop = enableDragDrop;
	init( parent, image, text, tableHeaders, showDontShowMeAgain, actionListener, allowRowSelection,
	      true, false,tableTitle,null );
    } // end TableDialog

    /** Dialog parent **/
    public TableDialog( Dialog parent, String title, Image image, String text,
			String [] tableHeaders, boolean showDontShowMeAgain, ActionListener actionListener,
			boolean allowRowSelection)
    {
	super( parent, title, true, actionListener );
	init( parent, image, text, tableHeaders, showDontShowMeAgain, actionListener, allowRowSelection,
	      true, false,null,null);
    } // end TableDialog

    /** Dialog parent **/
    public TableDialog( Dialog parent, String title, Image image, String text,
			String [] tableHeaders, boolean showDontShowMeAgain, ActionListener actionListener,
			boolean allowRowSelection, boolean enableDragDrop )
    {
	super( parent, title, true, actionListener );
	this.enableDragDrop = enableDragDrop;
	init( parent, image, text, tableHeaders, showDontShowMeAgain, actionListener, allowRowSelection,
	      true, false,null,null);
    } // end TableDialog
    /**
     *called by the parent with a title shown above the table
     *@param tableTitle String title shown above the table.
     */
    public TableDialog( Dialog parent, String title, Image image, String text,
			String [] tableHeaders, boolean showDontShowMeAgain, ActionListener actionListener,
			boolean allowRowSelection,String tableTitle, boolean enableDragDrop )
    {
	super( parent, title, true, actionListener );
	this.enableDragDrop = enableDragDrop;
	init( parent, image, text, tableHeaders, showDontShowMeAgain, actionListener, allowRowSelection,
	      true, false,tableTitle,null);
    } // end TableDialog

    /**
       configures the dialog with the default image

       @param parent Dialog required by parent of the dialog. Can be null
       @param title  String title of the dialog box.
       @param text  the text to appear next to the image.
       @param tableHeaders The headers for the table
       @param showDontShowMeAgain  true if this dialog should have the "Don't show me this dialog again" checkbox.
       @see #TableDialog(Dialog, String, Image, String, String[], boolean, ActionListener, boolean)
       @see #TableDialog(Dialog, String, Image, String, String[], boolean, ActionListener)
    */
    public TableDialog( Dialog parent, String title, String text, String[] tableHeaders, boolean showDontShowMeAgain ){
	this( parent, title, DEFAULT_IMAGE, text, tableHeaders, showDontShowMeAgain, (ActionListener) null);
    }  // end TableDialog


    /**  used when parent dialog is available */
    public  TableDialog( Dialog parent, String title, Image image, String text,
			 String [] tableHeaders, boolean showDontShowMeAgain )
    {
	this( parent, title, image, text, tableHeaders, showDontShowMeAgain, (ActionListener)null);
    } // end TableDialog






    /** Dialog parent with an action listener */
    public  TableDialog( Dialog parent, String title, Image image, String text,
			 String [] tableHeaders, boolean showDontShowMeAgain, ActionListener actionListener)
    {
	this( parent, title, image, text, tableHeaders, showDontShowMeAgain, actionListener, false);
    } // end TableDialog




    /**
       configures the dialog with the default image

       @param parent Frame required by parent of the dialog. Can be null
       @param title  String title of the dialog box.
       @param text  the text to appear next to the image.
       @param tableHeaders The headers for the table
       @see #TableDialog(Frame, String, Image, String, String[], boolean, ActionListener, boolean, String, boolean)
    */
    public TableDialog( Frame parent, String title, String text, String[] tableHeaders ) {
	this( parent, title, DEFAULT_IMAGE, text, tableHeaders, false, (ActionListener) null, false, null, false);
    }  // end TableDialog


    /**
       configures the dialog with the default image

       @param parent Dialog required by parent of the dialog. Can be null
       @param title  String title of the dialog box.
       @param text  the text to appear next to the image.
       @param tableHeaders The headers for the table
       @see #TableDialog(Dialog, String, Image, String, String[], boolean, ActionListener, boolean)
    */
    public TableDialog( Dialog parent, String title, String text, String[] tableHeaders )    {
	this( parent, title, DEFAULT_IMAGE, text, tableHeaders, false, (ActionListener) null,false);
    }  // end TableDialog


    private void init(Window parent, Image image, String text, String [] tableHeaders, boolean showDontShowMeAgain,
		      ActionListener actionListener, boolean allowRowSelection, boolean hasDiscription, boolean helpButton) {
	init( parent, image, text, tableHeaders, showDontShowMeAgain, actionListener, allowRowSelection,
	      hasDiscription, helpButton,null,null);
    }

    private void init(Window parent, Image image, String text, String [] tableHeaders, boolean showDontShowMeAgain,
		      ActionListener actionListener, boolean allowRowSelection, boolean hasDiscription, boolean helpButton, String tableTitle, DefaultTableModel model) {

	actionListener_ = actionListener;
	parentWindow_ = parent;
	showDontShowMeAgain_ = showDontShowMeAgain;
	tableHeaders_ = tableHeaders;
	setLayout( new BorderLayout(  ));
	mainPanel_ = new JPanel( new BorderLayout( 0, VERTICAL_GAP ));
	mainPanel_.setBorder( new EmptyBorder( new Insets( PADDING, PADDING, PADDING, PADDING )));

	textLabel_ = createHeaderLabel( image, text );
	mainPanel_.add( textLabel_, BorderLayout.NORTH );
	mainPanel_.add( createSouthPanel(allowRowSelection, helpButton), BorderLayout.SOUTH);
	addTableToDialog(allowRowSelection, hasDiscription, tableTitle,model);
	add( mainPanel_, BorderLayout.CENTER);
	if ( !allowRowSelection ) {
	    getRootPane().setDefaultButton(okButton_);
	}
	pack();
    }



    /**
     * returns the value of the "Don't show me this dialog again" checkbox
     * @return returns null if there was no DontShowMeAgain checkbox
     */
    public Boolean getDontShowMeAgain()    {
	Boolean state = null;
	if( dontShowMeAgainCheckbox_ != null ) {
	    state = new Boolean( dontShowMeAgainCheckbox_.isSelected() );
	}
	return state;
    }



    /**
     *	property: text
     *	set the text in the main part of the panel.
     *
     * @param text the new text to appear in the central part of the panel.
     * note that this method does NOT cause the dialog to repack.
     */
    public void setText( String text )	    {
	textLabel_.setLongText( text );
    }


    /**
     * makes the dialog visible or invisible and sets its location relative to
     * its parent window
     *
     * @param tf true if for the dialog to show; false if hidden
     */
    @Override
    public void setVisible( boolean tf )    {
	try {
	    if( tf ) {
		debugPrint( "setVisible(" + tf + "): dontShowMeAgain() = " + dontShowMeAgain() );
		if( dontShowMeAgain() ) return;
		Window w = getWindow();
		if( null != w ) {
		    setLocationRelativeTo( w );
		}
	    }
	    super.setVisible( tf );
	} catch ( Exception e ) {
	    e.printStackTrace( Debug.out );
	}
    }


    @Override
    protected void okButton_clicked()
    {
	if ( actionListener_ != null ) {
	    fireOkButtonClicked();
	} else {
	    setVisible( false );
	}
    }

    @Override
    protected void helpButton_clicked()
    {
	if ( actionListener_ != null ) {
	    fireActionPerformed("help");
	}
    }

    private void addTableToDialog(boolean allowRowSelection, boolean hasDiscription, String tableTitle,
				  DefaultTableModel model) {
	JPanel tablePanel = createTable(allowRowSelection,tableTitle,hasDiscription);
	mainPanel_.add(tablePanel, BorderLayout.CENTER);
	pack();
    }


    private JPanel createTable(boolean allowRowSelection,String tableTitle,boolean hasDescription) {
	final JPanel tablePanel = new JPanel();
	tablePanel.setLayout(new BorderLayout());
	dialogTableModel_ = new DefaultTableModel(tableHeaders_, 0) {
		@Override
		public boolean isCellEditable(int row, int column)
		{
		    return false;
		}
	    };
	JVTablePane mvpane = new JVTablePane(dialogTableModel_, true, enableDragDrop);
	dialogTable_ = mvpane.getTable();
	dialogTable_.setRowSelectionAllowed(allowRowSelection);
	dialogTable_.setColumnSelectionAllowed(false);
	dialogTable_.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);


	if(hasDescription) {
	    autoAdjust();
	}
	Color color = getBackground();
	FocusedLineBorder focusedBorder = new FocusedLineBorder(color,
								dialogTable_,
								mvpane);
	dialogTable_.addMouseMotionListener(new MouseMotionAdapter() {
		@Override
		public void mouseMoved(MouseEvent e) {
		    Point p = e.getPoint();
		    int row = dialogTable_.rowAtPoint(p);
		    int column = dialogTable_.columnAtPoint(p);
		    dialogTable_.setToolTipText(String.valueOf(dialogTable_.
							       getValueAt(row,column)));
		}
	    } );
	TableColumn lastColumn = dialogTable_.getColumnModel().getColumn(tableHeaders_.length-1);
	lastColumn.setCellRenderer(new MultilineTableCell());
	dialogTable_.setShowHorizontalLines(true);
	mvpane.setBorder(new CompoundBorder(focusedBorder,mvpane.getBorder()));
	mvpane.setPreferredSize(new Dimension(600, 200));
	MultilineLabel tableTitleLabel = null;
	tableTitleLabel = new MultilineLabel(tableTitle);
	tableTitleLabel.setFont(tablePanel.getFont());
	tablePanel.add(tableTitleLabel,BorderLayout.NORTH);
	// no drop target on the table pane
	mvpane.setDropTarget(null);
	tablePanel.add(mvpane, BorderLayout.CENTER);
	return tablePanel;
    }

    private MultilineImagePanel createHeaderLabel( Image image, String text )
    {
	MultilineImagePanel label = new MultilineImagePanel( image, text, (image != null) ? 10 : 0);
	label.setBorderStyle(MultilineImagePanel.BORDER_NONE);
	return label;
    } // end createHeaderLabel



    private boolean dontShowMeAgain() {
	return (null != dontShowMeAgainCheckbox_ && dontShowMeAgainCheckbox_.isSelected());
    }

    private Window getWindow() {
	if( null == parentWindow_ ){
	    Component component = getParent();
	    Debug.doDebug( DEFAULT_DEBUG_LEVEL );
	    while( component != null && !(component instanceof Window) ) {
		component = component.getParent();
	    }
	    parentWindow_ = (Window)component;
	}
	return parentWindow_;
    }

    public void setData( Enumeration elements )	{
	populateTable( elements, true );
    }



    public void addRows( Object[][] columnValues ) {
	if ( !isOkayToAddRow() ) return;
	if ( columnValues == null ) return;
	for ( int i = 0; i < columnValues.length; ++i ) {
	    dialogTableModel_.addRow( columnValues[i] );
	}
    }

    public void addRow( Object[] columnValues ) {
	if ( !isOkayToAddRow() ) return;
	dialogTableModel_.addRow( columnValues );
    }


    public void addRow( Object rowData ) {
	try	{
	    if ( !isOkayToAddRow() ) return;
	    if ( dialogTable_.getColumnCount() != 1 ) {
		debugPrint( WARNING_DEBUG_LEVEL, "populateTable(Object): WARNING - more than one column in table" );
	    }
	    dialogTableModel_.addRow( new Object[] { rowData });
	} catch ( Exception e )	{
	    e.printStackTrace( Debug.out );
	}
    }

    public void removeRows() {
	dialogTableModel_.setRowCount(0);
    }

    private void populateTable( Enumeration rowValues, boolean removeAll )
    {
	if ( !isOkayToAddRow() ) return;
	try	{
	    int nColumns = dialogTableModel_.getColumnCount();
	    Object columnValues[] = new Object[nColumns];

	    if ( removeAll == true ) {
		dialogTableModel_.setRowCount(0);
	    }

	    Object element;
	    TableDialogRowValue rowValue;
	    while ( rowValues.hasMoreElements() ) {
		element = rowValues.nextElement();
		if ( element == null ) continue;

		try {
		    rowValue = (TableDialogRowValue)element;
		    for ( int columnIndex = 0; columnIndex < nColumns; ++columnIndex )	{
			columnValues[columnIndex] = rowValue.getTableDialogColumnValue( columnIndex );
		    } // end for (int columnIndex = ...
		} catch ( ClassCastException cce ) {
		    for ( int columnIndex = 0; columnIndex < nColumns; ++columnIndex )	{
			columnValues[columnIndex] = getTableDialogColumnValue( element, columnIndex );
		    }
		}
		dialogTableModel_.addRow( columnValues );
	    } // end while (rowValues.hasMoreElements())
	} catch ( Exception e )	{
	    e.printStackTrace( Debug.out );
	}
    } // end populateTable




    protected Object getTableDialogColumnValue( Object rowValue, int columnIndex ) {
	return (columnIndex == 0) ? rowValue : null;
    }


    private JPanel createSouthPanel(boolean allowRowSelection, boolean helpButton) {
	JPanel panel = new JPanel();
	panel.setLayout( new GridBagLayout(  ));

	if ( showDontShowMeAgain_ )	{
	    dontShowMeAgainCheckbox_ = new JCheckBox( LocalizedConstants.LB_Dont_show_again );
	}
	JPanel buttonPanel;
	if ( allowRowSelection == false ) {
	    buttonPanel = createButtonPanel( "OK", (helpButton)?HELP:BUTTON_NONE, "none", "none", "none" );
	    setDefaultButton( getButton("OK") );
	} else {
	    buttonPanel = createButtonPanel(false,false);
	    setDefaultButton( getButton("CANCEL") );
	}
	if( null != dontShowMeAgainCheckbox_ ) {
	    GUIHelper.addTo( panel, dontShowMeAgainCheckbox_, 15, 0, new Insets( 0, 0, VERTICAL_GAP, 0 ), 1.0, 1.0, 0, 1 );
	}
	GUIHelper.addTo( panel, buttonPanel, 14, 0, new Insets( 0, 0, 0, 0 ), 1.0, 0.0, 0, 0 );
	return panel;
    }


    private void autoAdjust() {
	// set up the array ncols wide to indicate the relative portion
        // of the table width is filled by the each column
	int ncols = tableHeaders_.length;
	double[] sizes = new double[ncols];
	for ( int i = 0; i < (ncols-1); i++ ) sizes[i] = 1.0/ncols;
	sizes[ncols-1] = (float)ncols/ncols;
	dialogTable_.autoAdjustColumnsToViewportSize(sizes);
    }

    public void selectAllRows() {
	if( dialogTable_.getRowSelectionAllowed() ) {
	    dialogTable_.selectAll();
	}
    }


    public int[] getSelectedRows() {
	return dialogTable_.getSelectedRows();
    }


    private boolean isOkayToAddRow() {
	return ( isVisible() || !dontShowMeAgain() );
    }
}

/*
 * Builds a dialog that lets the user reorder, show or hide, and left-, right- or center-justify
 * the columns of a table reached through a TableColumnMediator, then commits the result when OK is
 * chosen. The constructor lays out captions, a three-column list with one row per table column,
 * and a Move Up, Move Down, Show and Hide button stack. It then calls reset, which copies the
 * mediator's columns into allColumns (visible ones in view order, hidden ones after) and rebuilds
 * the visibility bits and a working justification map. ColumnTableModel reads and writes those
 * shared fields, so check-box edits, the space key and the buttons only change this working copy.
 * When the OK option is chosen, processOK turns row order and visibility into view indexes,
 * applies justifications through cell renderers and asks the mediator to commit only if something
 * changed.
 */
package vrts.common.swing.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.BitSet;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import vrts.common.swing.AbstractVAction;
import vrts.common.swing.BooleanCheckBoxCellEditor;
import vrts.common.swing.JVButton;
import vrts.common.swing.JVOptionChooser;
import vrts.common.swing.JVScrollPane;
import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.table.treetable.TreeTableModel;
import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.FocusedLineBorder;
import vrts.common.utilities.MultilineLabel;
import vrts.common.utilities.SelectableTableObject;
import vrts.common.utilities.TableLayout;
import vrts.common.utilities.Util;
import vrts.shared.utilities.SharedUtil;

/**
 * This class presents a GUI to modify the JVTable visual appearance in the
 * following ways: 1. changing column order 2. hiding or showing a column 3.
 * changing column justification.
 */
public class TableColumnLayoutOptionChooser extends JVOptionChooser
{
    // gives access to the edited table and its column state
    private TableColumnMediator columnMediator;

    // the JTable used to display all the columns
    private JVTable columnTable;

    /**
     * Holds the list; its insets and vertical scrollbar feed the width that reset computes.
     */
    private JVScrollPane scroller;

    /**
     * Rows of the list in display order: visible columns in view order first, then hidden ones.
     * moveSelection reorders it and processOK reads it to assign view indexes.
     */
    private VTableColumn[] allColumns;

    // column indexes of the column table
    private static final int COL_ID_CH_SHOW = 0;

    private static final int COL_ID_CH_COLUMN_NAME = 1;

    private static final int COL_ID_CH_JUSTIFICATION = 2;

    /**
     * Header texts of the list, indexed by the COL_ID_CH_ constants.
     */
    private String[] columnHeaders = { LocalizedConstants.CH_Show,
        LocalizedConstants.CH_Column,
        LocalizedConstants.CH_Justification };

    /**
     * Working Show state; the model and processOK read it through each column's data model index,
     * and each reset rebuilds it.
     */
    private BitSet visibility;

    /**
     * The same model that columnTable uses; every button action listens to it.
     */
    private ColumnTableModel columnTableModel;

    /**
     * Added to the selected row index by moveSelection and by the enabling check in
     * DirectionAction.
     */
    private static final int UP_DIRECTION = -1;

    private static final int DOWN_DIRECTION = +1;

    /**
     * Minimum width of the list, and its starting width before reset fits it to the column names.
     */
    private static final int COLUMN_TABLE_PREF_WIDTH = 250;

    private static final int COLUMN_TABLE_PREF_HEIGHT = 200;

    /**
     * Working justification per data model index, seeded from the mediator's list and updated by
     * the Justification editor; processOK applies it and hands it to the mediator.
     */
    private HashMap<Integer, Integer> justificationList;

    // constructors

    /**
     * Constructs a <code>TableColumnLayoutOptionChooser</code> object.
     */
    public TableColumnLayoutOptionChooser( TableColumnMediator _columnMediator)
    {
        super( OK_CANCEL_HELP_OPTION, new JPanel());

        // Stored first because the default-justification load below and reset at the end both go
        // through it; the Justification cells also read the defaults it loads.
        columnMediator = _columnMediator;

        // Load the default justification info from users preference file.
        columnMediator.loadDefaultJustificationPreferences();

        columnTable = createTable();
        // createTable installs a ColumnTableModel, so this cast holds; the model is kept to fire
        // change events and to register the button actions as listeners.
        columnTableModel = (ColumnTableModel)columnTable.getModel();

        JComponent optionPanel = ( JComponent )getMessage();

        // the panel layout
        final int gap = 9;
        // column widths are -1.0 for columns that grow with the dialog
        final double[][] sizes = { { -2.0, // first captions column
            gap, -1.0, // selected column data column
            gap, -2.0 }, // button column

            {
                -2.0, // first multiline caption row
                gap, -2.0, // second multiline caption row
                gap,
                -1.0, // column table row
                gap, -2.0 } // bottom row
        };

        optionPanel.setLayout( new TableLayout( sizes ));

        MultilineLabel caption1 = new MultilineLabel( LocalizedConstants.COLLAYOUT_Caption1 );
        // Both captions span grid columns 0 to 4, the full width, on rows 0 and 2; the gap entries
        // of the sizes array separate them.
        optionPanel.add( caption1, "0,0,4,0" );

        MultilineLabel caption2 = new MultilineLabel( LocalizedConstants.COLLAYOUT_Caption2 );
        optionPanel.add( caption2, "0,2,4,2" );

        scroller = new JVScrollPane( columnTable );

        final FocusedLineBorder focusBorder = new FocusedLineBorder( getBackground(),
            columnTable,
            scroller );

        // Keeps the scroller's own border inside and adds the FocusedLineBorder, built from the
        // background colour, the table and the scroller, around it.
        scroller.setBorder( new CompoundBorder( focusBorder,
            scroller.getBorder()));

        // Starting size only; reset replaces it with a width fitted to the column names.
        scroller.setPreferredSize( new Dimension( COLUMN_TABLE_PREF_WIDTH,
            COLUMN_TABLE_PREF_HEIGHT ));

        // The list spans grid columns 0 to 2 on row 4, the row that grows, and the button stack
        // sits alone in column 4 of the same row.
        optionPanel.add( scroller, "0,4,2,4" );
        optionPanel.add( createButtonPanel(), "4,4,f,f" );

        // Commits only through the vetoable option-selection event; processOK is declared to throw
        // PropertyVetoException, which this listener passes on.
        addVetoableChangeListener( new VetoableChangeListener()
        {
            public void vetoableChange( PropertyChangeEvent e )
                throws PropertyVetoException
            {
                String propertyName = e.getPropertyName();

                if ( propertyName.equals( "vVetoableOptionSelected" ))
                {
                    // Reads the inherited value field rather than the event's new value; 0 is the
                    // option that triggers processOK, and every other option leaves the table
                    // untouched.
                    Integer V_VETOABLE_OPTION_SELECTED = ( Integer )
                        value;

                    if ( 0 == V_VETOABLE_OPTION_SELECTED.intValue())
                    {
                        processOK( e );
                    }
                }
            }
        } );

        // Fills allColumns, visibility and justificationList; until then the model reports zero
        // rows because allColumns is null.
        reset();
    }

    // operations

    /**
     * Reset the chooser to the last explicitly set state
     */
    public void reset()
    {
        // Rebuilds all working state from the mediator, discarding uncommitted edits; the returned
        // width covers only the name and check-box columns.
        int columnTablePreferredWidth = initializeColumnState();

        // allColumns was replaced, so the whole list must recount its rows and repaint.
        columnTableModel.fireTableDataChanged();

        // set the preferred size so the first time the chooser is shown, the
        // needed columnname can be shown

        // the vertical scrollbar is still not taken into account in
        // computing the optimal width.

        final JScrollBar vsb = scroller.getVerticalScrollBar();

        // Example: a returned width of 172, plus a 17-pixel scrollbar and 1-pixel left and right
        // insets, gives 191, which the floor below raises to 250.
        if (( null != vsb ) && vsb.isVisible())
        {
            final Dimension d = vsb.getPreferredSize();

            if ( null != d )
            {
                columnTablePreferredWidth += d.width;
            }
        }

        final Insets scrollerInsets = scroller.getInsets();

        if ( null != scrollerInsets )
        {
            columnTablePreferredWidth += ( scrollerInsets.left +
                scrollerInsets.right );
        }

        // COLUMN_TABLE_PREF_WIDTH is a floor: long names make the list wider, but it never starts
        // narrower than 250.
        if ( COLUMN_TABLE_PREF_WIDTH > columnTablePreferredWidth )
        {
            columnTablePreferredWidth = COLUMN_TABLE_PREF_WIDTH;
        }

        scroller.setPreferredSize( new Dimension( columnTablePreferredWidth,
            COLUMN_TABLE_PREF_HEIGHT ));

        // Selecting the first row makes the buttons' selection listeners compute their enabled
        // states; column 1 is the name cell, not the check box.
        columnTable.changeSelection( 0, // rowIndex
            1, // columnIndex
            false, // toggle
            false ); // extend
    }

    /**
     * commit changes made to the table column layout
     */
    private void processOK( PropertyChangeEvent e )
        throws PropertyVetoException
    {
        // viewIndex counts the visible rows seen so far, so visible columns get consecutive view
        // indexes in list order; rows A shown, B hidden, C shown get 0, -1 and 1.
        int viewIndex = 0;

        boolean columnStateChanged = false;

        // iterate through allColumns
        for ( int i = 0; i < allColumns.length; i++ )
        {
            // update the column
            VTableColumn column = allColumns[i];
            int oldViewIndex = column.getViewIndex();

            boolean visible = visibility.get( column.getDataModelIndex());
            int newViewIndex;
            if ( visible )
            {
                newViewIndex = viewIndex++;
            }

            else
            {
                newViewIndex = -1;
            }

            // Only a changed index marks the state dirty, so an unchanged layout with no
            // justification edits leads to no commit.
            if ( newViewIndex != oldViewIndex )
            {
                columnStateChanged = true;
                column.setViewIndex( newViewIndex );
            }

            // Pushes any open cell edit into the working state through the model's setValueAt
            // before the justification map is read below.
            saveTableDataChanges();

            // The map holds the mediator's entries copied in initializeColumnState plus choices
            // made here; columns with no entry keep their renderer.
            if ( justificationList != null && justificationList.size() > 0 )
            {
                Integer justification = justificationList.get( column.dataModelIndex );
                if ( justification != null )
                {
                    // The renderer type decides how the alignment is applied: an existing
                    // JustificationTableCellRenderer is adjusted in place, a
                    // DefaultTableCellRenderer is wrapped only if its alignment differs, any other
                    // renderer is always wrapped, and with no renderer tree columns are refused
                    // while others get a new DefaultVTableCellRenderer.
                    TableCellRenderer renderer = column.getCellRenderer();
                    if ( renderer != null &&
                         ( renderer instanceof JustificationTableCellRenderer ))
                    {
                        if ((( JustificationTableCellRenderer )renderer ).getJustification()
                            != justification.intValue())
                        {
                            (( JustificationTableCellRenderer )renderer ).setJustification( justification );
                            columnStateChanged = true;
                        }
                    }
                    else if ( renderer != null &&
                              ( renderer instanceof DefaultTableCellRenderer ))
                    {
                        if ((( DefaultTableCellRenderer )renderer ).getHorizontalAlignment() !=
                            justification.intValue())
                        {
                            // The wrapper is installed on the live table through the mediator,
                            // keyed by the column's dataModelIndex.
                            columnMediator.getTable().setColumnCellRenderer( column.dataModelIndex,
                                new JustificationTableCellRenderer( renderer,
                                justification ));
                            columnStateChanged = true;
                        }
                    }
                    else if ( renderer != null )
                    {
                        // An unknown renderer type exposes no alignment to compare, so it is
                        // wrapped whenever an entry exists and each OK marks the state changed.
                        columnMediator.getTable().setColumnCellRenderer( column.dataModelIndex,
                            new JustificationTableCellRenderer( renderer,
                            justification ));
                        columnStateChanged = true;
                    }
                    else if ( TreeTableModel.class.equals(
                        columnMediator.getTable().
                        getDataModel().getColumnClass( column.dataModelIndex )))
                    {
                        // tree columns cannot be justified: restore the
                        // previous value and tell the user
                        justificationList.put( column.dataModelIndex,
                            columnMediator.getJustificationList().get( column.dataModelIndex ));
                        // The message names the column by its header value; the loop then
                        // continues with the remaining columns.
                        AttentionDialog.showMessageDialog( this,
                            SharedUtil.format( LocalizedConstants.Err_Column_Layout_TreeTable,
                            column.getHeaderValue()));
                    }

                    else
                    {
                        // A column with no renderer of its own gets a fresh
                        // DefaultVTableCellRenderer carrying the chosen alignment.
                        DefaultVTableCellRenderer r =
                            new DefaultVTableCellRenderer();
                        r.setHorizontalAlignment( justification.intValue());
                        columnMediator.getTable().setColumnCellRenderer( column.dataModelIndex,
                            r );
                        columnStateChanged = true;
                    }
                }
            }
        }

        // The whole working map replaces the mediator's list, even when no entry changed a
        // renderer.
        if ( justificationList != null && justificationList.size() > 0 )
        {
            columnMediator.setJustificationList( justificationList );
        }

        // commitColumnChanges runs once after all columns, and only when a view index or renderer
        // changed.
        if ( columnStateChanged )
        {
            columnMediator.commitColumnChanges();
        }
    }

    /**
     * Opens the column-layout help topic over the window that contains this chooser.
     */
    protected void processHelp()
    {
        Util.showHelpTopic( "Main", "ColumnLayoutHelp",
            Util.getWindow( this ));
    }

    /**
     * Swaps the selected row with its neighbour in allColumns. It expects exactly one selected row
     * and a target inside the array, which DirectionAction's enabling check ensures. Example:
     * moving row 3 up swaps rows 2 and 3, refreshes rows 2 to 3 and selects row 2.
     */
    private void moveSelection( int direction )
    {
        int fromIndex = columnTable.getSelectedRow();
        int toIndex = fromIndex + direction;

        VTableColumn swapColumn = allColumns[toIndex];
        allColumns[toIndex] = allColumns[fromIndex];
        allColumns[fromIndex] = swapColumn;

        // The swapped rows are always adjacent, so the lower index and the next one cover both.
        int lowIndex = ( toIndex < fromIndex ? toIndex : fromIndex );

        int highIndex = lowIndex + 1;

        columnTableModel.fireTableRowsUpdated( lowIndex, highIndex );

        // Moving the selection with the row lets repeated clicks keep moving the same column; the
        // resulting selection event also re-evaluates both direction buttons.
        columnTable.changeSelection( toIndex, // rowIndex
            1, // columnIndex, do not include the check-box column
            false, // toggle
            false ); // extend
    }

    /**
     * Also bound to the space key. Every selected row is set to the opposite of the first selected
     * row's Show value, so a mixed selection becomes uniform: rows 1 shown and 4 hidden both
     * become hidden.
     */
    private void toggleVisibleSelection()
    {
        int[] selection = columnTable.getSelectedRows();

        if (( null != selection ) && ( selection.length > 0 ))
        {
            Boolean visible = ( Boolean )columnTableModel.getValueAt( selection[0],
                COL_ID_CH_SHOW );

            setVisibleSelection( !visible.booleanValue());
        }
    }

    /**
     * Writes through setValueAt, which does not consult isCellEditable, so rows whose check box
     * cannot be edited still change here; each write fires a cell update that re-evaluates the
     * button actions.
     */
    private void setVisibleSelection( boolean show )
    {
        int[] selection = columnTable.getSelectedRows();

        if ( null != selection )
        {
            for ( int i = 0; i < selection.length; i++ )
            {
                Boolean value = ( show ? Boolean.TRUE : Boolean.FALSE );
                columnTableModel.setValueAt( value,
                    selection[i],
                    COL_ID_CH_SHOW );
            }
        }
    }

    /**
     * Builds the list over a new ColumnTableModel, with a narrow Show column and space-key
     * toggling; initializeColumnState installs the Justification editor later.
     */
    private JVTable createTable()
    {
        JVTable theTable = new JVTable( new ColumnTableModel());

        theTable.setAutoResizeMode(( JVTable.
            AUTO_RESIZE_SUBSEQUENT_COLUMNS | JVTable.
            AUTO_RESIZE_LAST_COLUMN ));

        // The COL_ID_CH_ constants are used as view positions in the column model, so the header
        // columns must stay in model order.
        theTable.getTableHeader().setReorderingAllowed( false );

        final TableColumnModel columnModel = theTable.getColumnModel();

        final TableColumn showColumn = columnModel.getColumn( COL_ID_CH_SHOW );
        final Color background = theTable.getBackground();
        final Color foreground = theTable.getForeground();

        // The table's normal colours serve as selection colours, so a selected check-box cell
        // draws like an unselected one.
        BooleanCheckBoxTableCellRenderer renderer = new BooleanCheckBoxTableCellRenderer();
        renderer.setSelectionBackground( background );
        renderer.setSelectionForeground( foreground );
        showColumn.setCellRenderer( renderer );

        BooleanCheckBoxCellEditor editor = new BooleanCheckBoxCellEditor();
        editor.setBackground( background );
        editor.setForeground( foreground );
        showColumn.setCellEditor( editor );

        // make column width fit header and check box only
        // otherwise it will scale-up to be the widest column

        int maxWidth = editor.getComponent().getPreferredSize().width;

        // Example: a 20-pixel check box and a 36-pixel header give 36 + 4 = 40 as both the
        // preferred and the maximum width.
        final int preferredHeaderWidth = ( getPreferredColumnHeaderWidth( theTable,
            showColumn ) + 4 );

        if ( preferredHeaderWidth > maxWidth )
        {
            maxWidth = preferredHeaderWidth;
        }

        showColumn.setMaxWidth( maxWidth );
        showColumn.setPreferredWidth( maxWidth );

        // the space key toggles the visibility of the selected rows

        theTable.bindSpaceKeyAction( new AbstractAction()
        {
            public void actionPerformed( ActionEvent e )
            {
                toggleVisibleSelection();
            }
        });

        return theTable;
    }

    /**
     * Measures a header label by asking the header's default renderer for its component; row and
     * column are fixed at 0 because only the size is used.
     */
    private int getPreferredColumnHeaderWidth( JTable table, TableColumn column )
    {
        final TableCellRenderer headerRenderer = table.getTableHeader().
            getDefaultRenderer();

        final Component c = headerRenderer.getTableCellRendererComponent( table,
            column.getHeaderValue(),
            false,
            false,
            0,
            0 );

        return c.getPreferredSize().width;
    }

    /**
     * Rebuilds the working copy from the mediator and returns the width the name and check-box
     * columns need. It expects the clones that report themselves visible to map one-to-one onto
     * the live table's view columns, since each is stored at its view index and hidden clones fill
     * the slots from the visible count upward.
     */
    private int initializeColumnState()
    {
        saveTableDataChanges();

        VTableColumn[] unorderedColumns = columnMediator.getAllColumnsClone();
        int allColumnCount = unorderedColumns.length;

        // Fresh maps drop anything left over from a cancelled session.
        visibility = new BitSet( allColumnCount );
        justificationList = new HashMap<Integer, Integer>();

        allColumns = new VTableColumn[allColumnCount];

        JVTable table = columnMediator.getTable();
        TableModel dataModel = table.getDataModel();

        // Counts only the columns currently in the view, which is where hidden columns start in
        // allColumns.
        final int columnCount = table.getColumnCount();

        Justification[] choices = new Justification[3];

        // 0 : left, 1 : right, 2 : center
        choices[0] = Justification.getJustificationObject( SwingConstants.LEFT );
        choices[1] = Justification.getJustificationObject( SwingConstants.RIGHT );
        choices[2] = Justification.getJustificationObject( SwingConstants.CENTER );
        // One renderer draws both the Justification cell and the combo's drop-down list, so both
        // show the label in a plain font; the editor and renderer are rebuilt on every reset.
        ComboTableCellRenderer renderer = new ComboTableCellRenderer();
        JComboBox<Justification> comboBox = new JComboBox<Justification>( choices );
        Font font = comboBox.getFont();
        comboBox.setFont( font.deriveFont( Font.PLAIN ));
        comboBox.setRenderer( renderer );

        TableCellEditor editor = new DefaultCellEditor( comboBox );
        TableColumnModel columnTableColumnModel = columnTable.getColumnModel();
        TableColumn justificationColumn = columnTableColumnModel.getColumn( COL_ID_CH_JUSTIFICATION );
        justificationColumn.setCellEditor( editor );
        justificationColumn.setCellRenderer( renderer );

        // set the column width

        TableColumn columnColumn = columnTableColumnModel.getColumn( COL_ID_CH_COLUMN_NAME );

        int columnColumnPreferredWidth =
            ( getPreferredColumnHeaderWidth( columnTable, columnColumn ) + 4 );

        // Used to measure each column name the way the Column cell draws text.
        final TableCellRenderer templateRenderer =
            columnTable.getCellRenderer( 0, // rowIndex = firstRow
            COL_ID_CH_COLUMN_NAME );

        // Hidden columns follow the visible ones: with 4 visible and 2 hidden columns the hidden
        // ones land at 4 and 5.
        int invisibleColumnOffset = columnCount;

        for ( int i = 0; i < allColumnCount; i++ )
        {
            final VTableColumn column = unorderedColumns[i];
            final int modelIndex = column.getModelIndex();

            // copy the mediator's justification; only changes made in
            // this chooser are added to it later
            if (( columnMediator.getJustificationList() != null ) &&
                ( columnMediator.getJustificationList().size() > 0 ) &&
                ( columnMediator.getJustificationList().get( modelIndex )
                != null ))
            {
                justificationList.put( modelIndex,
                    columnMediator.getJustificationList().get( modelIndex ));
            }

            // Measures the model's column name, which for SelectableTableObject headers may differ
            // from the display name the list shows.
            final Component c =
                templateRenderer.getTableCellRendererComponent( columnTable,
                dataModel.getColumnName( modelIndex ),
                false,
                false,
                0,
                0 );

            final Dimension d = c.getPreferredSize();

            if ( d.width > columnColumnPreferredWidth )
            {
                columnColumnPreferredWidth = d.width;
            }

            // visible columns keep their view order, hidden ones follow them

            if ( column.isVisible())
            {
                // The column's current view position, so the visible rows start in the same order
                // as the table.
                int viewIndex = table.convertColumnIndexToView( modelIndex );

                allColumns[viewIndex] = column;

                visibility.set( i );
            }

            else
            {
                allColumns[invisibleColumnOffset++] = column;
            }
        }

        // Example: a 120-pixel widest name, a 40-pixel Show column and a margin of 1 give 120 + 40
        // + 10 + 2 = 172.
        int columnTablePreferredWidth =
            ( columnColumnPreferredWidth +
            columnTableColumnModel.getColumn( COL_ID_CH_SHOW ).
            getPreferredWidth() + // show
            10 + // check+vertical scrollbar
            ( 2 * columnTableColumnModel.getColumnMargin()));

        return columnTablePreferredWidth;
    }

    /**
     * Ends an active cell edit so the editor's value is written into the model through setValueAt;
     * nothing happens when no edit is open or the editing row is out of range.
     */
    public void saveTableDataChanges()
    {
        if ( columnTable.isEditing())
        {
            int row = columnTable.getEditingRow();
            int column = columnTable.getEditingColumn();

            // The row check guards against an edit left on a row that no longer exists once
            // allColumns is rebuilt.
            if (( row >= 0 ) && ( column >= 0 ) &&
                ( row < columnTable.getRowCount()))
            {

                TableCellEditor tableCellEditor =
                    columnTable.getCellEditor( row, column );

                if ( tableCellEditor != null )
                {
                    tableCellEditor.stopCellEditing();
                }
            }
        }
    }

    /**
     * Stacks the four buttons in one column, with the move buttons 5 pixels apart and 10 pixels
     * before the show and hide pair; the final -1.0 row takes the remaining height so the buttons
     * stay at the top.
     */
    private JComponent createButtonPanel()
    {
        final JComponent buttonPanel = new JPanel();

        final int buttonGap = 5;

        final double[][] sizes = { { -1.0 }, // all-columns
            {
                -2.0, // move-up
                buttonGap,
                -2.0, // move-down
                ( 2 * buttonGap ),
                -2.0, // show
                buttonGap,
                -2.0, // hide
                -1.0 } // equal rows
        };

        buttonPanel.setLayout( new TableLayout( sizes ));

        buttonPanel.add( createUpDown( LocalizedConstants.BT_COL_Move_Up,
            UP_DIRECTION ),
            "0,0,f,c" );

        buttonPanel.add( createUpDown( LocalizedConstants.BT_COL_Move_Down,
            DOWN_DIRECTION ),
            "0,2,f,c" );

        buttonPanel.add( createShowHideButton( LocalizedConstants.BT_COL_Show, true ),
            "0,4,f,c" );

        buttonPanel.add( createShowHideButton( LocalizedConstants.BT_COL_Hide, false ),
            "0,6,f,c" );

        return buttonPanel;
    }

    private JVButton createUpDown( String text, int direction )
    {
        final ButtonAction action = new DirectionAction( text, direction );

        return createButton( action );
    }

    private JVButton createShowHideButton( String text, boolean show )
    {
        final ButtonAction action = new VisibilityAction( text, show );

        return createButton( action );
    }

    /**
     * Registers the action on both the row selection and the model, so the button's enabled state
     * follows every selection change and every edit.
     */
    private JVButton createButton( ButtonAction action )
    {
        final JVButton button = new JVButton( action );

        columnTable.addListSelectionListener( action );

        columnTableModel.addTableModelListener( action );

        return button;
    }
    /**
     * Base for the four button actions: each starts disabled and recomputes its enabled state from
     * the selected rows whenever the selection settles or the model changes.
     */
    private abstract class ButtonAction extends AbstractVAction
        implements ListSelectionListener, TableModelListener
    {
        ButtonAction( String text )
        {
            super( text );

            setEnabled( false );
        }

        public void valueChanged( ListSelectionEvent e )
        {
            // Adjusting events arrive while a drag is in progress; only the final selection is
            // evaluated.
            if ( !e.getValueIsAdjusting())
            {
                stateChanged( columnTable.getSelectedRows());
            }
        }

        /**
         * A model change, such as a Show toggle or a row swap, can change whether a button applies
         * even when the selection is the same.
         */
        public void tableChanged( TableModelEvent e )
        {
            stateChanged( columnTable.getSelectedRows());
        }

        abstract void stateChanged( int[] selection );
    }

    /**
     * Moves one row by its direction and is enabled only for a single selected row whose neighbour
     * exists. Example: with 5 rows and row 0 selected, Up gives target -1 and is disabled, while
     * Down gives 1 and is enabled.
     */
    private class DirectionAction extends ButtonAction
    {
        private int direction;

        DirectionAction( String text, int _direction )
        {
            super( text );

            direction = _direction;
        }

        public void actionPerformed( ActionEvent e )
        {
            moveSelection( direction );
        }

        void stateChanged( int[] selection )
        {
            boolean enable = false;

            if (( null != selection ) && ( selection.length == 1 ))
            {
                /* Only a single row can be moved at a time */

                int target = ( selection[0] + direction );

                // allColumns is null before the first reset, giving a limit of 0 and a disabled
                // button.
                int limit = ( null != allColumns
                    ? allColumns.length
                    : 0 );

                enable = ( target >= 0 ) && ( target < limit );
            }

            setEnabled( enable );
        }
    }

    /**
     * Shows or hides the selected rows. Several selected rows always enable it; a single row
     * enables it only when its header is not a SelectableTableObject and its visibility differs
     * from the action's, so Hide is off for a hidden row; no selection disables it.
     */
    private class VisibilityAction extends ButtonAction
    {
        private boolean show;

        VisibilityAction( String text, boolean _show )
        {
            super( text );

            show = _show;
        }

        public void actionPerformed( ActionEvent e )
        {
            setVisibleSelection( show );
        }

        void stateChanged( int[] selection )
        {
            boolean enable = false;

            if ( null != selection )
            {
                if ( selection.length > 1 )
                {
                    /*
                     * Allow visiblity to be selected if more than one row is
                     * selected even if some of those rows represent mandatory
                     * selection
                     */

                    enable = true;
                }

                else if ( selection.length == 1 )
                {
                    int row = selection[0];

                    if ( allColumns[row].getHeaderValue() instanceof SelectableTableObject )
                    {

                        enable = false;
                    }

                    else
                    {
                        boolean visible =
                            visibility.get( allColumns[row].getDataModelIndex());

                        enable = ( show != visible );
                    }
                }
            }

            setEnabled( enable );
        }
    }

    /**
     * Presents allColumns as rows of Show, Column and Justification, reading and writing the
     * chooser's visibility bits and justificationList; it has no rows until allColumns is first
     * filled.
     */
    private class ColumnTableModel extends AbstractTableModel
    {
        public int getColumnCount()
        {
            return ( columnHeaders.length );
        }

        public int getRowCount()
        {
            if ( null == allColumns )
            {
                return ( 0 );
            }

            return ( allColumns.length );
        }

        public String getColumnName( int column )
        {
            return ( columnHeaders[column] );
        }

        /**
         * Rows past the end and unknown columns yield null.
         */
        public Object getValueAt( int row, int column )
        {
            Object value = null;

            if (( null != allColumns ) && ( row < allColumns.length ))
            {
                switch( column )
                {
                    case COL_ID_CH_SHOW :

                    boolean visible = visibility.get( allColumns[row].
                        getDataModelIndex());

                    return ( visible ? Boolean.TRUE : Boolean.FALSE );

                    case COL_ID_CH_COLUMN_NAME :

                    // SelectableTableObject headers show their display name; other header values
                    // are returned as they are.
                    value = allColumns[row].getHeaderValue();

                    if ( allColumns[row].getHeaderValue() instanceof SelectableTableObject )
                    {
                        value = (( SelectableTableObject )allColumns[row].
                            getHeaderValue()).getDisplayName();
                    }

                    return value;

                    case COL_ID_CH_JUSTIFICATION :

                    // Default justification for this column

                    int justification = SwingConstants.LEFT;

                    if ( null !=
                        columnMediator.getDefaultJustificationList().get( allColumns[row].
                            getDataModelIndex()))
                    {
                        // The choice made in this chooser wins over the mediator's default for the
                        // column; when the default map has no entry for it, the cell shows left.
                        justification = (( justificationList.get( Integer.valueOf( allColumns[row].
                        getDataModelIndex())) == null )
                          ? columnMediator.getDefaultJustificationList().
                             get( Integer.valueOf( allColumns[row].
                             getDataModelIndex())).intValue()
                          : justificationList.get( Integer.valueOf( allColumns[row].
                             getDataModelIndex())).intValue());

                    }

                    // Returned as a Justification object so the combo renderer and editor can show
                    // its label.
                    value = Justification.getJustificationObject( justification );

                    break;
                }
            }

            return value;
        }

        /**
         * Column names are read-only, so only Show and Justification writes change state; the cell
         * update fires even when nothing was written.
         */
        public void setValueAt( Object value, int row, int column )
        {
            if (( null != allColumns ) && ( row < allColumns.length ))
            {
                switch( column )
                {
                    case COL_ID_CH_SHOW :
                    visibility.set( allColumns[row].getDataModelIndex(),
                        (( Boolean )value ).booleanValue());

                    break;

                    case COL_ID_CH_JUSTIFICATION :

                    // Stored as the Justification's integer, the form processOK passes to the
                    // renderers.
                    justificationList.put( Integer.valueOf( allColumns[row].
                        getDataModelIndex()),
                        Integer.valueOf( (( Justification )value ).
                        getJustification()));

                    break;
                }
            }

            fireTableCellUpdated( row, column );
        }

        public boolean isCellEditable( int row, int column )
        {
            // Only Show and Justification cells are editable, and never for rows whose header is a
            // SelectableTableObject, so those columns cannot be hidden or rejustified by editing a
            // cell.
            return ((( column == COL_ID_CH_SHOW ) ||
                   ( column == COL_ID_CH_JUSTIFICATION )) &&
                   ( null != allColumns ) && ( row < allColumns.length ))
                ? ( !( allColumns[row].getHeaderValue()
                       instanceof SelectableTableObject ))
                : false;
        }
    }

    /**
     * Serves both the Justification cells and the combo drop-down list, so each shows a
     * Justification by its label; it keeps one list renderer and one table renderer and reuses
     * them for every cell.
     */
    private static class ComboTableCellRenderer
        implements ListCellRenderer,
        TableCellRenderer
    {
        DefaultListCellRenderer listRenderer;

        DefaultTableCellRenderer tableRenderer;

        public ComboTableCellRenderer()
        {
            listRenderer = new DefaultListCellRenderer();
            tableRenderer = new DefaultTableCellRenderer();
        }

        private void configureRenderer( JLabel renderer, Object value )
        {
            // Non-Justification values, including null, are cast to String and shown as they are.
            if (( value == null ) || !( value instanceof Justification ))
            {
                renderer.setText(( String )value );
            }

            else
            {
                renderer.setText((( Justification )value ).
                    getJustficationLabel());
            }
        }

        public Component getListCellRendererComponent( JList list,
            Object value,
            int index,
            boolean isSelected,
            boolean cellHasFocus )
        {
            // DefaultListCellRenderer returns itself, so the field keeps the same instance after
            // the cast.
            listRenderer = ( DefaultListCellRenderer )listRenderer.
                getListCellRendererComponent( list,
                value,
                index,
                isSelected,
                cellHasFocus );

            configureRenderer( listRenderer, value );

            // setFont( PLAIN )
            Font font = listRenderer.getFont();
            // The plain font matches the combo box, whose font initializeColumnState sets plain.
            listRenderer.setFont( font.deriveFont( Font.PLAIN ));

            return listRenderer;
        }

        public Component getTableCellRendererComponent( JTable table,
            Object value,
            boolean isSelected,
            boolean hasFocus,
            int row,
            int column )
        {
            tableRenderer = ( DefaultTableCellRenderer )tableRenderer.
                getTableCellRendererComponent(
                table,
                value,
                isSelected,
                hasFocus,
                row,
                column );

            configureRenderer( tableRenderer, value );

            // Unselected cells get stripe colours: on an alternating JVTable even rows use
            // DEFAULT_BACKGROUND1 and odd rows DEFAULT_BACKGROUND2, so row 3 gets BACKGROUND2,
            // while other tables always get BACKGROUND1.
            if ( isSelected == false )
            {
                if (( table instanceof JVTable ) &&
                    (( JVTable )table ).isBackgroundAlternatingByRow())
                {
                    if ( row % 2 == 0 )
                    {
                        tableRenderer.setBackground( DefaultVTableCellRenderer.
                            DEFAULT_BACKGROUND1 );
                    }

                    else
                    {
                        tableRenderer.setBackground( DefaultVTableCellRenderer.
                            DEFAULT_BACKGROUND2 );
                    }
                }

                else
                {
                    tableRenderer.setBackground( DefaultVTableCellRenderer.
                        DEFAULT_BACKGROUND1 );
                }
            }

            return tableRenderer;
        }
    }
}

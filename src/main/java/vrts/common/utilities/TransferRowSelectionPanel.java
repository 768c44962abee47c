package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.CompoundBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import vrts.common.swing.JVScrollPane;
import vrts.common.swing.JVTable;
import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.Debug;

public class TransferRowSelectionPanel extends JPanel
    implements LocalizedConstants, ActionListener
{
    private static final int DEFAULT_DEBUG_LEVEL = 16;

    private ChangeListener changeListener_ = null;
    private String[] columnHeaders_;

    private DefaultTableModel availableListTableModel_;
    private JVTable availableListTable_;
    private DefaultTableModel chosenListTableModel_;
    private JVTable chosenListTable_;

    private CommonImageButton selectionAddButton_;
    private CommonImageButton selectionRemoveButton_;

    // shared preferred width of both list labels, so they line up
    private int specialLabelWidth_ = 0; 

    private TransferRowSelectionPanel()
    {
    }

    /**
     * Constructor
     *
     *  @param availableListLabelText text for the Available List label
     *  @param chosenListLabelText text for the Chosen List label
     *  @param columnHeaders headers for all columns in the lists
     *  @param listener notified when rows are moved between the lists
     */
    public TransferRowSelectionPanel(String availableListLabelText,
                                     String chosenListLabelText,
                                     String[] columnHeaders,
                                     ChangeListener listener)
    {
        super(new GridBagLayout());
        changeListener_ = listener;
        setRequestFocusEnabled(true);
        columnHeaders_ = columnHeaders;
        if (null == columnHeaders_ || 0 == columnHeaders_.length)
        {
            throw new IllegalArgumentException("invalid columnHeaders argument: " + columnHeaders);
        }
        GUIHelper.addTo(this,
                        createAvailableListPanel(availableListLabelText),
                        0, 0, GridBagConstraints.WEST, 1,
                        new Insets(10, 10, 0, 0), 0.5, 5.0);

        GUIHelper.addTo(this, createSelectionButtonPanel(),
                        1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                        new Insets(10, 0, 10, 0), 0.0, 5.0);

        GUIHelper.addTo(this, createChosenListPanel(chosenListLabelText), 
                        2, 0, GridBagConstraints.EAST, 
                        GridBagConstraints.BOTH,
                        new Insets(10,0,0,10), 0.5, 5.0);

        selectionAddButton_.addActionListener(this);
        selectionRemoveButton_.addActionListener(this);
    }

    /**
     *  Clean up before using a different source.
     */
    public void cleanup()
    {
        int rowCount = 0;

        if (null != availableListTable_) {
            rowCount = availableListTableModel_.getRowCount();
            for (int i = rowCount-1; i >= 0;  i--) {
                availableListTableModel_.removeRow(i);
            }
        }

        if (null != chosenListTable_) {
            rowCount = chosenListTableModel_.getRowCount();
            for (int i = rowCount-1; i >= 0;  i--) {
                chosenListTableModel_.removeRow(i);
            }
        }
    }

    /**
     * Returns an Enumeration of objects in the chosen list.
     *
     * @return an Enumeration of objects in the chosen list
     */
    public Enumeration getChosenItems()
    {
        return new Enumeration() 
        {
            int rowCount = chosenListTableModel_.getRowCount();
            int index = 0;

            public boolean hasMoreElements()
            {
                return index < rowCount;
            }

            public Object nextElement()
            {
                Object nextObject = null;
                if (index < rowCount)
                {
                    try
                    {
                        nextObject = chosenListTableModel_.getValueAt(index, 0);
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace(Debug.out);
                    }
                    index++;
                }
                else
                {
                    throw new NoSuchElementException();
                }
                return nextObject;
            }
        };
    }

    /**
     *  Retrieves number of items in the chosen list.
     *
     * @return number of items in the chosen list.
     */
    public int getChosenItemsCount()
    {
        return chosenListTableModel_.getRowCount();
    }

    /**
     * Determines whether any item has been chosen.
     *
     * @return true if any items has been chosen; false otherwise.
     */
    public boolean isItemChosen()
    {
        int rowCount = chosenListTableModel_.getRowCount();
        return rowCount > 0;
    }

    public void requestFocus()
    {
        availableListTable_.requestFocus();
    }

    /**
     * Sets the available list items and the chosen list items to the specified
     * Object[].
     *
     * @param availableList available list of items for display
     * @param chosenList list of items to be selected from the available list and moved to chosen list
     */
    public void setListItems(Object [] availableList, Object [] chosenList)
    {
        this.reset();

        Object[] row = new Object[1];
        if (null != availableList)
        {
            for ( int i = 0; i < availableList.length; i++)
            {
                row[0] = availableList[i];
                availableListTableModel_.addRow(row);
            }
        }

        if (null != chosenList)
        {
            for ( int j = 0; j < chosenList.length; j++)
            {
                row[0] = chosenList[j];
                chosenListTableModel_.addRow(row);
            }
        }
    }

    /**
     * Sets the available list items and the chosen list items to the specified
     * Object[][].
     *
     * @param availableList available list of items for display
     * @param chosenList list of items to be selected from the available list and moved to chosen list
     */
    public void setListItems(Object [][] availableList, Object [][] chosenList)
    {
        this.reset();

        for (int i=0;i <  availableList.length; i++)
        {
            availableListTableModel_.addRow(availableList[i]);
        }

        for (int j=0;j <  chosenList.length; j++)
        {
            chosenListTableModel_.addRow(chosenList[j]);
        }
    }

    /**
     * Creates the panel containing the available list.
     *
     * @param availableListLabelText text for the AvailableList index label
     * @return the panel containing the available list
     */
    private JPanel createAvailableListPanel(String availableListLabelText)
    {
        JPanel panel = new JPanel(new BorderLayout());
        availableListTableModel_ = 
            new DefaultTableModel(columnHeaders_, 0) {
                public boolean isCellEditable(int c, int r) {return false;};};
            
        availableListTable_ = new JVTable(availableListTableModel_);
        availableListTable_.addListSelectionListener(
            new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent le) {
                    if (availableListTable_.getSelectedRow() == -1) {
                        selectionAddButton_.setEnabled(false);
                    } else {
                        selectionAddButton_.setEnabled(true);
                    }
                }
            });

        JVScrollPane tableScrollPane = new JVScrollPane(availableListTable_);
        FocusedLineBorder focusedBorder = 
            new FocusedLineBorder(getBackground(), availableListTable_, tableScrollPane);
        tableScrollPane.setBorder
            (new CompoundBorder(focusedBorder, tableScrollPane.getBorder()));
        availableListTable_.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        availableListTable_.setRowSelectionAllowed(true);
        availableListTable_.setColumnSelectionAllowed(false);

        SpecialLabel listLabel = new SpecialLabel(availableListLabelText);

        panel.add(listLabel, BorderLayout.NORTH);
        panel.add(tableScrollPane, BorderLayout.CENTER);
        return panel;
    }

    /**
     * Creates the panel containing the chosen list.
     *
     * @param chosenListLabelText text for the ChosenList index label
     * @return the panel containing the chosen list
     */
    private JPanel createChosenListPanel(String chosenListLabelText)
    {
        JPanel panel = new JPanel(new BorderLayout());
        chosenListTableModel_ = 
            new DefaultTableModel(columnHeaders_, 0) {
                public boolean isCellEditable(int c, int r) {return false;};};
            
        chosenListTable_ = new JVTable(chosenListTableModel_);
        chosenListTable_.addListSelectionListener(
            new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent le) {
                    if (chosenListTable_.getSelectedRow() == -1) {
                        selectionRemoveButton_.setEnabled(false);
                    } else {
                        selectionRemoveButton_.setEnabled(true);
                    }
                }
            });

        JVScrollPane tableScrollPane = new JVScrollPane(chosenListTable_);
        FocusedLineBorder focusedBorder = 
            new FocusedLineBorder(getBackground(), chosenListTable_, tableScrollPane);
        tableScrollPane.setBorder
            (new CompoundBorder(focusedBorder, tableScrollPane.getBorder()));
        chosenListTable_.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        chosenListTable_.setRowSelectionAllowed(true);
        chosenListTable_.setColumnSelectionAllowed(false);
        SpecialLabel listLabel = new SpecialLabel(chosenListLabelText);

        panel.add(listLabel, BorderLayout.NORTH);
        panel.add(tableScrollPane, BorderLayout.CENTER);
        return panel;
    }

    /**
     * Creates the panel containing the add/remove selection buttons.
     *
     * @return the panel containing the add/remove selection buttons
     */
    private JPanel createSelectionButtonPanel()
    {
        selectionAddButton_ = new CommonImageButton(SYM_add_to_selection);
        selectionRemoveButton_ = new CommonImageButton(SYM_remove_from_selection);
        selectionAddButton_.setEnabled(false);
        selectionRemoveButton_.setEnabled(false);

        // Derive buttons' fonts
        Font font = Util.deriveFont(getFont(), Font.BOLD);

        selectionAddButton_.setFont(font);

        selectionRemoveButton_.setFont(font);

        JPanel selectionButtonPanel = new JPanel(new GridBagLayout());

        GUIHelper.addTo(selectionButtonPanel, selectionAddButton_,
            0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(10, 4, 0, 4), 10,
                0,
                1.0, 1.0);

        GUIHelper.addTo(selectionButtonPanel, selectionRemoveButton_,
            0, 1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
            new Insets(3, 4, 10, 4), 10,
            0,
                1.0, 1.0);

        return selectionButtonPanel;
    }

    /**
     * Prints debug messages.
     *
     * @param s the debug message
     */
    private void debugPrint(String s)
    {
         Debug.println(DEFAULT_DEBUG_LEVEL,
                       "DMTR2.TransferRowSelectionPanel-> " + s, true);
    }


    /**
     * Fires a <code>ChangeEvent</code> to the listener, if there's any, 
     * which happens when the list has been changed.
     */
    private void fireChangeEvent()
    {
        if (isVisible() && (changeListener_ != null)) 
        {
            debugPrint("fireChangeEvent(): firing a change event");
            changeListener_.stateChanged(new ChangeEvent(this));
        }
    }

    /**
     * Moves the selected rows from table1 to table2.
     *
     * @param table1 the table to move the rows from
     * @param table2 the table to move the rows to
     */
    private void moveSelection(JVTable table1, JVTable table2)
    {
        int[] selectedIndex = table1.getSelectedRows();

        DefaultTableModel table1Model = (DefaultTableModel) table1.getModel();
        DefaultTableModel table2Model = (DefaultTableModel) table2.getModel();

        Vector table1DataVector = table1Model.getDataVector();

        for (int i = 0; i < selectedIndex.length; i++ )
        {
            table2Model.addRow( (Vector) table1DataVector.get(selectedIndex[i]));
        }

        for (int i = selectedIndex.length - 1; i >=  0; i-- )
        {
            table1Model.removeRow(selectedIndex[i]);
        }

        fireChangeEvent();
    }

    /**
     * Disables the selection buttons and empties both lists.
     */
    private void reset()
    {
	// disable buttons 
	selectionAddButton_.setEnabled(false);
	selectionRemoveButton_.setEnabled(false);

        // cleanup model.
        this.cleanup();
    }


//-----------------------------------------------------------------|
// Interface:  ActionListener
//---------------------------|-------------------------------------|
    /**
     * This method gets called when a button is pushed.
     *
     * @param e an action event representing the button being pressed
     */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();

        if (source == selectionAddButton_)
        {
            moveSelection(availableListTable_, chosenListTable_);
        }
        else if (source == selectionRemoveButton_)
        {
            moveSelection(chosenListTable_, availableListTable_);
        }
    }



    class SpecialLabel extends JLabel
    {
	public SpecialLabel(String label)
	{
	    super(label);
	}
	
	public Dimension getPreferredSize()
	{
	    Dimension d = super.getPreferredSize();
	    specialLabelWidth_ = Math.max(d.width, specialLabelWidth_);
	    d.width = specialLabelWidth_;
	    return d;
	}
    }
}

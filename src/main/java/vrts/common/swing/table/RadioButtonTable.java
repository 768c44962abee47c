package vrts.common.swing.table;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import vrts.common.swing.JVRadioButton;
import vrts.common.swing.JVTable;

/** Table that displays Radio button
*/
public class RadioButtonTable extends JVTable {

    private RadioButtonEditor       m_cellEditor ;
    private TableModel              m_tableModel ;
    private String                  m_selectedRadioButton ;
    private DefaultVTableCellRenderer m_rendererOtherCols ;
    private boolean                 m_allowGrayedRowsSelection = false;

    /** Constructs objects.
     * @param tableModel The table data model
     */
    public RadioButtonTable(TableModel tableModel){
        super(tableModel);
        m_tableModel = tableModel ;
        m_cellEditor = new RadioButtonEditor();

        m_rendererOtherCols = new DefaultVTableCellRenderer(){
            public java.awt.Component getTableCellRendererComponent(JTable table,
                                                                    Object value,
                                                                    boolean isSelected,
                                                                    boolean hasFocus,
                                                                    int row,
                                                                    int column){
               java.awt.Component renderer =
                    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                if (!isCellEditable(row, 0)) {
                    setForeground(DISABLED_FOREGROUND);
                } else {
                    setForeground(ENABLED_FOREGROUND);
                }
                return renderer;
            }
        };

    }

    /** Returns the renderer for the specified cell.
     * @param row The row selected
     * @param column The column selected
     */
    public TableCellRenderer getCellRenderer(int row, int column) {
        if (column == 0)
            return new RadioButtonRenderer();
        else
            return m_rendererOtherCols;
    }

    /** Returns the editor for the specified row and column cell.
     * @param row The row selected
     * @param column The column selected
     */
    public TableCellEditor getCellEditor(int row, int column) {
        if (column == 0)
            return m_cellEditor;
        else
            return super.getCellEditor(row, column);
    }

    /**Reinitializes the table by resetting the values
     */
    public void reset(){
        m_cellEditor = new RadioButtonEditor() ;
        m_selectedRadioButton = null;
    }

    /** Returns the label of the selected Radiobutton.
     * @return String from the labels of radio buttons
     */
    public String getSelectedRadioButton() {
        if (m_cellEditor.getCellEditorValue() != null) {
            m_selectedRadioButton = (String) m_cellEditor.getCellEditorValue();
            return m_selectedRadioButton;
        } else {
            return  m_selectedRadioButton;
        }
    }


    /** Sets the flag to indicate whether a grayed row can be
     *  selected in the table. The default value is false.
     *  @param allow true to allow a grayed row to be selected. False otherwise.
     */
    public void setAllowGrayedRowsSelection(boolean allow) {
        m_allowGrayedRowsSelection = allow;
    }

    /** Gets the flag that determines whether a grayed row of
     *  the table can be selected or not.
     *  @return true if a grayed row can be selected. False otherwise.
     */
    public boolean getAllowGrayedRowsSelection() {
        return m_allowGrayedRowsSelection;
    }



    /** Renders the radio button for every row
     */
    class RadioButtonRenderer extends JVRadioButton implements TableCellRenderer{
        /** Constructs objects.
         */
        public RadioButtonRenderer(){
        }

        /** Implements the getTableCellRendereComponent method of TableCellRenderer.
         * Returns this radio button set up for the cell.
         * @param table The JTable to modify
         * @param value The value of the cell to be rendered. /n It is up to the specific renderer to interpret and draw the value.
         * @param isSelected Indicates if the cell is to be rendered with the selection highlighted.
         * @param hasFocus Indicates if the cell is to be rendered with the focus on the cell.
         * @param row The row index of the cell being drawn.
         * @param column The column index of the cell being drawn.
         */
        public java.awt.Component getTableCellRendererComponent(JTable table,
                                                                Object value,
                                                                boolean isSelected,
                                                                boolean hasFocus,
                                                                int row,
                                                                int column){
            setText(value.toString());
            if ((String)m_cellEditor.getCellEditorValue() != null) {
                m_selectedRadioButton = (String) m_cellEditor.getCellEditorValue();
            }

            if(m_selectedRadioButton != null) {
                if (value.toString().equals(m_selectedRadioButton) && isCellEditable(row, column)) {
                    setSelected(true);
                } else {
                    setSelected(false);
                }
            }

            setHorizontalAlignment(RadioButtonRenderer.LEFT);
            setFont(getFont().deriveFont(Font.PLAIN));
            boolean backgroundAlternatingByRow = isBackgroundAlternatingByRow();
            if (!isSelected) {
                if (backgroundAlternatingByRow) {
                    if (row % 2 == 0) setBackground(DefaultVTableCellRenderer.DEFAULT_BACKGROUND1);
                    else setBackground(DefaultVTableCellRenderer.DEFAULT_BACKGROUND2);
                } else {
                    setBackground(DefaultVTableCellRenderer.DEFAULT_BACKGROUND1);
                }
            } else {
                setBackground(table.getSelectionBackground());
                setForeground(table.getSelectionForeground());
            }
            if (!isCellEditable(row, column)) {
                    setForeground(DefaultVTableCellRenderer.DISABLED_FOREGROUND);
            } else {
                    setForeground(DefaultVTableCellRenderer.ENABLED_FOREGROUND);
            }

            return this;
        }
    }

    /** Edits the field of the JVRadiobutton
     */
    class RadioButtonEditor extends AbstractCellEditor implements TableCellEditor, ItemListener{
        private ButtonGroup     buttonGroup = new ButtonGroup();
        private Vector<JVRadioButton>       buttonList  = new Vector<JVRadioButton>();

        public RadioButtonEditor() {
        }

        /** Implements the getTableCellEditorComponent method of TableCellEditor.
         * Returns a radioButton as delegate for cell editor.
         *
         * @param table The JTable to modify
         * @param value The value of the cell to be edited
         * @param isSelected Indicates if the cell is to be rendered with the selection highlighted.
         * @param row The row index of the cell being edited.
         * @param column The column index of the cell being edited.
         * @return JVRadioButton
         */
        public Component getTableCellEditorComponent(JTable table, Object value,
                    boolean isSelected, int row, int column) {
            JVRadioButton radioButton;
            if (row < buttonList.size()) {
                radioButton = buttonList.get(row);

            } else {
                // Create an adapter to stop editing if the focus moves from the radio
                // buttons
                FocusAdapter rbFocusListener = new FocusAdapter () {
                    public void focusLost(FocusEvent e) {
                        stopCellEditing();
                    }
                };

                // Add the veccant buttons
                for (int i = buttonList.size(); i <= row; ++i) {
                    JVRadioButton rb = new JVRadioButton();
                    buttonList.add(rb);
                    buttonGroup.add(rb);
                    rb.addFocusListener(rbFocusListener);
                }
                radioButton = buttonList.get(row);
            }
            radioButton.setText(value.toString());
            radioButton.removeItemListener(this);
            radioButton.addItemListener(this);

            radioButton.setActionCommand(radioButton.getText());

            radioButton.setHorizontalAlignment(RadioButtonRenderer.LEFT);
            radioButton.setBackground(table.getSelectionBackground());
            radioButton.setFont(RadioButtonTable.this.getFont().deriveFont(Font.PLAIN));
            return radioButton;

        }


        /** Implements the getCellEditorValue method of CellEditor.
         * Returns the value of the selected radioButton. Returns null if no radioButton is selected.
         * @return Object the action command of the item being edited
         */
        public Object getCellEditorValue(){

            if (buttonGroup != null &&
                buttonGroup.getSelection() != null &&
                buttonGroup.getSelection().getActionCommand() != null) {
                return(buttonGroup.getSelection().getActionCommand());
            } else {
                return null;
            }
        }

        public void itemStateChanged(ItemEvent e) {

            if (e.getStateChange() == ItemEvent.SELECTED) {

                fireEditingStopped();
                //
                // Refresh the table; the value may not have changed,
                // but the row goes back from editing to rendering mode.
                ((AbstractTableModel)m_tableModel).fireTableDataChanged();

                // Get the JVRadioButton that triggered the selected event
                JVRadioButton selectedBtn = (JVRadioButton)e.getSource();
                for (int i = 0; i < buttonList.size(); ++i){
                    if(buttonList.get(i) == selectedBtn){
                        setSelectedDataModelRows(new int [] {i});
                    }
                }
            }
        }
    }

}

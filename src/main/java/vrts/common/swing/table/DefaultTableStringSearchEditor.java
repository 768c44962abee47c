package vrts.common.swing.table;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

import vrts.common.swing.AbstractSearchEditor;
import vrts.common.swing.JVCheckBox;
import vrts.common.swing.LocalizedConstants;
import vrts.common.utilities.TableLayout;

/**
 * Search editor to allow the user to type the text of the search.
 * Has a text field for the user to type in a text and a check box 
 * to determine if the comparison is case sensitive or not.
 */
public class DefaultTableStringSearchEditor extends AbstractSearchEditor {
    private JComponent searchEditorComponent;
    private JTextField textField;
    private JVCheckBox matchCaseCheckBox;


    /**
     * @see vrts.common.swing.table.TableSearchEditor#getSearchEditorComponent(java.lang.Object)
     */
    public JComponent getSearchEditorComponent(Object tableCellValue) {
        // The search editor component is only created once and then reused.
        if ( searchEditorComponent == null ) {
            createComponent();
        }
        textField.setText("");
        matchCaseCheckBox.setSelected(false);
        return searchEditorComponent;
    }
    
    /**
     * @see vrts.common.swing.table.TableSearchEditor#getSearchEditorValue()
     */
    public Object getSearchEditorValue() {
        // Return this to get to all the editor and criteria fields.
        return this;
    }
    
    
    /*
     * Creates the editor component.
     */
    private void createComponent() {
        
        // Listener to all controls.
        MultiChangeListener changeListener = new MultiChangeListener();        
        
        // Panel containing the criteria fields. 
        // Forwards requestFocus to the textField;
        JPanel contentPanel = new JPanel() {
            public void requestFocus() {
                if ( textField != null ) {
                    textField.requestFocus();
                } else {
                    transferFocus();
                }
            }  
        };
        double[][] contentSize = {
            {-2.0},        // Columns
            {-2.0, 2, -2.0} // Rows
        };
        contentPanel.setLayout(new TableLayout(contentSize));
        
        // The text field.
        textField = new JTextField(15);
        textField.getDocument().addDocumentListener(changeListener);
        contentPanel.add(textField, "0,0,f,t");
        
        // The match case check box.
        matchCaseCheckBox = new JVCheckBox(LocalizedConstants.CB_Match_case);
        matchCaseCheckBox.addItemListener(changeListener);
        contentPanel.add(matchCaseCheckBox, "0,2,f,t");
                
        // Assign the composite component to searchEditorComponent
        searchEditorComponent = contentPanel;
    }
    
    /**
     * @return null if the textField not created yet.
     */
    public String getTextValue() {
        if ( textField != null ) {
            return textField.getText();
        } else {
            return null;
        }
    }
    
    /**
     * @return false if the matchCaseCheckBox not created yet.
     */
    public boolean isMatchCase() {
         if ( matchCaseCheckBox != null ) {
            return matchCaseCheckBox.isSelected() ;
        } else {
            return false;
        }
    }
}

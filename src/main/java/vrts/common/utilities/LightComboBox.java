package vrts.common.utilities;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ComboBoxEditor;
import javax.swing.ComboBoxModel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;


/**
*   Overrides {@link javax.swing.JComboBox JComboBox}. 
*   <P>
*   Adds tri-state behavior and autocompletion of the editor text.
*/
public class LightComboBox extends javax.swing.JComboBox
{
    private boolean usingSteppedPopup = false;
    private EditPopupListener editPopupListener = null;
    private boolean bTriState = false;
    private boolean autocompleteEnabled_ = false;
    private boolean ignoreCase = true;


    /**
    *   Constructor that permits a <code>LightComboBox</code> to be built
    *   by calling <code>new LightComboBox()</code></P>.
    */
    public LightComboBox()
    {
        setPreferredSize( getPreferredSize() );
        setVrtsDefaultUI();
    }


    /**
    *   Constructor for setting a combo box options.
    *
    *   @param aModel A model for the options in the combo box.
    */
    public LightComboBox(ComboBoxModel aModel)
    {
        super(aModel);
        setVrtsDefaultUI();
    }
    
    
    /**
    *   Constructor for setting a combo box options.
    *
    *   @param items An array of the options in the combo box.
    */
    public LightComboBox(Object items[])
    {
        super(items);
        setVrtsDefaultUI();
    }
    
    
    /**
    *   Constructor for setting a combo box options.
    *
    *   @param items A vector of the options in the combo box.
    */
    public LightComboBox(Vector items)
    {
        super(items);
        setVrtsDefaultUI();
    }
    
    
    private void setVrtsDefaultUI()
    {
        super.setUI(getDefaultUI());
    }
    
    
    /**
    *   Since we're emulating TriState behavior, we need a means to
    *   figure out if the combo represents one of two choices, or
    *   all of the choices
    */
    public boolean isTriState()
    {
        Object selected = getSelectedItem();
        if (selected == null) {
            return false;
        }
        String strVal = selected.toString();
        if(strVal.equals("") && bTriState) {
            return true;
        } else {
            return false;
        }
    }
    
    
    /**
    *   Allow user to enable the "triState" behavior of the combo box.
    */
    public void setTriStateBehavior(boolean val)
    {
        bTriState = val;
        // we're assuming that this occurs after we've set up
        // the strings
        if(bTriState)
            setSelectedIndex(0); // select the first entry
    }
    
    
    /**
    *   Get Editor Item
    */
    public Object getEditorItem()
    {
        if (isEditable()) {
            return getEditor().getItem();
        }
        else {
            throw new IllegalStateException("No editor available");
        }
    }
    
    
    /**
    *   This method gets the right UI for the looks and feel.
    */
    protected ComboBoxUI getDefaultUI()
    {
        return new ComboBoxUI();
    }
    

    /**
    *   Specifies whether to use the "stepped" popup to drop down the list.
    */
    public void setUsingSteppedPopup(boolean usingSteppedPopup)
    {
        this.usingSteppedPopup = usingSteppedPopup;
    }
    
    
    /**
    *   Returns true if the "stepped" popup is used to drop down the list.
    */
    public boolean isUsingSteppedPopup()
    {
        return usingSteppedPopup;
    }

    /**
    * This sets up auto completion for for the editor
    */
    public void setAutocompleteEnabled(boolean autocompleteEnabled)
    {
        autocompleteEnabled_ = autocompleteEnabled;
    }
    
    /**
    * This returns autocomplete enabled status
    */
    public boolean isAutocompleteEnabled()
    {
        return autocompleteEnabled_;
    }

    /**
    * This sets up case sensitivity and insensitivity. If enabled case is ignored while
    * making selections and auto compeltion.
    */
    public void setIgnoreCase(boolean ignoreCase)
    {
        this.ignoreCase = ignoreCase;
    }
    
    /**
    * This returns the appropiate enabled status. The default is true.
    */
    public boolean isIgnoreCase()
    {
        return ignoreCase;
    }
 
    /**
    *    Sets editable flag and Manages the popupListener that
    *    is associated with setEditable = true for funcitons like autocomplete.
    */
    public void setEditable(boolean editable)
    {
        if (editable) {
            if (editPopupListener == null) {
                editPopupListener = new EditPopupListener();
                addPopupMenuListener(editPopupListener);
            }
        } else if (editPopupListener != null) {
            removePopupMenuListener(editPopupListener);
            editPopupListener = null;
        }
        
        super.setEditable(editable);
    }
    
    
    
    /**
    * Needs to know when popups appear or disappear so we know when to set the selected item from the editor
    */
    class EditPopupListener implements PopupMenuListener {
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
            Object selection = getSelectedItem();
            Object editItem  = getEditor().getItem();
            if (!Util.equal(selection, editItem)) {
                // setEditable() attaches this listener only when the combo box is editable
                setSelectedItem(editItem);
            }
        }
    
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        }
    
        public void popupMenuCanceled(PopupMenuEvent e) {
        }
    }

    private EditorActionListener editorActionListener = null;
    
    // corrects the caret position in the editor after an editor action
    class EditorActionListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // set the caret to the end
            Component c = editor.getEditorComponent();
            JTextComponent textComponent;
            if (c instanceof JTextComponent) {
                textComponent = (JTextComponent)c;
            }
            else {
                textComponent = null;
            }
            
            if (!isPopupVisible() && textComponent != null) {
                // if the autocompleted tail of the text is highlighted, position to the end
                boolean doDefault = true;
                int dot = textComponent.getCaret().getDot();
                int mark = textComponent.getCaret().getMark();
                String text = textComponent.getText();
                text = (text==null ? "" : text);
                if (autocompleteEnabled_ && dot != mark) {
                    // highlight
                    if (mark == text.length()) {
                        if (dot < mark) {
                            doDefault = false;
                            textComponent.setCaretPosition(text.length());
                        }
                    }
                }
            }
            else {
                // popup is visible: move the typing position to the end
                if (autocompleteEnabled_) {
                    if (textComponent != null) {
                        String text = textComponent.getText();
                        if (text != null) {
                            textComponent.setCaretPosition(text.length());
                        }                    
                    }
                }
            }
        }
    }

    public void setEditor(ComboBoxEditor editor) {
        if (editorActionListener != null) {
            ComboBoxEditor oldEditor = getEditor();
            if (oldEditor != null) {
                oldEditor.removeActionListener(editorActionListener);
            }
        }
        super.setEditor(editor);
        if (editor != null) {
            if (editorActionListener == null) {
                editorActionListener = new EditorActionListener();
            }
            editor.addActionListener(editorActionListener);
        }
    }
    
    
    protected void autocomplete(int offset, int length, JTextComponent textComponent, ComboBoxUI comboBoxUI) {
        ComboBoxModel model = getModel();
        String text = textComponent.getText();
        text = text.substring(0, offset + length); // all text thru the new string
        
        // look for a match
        boolean found = false;
        int modelLen = model.getSize();
        for (int i=0; i<modelLen && !found; i++) {
            Object item = model.getElementAt(i);
            String itemStr = item.toString();
            if (ignoreCase ? itemStr.toLowerCase().startsWith(text.toLowerCase()) : itemStr.startsWith(text)) {
                if (ignoreCase ? (!itemStr.equalsIgnoreCase(text)) : (!itemStr.equals(text))) {
                    // it's not an exact match.  Automatically complete the text.
                    textComponent.setText( itemStr );
                    textComponent.setCaretPosition( itemStr.length() );
                    textComponent.moveCaretPosition( text.length() );
                }
                if (isPopupVisible()) {
                    // the popup doesn't scroll to the selected item by itself
                    JList list = comboBoxUI.getPopup().getList();
                    list.setSelectedIndex(i);
                    list.ensureIndexIsVisible(i);
                }
                // we're positioned,
                found = true;
            }
        }
        
        if (!found) {
            // no match!  make sure to hilight nothing
            if (isPopupVisible()) {
                JList list = comboBoxUI.getPopup().getList();
                list.setSelectedIndex(-1);
                list.ensureIndexIsVisible(0);
            }
        }
    }
    



    // this class is for internal use only and allows to change the look
    // and feel code easely.
    public class ComboBoxUI extends javax.swing.plaf.metal.MetalComboBoxUI
    {
        protected ComboPopup createPopup()
        {
            BasicComboPopup popup = new LightComboBoxPopup(comboBox);
            
            popup.getAccessibleContext().setAccessibleParent(comboBox);
            
            return popup;
        }
        
        
        protected ComboBoxEditor createEditor()
        {
            ComboBoxEditor editor = super.createEditor();
            Component c = editor.getEditorComponent();
            if (c instanceof JTextField) {
                JTextField textField = (JTextField)c;
                textField.setDocument( new AutoCompleteDocument(textField, this) );
            }
            return editor;
        }
        
        ComboPopup getPopup() {
            return popup;
        }
    }
    
    
    
    private class AutoCompleteDocument extends PlainDocument {
	private JTextComponent textComponent_;
	private ComboBoxUI comboBoxUI_;

        public AutoCompleteDocument(JTextComponent textComponent, ComboBoxUI comboBoxUI) {
            super();
 	    textComponent_ = textComponent;
	    comboBoxUI_ = comboBoxUI;
        }
	
        public void insertString(int offset, String str, AttributeSet a) throws BadLocationException {
            if (str == null || str.length() <= 0) {
                return;
            }

            super.insertString(offset, str, a);
            
            if (autocompleteEnabled_) {
                // complete the text from the first matching item
                autocomplete(offset, str.length(), textComponent_, comboBoxUI_);
            }
        }
    }
}

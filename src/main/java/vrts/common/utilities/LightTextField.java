package vrts.common.utilities;

import java.awt.AWTError;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import vrts.shared.utilities.CharValidator;
import vrts.shared.utilities.DefaultLabelValidator;
import vrts.shared.utilities.HostnameValidator;
import vrts.shared.utilities.InputTextValidator;

/**
*   Overrides {@link javax.swing.JTextField JTextField}. 
*   <P>
*   This adds methods that permit filtering the characters that
*   can be entered into a text field.
*/

public class LightTextField extends JTextField implements KeyListener, DocumentListener {

    private Color COLOR_ENABLED  = Color.white;
    private Color COLOR_DISABLED = CommonUIConstants.BACKGROUND_COLOR;

    private Vector validators = new Vector(5);
    private Vector textListeners = null;

    // 
    // Since TextField is going to be created with a default Document, which calls setText(), we
    // may get the fireInsertUpdate() during construction time, and we need a TextEvent to pass in
    //
    private TextEvent te = null;
    
    
    private boolean uppercase = false;
    private boolean numericOnly = false;
    private int maximumLength = -1;
    private boolean labelCharsOnly = false;



    /**
    *   Constructor that permits a <code>TextField</code> to be built
    *   by calling <code>new LightTextField()</code></P>.
    */
    public LightTextField() {
        super();
        setBackground(COLOR_ENABLED);
        addKeyListener(this);
        te = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);

    }


    /**
    *   Constructor that permits a <code>TextField</code> to be built
    *   by calling <code>new LightTextField(int)</code></P>.
    */
    public LightTextField(int columns) {
        super(columns);
        setBackground(COLOR_ENABLED);
        addKeyListener(this);
        te = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
    }



    /**
    *   Constructor that permits a <code>TextField</code> to be built
    *   by calling <code>new LightTextField(String)</code></P>.
    */
    public LightTextField(String text) {
        super(text);
        setBackground(COLOR_ENABLED);
        addKeyListener(this);
        te = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
    }


    /**
    *   Constructor that permits a <code>TextField</code> to be built
    *   by calling <code>new LightTextField(String, int)</code></P>.
    */
    public LightTextField(String text, int nchars) {
        super(text, nchars);
        setBackground(COLOR_ENABLED);
        addKeyListener(this);
        te = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
    }



    /**
    *    Method to add a Validator to limit the input.
    *   <P> The validators are maintained in a vector and each
    *   typed character is checked against all of them.</P>
    *
    * @param validator the input validator to add
    */
    public void addValidator(InputTextValidator validator) {
	validators.addElement(validator);
    }


    /**
    *   Check if the current character is valid
    *   <P> backspace, delete, home, end, left-arrow, right-arrow, tab
    *        and shift are always allowed.</P>
    *
    * @param e the key event
    */
    public void keyPressed(KeyEvent e) {
	// the text is inserted on the key-typed event, so the checks run there
	if (e.getID() != KeyEvent.KEY_TYPED || Character.isISOControl(e.getKeyChar()))
	    return;
	int keyCode = e.getKeyCode();

	switch (keyCode) {

	    case KeyEvent.VK_BACK_SPACE:
	    case KeyEvent.VK_DELETE:
	    case KeyEvent.VK_HOME:
	    case KeyEvent.VK_END:
	    case KeyEvent.VK_LEFT:
	    case KeyEvent.VK_RIGHT:
	    case KeyEvent.VK_TAB:
            case KeyEvent.VK_SHIFT:
		return;

	    default:
		break;

	}

        // this isn't perfect, but it limits the size of the field
        // to the maximum length if one has been set.
        if (0 < maximumLength) {
            int currentLength = (getText() == null ? 0 : getText().length());
            if (maximumLength <= currentLength) {
                e.consume();
                beep();
                return;
            }
        }

        // gonna change keys to upper case
        char c = e.getKeyChar();

        if (uppercase) {

            // character is unknown
	    if (c == KeyEvent.CHAR_UNDEFINED) 
		return;    
        
            // converting all characters into upper case
            c = Character.toUpperCase(c);
            
            // setting the character to upper case
            e.setKeyChar(c);
        }


	// it is ordered to check if the character is digit, if the field
	// is specified to be only numeric 
	if (numericOnly && (!Character.isDigit(c))){
	    e.consume();
            beep();
	    return;
	}

        if (labelCharsOnly) {
            DefaultLabelValidator dlv = new DefaultLabelValidator();
            if (! dlv.isValid(c, getCaretPosition())) {
                e.consume();
                beep();
                return;
            }
        }
 
	// check if it is valid by passing the current character and the
	// current position to the methods in the list.
	for (Enumeration v = validators.elements();v.hasMoreElements();) {
	    InputTextValidator iv = (InputTextValidator)(v.nextElement());
	    if ( ((iv instanceof HostnameValidator) &&
			(!((HostnameValidator)iv).isValid(c, getCaretPosition())))
		|| ((iv instanceof CharValidator) &&
			(!((CharValidator)iv).isValid(c, getCaretPosition())))
		||
		(!iv.isValid(c)) ) {

		e.consume();
                beep();
		return;
	    }
	}
    }

    // the beep is best effort; failures of the toolkit are ignored
    private void beep() {
        try {
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            toolkit.beep();
        }
        catch(Exception ex) {
        }
        catch(AWTError err) {
        }
    }


    /**
    *   Adds behavior to KeyListener.
    */
    public void keyReleased(KeyEvent e) {

    }


    /**
    *   Adds behavior to KeyListener.
    */
    public void keyTyped(KeyEvent e) {
        keyPressed(e);
    }



    /**
    *   Affects whether the text always appears as uppercase.  Note that using
    *   this method causes each character to be overridden by its uppercase equivalent.
    */
    public void echoUpperCase(boolean tf) {
	uppercase = tf;
    }
    

    /**
    *   Limits the user to numeric chars only.  Note that you can specify
    *   this together with echoUpperCase(true) and the CharValidator
    *   to control character entry with a high degree of precision.
    */
    public void allowNumericOnly(boolean tf) {
	numericOnly = tf;
    }

    /**
    *   Sets the maximum input length to be entered into this field.
    */
    public void setMaximumLength(int max_length) {
        maximumLength = max_length;
    }

    public int getMaximumLength() {
        return maximumLength;
    }


    /**
    *   Limits the user to valid naming chars that can be used in a volume label.
    */
    public void allowLabelCharsOnly(boolean tf) {
	labelCharsOnly = tf;
    }
	
    /**
    *	Changes the Enabled state for the text field and sets the
    *   matching background color.
    *
    * @param tf the new enabled state
    */
    public void setEnabled(boolean tf) {
        super.setEnabled(tf);
        // the default disabled text color in Metal looks terrible
        // if you leave the disabled bg color the same as enabled.
        if(tf) {
            setBackground(COLOR_ENABLED);
        } else {
            setBackground(COLOR_DISABLED);
        }
    }

    
    public Dimension getPreferredSize() {
        return super.getPreferredSize();
    }
    
    
    /**
    * This method adds a new type TextListener.
    *
    * @see TextListener
    */
    public void addTextListener(TextListener tl) {
	if (textListeners == null) {
	    textListeners = new Vector(5);
            // action events only fire on enter, so listen directly to the Document model
            getDocument().addDocumentListener(this);
	}
        textListeners.addElement(tl);
    }


    /**
    *   removeTextListener
    *
    */
    public void removeTextListener(TextListener tl) {
        if (textListeners != null) {
            textListeners.removeElement(tl);
            // this is initialized in addTextListener()
            textListeners.trimToSize();
            if (textListeners.size() == 0) {
                // nothing to listen for
                getDocument().removeDocumentListener(this);
                textListeners = null;
            }
        }
    }
    


    /**
    *   DocumentListener 
    *
    * @see DocumentListener
    */
    public void changedUpdate(DocumentEvent de) {
    }


    /**
    *   DocumentListener 
    *
    * @see DocumentListener
    */
    public void insertUpdate(DocumentEvent de) {
        if (textListeners != null) {
            for (Enumeration en = textListeners.elements(); en.hasMoreElements(); ) {
                TextListener tl = (TextListener) en.nextElement();
                tl.textValueChanged(te);
            }        
        }
    }


    /**
    *   DocumentListener 
    *
    * @see DocumentListener
    */
    public void removeUpdate(DocumentEvent de) {
        if (textListeners != null) {
            for (Enumeration en = textListeners.elements(); en.hasMoreElements(); ) {
                TextListener tl = (TextListener) en.nextElement();
                tl.textValueChanged(te);
            }
        }
    }

}

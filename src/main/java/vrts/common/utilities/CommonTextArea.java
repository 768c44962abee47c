/*
 * Text area that can cap its length and report edits to AWT-style TextListeners. Its document
 * model beeps and rejects any whole insertion that would push the text past maximumLength. The
 * area registers itself as a DocumentListener only while at least one TextListener is attached,
 * and it relays each insert or removal as one shared TextEvent.
 */
package vrts.common.utilities;

import java.awt.AWTError;
import java.awt.Toolkit;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
	A multi-line text area with an optional maximum length.
*/
public class CommonTextArea extends JTextArea implements DocumentListener {

	/**
	 * Values of zero or below, including the default of -1, mean no limit.
	 */
	private int maximumLength = -1;

	private Vector textListeners = null;
	private TextEvent textEvent = null;

	public CommonTextArea() {
		this(null, 0, 0);
	}

	public CommonTextArea(int rows, int columns) {
		this(null, rows, columns);
	}

	public CommonTextArea(String text, int rows, int columns) {
		super(text, rows, columns);
		// One TextEvent is created here and reused for every notification, so listeners receive
		// the same object each time.
		textEvent = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
	}

	public CommonTextArea(String text) {
		this(text, 0, 0);
	}

	protected Document createDefaultModel() {
		return new ValidationTextAreaDocument();
	}

	//
	// Model for Validation.
	//
	private class ValidationTextAreaDocument extends PlainDocument {
		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			if (str == null || str.length() <= 0) {
				return;
			}
			String oldString = getText(0, getLength());
			// Builds the text as it would look after the insert, so the whole result can be
			// measured before anything changes.
			String newString = oldString.substring(0, offs) + str + oldString.substring(offs);

			if (0 < maximumLength) {
				int currentLength =
					getText(0, getLength()) == null
						? 0
						: getLength();
				// The insertion is all or nothing: with a limit of 10 and 8 characters present,
				// pasting 3 characters gives 11 and is refused outright, not cut down to 2.
				if (maximumLength < newString.length()) {
					CommonTextArea.this.beep();
					return;
				}
			}
			super.insertString(offs, str, a);
		}
	}

	private void beep() {
		try {
			// java.awt.Toolkit is abstract, but returned object
			// is always a class derived from java.awt.Toolkit.
			Toolkit tk = Toolkit.getDefaultToolkit();
			// Any failure to get the toolkit or to beep, for example in a headless environment, is
			// swallowed so a rejected insert never throws.
			tk.beep();
		} catch (Exception | AWTError ex) {
		}
	}

	/**
		@return
			The maximum number of characters that can be entered in the text area.
	*/
	public int getMaximumLength() {
		return maximumLength;
	}

	/**
		@param maximumLength
			The maximum number of characters that can be entered in the text area.
	*/
	public void setMaximumLength(int maximumLength) {
		this.maximumLength = maximumLength;
	}

	public void changedUpdate(DocumentEvent e) {
	}

	public void insertUpdate(DocumentEvent e) {
		if (textListeners != null) {
			Enumeration elements = textListeners.elements();

			while (elements.hasMoreElements()) {
				TextListener tl = (TextListener) elements.nextElement();
				tl.textValueChanged(textEvent);
			}
		}
	}

	public void removeUpdate(DocumentEvent e) {
		if (textListeners != null) {
			Enumeration elements = textListeners.elements();

			while (elements.hasMoreElements()) {
				TextListener tl = (TextListener) elements.nextElement();
				tl.textValueChanged(textEvent);
			}
		}
	}

	public void addTextListener(TextListener tl) {
		if (textListeners == null) {
			textListeners = new Vector(5);
			// The document listener is attached with the first text listener and detached when the
			// last one is removed, so an area with no text listeners sends nothing per edit.
			getDocument().addDocumentListener(this);
		}
		textListeners.addElement(tl);
	}

	public void removeTextListener(TextListener tl) {
		if (textListeners != null) {
			textListeners.removeElement(tl);
			textListeners.trimToSize();

			if (textListeners.size() == 0) {
				getDocument().removeDocumentListener(this);
				// Resetting the list to null lets the next addTextListener register the document
				// listener again.
				textListeners = null;
			}
		}
	}

}

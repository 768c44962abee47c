/*
 * Single-line field whose document model screens every insertion before it reaches the text.
 * ValidationTextDocument builds the would-be text and runs the enabled checks in a fixed order:
 * maximum length, numeric and positive numeric, label characters, no spaces, then each registered
 * InputTextValidator. At the first failure it beeps and drops the whole insertion. The allow and
 * echo setters only change flags that this model reads. Text listeners are served by registering
 * the field as a DocumentListener only while any are attached.
 */
package vrts.common.utilities;

import java.awt.AWTError;
import java.awt.Toolkit;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.ParsePosition;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

import vrts.shared.utilities.CharValidator;
import vrts.shared.utilities.DefaultLabelValidator;
import vrts.shared.utilities.HostnameValidator;
import vrts.shared.utilities.InputTextValidator;

/**
	The CommonTextField is a DefaultTextField capable of being validated and formatted.
*/
public class CommonTextField extends DefaultTextField implements DocumentListener {

	/**
	 * Validators run in the order they were added; addValidator ignores one that is already
	 * present.
	 */
	private Vector<Object> validators = new Vector<>(5);

	private Vector textListeners = null;
	private TextEvent te = null;

	private boolean uppercase = false;
	private boolean numericOnly = false;
	private boolean validCharsWithoutSpaces = false;
	private boolean positiveNumericOnly = false;
	/**
	 * Zero or below, including the default of -1, means no length limit.
	 */
	private int maximumLength = -1;
	private boolean labelCharsOnly = false;

	public CommonTextField() {
		te = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
	}

	public CommonTextField(int columns) {
		super(columns);
		te = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
	}

	public CommonTextField(String text) {
		super(text);
		te = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
	}

	public CommonTextField(String text, int nchars) {
		super(text, nchars);
		te = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
	}

	public void addValidator(InputTextValidator validator) {
		if (!validators.contains(validator)) {
			validators.addElement(validator);
		}
	}

	public void removeValidator(InputTextValidator validator) {
		if (validators.contains(validator)) {
			validators.removeElement(validator);
		}
	}

	protected Document createDefaultModel() {
		return new ValidationTextDocument();
	}

	/**
		Model for Validation.
	*/
	private class ValidationTextDocument extends PlainDocument {
		/**
			@link javax.swing.text.Document#insertString
		*/
		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
			if (str == null || str.length() <= 0) {
				return;
			}
			String oldString = getText(0, getLength());
			// The prospective text after the insert; every check below tests this whole string,
			// not just the inserted part.
			String newString = oldString.substring(0, offs) + str + oldString.substring(offs);

			if (0 < maximumLength) {
				int currentLength =
					getText(0, getLength()) == null
						? 0
						: getLength();
				// Example: with a limit of 5 and "abcd" present, inserting "xy" makes 6 characters
				// and the whole insert is refused, not cut to "x".
				if (maximumLength < newString.length()) {
					beep();
					return;
				}
			}

			if (uppercase) {
				// Only the inserted piece is uppercased; newString was built before this, so the
				// later checks see the characters as typed.
				str = str.toUpperCase();
			}

			if (numericOnly) {
				// A decimal point is refused outright, so only whole numbers get through.
				if (newString.indexOf(".") >= 0) {
					CommonTextField.this.beep();
					return;
				}
				try {
					// Appending "0" lets partial input parse: a lone "-" becomes "-0" and digits
					// stay valid, while "12a" becomes "12a0" and a value beyond the long range
					// also fails, and both are refused.
					Long.parseLong(newString + "0");
					// Appending "7" makes any leading minus produce a negative number, so "-"
					// becomes -7 and is refused, whereas "-0" would have parsed as zero and
					// passed.
					if (positiveNumericOnly && Long.parseLong(newString + "7") < 0) // Rejects negative numbers.
						throw new NumberFormatException();
				} catch (NumberFormatException e) {
					CommonTextField.this.beep();
					return;
				}

			}

			if (labelCharsOnly) {
				DefaultLabelValidator dlv = new DefaultLabelValidator();
				// The label validator receives the full prospective text, with the insert offset
				// as its parse position.
				if (!dlv.isValid(newString, new ParsePosition(offs))) {
					CommonTextField.this.beep();
					return;
				}
			}

			if (validCharsWithoutSpaces) {
				// Because the text is trimmed first, leading and trailing blanks pass this test
				// while an inner space or an all-blank result fails; the trimmed text is also what
				// the validators below receive.
				newString = newString.trim();
				if (!newString.matches("\\S+")) {
					CommonTextField.this.beep();
					return;
				}
			}

			if (validators != null) {
				for (Enumeration elements = validators.elements(); elements.hasMoreElements();) {
					InputTextValidator v = (InputTextValidator) elements.nextElement();

					ParsePosition p = new ParsePosition(offs);
					if (v instanceof HostnameValidator) {
						// Host names are checked after trimming, and when valid the inserted text
						// is trimmed too, so surrounding blanks never reach the document.
						if (((HostnameValidator) v).isValid(newString.trim(), p)) {
							str = str.trim();
						} else {
							CommonTextField.this.beep();
							return;
						}
					} else if ((v instanceof CharValidator && !((CharValidator) v).isValid(newString, p)) || !v.isValid(newString)) {
						CommonTextField.this.beep();
						return;
					}

				}
			}
			super.insertString(offs, str, a);
		}

		public void remove(int offs, int len) throws BadLocationException {
			// Deletions skip every check above.
			super.remove(offs, len);
		}
	}

	public void beep() {
		try {
			// java.awt.Toolkit is abstract, but returned object
			// is always a class derived from java.awt.Toolkit.
			Toolkit tk = Toolkit.getDefaultToolkit();
			tk.beep();
		} catch (Exception | AWTError ex) {
		}
	}

	/**
		Indicates the view is responsible for displaying uppercase text.
		@param upper Value that indicates the view is responsible for displaying uppercase text.
	*/
	public void echoUpperCase(boolean upper) {
		this.uppercase = upper;
	}

	/**
		Indicates that the view is responsible for displaying numbers only.
		@param numerString Allows numbers only.
	*/
	public void allowNumericOnly(boolean numerString) {
		this.numericOnly = numerString;
	}

	/**
		Indicates that the view is responsible for displaying text with no spaces.
		@param noSpaces	Boolean value indicating if spaces are not allowed.
	*/
	public void allowNoSpaces(boolean noSpaces) {
		this.validCharsWithoutSpaces = noSpaces;
	}

	/**
		Indicates that the view is responsible for displaying positive numerical values only.
		@param numerString Allow positive numerical values only.
	*/
	public void allowPositiveNumericOnly(boolean numerString) {
		this.numericOnly = numerString;
		// Positive-only also switches numericOnly, so turning it off turns off the numeric check
		// as well.
		this.positiveNumericOnly = numerString;
	}

	/**
		Indicates that the view is responsible for displaying values with a maximum length.
		@param max_length Maximum length allowed.
	*/
	public void setMaximumLength(int max_length) {
		this.maximumLength = max_length;
	}

	/**
		@return
			The maximum number of characters that can be entered in this Text Field.
	*/
	public int getMaximumLength() {
		return maximumLength;
	}

	/**
		Indicates that the view is responsible for checking label string.
		@param labelCharsOnly Indicates that the view is responsible for checking label string.
	*/
	public void allowLabelCharsOnly(boolean labelCharsOnly) {
		this.labelCharsOnly = labelCharsOnly;
	}

	/**
		@link java.awt.TextField#addTextListener
	*/
	public void addTextListener(TextListener tl) {
		if (textListeners == null) {
			textListeners = new Vector(5);
			// The document listener is added with the first text listener and removed with the
			// last; the list then becomes null, so a later add registers it again.
			getDocument().addDocumentListener(this);
		}
		textListeners.addElement(tl);
	}

	/**
		@link java.awt.TextField#removeTextListener
	*/
	public void removeTextListener(TextListener tl) {
		if (textListeners != null) {
			textListeners.removeElement(tl);
			textListeners.trimToSize();

			if (textListeners.size() == 0) {
				getDocument().removeDocumentListener(this);
				textListeners = null;
			}
		}
	}

	public void changedUpdate(DocumentEvent de) {
	}

	public void insertUpdate(DocumentEvent de) {
		if (textListeners != null) {
			Enumeration elements = textListeners.elements();

			while (elements.hasMoreElements()) {
				TextListener tl = (TextListener) elements.nextElement();
				// Insertions and removals send the same shared TEXT_VALUE_CHANGED event, so
				// listeners cannot tell them apart.
				tl.textValueChanged(te);
			}
		}
	}

	public void removeUpdate(DocumentEvent de) {
		if (textListeners != null) {
			Enumeration elements = textListeners.elements();

			while (elements.hasMoreElements()) {
				TextListener tl = (TextListener) elements.nextElement();
				tl.textValueChanged(te);
			}
		}
	}

	public boolean isUppercase() {
		return uppercase;
	}

	public boolean isNumericOnly() {
		return numericOnly;
	}

	public boolean isPositiveNumericOnly() {
		return positiveNumericOnly;
	}

	public boolean isLabelCharsOnly() {
		return labelCharsOnly;
	}

	public Vector<Object> getValidators() {
		// Returns the live vector, so changes made through it change which validators run.
		return validators;
	}
}

/*
 * Swing radio button whose label text may encode a mnemonic. Every setText call, including those
 * made by the constructors, goes through AccessibilityHelper, which supplies both the displayed
 * text and the mnemonic key.
 */
package vrts.common.utilities;

import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JRadioButton;

public class CommonRadioButton extends JRadioButton {

	public CommonRadioButton() {
		super();
	}

	public CommonRadioButton(Action a) {
		super(a);
	}

	public CommonRadioButton(Icon icon) {
		super(icon);
	}

	public CommonRadioButton(Icon icon, boolean selected) {
		super(icon, selected);
	}

	public CommonRadioButton(String text) {
		super(text);
		setText(text);
	}

	public CommonRadioButton(String text, boolean selected) {
		super(text, selected);
		setText(text);
	}

	public CommonRadioButton(String text, Icon icon) {
		super(text, icon);
		setText(text);
	}

	public CommonRadioButton(String text, Icon icon, boolean selected) {
		super(text, icon, selected);
		setText(text);
	}

	/**
	 * A four-argument overload that sets position and size together; the inherited two-argument
	 * setLocation is not affected.
	 */
	public void setLocation(int x, int y, int width, int height) {
		setBounds(x, y, width, height);
	}

	public void setText(String txt) {
		if (txt != null) {
			// Set text
			AccessibilityHelper ah = new AccessibilityHelper(txt);
			if (ah.hasText()) {
				txt = ah.getText();
			}
			super.setText(txt);

			// Set mnemonic
			if (ah.hasMnemonic()) {
				setMnemonic(ah.getMnemonic());
			} else if (getMnemonic() != KeyEvent.VK_UNDEFINED) {
				setMnemonic(KeyEvent.VK_UNDEFINED);
			}
			ah = null;
		} else {
			// A null label clears the text but keeps whatever mnemonic was set before.
			super.setText(null);
		}
	}
}

/*
 * Radio button menu item built from a label that AccessibilityHelper parses for display text,
 * mnemonic and accelerator. The constructor applies all three, plus an optional icon loaded from a
 * URL. getNative returns the item itself, so it can be used wherever a wrapped Swing object is
 * expected.
 */
package vrts.common.utilities;

import java.awt.event.KeyEvent;
import java.net.URL;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingConstants;

/**
	Radio button menu item whose text may carry mnemonic and accelerator information.
**/
public class CommonRadioButtonMenuItem extends JRadioButtonMenuItem {

	String name = null;

	public CommonRadioButtonMenuItem() {
		this((String) null, (URL) null);
	}

	public CommonRadioButtonMenuItem(URL image) {
		this((String) null, image);
	}

	public CommonRadioButtonMenuItem(String label) {
		this(label, (URL) null);
	}

	/**
		Constructor with string and image.
	**/
	public CommonRadioButtonMenuItem(String label, URL image) {
		super();

		AccessibilityHelper ah = new AccessibilityHelper(label);
		if (ah.hasText()) {
			setText(ah.getText());
			setVerticalTextPosition(SwingConstants.CENTER);
			setHorizontalTextPosition(SwingConstants.RIGHT);

		} else {
			setText(label);
		}
		// name keeps the label as it was first displayed and is what toString reports; later
		// setText calls do not update it.
		name = getText();

		if (ah.hasMnemonic()) {
			setMnemonic(ah.getMnemonic());
		} else if (getMnemonic() != KeyEvent.VK_UNDEFINED) {
			setMnemonic(KeyEvent.VK_UNDEFINED);
		}

		if (ah.hasAccelerator()) {
			setAccelerator(ah.getAccelerator());
		}
		ah = null;

		if (image != null) {
			setImage(image);
		}
	}

	public void setAction(Action action) {
		// Installing an action reconfigures the item from the action's properties, which can
		// replace the mnemonic, so the previous value is saved and reapplied afterwards.
		int mnem = getMnemonic();
		super.setAction(action);
		setMnemonic(mnem);
	}

	public String toString() {
		String str = "vrts.common.utilities.CommonRadioButtonMenuItem=[";
		str += "name=" + name;
		str += "; text=" + getText();
		str += "]";
		return str;
	}

	/**
		If you want to add an image to the MenuItem pass the fully qualified URL of the image to this method.
		@param image The URL of the image you want to add.
	**/
	public void setImage(URL image) {
		// A null URL leaves the current icon in place.
		if (image != null) {
			setIcon(new ImageIcon(image));
		}
	}

	public Object getNative() {
		return this;
	}

}

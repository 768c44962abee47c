/*
 * UI of MultilineRadioButton (and, through MultilineCheckBoxUI, MultilineCheckBox). An HTML label
 * is left to the basic UI. A plain label is painted by the button's text renderer to the right of
 * the icon, wrapped to the renderer's width, and the preferred size follows the wrapped text.
 */
package vrts.common.utilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.plaf.basic.BasicRadioButtonUI;

public class MultilineRadioButtonUI extends BasicRadioButtonUI {

	private static final String propertyPrefix = "RadioButton.";

	public static ComponentUI createUI(JComponent c) {
		return new MultilineRadioButtonUI();
	}

	public String getPropertyPrefix() {
		return propertyPrefix;
	}

	/** Returns true if the button's label is HTML, which the basic UI draws itself. */
	public boolean usingHtmlLabel(AbstractButton b) {
		return null != b.getClientProperty(BasicHTML.propertyKey);
	}

	private boolean paintsPlainText(JComponent c) {
		return c instanceof MultilineToggleButton && !usingHtmlLabel((AbstractButton) c);
	}

	private Icon getIcon(AbstractButton b) {
		Icon icon = b.getIcon();
		if (null == icon) {
			return getDefaultIcon();
		}
		if (!b.isEnabled() && null != b.getDisabledIcon()) {
			return b.getDisabledIcon();
		}
		if (b.isSelected() && null != b.getSelectedIcon()) {
			return b.getSelectedIcon();
		}
		return icon;
	}

	public void paint(Graphics g, JComponent c) {
		if (!paintsPlainText(c)) {
			super.paint(g, c);
			return;
		}
		AbstractButton b = (AbstractButton) c;
		Insets insets = b.getInsets();
		Icon icon = getIcon(b);
		icon.paintIcon(b, g, insets.left, insets.top);

		// The renderer keeps the size the button gives it on each resize; it is painted where
		// the text goes, without a parent.
		Component renderer = ((MultilineToggleButton) b).prepareRenderer();
		int x = insets.left + icon.getIconWidth() + getDefaultTextIconGap(b);
		Rectangle textRect = new Rectangle(x, insets.top, renderer.getWidth(), renderer.getHeight());
		Graphics textGraphics = g.create(textRect.x, textRect.y, textRect.width, textRect.height);
		try {
			renderer.paint(textGraphics);
		} finally {
			textGraphics.dispose();
		}
		if (b.isFocusPainted() && b.hasFocus()) {
			paintFocus(g, textRect, b.getSize());
		}
	}

	public Dimension getPreferredSize(JComponent c) {
		if (!paintsPlainText(c)) {
			return super.getPreferredSize(c);
		}
		AbstractButton b = (AbstractButton) c;
		Insets insets = b.getInsets();
		Icon icon = getIcon(b);
		Dimension text = ((MultilineToggleButton) b).prepareRenderer().getPreferredSize();
		return new Dimension(insets.left + icon.getIconWidth() + getDefaultTextIconGap(b)
				+ text.width + insets.right,
				insets.top + Math.max(icon.getIconHeight(), text.height) + insets.bottom);
	}
}

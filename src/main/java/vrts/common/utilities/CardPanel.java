/*
 * A panel that shows one of its children at a time over its whole area (a CardLayout). A child
 * added without a name is named after itself, so plain add(Component) works.
 */
package vrts.common.utilities;

import java.awt.CardLayout;
import java.awt.Component;

import javax.swing.JPanel;

public class CardPanel extends JPanel {

	public CardPanel() {
		super(new CardLayout());
	}

	protected void addImpl(Component comp, Object constraints, int index) {
		super.addImpl(comp, constraints == null ? String.valueOf(System.identityHashCode(comp)) : constraints, index);
	}
}

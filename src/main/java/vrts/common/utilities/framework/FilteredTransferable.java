/*
 * A Transferable that offers a component to choose what part of it is exported; the Exporter
 * shows that component beside its file chooser.
 */
package vrts.common.utilities.framework;

import javax.swing.JComponent;

public interface FilteredTransferable {
	public JComponent getFilterEditorComponent();
}

/*
 * The text field an EditableTable edits its rows in: it reports each change of its text to
 * TextListeners, and its preferred height sets the table's row height.
 */
package vrts.common.utilities;

import java.awt.Dimension;
import java.awt.event.TextListener;

public interface EditableTableEditField {
	public void addTextListener(TextListener listener);
	public void removeTextListener(TextListener listener);
	public Dimension getPreferredSize();
}

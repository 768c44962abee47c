package vrts.common.swing;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

/**
 * Editor in which the user enters the value a search criteria compares with.
 * Listeners hear a ChangeEvent whenever the entered value changes.
 */
public interface SearchEditor
{
	/**
	 * Returns the component to edit the value, reset for a new search.
	 * @param tableCellValue a sample cell value of the column (may be null)
	 */
	JComponent getSearchEditorComponent(Object tableCellValue);

	/**
	 * Returns the value entered.
	 */
	Object getSearchEditorValue();

	void addChangeListener(ChangeListener listener);
	void removeChangeListener(ChangeListener listener);
}

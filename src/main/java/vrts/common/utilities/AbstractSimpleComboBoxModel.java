/*
 * Keeps a combo box's selected item locally and signals changes with list events; subclasses
 * supply the size and elements.
 */
package vrts.common.utilities;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

public abstract class AbstractSimpleComboBoxModel
	extends AbstractListModel
	implements ComboBoxModel {
	Object selectedItem = null;
	/**
	 * Any object is accepted, even one not in the list; the -1, -1 range is the event JComboBox
	 * treats as a selection change.
	 */
	public void setSelectedItem(Object anItem) {
	   selectedItem = anItem;
	   fireContentsChanged(this, -1, -1);
	}
	public Object getSelectedItem() {
	   return selectedItem;
	}
	/**
	 * Lets owners announce changes to the underlying data after editing it.
	 */
	public void contentsChanged(int index0, int index1)	{
		fireContentsChanged(this, index0, index1);
	}
	public void contentsChanged()	{
		contentsChanged(-1, -1);
	}
}

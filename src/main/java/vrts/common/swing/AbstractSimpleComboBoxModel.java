/*
 * Base combo-box model that stores the selected item itself and leaves the list contents to
 * subclasses, which call contentsChanged to notify listeners after changing them.
 */
package vrts.common.swing;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

/**
 * A simple implementation of ComboBoxModel which supports a selected item
 */
public abstract class AbstractSimpleComboBoxModel extends AbstractListModel
        implements ComboBoxModel {
    Object selectedItem = null;

    /**
     * Implementation of ComboBoxModel methods
     */
    public void setSelectedItem(Object item) {
        selectedItem = item;
        // A -1..-1 range is the combo-box convention for "selection changed" rather than a change
        // to a particular element.
        fireContentsChanged(this, -1, -1);
    }

    public Object getSelectedItem() {
        return selectedItem;
    }

    /**
     * Notify the combo box that the contents have changed
     *
     * @param index0 Low index of contents that have changed
     * @param index1 High index of contents that have changed
     */
    public void contentsChanged(int index0, int index1) {
        fireContentsChanged(this, index0, index1);
    }

    /**
     * Notify the combo box that the contents have changed
     */
    public void contentsChanged() {
        contentsChanged(-1, -1);
    }
}

/*
 * A NAS storage object (array, volume...) in the policy editor's NAS tables and trees, with its
 * check state. The check-box renderer of the NAS array table sets it from the row selection.
 */
package vrts.nbu.admin.icache.ism.dto;

public interface NASStorageInfo {

    NASObjectType getNodeType();

    boolean isSelected();

    void setSelected(boolean selected);

    /** All the objects under this one are checked. */
    boolean isFullySelected();

    /** Some, not all, of the objects under this one are checked. */
    boolean isPartialSelection();

    /** The object was explicitly unchecked. */
    boolean isUnselect();

    void setUnselect(boolean unselect);

    /** The object can't be checked. */
    boolean isDisable();
}

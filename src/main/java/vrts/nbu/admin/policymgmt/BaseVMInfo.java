/*
 * The check state of a virtual-machine item in the policy editor's VM trees and tables, as the
 * check-box cell editors (CheckBoxCellEditToolkit, CheckBoxTreeMap) read it to pick the mark.
 */
package vrts.nbu.admin.policymgmt;

public interface BaseVMInfo {

    boolean isSelected();

    /** All the items under this one are checked. */
    boolean isFullySelected();

    /** Some, not all, of the items under this one are checked. */
    boolean isPartialSelection();

    /** The item was explicitly unchecked. */
    boolean isUnselect();

    /** The editors leave the check box of such an item unchecked and disabled. */
    boolean isEditable();
}

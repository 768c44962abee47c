/*
 * A tree node with a check box (the policy editor's VM trees hold a BaseVMInfo as user object).
 * CheckBoxTreeMap sets its check state when the user toggles the box.
 */
package vrts.nbu.admin.policymgmt.common;

import javax.swing.tree.DefaultMutableTreeNode;

import vrts.common.swing.tree.CheckBoxTreeValue;

public class CheckboxTreeNode extends DefaultMutableTreeNode implements CheckBoxTreeValue {

    private boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelected(boolean selected, Object node) {
        setSelected(selected);
    }

    public void setSelected(boolean selected, Object node, Object selectValue) {
        setSelected(selected);
    }

    /** A state of 0 unchecks the node, any other checks it. */
    public void setSelected(Integer state, Object node, Object selectValue) {
        setSelected(state != null && state.intValue() != 0);
    }
}

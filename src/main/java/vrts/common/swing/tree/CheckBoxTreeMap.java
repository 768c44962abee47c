/*
 * Applies check-box edits to tree paths. A node counts as a CheckBoxTreeValue either directly or
 * as the user object of a DefaultMutableTreeNode. Each valueForPathChanged overload unwraps the
 * node the same way, updates its selection state, fires a node-changed event for the path, and
 * then hands the path and value on to the TreeMap superclass. The overloads differ in which
 * setSelected form they call: the two-argument one passes an empty string, the three-argument one
 * passes selectValue, and the Boolean form calls plain setSelected(boolean).
 */
package vrts.common.swing.tree;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import vrts.nbu.admin.policymgmt.BaseVMInfo;
import vrts.nbu.admin.policymgmt.common.CheckboxTreeNode;

/**
 * An extension of treemap which can recognize any tree data that has CheckBoxTreeValue as one of ancestors
 */

public class CheckBoxTreeMap extends TreeMap {

    /**
     * Creates a CheckboxTreeMap with the specified model.
     */
    public CheckBoxTreeMap(TreeModel newModel) {
        // setModel runs only after the superclass has finished its default construction.
        super();
        setModel(newModel);
    }

    /**
     * Creates a CheckboxTreeMap with a default model.
     */
    public CheckBoxTreeMap() {
        super();
    }



    /**
     * Invoked when a node in the tree has been edited. If the node is a
     * CheckBoxTreeValue, its selection state is updated from the new
     * Boolean or Integer value and a node change is fired.
     */
    @Override
    public void valueForPathChanged(final TreePath path,
                                    final Object newValue) {

        CheckBoxTreeValue cbNode = null;
        // A node that is neither a CheckBoxTreeValue nor a DefaultMutableTreeNode stays as it is.
        // It then fails the check below, so only the superclass call runs.
        Object node = path.getLastPathComponent();
        if (!(node instanceof CheckBoxTreeValue) && node instanceof DefaultMutableTreeNode) {
            node = ((DefaultMutableTreeNode)node).getUserObject();
        }
        if (node instanceof CheckBoxTreeValue) {
            cbNode = (CheckBoxTreeValue)node;
            // allow selection on uneditable nodes
            if (cbNode instanceof CheckboxTreeNode                            &&
                ((CheckboxTreeNode)cbNode).getUserObject() instanceof BaseVMInfo  &&
                ((BaseVMInfo)((CheckboxTreeNode)cbNode).getUserObject()).isEditable()) {
                // A CheckboxTreeNode whose BaseVMInfo reports isEditable() true returns here. Its
                // selection is left unchanged, no event fires, and the superclass is never called.
                return;
            }
            // The Boolean and Integer checks are separate, but one value cannot be both, so at
            // most one update and one event happen per call. A null newValue matches neither
            // check.
            if (newValue instanceof Boolean) {
                cbNode.setSelected(((Boolean)newValue).booleanValue(), node);
                fireTreeNodeChanged(this, path);
            }
            if (newValue instanceof Integer) {
                cbNode.setSelected((Integer)newValue, node, "");
                fireTreeNodeChanged(this, path);
            }
        }
        // This runs for every node not stopped by the early return above, whether or not its
        // selection was changed.
        super.valueForPathChanged(path, newValue);
    }


    public void valueForPathChanged(final TreePath path,
                                    final Object newValue,
                                    final Object selectValue) {

        CheckBoxTreeValue cbNode = null;
        Object node = path.getLastPathComponent();
        if (!(node instanceof CheckBoxTreeValue) && node instanceof DefaultMutableTreeNode) {
            node = ((DefaultMutableTreeNode)node).getUserObject();
        }
        if (node instanceof CheckBoxTreeValue) {
            cbNode = (CheckBoxTreeValue)node;
            if (newValue instanceof Boolean) {
                // This overload has no editable check and passes the caller's selectValue straight
                // through to the node.
                cbNode.setSelected(((Boolean)newValue).booleanValue(), node, selectValue);
                fireTreeNodeChanged(this, path);
            }
            if (newValue instanceof Integer) {
                cbNode.setSelected((Integer)newValue, node, selectValue);
                fireTreeNodeChanged(this, path);
            }
        }
        super.valueForPathChanged(path, newValue);
    }


    public void valueForPathChanged(final TreePath path,
                                    final Boolean newValue,
                                    final int mode
                                    ) {

        CheckBoxTreeValue cbNode = null;
        Object node = path.getLastPathComponent();
        if (!(node instanceof CheckBoxTreeValue) && node instanceof DefaultMutableTreeNode) {
            node = ((DefaultMutableTreeNode)node).getUserObject();
        }
        if (node instanceof CheckBoxTreeValue) {
            cbNode = (CheckBoxTreeValue)node;
            // A null newValue fails this check, so only the superclass call below takes effect.
            if (newValue instanceof Boolean) {
                cbNode.setSelected(newValue.booleanValue());
                fireTreeNodeChanged(this, path);
            }
        }
        super.valueForPathChanged(path, newValue);
    }

}

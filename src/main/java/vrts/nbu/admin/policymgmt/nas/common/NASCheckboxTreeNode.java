/*
 * A node of the policy editor's NAS storage tree; its user object (a NASStorageInfo) holds the
 * check state.
 */
package vrts.nbu.admin.policymgmt.nas.common;

import javax.swing.tree.DefaultMutableTreeNode;

public class NASCheckboxTreeNode extends DefaultMutableTreeNode {
}

/*
 * Tree node that stores a user object and whether children are allowed, starting with no parent.
 */
package vrts.common.swing.table.treetable;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A default mutable tree node which keeps a user object.
 *
 */

public class DefaultMutablTreeTableNode  extends DefaultMutableTreeNode {
    
    /**
     * With no arguments the node holds a null user object and allows children.
     */
    public DefaultMutablTreeTableNode() {
        this(null);
    }
    
    public DefaultMutablTreeTableNode(Object userObject) {
        this(userObject, true);
    }
    
    /**
     * The fields are assigned directly after the no-argument superclass constructor, so the given
     * user object and child permission replace its defaults.
     */
    public DefaultMutablTreeTableNode(Object userObject, boolean allowsChildren) {
        super();
        this.parent = null;
        this.allowsChildren = allowsChildren;
        this.userObject = userObject;
    }
}

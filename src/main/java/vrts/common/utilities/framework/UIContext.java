package vrts.common.utilities.framework;

/**
 * Interface that all the concrete implementations of a new context type
 * have to implement in order that this context could be set as a context
 * of the frame. The methods provide more ways of the communication between
 * the UIObjects and the UIPanel.
 */
public interface UIContext {

    /**
     * Call to inform the application that the display name of a particular
     * node's object has changed.  Any display objects such as trees or tables
     * which display the node's object should update it's display name.
     */
    public void notifyDisplayNameChanged(UIObject o);

    /**
     * Get the currently selected "object".
     *
     * @return Currently selected object or null if none is selected.
     */
    public Object getSelectedObject();

    /**
     * Selects an object.
     */
    public void select(UIParentNode grandparentNode, UIObject child);

    /**
     * Select just the parent of the caller
     * @param caller the node to select
     */
    public void select(UIParentNode caller);

    /**
     * Expands table or tree for a given node.
     */
    public void expand(UIParentNode caller);

    /**
     * If the tree is being shown, then request focus.
     */
    public void requestFocus();

    /**
     * Method that adds the children of a UIObject to the tree.
     * @param uiObject - the object whose children are added.
     * 
     */
    public void addChildrenToTree(UIObject uiObject);

    /**
     * Method that clears selection from the tree/table.
     */
     public void clearTreeNodeselection();
    

} // interface UIContext

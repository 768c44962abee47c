package vrts.common.swing.table.treetable;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * TreeTableModel is the model used by a TreeTable. It extends
 * TreeModel to add methods for getting information about the nodes
 * in the model.
 *
 */
public interface TreeTableModel extends TreeModel {

    /**
     * Returns the number of columns in the model.
     */
    public int getColumnCount();

    /**
     * Returns the name for column number <code>column</code>.
     */
    public String getColumnName ( int column );

    /**
     * Returns the type for column number <code>column</code>.
     */
    public Class getColumnClass ( int column );

    /**
     * Returns the value to be displayed for node <code>node</code>,
     * at column number <code>column</code>.
     */
    public Object getValueAt ( Object node, int column );

    /**
     * Indicates whether the cell for node <code>node</code>
     * and column number <code>column</code> is editable.
     */
    public boolean isCellEditable ( Object node, int column );

    /**
     * Sets the value for node <code>node</code>,
     * at column number <code>column</code>.
     */
    public void setValueAt ( Object aValue, Object node, int column );

    /**
     * Called by the TreeTableModelAdapter when it wants
     * the model to fire the nodeStructureChanged TreeModelEvent.
     */
    public void nodeStructureChanged ( final TreeNode node );

    /**
     * Returns the identifier of this model.
     */
    public String getModelIdentifier();

    /**
     * Returns the identifier for column number <code>column</code>.
     */
    public String getColumnIdentifier ( int column );

}

package vrts.common.swing.table.treetable;

import java.util.ArrayList;
import java.util.Enumeration;

/**
 * Describes the contract for a tree node to participate in sorting.
 */
public interface SortableNode {

    /**
     * Sorts the children of this tree node with the specified set of instructions.
     * @param columnsToSort column indices or columns to sort by
     * @param ascendingOrDescending instructions for ascending or descending sort for each column
     * @param callRecursively specifies whether sorting is also done recursively for all children
     */
    void sortNode(ArrayList<Integer> columnsToSort, ArrayList<Boolean> ascendingOrDescending, boolean callRecursively);

    /**
     * Unsorts the children of this tree node in the original order.
     */
    void unSortNode();

    /**
     * Returns all the children of this tree node.
     * @return All the children of this tree node.
     */
    Enumeration<SortableNode> children();

    /**
     * Returns the number of children of this tree node.
     * @return The number of children contained in this tree node.
     */
    int getChildCount();
}

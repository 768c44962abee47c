/*
 * Finds tree nodes whose cell values match the options' comparators and selects their rows in a
 * JVTreeTable. find walks the tree below the root, expands and shows each match so it has a row,
 * and returns the row indexes sorted. search selects all of them or, for find next, the first
 * match at or after the row below the current selection, wrapping to the first match. A null
 * options argument leaves the options and the selection unchanged.
 */
package vrts.common.swing.table.treetable;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import vrts.common.swing.table.TableSearchClient;
import vrts.common.swing.table.TableSearchComparator;
import vrts.common.swing.table.TableSearchOptions;

public abstract class FindSearchClient implements TableSearchClient {

    private JVTreeTable treeTable;

    private TableSearchOptions options;

    public FindSearchClient(JVTreeTable treeTable) {
        this.treeTable = treeTable;
    }

    public JVTreeTable getTable() {
        return treeTable;
    }

    protected void setSearchOptions(TableSearchOptions options) {
        this.options = options;
    }

    public void search(TableSearchOptions newOptions, boolean findAll) {
        if (newOptions == null) {
            return;
        }

        options = newOptions;

        if (options.getComparatorCount() > 0) {
            int[] rowsToSelect;
            // Options without comparators leave the selection unchanged.
            if (findAll)
                rowsToSelect = find();
            else {
                // With no selection getSelectedRow gives -1, so the search starts at row 0.
                int startingRow = treeTable.getSelectedRow() + 1;
                int[] rowsList = find();
                if (startingRow < 0) {
                    startingRow = 0;
                }
                if (rowsList.length > 0) {
                    rowsToSelect = new int[1];
                    rowsToSelect[0] = -1;
                    // Relies on find returning ascending rows; for example, with row 4 selected
                    // and matches at 2, 5 and 9, row 5 is chosen.
                    for (int index = 0; index < rowsList.length; index++) {
                        if (rowsList[index] >= startingRow) {
                            rowsToSelect[0] = rowsList[index];
                            break;
                        }
                    }
                    // With row 9 selected the start is 10, nothing qualifies, and the search wraps
                    // to the first match, row 2.
                    if (rowsToSelect[0] == -1) {
                        rowsToSelect[0] = rowsList[0];
                    }
                }
                else {
                    // With no matches an empty array is passed to setSelectedViewRows.
                    rowsToSelect = new int[0];
                }
            }
            treeTable.setSelectedViewRows(rowsToSelect);
        }
    }

    public TableSearchOptions getSearchOptions() {
        return options;
    }

    /**
     * Compares the values that the tree table model returns for the node, with no hidden column
     * skipping and no inversion. With allMustMatch false it returns true on the first match. With
     * allMustMatch true the first miss ends the loop and it returns false.
     */
    public boolean matches(DefaultMutableTreeNode node) {

        int comparatorCount = options.getComparatorCount();
        if (comparatorCount > 0) {
            boolean allCompareResult = true;
            boolean allMustMatch = options.allMustMatch();
            boolean compareResult = true;
            for (int i = 0; i < comparatorCount; i++) {
                TableSearchComparator comparator = options.getComparator(i);
                int modelIndex = comparator.getColumnModelIndex();
                // A model index of -1 makes comparator i apply to column i.
                if (modelIndex == -1) {
                    modelIndex = i;
                }

                compareResult = comparator.cellMatches(treeTable.getTreeTableModel().getValueAt(node, modelIndex));

                if (compareResult) {
                    if (!allMustMatch) {
                        return true;
                    }
                }
                else {
                    allCompareResult = false;
                    if (allMustMatch)
                        break;
                }
            }
            if (allCompareResult) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the rows of the matching nodes, expanding their paths.
     */
    public int[] find() {
        // Every node found must be a DefaultMutablTreeTableNode, or the cast in the loop throws a
        // ClassCastException.
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) treeTable.getTreeTableModel().getRoot();
        ArrayList filterList = new ArrayList();
        findChildren(root, filterList);
        int[] rowsToSelect = new int[filterList.size()];
        for (int index = 0; index < filterList.size(); index++) {
            DefaultMutablTreeTableNode node = (DefaultMutablTreeTableNode) filterList.get(index);
            TreeNode treeNodes[] = node.getPath();
            TreePath path = new TreePath(treeNodes);
            // The path is expanded and made visible before its row is read, since getRowForPath
            // returns -1 for a path that is not shown.
            treeTable.getTree().expandPath(path);
            treeTable.getTree().makeVisible(path);
            rowsToSelect[index] = treeTable.getTree().getRowForPath(path);
            // The match's own row is expanded too, showing its children; this can shift the rows
            // below it.
            treeTable.getTree().expandRow(rowsToSelect[index]);
        }
        // Sorting gives the ascending order that the find-next loop in search depends on.
        Arrays.sort(rowsToSelect);
        return rowsToSelect;
    }

    /**
     * Walks the tree in pre-order, excluding the node passed in, and adds every matching
     * descendant.
     */
    private void findChildren(DefaultMutableTreeNode node, ArrayList filterList) {
        int count = node.getChildCount();
        for (int i = 0; i < count; i++) {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
            if (matches(child)) {
                filterList.add(child);
            }
            findChildren(child, filterList);
        }
        return;
    }
}

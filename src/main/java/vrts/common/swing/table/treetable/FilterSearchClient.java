/*
 * Filters a JVTreeTable by testing every node below the root against the current options'
 * comparators and passing the matches to a subclass through showFilteredRows. search replaces the
 * options and clears the earlier filter unless the options filter previous results. It then walks
 * the tree depth-first collecting matches, marks a FilterTreeTable as filtered, and fires a
 * searchOptions property change. notNullOptions keeps the last options that had comparators, so
 * the dialog can be seeded with them after a clear. The column snapshot taken for each search lets
 * shouldBeFiltered skip hidden columns.
 */
package vrts.common.swing.table.treetable;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import vrts.common.swing.AbstractBoundPropertiesObject;
import vrts.common.swing.table.TableSearchClient;
import vrts.common.swing.table.TableSearchComparator;
import vrts.common.swing.table.TableSearchOptions;
import vrts.common.swing.table.VTableColumn;

public abstract class FilterSearchClient extends AbstractBoundPropertiesObject implements TableSearchClient {

    private JVTreeTable treeTable;

    private TableSearchOptions options;

    /**
     * Holds the last options with at least one comparator; this class never sets it back to null.
     */
    private TableSearchOptions notNullOptions;

    public final static String SEARCH_OPTIONS_PROPERTY = "searchOptions";

    /**
     * Snapshot of all columns when the options operate on the view; null means every comparator is
     * tested.
     */
    private VTableColumn columns[] = null;

    public FilterSearchClient(JVTreeTable treeTable) {
        this.treeTable = treeTable;
    }
    
    public JVTreeTable getTable() {
        return treeTable;
    }

    protected void setSearchOptions(TableSearchOptions options) {
        // Options with no comparators still replace the current ones but leave notNullOptions
        // unchanged.
        this.options = options;
		if(options != null) {
		if(options.getComparatorCount() > 0) {
		    notNullOptions = options;
		}
    }
    }
    
	protected void expandTree()
	{
		// Starts from the tree model's root, which must be a DefaultMutableTreeNode.
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)getTable().getTree().getModel().getRoot();
        expandAllChildren(root);
    }
	
	public void expandAllChildren (DefaultMutableTreeNode node1)
    {

		// A leaf child causes its parent's path to be expanded, while a non-leaf child is searched
		// further, so every node holding a leaf ends up expanded.
		for(int jj = 0;jj<node1.getChildCount();jj++)
		{
			DefaultMutableTreeNode dmtreeNode = (DefaultMutableTreeNode)node1.getChildAt(jj);
			if(dmtreeNode.isLeaf())
			{
				expandSiblings(dmtreeNode);
			}
			else
			{
				expandAllChildren(dmtreeNode);
			}
		}

    }

	public void expandSiblings(DefaultMutableTreeNode node)
    {

		// Expanding the parent's path shows the leaf and all its siblings; the node must have a
		// parent, which holds for nodes passed from expandAllChildren.
		TreePath tr = new TreePath(((DefaultMutableTreeNode)node.getParent()).getPath());

		if(!getTable().getTree().isExpanded(tr)) {
			getTable().getTree().expandPath(tr);
		}
	}

   public void search(TableSearchOptions newOptions, boolean findAll) {
        if (newOptions == null) {
		    // A null request means clear; the filter is cleared only when the previous options did
		    // not filter previous results.
		    if( treeTable instanceof FilterTreeTable && options != null && !options.filterPreviousResults()) {
       			((FilterTreeTable) treeTable).clearFilter();
 			}

			if (treeTable instanceof FilterTreeTable) {
      			((FilterTreeTable) treeTable).setisFiltered(false);
        }

        firePropertyChange(SEARCH_OPTIONS_PROPERTY, null, null);

        } else if (options == null || newOptions != null) {
        options = newOptions;

        // Unless previous results are being filtered, the old filter is dropped so the new one
        // applies to every row instead of narrowing the current result.
        if( treeTable instanceof FilterTreeTable && !options.filterPreviousResults()) {
		   ((FilterTreeTable) treeTable).clearFilter();
        }

        // Options without comparators leave the table unfiltered and only fire the property
        // change.
        if (options.getComparatorCount() > 0) {

            notNullOptions = options;

            if (options.operateOnView()) {
                // A clone is taken so a change to the column model during filtering does not
                // affect which columns are skipped.
                columns = getTable().getColumnMediator().getAllColumnsClone();
            } else {
				columns = null;
            }
			// Obtain a list of all the matching nodes
			ArrayList<DefaultMutableTreeNode> filterList = filter();

            showFilteredRows(filterList);

			if (treeTable instanceof FilterTreeTable) {
    	      	((FilterTreeTable) treeTable).setisFiltered(true);
			}
        }
        else if (treeTable instanceof FilterTreeTable) {
            ((FilterTreeTable) treeTable).setisFiltered(false);
        }

        firePropertyChange(SEARCH_OPTIONS_PROPERTY, null, null);
        }
    }

    protected abstract void showFilteredRows(ArrayList<DefaultMutableTreeNode> filtredList);

    public TableSearchOptions getSearchOptions() {
        return options;
    }

    public TableSearchOptions getNotNullSearchOptions() {
        return notNullOptions;
    }

    /**
     * Returns true when the node matches, or when it does not match and showNoMatches is set;
     * options must be non-null. Example with two comparators and allMustMatch false: if the first
     * fails and the second matches, the result is true unless showNoMatches is set. With
     * allMustMatch true, the first failure ends the loop and the final check returns
     * showNoMatches. If every comparator is skipped for a hidden column, allCompareResult stays
     * true and the node counts as a match.
     */
    public boolean shouldBeFiltered(DefaultMutableTreeNode node) {
        int comparatorCount = options.getComparatorCount();
        if (comparatorCount > 0) {
            boolean allCompareResult = true;
            boolean allMustMatch = options.allMustMatch();
            boolean compareResult = true;
            TableSearchComparator comparator = null;
            int modelIndex = -1;
            for (int i = 0; i < comparatorCount; i++) {
                comparator = options.getComparator(i);
                modelIndex = comparator.getColumnModelIndex();
                // A model index of -1 makes comparator i apply to column i.
                if (modelIndex == -1) {
                    modelIndex = i;
            }
                // Hidden columns are skipped when operating on the view
                if (columns != null) {
                    // A model index beyond the snapshot's length is not skipped and is still
                    // compared.
                    if (columns.length > modelIndex) {
                        if (!columns[modelIndex].isVisible()) {
                        continue;
                    }
                }
                }

                // The comparator reads the cell itself from the table, the node and the column
                // index.
                compareResult = comparator.cellMatches(treeTable, node, modelIndex);
                if (compareResult) {
                    if (!allMustMatch) {
                        if (options.showNoMatches())
                            return false;
                            else
                            return true;
                        } else
					{
						continue;
					}
                }
                else {
                    allCompareResult = false;
                    if (allMustMatch)
                        break;
                }
            }
            if (allCompareResult) {
                    if (options.showNoMatches())
                        return false;
                    else
                    return true;
            }
        }
        if (options.showNoMatches())
            return true;
        else
            return false;
    }


    /**
     * Filters the tree table data.
     */
    public ArrayList<DefaultMutableTreeNode> filter() {
		// The root is never tested; only its descendants can appear in the list, in pre-order.
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)treeTable.getTreeTableModel().getRoot();
		ArrayList<DefaultMutableTreeNode> filterList = new ArrayList<DefaultMutableTreeNode>();
		filterChildren(root, filterList);
		return filterList;
	}

	private void filterChildren(DefaultMutableTreeNode node, ArrayList<DefaultMutableTreeNode> filterList)
	{
		int count = node.getChildCount();
		for (int i=0;i<count; i++)
		{
			DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
			if(shouldBeFiltered(child))
			{
				filterList.add(child);
			}
			// Recursion continues below a matching node, so its matching descendants are listed
			// too.
			filterChildren(child, filterList);
		}
		return;
	}
}

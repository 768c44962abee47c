/*
 * Combines several search comparators so that a table row or tree node matches only when every
 * added comparator matches its own column. addComparator builds the list, and both cellMatches
 * methods walk it in insertion order. Each comparator is stored in the comparator field before it
 * is tested, so textMatches delegates to the one currently being tested. String comparators go
 * through the inherited match. Any other comparator is cast to the date-time comparator type. The
 * first failure ends the walk with false.
 */
package vrts.common.swing.table;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;

import vrts.common.swing.JVTable;
import vrts.common.swing.table.treetable.JVTreeTable;

public class DefaultTableAndComparator extends AbstractTableStringSearchComparator {
    
	private static final long serialVersionUID = 7975424879810073548L;
	private ArrayList<TableSearchComparator> comparators = new ArrayList<TableSearchComparator>();
    private TableSearchComparator comparator;

    public DefaultTableAndComparator() {
        // The criteria, column and text given here are placeholders, since the matching methods
        // use each added comparator's own column index instead.
        super(null,-1,"",false);
    }

    public void addComparator(TableSearchComparator _comparator) {
        comparators.add(_comparator);
    }

    public int getComparatorCount() {
        return comparators.size();
    }

    public boolean textMatches(Object value, String tableCellText) {
        // Before any cellMatches call has set a current comparator, no text matches.
        if (comparator == null) {
            return false;
        }
        // cast the value to invoke text matches of the comp
        return ((AbstractTableStringSearchComparator) comparator).textMatches(value,tableCellText);
    }

    public TableSearchComparator getComparator(int i) {
        return comparators.get(i);
    }

    public boolean cellMatches(JVTable table, int row, int column) {
        // With no comparators added, the loop never runs and false is returned, so an empty
        // combination matches nothing.
        boolean flag = false;
        for (TableSearchComparator _comparator: comparators) {
            this.comparator = _comparator;
            // If column is String 
            if(_comparator instanceof AbstractTableStringSearchComparator) {            
                flag = super.cellMatches(table, row, comparator.getColumnModelIndex());
            } else {
                // A comparator that is neither a string comparator nor a date-time comparator
                // makes this cast throw ClassCastException.
                flag = ((AbstractTableDateTimeSearchComparator)comparator).cellMatches(table, row, comparator.getColumnModelIndex());
            }
            if (!flag) {
                return false;
            }
        }
        return flag;
    }

    public boolean cellMatches(JVTreeTable treeTable, DefaultMutableTreeNode nd, int i) {
        boolean flag = false;
        for (TableSearchComparator comp: this.comparators) {
            this.comparator = comp;
            if(comparator instanceof AbstractTableStringSearchComparator) {            
                // The tree-table variant reads the node's value from the tree table model at that
                // comparator's column and matches the value directly.
                flag = super.cellMatches( treeTable.getTreeTableModel().getValueAt(nd, comp.getColumnModelIndex()) );
            } else {
                flag = ((AbstractTableDateTimeSearchComparator) comparator).cellMatches( treeTable.getTreeTableModel().getValueAt(nd, comp.getColumnModelIndex()) );
            }
            if (!flag) {
                return false;
            }
        }
        return flag;
    }

};

/*
 * Presents a wrapped TableModel with some columns hidden. A boolean flag for each underlying
 * column selects the visible ones, and each view column index is translated through
 * viewToModelMapper before the call is passed to TableMap. Setting a model resets the filter to
 * show every column, and each new filter fires a structure change so attached tables rebuild.
 */
package vrts.common.swing.table;

import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class TableColumnSimpleFilter extends TableMap {
    private boolean[]       visibleColumns;
    
    private int[]           viewToModelMapper;
    private int             visibleColumnCount;
    
    private TableColumnModel columnModel;
    
    public TableColumnSimpleFilter(TableModel model) {
        setModel(model);
    }
    
    public void setModel(TableModel model) {
        super.setModel(model);
        setFilter(allocateDefaultFilter());
    }

    /**
     * Builds the view-to-model map by listing the true positions in order, e.g. {true,false,true}
     * gives [0,2] and a column count of 2. The array length should match the wrapped model's
     * column count; map entries past visibleColumnCount are unused.
     */
    public void setFilter(boolean[] visibleColumns) {
        this.visibleColumns = visibleColumns;
        
        viewToModelMapper = new int[visibleColumns.length];
        visibleColumnCount = 0;

        for (int i=0; i < visibleColumns.length; ++i) {
            if (visibleColumns[i]) {
                viewToModelMapper[visibleColumnCount++] = i;
            }
        }
        
        fireTableStructureChanged();
    }
    
    private boolean[] allocateDefaultFilter() {
        boolean[] filter = new boolean[super.getColumnCount()];
        for (int i=0; i < filter.length; ++i) {
            filter[i] = true;
        }
        
        return filter;
    }
    
    public int getColumnCount() {
        return visibleColumnCount;
    }

    public String getColumnName(int column) {
        return super.getColumnName(viewToModelMapper[column]);
    }

    public Class getColumnClass(int column) {
        return super.getColumnClass(viewToModelMapper[column]);
    }

    public Object getValueAt(int row, int column) {
        return super.getValueAt(row, viewToModelMapper[column]);
    }

    public boolean isCellEditable(int row, int column) {
        return super.isCellEditable(row, viewToModelMapper[column]);
    }

    public void setValueAt(Object aValue, int row, int column) {
        super.setValueAt(aValue, row, viewToModelMapper[column]);
    }

}

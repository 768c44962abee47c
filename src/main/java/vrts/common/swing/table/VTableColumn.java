/*
 * A table column that also carries a data-model index and a view index, both set by the caller.
 * Only the view index decides visibility.
 */
package vrts.common.swing.table;

import javax.swing.table.TableColumn;

/**
 * VTableColumn is a subclass of the standard TableColumn.
 * It adds a dataModelIndex and a viewIndex. This makes it possible to
 * create a visible/hidden column in the view without having to worry
 * about the data index to the underlying model.
 */
public class VTableColumn extends TableColumn {
	
	/**
	 * Both fields are 0 until set, so a new column counts as visible.
	 */
	protected int dataModelIndex;
	protected int viewIndex;
	
    public VTableColumn(int modelIndex) {
        super(modelIndex);
    }

    public void setDataModelIndex(int _dataModelIndex) {
    	dataModelIndex = _dataModelIndex;
    }

    public int getDataModelIndex() {
        return dataModelIndex;
    }
    
    public void setViewIndex(int _viewIndex) {
    	viewIndex = _viewIndex;
    }

    public int getViewIndex() {
    	return viewIndex;
    }

    /**
     * A column is visible when it has a non-negative view index.
     */
    public boolean isVisible() {
    	return (viewIndex >= 0);
    }
}

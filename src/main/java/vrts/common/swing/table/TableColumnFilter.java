package vrts.common.swing.table;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import vrts.common.swing.JVTable;

public class TableColumnFilter extends TableMap implements JVTable.VTableFilter
{
	private TableColumnMediator	columnMediator;
	
	
	public void setColumnMediator(TableColumnMediator _columnMediator) {
		columnMediator	= _columnMediator;
		columnMediator.addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(java.beans.PropertyChangeEvent e) {
				processColumnMediatorPropertyChange(e);
			}
		});
	}
	
	
	private void processColumnMediatorPropertyChange(java.beans.PropertyChangeEvent e) {
		// The column count comes from the mediator, so any change
		// there is reported as a structure change.
		fireTableStructureChanged();
	}
	
	
    /** Returns the mediator's view column count, or the model's
      * column count if no mediator is set
      */
    public int getColumnCount() {
    	if (columnMediator != null) {
    		return columnMediator.getViewColumnCount();
    	}
    	return super.getColumnCount();
    }
}

/*
 * Stand-in for the backup, archive and restore client (vrts.nbu.client.JBP): the model of the
 * client's table that lists the rows below the node selected in the browse tree.
 */
package vrts.nbu.client.JBP;

import javax.swing.table.AbstractTableModel;

public abstract class JBPTableModel extends AbstractTableModel {

    private Object[] data = new Object[0];

    public Object[] getData() {
        return data;
    }

    public void setData(Object[] data) {
        this.data = data != null ? data : new Object[0];
        fireTableDataChanged();
    }

    public int getRowCount() {
        return data.length;
    }
}

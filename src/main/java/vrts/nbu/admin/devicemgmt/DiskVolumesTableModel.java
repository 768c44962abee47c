/*
 * Table model of the disk volumes of a disk pool, one volume object per row. The check-box cell
 * editors ask it for a row's volume to see whether that row may be changed.
 */
package vrts.nbu.admin.devicemgmt;

import javax.swing.table.AbstractTableModel;

public abstract class DiskVolumesTableModel extends AbstractTableModel {

    /** The volume shown in the given row of the model. */
    public abstract Object getRowObject(int row);
}

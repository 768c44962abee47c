/*
 * Table model of the NAS arrays and their volumes: column 0 holds the check box, column 1 the
 * row's NASStorageInfo. The model alone decides which cells are editable.
 */
package vrts.nbu.admin.policymgmt.nas.common.table;

import javax.swing.table.AbstractTableModel;

public abstract class NASArrayTableModel extends AbstractTableModel {
}

/*
 * Table model of the backup hosts of a backup host pool; column 0 holds the check box.
 */
package vrts.nbu.admin.config.backuphostpool;

import javax.swing.table.AbstractTableModel;

public abstract class BackupHostTableModel extends AbstractTableModel {
}

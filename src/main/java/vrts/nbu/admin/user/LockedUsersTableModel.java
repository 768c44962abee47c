/*
 * Table model of the user accounts, one UserInfo per row; only the rows of locked users may be
 * checked (to unlock them).
 */
package vrts.nbu.admin.user;

import javax.swing.table.AbstractTableModel;

public abstract class LockedUsersTableModel extends AbstractTableModel {

    /** The user shown in the given row of the model. */
    public abstract Object getRowObject(int row);
}

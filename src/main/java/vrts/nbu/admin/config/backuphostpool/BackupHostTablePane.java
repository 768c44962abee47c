/*
 * The backup host table of a backup host pool. selectAll is the state of its "select all" check
 * box in the header, which the check-box renderer draws: 0 none, 1 all, 2 some rows checked.
 */
package vrts.nbu.admin.config.backuphostpool;

public class BackupHostTablePane {

    public static int selectAll = 0;
}

/*
 * Stand-in for the backup, archive and restore client (vrts.nbu.client.JBP): a root node that
 * backs up what is selected below it; the client calls it from its Backup action.
 */
package vrts.nbu.client.JBP;

import java.util.Vector;

public interface BackupActions {

    /** @return the name of the operation started, or null if nothing was started */
    String doBackup(Vector dataList, int policyType);
}

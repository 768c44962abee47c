/*
 * Stand-in for the backup, archive and restore client (vrts.nbu.client.JBP): a root node that
 * restores what is selected below it; the client calls it from its Restore action.
 */
package vrts.nbu.client.JBP;

import java.util.Vector;

public interface RestoreActions {

    /** @return the name of the operation started, or null if nothing was started */
    String doRestore(Vector selectedItems);
}

/*
 * Stand-in for the backup, archive and restore client (vrts.nbu.client.JBP): the client's Restore
 * view, its browse tree (a RestoreTree) and a Restore button that hands the lines of what is
 * marked below a root to that root's doRestore; setRollback asks for a rollback instead of a
 * plain restore.
 */
package vrts.nbu.client.JBP;

import java.awt.Frame;
import java.util.Vector;

public class RestorePanel extends BRPanel {

    private boolean rollback = false;

    public RestorePanel(Frame frame, JBPConfig config) {
        super(frame, config, true);
    }

    public boolean isRollback() {
        return rollback;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    protected String act(BRTreeNode root, Vector selections) {
        return root instanceof RestoreActions ? ((RestoreActions) root).doRestore(selections) : null;
    }
}

/*
 * Stand-in for the backup, archive and restore client (vrts.nbu.client.JBP): the browse tree of
 * the client's Restore view (the nodes list what can be restored).
 */
package vrts.nbu.client.JBP;

public class RestoreTree extends BaseTree {

    public RestoreTree(BRTreeNodeArgSupplier argSupplier) {
        super(argSupplier);
    }
}

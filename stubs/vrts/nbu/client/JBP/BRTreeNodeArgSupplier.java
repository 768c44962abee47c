/*
 * Stand-in for the backup, archive and restore client (vrts.nbu.client.JBP): what the client
 * hands to the nodes of its browse tree.
 */
package vrts.nbu.client.JBP;

import java.awt.Frame;

import vrts.common.utilities.SwingTree;

public interface BRTreeNodeArgSupplier {

    Frame getGuiFrame();

    JBPConfig getJBPConfig();

    SwingTree getTree();

    BaseTree getTreePanel();

    BRTable getTable();

    BRPanel getPanel();
}

/*
 * Stand-in for the backup, archive and restore client (vrts.nbu.client.JBP): a node of the
 * client's browse tree. Expanding it runs loadNode, which fetches the rows below it (loadData, off
 * the event thread), turns them into table rows (createNodeSTOArray) and inserts a child node for
 * each row that has one (createChildNode). Checking a node or row marks it and everything below
 * it (propagateSelectionsDownward), and the nodes above it show the state their rows add up to
 * (getCumulativeState, setNodeImage).
 */
package vrts.nbu.client.JBP;

import java.util.Vector;

import vrts.common.utilities.CommonTreeNode;
import vrts.common.utilities.SelectableTableObject;
import vrts.common.utilities.SelectableTreeNode;
import vrts.common.utilities.SwingWorker;
import vrts.shared.server.ServerRequestPacket;

public abstract class BRTreeNode extends SelectableTreeNode implements LocalizedConstants {

    /** The state of a node with nothing marked at or below it. */
    public static final int DESELECTED = SELECTED_BY_NONE;

    /** The rows below this node, null until loaded. */
    protected SelectableTableObject[] stoArray = null;
    /** This node's own row in its parent's table. */
    protected SelectableTableObject sto = null;
    protected boolean loaded = false;
    /** True while the rows below this node are the ones shown in the table. */
    protected boolean inTable = false;
    /** True while a check made in the tree (not in the table) is being passed on. */
    protected boolean m_selectedFromTree = false;
    protected String nodeName;

    private final BRTreeNodeArgSupplier hostArgs;

    public BRTreeNode(String nodeName, int nodeType, BRTreeNodeArgSupplier argSupplier) {
        super(nodeName);
        this.nodeName = nodeName;
        this.hostArgs = argSupplier;
    }

    // ---- what the nodes override ----

    /** Fetches the rows below this node; runs off the event thread. */
    protected ServerRequestPacket loadData(String serverName, Object userData) {
        return null;
    }

    /** Fills stoArray from the reply lines and returns the number of rows. */
    protected int createNodeSTOArray(Object[] data) {
        return 0;
    }

    /** The child node of a row, or null if the row has none. */
    protected SelectableTreeNode createChildNode(SelectableTableObject sto) {
        return null;
    }

    /** The model that shows the rows below this node in the table. */
    protected JBPTableModel getTableModel() {
        return null;
    }

    protected String getFileSeparator() {
        return "/";
    }

    /** Called after the children were inserted. */
    protected void performPostProcessing() {
    }

    /** Shows the selection state: this node's mark and its row's in the parent's table. */
    protected void setNodeImage(int selState) {
        selectionState = selState;
        if (sto != null)
            sto.setSelectionState(selState);
        hostArgs.getTree().notifyNodeChanged(this);
    }

    // ---- public members ----

    public String getNodeName() {
        return nodeName;
    }

    public String getPath() {
        StringBuffer buffer = new StringBuffer();
        BRTreeNode parent = parentNode();
        if (parent != null)
            buffer.append(parent.getPath());
        buffer.append(nodeName);
        buffer.append(getFileSeparator());
        return buffer.toString();
    }

    public boolean getInTable() {
        return inTable;
    }

    public SelectableTableObject[] getNodeSTOArray() {
        return stoArray;
    }

    public void setSTO(SelectableTableObject sto) {
        this.sto = sto;
    }

    public SelectableTreeNode getFirstChild() {
        return (SelectableTreeNode) super.getFirstChild();
    }

    /** Adds the lines that name what is marked at and below this node (each node type has its own). */
    public void getSelectedObjects(Vector storage) {
    }

    /** Loads the rows below this node on a worker thread. */
    public void loadNode() {
        loadNode(true);
    }

    /**
     * Loads the rows below this node and inserts the child nodes.
     *
     * @param inBackground true fetches on a worker thread, false on the calling thread
     */
    public void loadNode(boolean inBackground) {
        final String serverName = hostArgs.getJBPConfig().getServerName();
        if (!inBackground) {
            loaded(loadData(serverName, null));
            return;
        }
        hostArgs.getPanel().setWaitCursor(true);
        hostArgs.getPanel().enableActions(false);
        new SwingWorker() {
            public Object construct() {
                return loadData(serverName, null);
            }

            public void finished() {
                try {
                    loaded((ServerRequestPacket) getValue());
                } finally {
                    hostArgs.getPanel().setWaitCursor(false);
                    hostArgs.getPanel().enableActions(true);
                }
            }
        }.start();
    }

    private void loaded(ServerRequestPacket srp) {
        BaseTree treePanel = hostArgs.getTreePanel();
        if (srp == null || srp.statusCode != 0) {
            if (srp != null && srp.statusCode == 227)
                treePanel.showNoFilesDialog();
            else
                treePanel.showErrorDlg(treePanel.getErrorMessage(srp));
            // not loaded: the next expansion or selection asks again
            registerChildNodeLoader(treePanel, hostArgs.getTree(), true);
            return;
        }
        createNodeSTOArray(srp.dataFromServer != null ? srp.dataFromServer : new String[0]);
        if (stoArray == null)
            stoArray = new SelectableTableObject[0];
        for (int i = 0; i < stoArray.length; i++) {
            SelectableTreeNode child = createChildNode(stoArray[i]);
            if (child == null)
                continue;
            stoArray[i].setTreeNode(child);
            if (child instanceof BRTreeNode) {
                BRTreeNode node = (BRTreeNode) child;
                node.setSTO(stoArray[i]);
                node.selectionState = stoArray[i].getSelectionState();
                hostArgs.getTree().add(this, node);
                node.registerChildNodeLoader(treePanel, hostArgs.getTree(), true);
            } else {
                hostArgs.getTree().add(this, child);
            }
        }
        loaded = true;
        performPostProcessing();
        hostArgs.getTree().notifyNodeChanged(this);
        treePanel.nodeLoaded(this);
    }

    /** Passes this node's mark on to the rows and nodes below it. */
    public void propagateSelectionsDownward() {
        if (stoArray != null) {
            for (int i = 0; i < stoArray.length; i++) {
                if (!stoArray[i].isSelectable() && selectionState != SELECTED_BY_NONE)
                    continue;
                stoArray[i].setSelectionState(selectionState);
                SelectableTreeNode child = stoArray[i].getTreeNode();
                if (child instanceof BRTreeNode) {
                    BRTreeNode node = (BRTreeNode) child;
                    node.selectionState = selectionState;
                    node.propagateSelectionsDownward();
                    hostArgs.getTree().notifyNodeChanged(node);
                }
            }
        }
        if (inTable)
            hostArgs.getTable().updateImages();
    }

    /** The state that the rows below this node add up to (this node's own state if it has none). */
    public int getCumulativeState() {
        if (stoArray == null || stoArray.length == 0)
            return selectionState;
        boolean all = true;
        boolean none = true;
        for (int i = 0; i < stoArray.length; i++) {
            int state = stoArray[i].getSelectionState();
            if (state != SELECTED_BY_ALL)
                all = false;
            if (state != SELECTED_BY_NONE)
                none = false;
        }
        return all ? SELECTED_BY_ALL : none ? SELECTED_BY_NONE : PARTIALLY_SELECTED;
    }

    /** Takes over the state that the rows below this node add up to. */
    public void updateNode() {
        if (stoArray != null && stoArray.length > 0) {
            selectionState = getCumulativeState();
            if (sto != null)
                sto.setSelectionState(selectionState);
        }
        hostArgs.getTree().notifyNodeChanged(this);
        if (inTable)
            hostArgs.getTable().updateImages();
    }

    /** Drops the rows and the nodes below this one (the node is about to leave the tree). */
    public void cleanup() {
        for (CommonTreeNode child = super.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof BRTreeNode)
                ((BRTreeNode) child).cleanup();
        }
        unregisterChildNodeLoader();
        stoArray = null;
        inTable = false;
    }

    /** The host's table shows (or stops showing) the rows below this node. */
    void setInTable(boolean tf) {
        inTable = tf;
    }

    /** The user marks (or unmarks) this node in the tree or its row in the table. */
    void select(int selState, boolean fromTree) {
        m_selectedFromTree = fromTree;
        try {
            setNodeImage(selState);
            propagateSelectionsDownward();
        } finally {
            m_selectedFromTree = false;
        }
        BRTreeNode parent = parentNode();
        if (parent != null)
            parent.childChanged();
    }

    /** A row below this node was marked or unmarked: this node and those above show the new sum. */
    void childChanged() {
        setNodeImage(getCumulativeState());
        BRTreeNode parent = parentNode();
        if (parent != null)
            parent.childChanged();
    }

    private BRTreeNode parentNode() {
        CommonTreeNode parent = getParent();
        return parent instanceof BRTreeNode ? (BRTreeNode) parent : null;
    }
}

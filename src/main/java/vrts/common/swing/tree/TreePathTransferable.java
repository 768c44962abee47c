/*
 * Carries one tree path, together with the tree it was taken from, through Swing drag-and-drop.
 * TREEPATH_FLAVOR is the only flavor offered. For that flavor getTransferData returns the path
 * object itself, and for any other flavor it throws UnsupportedFlavorException. getTree lets the
 * drop side see which tree the path came from.
 */
package vrts.common.swing.tree;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Carries a tree path dragged out of a tree (TREEPATH_FLAVOR).
 */
public class TreePathTransferable implements Transferable {

    /**
     * The flavor's representation class is TreePath, and "Tree Path" is only its human-readable
     * name.
     */
    public static final DataFlavor TREEPATH_FLAVOR = new DataFlavor(TreePath.class, "Tree Path");

    private final TreePath path;
    private final JTree tree;

    public TreePathTransferable(TreePath path, JTree tree) {
        this.path = path;
        this.tree = tree;
    }

    public JTree getTree() {
        return tree;
    }

    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] {TREEPATH_FLAVOR};
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return TREEPATH_FLAVOR.equals(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
        if (!isDataFlavorSupported(flavor)) {
            throw new UnsupportedFlavorException(flavor);
        }
        return path;
    }
}

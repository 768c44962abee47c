/*
 * Base class whose import methods refuse everything: transfer and both canTransfer checks return
 * false. A component using it accepts no drop or paste until a subclass overrides the relevant
 * method.
 */
package vrts.common.swing.datatransfer;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;

/*-
 * Adapter implementation of <code>TransferImport</code>
 * @see TransferImport
 */
public abstract class TransferImportAdapter implements TransferImport {
    /**
     * Not implemented; returns <tt>false</tt>
     */
    public boolean transfer(JComponent c, Transferable t, boolean isDrag) {
        return false;
    }

    /**
     * Not implemented; returns <tt>false</tt>
     */
    public boolean canTransfer(JComponent c, DataFlavor[] transferFlavors) {
        return false;
    }

    /**
     * Not implemented; returns <tt>false</tt>
     */
    public boolean canTransfer(JComponent c, Point p) {
        return false;
    }
}

/*
 * Base class whose export methods do nothing: no Transferable is created, no actions (0, the value
 * of TransferHandler.NONE) are offered, and completion callbacks are ignored, so subclasses
 * override only what they need.
 */
package vrts.common.swing.datatransfer;

import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;

/*-
 * Adapter implementation of <code>TransferExport</code>
 * @see TransferExport
 */
public abstract class TransferExportAdapter implements TransferExport {
    /**
     * Not implemented; returns <tt>null</tt>
     */
    public Transferable createTransferable(JComponent c) {
        return null;
    }

    /**
     * Not implemented; returns <tt>NONE</tt>
     */
    public int getTransferActions(JComponent c, boolean isDrag) {
        return 0;
    }

    /**
     * Not implemented; does nothing.
     */
    public void transferComplete(JComponent c, boolean success, int action) {}
}

/*
 * Declares the export calls of a transfer handler: building the Transferable, the actions it
 * offers, and the completion callback.
 */
package vrts.common.swing.datatransfer;

import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;

/**
 * The export half of a <code>VTransferHandler</code>.
 */
public interface TransferExport
{
	Transferable createTransferable(JComponent c);
	int getTransferActions(JComponent c, boolean isDrag);
	void transferComplete(JComponent c, boolean success, int action);
}

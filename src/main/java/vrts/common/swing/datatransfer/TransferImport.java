/*
 * Declares the import calls of a transfer handler: whether a component accepts given flavors or a
 * drop point, and carrying out the transfer.
 */
package vrts.common.swing.datatransfer;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;

/**
 * The import half of a <code>VTransferHandler</code>.
 */
public interface TransferImport
{
	boolean transfer(JComponent c, Transferable t, boolean isDrag);
	boolean canTransfer(JComponent c, DataFlavor[] transferFlavors);
	boolean canTransfer(JComponent c, Point p);
}

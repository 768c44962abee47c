/*
 * Action that copies whatever the current permanent focus owner exports onto the shared clipboard
 * of the VTransferHandler it was built with.
 */
package vrts.common.swing.datatransfer;

import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;

import vrts.common.swing.AbstractVAction;

/*-
 * Copies the focused component's data to the transfer clipboard.
 */
class VCopyAction extends AbstractVAction {
    private VTransferHandler vth;

    VCopyAction(VTransferHandler vth) {
        super(VTransferHandler.getCopyString(), VTransferHandler.getCopyImage());
        putValue(SHORT_DESCRIPTION, VTransferHandler.getCopyTooltipString());
        this.vth = vth;
    }

    public void actionPerformed(ActionEvent e) {
        Clipboard c = vth.getClipboard();
        // A null component makes the handler export from its tracked permanent focus owner, masked
        // to COPY.
        vth.exportToClipboard(null, c, VTransferHandler.COPY);
    }
}

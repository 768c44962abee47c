/*
 * Action that reads the handler's shared clipboard and imports its contents into the current
 * permanent focus owner.
 */
package vrts.common.swing.datatransfer;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

import vrts.common.swing.AbstractVAction;

/*-
 * Pastes the transfer clipboard's contents into the focused component.
 */
class VPasteAction extends AbstractVAction {
    private VTransferHandler vth;

    VPasteAction(VTransferHandler vth) {
        super(VTransferHandler.getPasteString(), VTransferHandler.getPasteImage());
        putValue(SHORT_DESCRIPTION, VTransferHandler.getPasteTooltipString());
        this.vth = vth;
    }

    public void actionPerformed(ActionEvent e) {
        Clipboard c = vth.getClipboard();
        // getClipboard runs first and so creates the shared clipboard that importDataFromClipboard
        // relies on. An empty clipboard yields null, which the import ignores.
        Transferable t = c.getContents(null);
        vth.importDataFromClipboard(t);
    }
}

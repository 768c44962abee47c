/*
 * Action that cuts the permanent focus owner's exported data to the handler's shared clipboard.
 * The handler's doneOnCut flag decides whether the source is told the cut is complete now or only
 * after a successful paste.
 */
package vrts.common.swing.datatransfer;

import java.awt.datatransfer.Clipboard;
import java.awt.event.ActionEvent;

import vrts.common.swing.AbstractVAction;

/*-
 * Cuts the focused component's data to the transfer clipboard.
 */
class VCutAction extends AbstractVAction {
    private VTransferHandler vth;

    VCutAction(VTransferHandler vth) {
        super(VTransferHandler.getCutString(), VTransferHandler.getCutImage());
        putValue(SHORT_DESCRIPTION, VTransferHandler.getCutTooltipString());
        this.vth = vth;
    }

    public void actionPerformed(ActionEvent e) {
        Clipboard c = vth.getClipboard();
        vth.exportToClipboard(null, c, VTransferHandler.CUT);
    }
}

/*
 * Base of the console's small dialogs: a CommonDialog with the standard button row. Subclasses
 * put the row from createButtonPanel where they want it and attach their actions to okButton_
 * (and to the Apply and Help buttons when they ask for them); Cancel hides the dialog.
 */
package vrts.nbu.admin.common;

import java.awt.Dialog;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

import vrts.common.swing.JVButton;
import vrts.common.utilities.CommonDialog;
import vrts.shared.LocalizedConstants;

public class CommonBaseDialog extends CommonDialog {

    protected JButton okButton_ = new JVButton(LocalizedConstants.BT_OK);
    protected JButton cancelButton_ = new JVButton(LocalizedConstants.BT_Cancel);
    protected JButton applyButton_ = new JVButton(LocalizedConstants.BT_Apply);
    protected JButton helpButton_ = new JVButton(LocalizedConstants.BT_Help);

    /** The help topic of the dialog (null for none). */
    protected String helpTopic_;

    public CommonBaseDialog(Dialog owner, boolean modal, String helpTopic) {
        super(owner, modal);
        helpTopic_ = helpTopic;
        cancelButton_.addActionListener(e -> setVisible(false));
    }

    /** The right-aligned row OK, Cancel, and Apply and Help when asked for. */
    protected JPanel createButtonPanel(boolean showApply, boolean showHelp) {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        panel.add(okButton_);
        panel.add(cancelButton_);
        if (showApply)
            panel.add(applyButton_);
        if (showHelp)
            panel.add(helpButton_);
        getRootPane().setDefaultButton(okButton_);
        return panel;
    }
}

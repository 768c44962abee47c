/*
 * A modal dialog with a center panel that the subclass supplies and OK and Cancel buttons below
 * it; the subclass listens to the buttons.
 */
package vrts.nbu.admin.configure;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import vrts.common.swing.JVButton;
import vrts.common.utilities.CommonDialog;
import vrts.shared.LocalizedConstants;

public class OkCancelDialog extends CommonDialog {

    protected JVButton okButton = new JVButton(LocalizedConstants.BT_OK);
    protected JVButton cancelButton = new JVButton(LocalizedConstants.BT_Cancel);
    private final JPanel mainPanel = new JPanel(new BorderLayout(0, 10));

    public OkCancelDialog(Dialog owner) {
        super(owner, true);
        mainPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        JPanel buttons = new JPanel(new GridLayout(1, 2, 10, 0));
        buttons.add(okButton);
        buttons.add(cancelButton);
        JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        south.add(buttons);
        mainPanel.add(south, BorderLayout.SOUTH);
        getContentPane().add(mainPanel);
        setDefaultButton(okButton);
    }

    /** Puts the subclass's panel above the buttons. */
    public void setCenterComponent(JPanel panel) {
        mainPanel.add(panel, BorderLayout.CENTER);
    }
}

package vrts.nbe;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import vrts.common.utilities.CommonDialog;
import vrts.common.utilities.CommonImageButton;
import vrts.common.utilities.MultilineLabel;

/**
 * The warning over the console that its session is idle and will soon be locked. It is not
 * modal; any use of the console (OK included) counts as activity and takes the warning away.
 */
public class TimeoutDialog extends CommonDialog implements LocalizedConstants {

    public TimeoutDialog(Frame owner) {
        super(owner, DG_Session_Idle, false);
        MultilineLabel message = new MultilineLabel(MSG_Session_Idle);
        message.setBorder(BorderFactory.createEmptyBorder(15, 15, 10, 15));
        CommonImageButton okButton = new CommonImageButton(BT_OK);
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(message, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setDefaultButton(okButton);
        setSize(380, 160);
        setLocationRelativeTo(owner);
    }
}

/*
 * A modal dialog whose OK button and window close box end in the same place, closeConsole, while
 * Help only opens a topic and leaves the dialog up. closeConsole hides the dialog and asks
 * ShutdownHandler to exit; if the exit is vetoed, the program keeps running and the veto's reason
 * is shown as a warning over the owner window. The static flag is unrelated to the dialog's
 * buttons: it is read and written only through the two synchronized class methods at the end, so
 * every thread sees the last value set.
 */
package vrts.nbe;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;

import vrts.common.launch.ShutdownHandler;
import vrts.common.launch.ShutdownVetoException;
import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonDialog;
import vrts.common.utilities.CommonImageButton;
import vrts.common.utilities.MultilineLabel;
import vrts.common.utilities.Util;
import vrts.shared.utilities.SharedUtil;

/**
 * Tells the user that the revocation check of a host certificate failed. The console is closed
 * when the dialog is: OK ends the program through ShutdownHandler (the connections are already
 * shut down by then); Help opens the help topic on the check.
 * The class also holds whether the logons of this program must verify the revocation lists.
 */
public class CRLVerificationStatusDialog extends CommonDialog implements LocalizedConstants {

    /**
     * Topic id that the Help button passes to Util.showHelpTopic together with the "Main" help
     * set.
     */
    static final String HELP_TOPIC = "HEIDD_CRL";

    /**
     * One value for the whole JVM, false until setCrlVerificationRequired is called; every access
     * goes through the synchronized accessors below.
     */
    private static boolean crlVerificationRequired = false;

    private final CommonImageButton okButton = new CommonImageButton(BT_OK);
    private final CommonImageButton helpButton = new CommonImageButton(BT_Help);

    public CRLVerificationStatusDialog(JFrame frame, String errorMsg, int errorCode) {
        super(frame, DG_CRL_Verification, true);

        // A message area of 6 rows by 40 columns, padded on all sides by the empty border.
        MultilineLabel message = new MultilineLabel(errorMsg, 6, 40);
        message.setBorder(BorderFactory.createEmptyBorder(15, 15, 10, 15));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(helpButton);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(message, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Pressing Enter triggers OK, which closes the console just as a click would.
        setDefaultButton(okButton);

        ActionListener listener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // A single listener serves both buttons, so any source other than Help, which is
                // only ever OK here, leads to closeConsole.
                if (e.getSource() == helpButton) {
                    Util.showHelpTopic("Main", HELP_TOPIC, CRLVerificationStatusDialog.this);
                } else {
                    closeConsole();
                }
            }
        };
        okButton.addActionListener(listener);
        helpButton.addActionListener(listener);
        // The default close would only hide the dialog; with DO_NOTHING_ON_CLOSE the windowClosing
        // handler below sends the close box through closeConsole instead, so it behaves like OK.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                closeConsole();
            }
        });
        pack();
        setLocationRelativeTo(frame);
    }

    private void closeConsole() {
        // The dialog is hidden before the exit is tried and is not shown again, even when the
        // shutdown is vetoed.
        setVisible(false);
        try {
            ShutdownHandler.exit(false);
        } catch (ShutdownVetoException sve) {
            // A veto leaves the program running; the veto's message is put into the shared format
            // string and shown as a warning, titled like this dialog, over the owner.
            AttentionDialog.showMessageDialog(getOwner(),
                SharedUtil.format(vrts.common.launch.LocalizedConstants.FMT_Shutdown_Vetoed_Msg, sve.getMessage()),
                DG_CRL_Verification, AttentionDialog.WARNING_MESSAGE);
        }
    }

    public static synchronized void setCrlVerificationRequired(boolean required) {
        crlVerificationRequired = required;
    }

    public static synchronized boolean isCrlVerificationRequired() {
        return crlVerificationRequired;
    }
}

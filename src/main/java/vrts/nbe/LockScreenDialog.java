/*
 * The lock state is a single static flag, read and written through synchronized accessors, so the
 * idle timer thread and the event thread see the same value. The dialog itself only ever clears
 * that flag: unlock re-authenticates through the stored ServerRequest and, on status 0, clears the
 * flag and disposes the dialog, while every failure leaves the flag set. The close box is
 * disabled, and the button and the Enter key both call unlock, so a right password is the only way
 * out of the dialog as it is built here.
 */
package vrts.nbe;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

import vrts.common.utilities.CommonDialog;
import vrts.common.utilities.CommonImageButton;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.MultilineLabel;
import vrts.shared.server.HostConnection;
import vrts.shared.server.HostConnectionsMgr;
import vrts.shared.server.ServerException;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.utilities.SecureString;
import vrts.shared.utilities.SharedUtil;

/**
 * The console's screen lock: a modal dialog over the console that asks for the session user's
 * password again and re-authenticates the session with it. While the screen is locked (also
 * after a failed certificate revocation check) the session dialogs are no longer shown.
 */
public class LockScreenDialog extends CommonDialog implements LocalizedConstants {

    /**
     * False at class load; the idle timer sets it to true before it shows this dialog.
     */
    private static boolean screenLocked = false;

    private final ServerRequest serverRequest;
    private final JPasswordField passwordField = new JPasswordField(20);
    /**
     * Empty at first; after a failed attempt it holds the server's message.
     */
    private final MultilineLabel errorLabel = new MultilineLabel("");

    public LockScreenDialog(Frame owner, ServerRequest serverRequest) {
        super(owner, DG_Screen_Locked, true);
        this.serverRequest = serverRequest;
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        // A message area of 2 rows by 30 columns, naming the user taken from the session's
        // ServerRequest.
        MultilineLabel message = new MultilineLabel(SharedUtil.format(FMT_Screen_Locked, serverRequest.getUser()), 2, 30);
        errorLabel.setColumns(30);
        JPanel center = new JPanel(new GridLayout(0, 1, 0, 5));
        CommonLabel passwordLabel = new CommonLabel(LBc_Password);
        passwordLabel.setLabelFor(passwordField);
        center.add(passwordLabel);
        center.add(passwordField);
        JPanel main = new JPanel(new BorderLayout(0, 10));
        main.setBorder(BorderFactory.createEmptyBorder(15, 15, 10, 15));
        main.add(message, BorderLayout.NORTH);
        main.add(center, BorderLayout.CENTER);
        main.add(errorLabel, BorderLayout.SOUTH);

        CommonImageButton loginButton = new CommonImageButton(BT_LOGIN_CURRENT_SESSION);
        ActionListener unlockListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                unlock(passwordField.getPassword());
            }
        };
        loginButton.addActionListener(unlockListener);
        // Enter in the password field runs the same unlock attempt as the button.
        passwordField.addActionListener(unlockListener);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(loginButton);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JLabel(new ImageIcon(URL_Gs_LockScreen)), BorderLayout.WEST);
        getContentPane().add(main, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setDefaultButton(loginButton);
        pack();
        setLocationRelativeTo(owner);
    }

    /**
     * Re-authenticates the session's user with the password. A right one unlocks the screen and
     * closes the dialog; a wrong one shows the server's message and keeps the screen locked.
     */
    public boolean unlock(char[] password) {
        String error;
        try {
            HostConnection connection = HostConnectionsMgr.getInstance().getLoggedInHostConnection();
            // With no logged-in connection, null is passed for its authorization attributes; the
            // third argument is always null here.
            ServerRequestPacket srp = serverRequest.reAuthenticate(serverRequest.getUser(), new SecureString(password),
                null, connection == null ? null : connection.getAuthorizationContextAttributes());
            // Only status 0 unlocks; the flag is cleared before dispose, so code that checks it
            // after the dialog closes sees it unlocked.
            if (srp.statusCode == 0) {
                setScreenLocked(false);
                dispose();
                return true;
            }
            // A non-zero status keeps the screen locked and shows the packet's error message.
            error = srp.errorMessage;
        } catch (ServerException se) {
            // A ServerException is handled like a refusal: its message is shown and the method
            // returns false.
            error = se.getErrorMsg();
        }
        errorLabel.setText(error);
        // The field is cleared after each failure, so the next attempt starts empty.
        passwordField.setText("");
        return false;
    }

    /**
     * Synchronized on the class, like setScreenLocked, since the timer thread and the event thread
     * both use the flag.
     */
    public static synchronized boolean isScreenLocked() {
        return screenLocked;
    }

    public static synchronized void setScreenLocked(boolean locked) {
        screenLocked = locked;
    }
}

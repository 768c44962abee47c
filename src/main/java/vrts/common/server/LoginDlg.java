package vrts.common.server;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import vrts.common.swing.VSwingUtilities;
import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonDialog;
import vrts.common.utilities.CommonImageButton;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonUtil;
import vrts.shared.server.Constants;
import vrts.shared.server.ServerException;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

/**
 * Login Dialog. Allow user to enter username and password.
 *
 */
public class LoginDlg extends CommonDialog implements
                ActionListener, DocumentListener,
                vrts.shared.server.LocalizedConstants, Constants {


    /**
     * The values stored in result. CANCEL is the starting value, so closing the dialog any way
     * other than a successful OK leaves it CANCEL, unless an earlier OK on a reused dialog set it.
     */
    public static final int OK = 0;
    public static final int CANCEL = 1;

    CommonLabel userLabel;
    JTextField userName;
    CommonLabel passwordLabel;
    JPasswordField passwordField;

    JPanel buttonPanel;
    CommonImageButton okButton;
    CommonImageButton cancelButton;
    public int result = CANCEL;
    /**
     * Makes focus go to the user name field only on the first activation after each
     * setVisible(true), not on every later reactivation.
     */
    boolean requestFocusUponActivation_ = true;

    /**
     * Set only by a successful OK, and cleared at the start of every button action.
     */
    private ServerRequest serverRequest = null;
    private String serverName = null;
    /**
     * No method here changes it, so every logon attempt is given -1.
     */
    private int port = -1;
    private Frame parentFrame = null;

    /**
     * Constructor
     *
     * @param parent Frame
     * @param user String
     * @param password String
     * @param server String
     */
    public LoginDlg(Frame parent, String user, String password, String server) {
        // The components are created after this call and after setServerName().
        super(parent, true);
        parentFrame = parent;
        serverName = server;

        // Also sets the window title from the server name.
        setServerName(server);
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        getContentPane().setLayout(gbl);
        // Only a starting size; pack() at the end resizes the dialog from the components'
        // preferred sizes.
        setSize(324, 194);
        setVisible(false);


        userLabel = new CommonLabel(LBc_User_name);
        gbc = new GridBagConstraints();
        // Every component uses gridx 0 with no other position set, so GridBagLayout stacks them in
        // one column in the order they are added.
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(20, 20, 0, 0);
        gbl.setConstraints(userLabel, gbc);
        getContentPane().add(userLabel);

        userName = new JTextField(user);
        userName.setBackground(Color.white);
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 20, 0, 20);
        gbl.setConstraints(userName, gbc);
        getContentPane().add(userName);
        userLabel.setLabelFor(userName);

        passwordLabel = new CommonLabel(LBc_Password);
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(10, 20, 0, 0);
        gbl.setConstraints(passwordLabel, gbc);
        getContentPane().add(passwordLabel);

        passwordField = new JPasswordField(password);
        passwordField.setBackground(Color.white);
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Adds 250 pixels to the password field's preferred width. Because both fields fill
        // horizontally, this sets the width of the whole column.
        gbc.ipadx = 250;
        gbc.insets = new Insets(0, 20, 0, 20);
        gbl.setConstraints(passwordField, gbc);
        getContentPane().add(passwordField);
        passwordLabel.setLabelFor(passwordField);

        buttonPanel = new JPanel(new BorderLayout(0, 0));
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.SOUTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(20, 20, 20, 20);
        gbl.setConstraints(buttonPanel, gbc);
        getContentPane().add(buttonPanel);

        okButton = new CommonImageButton(BT_OK);
        buttonPanel.add("West", okButton);
        // OK starts disabled and is turned on only by setOKButtonEnableState(), which the
        // constructor also runs once for the prefilled fields, as they fire no document events.
        okButton.setEnabled(false);

        cancelButton = new CommonImageButton(BT_Cancel);
        buttonPanel.add("East", cancelButton);

        okButton.addActionListener(this);
        cancelButton.addActionListener(this);

        // Every edit to either field runs setOKButtonEnableState() through the three
        // DocumentListener methods below.
        userName.getDocument().addDocumentListener(this);
        passwordField.getDocument().addDocumentListener(this);
        setOKButtonEnableState();

        addWindowListener( new FocusRequestor() );
        pack();
    }

    /**
     * Centers the dialog over its parent before showing it. With the parent at x 100, width 800,
     * and the dialog 324 wide, x = 100 + (800 - 324) / 2 = 338. Cancel becomes the default button
     * each time the dialog is shown.
     */
    public void setVisible(boolean b) {
        if (b) {
            Rectangle bounds = getParent().getBounds();
            Rectangle abounds = getBounds();

            setLocation(bounds.x + (bounds.width - abounds.width) / 2,
                        bounds.y + (bounds.height - abounds.height) / 2);

            setDefaultButton(cancelButton);
            requestFocusUponActivation_ = true;

        }
        super.setVisible(b);
    }

    /**
     * Requests focus for the user name field later on the event queue, after the window's own
     * activation handling has finished.
     */
    class FocusRequestor extends WindowAdapter implements Runnable {
        public void run() {
            userName.requestFocus();
        }

        public void windowActivated(WindowEvent we) {
            // Clearing the flag first means later activations, such as returning from the error
            // dialog, do not pull focus back to the user name.
            if ( isVisible() && requestFocusUponActivation_ ) {
                // (Note that this isn't sent to runOnUIThread...it's already here!)
                requestFocusUponActivation_ = false;
                CommonUtil.invokeLater(this);
            }
        }
    }

    /**
     * The size is read before super.addNotify() creates the native window. Once the window exists,
     * its insets are added to that size, and only the first time. A 324 by 194 size with insets of
     * 30 on top and 4 on each other side becomes 332 by 228.
     */
    public void addNotify() {
        Dimension size = getSize();
        super.addNotify();
        if (frameSizeAdjusted) {
            return;
        }
        frameSizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width,
                insets.top + insets.bottom + size.height);
    }

    /**
     * Field initializers run before the constructor body, so this is already false when pack()
     * calls addNotify() from the constructor.
     */
    boolean frameSizeAdjusted = false;

    public String getUsername() {
        return userName.getText();
    }

    public void setUsername(String name) {
        userName.setText(name);
    }

    public String getPassword() {
        // Builds a new String from the field's char array on every call.
        return new String(passwordField.getPassword());
    }

    public void setPassword(String password) {
        passwordField.setText(password);
    }

    public void setServerName(String server) {
        serverName = server;
        // The title is rebuilt from DG_Login_Title_Fmt with the server name.
        setTitle(SharedUtil.format(DG_Login_Title_Fmt, serverName));
    }

    public String getServerName() {
        return serverName;
    }

    public ServerRequest getServerRequest() {
        return serverRequest;
    }

    /**
     *
     * @param ae ActionEvent
     */
    public void actionPerformed(ActionEvent ae) {

        Object source = ae.getSource();
        // Cleared before any other step, so after a failed OK or a Cancel, getServerRequest()
        // returns null.
        serverRequest = null;
        String connectionErrorMsg = null;

        ServerRequestPacket srp;

        if (source == okButton) {
            if (parentFrame != null) {
                parentFrame.setCursor(
                    Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            }
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            int statusCode;
            ServerRequest sr = new ServerRequest(getUsername(), getPassword(),
                                                 getServerName(), port);

            try {
                connectionErrorMsg = null;

                // A positive debugMask takes priority; otherwise the plain debugLevel is passed
                // on.
                if (Debug.debugMask > 0) {
                    sr.setDebugLevel(Debug.debugMask);
                } else {
                    sr.setDebugLevel(Debug.debugLevel);
                }
                // Runs on the event thread, so the dialog does not respond until the logon
                // returns. The wait cursor set above shows this.
                srp = sr.Logon(true);
                if (srp.statusCode == 0) {
                    serverRequest = sr;
                    result = OK;
                    setVisible(false);
                    if((parentFrame != null) && (parentFrame instanceof JFrame)) {
                        // Hiding the dialog leaves part of the parent unpainted, so the parent's
                        // content pane is repainted at once rather than after the current event.
                        JComponent repaintComponent = (JComponent) ((JFrame)this.parentFrame).getContentPane();
                        VSwingUtilities.paintImmediately(repaintComponent);
                    }
                } else {
                    // Status codes 501, 502, 503 and 528 send focus to the user name field and 504
                    // to the password field; any other code falls back to Cancel.
                    connectionErrorMsg = getErrorMsg(srp);
                    statusCode = srp.statusCode;

                    // Move focus to the field the status code points at.
                    if (statusCode == UNAUTHORIZED_CODE ||
                        statusCode == INVALID_USER_CODE ||
                        statusCode == NO_AUTH_LEVEL_CODE ||
                        statusCode == LOGIN_ERR_USER_ACCOUNT_LOCKED
                      ) {

                        userName.requestFocus();
                    } else if (statusCode == WRONG_PW_CODE) {
                        passwordField.requestFocus();
                    } else {
                        setDefaultButton(cancelButton);
                        cancelButton.requestFocus();
                    }
                }
            } catch (Exception e) {
                // Exceptions also leave the dialog open, with Cancel as the default button.
                setDefaultButton(cancelButton);
                cancelButton.requestFocus();

                connectionErrorMsg = getErrorMsg(e);
            }

            // A null message means the logon succeeded, so an error dialog appears only after a
            // failure.
            if (connectionErrorMsg != null) {
                AttentionDialog dialog = new AttentionDialog(
                    parentFrame, connectionErrorMsg, "");
                AttentionDialog.resizeDialog(dialog);
                dialog.setVisible( true );
            }

            // The cursors are restored on every OK path, because exceptions are caught above.
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            if (parentFrame != null) {
                parentFrame.setCursor(Cursor.getPredefinedCursor(
                    Cursor.DEFAULT_CURSOR));
            }
        } else if (source == cancelButton) {
            result = CANCEL;
            setVisible(false);
        }
    }

    /**
    * Builds the login error message from the status code and error text
    * returned by the ServerRequest class.
    * @param srp ServerRequestPacket
    * @return String
    */

    private String getErrorMsg(ServerRequestPacket srp) {
        // The status code and the server's error text become the two arguments of
        // ERR_Unable_to_login, for example code 504 as "504".
        String[] args = new String[2];

        args[0] = String.valueOf(srp.statusCode);
        args[1] = srp.errorMessage;
        return SharedUtil.format(vrts.shared.server.LocalizedConstants.ERR_Unable_to_login, args);
    }

    private String getErrorMsg(Exception e) {
        String[] args = new String[2];

        // Only a ServerException carries a code and a message to format. Any other exception
        // prints its stack trace and gives the generic ERR_Exception_Occurred text.
        if (e instanceof ServerException) {
            ServerException se = (ServerException) e;

            args[0] = String.valueOf(se.getErrorCode());
            args[1] = se.getErrorMsg();
            return SharedUtil.format(vrts.shared.server.LocalizedConstants.ERR_Unable_to_login, args);
        }
        e.printStackTrace();
        return ERR_Exception_Occurred;
    }

    private void setOKButtonEnableState() {
        // The user name is trimmed but the password is not. A user name of only spaces keeps OK
        // disabled, while a password of one space enables it.
        boolean enable = (userName.getText().trim().length() > 0) &&
                         (new String(passwordField.getPassword()).length() > 0);
        okButton.setEnabled(enable);
        if (enable) {
            setDefaultButton(okButton);
        } else {
            setDefaultButton(cancelButton);
        }
    }

    /**
     * All three DocumentListener callbacks do the same thing, so any kind of edit updates the OK
     * button.
     */
    public void changedUpdate(DocumentEvent de) {
        setOKButtonEnableState();
    }

    public void insertUpdate(DocumentEvent de) {
        setOKButtonEnableState();
    }

    public void removeUpdate(DocumentEvent de) {
        setOKButtonEnableState();
    }
}

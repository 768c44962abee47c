package vrts.nbe;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.ChoiceCallback;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.TextOutputCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginException;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import vrts.common.launch.ConsoleLauncher;
import vrts.common.launch.Context;
import vrts.common.launch.WindowRegistry;
import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonImageButton;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.GUIHelper;
import vrts.common.utilities.SwingWorker;
import vrts.shared.security.callback.AuthTokenCallback;
import vrts.shared.security.callback.HostnameCallback;
import vrts.shared.security.callback.PortCallback;
import vrts.shared.server.BpjavaLoginModule;
import vrts.shared.server.BpjavaPrincipal;
import vrts.shared.server.LoginErrorCallback;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestInputCallback;

/**
 * The login window: master server, user name and password. It is the CallbackHandler of the
 * login module (BpjavaLoginModule), which runs off the event thread and asks it for the values,
 * the logon's questions (trust the server's certificate authority?) and its errors; on success
 * the module has put the session into ServerRequestPool, the console for the server opens and
 * this window goes away. A refused logon shows the server's status and message and the window
 * stays; closing it ends the program. With -Dvrts.nbe.IDLE_TIMEOUT=minutes the console locks
 * after that long without use. The open console's host certificate is checked against the
 * server's CRL periodically (HostCRLVerificationTimerTask).
 */
public class LoginFrame extends JFrame implements LocalizedConstants, ActionListener, CallbackHandler {

    /** Minutes without use after which the console locks; none (or 0): it never locks. */
    static final String IDLE_TIMEOUT_PROPERTY = "vrts.nbe.IDLE_TIMEOUT";

    /** The master server of the last successful login. */
    private static String serverName = "";

    /** How the user logs on; the password logon unless single sign-on is chosen. */
    private static LoginOptionsEnum selectedLoginOption = LoginOptionsEnum.PASSWORD;

    final JTextField hostField = new JTextField(25);
    final JTextField userField = new JTextField(25);
    final JPasswordField passwordField = new JPasswordField(25);
    final CommonImageButton loginButton = new CommonImageButton(BT_Login);

    /** Whether the running login attempt has shown its error already. */
    private volatile boolean errorShown;

    public LoginFrame() {
        super(DG_Login);
        JPanel panel = new JPanel(new GridBagLayout());
        JComponent[] fields = { hostField, userField, passwordField };
        String[] labels = { LBc_Host_name, LBc_User_name, LBc_Password };
        for (int i = 0; i < fields.length; i++) {
            CommonLabel label = new CommonLabel(labels[i]);
            label.setLabelFor(fields[i]);
            GUIHelper.addTo(panel, label, 0, 2 * i, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(i == 0 ? 20 : 10, 20, 0, 20), 0.0, 0.0);
            GUIHelper.addTo(panel, fields[i], 0, 2 * i + 1, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 20, 0, 20), 1.0, 0.0);
        }
        GUIHelper.addTo(panel, loginButton, 0, 6, GridBagConstraints.EAST, GridBagConstraints.NONE,
            new Insets(20, 20, 20, 20), 0.0, 0.0);
        setContentPane(panel);
        getRootPane().setDefaultButton(loginButton);
        loginButton.addActionListener(this);

        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                WindowRegistry.unregister(LoginFrame.this);
            }
        });
        pack();
        setLocationRelativeTo(null);
        WindowRegistry.register(this);
    }

    public static String getServerName() {
        return serverName;
    }

    public static LoginOptionsEnum getSelectedLoginOption() {
        return selectedLoginOption;
    }

    public void actionPerformed(ActionEvent e) {
        final Subject subject = new Subject();
        final BpjavaLoginModule module = new BpjavaLoginModule();
        module.initialize(subject, this, new HashMap<String, Object>(), new HashMap<String, Object>());
        errorShown = false;
        loginButton.setEnabled(false);
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        new SwingWorker() {
            public Object construct() {
                try {
                    module.login();
                } catch (LoginException le) {
                    module.abort();
                    return le;
                }
                try {
                    module.commit();
                } catch (LoginException le) {
                    return le;
                }
                return null;
            }

            public void finished() {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                loginButton.setEnabled(true);
                loggedOn(subject, (LoginException) getValue());
            }
        }.start();
    }

    private void loggedOn(Subject subject, LoginException failure) {
        if (failure != null) {
            // errors the module reported through a LoginErrorCallback were shown already; a
            // declined trust question ends without a message
            if (!errorShown && failure.getMessage() != null) {
                AttentionDialog.showMessageDialog(this, failure.getMessage(), DG_Login, AttentionDialog.ERROR_MESSAGE);
            }
            return;
        }

        ServerRequest sr = subject.getPrincipals(BpjavaPrincipal.class).iterator().next().getServerRequest();
        String host = sr.getHost();
        serverName = host;
        ConsoleLauncher.administerServer(this, host, host, 0, new Context(0));
        NBEFrame console = openConsole();
        if (console != null) {
            long idleMinutes = Long.getLong(IDLE_TIMEOUT_PROPERTY, 0L);
            if (idleMinutes > 0) {
                new EventTimerThread(console, idleMinutes * 60000L, sr).start();
            }
            HostCRLVerificationTimerTask.startTimer(sr);
            WindowRegistry.unregister(this);
            dispose();
        }
    }

    private static NBEFrame openConsole() {
        for (Frame frame : Frame.getFrames()) {
            if (frame instanceof NBEFrame && frame.isVisible()) {
                return (NBEFrame) frame;
            }
        }
        return null;
    }

    /**
     * Answers the login module (on the event thread): host, user and password from the fields,
     * its questions (trust the server's certificate authority?) with the chosen button (closing
     * the question answers -1), its errors shown in a message with the field at fault focused.
     * Port, given request and token stay unset: the password logon on the configured port.
     */
    public void handle(final Callback[] callbacks) throws IOException, UnsupportedCallbackException {
        final UnsupportedCallbackException[] unsupported = new UnsupportedCallbackException[1];
        Runnable answer = new Runnable() {
            public void run() {
                for (Callback callback : callbacks) {
                    if (callback instanceof HostnameCallback) {
                        ((HostnameCallback) callback).setHostname(hostField.getText());
                    } else if (callback instanceof NameCallback) {
                        ((NameCallback) callback).setName(userField.getText());
                    } else if (callback instanceof PasswordCallback) {
                        char[] password = passwordField.getPassword();
                        ((PasswordCallback) callback).setPassword(password);
                        Arrays.fill(password, ' ');
                    } else if (callback instanceof ChoiceCallback) {
                        ChoiceCallback choice = (ChoiceCallback) callback;
                        AttentionDialog dialog = new AttentionDialog(LoginFrame.this, choice.getPrompt(),
                            choice.getChoices(), DG_Login);
                        AttentionDialog.resizeDialog(dialog);
                        dialog.setVisible(true);
                        choice.setSelectedIndex(dialog.getSelectedButtonIndex());
                        dialog.dispose();
                    } else if (callback instanceof LoginErrorCallback) {
                        LoginErrorCallback error = (LoginErrorCallback) callback;
                        errorShown = true;
                        AttentionDialog.showMessageDialog(LoginFrame.this, error.getErrorMessage(), DG_Login,
                            AttentionDialog.ERROR_MESSAGE);
                        (error.getErrorType() == LoginErrorCallback.HOST_NAME_ERROR ? hostField
                            : error.getErrorType() == LoginErrorCallback.USER_NAME_ERROR ? userField
                            : passwordField).requestFocus();
                    } else if (!(callback instanceof TextOutputCallback || callback instanceof PortCallback
                        || callback instanceof ServerRequestInputCallback || callback instanceof AuthTokenCallback)) {
                        unsupported[0] = new UnsupportedCallbackException(callback);
                        return;
                    }
                }
            }
        };
        try {
            if (SwingUtilities.isEventDispatchThread()) {
                answer.run();
            } else {
                SwingUtilities.invokeAndWait(answer);
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        if (unsupported[0] != null) {
            throw unsupported[0];
        }
    }
}

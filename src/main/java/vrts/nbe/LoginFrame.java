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

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.ChoiceCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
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
import vrts.shared.server.BpjavaPrincipal;
import vrts.shared.server.ServerException;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.server.ServerRequestPool;
import vrts.shared.utilities.HostnameValidator;
import vrts.shared.utilities.SharedUtil;

/**
 * The login window: master server, user name and password. The logon runs off the event thread
 * (the server's certificate authority may have to be trusted first: the user is asked); on
 * success the session goes into ServerRequestPool, the console for the server opens and this
 * window goes away. A refused logon shows the server's status and message and the window stays;
 * closing it ends the program. With -Dvrts.nbe.IDLE_TIMEOUT=minutes the console locks after that
 * long without use.
 */
public class LoginFrame extends JFrame implements LocalizedConstants, ActionListener {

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
        final String host = hostField.getText().trim();
        String error = HostnameValidator.validateHost(host);
        if (error != null) {
            AttentionDialog.showMessageDialog(this, error, DG_Login, AttentionDialog.ERROR_MESSAGE);
            hostField.requestFocus();
            return;
        }
        final ServerRequest sr = new ServerRequest(userField.getText().trim(),
            new String(passwordField.getPassword()), host, -1, trustPrompt);
        loginButton.setEnabled(false);
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        new SwingWorker() {
            public Object construct() {
                try {
                    return sr.Logon(true);
                } catch (ServerException se) {
                    return se;
                }
            }

            public void finished() {
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                loginButton.setEnabled(true);
                loggedOn(host, sr, getValue());
            }
        }.start();
    }

    private void loggedOn(String host, ServerRequest sr, Object result) {
        String[] status = null;
        if (result instanceof ServerException) {
            ServerException se = (ServerException) result;
            status = new String[] { String.valueOf(se.getErrorCode()), se.getErrorMsg() };
        } else if (((ServerRequestPacket) result).statusCode != 0) {
            ServerRequestPacket srp = (ServerRequestPacket) result;
            status = new String[] { String.valueOf(srp.statusCode), srp.errorMessage };
        }
        if (status != null) {
            AttentionDialog.showMessageDialog(this,
                SharedUtil.format(vrts.shared.server.LocalizedConstants.ERR_Unable_to_login, status), DG_Login,
                AttentionDialog.ERROR_MESSAGE);
            ("504".equals(status[0]) ? passwordField : userField).requestFocus();
            return;
        }

        Subject subject = new Subject();
        subject.getPrincipals().add(new BpjavaPrincipal(sr.getUser(), sr));
        ServerRequestPool.getInstance().initialize(sr, subject);
        serverName = host;
        ConsoleLauncher.administerServer(this, host, host, 0, new Context(0));
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        NBEFrame console = openConsole();
        if (console != null) {
            long idleMinutes = Long.getLong(IDLE_TIMEOUT_PROPERTY, 0L);
            if (idleMinutes > 0) {
                new EventTimerThread(console, idleMinutes * 60000L, sr).start();
            }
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
     * Asks the user the logon's questions (trust the server's certificate authority?) and
     * records the chosen button; closing the question answers -1.
     */
    private final CallbackHandler trustPrompt = new CallbackHandler() {
        public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
            for (Callback callback : callbacks) {
                if (!(callback instanceof ChoiceCallback)) {
                    throw new UnsupportedCallbackException(callback);
                }
                final ChoiceCallback choice = (ChoiceCallback) callback;
                Runnable ask = new Runnable() {
                    public void run() {
                        AttentionDialog dialog = new AttentionDialog(LoginFrame.this, choice.getPrompt(),
                            choice.getChoices(), DG_Login);
                        AttentionDialog.resizeDialog(dialog);
                        dialog.setVisible(true);
                        choice.setSelectedIndex(dialog.getSelectedButtonIndex());
                        dialog.dispose();
                    }
                };
                try {
                    if (SwingUtilities.isEventDispatchThread()) {
                        ask.run();
                    } else {
                        SwingUtilities.invokeAndWait(ask);
                    }
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
        }
    };
}

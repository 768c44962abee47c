/*
 * The Oracle and DB2 extensions (vrts.dbext) in the backup, archive and restore client that they
 * extend: logs on to the master server, shows the client's Backup and Restore views with the
 * Oracle and DB2 roots in their browse trees, and opens the two template administration dialogs
 * from the Templates menu.
 *
 * Run (against the stand-in server): java $OPTS -Dvrts.NBJAVA_CONF=stubs/standin/nbj.conf -cp $CP
 *     example.DbextHostExample [host [user [password]]]      (default: localhost root standin)
 */
package example;

import java.awt.Frame;
import java.net.InetAddress;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.ChoiceCallback;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.framework.UIArgumentSupplierAdapter;
import vrts.dbext.BROracleRootNode;
import vrts.dbext.OracleTemplateAdminDialog;
import vrts.dbext.db2.DB2RootNode;
import vrts.dbext.db2.TemplateAdminDialog;
import vrts.nbu.client.JBP.BRPanel;
import vrts.nbu.client.JBP.JBPConfig;
import vrts.nbu.client.JBP.RestorePanel;
import vrts.shared.server.BpjavaPrincipal;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.server.ServerRequestPool;

public class DbextHostExample extends UIArgumentSupplierAdapter {

    /**
     * Built once and handed out by getFrame, so the template dialogs, the panels and the trust
     * dialog in logon all use this same frame.
     */
    private final JFrame frame = new JFrame("Backup, Archive and Restore");
    /**
     * Starts empty; logon adds one BpjavaPrincipal for the user and hands this same Subject to
     * ServerRequestPool.
     */
    private final Subject subject = new Subject();
    private final String host;
    /**
     * Null until logon runs, so getServerRequest returns null if show or a dialog asks for it
     * before logon.
     */
    private ServerRequest request;

    DbextHostExample(String host) {
        this.host = host;
    }

    /** Logs on (asking whether to trust the server's certificate authority) as the client does. */
    void logon(String user, String password) throws Exception {
        // The callback casts every callback to ChoiceCallback, so any other kind ends in a
        // ClassCastException. Each one is put to the user as an AttentionDialog over the frame,
        // and the index of the button pressed, read after setVisible returns, becomes the selected
        // choice.
        request = new ServerRequest(user, password, host, -1, callbacks -> {
            for (Callback c : callbacks) {
                ChoiceCallback choice = (ChoiceCallback) c;
                AttentionDialog dialog = new AttentionDialog(frame, choice.getPrompt(), choice.getChoices(), host);
                AttentionDialog.resizeDialog(dialog);
                dialog.setVisible(true);
                choice.setSelectedIndex(dialog.getSelectedButtonIndex());
                dialog.dispose();
            }
        });
        // A nonzero status stops here, before a principal is added or the pool is initialized with
        // a request that did not log on.
        ServerRequestPacket srp = request.Logon(true);
        if (srp.statusCode != 0)
            throw new IllegalStateException("Logon failed (" + srp.statusCode + "): " + srp.errorMessage);
        subject.getPrincipals().add(new BpjavaPrincipal(user, request));
        ServerRequestPool.getInstance().initialize(request, subject);
    }

    void show() throws Exception {
        // The config gets this machine's own host name, not the server name held in host.
        JBPConfig config = new JBPConfig(this, InetAddress.getLocalHost().getHostName());
        BRPanel backup = new BRPanel(frame, config);
        RestorePanel restore = new RestorePanel(frame, config);
        // Each view gets its own Oracle and DB2 root nodes, built with that view, so no node is
        // shared between the two panels.
        for (BRPanel view : new BRPanel[] { backup, restore }) {
            view.addRootNode(new BROracleRootNode("Oracle", 0, view));
            view.addRootNode(new DB2RootNode("DB2", 0, view));
        }
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Backup", backup);
        tabs.addTab("Restore", restore);

        JMenu templates = new JMenu("Templates");
        JMenuItem oracle = new JMenuItem("Oracle Template Administration...");
        // A new dialog is built on every choice of the menu item, and loadTemplates fills it
        // before it is shown.
        oracle.addActionListener(e -> {
            OracleTemplateAdminDialog dialog = new OracleTemplateAdminDialog(this, config);
            dialog.loadTemplates();
            dialog.setVisible(true);
        });
        JMenuItem db2 = new JMenuItem("DB2 Template Administration...");
        db2.addActionListener(e -> {
            TemplateAdminDialog dialog = new TemplateAdminDialog(this, config);
            dialog.loadTemplates();
            dialog.setVisible(true);
        });
        templates.add(oracle);
        templates.add(db2);
        JMenuBar bar = new JMenuBar();
        bar.add(templates);

        frame.setJMenuBar(bar);
        frame.getContentPane().add(tabs);
        frame.setSize(900, 550);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }

    /**
     * This object is passed as the argument supplier to JBPConfig and to both template dialogs,
     * and these four getters answer for it; logon has to run before show, or the request they get
     * is null and the subject holds no principal.
     */
    public Frame getFrame() {
        return frame;
    }

    public Subject getSubject() {
        return subject;
    }

    public ServerRequest getServerRequest() {
        return request;
    }

    public String getServerName() {
        return host;
    }

    /**
     * Null or empty text leaves the bare title; "Loading" gives "Backup, Archive and Restore -
     * Loading".
     */
    public void showStatus(String text) {
        frame.setTitle("Backup, Archive and Restore" + (text != null && text.length() > 0 ? " - " + text : ""));
    }

    public static void main(String[] args) throws Exception {
        // Missing arguments fall back from the end: one argument sets only the host, leaving user
        // root and password standin.
        DbextHostExample example = new DbextHostExample(args.length > 0 ? args[0] : "localhost");
        example.logon(args.length > 1 ? args[1] : "root", args.length > 2 ? args[2] : "standin");
        // logon runs on the main thread before any window exists, then show builds the UI on the
        // event thread; a checked exception from show is wrapped so that invokeAndWait rethrows
        // it, as an InvocationTargetException, out of main.
        SwingUtilities.invokeAndWait(() -> {
            try {
                example.show();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}

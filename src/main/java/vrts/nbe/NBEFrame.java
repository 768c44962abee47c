package vrts.nbe;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import vrts.AboutDialog;
import vrts.AboutDialogConstants;
import vrts.CopyrightConstants;
import vrts.common.launch.ConsoleLauncher;
import vrts.common.launch.Context;
import vrts.common.launch.Console;
import vrts.common.launch.ShutdownHandler;
import vrts.common.launch.ShutdownVetoException;
import vrts.common.launch.WindowRegistry;
import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonMenu;
import vrts.common.utilities.CommonMenuItem;
import vrts.shared.server.CRLVerificationException;
import vrts.shared.server.CRLVerificationExceptionEvent;
import vrts.shared.server.CRLVerificationExceptionListener;
import vrts.shared.server.ServerInterface;
import vrts.shared.utilities.SharedUtil;

/**
 * The console frame for one master server. Help > About shows the About box. Closing the last
 * console asks ShutdownHandler to end the program; a listener's veto keeps it open and is shown.
 * It hears of failed certificate revocation checks of its sessions and shows them.
 */
public class NBEFrame extends JFrame implements Console, CRLVerificationExceptionListener, LocalizedConstants {

    /** The release of this console (the one its logons announce). */
    static final String VERSION = "9.1.0.1";

    private static int openConsoles = 0;

    private String server = null;
    private Context context = null;

    /**
     * Told by the console's panes that their state changed; lays the console out anew.
     */
    private final PropertyChangeListener nbeMain = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent evt) {
            if ("update_internal_state".equals(evt.getPropertyName())) {
                getRootPane().revalidate();
                repaint();
            }
        }
    };

    public NBEFrame() {
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                closeConsole();
            }
        });

        JMenuBar menuBar = new JMenuBar();
        CommonMenu helpMenu = new CommonMenu(MN_Help);
        CommonMenuItem aboutItem = new CommonMenuItem(MN_About);
        aboutItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showAbout();
            }
        });
        helpMenu.add(aboutItem);
        menuBar.add(helpMenu);
        setJMenuBar(menuBar);
    }

    public void initConsole(Frame parent, Context context, String server, String GDMMasterServer) {
        this.server = server;
        this.context = context;
        setTitle(SharedUtil.format(FMT_Console_Title, new String[] { NETBACKUP_PRODUCT_DYN_NAME, server }));
        setSize(800, 600);
        setLocationRelativeTo(parent);
        synchronized (NBEFrame.class) {
            openConsoles++;
        }
        ServerInterface.registerCRLVerificationExceptionListener(this);
    }

    /**
     * A failed revocation check of a session's host locks this console and tells the user, who
     * can only close it then.
     */
    public void handleCRLVerificationException(CRLVerificationExceptionEvent event) {
        final CRLVerificationException ex = event.getCrlVerificationException();
        if (ex != null) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    ServerInterface.showCRLStatusDialog(NBEFrame.this, ex);
                }
            });
        }
    }

    public boolean allowSetContext(int contextID) {
        return true;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void processAutoLogOff(String server) {
        if (server != null && server.equals(this.server)) {
            disposeConsole();
        }
    }

    public void dispose() {
        ServerInterface.deregisterCRLVerificationExceptionListener(this);
        super.dispose();
    }

    public Frame getFrame() {
        return this;
    }

    public PropertyChangeListener getNbeMain() {
        return nbeMain;
    }

    void showAbout() {
        AboutDialog about = new AboutDialog(this, DG_About, NETBACKUP_PRODUCT_NAME,
            NETBACKUP_PRODUCT_NAME_SUFFIX, NETBACKUP_PRODUCT_DYN_NAME,
            SharedUtil.format(FMT_Version, VERSION), CopyrightConstants.FIRST_YEAR,
            CopyrightConstants.CURRENT_YEAR, AboutDialogConstants.THIRD_PARTY_FILE_NB_CONSOLE, null);
        about.setVisible(true);
        about.dispose();
    }

    /**
     * The last console first asks the shutdown listeners (through ShutdownHandler.exit(), which
     * ends the program when they agree); a veto keeps the console open and is shown to the user.
     */
    void closeConsole() {
        boolean last;
        synchronized (NBEFrame.class) {
            last = openConsoles <= 1;
        }
        if (last) {
            try {
                ShutdownHandler.exit();
            } catch (ShutdownVetoException sve) {
                AttentionDialog.showMessageDialog(this,
                    SharedUtil.format(vrts.common.launch.LocalizedConstants.FMT_Shutdown_Vetoed_Msg, sve.getMessage()),
                    getTitle(), AttentionDialog.WARNING_MESSAGE);
                return;
            }
        }
        disposeConsole();
    }

    private void disposeConsole() {
        synchronized (NBEFrame.class) {
            openConsoles--;
        }
        ConsoleLauncher.unregisterAsLaunchTarget(server, this);
        WindowRegistry.unregister(this);
        dispose();
    }
}

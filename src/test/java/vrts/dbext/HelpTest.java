/*
 * Checks that the Help button of the Oracle backup wizard and the one of the DB2 template
 * administration dialog each open their own page in the shared help viewer. The Oracle wizard is
 * reached by checking the Datafiles node of ORCL and starting Backup, while the DB2 dialog is
 * opened directly. page polls the viewer until the address it shows changes, so the second check
 * passes the first page's address in order to wait past it.
 */
package vrts.dbext;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.common.utilities.Gui;
import vrts.common.utilities.Util;
import vrts.dbext.db2.TemplateAdminDialog;
import vrts.help.viewer.VxHTMLWindow;
import vrts.help.viewer.VxHelpViewer;
import vrts.nbu.client.JBP.BRTreeNode;

class HelpTest extends DbextHost.Tests {

    private static final String HELP = DbextHost.label(vrts.shared.LocalizedConstants.BT_Help);

    @AfterEach
    void closeHelp() {
        Gui.run(() -> Util.setCombinedHelpSets(null)); // closes the viewer
    }

    /** The page the help viewer shows, once it shows another one than the one given. */
    static String page(String previous) throws InterruptedException {
        VxHelpViewer viewer = (VxHelpViewer) VxHelpViewer.getInstance();
        String[] url = new String[1];
        // Polls through waitFor, so it gives up with "timed out" after 15 seconds; a hidden or
        // empty viewer window counts as no page yet (null), which keeps the loop going.
        DbextHost.waitFor(() -> {
            Gui.run(() -> {
                Window w = viewer.getViewerWindow();
                List<VxHTMLWindow> html = w != null && w.isShowing() ? Gui.all(w, VxHTMLWindow.class) : List.of();
                url[0] = !html.isEmpty() && html.get(0).getURL() != null ? html.get(0).getURL().toString() : null;
            });
            return url[0] != null && !url[0].equals(previous);
        });
        return url[0];
    }

    @Test
    void helpButtonsOpenTheOracleAndDb2Topics() throws Exception {
        host = new DbextHost(false);
        BRTreeNode orcl = host.open(host.oracle, "ORCL");
        host.check(DbextHost.child(orcl, "Datafiles"));
        // Started through Gui.later because the wizard it opens is modal, and a direct call would
        // hold the test thread until the wizard closed.
        Gui.later(() -> host.panel.startAction());
        Window wizard = Gui.await(LocalizedConstants.ORACLE_BACKUP_WIZARD_TITLE);
        Gui.later(() -> Gui.button(wizard, HELP).doClick());
        String oracle = page(null);
        Gui.later(() -> Gui.button(wizard, DbextHost.label(vrts.shared.LocalizedConstants.BT_Cancel)).doClick());
        assertTrue(oracle.endsWith("/NBOracle.vxa!/IDD_ORABACKUP_WELCOME.html"), oracle);

        Gui.later(() -> new TemplateAdminDialog(host, host.config).setVisible(true));
        Window admin = Gui.await(LocalizedConstants.DB2_TEMPLATE_ADMIN_TITLE);
        Gui.later(() -> Gui.button(admin, HELP).doClick());
        String db2 = page(oracle);
        assertTrue(db2.endsWith("/NetBackup_BAR_Help_Unix.vxa!/DB2_TEMPLATE_ADMIN.html"), db2);
    }
}

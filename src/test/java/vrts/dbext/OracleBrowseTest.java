/*
 * Browses the Oracle tree: ORCL opens without a logon, SALES opens only after the Oracle logon
 * dialog is answered, and checked rows turn into the selection lines the action hands to the
 * Oracle root; logon fills and confirms that dialog from the event thread.
 */
package vrts.dbext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.Arrays;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import vrts.common.utilities.Gui;
import vrts.nbu.client.JBP.BRTreeNode;

class OracleBrowseTest extends DbextHost.Tests {

    @Test
    void theOracleTreeListsTheSidsAndTheirObjectsAndGivesTheSelectionLines() throws Exception {
        host = new DbextHost(false);
        // ORCL lets the operating system user in
        BRTreeNode orcl = host.open(host.oracle, "ORCL");
        assertEquals(Arrays.asList("ORCL", "SALES"), DbextHost.children(host.oracle));
        assertEquals(Arrays.asList("Archived Logs", "Databases", "Datafiles", "Tablespaces", "Users"),
                DbextHost.children(orcl));

        // SALES refuses it: the Oracle logon is asked for, a wrong password shows the server's message
        BRTreeNode sales = DbextHost.child(host.oracle, "SALES");
        // Expanded directly rather than through host.expand, which would wait for children that
        // arrive only after the logon dialogs below are answered.
        Gui.later(() -> host.panel.getTree().expandNode(sales));
        logon(Gui.await(LocalizedConstants.DATABASE_CONNECT_INFO_TITLE), "scott", "wrong");
        assertTrue(DbextHost.answer(LocalizedConstants.ORACLE_CONNECTION_TITLE, "OK")
                .contains("ORA-01017: invalid username/password; logon denied"));
        // After the refused logon and its message are dismissed, the logon dialog shows again and
        // takes the right password.
        logon(Gui.await(LocalizedConstants.DATABASE_CONNECT_INFO_TITLE), "scott", "tiger");
        DbextHost.waitFor(() -> sales.getNodeSTOArray() != null);

        // the tablespaces of the pluggable databases (the root's are no backup objects)
        BRTreeNode tablespaces = DbextHost.child(orcl, "Tablespaces");
        host.expand(tablespaces);
        host.show(tablespaces);
        assertEquals(4, host.panel.getTable().getRowCount());
        host.checkRow("SALESDATA");

        BRTreeNode logs = DbextHost.child(orcl, "Archived Logs");
        host.expand(logs);
        host.show(logs);
        assertEquals(3, host.panel.getTable().getRowCount());

        // Only the SALESDATA row was checked, so the lines name the SID with its home and version,
        // then PDB2, and the tablespace quoted as 'PDB2':'SALESDATA'. The archived logs were only
        // shown, so none of them appears.
        assertEquals(Arrays.asList("oracle_sid=\"ORCL\"", "oracle_home=\"/u01/app/oracle/product/19.0.0/dbhome_1\"",
                "oracle_version=\"19.3.0.0.0\"", "pdb=\"PDB2\"", "tablespace=\"'PDB2':'SALESDATA'\"", "cdb_root=\"1\""),
                DbextHost.selections(host.oracle));
        assertTrue(host.panel.getActionButton().isEnabled());
    }

    private static void logon(Window dialog, String user, String password) {
        Gui.later(() -> {
            // JPasswordField is a JTextField, so the password field is filtered out to find the
            // user field.
            Gui.all(dialog, JTextField.class).stream().filter(f -> !(f instanceof JPasswordField)).findFirst().get()
                    .setText(user);
            Gui.all(dialog, JPasswordField.class).get(0).setText(password);
            Gui.button(dialog, "OK").doClick();
        });
    }
}

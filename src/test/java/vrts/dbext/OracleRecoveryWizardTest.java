/*
 * Runs the wizards of the Oracle restore view to their last page and checks the operation and
 * summary they give. restore builds a host in restore mode and checks one row below ORCL; for the
 * archiver wizard it sets the archive name first. It returns the operation that startAction gives,
 * then the summary lines one per line, so the tests can match both in one string.
 */
package vrts.dbext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import vrts.common.utilities.FormattedWizard;
import vrts.common.utilities.Gui;
import vrts.nbu.client.JBP.BRTreeNode;

class OracleRecoveryWizardTest extends DbextHost.Tests {

    /** Marks the row of the folder below ORCL, runs Restore and goes through the wizard to its summary. */
    private String restore(String folder, String row, String title, boolean archiver) throws Exception {
        host = new DbextHost(true);
        BRTreeNode node = host.open(host.oracle, "ORCL", folder);
        host.show(node);
        host.checkRow(row);

        StringBuilder summary = new StringBuilder();
        Gui.driver(() -> {
            Window w = Gui.await(title);
            // The archiver flag picks which of the Oracle root's restore dialogs the steps drive,
            // and it must match the title awaited above.
            FormattedWizard wizard = archiver ? host.oracle.restoreArchiverDialog : host.oracle.restoreDialog;
            if (archiver) {
                ArchiverRestoreOptions1Page options = DbextHost.nextTo(wizard, ArchiverRestoreOptions1Page.class);
                Gui.run(() -> options.archiveNameTF.setText("hr_tables"));
            }
            RecoverLastPage last = DbextHost.nextTo(wizard, RecoverLastPage.class);
            // The summary list fills after the page shows, so it is read only once it has entries.
            DbextHost.waitFor(() -> last.templateList.getModel().getSize() > 0);
            Gui.run(() -> {
                for (int i = 0; i < last.templateList.getModel().getSize(); i++)
                    summary.append(last.templateList.getModel().getElementAt(i)).append('\n');
                last.runTemplateNowCB.doClick();
                Gui.button(w, DbextHost.FINISH).doClick();
            });
        });
        return host.startAction() + "\n" + summary;
    }

    @Test
    void theRecoveryWizardRunsARecoveryWithTheJobPriorityOfAServerFrom652On() throws Exception {
        String result = restore("Tablespaces", "USERS", LocalizedConstants.ORACLE_RESTORE_WIZARD_TITLE, false);
        assertTrue(result.startsWith(vrts.shared.LocalizedConstants.LAB_ORACLE_RESTORE + "\n"), result);
        // A tablespace restore runs as a Recovery, with restore_priority -1 in its summary.
        assertTrue(result.contains("\nOperation: Recovery\n"), result);
        assertTrue(result.contains("\nrestore_priority = -1\n"), result);
        List<String> jobs = Files.readAllLines(host.data("jobs").toPath());
        assertTrue(jobs.get(0).contains("|Oracle|Recovery||ORCL|root"), jobs.toString());
    }

    @Test
    void theUsersGoToTheXmlImportWizard() throws Exception {
        String result = restore("Users", "HR", LocalizedConstants.ORAARC_RESTORE_WIZARD_TITLE, true);
        assertTrue(result.startsWith(vrts.shared.LocalizedConstants.LAB_ORACLE_IMPORT + "\n"), result);
        assertTrue(result.contains("\nrestore_priority = -1\n"), result);
        // After the user's import the jobs file holds a single line.
        assertEquals(1, Files.readAllLines(host.data("jobs").toPath()).size());
    }
}

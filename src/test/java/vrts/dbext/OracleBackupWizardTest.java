/*
 * Drives the Oracle backup wizards from a checked table row to a finished run and checks what
 * reaches the server. The wizard steps are handed to Gui.driver before startAction is called,
 * since the wizard opens from inside the action. The driver fills a shared array that is read only
 * after startAction returns. Each test ends by reading the saved template or the jobs file in the
 * host's data folder.
 */
package vrts.dbext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import vrts.common.utilities.Gui;
import vrts.nbu.client.JBP.BRTreeNode;

class OracleBackupWizardTest extends DbextHost.Tests {

    @Test
    void theBackupWizardSavesAndRunsATemplateAndRefusesABadPolicyName() throws Exception {
        host = new DbextHost(false);
        BRTreeNode tablespaces = host.open(host.oracle, "ORCL", "Tablespaces");
        host.show(tablespaces);
        host.checkRow("USERS");

        String[] summary = new String[1];
        Gui.driver(() -> {
            Window w = Gui.await(LocalizedConstants.ORACLE_BACKUP_WIZARD_TITLE);
            OracleBackupWizardDlg wizard = host.oracle.backupDialog;
            // nextTo clicks Next at most 12 times, 100 ms apart, until this page shows.
            ConfigVarsPage vars = DbextHost.nextTo(wizard, ConfigVarsPage.class);
            Gui.run(() -> vars.classNameTF.setText("weekly backup"));
            // Next is clicked through Gui.later so that the modal error dialog it raises for the
            // space in the policy name can be answered; answer returns that dialog's texts, which
            // start the summary.
            Gui.later(() -> Gui.button(w, DbextHost.NEXT).doClick());
            summary[0] = DbextHost.answer(LocalizedConstants.ORACLE_CONFIG_VAR_ERROR_TITLE, "OK");
            Gui.run(() -> vars.classNameTF.setText("oracle-weekly"));
            LastPage last = DbextHost.nextTo(wizard, LastPage.class);
            DbextHost.waitFor(() -> last.templateList.getModel().getSize() > 0);
            Gui.run(() -> {
                StringBuilder sb = new StringBuilder(summary[0]);
                for (int i = 0; i < last.templateList.getModel().getSize(); i++)
                    sb.append(last.templateList.getModel().getElementAt(i)).append('\n');
                summary[0] = sb.toString();
                last.saveTemplateCB.doClick();
                // The template is saved as orcl_users, which is the file read below under
                // templates/oracle.
                last.templateNameTF.setText("orcl_users");
                last.runTemplateNowCB.doClick();
                Gui.button(w, DbextHost.FINISH).doClick();
            });
        });
        String op = host.startAction();

        assertEquals(vrts.shared.LocalizedConstants.LAB_ORACLE_BACKUP, op);
        assertTrue(summary[0].startsWith("The policy name contains an invalid character (\" \")"), summary[0]);
        assertTrue(summary[0].contains("\nclassname = oracle-weekly\n"), summary[0]);
        // USERS was checked under ORCL's Tablespaces, and the summary names it as a tablespace of
        // the pluggable database PDB1.
        assertTrue(summary[0].contains("\ntablespace = 'PDB1':'USERS'\n"), summary[0]);
        List<String> saved = Files.readAllLines(host.data("templates/oracle/orcl_users.tpl").toPath(), StandardCharsets.UTF_8);
        assertTrue(saved.contains("#type=Backup") && saved.contains("tablespace=\"'PDB1':'USERS'\""), saved.toString());
        // The field between Backup and ORCL is empty for a run from the wizard, whereas runs from
        // the template administration carry the template name there.
        assertTrue(Files.readAllLines(host.data("jobs").toPath()).get(0).contains("|Oracle|Backup||ORCL|root"));
    }

    @Test
    void theUsersOfASidGoToTheXmlExportWizard() throws Exception {
        host = new DbextHost(false);
        BRTreeNode users = host.open(host.oracle, "ORCL", "Users");
        host.show(users);
        host.checkRow("HR");

        Gui.driver(() -> {
            Window w = Gui.await(LocalizedConstants.ORAARC_BACKUP_WIZARD_TITLE);
            OracleArchiverBackupWizardDlg wizard = host.oracle.backupArchiverDialog;
            ArchiverBackupOptions1Page options = DbextHost.nextTo(wizard, ArchiverBackupOptions1Page.class);
            Gui.run(() -> options.archiveNameTF.setText("hr_tables"));
            LastPage last = DbextHost.nextTo(wizard, LastPage.class);
            DbextHost.waitFor(() -> last.templateList.getModel().getSize() > 0);
            Gui.run(() -> {
                last.runTemplateNowCB.doClick();
                Gui.button(w, DbextHost.FINISH).doClick();
            });
        });
        String op = host.startAction();

        // Checking a user instead of a tablespace sends the action to the archiver wizard, which
        // reports the export operation and writes an XMLExport job.
        assertEquals(vrts.shared.LocalizedConstants.LAB_ORACLE_EXPORT, op);
        assertTrue(Files.readAllLines(host.data("jobs").toPath()).get(0).contains("|Oracle|XMLExport||ORCL|root"));
    }
}

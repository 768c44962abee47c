/*
 * Drives the database backup wizard end to end against a DbextHost test host. Each test opens the
 * db2inst1 instance and SAMPLE database node, shows it and checks a row. A Gui.driver block then
 * steps the wizard to its last page, sets the template options and clicks Finish, while the test
 * calls host.startAction. The assertions read what the host wrote under its data folder: the saved
 * template and the first line of the jobs file.
 */
package vrts.dbext.db2.wizard.backup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import vrts.common.utilities.Gui;
import vrts.dbext.DbextHost;
import vrts.dbext.LocalizedConstants;
import vrts.nbu.client.JBP.BRTreeNode;

class DB2BackupWizardTest extends DbextHost.Tests {

    @Test
    void theBackupWizardAsksBeforeItReplacesATemplateAndRunsTheBackup() throws Exception {
        host = new DbextHost(false);
        BRTreeNode database = host.open(host.db2, "db2inst1", "SAMPLE");
        host.show(database);
        // Row "1" is the partition the saved template must name; the assertion below expects
        // suffix 1 and rejects 0.
        host.checkRow("1");

        // Keeps the text of the save dialog so the assertions after startAction can look for the
        // replace question.
        StringBuilder texts = new StringBuilder();
        Gui.driver(() -> {
            BackupWizard wizard = (BackupWizard) Gui.await(LocalizedConstants.DB2_BACKUP_WIZARD_TITLE);
            BackupLastPage last = DbextHost.nextTo(wizard, BackupLastPage.class);
            Gui.run(() -> {
                // The name sample_full matches a template that already exists in the host data,
                // which is why the wizard must ask before replacing it.
                last.templateNameTF.setText("sample_full");
                last.executeTemplateCB.doClick();
            });
            // Finish is queued with Gui.later so the next line is free to answer the save question
            // that Finish raises.
            Gui.later(() -> Gui.button(wizard, DbextHost.FINISH).doClick());
            // Answers Yes to the dialog titled SAVE_TITLE and keeps the text that answer returns.
            texts.append(DbextHost.answer(LocalizedConstants.SAVE_TITLE, DbextHost.label(vrts.shared.LocalizedConstants.BT_Yes)));
        });
        String op = host.startAction();

        assertEquals(vrts.shared.LocalizedConstants.LAB_DB2_BACKUP, op);
        assertTrue(texts.toString().contains("The template sample_full already exists. Do you want to replace it?"), texts.toString());
        // The replaced template must name partition 1 only, so the row checked in the tree reached
        // the file.
        List<String> saved = Files.readAllLines(host.data("templates/db2/sample_full.tpl").toPath(), StandardCharsets.UTF_8);
        assertTrue(saved.contains("PARTITION=\"DB2:db2inst1:SAMPLE:1\"") && !saved.contains("PARTITION=\"DB2:db2inst1:SAMPLE:0\""),
                saved.toString());
        // The jobs file's first line must record a backup job for instance db2inst1 run as root.
        assertTrue(Files.readAllLines(host.data("jobs").toPath()).get(0).contains("|DB2|Backup||db2inst1|root"));
    }

    @Test
    void goingBackToTheLogonAfterTheSummaryStillRunsTheBackupWithTheInstancePassword() throws Exception {
        host = new DbextHost(false);
        BRTreeNode database = host.open(host.db2, "db2inst1", "SAMPLE");
        host.show(database);
        host.checkRow("1");

        Gui.driver(() -> {
            BackupWizard wizard = (BackupWizard) Gui.await(LocalizedConstants.DB2_BACKUP_WIZARD_TITLE);
            DbextHost.nextTo(wizard, BackupLastPage.class);
            String back = DbextHost.label(vrts.shared.LocalizedConstants.BTw_Back);
            String yes = DbextHost.label(vrts.shared.LocalizedConstants.BT_Yes);
            // Steps Back at most 6 times until the logon page is current; the cap ends the loop if
            // that page is never reached.
            for (int i = 0; i < 6 && !(wizard.getCurrentPanel() instanceof vrts.dbext.db2.wizard.DatabaseLoginPage); i++) {
                // Leaving the options page raises a question, so whether to answer it is decided
                // before the click changes the current panel.
                boolean asks = wizard.getCurrentPanel() instanceof BackupOptionsPage;
                DbextHost.waitFor(() -> Gui.button(wizard, back) != null);
                Gui.later(() -> Gui.button(wizard, back).doClick());
                if (asks)
                    DbextHost.answer(yes, yes);
                // Gives the wizard time to switch panels before getCurrentPanel is checked again.
                Thread.sleep(100);
            }
            BackupLastPage last = DbextHost.nextTo(wizard, BackupLastPage.class);
            Gui.run(() -> {
                last.saveTemplateCB.doClick();
                last.executeTemplateCB.doClick();
            });
            Gui.later(() -> Gui.button(wizard, DbextHost.FINISH).doClick());
            // Waits inside the driver until the jobs file appears, so the job exists before the
            // assertions read it after returning to the logon page.
            DbextHost.waitFor(() -> host.data("jobs").exists());
        });
        host.startAction();

        assertTrue(host.data("jobs").exists()
                && Files.readAllLines(host.data("jobs").toPath()).get(0).contains("|DB2|Backup||db2inst1|root"));
    }
}

/*
 * Exercises the DB2 template administration dialog, and the DB2Config calls behind it, on the
 * templates copied into the host's data folder. openAdmin loads the list on the event thread
 * before showing the dialog modally through Gui.later. run starts the template sample_copy, fills
 * the logon dialog, waits for it to close and answers the summary with Run, returning the texts of
 * that summary. The main test builds sample_copy by editing sample_full, so run works only between
 * that save and the rename to sample_sunday.
 */
package vrts.dbext.db2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import vrts.common.utilities.FormattedWizard;
import vrts.common.utilities.Gui;
import vrts.dbext.DbextHost;
import vrts.dbext.LocalizedConstants;
import vrts.dbext.db2.wizard.DatabaseLoginPage;

class DB2TemplateAdminTest extends DbextHost.Tests {

    /** Opens the administration dialog on the stand-in server's templates. */
    private Window openAdmin() throws Exception {
        host = new DbextHost(false);
        TemplateAdminDialog[] admin = new TemplateAdminDialog[1];
        Gui.run(() -> {
            admin[0] = new TemplateAdminDialog(host, host.config);
            admin[0].loadTemplates();
        });
        Gui.later(() -> admin[0].setVisible(true));
        return Gui.await(LocalizedConstants.DB2_TEMPLATE_ADMIN_TITLE);
    }

    /** Runs the selected template with the database logon; returns the summary shown. */
    private String run(Window w, String user, String password) throws InterruptedException {
        // The template name is fixed, and callers vary only the logon.
        DbextHost.act(w, "sample_copy", vrts.shared.LocalizedConstants.BTe_Run);
        TemplateLogonDialog logon = (TemplateLogonDialog) Gui.await(LocalizedConstants.DB2_RUN_TEMPLATE_TITLE);
        Gui.run(() -> {
            logon.userNameTF.setText(user);
            logon.passwordTF.setText(password);
        });
        Gui.later(() -> Gui.button(logon, "OK").doClick());
        // Waiting for the logon to close first keeps the next await, which uses the same title,
        // from finding the logon again.
        Gui.awaitGone(logon);
        return DbextHost.answer(LocalizedConstants.DB2_RUN_TEMPLATE_TITLE, DbextHost.label(vrts.shared.LocalizedConstants.BT_Run));
    }

    @Test
    void theAdministrationListsEditsRunsRenamesAndDeletesTheTemplates() throws Exception {
        Window w = openAdmin();
        assertEquals(Arrays.asList("sample_full"), DbextHost.names(w));

        // Edit opens the backup wizard on the template; saved under a new name, the copy is listed
        DbextHost.act(w, "sample_full", LocalizedConstants.BTe_Edit);
        FormattedWizard wizard = (FormattedWizard) Gui.await(LocalizedConstants.DB2_BACKUP_WIZARD_TITLE);
        DatabaseLoginPage login = DbextHost.nextTo(wizard, DatabaseLoginPage.class);
        Gui.run(() -> {
            // Every text field of the login page is filled: password fields (a JPasswordField is a
            // JTextField) get standin, the others get root.
            for (JTextField field : Gui.all(login, JTextField.class))
                field.setText(field instanceof JPasswordField ? "standin" : "root");
        });
        // The class of the last page is looked up by name and narrowed to FormattedWizardPanel, so
        // nextTo can both test pages against it and return the page as that type.
        vrts.common.utilities.FormattedWizardPanel last = DbextHost.nextTo(wizard,
                Class.forName("vrts.dbext.db2.wizard.backup.BackupLastPage").asSubclass(vrts.common.utilities.FormattedWizardPanel.class));
        // The first text field of the last page takes the name the edited template is saved under.
        Gui.run(() -> Gui.all(last, JTextField.class).get(0).setText("sample_copy"));
        Gui.later(() -> Gui.button(wizard, DbextHost.FINISH).doClick());
        DbextHost.waitFor(() -> DbextHost.names(w).contains("sample_copy"));

        // Run: the logon, the server's summary, then the job; a logon the server refuses shows its message
        String summary = run(w, "root", "standin");
        DbextHost.answer(vrts.nbu.LocalizedConstants.LAB_VIEW_PROGRESS, DbextHost.label(vrts.shared.LocalizedConstants.BT_No));
        assertTrue(summary.contains("\nOperation: Backup\nDatabase: db2inst1\n") && summary.contains("\nBUFFER_SIZE = 1024\n"),
                summary);
        assertTrue(Files.readAllLines(host.data("jobs").toPath()).get(0).contains("|DB2|Backup|sample_copy|db2inst1|root"));
        // The summary is still shown for this wrong logon; the refusal comes as the error dialog
        // after Run, and no job is added.
        run(w, "db2inst1", "wrong");
        String error = DbextHost.answer(LocalizedConstants.TEMPLATE_ERROR_TITLE, "OK");
        assertTrue(error.contains("SQL30082N"), error);
        assertEquals(1, Files.readAllLines(host.data("jobs").toPath()).size());

        // View, Rename, Delete
        DbextHost.act(w, "sample_full", LocalizedConstants.BT_View);
        String view = DbextHost.answer(LocalizedConstants.DB2_VIEW_TEMPLATE_TITLE, DbextHost.label(vrts.shared.LocalizedConstants.BT_Close));
        // View shows the template's partition as a colon-joined path of DB2, instance, database
        // and partition number.
        assertTrue(view.contains("\nPARTITION = DB2:db2inst1:SAMPLE:0\n"), view);
        DbextHost.act(w, "sample_copy", LocalizedConstants.BTe_Rename);
        Window rename = Gui.await(LocalizedConstants.DB2_RENAME_TEMPLATE_TITLE);
        Gui.run(() -> Gui.all(rename, JTextField.class).get(1).setText("sample_sunday"));
        Gui.later(() -> Gui.button(rename, "OK").doClick());
        DbextHost.waitFor(() -> DbextHost.names(w).contains("sample_sunday"));
        DbextHost.act(w, "sample_full", vrts.shared.LocalizedConstants.BT_Delete);
        DbextHost.answer(LocalizedConstants.DB2_DELETE_TEMPLATE_TITLE, "OK");
        DbextHost.waitFor(() -> !DbextHost.names(w).contains("sample_full"));
        assertEquals(Arrays.asList("sample_sunday"), DbextHost.names(w));
    }

    @Test
    void editingATemplateTheServerNoLongerHasShowsItsErrorInsteadOfTheWizard() throws Exception {
        Window w = openAdmin();
        // The delete must succeed, so the test fails early if sample_full was not copied.
        assertTrue(host.data("templates/db2/sample_full.tpl").delete());

        DbextHost.act(w, "sample_full", LocalizedConstants.BTe_Edit);
        String error = DbextHost.answer(LocalizedConstants.TEMPLATE_ERROR_TITLE, "OK");
        assertTrue(error.contains("sample_full was not found"), error);
    }

    @Test
    void aTemplateSummarizedTwiceRunsWithTheDatabasePassword() throws Exception {
        host = new DbextHost(false);
        // DB2Config is built from the host's subject, server name and configuration, without any
        // dialog.
        DB2Config config = new DB2Config(host.getSubject(), host.getServerName(), host.config);
        config.setUserValue("TARGETDB_LOGIN", "root");
        config.setUserValue("TARGETDB_PASSWD", new vrts.shared.utilities.SecureString("standin".toCharArray()));
        // Summarizes the same template twice before the run, which must still succeed with the
        // login and password set above and write a job under sample_full.
        config.summarizeTemplate("sample_full");
        config.summarizeTemplate("sample_full");

        assertTrue(config.runTemplate("sample_full"));
        assertTrue(Files.readAllLines(host.data("jobs").toPath()).get(0).contains("|DB2|Backup|sample_full|db2inst1|root"));
    }
}

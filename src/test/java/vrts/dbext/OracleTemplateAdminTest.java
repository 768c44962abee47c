/*
 * Exercises the Oracle template administration dialog on the templates copied into the host's data
 * folder: listing, editing through the backup wizard, running with a logon, viewing, renaming and
 * deleting, and a template whose file is removed after the list was read. openAdmin loads the
 * templates on the event thread before showing the dialog, and shows it through Gui.later so that
 * the modal dialog does not hold up the test. Later steps depend on earlier ones, since the copy
 * saved from the edit is the template that is then run and renamed.
 */
package vrts.dbext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import vrts.common.utilities.Gui;

class OracleTemplateAdminTest extends DbextHost.Tests {

    /** Opens the administration dialog on the stand-in server's templates. */
    private Window openAdmin() throws Exception {
        host = new DbextHost(false);
        OracleTemplateAdminDialog[] admin = new OracleTemplateAdminDialog[1];
        Gui.run(() -> {
            admin[0] = new OracleTemplateAdminDialog(host, host.config);
            admin[0].loadTemplates();
        });
        Gui.later(() -> admin[0].setVisible(true));
        return Gui.await(LocalizedConstants.ORACLE_TEMPLATE_ADMIN_TITLE);
    }

    @Test
    void theAdministrationListsEditsRunsRenamesAndDeletesTheTemplates() throws Exception {
        Window w = openAdmin();
        assertEquals(Arrays.asList("orcl_weekly", "sales_export"), DbextHost.names(w));

        // Edit opens the backup wizard on the template; saved under a new name, the copy is listed
        DbextHost.act(w, "orcl_weekly", LocalizedConstants.BTe_Edit);
        Window wizard = Gui.await(LocalizedConstants.ORACLE_BACKUP_WIZARD_TITLE);
        // The awaited window is the wizard itself, so it can be cast and handed to nextTo.
        OracleBackupWizardDlg backup = (OracleBackupWizardDlg) wizard;
        ConfigVarsPage vars = DbextHost.nextTo(backup, ConfigVarsPage.class);
        // The page shows the policy name read from orcl_weekly, which proves the wizard opened on
        // the template.
        assertEquals("oracle-weekly", vars.classNameTF.getText());
        LastPage last = DbextHost.nextTo(backup, LastPage.class);
        Gui.run(() -> {
            last.saveTemplateCB.doClick();
            last.templateNameTF.setText("orcl_copy");
            Gui.button(wizard, DbextHost.FINISH).doClick();
        });
        DbextHost.waitFor(() -> DbextHost.names(w).contains("orcl_copy"));

        // Run: the logon, the server's summary, then the job
        DbextHost.act(w, "orcl_copy", vrts.shared.LocalizedConstants.BTe_Run);
        // The logon dialog and the summary carry the same title. answer waits until each window is
        // gone, so the second await finds the summary and not the logon again. The logon is
        // accepted as it opens.
        DbextHost.answer(LocalizedConstants.ORACLE_RUN_TEMPLATE_TITLE, "OK");
        String summary = DbextHost.answer(LocalizedConstants.ORACLE_RUN_TEMPLATE_TITLE, DbextHost.label(vrts.shared.LocalizedConstants.BT_Run));
        DbextHost.answer(vrts.nbu.LocalizedConstants.LAB_VIEW_PROGRESS, DbextHost.label(vrts.shared.LocalizedConstants.BT_No));
        // A run from the administration puts the template name between the operation and the SID
        // in the job line.
        assertTrue(Files.readAllLines(host.data("jobs").toPath()).get(0).contains("|Oracle|Backup|orcl_copy|ORCL|root"));

        // a run the server refuses shows its message
        DbextHost.act(w, "orcl_copy", vrts.shared.LocalizedConstants.BTe_Run);
        Window logon = Gui.await(LocalizedConstants.ORACLE_RUN_TEMPLATE_TITLE);
        // Oracle authentication with a wrong password makes the server refuse the run; the summary
        // is still shown and answered before the error appears.
        Gui.run(() -> {
            ((OracleTemplateLogonDialog) logon).oracleAuthenticationRB.doClick();
            ((OracleTemplateLogonDialog) logon).userNameTF.setText("system");
            ((OracleTemplateLogonDialog) logon).passwordTF.setText("wrong");
        });
        Gui.later(() -> Gui.button(logon, "OK").doClick());
        Gui.awaitGone(logon);
        DbextHost.answer(LocalizedConstants.ORACLE_RUN_TEMPLATE_TITLE, DbextHost.label(vrts.shared.LocalizedConstants.BT_Run));
        String error = DbextHost.answer(LocalizedConstants.TEMPLATE_ERROR_TITLE, "OK");
        assertTrue(error.contains("ORA-01017: invalid username/password; logon denied"), error);
        // The refused run adds no job, so the file still holds only the line of the first run.
        assertEquals(1, Files.readAllLines(host.data("jobs").toPath()).size());

        // View, Rename, Delete
        DbextHost.act(w, "sales_export", LocalizedConstants.BT_View);
        String view = DbextHost.answer(LocalizedConstants.ORACLE_VIEW_TEMPLATE_TITLE, DbextHost.label(vrts.shared.LocalizedConstants.BT_Close));
        DbextHost.act(w, "orcl_copy", LocalizedConstants.BTe_Rename);
        Window rename = Gui.await(LocalizedConstants.ORACLE_RENAME_TEMPLATE_TITLE);
        // The new name goes into the second text field of the dialog.
        Gui.run(() -> Gui.all(rename, JTextField.class).get(1).setText("orcl_sunday"));
        Gui.later(() -> Gui.button(rename, "OK").doClick());
        DbextHost.waitFor(() -> DbextHost.names(w).contains("orcl_sunday"));
        DbextHost.act(w, "sales_export", vrts.shared.LocalizedConstants.BT_Delete);
        DbextHost.answer(LocalizedConstants.ORACLE_DELETE_TEMPLATE_TITLE, "OK");
        DbextHost.waitFor(() -> !DbextHost.names(w).contains("sales_export"));
        assertEquals(Arrays.asList("orcl_sunday", "orcl_weekly"), DbextHost.names(w));
        // The summary and view texts are kept as strings and are checked only once all dialogs are
        // answered.
        assertTrue(summary.contains("\nOperation: Backup\nDatabase: ORCL\n") && summary.contains("\nclassname = oracle-weekly\n"),
                summary);
        assertTrue(view.contains("\nOperation: XMLExport\nDatabase: SALES\n") && view.contains("\nbporaexp_name = scott_orders\n"),
                view);
    }

    @Test
    void aTemplateThatCanNoLongerBeLoadedShowsTheServersMessageAndIsNotEdited() throws Exception {
        Window w = openAdmin();

        // the template is removed on the server after the list was read
        Files.delete(host.data("templates/oracle/orcl_weekly.tpl").toPath());
        DbextHost.act(w, "orcl_weekly", LocalizedConstants.BTe_Edit);
        String error = DbextHost.answer(LocalizedConstants.TEMPLATE_ERROR_TITLE, "OK");
        assertTrue(error.contains("The template orcl_weekly was not found."), error);
        // No backup wizard may be showing after the error is answered.
        assertTrue(Arrays.stream(Window.getWindows()).noneMatch(x -> x.isShowing() && x instanceof OracleBackupWizardDlg));
    }
}

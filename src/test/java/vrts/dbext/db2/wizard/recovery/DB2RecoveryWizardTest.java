/*
 * Runs the database recovery wizard against a DbextHost started with true, with row 0 checked. In
 * one Gui.run block on the last page, it captures the wizard's text, names the template, clicks
 * the execute box and presses Finish. The assertions then check the label returned by startAction,
 * the saved template's type and partition lines, the first jobs line and the captured summary.
 */
package vrts.dbext.db2.wizard.recovery;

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

class DB2RecoveryWizardTest extends DbextHost.Tests {

    @Test
    void theRecoveryWizardSavesAndRunsARecoveryTemplate() throws Exception {
        host = new DbextHost(true);
        BRTreeNode database = host.open(host.db2, "db2inst1", "SAMPLE");
        host.show(database);
        // Row "0" is the partition the saved template must name, as the PARTITION line checked
        // below shows.
        host.checkRow("0");

        StringBuilder summary = new StringBuilder();
        Gui.driver(() -> {
            RecoveryWizard wizard = (RecoveryWizard) Gui.await(LocalizedConstants.DB2_RECOVERY_WIZARD_TITLE);
            RecoveryLastPage last = DbextHost.nextTo(wizard, RecoveryLastPage.class);
            Gui.run(() -> {
                // The summary is read on the last page, where the operation, database and
                // RESTORE_PRIORITY lines asserted below must appear.
                summary.append(DbextHost.text(wizard));
                last.templateNameTF.setText("sample_recovery");
                last.executeTemplateCB.doClick();
                // No question is answered here, so Finish is clicked inside the same block rather
                // than queued.
                Gui.button(wizard, DbextHost.FINISH).doClick();
            });
        });
        String op = host.startAction();

        assertEquals(vrts.shared.LocalizedConstants.LAB_DB2_RECOVERY, op);
        List<String> saved = Files.readAllLines(host.data("templates/db2/sample_recovery.tpl").toPath(), StandardCharsets.UTF_8);
        assertTrue(saved.contains("#type=Recovery") && saved.contains("PARTITION=\"DB2:db2inst1:SAMPLE:0\""), saved.toString());
        assertTrue(Files.readAllLines(host.data("jobs").toPath()).get(0).contains("|DB2|Recovery||db2inst1|root"));
        assertTrue(summary.toString().contains("\nOperation: Recovery\nDatabase: db2inst1\n")
                && summary.toString().contains("\nRESTORE_PRIORITY = -1\n"), summary.toString());
    }
}

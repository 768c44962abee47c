/*
 * Builds a three-page CommonFormattedWizard whose pages lead 0→1→2. Page 1 needs its check box
 * ticked before Next is accepted, and page 2 is the last page. A Gui.driver script first clicks
 * Help and polls for the help viewer, then plays a fixed sequence of clicks and records the
 * current page id and Next button text after each one, while startChildOperation blocks. Pages
 * append their backup and cleanup calls to the shared static log, and the operation listener
 * collects outcomes, which the test expects to be 0 after Finish and 1 after Cancel. The
 * @AfterEach hook closes the help viewer and all windows.
 */
package vrts.common.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.common.utilities.framework.UIArgumentSupplierAdapter;
import vrts.help.viewer.VxHelpViewer;
import vrts.shared.LocalizedConstants;

/** Job 2: a wizard goes Next/Back/Finish/Cancel through its pages; a page's check stops Next; Help opens the topic. */
class WizardTest {

    /**
     * Shared by every Page instance; the test clears it before building the second wizard.
     */
    static final List<String> log = new ArrayList<>();

    static class Page extends CommonFormattedWizardPanel {
        /**
         * Id of the page that follows, with -1 marking the last page.
         */
        final int next;
        final JCheckBox agree;

        Page(int id, int next, CommonFormattedWizard wizard, JCheckBox agree) {
            super(id, wizard, null, null, "Page " + id, "Step " + (id + 1));
            this.next = next;
            this.agree = agree;
            // Only page 1 is given the check box, so only its validation depends on the tick.
            if (agree != null) setBody(agree);
        }

        /** Like the product's last pages, the last page turns Next into Finish. */
        public void initialize(Object argument) {
            super.initialize(argument);
            if (next == -1) showFinishButton(true);
        }

        public int getNextPanel() { return next; }
        public boolean canFinishHere() { return next == -1; }
        public boolean helpPageAvailableHere() { return getID() == 0; }
        public HelpTopicInfo getHelpTopicInfo() { return new HelpTopicInfo("Oracle", "IDD_ORABACKUP_WELCOME"); }
        /**
         * A page without a box always passes; page 1 passes only once the box is ticked.
         */
        public boolean validatePage() { return agree == null || agree.isSelected(); }
        protected void backupData() { log.add("backup " + getID()); }
        public void cleanup() { log.add("cleanup " + getID()); }
    }

    @AfterEach
    void close() {
        Gui.run(() -> Util.setCombinedHelpSets(null)); // closes the help viewer
        Gui.closeAll();
    }

    static CommonFormattedWizard wizard(Frame frame, JCheckBox agree, List<Integer> outcomes) {
        CommonFormattedWizard wizard = new CommonFormattedWizard(new UIArgumentSupplierAdapter() {
            public Frame getFrame() { return frame; }
        }, null, 3, 420, 300, "Test wizard");
        wizard.addWizardPanel(new Page(0, 1, wizard, null));
        wizard.addWizardPanel(new Page(1, 2, wizard, agree));
        wizard.addWizardPanel(new Page(2, -1, wizard, null));
        // Records each operation outcome so the test can tell Finish from Cancel.
        wizard.addChildOperationListener(e -> outcomes.add(e.getOperationOutcome()));
        return wizard;
    }

    @Test
    void nextBackFinishAndCancelWalkThePages() throws Exception {
        Frame frame = new Frame();
        JCheckBox agree = new JCheckBox("I agree");
        List<Integer> outcomes = new ArrayList<>();
        CommonFormattedWizard wizard = wizard(frame, agree, outcomes);

        List<Object> seen = new ArrayList<>();
        Window[] helpWindow = new Window[1];
        Gui.driver(() -> {
            Window w = Gui.await("Test wizard");
            String next = LocalizedConstants.BTw_Next.split("\\|")[0];
            String back = LocalizedConstants.BTw_Back.split("\\|")[0];
            String finish = LocalizedConstants.BT_Finish.split("\\|")[0];
            // Help opens the page's topic in the help viewer.
            Gui.later(() -> Gui.button(w, LocalizedConstants.BT_Help.split("\\|")[0]).doClick());
            // Polls up to 100 times, 100 ms apart (about 10 seconds), until the viewer window is
            // showing.
            for (int i = 0; i < 100 && helpWindow[0] == null; i++) {
                Window v = ((VxHelpViewer) VxHelpViewer.getInstance()).getViewerWindow();
                if (v != null && v.isShowing()) helpWindow[0] = v;
                Thread.sleep(100);
            }
            // Trace: Next moves 0→1; Next on 1 is refused while the box is unticked; the tick
            // keeps page 1; Next moves to 2, where Finish appears; Back returns to 1; Next returns
            // to 2; Finish closes the wizard.
            for (String click : new String[] {next, next, "agree", next, back, next, finish}) {
                Gui.run(() -> {
                    if (click.equals("agree")) agree.setSelected(true);
                    else Gui.button(w, click).doClick();
                    // After Finish the wizard is hidden, so that step records nothing.
                    if (wizard.isVisible()) {
                        seen.add(wizard.getCurrentPanel().getID());
                        seen.add(wizard.getCurrentPanel().nextButton.getText());
                    }
                });
            }
        });
        wizard.startChildOperation(null, 0);
        assertEquals(List.of(1, "Next >", 1, "Next >", 1, "Next >", 2, "Finish", 1, "Next >", 2, "Finish"), seen);
        // Cleanups are expected only from Finish, so the backup from the earlier Back click is the
        // first log entry.
        assertEquals("backup 2", log.get(0), "Back saved the page");
        assertTrue(log.containsAll(List.of("cleanup 0", "cleanup 1", "cleanup 2")), "Finish cleaned up: " + log);
        assertNotNull(helpWindow[0], "Help opened the help viewer");

        assertEquals(List.of(0), outcomes, "finished");

        // Finish disposed that wizard; Cancel is tried on a new one.
        log.clear();
        outcomes.clear();
        CommonFormattedWizard second = wizard(frame, agree, outcomes);
        // Set up before setVisible, since that call does not return until the wizard is closed.
        Gui.click("Cancel");
        second.setVisible(0, null);
        assertEquals(List.of(1), outcomes, "cancelled");
        // Cancel must also clean up the page it was shown on, page 0.
        assertTrue(log.contains("cleanup 0"));
    }
}

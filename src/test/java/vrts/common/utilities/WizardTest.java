package vrts.common.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.shared.LocalizedConstants;

/** Job 2: a wizard goes Next/Back/Finish/Cancel through its pages; a page's check stops Next. */
class WizardTest {

    static class Page extends FormattedWizardPanel {
        final int next;
        final JCheckBox agree;

        Page(int id, int next, DefaultWizardPanelArgSupplier wizard, JCheckBox agree) {
            super(id, wizard, "Page " + id, "Step " + (id + 1));
            this.next = next;
            this.agree = agree;
            if (agree != null) setBody(agree);
        }

        /** Like the product's last pages, the last page turns Next into Finish. */
        public void initialize(Object argument) {
            super.initialize(argument);
            if (next == -1) showFinishButton(true);
        }

        public int getNextPanel() { return next; }
        public boolean canFinishHere() { return next == -1; }
        public boolean helpPageAvailableHere() { return false; }
        public void cleanup() { }
        public boolean isBusy() { return false; }
    }

    /** Like the product's wizards: Next asks the current page first. */
    static class Wizard extends FormattedWizard {
        final List<String> finished = new ArrayList<>();

        Wizard(Frame owner) {
            super(owner, true, null, 3, 420, 300, true, "Test wizard");
        }

        public boolean isBusy() { return false; }

        public void nextButton_clicked() {
            Page page = (Page) getCurrentPanel();
            if (page.agree == null || page.agree.isSelected()) super.nextButton_clicked();
        }

        public void finishButton_clicked() {
            finished.add("finish");
            setVisible(false);
        }
    }

    @AfterEach
    void close() {
        Gui.closeAll();
    }

    @Test
    void nextBackFinishAndCancelWalkThePages() throws Exception {
        Frame frame = new Frame();
        Wizard wizard = new Wizard(frame);
        JCheckBox agree = new JCheckBox("I agree");
        wizard.addWizardPanel(new Page(0, 1, wizard, null));
        wizard.addWizardPanel(new Page(1, 2, wizard, agree));
        wizard.addWizardPanel(new Page(2, -1, wizard, null));
        List<Integer> outcomes = new ArrayList<>();
        wizard.addChildOperationListener(e -> outcomes.add(e.getOperationOutcome()));

        List<Object> seen = new ArrayList<>();
        Gui.driver(() -> {
            Window w = Gui.await("Test wizard");
            String next = LocalizedConstants.BTw_Next.split("\\|")[0];
            String back = LocalizedConstants.BTw_Back.split("\\|")[0];
            String finish = LocalizedConstants.BT_Finish.split("\\|")[0];
            for (String click : new String[] {next, next, "agree", next, back, next, finish}) {
                Gui.run(() -> {
                    if (click.equals("agree")) agree.setSelected(true);
                    else Gui.button(w, click).doClick();
                    if (wizard.isVisible()) {
                        seen.add(wizard.getCurrentPanel().getID());
                        seen.add(wizard.getCurrentPanel().nextButton.getText());
                    }
                });
            }
        });
        wizard.startChildOperation(null, 0);
        assertEquals(List.of(1, "Next >", 1, "Next >", 1, "Next >", 2, "Finish", 1, "Next >", 2, "Finish"), seen);
        assertEquals(List.of("finish"), wizard.finished);

        Gui.click("Cancel");
        wizard.setVisible(0, null);
        assertEquals(List.of(0, 1), outcomes, "finished, then cancelled");
        assertEquals(List.of("finish"), wizard.finished);
    }
}

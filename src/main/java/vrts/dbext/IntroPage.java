/*
 * Opening wizard page that only shows fixed localized text; the oraArchiver flag and the
 * backup/restore flag pick one of four label sets when the page is built and one of four help
 * topics when help is asked for. It stores the template handed to initialize and passes the same
 * object on through getNextArgument without reading or changing it. The two-argument constructor
 * leaves oraArchiver false, so only the three-argument one reaches the oraArchiver texts.
 */
package vrts.dbext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import vrts.common.utilities.HelpTopicInfo;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;

class IntroPage extends OracleWizardPanel implements LocalizedConstants, OracleConstants {
    OracleRMANTemplate oracleTemplate = null;
    /**
     * Overwritten by both constructors; the default only applies before they assign it.
     */
    boolean doingBackup = true;
    /**
     * Stays false unless the three-argument constructor sets it.
     */
    boolean oraArchiver = false;

    public IntroPage(OracleWizardPanelArgSupplier argSupplier,
                     boolean doingBackup) {
        super(0,
                argSupplier,
                null,
                null,
                null,
                LocalizedConstants.INTRO_FOOTER);
        // The inner page takes a restore flag, so doingBackup is inverted here; oraArchiver is
        // fixed to false, giving the plain backup or restore texts.
        InternalIntroPage page = new InternalIntroPage(false, !doingBackup);
        setBody(page);
        this.doingBackup = doingBackup;
    }

    public IntroPage(OracleWizardPanelArgSupplier argSupplier,
                     boolean oraArchiver,
                     boolean doingBackup) {
        super(0,
                argSupplier,
                null,
                null,
                null,
                LocalizedConstants.INTRO_FOOTER);
        // Same layout choice as the other constructor but with the caller's oraArchiver, e.g. true
        // with doingBackup false builds the oraArchiver restore texts.
        InternalIntroPage page = new InternalIntroPage(oraArchiver, !doingBackup);
        setBody(page);
        this.doingBackup = doingBackup;
        this.oraArchiver = oraArchiver;
    }

    public boolean isBusy() {
        return false;
    }

    public void cleanup() {
    }

    public int getNextPanel() {
        // Next and previous panels are fixed numbers; this page does no validation that could
        // change them.
        return 1;
    }

    public int getPreviousPanel() {
        return -1;
    }

    public void initialize(Object arg) {
        // The cast throws ClassCastException if the wizard hands over any other type.
        oracleTemplate = (OracleRMANTemplate) arg;
    }

    HelpTopicInfo myHelp = null;

    /**
     * A new HelpTopicInfo is built on every call, chosen from the same two flags as the labels;
     * e.g. oraArchiver true and doingBackup false gives IDD_XMLIMPORT_WELCOME, both false gives
     * IDD_ORARESTORE_WELCOME.
     */
    public HelpTopicInfo getHelpTopicInfo() {

        if (this.oraArchiver) {
            if (doingBackup) {
                myHelp = new HelpTopicInfo("Oracle", "IDD_XMLEXPORT_WELCOME");
            } else {
                myHelp = new HelpTopicInfo("Oracle", "IDD_XMLIMPORT_WELCOME");
            }
        } else {
            if (doingBackup) {
                myHelp = new HelpTopicInfo("Oracle", "IDD_ORABACKUP_WELCOME");
            } else {
                myHelp = new HelpTopicInfo("Oracle", "IDD_ORARESTORE_WELCOME");
            }
        }
        return myHelp;
    }

    public Object getNextArgument() {
        // Passes the template on unchanged, since this page collects no input.
        return oracleTemplate;
    }

    /**
     * Holds one to five stacked labels; which fields stay null depends on the branch taken in the
     * constructor.
     */
    private class InternalIntroPage extends JPanel {
        vrts.common.utilities.MultilineLabel welcome = null;
        vrts.common.utilities.MultilineLabel message1 = null;
        vrts.common.utilities.MultilineLabel message2 = null;
        vrts.common.utilities.MultilineLabel message3 = null;
        vrts.common.utilities.MultilineLabel message4 = null;


        /**
         * All rows share one GridBagConstraints object; reusing it works because setConstraints
         * stores a copy, so only gridy and weighty need changing between rows.
         */
        public InternalIntroPage(boolean oraArchiver, boolean doingRestore) {
            GridBagLayout gbl = new GridBagLayout();
            setLayout(gbl);
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            // A 20-pixel bottom inset separates each label from the next.
            gbc.insets = new Insets(0, 0, 20, 0);
            // Four branches: oraArchiver restore, oraArchiver backup, plain restore and plain
            // backup, checked in that order so the oraArchiver cases win.
            if (oraArchiver && doingRestore) {
                welcome = new vrts.common.utilities.MultilineLabel(LocalizedConstants.ORAARC_RESTORE_INTRO_WELCOME_LABEL, 1, 30);
                gbl.setConstraints(welcome, gbc);
                add(welcome);

                message1 = new vrts.common.utilities.MultilineLabel(LocalizedConstants.ORAARC_RESTORE_INTRO_MESSAGE1_LABEL, 1, 30);
                gbc.gridy = 1;
                gbl.setConstraints(message1, gbc);
                add(message1);

                message2 = new vrts.common.utilities.MultilineLabel(LocalizedConstants.ORAARC_RESTORE_INTRO_MESSAGE2_LABEL, 1, 30);
                gbc.gridy = 2;
                // Only the last row gets vertical weight, so spare height collects below the text
                // and the NORTHWEST anchor keeps the labels at the top.
                gbc.weighty = 1.0;
                gbl.setConstraints(message2, gbc);
                add(message2);
            } else if (oraArchiver && !doingRestore) {
                welcome = new vrts.common.utilities.MultilineLabel(LocalizedConstants.ORAARC_BACKUP_INTRO_WELCOME_LABEL, 1, 30);
                gbl.setConstraints(welcome, gbc);
                add(welcome);

                message1 = new vrts.common.utilities.MultilineLabel(LocalizedConstants.ORAARC_BACKUP_INTRO_MESSAGE1_LABEL, 1, 30);
                gbc.gridy = 1;
                gbl.setConstraints(message1, gbc);
                add(message1);

                message2 = new vrts.common.utilities.MultilineLabel(LocalizedConstants.ORAARC_BACKUP_INTRO_MESSAGE2_LABEL, 1, 30);
                gbc.gridy = 2;
                gbc.weighty = 1.0;
                gbl.setConstraints(message2, gbc);
                add(message2);
            } else if (doingRestore) {
                welcome = new vrts.common.utilities.MultilineLabel(LocalizedConstants.RESTORE_INTRO_WELCOME_LABEL, 1, 30);
                gbl.setConstraints(welcome, gbc);
                add(welcome);

                message1 = new vrts.common.utilities.MultilineLabel(LocalizedConstants.RESTORE_INTRO_MESSAGE1_LABEL, 1, 30);
                gbc.gridy = 1;
                gbl.setConstraints(message1, gbc);
                add(message1);

                message2 = new vrts.common.utilities.MultilineLabel(LocalizedConstants.RESTORE_INTRO_MESSAGE2_LABEL, 1, 30);
                gbc.gridy = 2;
                gbl.setConstraints(message2, gbc);
                add(message2);

                message3 = new vrts.common.utilities.MultilineLabel(LocalizedConstants.RESTORE_INTRO_MESSAGE3_LABEL, 1, 30);
                gbc.gridy = 3;
                gbl.setConstraints(message3, gbc);
                add(message3);

                message4 = new vrts.common.utilities.MultilineLabel(LocalizedConstants.RESTORE_INTRO_MESSAGE4_LABEL, 1, 30);
                gbc.gridy = 4;
                // As in the other branches, weighty is set just before the last row so the earlier
                // rows keep 0.
                gbc.weighty = 1.0;
                gbl.setConstraints(message4, gbc);
                add(message4);
            } else {
                welcome = new vrts.common.utilities.MultilineLabel(LocalizedConstants.BACKUP_INTRO_WELCOME_LABEL, 1, 30);
                gbl.setConstraints(welcome, gbc);
                add(welcome);

                message1 = new vrts.common.utilities.MultilineLabel(LocalizedConstants.BACKUP_INTRO_MESSAGE1_LABEL, 1, 30);
                gbc.gridy = 1;
                gbl.setConstraints(message1, gbc);
                add(message1);

                message2 = new vrts.common.utilities.MultilineLabel(LocalizedConstants.BACKUP_INTRO_MESSAGE2_LABEL, 1, 30);
                gbc.gridy = 2;
                gbl.setConstraints(message2, gbc);
                add(message2);

                message3 = new vrts.common.utilities.MultilineLabel(LocalizedConstants.BACKUP_INTRO_MESSAGE3_LABEL, 1, 30);
                gbc.gridy = 3;
                // The final backup row takes the spare height, matching the other branches.
                gbc.weighty = 1.0;
                gbl.setConstraints(message3, gbc);
                add(message3);
            }
        }
    }
}

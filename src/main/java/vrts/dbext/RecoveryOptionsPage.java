/*
 * A wizard page that collects Oracle RMAN restore and recover choices and writes them into the
 * restore template's configuration as user values. The constructor builds the inner panel, which
 * creates every control and registers the item listener. initialize must then receive the template
 * before getNextArgument runs, and it sets defaults only on the first showing. Ticking or
 * unticking the restore or recover box enables that section's sub-options and keeps the Next
 * control enabled only while at least one box is ticked. getNextArgument clears and rewrites the
 * config keys and returns the same template, while getNextPanel picks the following page index
 * from the two boxes.
 */
package vrts.dbext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.HelpTopicInfo;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.shared.utilities.SharedUtil;

class RecoveryOptionsPage extends OracleWizardPanel implements
        LocalizedConstants, OracleConstants, ItemListener {

    /**
     * Set only by initialize; getNextArgument dereferences it, so it must not run before
     * initialize.
     */
    OracleRMANRestoreTemplate oracleTemplate = null;
    JCheckBox doRestoreCB = null;
    JCheckBox doRecoverCB = null;
    JCheckBox omitforRestoreCB = null;
    JCheckBox omitforRecoverCB = null;
    JCheckBox suppressCB = null;
    JCheckBox deleteCB = null;
    CommonLabel parallelStreamsLB = null;
    DatabaseNumberSpinner parallelStreamsNS = null;
    CommonLabel bsIdLB = null;
    CommonTextField bsIdTF = null;

    /**
     * Every control field is assigned inside the inner panel's constructor, so all later methods
     * rely on this constructor having finished.
     */
    public RecoveryOptionsPage(OracleWizardPanelArgSupplier argSupplier) {
        super(3, argSupplier,
                RECOVERY_OPTIONS_HEADER, RECOVERY_OPTIONS_SUBHEADER);

        InternalRecoveryOptionsPage page = new InternalRecoveryOptionsPage();
        page.setBorder(new EmptyBorder(ORACLE_PANEL_GAP));
        setBody(page);
    }

    public boolean isBusy() {
        return false;
    }

    public void cleanup() {
    }

    /**
     * Restore takes priority: with both boxes ticked the result is 5, with only recover ticked it
     * is 6, and with neither ticked it is 7.
     */
    public int getNextPanel() {
        int nextPanel = 0;
        if (doRestoreCB.isSelected())
            nextPanel = 5;
        else if (doRecoverCB.isSelected())
            nextPanel = 6;
        else
            nextPanel = 7;
        return nextPanel;
    }

    public void initialize(Object initObject) {
        oracleTemplate = (OracleRMANRestoreTemplate) initObject;

        // Defaults are applied only on the first showing, so returning to the page keeps the
        // user's earlier choices and the template's restore limit, SCN, log sequence and thread
        // values.
        if (firstTimeShown) {
            firstTimeShown = false;
            doRestoreCB.setSelected(true);
            doRecoverCB.setSelected(true);
            omitforRestoreCB.setSelected(false);
            omitforRecoverCB.setSelected(false);
            suppressCB.setSelected(false);
            deleteCB.setSelected(false);

            parallelStreamsNS.setValue(1);

            bsIdTF.setText("");
            oracleTemplate.setRestoreLimit(-1);
            oracleTemplate.setRestoreScn("");
            oracleTemplate.setRestoreLogSn("");
            oracleTemplate.setRestoreThread("");
        }

        // 8102 is the wizard's Next button
        setEnabled(
                8102,
                (doRestoreCB.isSelected() || doRecoverCB.isSelected()));
    }

    /**
     * Clearing every key first means an unticked section leaves no stale values; for example, with
     * restore unticked only "restore" = "0" is written, and restore_omit_readonly and bk_set_id
     * stay cleared.
     */
    public Object getNextArgument() {
        OracleConfig oracleConfig = oracleTemplate.oracleConfig;

        // Clear all the recovery options, in order to overwrite existing
        // values, if any
        oracleConfig.clearUserValue("restore");
        oracleConfig.clearUserValue("restore_omit_readonly");
        oracleConfig.clearUserValue("num_channels");
        oracleConfig.clearUserValue("bk_set_id");

        oracleConfig.clearUserValue("recover");
        oracleConfig.clearUserValue("recover_omit_readonly");
        oracleConfig.clearUserValue("incr_only");
        oracleConfig.clearUserValue("delete_alogs");

        if (doRestoreCB.isSelected()) {
            oracleConfig.setUserValue("restore", "1");
            oracleConfig.setUserValue("restore_omit_readonly",
                    (omitforRestoreCB.isSelected() ? "1" : "0"));
            // The text is trimmed, so a field of blanks is stored as an empty string rather than
            // being skipped.
            oracleConfig.setUserValue("bk_set_id", bsIdTF.getText().trim());
        } else {
            oracleConfig.setUserValue("restore", "0");
        }

        if (doRecoverCB.isSelected()) {
            oracleConfig.setUserValue("recover", "1");
            oracleConfig.setUserValue("recover_omit_readonly",
                    (omitforRecoverCB.isSelected() ? "1" : "0"));
            oracleConfig.setUserValue("incr_only",
                    (suppressCB.isSelected() ? "1" : "0"));
            oracleConfig.setUserValue("delete_alogs",
                    (deleteCB.isSelected() ? "1" : "0"));
        } else {
            oracleConfig.setUserValue("recover", "0");
        }

        // Written whatever the two boxes say, so the channel count is kept even when neither
        // section is chosen.
        oracleConfig.setUserValue("num_channels",
                String.valueOf(parallelStreamsNS.getValue()));

        // The template's flags mirror the same checkboxes that decided the config values above.
        oracleTemplate.setDoRestore(doRestoreCB.isSelected());
        oracleTemplate.setDoRecover(doRecoverCB.isSelected());
        return oracleTemplate;
    }

    /**
     * The same constraints object is reused between components because
     * GridBagLayout.setConstraints stores a copy, so each component keeps the values current at
     * its own call.
     */
    private class InternalRecoveryOptionsPage extends JPanel {

        public InternalRecoveryOptionsPage() {
            GridBagLayout gbl = new GridBagLayout();
            setLayout(gbl);
            GridBagConstraints gbc = new GridBagConstraints();

            doRestoreCB = new JCheckBox(RESTORE_CB, true);

            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(doRestoreCB, gbc);
            add(doRestoreCB);

            JPanel restorePanel = new JPanel();
            restorePanel.setBorder(new TitledBorder(RESTORE_OPTIONS_TITLE));
            // The option panels span two columns so they line up across the label and spinner
            // columns below.
            gbc.gridwidth = 2;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbl.setConstraints(restorePanel, gbc);
            add(restorePanel);

            doRecoverCB = new JCheckBox(RECOVER_CB, true);
            gbc.fill = GridBagConstraints.NONE;
            gbc.gridwidth = 1;
            gbc.insets = new Insets(6, 0, 0, 0);
            gbl.setConstraints(doRecoverCB, gbc);
            add(doRecoverCB);

            JPanel recoverPanel = new JPanel();
            recoverPanel.setBorder(new TitledBorder(RECOVER_OPTIONS_TITLE));
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridwidth = 2;
            gbc.weighty = 1.0;
            gbc.insets = new Insets(0, 0, 0, 0);
            gbl.setConstraints(recoverPanel, gbc);
            add(recoverPanel);

            parallelStreamsLB = new CommonLabel(
                    NBR_PARALLEL_REC_STREAMS_LABEL);

            gbc.gridwidth = 1;
            gbc.fill = GridBagConstraints.NONE;
            gbc.weighty = 0.0;
            gbc.weightx = 0.0;
            gbc.insets = new Insets(12, 0, 5, 10);
            gbl.setConstraints(parallelStreamsLB, gbc);
            add(parallelStreamsLB);

            // Registering the spinner in the inherited list is what lets canShowNext validate it
            // through processSpinnersVector.
            parallelStreamsNS = new DatabaseNumberSpinner(4, 1, 1, 64,
                    NBR_PARALLEL_REC_STREAMS_LABEL);
            addToSpinnersVector(parallelStreamsNS);

            gbc.weightx = 1.0;
            gbc.insets = new Insets(7, 0, 0, 0);
            gbc.gridx = 1;
            // With gridx 0 and no gridy set, the earlier components stack in rows 0 to 3 (restore
            // box, restore panel, recover box, recover panel), and the label lands in row 4, so
            // gridy 4 puts the spinner beside it.
            gbc.gridy = 4;
            gbl.setConstraints(parallelStreamsNS, gbc);
            add(parallelStreamsNS);

            // Each titled sub-panel gets its own layout and a fresh constraints object so the
            // outer settings do not leak into it.
            gbl = new GridBagLayout();
            restorePanel.setLayout(gbl);
            gbc = new GridBagConstraints();

            omitforRestoreCB = new JCheckBox(SharedUtil.format(OMIT_READ_ONLY_CB,
                    RESTORE_CB));
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1.0;
            gbc.insets = new Insets(0, 10, 6, 10);
            gbc.anchor = GridBagConstraints.WEST;
            gbl.setConstraints(omitforRestoreCB, gbc);
            restorePanel.add(omitforRestoreCB);

            bsIdLB = new CommonLabel(RESTRICT_BS_ID_LABEL);
            gbc.insets = new Insets(0, 10, 0, 10);
            gbc.gridy = 1;
            gbl.setConstraints(bsIdLB, gbc);
            restorePanel.add(bsIdLB);

            bsIdTF = new CommonTextField(40);
            gbc.gridy = 2;
            gbc.insets = new Insets(0, 10, 5, 10);
            gbl.setConstraints(bsIdTF, gbc);
            restorePanel.add(bsIdTF);

            gbl = new GridBagLayout();
            recoverPanel.setLayout(gbl);
            gbc = new GridBagConstraints();

            // No gridy is set here, so the three recover options stack one per row in the order
            // they are added.
            omitforRecoverCB = new JCheckBox(SharedUtil.format(OMIT_READ_ONLY_CB, RECOVER_CB));
            gbc.gridx = 0;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(0, 10, 0, 10);
            gbl.setConstraints(omitforRecoverCB, gbc);
            recoverPanel.add(omitforRecoverCB);

            suppressCB = new JCheckBox(SUPPRESS_REDO_CB);
            gbc.gridx = 0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(suppressCB, gbc);
            recoverPanel.add(suppressCB);

            deleteCB = new JCheckBox(DELETE_LOGS_CB);
            gbc.gridx = 0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints(deleteCB, gbc);
            recoverPanel.add(deleteCB);

            // Listeners are added last because itemStateChanged touches the sub-option fields,
            // which must exist by then; the initial selected states set above fire no events.
            doRestoreCB.addItemListener(RecoveryOptionsPage.this);
            doRecoverCB.addItemListener(RecoveryOptionsPage.this);
        }
    }

    HelpTopicInfo myHelp = null;
    /**
     * Created on first request and cached in myHelp afterwards.
     */
    public HelpTopicInfo getHelpTopicInfo() {
        if (myHelp == null)
            myHelp = new HelpTopicInfo("Oracle", "IDD_RS4_RECOV_OPTS");
        return myHelp;
    }

    /**
     * Next is allowed only when every registered spinner passes the inherited spinner check.
     */
    boolean canShowNext() {
        return processSpinnersVector();
    }

    /**
     * Only the two section boxes are registered, so any event not from doRestoreCB is treated as
     * coming from doRecoverCB.
     */
    public void itemStateChanged(ItemEvent ie) {
        if (ie.getItem() == doRestoreCB) {
            enableRestoreFields(ie.getStateChange() == ItemEvent.SELECTED);
        } else {
            enableRecoverFields(ie.getStateChange() == ItemEvent.SELECTED);
        }

        // Recomputed from both boxes after each change, so unticking one while the other is still
        // ticked leaves Next enabled.
        setEnabled(
                8102,
                doRestoreCB.isSelected() || doRecoverCB.isSelected());
    }

    /**
     * Toggles the restore sub-options; the restore box's own state is not changed.
     */
    private void enableRestoreFields(boolean tf) {
        omitforRestoreCB.setEnabled(tf);
        bsIdLB.setEnabled(tf);
        bsIdTF.setEnabled(tf);
    }

    /**
     * Toggles the recover sub-options in the same way as enableRestoreFields.
     */
    private void enableRecoverFields(boolean tf) {
        omitforRecoverCB.setEnabled(tf);
        suppressCB.setEnabled(tf);
        deleteCB.setEnabled(tf);
    }

}

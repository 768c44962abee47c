/*
 * Builds the last wizard page, which shows a summary of the backup template and asks whether to
 * run it now, save it, and under which name, descriptor and user name. initialize receives the
 * OracleRMANBackupTemplate, keeps copies of two password values from its config, and starts a load
 * through the arg supplier whose worker fills the summary list. The checkbox and text listeners
 * turn the finishing control on only when the choices form a valid ending. getNextArgument writes
 * the field values into the template and returns it, and canGoBack writes the password copies back
 * before the wizard moves backwards.
 */
package vrts.dbext;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.FocusedLineBorder;
import vrts.common.utilities.HelpTopicInfo;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.shared.utilities.SecureString;

/**
 * The last page of the Oracle wizard.
 */
class LastPage extends OracleWizardPanel implements LocalizedConstants, OracleConstants, ItemListener, TextListener {
    /**
     * The widget fields are null until the InternalLastPage constructor creates them, and the
     * outer methods use them without null checks.
     */
    JList templateList;
    JCheckBox runTemplateNowCB;
    JCheckBox saveTemplateCB;
    CommonLabel templateLB;
    CommonTextField templateNameTF;
    CommonLabel descriptorTFLB;
    CommonTextField descriptorTF;
    CommonLabel userNameLB;
    CommonTextField userNameTF;
    /**
     * Set by initialize; getNextArgument and canGoBack dereference it, so they need initialize to
     * have run first.
     */
    OracleRMANBackupTemplate oracleTemplate;
    OracleWizardPanelArgSupplier argSup;
    InternalLastPage internalPage_;
    /**
     * Chooses the help topic here and, through the constructor, the checkbox and label texts in
     * the inner panel.
     */
    private boolean oraArchiver_ = false;
    /**
     * Copies taken in initialize, held so canGoBack can store them back into the config.
     */
    private SecureString targetDBPassword_, recoveryPassword_;

    public LastPage(OracleWizardPanelArgSupplier argSupplier) {
        // Uses page id 9 and the non-archiver texts and help topic.
        this(argSupplier, 9, false);
    }

    public LastPage(OracleWizardPanelArgSupplier argSupplier, int id, boolean oraArchiver) {
        super(id, argSupplier, null, null, null, LAST_FOOTER);
        templateList = null;
        runTemplateNowCB = null;
        saveTemplateCB = null;
        templateLB = null;
        templateNameTF = null;
        descriptorTFLB = null;
        descriptorTF = null;
        userNameLB = null;
        userNameTF = null;
        oracleTemplate = null;
        argSup = null;
        internalPage_ = null;
        argSup = argSupplier;
        oraArchiver_ = oraArchiver;
        // Creates every widget and registers this page as their listener, so it must run before
        // any method that reads a widget field.
        internalPage_ = new InternalLastPage(oraArchiver);
        setBody(internalPage_);
    }

    public boolean isBusy() {
        return false;
    }

    public void cleanup() {
    }

    public int getNextPanel() {
        return -1;
    }

    /**
     * Example: with save checked and a name of "  ", trimming leaves length 0, so the result is
     * false even if run-now is checked. With save unchecked, the name is ignored and only the
     * run-now box counts.
     */
    public boolean canFinishHere() {
        boolean canFinish = false;
        if (saveTemplateCB.isSelected())
            canFinish = templateNameTF.getText().trim().length() > 0;
        else
            canFinish = runTemplateNowCB.isSelected();
        return canFinish;
    }

    /**
     * Copies the current widget state into the shared template, trimming both text fields before
     * storing them.
     */
    public Object getNextArgument() {
        oracleTemplate.setRunImmediately(runTemplateNowCB.isSelected());
        oracleTemplate.setSaveTemplate(saveTemplateCB.isSelected());
        oracleTemplate.setTemplateName(templateNameTF.getText().trim());
        oracleTemplate.setTemplateDescriptor(descriptorTF.getText().trim());
        // A blank entry falls back to the config's login user name. For example, "   " trims to ""
        // and stores getLoginUserName().
        String username = userNameTF.getText().trim();
        if (username.length() > 0)
            oracleTemplate.setBackupUsername(username);
        else
            oracleTemplate.setBackupUsername(oracleTemplate.oracleConfig.getLoginUserName());
        return oracleTemplate;
    }

    /**
     * Stores the password copies back into the config under the same keys they were read from,
     * skipping any that were absent. Going back is always allowed.
     */
    public boolean canGoBack() {
        if(targetDBPassword_ != null)
            oracleTemplate.oracleConfig.setUserValue("targetdb_passwd", targetDBPassword_);
        if(recoveryPassword_ != null)
            oracleTemplate.oracleConfig.setUserValue("recovery_passwd", recoveryPassword_);
        return true;
    }

    public void initialize(Object initObject) {
        super.initialize(initObject);
        oracleTemplate = (OracleRMANBackupTemplate) initObject;
        // The cast throws ClassCastException if the config holds something other than a
        // SecureString under this key.
        targetDBPassword_ = (SecureString)oracleTemplate.oracleConfig.getUserValue("targetdb_passwd");
        if (targetDBPassword_ != null) // a copy, put back on Back
            targetDBPassword_ = new SecureString(targetDBPassword_.toCharArray());
        recoveryPassword_ = (SecureString)oracleTemplate.oracleConfig.getUserValue("recovery_passwd");
        if (recoveryPassword_ != null) // a copy, put back on Back
            recoveryPassword_ = new SecureString(recoveryPassword_.toCharArray());
        // loadData builds the summary lines into templateSummary, and finished later pushes them
        // into templateList. On a PortalException the error is shown and templateSummary stays
        // null, so finished leaves the list untouched.
        class MyLoadWorker extends OracleLoadWorker {
            private String templateSummary[] = null;

            public void loadData(String serverName, Object object) {
                OracleRMANBackupTemplate oracleTemplate = (OracleRMANBackupTemplate) object;
                try {
                    templateSummary = oracleConfig.createTemplateSummary(oracleTemplate);
                }
                catch (PortalException e) {
                    argSup.showErrorMessage(e.getLocalizedMessage(), LocalizedConstants.TEMPLATE_ERROR_TITLE);
                }
            }

            public void finished() {
                // An interrupted or failed load leaves the list showing its previous contents.
                if ((loadInterrupted) || (templateSummary == null))
                    return;
                templateList.setListData(templateSummary);
            }

            public MyLoadWorker(OracleConfig oracleConfig) {
                super(oracleConfig);
                templateSummary = null;
            }
        }

        // The template is handed to performLoad together with the worker, and the loading label is
        // shown while it runs.
        argSup.performLoad(new MyLoadWorker(oracleTemplate.oracleConfig), oracleTemplate, null, LOADING_TEMPLATE_SUMMARY_LABEL);
        showFinishButton(true);
        // On the first visit the choices are cleared and the template fields disabled. On later
        // visits the user's choices are kept and only the finish state is evaluated again.
        if (firstTimeShown) {
            firstTimeShown = false;
            runTemplateNowCB.setSelected(false);
            saveTemplateCB.setSelected(false);
            templateNameTF.setText("");
            descriptorTF.setText("");
            enableTemplateFields(false);
            // The user name is filled in after the fields are disabled, so it appears prefilled
            // but cannot be edited until save is checked.
            userNameTF.setText(oracleTemplate.oracleConfig.getLoginUserName());
        } else
            enableFinishButton(canFinishHere());
        // Every time the page is shown, the summary list scrolls back to its first row.
        internalPage_.resetScrollPosition();
    }

    HelpTopicInfo myHelp;

    /**
     * A new topic object is built on each call, chosen by oraArchiver_.
     */
    public HelpTopicInfo getHelpTopicInfo() {
        if (oraArchiver_)
            myHelp = new HelpTopicInfo("Oracle", "IDD_ORAEXP6_COMPLETION");
        else
            myHelp = new HelpTopicInfo("Oracle", "IDD_BK12_COMPLETION");
        return myHelp;
    }

    /**
     * Both checkboxes send their events here. Template fields follow the save box, and
     * enableTemplateFields then computes the finish state again.
     */
    public void itemStateChanged(ItemEvent ie) {
        boolean enable = saveTemplateCB.isSelected();
        enableTemplateFields(enable);
    }

    private void enableTemplateFields(boolean tf) {
        templateLB.setEnabled(tf);
        templateNameTF.setEnabled(tf);
        descriptorTFLB.setEnabled(tf);
        descriptorTF.setEnabled(tf);
        userNameLB.setEnabled(tf);
        userNameTF.setEnabled(tf);
        // Applies the same rule as canFinishHere: run-now alone counts when saving is off, and the
        // trimmed name counts when it is on.
        boolean canFinish = runTemplateNowCB.isSelected();
        if (tf)
            canFinish = templateNameTF.getText().trim().length() > 0;
        enableFinishButton(canFinish);
    }

    /**
     * Fires on edits to the template name and checks only whether the trimmed name is non-empty.
     */
    public void textValueChanged(TextEvent te) {
        enableFinishButton(templateNameTF.getText().trim().length() > 0);
    }

    private void enableFinishButton(boolean tf) {
        // The base class enables or disables the control with id 8104. The root pane's default
        // button, the one pressed by Enter, moves to Next when enabled and to Back otherwise.
        setEnabled(8104, tf);
        if (tf)
            getRootPane().setDefaultButton(nextButton);
        else
            getRootPane().setDefaultButton(backButton);
    }

    private class InternalLastPage extends JPanel {

        /**
         * Sets the vertical scroll bar to 0, which is the top of the list.
         */
        public void resetScrollPosition() {
            listScrollPane.getVerticalScrollBar().setValue(0);
        }

        public InternalLastPage(boolean oracleExpWizard) {
            listScrollPane = null;
            GridBagLayout gbl = new GridBagLayout();
            setLayout(gbl);
            GridBagConstraints gbc = new GridBagConstraints();
            CommonLabel templateSummaryLB = new CommonLabel(LocalizedConstants.TEMPLATE_SUMMARY_LABEL);
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1.0D;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(0, 0, 5, 0);
            gbl.setConstraints(templateSummaryLB, gbc);
            add(templateSummaryLB);
            templateList = new JList();
            templateList.setBackground(Color.white);
            templateList.setVisibleRowCount(8);
            Font font = templateList.getFont();
            // Falls back to 20 pixels if the font metrics cannot be read. An odd height is rounded
            // up to the next even number, for example 15 becomes 16.
            int height = 20;
            try {
                FontMetrics fm = getFontMetrics(font);
                height = fm.getHeight();
                if (height % 2 == 1)
                    height++;
            }
            catch (Exception e) {}
            // A fixed height makes every summary row the same size and spares the list from
            // measuring each row.
            templateList.setFixedCellHeight(height);
            listScrollPane = new JScrollPane(templateList);
            FocusedLineBorder flb = new FocusedLineBorder(getBackground(), 1, listScrollPane, templateList);
            listScrollPane.setBorder(flb);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.weightx = 1.0D;
            gbc.weighty = 1.0D;
            gbc.anchor = GridBagConstraints.CENTER;
            gbc.fill = GridBagConstraints.BOTH;
            gbl.setConstraints(listScrollPane, gbc);
            add(listScrollPane);
            // The checkbox label depends on whether the page is built for the export wizard.
            if(oracleExpWizard)
                runTemplateNowCB = new JCheckBox(LocalizedConstants.RUN_EXPORT_NOW_CB);
            else
                runTemplateNowCB = new JCheckBox(LocalizedConstants.RUN_TEMPLATE_NOW_CB);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(10, 0, 0, 0);
            gbl.setConstraints(runTemplateNowCB, gbc);
            add(runTemplateNowCB);
            saveTemplateCB = new JCheckBox(LocalizedConstants.SAVE_TEMPLATE_CB);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 3;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(0, 0, 0, 0);
            gbl.setConstraints(saveTemplateCB, gbc);
            add(saveTemplateCB);
            // This nested panel has its own GridBagLayout, with rows 0 to 5 for the name,
            // descriptor and user name labels and fields.
            JPanel templatePanel = new JPanel();
            templatePanel.setBorder(new TitledBorder(LocalizedConstants.TEMPLATE_INFO_TITLE));
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 4;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.weightx = 1.0D;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 0, 10, 0);
            gbl.setConstraints(templatePanel, gbc);
            add(templatePanel);
            // gbl is replaced here, so every later setConstraints call applies to templatePanel
            // and not to the outer page.
            gbl = new GridBagLayout();
            templatePanel.setLayout(gbl);
            templateLB = new CommonLabel(LocalizedConstants.TEMPLATE_NAME_LABEL);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(0, 10, 0, 10);
            gbl.setConstraints(templateLB, gbc);
            templatePanel.add(templateLB);
            templateNameTF = new CommonTextField();
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.weightx = 1.0D;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 0, 10);
            gbl.setConstraints(templateNameTF, gbc);
            templatePanel.add(templateNameTF);
            descriptorTFLB = new CommonLabel(LocalizedConstants.DESCRIPTOR_LABEL);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(6, 10, 0, 10);
            gbl.setConstraints(descriptorTFLB, gbc);
            templatePanel.add(descriptorTFLB);
            descriptorTF = new CommonTextField();
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 3;
            gbc.weightx = 1.0D;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 0, 10);
            gbl.setConstraints(descriptorTF, gbc);
            templatePanel.add(descriptorTF);
            if (oracleExpWizard)
                userNameLB = new CommonLabel(LocalizedConstants.USERNAME_FOR_SCHED_EXPORTS);
            else
                userNameLB = new CommonLabel(LocalizedConstants.USERNAME_FOR_SCHED_BACKUPS);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 4;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.insets = new Insets(6, 10, 0, 10);
            gbl.setConstraints(userNameLB, gbc);
            templatePanel.add(userNameLB);
            userNameTF = new CommonTextField();
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 5;
            gbc.weightx = 1.0D;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 10, 10);
            gbl.setConstraints(userNameTF, gbc);
            templatePanel.add(userNameTF);
            // Listeners are added last because their handlers touch every widget, and all of them
            // must exist before an event can arrive.
            saveTemplateCB.addItemListener(LastPage.this);
            runTemplateNowCB.addItemListener(LastPage.this);
            templateNameTF.addTextListener(LastPage.this);
        }

        private JScrollPane listScrollPane;

        {
            // This instance initializer runs before the constructor body, which sets the field to
            // null again before creating the scroll pane.
            listScrollPane = null;
        }
    }
}

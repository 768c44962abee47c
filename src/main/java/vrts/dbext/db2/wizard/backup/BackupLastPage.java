/*
 * Final page of the DB2 backup wizard, where the user chooses to save the built `BackupTemplate`
 * under a name, run it right away, or both. `initialize` receives the template and sets defaults
 * the first time the page is shown. The two check boxes and the name field report back to the page
 * through `itemStateChanged` and `textValueChanged`. These keep the name fields and the finish
 * button in step with the choices. When the wizard finishes, `getNextArgument` copies the choices
 * into the template and returns it.
 */
package vrts.dbext.db2.wizard.backup;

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

import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.CommonUtil;
import vrts.common.utilities.HelpTopicInfo;
import vrts.dbext.LocalizedConstants;
import vrts.dbext.db2.BackupTemplate;
import vrts.dbext.db2.DB2Constants;
import vrts.dbext.db2.wizard.DB2WizardPanel;
import vrts.dbext.db2.wizard.DB2WizardPanelArgSupplier;

class BackupLastPage extends DB2WizardPanel implements LocalizedConstants, DB2Constants,
                ItemListener, TextListener {

    JList templateList = null;
    JCheckBox executeTemplateCB = null;
    JCheckBox saveTemplateCB = null;
    CommonLabel templateLB = null;
    CommonTextField templateNameTF = null;
    CommonLabel descriptorTFLB = null;
    CommonTextField descriptorTF = null;

    BackupTemplate template = null;

    DB2WizardPanelArgSupplier argSup = null;

    InternalLastPage internalPage_ = null;

    /**
     * Registers as panel id 5 with a header and the last-page footer; the body panel created here
     * builds every field and attaches the listeners.
     */
    public BackupLastPage(DB2WizardPanelArgSupplier argSupplier) {
        super(BACKUP_LAST_PAGE, argSupplier, DB2_TEMPLATE_COMPLETE_HEADER, null, null, LAST_FOOTER);

        argSup = argSupplier;

        internalPage_ = new InternalLastPage();
        setBody(internalPage_);
    }

    public boolean isBusy() {
        return false;
    }

    public void cleanup() {
    }

    /**
     * The value -1 names no panel id, so this page has no page after it.
     */
    public int getNextPanel() {
        return -1;
    }

    /**
     * With save checked, a trimmed non-blank name is needed, so a name of "  " fails; with save
     * unchecked, execute must be checked.
     */
    public boolean canFinishHere() {
        boolean canFinish = false;
        if(saveTemplateCB.isSelected())
            canFinish = templateNameTF.getText().trim().length() > 0;
        else 
            canFinish = executeTemplateCB.isSelected();
            
        return canFinish;
    }
        
    /**
     * Names are trimmed before they are stored. The backup user name always comes from the
     * config's login user, not from a field on this page.
     */
    public Object getNextArgument() {
        template.setRunImmediately(executeTemplateCB.isSelected());
        template.setSaveTemplate(saveTemplateCB.isSelected());
        template.setTemplateName(templateNameTF.getText().trim());
        template.setTemplateDescriptor(descriptorTF.getText().trim());
        template.setBackupUsername(template.db2Config.getLoginUserName());

        return template;
    }

    public void initialize(Object initObject) {
        super.initialize(initObject);
        template = (BackupTemplate)initObject;

        showFinishButton(true);

        // First visit defaults to save on and run off with blank fields, so finish starts disabled
        // until a name is typed. On later visits the user's earlier choices are kept and only the
        // finish state is recomputed.
        if (firstTimeShown) {
            firstTimeShown = false;
            saveTemplateCB.setSelected(true);
            templateNameTF.setText("");
            descriptorTF.setText("");
            executeTemplateCB.setSelected(false);
            enableTemplateFields(true, false);
        } 
        else 
            enableFinishButton(canFinishHere());

        if(saveTemplateCB.isSelected()) {
            // Focus is requested through a deferred runnable so it happens after the page has been
            // laid out and shown.
            CommonUtil.invokeLater(new Runnable() {
                    public void run() {
                        templateNameTF.requestFocus(true);
                    }
                });
        }
    }
    
    /**
     * Either check box changing recomputes field enablement and the finish state from both boxes
     * together.
     */
    public void itemStateChanged(ItemEvent ie) {
        boolean enableExecute = executeTemplateCB.isSelected();
        boolean enableSave = saveTemplateCB.isSelected();
        enableTemplateFields(enableSave, enableExecute);

        if(saveTemplateCB.isSelected()) {
            CommonUtil.invokeLater(new Runnable() {
                    public void run() {
                        templateNameTF.requestFocus(true);
                    }
                });
        }
    }

    /**
     * Only the save choice enables the name and descriptor fields; the execute choice matters for
     * finishing only when save is off.
     */
    private void enableTemplateFields(boolean save, boolean execute) {
        templateLB.setEnabled(save);
        templateNameTF.setEnabled(save);
        descriptorTFLB.setEnabled(save);
        descriptorTF.setEnabled(save);

        boolean canFinish = execute;
        if(save) 
            canFinish = templateNameTF.getText().trim().length() > 0;
        
        enableFinishButton(canFinish);
    }

    /**
     * Only the name's content is checked here, since the name field can be edited only while save
     * is checked.
     */
    public void textValueChanged(TextEvent te) {
        enableFinishButton(templateNameTF.getText().trim().length() > 0);
    }

    private void enableFinishButton(boolean tf) {
        // 8104 identifies the finish button
        setEnabled(8104, tf);
        if(tf)
            getRootPane().setDefaultButton(nextButton);
        else
            getRootPane().setDefaultButton(backButton);
    }

    HelpTopicInfo myHelp = null;
    public HelpTopicInfo getHelpTopicInfo()
    {
        if(myHelp==null)
            myHelp = new HelpTopicInfo("DB2", "IDD_BACKUP_COMPLETE");
        return myHelp;
    }

    /**
     * Single-column layout, rows 0 to 5: the save box, the name and descriptor pairs indented by
     * 10 pixels, then the execute box. The execute box has `weighty` 1.0, so it takes the extra
     * vertical space and the rows stay packed at the top.
     */
    private class InternalLastPage extends JPanel {

        private JScrollPane listScrollPane;
        public InternalLastPage() {
            GridBagLayout gbl = new GridBagLayout();
            setLayout(gbl);

            GridBagConstraints gbc = new GridBagConstraints();

            saveTemplateCB = new JCheckBox(DB2_BACKUP_SAVE_TEMPLATE_CB); 
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(0, 0, 0, 0);
            gbl.setConstraints(saveTemplateCB, gbc);
            add(saveTemplateCB);

            templateLB = new CommonLabel(TEMPLATE_NAME_LABEL);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(0, 10, 0, 10);
            gbl.setConstraints(templateLB, gbc);
            add(templateLB);

            templateNameTF = new CommonTextField();
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 0, 10);
            gbl.setConstraints(templateNameTF, gbc);
            add(templateNameTF);

            descriptorTFLB = new CommonLabel(DESCRIPTOR_LABEL);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 3;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(6, 10, 0, 10);
            gbl.setConstraints(descriptorTFLB, gbc);
            add(descriptorTFLB);

            descriptorTF = new CommonTextField();
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 4;
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 10, 10);
            gbl.setConstraints(descriptorTF, gbc);
            add(descriptorTF);

            executeTemplateCB = new JCheckBox(DB2_EXECUTE_TEMPLATE_CB); 
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 5;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(10, 0, 0, 0);
            gbl.setConstraints(executeTemplateCB, gbc);
            add(executeTemplateCB);

            // Listeners are attached only after every component exists, because the handlers read
            // all of the fields.
            saveTemplateCB.addItemListener(BackupLastPage.this);
            executeTemplateCB.addItemListener(BackupLastPage.this);
            templateNameTF.addTextListener(BackupLastPage.this);
        }
    }
}

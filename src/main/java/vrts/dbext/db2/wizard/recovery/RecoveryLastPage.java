/*
 * Final recovery wizard page where the user chooses to save the built template under a name, run
 * it immediately, or both. initialize resets the choices on the first showing. itemStateChanged
 * and textValueChanged keep the name field and the finish button in step with the check boxes, and
 * getNextArgument copies the choices into the Template. canFinishHere and enableTemplateFields
 * apply one rule: with saving chosen a non-blank name is required, otherwise running must be
 * chosen.
 */
package vrts.dbext.db2.wizard.recovery;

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
import vrts.dbext.db2.DB2Constants;
import vrts.dbext.db2.Template;
import vrts.dbext.db2.wizard.DB2WizardPanel;
import vrts.dbext.db2.wizard.DB2WizardPanelArgSupplier;

class RecoveryLastPage extends DB2WizardPanel implements
    LocalizedConstants, DB2Constants, ItemListener, TextListener {
          
    JList templateList = null;
    JCheckBox executeTemplateCB = null;
    JCheckBox saveTemplateCB = null;
    CommonLabel templateLB = null;
    CommonTextField templateNameTF = null;
                
    Template template = null;
                
    DB2WizardPanelArgSupplier argSup = null;
    InternalLastPage internalPage_ = null;
        
    public RecoveryLastPage(DB2WizardPanelArgSupplier argSupplier) {

        super(RECOVERY_LAST_PAGE,
              argSupplier, 
              DB2_TEMPLATE_COMPLETE_HEADER, 
              null,
              null,
              LAST_FOOTER);
        argSup = argSupplier;
        internalPage_ = new InternalLastPage();
        setBody(internalPage_);
    }
    
    public boolean isBusy() {
    	return false;
    }
    
    public void cleanup() {
    	//TODO code stub
    }
           
    public int getNextPanel() {
        return -1;
    }
                
    public boolean canFinishHere() {
        boolean canFinish = false;
        // For example, saving checked with a name of only spaces gives false after trimming, while
        // saving unchecked with running checked gives true.
        if (saveTemplateCB.isSelected()) {
            canFinish = templateNameTF.getText().trim().length() > 0;
        } else {
            canFinish = executeTemplateCB.isSelected();
        }
        return canFinish;
    }

    public Object getNextArgument () {
        // send out the template
        template.setRunImmediately(executeTemplateCB.isSelected());
        template.setSaveTemplate(saveTemplateCB.isSelected());
        template.setTemplateName(templateNameTF.getText().trim());
        return template;
    }
            
    // show setting of run immediately and save template
    public void initialize (Object initObject) {
        super.initialize(initObject);
        template = (Template) initObject;
        
        showFinishButton(true);
       
        // First showing: saving on, running off and an empty name, so enableTemplateFields leaves
        // finishing disabled until a name is typed.
        if (firstTimeShown) {
            firstTimeShown = false;
            executeTemplateCB.setSelected(false);
            saveTemplateCB.setSelected(true); 
            templateNameTF.setText("");
            enableTemplateFields(true, false);
        } else {
            // enable/disable FINISH button based on the current selections
            enableFinishButton(canFinishHere());
        }
        // Focus goes to the name field whenever saving is checked, so the user can type the name
        // straight away.
        if (saveTemplateCB.isSelected()) {
            CommonUtil.invokeLater(new Runnable() {
                public void run() {
                    templateNameTF.requestFocus(true);
                }
            });
        }
    }
                
    public void itemStateChanged(ItemEvent ie) {
        // Reads both check boxes after the change and reapplies the enable rules; the event itself
        // is not used.
        boolean enableExecute = executeTemplateCB.isSelected();
        boolean enableSave = saveTemplateCB.isSelected();
        enableTemplateFields(enableSave, enableExecute);
        
        if (saveTemplateCB.isSelected()) {
            CommonUtil.invokeLater(new Runnable() {
                public void run() {
                    templateNameTF.requestFocus(true);
                }
            });
        }
    }
                
    private void enableTemplateFields(boolean save, boolean execute) {
        templateLB.setEnabled(save);
        templateNameTF.setEnabled(save);
        // Without saving, the state follows the run box; with saving, only the name counts, so
        // saving on with the name db1 allows finishing whether or not running is checked.
        boolean canFinish = execute;
        if (save) {
            canFinish = templateNameTF.getText().trim().length() > 0;
        }
        enableFinishButton(canFinish);
    }
                
    public void textValueChanged(TextEvent te) {
        // Each edit rechecks the trimmed name, so typing then deleting text turns finishing on and
        // back off.
        enableFinishButton(templateNameTF.getText().trim().length() > 0);
    } 
        
    private void enableFinishButton(boolean tf) {
        // The root pane's default button follows the state: nextButton when finishing is allowed,
        // backButton otherwise.
        setEnabled(8104, tf);
        if (tf) {
            getRootPane().setDefaultButton(nextButton);
        } else {
            getRootPane().setDefaultButton(backButton);
        }
    }

    HelpTopicInfo myHelp = null;
    /**
     * Created on first request and reused afterwards.
     */
    public HelpTopicInfo getHelpTopicInfo() {
    	if(myHelp == null) {
    		myHelp = new HelpTopicInfo("DB2","IDD_RECOVERY_COMPLETE");
    	}
    	return myHelp;
    }

        
    private class InternalLastPage extends JPanel {
            
        private JScrollPane listScrollPane;
        
        
        public InternalLastPage() { 
            
            GridBagLayout gbl = new GridBagLayout();
            setLayout(gbl);
         
            saveTemplateCB = new JCheckBox(LocalizedConstants.DB2_RECOVERY_SAVE_TEMPLATE_CB);
            GridBagConstraints gbc = new GridBagConstraints();
            
            // Each component gets a fresh constraints object, so no setting carries over from one
            // to the next.
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(0, 0, 0, 0);
            gbl.setConstraints(saveTemplateCB, gbc);
            add(saveTemplateCB);
            
            templateLB = new CommonLabel(LocalizedConstants.TEMPLATE_NAME_LABEL);
            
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
            gbc.weightx = 1;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 0, 10);
            gbl.setConstraints(templateNameTF, gbc);
            add(templateNameTF);
            
            executeTemplateCB = new JCheckBox(LocalizedConstants.DB2_EXECUTE_TEMPLATE_CB);
        
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 3;
            // weighty 1 on the last row takes the spare height, keeping the controls packed at the
            // top.
            gbc.weighty = 1;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(10, 0, 0, 0);
            gbl.setConstraints(executeTemplateCB, gbc);
            add(executeTemplateCB);
        
            // add listeners
            saveTemplateCB.addItemListener(RecoveryLastPage.this);
            executeTemplateCB.addItemListener(RecoveryLastPage.this);
            templateNameTF.addTextListener(RecoveryLastPage.this);
        }
    }
}

/*
 * Recovery wizard page that sets whether the database stays online or offline after recovery, plus
 * an optional new location, stored in a template's DB2Config. initialize copies the ROLL_PEND and
 * REST_LOCN values into the controls on the first showing. It does so again after templateLoaded
 * marks the page dirty, so a newly loaded template's values replace earlier edits. getNextArgument
 * writes the controls back as user values, and the item and text listeners keep the location field
 * and the next button consistent.
 */
package vrts.dbext.db2.wizard.recovery;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.HelpTopicInfo;
import vrts.dbext.LocalizedConstants;
import vrts.dbext.TemplateLoadListener;
import vrts.dbext.db2.DB2Config;
import vrts.dbext.db2.DB2Constants;
import vrts.dbext.db2.Template;
import vrts.dbext.db2.wizard.DB2WizardPanel;
import vrts.dbext.db2.wizard.DB2WizardPanelArgSupplier;

/**
    Page to choose the availability after recovery and
    an optional new location to recover a database to.
*/
class RecoveryOptionsPage extends DB2WizardPanel implements
    LocalizedConstants, DB2Constants, TemplateLoadListener,
    ItemListener, TextListener {
    
    private static final int NBR_COLUMNS = 7;
                
    JRadioButton onlineRB = null;
    JRadioButton offlineRB = null;
    ButtonGroup availabilityBG = new ButtonGroup();

    JCheckBox newLocationCB = null;
    CommonTextField newLocationTF = null;
                
    /**
     * Replaced on each initialize call; getNextArgument writes into its db2Config.
     */
    Template template = null;
    
    // set when a template has been loaded
    private boolean dirty = false;
    private AttentionDialog confirmationDialog = null;
   
    public RecoveryOptionsPage(DB2WizardPanelArgSupplier argSupplier) {
        super(
            RECOVERY_OPTIONS_PAGE, 
            argSupplier,
            RECOVERY_OPTIONS_HEADER,
            DB2_RECOVERY_RECOVERY_OPTIONS_SUBHEADER);
        // The body is built here because initialize, getNextArgument and the listeners use the
        // controls it creates.
        InternalRecoveryOptionsPage page = new InternalRecoveryOptionsPage();
        setBody(page);
    }
 
    public boolean isBusy() {
    	return false;
    }
    
    public void cleanup() {
    	//TODO code stub
    }
   
    public int getNextPanel() {
        return RECOVERY_TEMPLATE_SUMMARY_PAGE;
    }
            
    public void initialize (Object initObject) {
                
        // The template is replaced every time, but the controls are refreshed only when the
        // condition below holds.
        template = (Template) initObject;
                
        // reset the first-show and template-loaded flags and show the template's values
        if (firstTimeShown || dirty) {
            firstTimeShown = false;
            dirty = false;
            // Only the string "1" selects offline; any other value selects online.
            if (template.db2Config.getValue("ROLL_PEND").equals("1")) {
                offlineRB.setSelected(true);
            } else {
                onlineRB.setSelected(true);
            }
            newLocationTF.setText(template.db2Config.getValue("REST_LOCN"));
            // The check box follows whether a location is present: an empty REST_LOCN leaves it
            // unchecked and, after the next call, the field disabled.
            newLocationCB.setSelected(newLocationTF.getText().length() > 0);
            // Called with null to apply the enable rules to the restored values; itemStateChanged
            // never reads its event.
            itemStateChanged(null);
        }
    }
            
    public Object getNextArgument() {
            
        // set recovery specific data here           
        DB2Config db2Config = template.db2Config;
        // Both keys are cleared first, so a location entered earlier is dropped when the box is
        // now unchecked.
        db2Config.clearUserValue("ROLL_PEND");
        db2Config.clearUserValue("REST_LOCN");
        if (onlineRB.isSelected()) {
            // Online is stored as "0" and offline as "1", the coding initialize reads back, where
            // only "1" means offline.
            db2Config.setUserValue("ROLL_PEND", String.valueOf(0));
        } else {
            db2Config.setUserValue("ROLL_PEND", String.valueOf(1));
        }
        if (newLocationCB.isSelected()) {
            // The stored location is trimmed, matching the blank check that gates the next button.
            db2Config.setUserValue("REST_LOCN", newLocationTF.getText().trim());
        }

        return template;                
    }
    
    HelpTopicInfo myHelp = null;
    public HelpTopicInfo getHelpTopicInfo() {
    	// Created on first request and reused afterwards.
    	if(myHelp == null) {
    		myHelp = new HelpTopicInfo("DB2","IDD_RECOVERY_OPTIONS");
    	}
    	return myHelp;
    }
    
    private class InternalRecoveryOptionsPage extends JPanel {
                
        public InternalRecoveryOptionsPage() {
                        
            Date now = new Date();
                                  
            GridBagLayout gbl = new GridBagLayout();
            setLayout(gbl);
                
            GridBagConstraints gbc = new GridBagConstraints();
    
            JPanel availabilityPanel = new JPanel();
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 10, 10);
            gbl.setConstraints(availabilityPanel, gbc);
            add(availabilityPanel);
            availabilityPanel.setBorder(new 
                TitledBorder(LocalizedConstants.DB2_RECOVERY_AVAILABILITY_TITLE));
            // The radio buttons sit in their own nested grid inside the titled border.
            GridBagLayout availabilityGBL = new GridBagLayout();
            availabilityPanel.setLayout(availabilityGBL);
            onlineRB = new JRadioButton(LocalizedConstants.DB2_RECOVERY_ONLINE_RB, true);
            offlineRB = new JRadioButton(LocalizedConstants.DB2_RECOVERY_OFFLINE_RB, false);
            availabilityBG.add(onlineRB);
            availabilityBG.add(offlineRB);
            
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.weightx = 1;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 10, 5, 0);
            availabilityGBL.setConstraints(onlineRB, gbc);
            availabilityPanel.add(onlineRB);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.weightx = 1;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.NONE;
            gbc.insets = new Insets(0, 10, 0, 0);
            availabilityGBL.setConstraints(offlineRB, gbc);
            availabilityPanel.add(offlineRB);
                 
            newLocationCB = new JCheckBox(LocalizedConstants.DB2_RECOVERY_NEW_LOCATION_CB, false);
        
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.weightx = 1;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 0, 10);
            gbl.setConstraints(newLocationCB, gbc);
            add(newLocationCB);
            
            newLocationTF = new CommonTextField();
            newLocationTF.setEnabled(false);
            
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 2;
            // weighty 1 on the text field's row takes the spare height, so the NORTHWEST anchors
            // keep the controls at the top.
            gbc.weightx = 1;
            gbc.weighty = 1;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets(0, 10, 10, 10);
            gbl.setConstraints(newLocationTF, gbc);
            add(newLocationTF);
        
            // add listeners
            newLocationCB.addItemListener(RecoveryOptionsPage.this);
            newLocationTF.addTextListener(RecoveryOptionsPage.this);
            
            
        }
    }
   
    
    public void templateLoaded() {
        // Only flags the page; the controls are reloaded from the config on the next initialize
        // call, not here.
        dirty = true;
    }
   
    public void itemStateChanged(ItemEvent ie) {
        // The field is editable only while the box is checked; next is allowed when no new
        // location is wanted or a non-blank one is given, so a checked box with only spaces
        // disables it.
        newLocationTF.setEnabled(newLocationCB.isSelected());
        enableNextButton(!newLocationCB.isSelected() 
            || newLocationTF.getText().trim().length() > 0);
            
    }

    private void enableNextButton(boolean tf) {
        setEnabled(8102, tf);      
    }

    public void textValueChanged(TextEvent te) {
        // Each edit rechecks only the trimmed text.
        enableNextButton(newLocationTF.getText().trim().length() > 0);
    }
    
}

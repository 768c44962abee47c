/*
 * Backup wizard page that lets the user start from default settings or from a saved template. It
 * loads the template names once, then loads the chosen template when the wizard moves on.
 * initialize fetches the name list through a load worker handed to argSup.performLoad, and enables
 * the existing-template radio button only if names arrived. getNextArgument runs a second worker
 * that loads the chosen template into the shared DB2Config, records its name and, on success,
 * notifies the registered TemplateLoadListeners. The radio buttons drive enableFields through
 * actionPerformed, and the embedded InternalSelectionPage builds the controls the other methods
 * use.
 */
package vrts.dbext.db2.wizard.backup;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.LightComboBox;
import vrts.dbext.DatabaseLoadWorker;
import vrts.dbext.LocalizedConstants;
import vrts.dbext.TemplateLoadListener;
import vrts.dbext.db2.BackupTemplate;
import vrts.dbext.db2.DB2Config;
import vrts.dbext.db2.DB2Constants;
import vrts.dbext.db2.wizard.DB2WizardPanel;
import vrts.dbext.db2.wizard.DB2WizardPanelArgSupplier;
import vrts.nbu.admin.icache.PortalException;
import vrts.shared.utilities.SharedUtil;

class InitialSettingsPage extends DB2WizardPanel implements LocalizedConstants, DB2Constants, ActionListener {
	    
	/**
	 * Replaced by each initialize call; its db2Config is what both load workers read and write,
	 * and getNextArgument returns this same object.
	 */
	BackupTemplate template = null;
				
	JRadioButton useDefaultConf = null;
	JRadioButton useExistingConf = null;
	ButtonGroup bg = new ButtonGroup();
				
	CommonLabel templateLabel = null;
	LightComboBox comboBox = null;
	        
    /**
     * Fallback returned by getPreviousPanel until some page other than this one has been reported
     * as the predecessor.
     */
    private int previousPanel = 3;
      
    // set once the selected template has been loaded successfully
    private boolean templateLoaded = false;
    
    private DB2WizardPanelArgSupplier argSup = null;
    private boolean oraArchiver_ = false;
 
    /**
     * Listeners called after a successful template load; addTemplateLoadListener keeps duplicates
     * out.
     */
    private Vector templateLoadListeners = null;
 
    public InitialSettingsPage(DB2WizardPanelArgSupplier argSupplier) {
        
        super(
            INITIAL_SETTINGS_PAGE, 
            argSupplier,
            DB2_BACKUP_INITIAL_SETTINGS_HEADER,
            DB2_BACKUP_INITIAL_SETTINGS_SUBHEADER);
         
        argSup = argSupplier; 
        templateLoadListeners = new Vector();
        // The body is built here because it creates the radio buttons, label and combo box that
        // initialize, enableFields and the listeners all use.
        InternalSelectionPage page = new InternalSelectionPage();
        setBody(page);
       
    }
     
    public void addTemplateLoadListener(TemplateLoadListener listener) {
        // A listener already present, compared with equals, is not added again, so it is called
        // once per load.
        if (!templateLoadListeners.contains(listener)) {
            templateLoadListeners.addElement(listener);
        }
    }

    public void removeTemplateLoadListener(TemplateLoadListener listener) {
        templateLoadListeners.removeElement(listener);
    }
    
    private void notifyTemplateLoadListeners() {

        // iterate over a copy of the listener list
        Vector listenersCopy = (Vector)templateLoadListeners.clone();
        // Walking the clone means a listener that adds or removes listeners inside templateLoaded
        // does not alter this pass.
        Enumeration listenerEnum = listenersCopy.elements();
        
        while (listenerEnum.hasMoreElements()) {
            TemplateLoadListener listener = 
                (TemplateLoadListener) listenerEnum.nextElement();
            listener.templateLoaded();
        }
 
    }
 
    public int getNextPanel() {
        return BACKUP_OPTIONS_PAGE;
    }

    // remember the previous panel unless it is this page itself,
    // in which case return the saved one
    public int getPreviousPanel() {
        // For example, arriving from page 5 stores 5; if the superclass later reports this page
        // itself, 5 is still returned.
        int prevPanel = super.getPreviousPanel();
        if (prevPanel != INITIAL_SETTINGS_PAGE) {
            previousPanel = prevPanel;
        }
        return previousPanel;
    }
    
    public boolean isBusy() {
    	return false;
    }
    
    public void cleanup() {
    	//TODO code stub
    }

     // init settings
    public void initialize(Object initObject) {
        // The template is replaced on every call, but the name list below is fetched only on the
        // first call, so later visits keep the combo box contents and radio selection.
        template = (BackupTemplate) initObject;
        if (firstTimeShown) {
            firstTimeShown = false; 
            useDefaultConf.setSelected(true);
            useExistingConf.setSelected(false);
            // Cleared before loading so names are never appended to an earlier list.
            comboBox.removeAllItems();
            
            // load template NAMES here
            class MyLoadWorker extends DatabaseLoadWorker {
                DB2Config agent;
                
                public MyLoadWorker(DB2Config db2Config) {
                    agent = db2Config;
                }
                
                public void loadData(String serverName, Object object) {
                    srp = agent.listTemplates();
                }
                
                public void interrupted() {
                    super.interrupted();
                    // On interruption the existing-template choice is disabled, since there are no
                    // names to pick from.
                    useExistingConf.setEnabled(false);
                    enableFields(false);
                }
                
                public void finished() {
                    // Starts empty so that an interrupted load, a null result or an error status
                    // all leave useExistingConf disabled below.
                    String [] templateList = new String[0];
                    
                    if (!loadInterrupted) {
                        if (srp != null) { 
                            if (srp.statusCode == 0 && srp.dataFromServer != null) {
                                templateList = srp.dataFromServer;
                                // Names come from every third entry starting at index 0; for a
                                // six-entry array, indexes 0 and 3 become combo box items.
                                for (int i = 0; i < templateList.length; i+=3) {
                                    comboBox.addItem(templateList[i]);
                                }
                            } else {
                                // A non-zero status or missing data shows the returned error
                                // message instead of filling the list.
                                argSup.showErrorMessage(srp.errorMessage, 
                                    LocalizedConstants.TEMPLATE_ERROR_TITLE);
                            }
                        }
                    }
                    useExistingConf.setEnabled(templateList.length != 0);
                    // Fields stay disabled because the default-settings button is selected at this
                    // point; actionPerformed enables them when the user picks the
                    // existing-template button.
                    enableFields(false);
                }
            }
            argSup.performLoad(
                new MyLoadWorker(template.db2Config), null, 
                null, RETRIEVING_TEMPLATE_LIST_LABEL);
        }
    }
        
    public Object getNextArgument () {
        
        String templateName = null;
        // An empty name stands for the default settings; with the other button selected, an empty
        // combo box yields null.
        if (useDefaultConf.isSelected()) {
            templateName = "";
        } else {
            templateName = (String) comboBox.getSelectedItem();
        }
        
        String text = null;
        // Progress text is built only for a real name; for the defaults or a null selection it
        // stays null.
        if (templateName != null && templateName.length() > 0) {
            text = SharedUtil.format(LOADING_TEMPLATE_FMT,
                                     templateName);
        }
        
        class MyLoadWorker extends DatabaseLoadWorker {
            DB2Config agent;
            private String templateName;
            private boolean isSuccessful = false;
                        
            public MyLoadWorker(DB2Config db2Config) {
                agent = db2Config;
            }
                        
            public void loadData(String serverName, Object object) {
                // The name arrives as the object argument given to performLoad below.
                templateName = (String)object;     
                // Cleared before each attempt so a failed or interrupted load never leaves it true
                // from an earlier one.
                templateLoaded = false;
                try {
                    isSuccessful = agent.loadTemplate(templateName);
                } catch (PortalException e) {
                    argSup.showErrorMessage(
                        e.getLocalizedMessage(),
                        LocalizedConstants.TEMPLATE_ERROR_TITLE); 
                }  
            }
                        
            public void finished() {
                if (!loadInterrupted) {
                    // Only an uninterrupted, successful load stores source_template_name in the
                    // config and notifies listeners.
                    if (isSuccessful) {
                        templateLoaded = true;
                        agent.setValue("source_template_name", templateName);
                        notifyTemplateLoadListeners();
                    }
                }
            }
        } // end of my load worker
        
        argSup.performLoad(
            new MyLoadWorker(template.db2Config), 
            templateName, LOAD_TITLE, text);
        
        // The template is returned without checking the load result; whatever the load puts into
        // the config is reachable through template.db2Config, the object the worker was given.
        return template;  
    }
            
    public void actionPerformed(ActionEvent ae) {
        // Both radio buttons send their events here; the existing-template button enables the
        // label and combo box, the default button disables them.
        boolean enable = (ae.getSource() == useExistingConf);
        enableFields(enable);
    }
                
    private void enableFields(boolean tf) {
        templateLabel.setEnabled(tf);
        comboBox.setEnabled(tf);
    }
             
    HelpTopicInfo myHelp = null;
    /**
     * Created on first request and reused afterwards.
     */
    public HelpTopicInfo getHelpTopicInfo() {
    	if(myHelp == null) {
    		myHelp = new HelpTopicInfo("DB2","IDD_INITIAL_SETTINGS");
    	}
    	return myHelp;
    }
    
    private class InternalSelectionPage extends JPanel {
        
        public InternalSelectionPage() {
            GridBagLayout gbl = new GridBagLayout();
            setLayout(gbl);
            
            // One constraints object is reused for every component, so values set for one carry
            // over to the next unless changed.
            GridBagConstraints gbc = new GridBagConstraints();
                    
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            
            useDefaultConf = new JRadioButton(DB2_BACKUP_DEFAULT_SETTINGS_RB, true);
            useExistingConf = new JRadioButton(DB2_BACKUP_EXISTING_TEMPLATE_RB, false);
            bg.add(useDefaultConf);
            bg.add(useExistingConf);
    
            gbc.gridy = 1;
            gbc.fill = GridBagConstraints.NONE;
            // Fill is switched off from here on, so the buttons, label and combo box keep their
            // preferred widths.
            gbc.insets = new Insets(20, 10, 0, 0);
            gbl.setConstraints(useDefaultConf, gbc);
            add (useDefaultConf);
    
            gbc.gridy = 2;
            gbc.insets = new Insets(0, 10, 5, 0);
            gbl.setConstraints(useExistingConf, gbc);
            add (useExistingConf);
                
            templateLabel = new CommonLabel(TEMPLATE_NAME_LABEL);
            gbc.gridy = 3;
            gbc.insets = new Insets(0, 30, 0, 0);
            gbl.setConstraints(templateLabel, gbc);
            add(templateLabel);
    
            comboBox = new LightComboBox();      
            comboBox.setEnabled(false);
            gbc.gridy = 4;
            // The combo box keeps the label's 30-pixel left inset so it lines up beneath it, and
            // ipadx widens it by 140 pixels; weighty 1 gives this last row the spare height so the
            // NORTHWEST anchor keeps everything at the top.
            gbc.ipadx = 140;
            gbc.weighty = 1;
            gbl.setConstraints(comboBox, gbc);
            add(comboBox);
                     
            // The outer page receives both buttons' action events in actionPerformed.
            useDefaultConf.addActionListener(InitialSettingsPage.this);
            useExistingConf.addActionListener(InitialSettingsPage.this);        
        
        }
        
    } // end of internal page

}

/*
 * Wizard page with two checkboxes and a parameter-file field, filled from the template's
 * OracleConfig in initialize and written back in getNextArgument. The checkboxes travel as "1"/"0"
 * strings under offline_before_backup and online_after_backup, and the path under ora_pfile. A
 * dirty flag raised by templateLoaded makes the next initialize reload the controls; otherwise
 * they keep the user's edits after the first showing. Checkbox changes reach itemStateChanged,
 * which enables the file field only while at least one box is ticked.
 */
package vrts.dbext;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.MultilineCheckBox;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;

class DatabaseStatePage extends OracleWizardPanel
        implements LocalizedConstants, OracleConstants, ItemListener, TemplateLoadListener {
    JCheckBox offlineCmdsCB = null;
    JCheckBox onlineCmdsCB = null;
    CommonLabel paramFileLB = null;
    CommonTextField paramFileTF = null;
    OracleRMANBackupTemplate oracleTemplate = null;
    /**
     * Raised by templateLoaded and cleared in initialize, so a newly loaded template overwrites
     * the controls on the next showing.
     */
    private boolean dirty = false;

    public DatabaseStatePage(OracleWizardPanelArgSupplier argSupplier) {
        super(6,
                argSupplier,
                LocalizedConstants.DATABASE_STATE_HEADER,
                LocalizedConstants.DATABASE_STATE_SUBHEADER);
        // The inner panel's constructor assigns offlineCmdsCB and onlineCmdsCB, so it must run
        // before the listeners are attached or those calls would hit null fields.
        InternalDatabaseStatePage page = new InternalDatabaseStatePage();
        offlineCmdsCB.addItemListener(this);
        onlineCmdsCB.addItemListener(this);
        page.setBorder(new EmptyBorder(ORACLE_PANEL_GAP));
        setBody(page);
    }

    public boolean isBusy() {
        return false;
    }

    public void cleanup() {
    }

    /**
     * Fixed regardless of the checkbox or field state.
     */
    public int getNextPanel() {
        return 7;
    }

    public void initialize(Object arg) {
        oracleTemplate = (OracleRMANBackupTemplate) arg;
        OracleConfig cfg = oracleTemplate.oracleConfig;
        // Skipping the reload otherwise keeps whatever the user set when they come back to this
        // page.
        if (firstTimeShown || dirty) {
            // "1" if the commands should run with the backup, else "0"
            firstTimeShown = false;
            dirty = false;
            // setSelected fires itemStateChanged when the state changes, so the file field's
            // enabled state follows the loaded values.
            offlineCmdsCB.setSelected(cfg.getValue("offline_before_backup").equals("1") ? true : false);
            onlineCmdsCB.setSelected(cfg.getValue("online_after_backup").equals("1") ? true : false);
            String oraFile = cfg.getValue("ora_pfile");
            // An empty stored path falls back to cfg.getORAInitFile(), so the field shows that
            // file until the user types another.
            if (oraFile.length() == 0) {
                oraFile = cfg.getORAInitFile();
            }
            paramFileTF.setText(oraFile);
        }
    }

    public Object getNextArgument() {
        OracleConfig cfg = oracleTemplate.oracleConfig;
        cfg.clearValue("ora_pfile");
        cfg.setValue("offline_before_backup", offlineCmdsCB.isSelected() ? "1" : "0");
        cfg.setValue("online_after_backup", onlineCmdsCB.isSelected() ? "1" : "0");
        // The path is trimmed; a blank field stores "", which initialize turns back into the init
        // file on the next reload.
        cfg.setValue("ora_pfile", paramFileTF.getText().trim());
        return oracleTemplate;
    }

    HelpTopicInfo myHelp = null;

    public HelpTopicInfo getHelpTopicInfo() {
        // Created on first request and reused afterwards.
        if (myHelp == null) {
            myHelp = new HelpTopicInfo("Oracle", "IDD_BK7_DB_STATE");
        }
        return myHelp;
    }

    public void itemStateChanged(ItemEvent ie) {
        // Example: offline ticked, online not gives true, so label and field are enabled; clearing
        // both disables them again.
        boolean enable = offlineCmdsCB.isSelected() || onlineCmdsCB.isSelected();
        paramFileLB.setEnabled(enable);
        paramFileTF.setEnabled(enable);
    }

    /**
     * Builds the controls and stores them in the outer page's fields, which the rest of the outer
     * class reads.
     */
    private class InternalDatabaseStatePage extends JPanel {
        public InternalDatabaseStatePage() {
            setLayout(new BorderLayout(0, 0));
            JPanel panel1 = new JPanel();
            add(panel1, BorderLayout.NORTH);
            panel1.setLayout(new GridLayout(4, 1, 40, 0));
            vrts.common.utilities.MultilineLabel ml1 = new vrts.common.utilities.MultilineLabel(LocalizedConstants.BKP_DATABASE_STATE_DESC, 1, 52);
            panel1.add(ml1);
            offlineCmdsCB = new MultilineCheckBox(LocalizedConstants.BKP_OFFLINE_CMDS_CB);
            panel1.add(offlineCmdsCB);
            onlineCmdsCB = new MultilineCheckBox(LocalizedConstants.BKP_ONLINE_CMDS_CB);
            panel1.add(onlineCmdsCB);
            JPanel panel2 = new JPanel();
            panel1.add(panel2);
            GridBagLayout gbl = new GridBagLayout();
            panel2.setLayout(gbl);
            paramFileTF = new CommonTextField();
            paramFileLB = new CommonLabel(LocalizedConstants.DB_PARAM_FILE_LABEL);
            paramFileLB.setLabelFor(paramFileTF);
            // Both start disabled because both checkboxes start unticked; itemStateChanged enables
            // them later.
            paramFileLB.setEnabled(false);
            paramFileTF.setEnabled(false);
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.WEST;
            gbl.setConstraints(paramFileLB, gbc);
            panel2.add(paramFileLB);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 1;
            gbc.weightx = 1;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbl.setConstraints(paramFileTF, gbc);
            panel2.add(paramFileTF);
        }
    }

    /**
     * Only marks the page; the controls are refreshed by initialize, not here.
     */
    public void templateLoaded() {
        dirty = true;
    }
}

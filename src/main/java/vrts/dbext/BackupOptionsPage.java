/*
 * Wizard page that collects a backup file name format and a backup set identifier and stores them
 * in the OracleConfig of an OracleRMANBackupTemplate. initialize casts its argument to that
 * template and fills the two fields only on first display or when dirty is set; getNextArgument
 * writes the trimmed entries back and returns the same template object. dirty is raised either by
 * templateLoaded or by accepting the reset prompt in canGoBack, so the next initialize reloads
 * from the template. Control 8102 is enabled only while the format field holds non-blank text.
 */
package vrts.dbext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.MultilineLabel;
import vrts.common.utilities.Util;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;

/**
 * This is the backup options panel
 *
 */
class BackupOptionsPage extends OracleWizardPanel
                        implements LocalizedConstants, OracleConstants,
                                   TextListener, TemplateLoadListener {

    // reference to the controls we need to manipulate
    CommonTextField backupIdTF = null;
    CommonTextField fileFmtTF = null;

    // this is the template we are building up
    OracleRMANBackupTemplate oracleTemplate = null;

    /**
     * Set by templateLoaded or by a Yes answer in canGoBack; it makes the next initialize reload
     * both fields from the template, and that initialize clears it again.
     */
    private boolean dirty = false;

    /**
     * Built on the first back request outside edit mode and reused for later ones.
     */
    private AttentionDialog confirmationDialog = null;

    public BackupOptionsPage(OracleWizardPanelArgSupplier argSupplier) {
        // Passes 5 as this page's number; getNextPanel names 6 as its successor.
        super(5, argSupplier,
              BACKUP_OPTIONS_HEADER, BACKUP_OPTIONS_SUBHEADER);
        InternalBackupOptionsPage page = new InternalBackupOptionsPage();
        page.setBorder(new EmptyBorder ( ORACLE_PANEL_GAP ));
        setBody(page);
    }

    public boolean isBusy() { return false; }

    public void cleanup() { }

    public int getNextPanel() {
        return 6;
    }

    public boolean canGoBack() {

        // In edit mode going back needs no confirmation and leaves dirty unchanged, so entries on
        // this page survive.
        if (oracleTemplate.oracleConfig.isEditMode()) {
            return true;
        } else {
            if (confirmationDialog == null) {
                String [] labels = new String[2];
                labels[0] = BT_Yes;
                labels[1] = BT_No;
                confirmationDialog = new AttentionDialog(Util.getDialog(this),
                                                RESET_OPTIONS_VALUES_MSG,
                                                labels, WARNING_TITLE);
                AttentionDialog.resizeDialog(confirmationDialog);
            }
            confirmationDialog.setVisible(true);
            // Index 0 is the BT_Yes button because labels[0] holds it; any other index keeps the
            // user on this page.
            if (confirmationDialog.getSelectedButtonIndex() == 0) {
                // On the next visit initialize will reload the template values, dropping whatever
                // was typed here.
                dirty = true;
                return true;
            }
            return false;
            
        }
    }
   
    public void initialize(Object initObject) {

        oracleTemplate = (OracleRMANBackupTemplate) initObject;
        OracleConfig oracleConfig = oracleTemplate.oracleConfig;

        // we want to initialize our values from the template, but only
        // if we're bringing up the panel for the first time, or if
        // another panel has changed the underlying template data.
        // Otherwise we keep whatever the user entered on this panel;
        // the template is not updated from this panel until they
        // actually move to the next panel.
        if((firstTimeShown == false) && (dirty == false)) {
            // Returning to an unchanged page only recomputes the enabled state, e.g. a format of
            // three spaces trims to length 0 and disables control 8102.
            setEnabled(8102, (fileFmtTF.getText().trim().length() > 0));
            return;
        } else {
            firstTimeShown = false;
            dirty=false;
        }

        // The values go into the fields as getValue returns them; trimming happens only on the way
        // back in getNextArgument.
        fileFmtTF.setText(oracleConfig.getValue("bfs_format"));
	backupIdTF.setText(oracleConfig.getValue("bk_set_id"));
    }

    public Object getNextArgument() {

        // when we leave this panel, save any user data back into the
        // template.
        OracleConfig oracleConfig = oracleTemplate.oracleConfig;
        String userEntry;

        // Trimmed before storing, so "  %d_%s " is saved as "%d_%s" and an all-space entry is
        // saved as an empty string.
        userEntry = fileFmtTF.getText().trim();
        oracleConfig.setValue("bfs_format", userEntry);

        userEntry = backupIdTF.getText().trim();
        oracleConfig.setValue("bk_set_id", userEntry);

        return oracleTemplate;
    }

    HelpTopicInfo myHelp = null;
    public HelpTopicInfo getHelpTopicInfo() {
        // Built on the first request and cached, so later calls return the same object.
        if (myHelp == null) {
            myHelp = new HelpTopicInfo("Oracle", "IDD_BK6_OPTS");
        }
        return myHelp;
    }

    private class InternalBackupOptionsPage extends JPanel {

        public InternalBackupOptionsPage ( ) {

            GridBagLayout gbl = new GridBagLayout();
            this.setLayout(gbl);
            GridBagConstraints gbc = new GridBagConstraints();
            
	    MultilineLabel fmtDescLB = 
		new MultilineLabel(LocalizedConstants.BACKUP_FILENAME_FMT_DESCRIPTION, 1, 52);
	    gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.gridy = 0;
	    gbc.anchor = GridBagConstraints.WEST;
	    gbc.insets = new Insets (0, 0, 10, 0);
	    gbl.setConstraints (fmtDescLB, gbc);
	    add (fmtDescLB);

	    CommonLabel fmtLB = new CommonLabel(LocalizedConstants.BACKUP_FILENAME_FMT_LABEL);
	    gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.gridy = 1;
	    gbc.anchor = GridBagConstraints.WEST;
	    gbl.setConstraints (fmtLB, gbc);
	    add (fmtLB);

            fileFmtTF = new CommonTextField();
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 2;
            gbc.anchor = GridBagConstraints.WEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.insets = new Insets (0, 0, 10, 0);
            gbl.setConstraints (fileFmtTF, gbc);
            add (fileFmtTF);

	    CommonLabel bsIDLB = new CommonLabel(LocalizedConstants.BACKUP_SET_ID_LABEL);
	    gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.gridy = 3;
	    gbc.anchor = GridBagConstraints.WEST;
	    gbl.setConstraints (bsIDLB, gbc);
	    add (bsIDLB);

            // 30 columns wide and limited to 30 characters of input.
            backupIdTF = new CommonTextField(30);
	    backupIdTF.setMaximumLength(30);
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 4;
	    // This last row takes all spare vertical space, which keeps the rows above packed at the
	    // top.
	    gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints (backupIdTF, gbc);
            add (backupIdTF);

            // Only the format field is watched; the backup set identifier never affects the
            // enabled state.
            fileFmtTF.addTextListener(BackupOptionsPage.this);
        }
    }

    /// TextListener implementation code

    public void textValueChanged(TextEvent te) {
        setEnabled(8102, (fileFmtTF.getText().trim().length() > 0));
    }

    public void templateLoaded() {
        // Only marks the page; the fields are reloaded the next time initialize runs, not here.
        this.dirty = true;
    }

}

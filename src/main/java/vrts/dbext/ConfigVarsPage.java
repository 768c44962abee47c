/*
 * Wizard page that edits four backup configuration values, a policy name, a schedule name, a
 * server and a client, held in the OracleConfig of an OracleRMANBackupTemplate. initialize fills
 * the fields from the template on first display or after templateLoaded marks the page dirty, and
 * otherwise keeps the user's entries. canShowNext accepts the page only if the policy name and
 * then the schedule name pass their validators, reporting the first failure in an error dialog.
 * getNextArgument writes all four trimmed values back under the classname, schedule, server and
 * client keys. Blank policy and schedule names are accepted.
 */
package vrts.dbext;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.MultilineLabel;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.nbu.admin.policymgmt.common.ClassNameValidator;
import vrts.nbu.admin.policymgmt.common.NodeNameException;
import vrts.nbu.admin.policymgmt.common.ScheduleNameValidator;

/**
 * This is the ("ConfigurationVariables") panel
 *
 */
class ConfigVarsPage extends OracleWizardPanel
                        implements LocalizedConstants, OracleConstants,
                                   TemplateLoadListener {

    // reference to the controls we need to manipulate
    CommonTextField classNameTF = null;
    CommonTextField scheduleNameTF = null;
    CommonTextField serverNameTF = null;
    CommonTextField clientNameTF = null;

    // this is the template we are building up
    OracleRMANBackupTemplate oracleTemplate = null;

    /**
     * Raised by templateLoaded and cleared by the next initialize, which then reloads all four
     * fields.
     */
    private boolean dirty = false;

    public ConfigVarsPage(OracleWizardPanelArgSupplier argSupplier) {
        // Passes 7 as this page's number; getNextPanel names 8 as its successor.
        super(7, argSupplier,
              CONFIG_VARS_HEADER, CONFIG_VARS_SUBHEADER);
        InternalConfigVarsPage page = new InternalConfigVarsPage();
        page.setBorder(new EmptyBorder ( ORACLE_PANEL_GAP ));
        setBody(page);
    }

    public boolean isBusy() { return false; }

    public void cleanup() { }

    public int getNextPanel() {
        return 8;
    }

    public void initialize(Object initObject) {

        oracleTemplate = (OracleRMANBackupTemplate) initObject;
        OracleConfig oracleConfig = oracleTemplate.oracleConfig;

        // the fields are loaded from the template the first time the
        // panel is shown, or after a template has been loaded; otherwise
        // the user's entries are kept.
        if((firstTimeShown == false) && (dirty == false)) {
            // Without a template load in between, the user's typing is kept even if it differs
            // from the config.
            return;
        } else {
            firstTimeShown = false;
            dirty=false;
        }
        classNameTF.setText(oracleConfig.getValue("classname"));
        scheduleNameTF.setText(oracleConfig.getValue("schedule"));
        serverNameTF.setText(oracleConfig.getValue("server"));
        clientNameTF.setText(oracleConfig.getValue("client"));
    }

    public Object getNextArgument() {

        // when we leave this panel, save any user data back into the
        // template.
        OracleConfig oracleConfig = oracleTemplate.oracleConfig;

        // The same trimmed getters feed both validation and storage, so the saved names are
        // exactly the strings that were checked.
        oracleConfig.setValue("classname", getPolicyName());
        oracleConfig.setValue("schedule", getScheduleName());
        oracleConfig.setValue("server", serverNameTF.getText().trim());
        oracleConfig.setValue("client", clientNameTF.getText().trim());

        return oracleTemplate;
    }

    private String getPolicyName() {
        return classNameTF.getText().trim();
    }

    private String getScheduleName() {
        return scheduleNameTF.getText().trim();
    }

    HelpTopicInfo myHelp = null;
    public HelpTopicInfo getHelpTopicInfo() {
        if (myHelp == null) {
            myHelp = new HelpTopicInfo("Oracle", "IDD_BK9_CONFIG_VARS");
        }
        return myHelp;
    }

    private class InternalConfigVarsPage extends JPanel {

        public InternalConfigVarsPage ( ) {

            // Placing the content at BorderLayout.NORTH keeps it at its preferred height at the
            // top instead of stretching it over the whole page.
            setLayout (new BorderLayout (0, 0));
            JPanel      mainPanel   = new JPanel();
            add (mainPanel, BorderLayout.NORTH);

            GridBagLayout gbl = new GridBagLayout();
            mainPanel.setLayout(gbl);
            GridBagConstraints gbc = new GridBagConstraints();

            JPanel topPanel = new JPanel();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.NORTH;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbl.setConstraints (topPanel, gbc);
            mainPanel.add (topPanel);

            JPanel bottomPanel = new JPanel();
            // GridLayout(1,2) splits the row into two columns of equal width, whatever the
            // preferred widths of their contents.
            bottomPanel.setLayout(new GridLayout(1,2));
            // gbc carries over from topPanel, so bottomPanel also fills the width in column 0;
            // weighty 0 leaves all spare height to topPanel.
            gbc.gridy = 1;
            gbc.gridwidth = 1;
            gbc.weighty = 0.0;
            gbl.setConstraints (bottomPanel, gbc);
            mainPanel.add (bottomPanel);

            JPanel bottomLeft = new JPanel();
            JPanel bottomRight = new JPanel();
            bottomPanel.add(bottomLeft);
            bottomPanel.add(bottomRight);

                // fill topPanel with prompt information
                // specifically: first prompt string, then second prompt string

                gbl = new GridBagLayout();
                topPanel.setLayout(gbl);

                MultilineLabel ml1 = new MultilineLabel(LocalizedConstants.CONFIG_VARS_MSG1_LABEL,
                                                        1, 52);
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 0;
                gbc.weightx = 1.0;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbl.setConstraints (ml1, gbc);
                topPanel.add (ml1);

                MultilineLabel ml2 = new MultilineLabel(LocalizedConstants.CONFIG_VARS_MSG2_LABEL,
                                                        1, 52);
                // Reuses ml1's constraints with the next row and adds 16 pixels above and 10
                // below, separating the two prompts from each other and from the fields.
                gbc.gridy = 1;
                gbc.insets = new Insets (16, 0, 10, 0);
                gbl.setConstraints (ml2, gbc);
                topPanel.add (ml2);

                // fill bottomLeft and bottomRight panes 
                
                Insets leftInsets = new Insets (0, 0, 0, 20);
                // The left column reserves 20 pixels on its right and the right column 20 on its
                // left, a 40-pixel gutter in all; the Top variants add 10 pixels above each
                // column's second label.
                Insets leftTopInsets = new Insets (10, 0, 0, 20);

                CommonLabel classNameLB = new CommonLabel(LocalizedConstants.CLASS_NAME_LABEL);
		gbl = new GridBagLayout();
		bottomLeft.setLayout(gbl);

                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 0;
                gbc.weightx = 1.0;
                // The first label's weighty of 1.0 sends spare column height to row 0; it is reset
                // to 0 for the rows below.
                gbc.weighty = 1.0;
                gbc.insets = leftInsets;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbl.setConstraints (classNameLB, gbc);
                bottomLeft.add (classNameLB);

                classNameTF = new CommonTextField();
                // Later rows change only what differs, keeping gridx 0 and the NORTHWEST anchor
                // from the label's constraints.
                gbc.gridy = 1;
                gbc.weightx = 0.0;
                gbc.weighty = 0.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbl.setConstraints (classNameTF, gbc);
                bottomLeft.add (classNameTF);

                CommonLabel scheduleNameLB = new CommonLabel(LocalizedConstants.SCHEDULE_NAME_LABEL);
                gbc.gridy = 2;
                // Labels use no fill and keep their natural width, while the text fields stretch
                // across the column.
                gbc.fill = GridBagConstraints.NONE;
                gbc.insets = leftTopInsets;
                gbl.setConstraints (scheduleNameLB, gbc);
                bottomLeft.add (scheduleNameLB);

                scheduleNameTF = new CommonTextField();
                gbc.gridy = 3;
                gbc.insets = leftInsets;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbl.setConstraints (scheduleNameTF, gbc);
                bottomLeft.add (scheduleNameTF);

                gbl = new GridBagLayout();
                bottomRight.setLayout(gbl);

                gbc.insets = leftInsets;
                Insets rightInsets = new Insets (0, 20, 0, 0);
                Insets rightTopInsets = new Insets (10, 20, 0, 0);

                CommonLabel serverNameLB = new CommonLabel(LocalizedConstants.SERVER_NAME_LABEL);
                // Fresh constraints, so the right column starts from defaults rather than
                // inheriting the left column's settings.
                gbc = new GridBagConstraints();
                gbc.gridx = 0;
                gbc.gridy = 0;
                gbc.weightx = 1.0;
                gbc.weighty = 1.0;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                gbc.insets = rightInsets;
                gbl.setConstraints (serverNameLB, gbc);
                bottomRight.add (serverNameLB);

                serverNameTF = new CommonTextField();
                gbc.gridy = 1;
                gbc.weightx = 0.0;
                gbc.weighty = 0.0;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbl.setConstraints (serverNameTF, gbc);
                bottomRight.add (serverNameTF);

                CommonLabel clientNameLB = new CommonLabel(LocalizedConstants.CLIENT_NAME_LABEL);
                gbc.gridy = 2;
                gbc.fill = GridBagConstraints.NONE;
                gbc.insets = rightTopInsets;
                gbl.setConstraints (clientNameLB, gbc);
                bottomRight.add (clientNameLB);

                clientNameTF = new CommonTextField();
                gbc.gridy = 3;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.insets = rightInsets;
                gbl.setConstraints (clientNameTF, gbc);
                bottomRight.add (clientNameTF);
        }
    }

    public void templateLoaded() {
        this.dirty = true;
    }

    // Overrides method in OracleWizardPanel
    boolean canShowNext()
	{
	// The && stops at a bad policy name, so at most one error dialog appears and the schedule is
	// checked only once the policy passes.
	return isValidPolicyName() && isValidScheduleName();
	}

    private boolean isValidPolicyName()
    {
	String errorMessage = null;
	String policyName = getPolicyName();
	try {
	    // This anonymous subclass skips the inherited check for blank names, so an empty or
	    // all-space policy name is accepted; anything else must pass ClassNameValidator.
	    ClassNameValidator policyNameValidator = new ClassNameValidator()
	    {
		public void validate(String name) throws NodeNameException
		{
		    if (!name.trim().equals("")) {
			super.validate(name);
		    }
		}
	    };
	    policyNameValidator.validate(policyName);
	}
	catch(NodeNameException ex)
	{
	    errorMessage = ex.getMessage();
	    // Selects the offending characters from the start and end the exception reports, then
	    // shows the message and puts focus back on the field so the user can correct it.
	    classNameTF.select(ex.getInvalidCharStart(), ex.getInvalidCharEnd());
	    showErrorMessage(errorMessage);
	    classNameTF.requestFocus();
	}

	// A caught exception leaves its message here; if no exception was thrown the value stays null
	// and the name counts as valid.
	if (errorMessage != null) {
	    return false;
	}
	return true;
    }

    private boolean isValidScheduleName()
    {
	String errorMessage = null;
	String scheduleName = getScheduleName();
	try {
	    // Same blank-name bypass as the policy check, applied to ScheduleNameValidator.
	    ScheduleNameValidator scheduleNameValidator = new ScheduleNameValidator() {
		public void validate(String name) throws NodeNameException
		{
		    if (!name.trim().equals("")) {
			super.validate(name);
		    }
		}
	    };
	    scheduleNameValidator.validate(scheduleName);
	}
	catch(NodeNameException ex)
	{
	    errorMessage = ex.getMessage();
	    // Same selection, dialog and focus sequence as for the policy name, on the schedule field.
	    scheduleNameTF.select(ex.getInvalidCharStart(), ex.getInvalidCharEnd());
	    showErrorMessage(errorMessage);
	    scheduleNameTF.requestFocus();
	}

	if (errorMessage != null) {
	    return false;
	}
	return true;
    }

    private void showErrorMessage(String message) {
	// The dialog is parented on this page and uses ORACLE_CONFIG_VAR_ERROR_TITLE with the error
	// message type.
	AttentionDialog.showMessageDialog(this, message,
					  ORACLE_CONFIG_VAR_ERROR_TITLE, JOptionPane.ERROR_MESSAGE);
    }

}

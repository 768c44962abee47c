/*
 * Login page of the DB2 backup or recovery wizard, taking a database user name, password and
 * confirmation, plus two purpose checkboxes in recovery mode. initialize receives the template; on
 * first display it fills the user name and masks a stored password with a placeholder. Text, item
 * and key listeners re-evaluate the Next button as the user types. canShowNext requires a user
 * name and matching password fields. getNextArgument then writes the login, the password and, for
 * recovery, the chosen operations into the template's config and returns the template, while
 * getNextPanel picks the following page from the mode and the config's edit state.
 */
package vrts.dbext.db2.wizard;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.TitledBorder;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.dbext.LocalizedConstants;
import vrts.dbext.db2.DB2Config;
import vrts.dbext.db2.RecoveryTemplate;
import vrts.dbext.db2.Template;
import vrts.shared.utilities.SecureString;

public class DatabaseLoginPage extends DB2WizardPanel implements
	vrts.dbext.LocalizedConstants, vrts.dbext.db2.DB2Constants,
	java.awt.event.ActionListener, java.awt.event.TextListener,
	java.awt.event.ItemListener
{
    CommonLabel userNameLB = null;
    CommonTextField userNameTF = null;
    CommonLabel passwordLB = null;
    JPasswordField passwordTF = null;
    CommonLabel confirmLB = null;
    JPasswordField confirmTF = null;
    JCheckBox restoreComponentsCB = null;
    JCheckBox recoverTransactionsCB = null;
    Template template = null;
    TextEvent te = null;
    /**
     * Shown in both password fields when the template already holds a password, so the stored
     * password is never put into the fields; checkIfDummy recognises it when the page is left.
     */
    private static final String DUMMY = "********";
    /**
     * Fixed at construction; it selects the subheader, help topic, next page and whether the
     * purpose checkboxes exist at all.
     */
    private boolean doingBackup = true;

    public DatabaseLoginPage(DB2WizardPanelArgSupplier argSupplier,
	    boolean doingBackup)
    {

	// The subheader is passed empty here and set below once the mode is known.
	super(DATABASE_LOGIN_PAGE, argSupplier, DB2_DATABASE_LOGIN_HEADER,
		"");
	this.doingBackup = doingBackup;
	String subheader = null;
	if (doingBackup)
	{
	    subheader = DB2_BACKUP_DATABASE_LOGIN_SUBHEADER;
	} // if doingBackup
	else
	{
	    subheader = DB2_RECOVERY_DATABASE_LOGIN_SUBHEADER;
	} // else !doingBackup
	setSubHeader(subheader);
	// Building the body assigns this page's label, field and checkbox members, so every later
	// method relies on this running first.
	InternalLogonPage page = new InternalLogonPage();
	setBody(page);
	te = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
    }

    public boolean isBusy()
    {
	return false;
    }

    public void cleanup()
    {
    }

    public int getNextPanel()
    {
	int retVal;
	if (doingBackup)
	{
	    retVal = INITIAL_SETTINGS_PAGE;
	    // The null check covers a call made before initialize; a config in edit mode skips the
	    // initial settings and goes straight to the backup options.
	    if (template != null && template.db2Config.isEditMode())
		retVal = BACKUP_OPTIONS_PAGE;
	} // if doingBackup
	else
	    retVal = TIME_PERIODS_PAGE;
	return retVal;

    }

    public int getPreviousPanel()
    {
	// The login panel is the first panel, so return the intro
	// panel's id if something calls this method.
	return INTRO_PAGE;
    }

    public void initialize(Object initObject)
    {
	template = (Template) initObject;

	// Only the first display fills the fields, so returning to this page keeps what the user last
	// entered.
	if (firstTimeShown)
	{
	    firstTimeShown = false;

	    userNameTF.setText(template.getDbUsername());
	    if (template.getDbPassword() != null
		    && template.getDbPassword().length() > 0)
	    {
		// For example, a stored password of seven characters still shows eight masked characters
		// in each field, the placeholder's length.
		passwordTF.setText(DUMMY);
		confirmTF.setText(DUMMY);
	    }

	    // Next starts enabled only with a non-blank name and a stored password; the purpose
	    // checkboxes are not checked here, and both start selected.
	    enableNextButton(userNameTF.getText().trim()
		    .length() > 0
		    && template.getDbPassword() != null
		    && template.getDbPassword().length() > 0);
	}
    }

    /*
     * Returns the template, not the config
     */
    public Object getNextArgument()
    {
	// Both login keys are removed first and then set again below, so the config ends up with
	// exactly this page's values.
	DB2Config db2Config = template.db2Config;

	db2Config.clearUserValue("TARGETDB_LOGIN");
	db2Config.clearUserValue("TARGETDB_PASSWD");

	if (!doingBackup)
	{
	    // clear the recovery settings before storing the
	    // chosen operations
	    db2Config.clearUserValue("ACCESS");
	    db2Config.clearUserValue("SESSIONS");
	    db2Config.clearUserValue("PARALLELISM");
	    db2Config.clearUserValue("BUFFERS");
	    db2Config.clearUserValue("BUFFER_SIZE");
	    db2Config.clearUserValue("ROLL_PEND");
	    db2Config.clearUserValue("RECO_PART");
	    db2Config.clearUserValue("REST_LOCN");

	    db2Config.clearUserValue("OP_RESTORE");
	    db2Config.clearUserValue("OP_RECOVER");
	    // Recovery mode expects the template passed to initialize to be a RecoveryTemplate; any
	    // other type fails this cast.
	    RecoveryTemplate rt = (RecoveryTemplate) template;

	    rt.setDoRestore(restoreComponentsCB
		    .isSelected());
	    rt.setDoRecovery(recoverTransactionsCB
		    .isSelected());

	    // The operation choices are stored as "1" or "0" strings.
	    if (rt.isDoRestore())
		db2Config.setUserValue("OP_RESTORE", "1");
	    else
		db2Config.setUserValue("OP_RESTORE", "0");
	    if (rt.isDoRecovery())
		db2Config.setUserValue("OP_RECOVER", "1");
	    else
		db2Config.setUserValue("OP_RECOVER", "0");
	}

	String userEntry = userNameTF.getText().trim();
	db2Config.setUserValue("TARGETDB_LOGIN", userEntry);
	SecureString passwd = new SecureString(
		passwordTF.getPassword());
	// An unchanged placeholder keeps the template's stored password; any other entry, including an
	// empty one, is stored as typed. A typed password of exactly eight asterisks also counts as
	// the placeholder.
	if (checkIfDummy(passwd))
	    db2Config.setUserValue("TARGETDB_PASSWD", template
		    .getDbPassword());
	else
	    db2Config.setUserValue("TARGETDB_PASSWD", passwd);

	return template;
    }

    /**
     * Matches on length and content only: "********" gives true, while "*******" (seven
     * characters), "****x***" or null/empty input give false.
     */
    private boolean checkIfDummy(SecureString passwd)
    {

	// dummy will be a certain length, say 8 chars long...
	// (only 'length' will
	// be known since they won't see anything else)
	String s = DUMMY;
	if ((passwd != null) && passwd.length() > 0
		&& (passwd.length() == s.length()))
	{
	    for (int i = 0; i < passwd.length(); ++i)
		if (passwd.charAt(i) != '*')
		    return false; // not dummy, return false
	    return true;
	}
	return false;
    }

    /**
     * Any failure, including a blank user name, shows the password-mismatch message and moves
     * focus to the password field.
     */
    public boolean canShowNext()
    {
	boolean doNext = false;
	String userEntry = userNameTF.getText().trim();
	SecureString passwordEntry = new SecureString(
		passwordTF.getPassword());
	SecureString confirmEntry = new SecureString(confirmTF
		.getPassword());

	if (userEntry.length() > 0
		&& passwordEntry.equals(confirmEntry))
	{
	    doNext = true;
	}
	else
	{
	    AttentionDialog.showMessageDialog(
		    vrts.common.utilities.Util
			    .getDialog(this),
		    LAB_PASSWORD_MISMATCH, "", 0);
	    passwordTF.requestFocus();
	}

	return doNext;
    }

    public void actionPerformed(java.awt.event.ActionEvent ae)
    {
    }

    public void textValueChanged(java.awt.event.TextEvent te)
    {
	enableLogonFields();
    }

    /**
     * Every enable decision on this page goes through this one call.
     */
    private void enableNextButton(boolean tf)
    {
	setEnabled(8102, tf);
    }

    public void itemStateChanged(java.awt.event.ItemEvent ie)
    {

	enableLogonFields();
    }

    /**
     * The password fields become usable only once a user name is entered, and they copy the name
     * field's colours so all three fields look alike. The password contents are not checked here,
     * unlike in the key listener.
     */
    private void enableLogonFields()
    {
	boolean usernameEntered = userNameTF.getText().trim()
		.length() > 0;
	passwordLB.setEnabled(usernameEntered);
	passwordTF.setEnabled(usernameEntered);
	passwordTF.setForeground(userNameTF.getForeground());
	passwordTF.setBackground(userNameTF.getBackground());
	confirmLB.setEnabled(usernameEntered);
	confirmTF.setEnabled(usernameEntered);
	confirmTF.setForeground(userNameTF.getForeground());
	confirmTF.setBackground(userNameTF.getBackground());

	// In recovery mode, unchecking both purpose boxes disables Next even with a user name entered.
	if (doingBackup)
	    enableNextButton(usernameEntered);
	else
	    enableNextButton((restoreComponentsCB
		    .isSelected() || recoverTransactionsCB
		    .isSelected())
		    && usernameEntered);
    }

    // Cached help topic, created on first request.
    vrts.common.utilities.HelpTopicInfo myHelp = null;

    /**
     * The mode never changes after construction, so the cached topic stays correct.
     */
    public vrts.common.utilities.HelpTopicInfo getHelpTopicInfo()
    {
	if (myHelp == null)
	{
	    if (doingBackup)
		myHelp = new vrts.common.utilities.HelpTopicInfo(
			"DB2", "IDD_BACKUP_LOGIN");
	    else
		myHelp = new vrts.common.utilities.HelpTopicInfo(
			"DB2", "IDD_RECOVERY_LOGIN");

	}
	return myHelp;
    } // end getHelpTopicInfo

    /**
     * Lays out the login fields in one column, adds the purpose checkboxes below them in recovery
     * mode, and registers this page's listeners; its constructor is where the outer page's
     * component members get their values.
     */
    private class InternalLogonPage extends JPanel
    {
	public InternalLogonPage()
	{
	    setLayout(new BorderLayout(0, 0));
	    JPanel mainPanel = new JPanel();
	    // Placing the panel at "North" keeps it at the top at its natural height instead of
	    // stretching with the page.
	    add(mainPanel, "North");
	    GridBagLayout gbl = new GridBagLayout();
	    mainPanel.setLayout(gbl);
	    GridBagConstraints gbc = new GridBagConstraints();

	    JPanel loginPanel = new JPanel();
	    gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.weightx = 1.0f;
	    gbc.weighty = 1.0f;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(0, INDENT, INDENT,
		    INDENT);
	    gbl.setConstraints(loginPanel, gbc);
	    // The login panel has no gridy, so it takes the first row; the recovery purpose panel sets
	    // gridy 1 to sit below it.
	    mainPanel.add(loginPanel);

	    GridBagLayout loginGBL = new GridBagLayout();
	    loginPanel.setLayout(loginGBL);
	    userNameLB = new CommonLabel(
		    vrts.dbext.LocalizedConstants.USERNAME_LABEL);
	    gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.weightx = 1.0f;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.insets = new Insets(0, 0, 0, 0);
	    loginGBL.setConstraints(userNameLB, gbc);
	    loginPanel.add(userNameLB);

	    userNameTF = new CommonTextField();
	    gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.weightx = 1.0f;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(0, 0, 0, INDENT);
	    loginGBL.setConstraints(userNameTF, gbc);
	    loginPanel.add(userNameTF);
	    userNameLB.setLabelFor(userNameTF);

	    passwordLB = new CommonLabel(
		    vrts.dbext.LocalizedConstants.PASSWORD_LABEL);
	    gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.weightx = 1.0f;
	    gbc.anchor = GridBagConstraints.WEST;
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.insets = new Insets(INDENT, 0, 0, 0);
	    loginGBL.setConstraints(passwordLB, gbc);
	    loginPanel.add(passwordLB);

	    passwordTF = new JPasswordField();
	    gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.weightx = 1.0f;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(0, 0, INDENT, INDENT);
	    loginGBL.setConstraints(passwordTF, gbc);
	    loginPanel.add(passwordTF);
	    // enableLogonFields later replaces this white with the user name field's background.
	    passwordTF.setBackground(java.awt.Color.white);
	    passwordLB.setLabelFor(passwordTF);

	    confirmLB = new CommonLabel(
		    vrts.dbext.LocalizedConstants.CONFIRM_PASSWORD_LABEL);
	    gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.weightx = 1.0f;
	    gbc.anchor = GridBagConstraints.SOUTHWEST;
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.insets = new Insets(0, 0, 0, 0);
	    loginGBL.setConstraints(confirmLB, gbc);
	    loginPanel.add(confirmLB);

	    confirmTF = new JPasswordField();
	    gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.weightx = 1.0f;
	    gbc.anchor = GridBagConstraints.SOUTHWEST;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    gbc.insets = new Insets(0, 0, INDENT, INDENT);
	    loginGBL.setConstraints(confirmTF, gbc);
	    loginPanel.add(confirmTF);
	    confirmLB.setLabelFor(confirmTF);

	    if (!doingBackup)
	    {

		JPanel purposePanel = new JPanel();
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weightx = 1.0f;
		gbc.weighty = 1.0f;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(0, INDENT,
			INDENT, INDENT);
		gbl.setConstraints(purposePanel, gbc);
		mainPanel.add(purposePanel);
		purposePanel.setBorder(new TitledBorder(
			LocalizedConstants.DB2_RECOVERY_PURPOSE_TITLE));

		GridBagLayout purposeGBL = new GridBagLayout();
		purposePanel.setLayout(purposeGBL);

		restoreComponentsCB = new JCheckBox(
			LocalizedConstants.DB2_RECOVERY_RESTORE_COMPONENTS_CB,
			true);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.weightx = 1.0f;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, INDENT, 0, 0);
		purposeGBL.setConstraints(restoreComponentsCB, gbc);
		purposePanel.add(restoreComponentsCB);

		recoverTransactionsCB = new JCheckBox(
			LocalizedConstants.DB2_RECOVERY_RECOVER_TRANSACTIONS_CB,
			true);
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weightx = 1.0f;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(0, INDENT, 0, 0);
		purposeGBL.setConstraints(recoverTransactionsCB, gbc);
		purposePanel.add(recoverTransactionsCB);

		// Re-check the logon fields whenever a purpose
		// checkbox changes.
		restoreComponentsCB.addItemListener(DatabaseLoginPage.this);
		recoverTransactionsCB.addItemListener(DatabaseLoginPage.this);

	    }

	    // Name changes go through the text listener, and password changes through key release,
	    // where the full set of fields is checked.
	    userNameTF.addTextListener(DatabaseLoginPage.this);
	    confirmTF.addKeyListener(new PassphraseKeyListener());
	    passwordTF.addKeyListener(new PassphraseKeyListener());

	}
    }

    /**
     * Only keyReleased acts, after the typed key has changed the field's contents.
     */
    private class PassphraseKeyListener implements KeyListener
    {
	/**
	 * Invoked when a key has been typed.
	 * 
	 * @param e
	 *            KeyEvent
	 */
	public void keyTyped(KeyEvent e)
	{

	}

	/**
	 * Invoked when a key has been released.
	 * 
	 * @param e
	 *            KeyEvent
	 */
	public void keyReleased(KeyEvent e)
	{
	    // Next needs both password fields, a user name and, in recovery, a chosen operation.
	    // doingBackup is tested first, so the checkboxes, which are null in backup mode, are never
	    // read there.
	    enableNextButton(confirmTF.getPassword().length > 0
		    && passwordTF.getPassword().length > 0
		    && userNameTF.getText().trim().length() > 0
		    && (doingBackup || restoreComponentsCB.isSelected()
			    || recoverTransactionsCB.isSelected()));
	}

	/**
	 * Invoked when a key has been pressed.
	 * 
	 * @param e
	 *            KeyEvent
	 */
	public void keyPressed(KeyEvent e)
	{

	}
    }
}

/*
 * Modal dialog that collects a database user name, password and service name, and reports through
 * the public result field whether it was left with OK or Cancel. The constructor stacks each label
 * above its field in one GridBagLayout column. Document listeners on the user and password fields
 * keep OK enabled only while both hold text. A nested window listener moves focus to the user
 * field on the first activation after each show, and treats closing the window as Cancel. Callers
 * show the dialog, check result, then read the values through the getters.
 */
package vrts.dbext;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import vrts.common.swing.JVButton;
import vrts.common.utilities.CommonDialog;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonUtil;
import vrts.shared.utilities.SecureString;

/**
 * Generic login dialog.  This dialog should be used to prompt for
 * username and password and then call setUserName() and then call getPassword().
 *
 */

public class OracleLoginDlg extends CommonDialog
	implements ActionListener, DocumentListener, LocalizedConstants
{

    public static final int OK = 0;
    public static final int CANCEL = 1; //aka CLOSE

    CommonLabel serverLabel;
    JTextField serverName;
    CommonLabel userLabel;
    JTextField userName;
    CommonLabel passwordLabel;
    JPasswordField passwordField;
    CommonLabel serviceLabel;
    JTextField serviceName;
    JPanel buttonPanel;
    JVButton okButton;
    JVButton cancelButton;

    /**
     * Starts as CANCEL and only the OK button sets it to OK, so every other way out, including the
     * window close box, reads as CANCEL.
     */
    public int result = CANCEL;

    /** Used to flag to the FocusRequestor object whether it should
     * request focus when the dialog is next activated. The dialog may be
     * activated several times while it is shown, but we should
     * requestFocus() only when it is first shown.
     */
    boolean requestFocusUponActivation_ = true;

    public OracleLoginDlg(Frame parent, String user)
    {
	super(parent, true);
	setTitle(DATABASE_CONNECT_INFO_TITLE);
	GridBagLayout gbl = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();
	getContentPane().setLayout(gbl);
	// pack() at the end of the constructor resizes the dialog to its preferred size, so this fixed
	// size does not last.
	setSize(324, 194);
	setVisible(false);

	userLabel = new CommonLabel(USERNAME_LABEL_SYSDBA);
	gbc = new GridBagConstraints();
	// gridx 0 with the default relative gridy puts each added component on a new row of the same
	// column, so the add order fixes the top-to-bottom order.
	gbc.gridx = 0;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.fill = GridBagConstraints.NONE;
	gbc.insets = new Insets(20, 20, 0, 0);
	gbl.setConstraints(userLabel, gbc);
	getContentPane().add(userLabel);
	userName = new JTextField(user);
	userName.setBackground(Color.white);
	gbc = new GridBagConstraints();
	gbc.gridx = 0;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.insets = new Insets(0, 20, 0, 20);
	gbl.setConstraints(userName, gbc);
	getContentPane().add(userName);
	// associate label with the field
	userLabel.setLabelFor(userName);

	passwordLabel = new CommonLabel(PASSWORD_LABEL);
	gbc = new GridBagConstraints();
	gbc.gridx = 0;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.fill = GridBagConstraints.NONE;
	gbc.insets = new Insets(10, 20, 0, 0);
	gbl.setConstraints(passwordLabel, gbc);
	getContentPane().add(passwordLabel);
	passwordField = new JPasswordField();
	passwordField.setBackground(Color.white);
	gbc = new GridBagConstraints();
	gbc.gridx = 0;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	// The 250-pixel internal padding makes the password field the widest cell, and because the
	// other fields fill HORIZONTAL the whole column takes that width.
	gbc.ipadx = 250;
	gbc.insets = new Insets(0, 20, 0, 20);
	gbl.setConstraints(passwordField, gbc);
	getContentPane().add(passwordField);
	// associate label with the field
	passwordLabel.setLabelFor(passwordField);

    	serviceLabel = new CommonLabel(SERVICE_NAME_LABEL);
	gbc = new GridBagConstraints();
	gbc.gridx = 0;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.fill = GridBagConstraints.NONE;
	gbc.insets = new Insets(10, 20, 0, 0);
	gbl.setConstraints(serviceLabel, gbc);
	getContentPane().add(serviceLabel);
	serviceName = new JTextField();
	serviceName.setBackground(Color.white);
	gbc = new GridBagConstraints();
	gbc.gridx = 0;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.insets = new Insets(0, 20, 0, 20);
	gbl.setConstraints(serviceName, gbc);
	getContentPane().add(serviceName);
	// associate label with the field
	serviceLabel.setLabelFor(serviceName);

	buttonPanel = new JPanel(new BorderLayout(0,0));
	gbc = new GridBagConstraints();
	gbc.gridx = 0;
	gbc.anchor = GridBagConstraints.SOUTH;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.insets = new Insets(20, 20, 20, 20);
	gbl.setConstraints(buttonPanel, gbc);
	getContentPane().add(buttonPanel);
	okButton = new JVButton(BT_OK);
	buttonPanel.add("West", okButton);
	// Stays disabled until setOKButtonEnableState sees both a non-blank user name and a password.
	okButton.setEnabled(false);

	cancelButton = new JVButton(BT_Cancel);
	buttonPanel.add("East", cancelButton);

	okButton.addActionListener(this);
	cancelButton.addActionListener(this);

	// Only the user and password documents are watched, so edits to the service name never change
	// the OK button state.
	userName.getDocument().addDocumentListener(this);

	passwordField.getDocument().addDocumentListener(this);

	addWindowListener(new FocusRequestor());
	pack();
    }

    public void setVisible(boolean state)
    {
	    if ( state == true ) {
		Rectangle bounds = getParent().getBounds();
		Rectangle abounds = getBounds();

            	// Centers over the parent: a parent at (100,100) sized 800x600 and a 324x194
            	// dialog give (100+238, 100+203) = (338, 303).
            	setLocation(bounds.x + (bounds.width - abounds.width)/ 2,
                    	bounds.y + (bounds.height - abounds.height)/2);
		// Enter maps to Cancel on every show until a later edit in the user or password field lets
		// setOKButtonEnableState pick OK.
		setDefaultButton(cancelButton);
		// Re-arms the one-time focus request for this showing.
		requestFocusUponActivation_ = true;
	    } 
	    super.setVisible(state);
    }
    /**
     * Window listener that is also the Runnable handed to CommonUtil.invokeLater to put the caret
     * in the user name field.
     */
    class FocusRequestor extends WindowAdapter implements Runnable {
	public void run() {
	    userName.requestFocus();
	}
	//Can get multiple calls to this...
	public void windowActivated( WindowEvent we ) {
	    // Activation can repeat while the dialog is up, so clearing the flag here limits the focus
	    // request to the first activation after setVisible(true).
	    if ( isVisible() && requestFocusUponActivation_ == true ) {
	        requestFocusUponActivation_ = false;
	        CommonUtil.invokeLater( this );
	    }
	}
	/**
	 * Closing the window counts as cancel.
	 */
	public void windowClosing(WindowEvent we) {
		result = CANCEL;
		setVisible( false );
	}
    }

    /**
     * Grows the dialog once by the window insets, which are known only after super.addNotify,
     * while the size is read before it; 324x194 with insets of 24 top and 4 on the other sides
     * becomes 332x222.
     */
    public void addNotify() {
	    Dimension size = getSize();
	    super.addNotify();

	    if (frameSizeAdjusted)
		return;
	    frameSizeAdjusted = true;

	    Insets insets = getInsets();
	    setSize(insets.left + insets.right + size.width, 
			insets.top + insets.bottom + size.height);
	}

    boolean frameSizeAdjusted = false;

    public String getUserName() { return userName.getText(); }
    public void setUserName(String name) { userName.setText(name); }
    public SecureString getPassword()
    {
        // Wraps the char array from the password field rather than building a String from it.
        return new SecureString(passwordField.getPassword());
    }
    public void clearPassword() { passwordField.setText(""); }

   public String getServiceName() { return serviceName.getText(); }
   public void setServiceName(String name) { serviceName.setText(name); }

    public void actionPerformed(ActionEvent ae) {
	Object source = ae.getSource();
	if (source == okButton) {
	    result = OK;
	    setVisible(false);
	} else if (source == cancelButton) {
	    result = CANCEL;
	    setVisible(false);
	}
    }
    private void setOKButtonEnableState() {
        // trim() makes a user name of only spaces count as empty, so "  " leaves OK disabled
        // whatever the password; the password is not trimmed, so a single space is enough there.
        boolean enable = ((userName.getText().trim().length() > 0) &&
		(passwordField.getPassword().length > 0));
	okButton.setEnabled(enable);    
    	if (enable)
	    setDefaultButton(okButton);
	else
	    setDefaultButton(cancelButton);
    }

    /**
     * All three document events go to the same check, so typing, deleting or attribute changes
     * each recompute the OK button state.
     */
    public void changedUpdate(DocumentEvent de) { setOKButtonEnableState(); }
    public void insertUpdate(DocumentEvent de)  { setOKButtonEnableState(); }
    public void removeUpdate(DocumentEvent de)  { setOKButtonEnableState(); }
}

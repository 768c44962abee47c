/*
 * A dialog that asks for a user name and password for the target database. Every edit to either
 * field goes through textValueChanged to setOKButtonState, which enables OK and makes it the
 * default button only while both fields hold non-blank text. OK copies the trimmed values into the
 * supplier's DB2Config under TARGETDB_LOGIN and TARGETDB_PASSWD, clears the password, sets
 * okPressed_ and hides the dialog. Cancel clears the password and leaves okPressed_ false, so
 * callers read okPressed_ once the dialog is hidden to learn how it was dismissed.
 */
package vrts.dbext.db2;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import vrts.common.swing.JVButton;
import vrts.common.utilities.CommonDialog;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.Util;
import vrts.dbext.LocalizedConstants;
import vrts.shared.utilities.SecureString;

public class TemplateLogonDialog extends CommonDialog
	implements ActionListener, TextListener, DocumentListener, WindowListener,
	   LocalizedConstants, DB2Constants, DB2HelpConstants
{
	JPanel mainPanel = new JPanel();
	GridBagLayout mainPanelGBL = new GridBagLayout();
	JPanel buttonPanel = new JPanel();
	private boolean iconified = false;
	private boolean firstTimeShown = true;
	/**
	 * Set once addNotify has grown the dialog by its insets, so a second peer creation does not
	 * shift the components again.
	 */
	boolean fComponentsAdjusted = false;
	/**
	 * A single TextEvent reused for every document change, so insertUpdate and removeUpdate can
	 * route through textValueChanged like a TextListener event would.
	 */
	private TextEvent te = null;
	/**
	 * Stays null when the Frame constructor is used, and then OK stores nothing in any config.
	 */
	private TemplateAdminArgSupplier argSupplier_ = null;
	/**
	 * True only after OK. Cancel resets it to false, but closing the window only hides the dialog
	 * and leaves the value as it was.
	 */
	public boolean okPressed_ = false;

	GridBagLayout buttonPanelGBL = new GridBagLayout();
	JPanel bottomContainerPanel = new JPanel();
	JVButton okButton;
	JVButton cancelButton;
	GridLayout spacerPanelGL = new GridLayout();
	JPanel spacerPanel = new JPanel();
	GridLayout bottomContainerPaneGL = new GridLayout(1, 4, 10, 10);
	JVButton helpButton;

	JPanel mainContainerPanel = new JPanel();
	GridBagLayout mainContainerPanelGBL = new GridBagLayout();

	 GridBagLayout oraclePanelGBL = new GridBagLayout();
	 CommonTextField userNameTF = new CommonTextField();
	 JPasswordField passwordTF = new JPasswordField();
	 CommonLabel userNameLB = new CommonLabel();
	 JPanel oraclePanel = new JPanel();
	 CommonLabel passwordLB = new CommonLabel();
	 CommonLabel continueLabel;

	/**
	 * The window listener that guiInit actually registers; it turns the window's close request
	 * into dialogClosing, which hides the dialog.
	 */
	class SymWindow extends java.awt.event.WindowAdapter
	{
		public void windowClosing(WindowEvent event)
		{
			dialogClosing (event);
		}

	}

	public TemplateLogonDialog(java.awt.Frame parent,  String title)
	{
		super(parent, title, true);
		te = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
		// A failure in guiInit is only printed; the dialog is still packed and returned, possibly
		// with missing components.
		try
		{
			guiInit();
		}

		// handle exceptions...
		catch(Exception e)
		{
			e.printStackTrace();
		}
		pack();
	}

	public TemplateLogonDialog(TemplateAdminArgSupplier argSupplier,  String title)
	{
		// The supplier provides the parent dialog here and the DB2Config that okButtonAction
		// writes to.
		super(argSupplier.getDialog(), title, true);
		argSupplier_ = argSupplier;
		te = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
		try
		{
			guiInit();
		}

		// Handle exceptions...
		catch(Exception e)
		{
			e.printStackTrace();
		}
		pack();
	}

	public void setVisible(boolean b)
	{
        if(b)
        {
            java.awt.Rectangle bounds = getParent().getBounds();
            java.awt.Rectangle abounds = getBounds();

            // Centers the dialog on its parent; for example, a parent at x=100 and 800 wide with a
            // 300-wide dialog gives x = 100 + (800-300)/2 = 350.
            setLocation(bounds.x + (bounds.width - abounds.width) / 2,
                        bounds.y + (bounds.height - abounds.height)/2);
        }

		super.setVisible(b);
	}

	// Method to initialize components...
	private void guiInit() throws Exception
	{
		okButton = new JVButton(BT_OK);
		cancelButton = new JVButton(BT_Cancel);
		helpButton = new JVButton(BT_Help);

		// layouts
		mainPanel.setLayout(mainPanelGBL);
		SymWindow aSymWindow = new SymWindow();

		ButtonActions buttonActions = new ButtonActions();
		buttonPanel.setLayout(buttonPanelGBL);
		spacerPanel.setLayout(spacerPanelGL);
		bottomContainerPanel.setLayout(bottomContainerPaneGL);
		spacerPanel.setMaximumSize(new Dimension(20, 20));
		spacerPanel.setMinimumSize(new Dimension(20, 20));
		spacerPanel.setPreferredSize(new Dimension(20, 20));
		mainContainerPanel.setLayout(mainContainerPanelGBL);

		userNameTF.setColumns(20);
		// The name field is wired both as a TextListener here and through its document below, and
		// both paths end in setOKButtonState.
		userNameTF.addTextListener(this);

		userNameLB.setText(USERNAME_LABEL);

		oraclePanel.setLayout(oraclePanelGBL);

		passwordLB.setText(PASSWORD_LABEL);

		continueLabel = new CommonLabel(RUN_CONTINUE_LABEL);

		// mainPanel stacks the field area in row 0 and the button row in row 1.
		mainPanel.add(buttonPanel,
		   new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.HORIZONTAL,
		   new Insets(10, 10, 10, 10), 0, 0));
		buttonPanel.add(
		   bottomContainerPanel, new GridBagConstraints( 0,
		   0, 1, 1, 1.0, 0.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE,
		   new Insets(0, 0, 0, 0), 0, 0));
		bottomContainerPanel.add(okButton, null);
		bottomContainerPanel.add(cancelButton, null);
		bottomContainerPanel.add(spacerPanel, null);
		bottomContainerPanel.add(helpButton, null);
		mainPanel.add(mainContainerPanel,
		   new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
		   new Insets(0, 0, 0, 0), 0, 0));

		mainContainerPanel.add(oraclePanel,
		   new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
		   new Insets(10, 10, 10, 10), 0, 0));

		// The cells are added out of order, but gridy fixes the order on screen: name label in row
		// 0, name field in row 1, password label in row 2, password field in row 3.
		oraclePanel.add(passwordLB,
			new  GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL,
		   new Insets(0, 5, 0, 5), 0, 0));
		oraclePanel.add(passwordTF,
		   new  GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL,
		   new Insets(0, 5, 10, 5), 0, 0));
		oraclePanel.add(userNameLB,
			new  GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL,
		   new Insets(0, 5, 0, 5), 0, 0));
		oraclePanel.add(userNameTF,
		   new  GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL,
		   new Insets(0, 5, 10, 5), 0, 0));

		this.add(mainPanel);
		mainContainerPanel.add(continueLabel,
		   new  GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
		   new Insets(0, 15, 10, 0), 0, 0));

		this.addWindowListener(aSymWindow);
		okButton.addActionListener(buttonActions);
		cancelButton.addActionListener(buttonActions);
		helpButton.addActionListener(buttonActions);

		// Document listeners fire on each insert and remove, so the OK state follows every
		// keystroke in either field.
		userNameTF.getDocument().addDocumentListener(this);
		passwordTF.getDocument().addDocumentListener(this);

	}
	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();

	}
	/**
	 * Enables or disables both labels and fields together, copies the name field's colors onto the
	 * password field so they look the same, and then re-evaluates OK.
	 */
	private void enableOracleLogonFields(boolean tf)
{
		userNameLB.setEnabled(tf);
		userNameTF.setEnabled(tf);
		passwordLB.setEnabled(tf);
		passwordTF.setEnabled(tf);

		passwordTF.setForeground(userNameTF.getForeground());
		passwordTF.setBackground(userNameTF.getBackground());

		setOKButtonState();
	}
	/**
	 * Attribute changes do not alter the text, so they need no OK re-evaluation.
	 */
	public void changedUpdate(DocumentEvent de)
	{
	}

	public void insertUpdate(DocumentEvent de)
	{
		textValueChanged(te);
	}
	public void removeUpdate(DocumentEvent de)
	{
		textValueChanged(te);
	}
	public void textValueChanged(TextEvent te)
	{
		setOKButtonState();
	}
	void dialogClosing(WindowEvent event)
	{
		this.setVisible(false);
	}

	public void windowClosing(WindowEvent event)
	{
		this.setVisible(false);
	}
	public void windowOpened(WindowEvent event)
	{
	}

	public void windowClosed(WindowEvent event)
	{
	}
	public void windowDeactivated(WindowEvent event)
	{
	}
	public void windowActivated(WindowEvent e)
	{
	}
	public void windowIconified(WindowEvent event)
	{
		iconified = true;
	}
	public void windowDeiconified(WindowEvent event)
	{
		iconified = false;
	}

	class ButtonActions implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
		Object object = event.getSource();
			if( object == cancelButton)
				TemplateLogonDialog.this.cancelButtonAction();
			else if( object == helpButton)
				TemplateLogonDialog.this.helpButtonAction();
			else if( object == okButton)
				TemplateLogonDialog.this.okButtonAction();
		}
	}

	void cancelButtonAction()
{
		// The password is cleared on cancel so it is not left in the field the next time the
		// dialog is shown.
		passwordTF.setText(null);
		okPressed_=false;
		this.setVisible(false);
	}

	void helpButtonAction()
{
		Util.showHelpTopic("Client",
		   "DB2_TEMPLATE_RUN",Util.getWindow(this));
	}

	void okButtonAction()
{
	   if (argSupplier_ != null)
	   {
	   DB2Config db2Config = argSupplier_.getDB2Config();

		 // Both values are trimmed before storage, so a name entered as " db2inst " is stored as
		 // "db2inst".
		 db2Config.setUserValue("TARGETDB_LOGIN", userNameTF.getText().trim());
		 db2Config.setUserValue("TARGETDB_PASSWD", new SecureString(passwordTF.getPassword()).trim());
	   }
		 // The field is cleared only after its characters have been copied into the config.
		 passwordTF.setText(null);
		 okPressed_=true;

		this.setVisible(false);
	}
	/**
	 * Records the size before the peer exists. On the first call only, it grows the dialog by its
	 * insets and shifts each child by the left and top inset. For example, a 300x200 size with
	 * insets of 30 at the top and 5 on the other sides becomes 310x235, and a child at (0,0) moves
	 * to (5,30).
	 */
	public void addNotify()
{
	// Size recorded before the peer is created
		Dimension d = getSize();
		super.addNotify();
		if (fComponentsAdjusted)
			return;

		// Adjust components according to the insets
		Insets insets = getInsets();
		setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
		Component components[] = getComponents();
		for (int i = 0; i < components.length; i++)
		{
			Point p = components[i].getLocation();
			p.translate(insets.left, insets.top);
			components[i].setLocation(p);
		}
		fComponentsAdjusted = true;
	}
	private void setOKButtonState()
{
	// Whitespace-only input counts as empty in either field, because both values are trimmed
	// before their lengths are checked.
	boolean logonFieldsFilled = userNameTF.getText().trim().length() > 0 && new SecureString(passwordTF.getPassword()).trim().length() > 0;

		okButton.setEnabled (logonFieldsFilled);

		// Enter triggers OK only when both fields are filled; otherwise it triggers Cancel.
		if (logonFieldsFilled)
		{
			this.setDefaultButton(okButton);
		}

		else
			this.setDefaultButton(cancelButton);

	}
	/**
	 * Clearing both fields and re-evaluating leaves OK disabled and makes Cancel the default
	 * button.
	 */
	public void resetFields()
{
	userNameTF.setText("");
	passwordTF.setText("");
	setOKButtonState();
	}

}

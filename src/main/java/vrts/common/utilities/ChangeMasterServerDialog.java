/*
 * Lets the user pick or type a master server name in an editable combo box and accepts it only if
 * every registered validator passes. The constructors build the layout and listeners through
 * createDialog, optionally filling the combo box from a server list. Each time the dialog is
 * shown, setVisible resets the status to CANCEL, centers the dialog over its parent and arms a
 * one-time focus move into the combo editor. Pressing OK runs the validators in order: the first
 * failure shows a modal error and keeps the dialog open, while a full pass sets OK and hides it.
 * Callers read getStatus and getChoice after the dialog is hidden.
 */
package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.InputTextValidator;

/**
* ChangeMasterServerDialog creates a dialog with an editable combo box where the
* user can input the master server name; the input is checked by validators when
* OK is pressed.
*/

public class ChangeMasterServerDialog extends CommonDialog 
                                      implements LocalizedConstants 
{
	/**
	 * OK and CANCEL are the two values getStatus can report.
	 */
	public final static int			OK		=    1;
	public final static int			CANCEL	=    2;
	  
	/**
	 * Set to CANCEL on every show and changed to OK only after all validators accept the choice,
	 * so closing the window or pressing Cancel leaves CANCEL.
	 */
	private int			status;
	/**
	 * Cleared by the first window activation after a show, so the focus move into the combo editor
	 * happens once per show.
	 */
	private boolean		requestFocusUponActivation_ = true;
	private Frame   parent;
	/**
	 * Checked in insertion order when OK is pressed; checking stops at the first failure.
	 */
	private Vector validators = new Vector (3);

	public ChangeMasterServerDialog(Frame parent,
				      boolean modal,
				      String serverList[]
	) { 
		super(parent, modal); 
		this.parent = parent;
		createDialog(serverList, 
		    MN_Change_Master_Server,
		    LB_Select_new_Master_server);
	}

	public ChangeMasterServerDialog(Frame parent,
				      boolean modal,
				      String serverList[],
				      String title, 
				      String label
	) { 
		super(parent, modal); 
		this.parent = parent;
		createDialog(serverList, 
		    title, 
		    label);
	}	
	
	public void createDialog(String serverList[], String title, String label)
	{
		setTitle(title);
		int preferredHeight = 100;
	    int preferredWidth = 250;
	    
	    // The 250 by 100 content size is padded by whatever window insets are known at this point.
	    setSize(getInsets().left + getInsets().right + preferredWidth, 
				       getInsets().top + getInsets().bottom + preferredHeight);

		setLayout(new BorderLayout(5, 5));
		
		//
		// Add the main panel
		//
	   	JPanel mainPanel = new JPanel(new BorderLayout(0, 5)); 
	   	mainPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
	   	
		JPanel panel = new JPanel();
		panel.setLayout(new StackLayout(1));
		masterServerDataModel = new DefaultArrayComboBoxModel();
		masterServerCB = new LightComboBox(masterServerDataModel); 
		// A null list leaves the model empty; the user can still type a name because the box is
		// editable.
		if (serverList != null)
		    masterServerDataModel.changeModel(serverList);
		masterServerCB.setEditable(true);	    
		panel.add(GUIHelper.createLabelWidgetPanel(label, masterServerCB), "Top Left Wide");
		mainPanel.add(panel, BorderLayout.CENTER);
	   	
		//
		// Add the button pane
		//
		buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridLayout(1, 0, 10, 0));
		okButton = new CommonImageButton(BT_OK);
		okButton.setActionCommand(BT_OK);
		// Makes Enter trigger OK, which runs the same validation as a click.
		setDefaultButton(okButton);
		buttonPanel.add(okButton);
		cancelButton = new CommonImageButton(BT_Cancel);
		cancelButton.setActionCommand(BT_Cancel);
		buttonPanel.add(cancelButton);
		JPanel outerPanel = new JPanel(new BorderLayout());
		outerPanel.add(buttonPanel, BorderLayout.EAST);
		mainPanel.add(outerPanel, BorderLayout.SOUTH);
		setContentPane(mainPanel);

		SymWindow aSymWindow = new SymWindow();
		this.addWindowListener(aSymWindow);
		SymAction lSymAction = new SymAction();
		okButton.addActionListener(lSymAction);
		cancelButton.addActionListener(lSymAction);
		this.addWindowListener(new FocusRequestor());
	}	
	
	/**
	 * A null list keeps the current entries instead of clearing them.
	 */
	public void setHostList(String serverList[])
	{
	    if (serverList != null)
		masterServerDataModel.changeModel(serverList);
	}

	public void addNotify()
	{
    
    // Record the size of the window prior to calling parents addNotify.

    Dimension d = getSize();

   	// The size is read before super.addNotify because the window insets are only reliable once the
   	// peer exists.
   	super.addNotify();

	// Guards against adding the insets twice if addNotify runs again.
	if (fComponentsAdjusted)
		return;
		
	// Adjust components according to the insets
	
	Insets insets = getInsets ();
	// For example, a 250 by 100 size with insets left 4, right 4, top 24, bottom 4 becomes 258 by
	// 128.
	setSize (insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
	Component components[] = getComponents ();
	for (int i = 0; i < components.length; i++) {
		Point p = components[i].getLocation ();
	    p.translate (insets.left, insets.top);
	    components[i].setLocation (p);
	}
	fComponentsAdjusted = true;
	}

	// Used for addNotify check.
	boolean fComponentsAdjusted = false;
		
	CommonLabel masterServerLB;
	LightComboBox masterServerCB;
	DefaultArrayComboBoxModel masterServerDataModel;
	JPanel buttonPanel;
	CommonImageButton okButton;
	CommonImageButton cancelButton;
    
    /*
     We override setVisible () to set the initial focus.
     <br>    
    1) determine the bounds of the dialog's parent
    2) position the dialog relative to the center of the parent
    */
    public void setVisible (boolean b)
    {       
    	if (b) {
			// Make sure that once we display the dialog that we will take the
			// focus.
			
			requestFocusUponActivation_ = true;
			
			//
			// Set the status to CANCEL in case the user clicks the close box.
			//
			
			status = CANCEL;

			// Centers over the parent: a parent at x 100 and 800 wide with a 250-wide dialog gives
			// x = 100 + (800 - 250) / 2 = 375. A dialog larger than the parent gets a negative
			// offset.
			Rectangle bounds = getParent().getBounds();
			Rectangle abounds = getBounds();

			setLocation(bounds.x + (bounds.width - abounds.width)/ 2,
				    bounds.y + (bounds.height - abounds.height)/2);
    		masterServerCB.requestDefaultFocus();
    		okButton.requestFocus();
			setDefaultButton(okButton);
	    }

    	super.setVisible (b);    
    }
    
    /**
     * Acts as both the activation listener and the deferred task that moves the focus.
     */
    class FocusRequestor extends WindowAdapter implements Runnable
	{
	    // Used together with windowActivated to move the focus to the
	    // combo box editor after the dialog gains focus.
	    
	    public void run()
	    {
			// Runs later through CommonUtil.invokeLater, so the focus lands in the editor after
			// activation has finished.
			masterServerCB.getEditor().getEditorComponent().requestFocus();
	    }
	    
	    /**
	     * Reimplemented here just so we can set the focus correctly.
	     */
	    public void windowActivated (WindowEvent e)
	    {
			// Because the flag is cleared here, reactivation after the error dialog closes does
			// not move the focus again.
			if (isVisible() && requestFocusUponActivation_) {
	    	    requestFocusUponActivation_ = false;
		    	CommonUtil.invokeLater(this);
   			}
	    }
	};
		
	class SymWindow extends WindowAdapter
	{
		public void windowClosing(WindowEvent event)
		{
			Object object = event.getSource();
			// Hiding from the close box leaves status at CANCEL.
			if(object == ChangeMasterServerDialog.this)
				Dialog1_WindowClosing(event);
		}
	}

	void Dialog1_WindowClosing(WindowEvent event)
	{
		setVisible(false);
	}

	class SymAction
		implements ActionListener
	{
	
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if(object == okButton)
				okButton_ActionPerformed();
			else if(object == cancelButton)
				cancelButton_ActionPerformed();
		}
	}

	void cancelButton_ActionPerformed()
	{
		setVisible(false);
	}
	
	void okButton_ActionPerformed()
	{
	    boolean isValidatorUsed = false;
	    String serverChosen = getChoice();
		// The default empty-name check is added only when no validator exists, and it stays in the
		// list, so later OK presses reuse it.
		if (validators.isEmpty()) {
			addEmptyStringValidator (ST_Master_Server_Name_Required);
		}
		for (Enumeration elements = validators.elements (); elements.hasMoreElements (); ) {
			isValidatorUsed = true;
			// The wait cursor is shown only for the duration of each isValid call.
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			Validator v = (Validator) elements.nextElement ();
			// serverChosen can be null when nothing is selected; the empty-string check rejects
			// null.
			boolean is_valid = v.validator.isValid(serverChosen);
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			if (! is_valid) {
				AttentionDialog attentionDialog;
				attentionDialog = new AttentionDialog(parent, 
				    v.errorMessage,
				    ST_Invalid_Input);
				// The error dialog is centered over this dialog using the same formula as
				// setVisible.
				Rectangle pbounds = getBounds();
				Rectangle bounds = attentionDialog.getBounds();
				attentionDialog.setLocation(pbounds.x + (pbounds.width - bounds.width)/ 2,
					    pbounds.y + (pbounds.height - bounds.height)/2);
				attentionDialog.setModal(true);
				// This dialog is disabled while the modal error is showing. Returning afterwards
				// keeps it open with status still CANCEL.
				this.setEnabled(false);
				attentionDialog.setVisible(true);
				this.setEnabled(true);
				return;
			}
		}
		// Reached only when every validator accepted the text.
		status = OK;
		setVisible(false);
	}
	
	public int getStatus()
	{
		return (status);
	}
	
	public void setChoice(String choice)
	{
		masterServerCB.setSelectedItem(choice);
	}
	
	public String getChoice() 
	{
		// The cast assumes that the model and the editor supply strings.
		return (String)masterServerCB.getSelectedItem();
	}
	public Dimension getMinimumSize () 
	{
	  // Returns a fixed 1 by 2 minimum size, whatever the content.
	  return new Dimension (1, 2);
	}

	/**
	 * Pairs a check with the message shown when that check fails.
	 */
	class Validator
	{
		InputTextValidator validator;
		String errorMessage;

		public Validator(InputTextValidator v, 
				 String msg) {
			validator = v;
			errorMessage = msg;
		}
	}
	public void addValidator (InputTextValidator validator,
				  String error_msg) {	
		validators.addElement (new Validator(validator, error_msg));
	}

	public void addEmptyStringValidator (String error_msg) {
		validators.addElement (new Validator(new EmptyStringValidator (), error_msg));
	}
	
	public void addEmbeddedSpacesValidator(String error_msg) {
		validators.addElement (new Validator(new SpacesInNameValidator (), error_msg));
	}	
	
	class EmptyStringValidator implements InputTextValidator
	{
		public EmptyStringValidator() {
		}

		public boolean isValid(String text) {
			// Whitespace-only input fails: "  " trims to "" and returns false.
			if (text == null || text.trim().length() <= 0) {
		    return false;
			} else {
		    return true;
			}
		}

		/**
		 * Single characters are always accepted; only the whole-string check restricts input.
		 */
		public boolean isValid(char ch){
			return true;
		}
	}

	class SpacesInNameValidator implements InputTextValidator
	{
		public SpacesInNameValidator() {
		}

		public boolean isValid(String text) {
			boolean retVal = true;

			if (text == null) {
		    retVal = false;
			} else {
				// Trimming first allows leading and trailing spaces: " ab " passes, while "a b"
				// fails.
				text = text.trim();

				if (text.indexOf(" ") >= 0) {
			    // Found embedded spaces.
			    retVal = false;
				}
			}
			return retVal;
		}
		
		public boolean isValid(char ch){
			return true;
		}
	}
  
}  // class ChangeMasterServerDialog

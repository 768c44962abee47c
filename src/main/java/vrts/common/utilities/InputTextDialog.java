/*
 * Builds a resizable dialog with one text field per label, a caption above each field whose label
 * is not null, and OK and Cancel buttons. OK runs every registered validator against each editable
 * field in turn. The first failure shows a modal attention message, reselects that field's text
 * and keeps the dialog open; full success sets the result to OK and hides the dialog. Cancel and
 * the title-bar close set the result to CANCEL, and showing the dialog resets it to CANCEL first.
 * Callers add validators and set the focus index, show the dialog, then read getResult and the
 * field texts.
 */
package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.InputTextValidator;

/**
 * A dialog class for entering simple input text. The input of each editable
 * text field is checked by the validators added with <code>addValidator()</code>
 * when the OK button is clicked.
 */
public class InputTextDialog extends CommonDialog implements LocalizedConstants {
    

	  public static final int OK = 0;
	  public static final int CANCEL = 1;

	  // Result of dialog
	  private int result = CANCEL;

	  // size of dialog
	  private int preferredWidth = 250;
	  /**
	   * Together with preferredWidth, these sizes plus the insets form the floor that setSize and
	   * getMinimumSize keep.
	   */
	  private int preferredHeight = 80;
	  private int buttonWidth = 60;
	  private int buttonHeight = 25;

	  // Error Title
	  private String errorTitle;

	// subcomponents
	private CommonTextField[] textField;
	private CommonImageButton okButton;
	private CommonImageButton cancelButton;

	// button labels
	private static final String LABEL_OK = BT_OK;
	private static final String LABEL_CANCEL = BT_Cancel;

	// Focus index
	private int foucusIndex = 0;

	// Set of Validations to run
	private Vector validators = new Vector(3);

	public InputTextDialog(Dialog parent, String title, boolean modal) {
			// The null label gives a single text field with no caption above it.
			this(parent, title, (String)null, modal);
	}

	public InputTextDialog(Dialog parent, String title, String label) {
			this(parent, title, label, true);
	}

	  public InputTextDialog(Dialog parent, String title, String label, boolean modal) {
			super(parent, modal);
			String[] labels = new String[1];
			labels[0] = label;
			// A single label still goes through the array path, so these constructors always
			// create exactly one field.
			createInputTextDialog(title, labels, modal);
	  }

	  public InputTextDialog(Dialog parent, String title, String[] labels, boolean modal) {
			super(parent, modal);
			createInputTextDialog(title, labels, modal);
	  }

	public InputTextDialog(Frame parent, String title, boolean modal) {
				this(parent, title, (String)null, modal);
	   }

	public InputTextDialog(Frame parent, String title, String label) {
			this(parent, title, label, true);
	}

	  /**
	   * This constructor will display a dialog which asks for one-line of input text
	   * <p>
	   * To receive the entered text, call <code>getInputText()</code><br>
	   * The value returned by <code>getResult()</code> is 0 for OK and 1 for CANCEL<br>
	   *
	   * @param parent <code>Frame</code> parent of this dialog
	   * @param title title of the dialog
	   * @param label label containing short message to be displayed above the input field
	   * @param modal set modality
	   */
	  public InputTextDialog(Frame parent, String title, String label, boolean modal) {
			super(parent, modal);
			String[] labels = new String[1];
			labels[0] = label;
			createInputTextDialog(title, labels, modal);
	  }

	  public InputTextDialog(Frame parent, String title, String[] labels, boolean modal) {
			super(parent, modal);
			createInputTextDialog(title, labels, modal);
	  }


	  private void createInputTextDialog(String title, String[] labels, boolean modal) {
		setTitle(title);

		setLayout(new BorderLayout(0, 0));
		setVisible(false);
		setSize(getInsets().left + getInsets().right + preferredWidth,
				getInsets().top + getInsets().bottom + preferredHeight);

		// Create button panel
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new BorderLayout(0, 0));
		buttonPanel.setBorder(new EmptyBorder(5,5,5,5));
		// The layout managers assign the real positions, so these fixed bounds matter only until
		// the first layout.
		buttonPanel.setBounds(getInsets().left + 205, getInsets().top + 0, buttonWidth + 10, preferredHeight);
		add(buttonPanel, BorderLayout.SOUTH);

			// Create button panel #2 (Inner panel)
		JPanel innerPanel = new JPanel();
		GridBagLayout gridBagLayout = new GridBagLayout();
		// The same title is used for every validation failure message.
		errorTitle = ST_Invalid_Input;

		innerPanel = new JPanel();
		innerPanel.setLayout(new GridLayout(1, 0, 10, 0));

		// Create OK button
		okButton = new CommonImageButton(LABEL_OK);
		okButton.setActionCommand("button");
		okButton.setBounds(5, 10, buttonWidth, buttonHeight);
		innerPanel.add(okButton);

		// Create CANCEL button
		cancelButton = new CommonImageButton(LABEL_CANCEL);
		cancelButton.setActionCommand("button");
		cancelButton.setBounds(5, 38, buttonWidth, buttonHeight);
		innerPanel.add(cancelButton);

		buttonPanel.add(innerPanel, BorderLayout.EAST);

		// Create upper panel and component
		JPanel mainPanel = new JPanel();
		gridBagLayout = new GridBagLayout();
		mainPanel.setLayout(gridBagLayout);
		mainPanel.setBounds(getInsets().left + 0, getInsets().top + 0, 205, 81);
		add(mainPanel, BorderLayout.CENTER);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
				gbc.weightx = 1.0;
				gbc.weighty = 1.0;     
				gbc.anchor = GridBagConstraints.NORTHWEST; 
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
			// The array has one slot per label, null labels included, so field indices always
			// match label indices.
			textField = new CommonTextField[labels.length];
			for (int i = 0; i < labels.length; ++i) {
					String label = labels[i];
					if (label != null) {
			// The caption gets 10 pixels of space above it, and the field below gets 10 pixels
			// after it, so each caption sits directly on its field.
			gbc.insets = new java.awt.Insets(10, 15, 0, 20);

			// Create LABEL
			CommonLabel textFieldLabel = new CommonLabel(label);
			textFieldLabel.setBounds(15, 10, 170, 23);
			((GridBagLayout) mainPanel.getLayout()).setConstraints(textFieldLabel, gbc);
			mainPanel.add(textFieldLabel);
		}

		// Create TEXT FIELD
		textField[i] = new CommonTextField("");
		textField[i].setBounds(15, 40, 170, 23);
		textField[i].setMargin(new Insets(4, 4, 4, 4));
		// After the first component the row is RELATIVE, so each following caption or field goes
		// beneath the previous one. Labels {A, null} give the rows caption A, field 0, field 1.
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.insets = new java.awt.Insets(0, 15, 10, 20);
		((GridBagLayout) mainPanel.getLayout()).setConstraints(textField[i], gbc);
		mainPanel.add(textField[i]);
			}

		setResizable(true);

	   // Connect event
		addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent event) {
			closeDialog();
		}
		});

		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				okButton_clicked();
			}
		});

		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
					cancelButton_clicked();
			}
		});

	  // The dialog is not showing yet, so this registers a one-shot window listener that focuses
	  // the first field on opening. With an empty label array the out-of-range index is swallowed.
	  requestInputFocus();

		// pack sizes the dialog to the preferred size of its contents, replacing the earlier
		// setSize.
		pack();
	}

	  /*
	   * This method is called when the default close mechanism is invoked (titlebar X)
	   */
	  public void closeDialog() {
		// Unlike Cancel, closing the window also disposes the dialog's native resources.
		result = CANCEL;
		setVisible(false);
		dispose();
	  }

	  public void cancelButton_clicked() {
		result = CANCEL;
		// Hiding without dispose lets the same dialog be shown again, and setVisible resets the
		// result when it is.
		setVisible(false);
	  }

	public void okButton_clicked() {
			// Every validator applies to every editable field, and the first failure in
			// field-then-validator order stops the whole check.
			for (int j = 0; j < textField.length; j++ ) {

				// Fields that are not editable are skipped entirely.
				if (textField[j].isEditable()) {
					debugPrint("Starting validation of textField["+j+"]");

					// The counter only labels the debug trace of which validator is running.
					int i = 1;
					try {
						String input = textField[j].getText();

						for (Enumeration enum1 = validators.elements();
							enum1.hasMoreElements(); ) {

							// The wait cursor covers each validator call and is reset right after
							// it.
							setCursor(new Cursor(Cursor.WAIT_CURSOR));
							Validator v = (Validator) enum1.nextElement();
							debugPrint("Performing validation #" + i + "...  (Error Message: " + v.errorMessage + ")");

							boolean is_valid = v.validator.isValid(input);

							setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

							if (!is_valid) {
								// The message is centred over this dialog. For a 300x120 dialog at
								// 100,100 and a 200x80 message, the message goes to 150,120.
								AttentionDialog attentionDialog = new AttentionDialog(this, v.errorMessage, errorTitle);
								AttentionDialog.resizeDialog(attentionDialog);
								Rectangle pbounds = this.getBounds();
								Rectangle bounds = attentionDialog.getBounds();
								attentionDialog.setLocation(pbounds.x + (pbounds.width - bounds.width) / 2, pbounds.y + (pbounds.height - bounds.height) / 2);
								attentionDialog.setModal(true);

								// This dialog stays disabled while the modal message is up.
								// setVisible(true) on a modal dialog returns only after the
								// message closes, and input is enabled again then.
								this.setEnabled(false);
								attentionDialog.setVisible(true);
								this.setEnabled(true);

								textField[j].setCaretPosition(0);
								textField[j].selectAll();
								textField[j].requestFocus();
								// Returning leaves the result unchanged and the dialog visible, so
								// the user can correct the text.
								return;
							}

							i++;
						} // end of validator rules


					} catch (Exception e) {
						// An exception from a validator ends the check of this field but does not
						// count as a failure, so the loop moves on to the next field.
						e.printStackTrace();
						debugPrint("okButton_clicked: " + e);
					}
					debugPrint("Ending validation of textField["+j+"]");
				} // end of if - true only if editable
			} // end outer for loop
			
			//normal reset
			this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Reached only when every editable field passed every validator.
			result = OK;
			setVisible(false);
	}

   /**
   * Method is overridden form Container
   * Sets up a valid size
   */
  public void addNotify() {

		// The size is read before addNotify creates the native peer, and the window insets are
		// known only after that.
		Dimension d = getSize();
	super.addNotify();

	// This runs only once per dialog; later addNotify calls keep the adjusted sizes and positions.
	if (fComponentsAdjusted) {
		return;
	}

	// Grows the window by the insets so the content area keeps its size, and shifts each child by
	// the left and top insets. With left 4 and top 30, a child at 0,0 moves to 4,30.
	setSize(getInsets().left + getInsets().right + d.width,
			getInsets().top + getInsets().bottom + d.height);

	Component[] components = getComponents();
	for (int i = 0; i < components.length; i++) {
		Point p = components[i].getLocation();
		p.translate(getInsets().left, getInsets().top);
		components[i].setLocation(p);
	}

	fComponentsAdjusted = true;
  }
  // Used for addNotify check  
  boolean fComponentsAdjusted = false;

   /**
   * Method is overridden form Container
   * Sets up a valid size
   */
  public Dimension getMinimumSize() {
		Dimension d =  new Dimension(
				getInsets().left + getInsets().right + preferredWidth,
		getInsets().top + getInsets().bottom + preferredHeight);

		debugPrint("getMinimumSize: " + d);
	return d;
  }

	private void debugPrint(String msg) {
			Debug.println(512,
					"InputTextDialog-> " + msg);
	}

  /**
   * Keeps the size at least the preferred size
   */
  public void setSize(Dimension d) {
		// The passed Dimension is changed in place. With zero insets, 200 by 50 becomes 250 by 80,
		// while 400 by 100 stays as it is.
		d.width = Math.max(d.width, getInsets().left
				+ getInsets().right + preferredWidth);

		d.height = Math.max(d.height, getInsets().top
				+ getInsets().bottom + preferredHeight);

	super.setSize(d);
  }

  /**
   * Set visible
   */
  public void setVisible(boolean tf) {
	if (tf) {
	  // Each showing starts as CANCEL, so OK comes only from a successful OK click during this
	  // showing.
	  result = CANCEL;
	  setLocationRelativeTo(getParent());
	  // The focus index must lie within the text fields, or ArrayIndexOutOfBoundsException is
	  // thrown here. The dialog is not showing yet, so the focus request waits for the window to
	  // open.
	  requestInputFocus(foucusIndex);
		  setDefaultButton(okButton);
	}

	super.setVisible(tf);
  }

  /**
   * Sets the focus index.
   */
  public void setFocusIndex(int idx) {
		this.foucusIndex = idx;
  }

  /**
   * Sets input text
   */
  public void setInputText(String text) {
		// Index 0 exists only if the dialog was built with at least one label.
		textField[0].setText(text);
  }

	/**
	 * Sets input text for text field (with given index)
	 */
	public void setInputText(String text, int index) {
	textField[index].setText(text);
	}

  /**
   * Get input text
   */
  public String getInputText() {
		return textField[0].getText();
  }
  
	/**
	 * Gets input text for text field (with given index)
	 */
	public String getInputText(int index) {
	return textField[index].getText();
	}
  
  /**
   * Text selection on initial dialog open.
   * Default index: 0
   */
  public void selectAllInputText() {
	try{
			// With no fields the index is out of range; the exception is swallowed and nothing is
			// selected.
			selectAllInputText(0);
	} catch ( ArrayIndexOutOfBoundsException e ) {
			return;
	}
  }
  /**
   * Text selection on initial dialog open for text field (with given index)
   */
  public void selectAllInputText(int index) throws ArrayIndexOutOfBoundsException {

		final CommonTextField theField = textField[index]; 
		
	// The listener removes itself after the first focus on this field, so the text is selected on
	// that first focus only.
	theField.addFocusListener(new FocusAdapter() {
	  public void focusGained(FocusEvent e) {
		if (theField.equals(e.getSource())) {
		  theField.setCaretPosition(0);
		  theField.selectAll();
		  theField.removeFocusListener(this);
		  theField.requestFocus();
		}
	  }
	});
  }
  
  
  /**
   * Set focus to text field required for data input
   * Default index: 0
   */
  public void requestInputFocus() {
        try {
                requestInputFocus(0);
        
        } catch ( ArrayIndexOutOfBoundsException e ) {
                return;
        }
  }

  /**
   * Set focus to text field (with given index) required for data input
   */
  public void requestInputFocus(int index) throws ArrayIndexOutOfBoundsException {

	final CommonTextField theField = textField[index];
	
	// A showing dialog can take focus at once. Otherwise the request waits for the first open or
	// activation event, and the listener then removes itself so later activations leave focus
	// alone.
	if (this.isShowing()) {
	  theField.requestFocus();
	} else {
	  addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent e) {
		  focusFieldOnce(e);
		}

		public void windowActivated(WindowEvent e) {
		  focusFieldOnce(e);
		}

		private void focusFieldOnce(WindowEvent e) {
			  theField.requestFocus();
		  removeWindowListener(this);
		}

	  });
	}
  }
  
   /**
   * Get dialog result
	 *    OK     = 0 dialog closed via OK option
	 *    CANCEL = 1 dialog closed via CANCEL option
   * Default: CANCEL
   */
   public int getResult() {
	 return result;
  }
  
  public CommonTextField getTextField() {
	return getTextField(0);
  }
  
	public CommonTextField getTextField(int which) {
		try {
			// An index outside the fields returns null instead of throwing.
			return textField[which];
		} catch (ArrayIndexOutOfBoundsException e) {
			return null;
		}
	}

	/**
	 * Add a new input validation for the text field.
	 *
	 * @param validator the validation rules for input validation
	 * @param error_msg the error message shown if the validation rule is not met
	 */
	public void addValidator(InputTextValidator validator, String error_msg) {
			// Validators run in the order they were added, and each applies to every editable
			// field.
			validators.addElement(new Validator(validator, error_msg));
	}

	/**
	 * For I18N Purpose to set the OK Button.
	 *
	 */
	public void setOKButtonLabel(String newlabel) {
		okButton.setText(newlabel);
	}

	/**
	 * For I18N Purpose to set the Cancel Button.
	 *
	 */
	public void setCancelButtonLabel(String newlabel) {
		cancelButton.setText(newlabel);
	}

	/**
	 * Adds an EmptyStringValidator with the given error message.
	 */
	public void addEmptyStringValidator(String error_msg) {
		validators.addElement (new Validator(new EmptyStringValidator(), error_msg));
	}

	/**
	 *	Class to relate validators to their corresponding error message.
	 */
	class Validator {
		/**
		 * Pairs a validator with the message shown when it rejects the input.
		 */
		InputTextValidator validator;
		String errorMessage;
		public Validator(InputTextValidator v, String msg) {
			this.validator = v;
			this.errorMessage = msg;
		}
	}
}

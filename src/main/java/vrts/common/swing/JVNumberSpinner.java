/*
 * A Swing spinner for whole numbers or decimals, backed by a SpinnerNumberModel, that checks typed
 * text against the model's minimum and maximum plus an optional list of extra allowed values.
 * Keystrokes pass through a document filter in the nested Formatter, which accepts only text that
 * parses as a number of the formatter's value class. The whole text is checked when the field
 * loses focus or Enter is pressed. A failed check beeps, can show a deferred error dialog and puts
 * back the last valid text. The field's focus events are re-sent with the spinner as their source.
 * Enter can also commit the edit and stop an owning table cell editor.
 */
package vrts.common.swing;

import java.awt.AWTError;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;
import javax.swing.text.NumberFormatter;

import vrts.common.utilities.AttentionDialog;
import vrts.shared.utilities.SharedUtil;

/**
 * Holds the validation state shared by the focus and key listeners, the message builders and the
 * deferred error dialog: the last accepted text, a guard against re-entering validation, and the
 * pending error message.
 */
public class JVNumberSpinner extends JSpinner implements LocalizedConstants {

	/**
	 * When set, setMaximum moves a current value above the new maximum down to it.
	 * setEmulateCommonNumberSpinner also sets this flag.
	 */
	private boolean autoSetsMaxOnInvalid;
	/**
	 * When set, setMinimum moves a current value below the new minimum up to it.
	 */
	private boolean autoSetsMinOnInvalid;
	/**
	 * Read by setEnabled: when true, the field text is cleared as the spinner goes from enabled to
	 * disabled.
	 */
	private boolean textBlankWhenDisabled;
	/**
	 * If set, pressing Enter with valid text commits the edit and calls stopCellEditing on this
	 * editor.
	 */
	private TableCellEditor tableCellEditor;
	/**
	 * Chooses how setValue treats out-of-range numbers: clamp them when false, ignore them unless
	 * they are in allowedLongs when true. It also turns on the allowed-values variants of the
	 * error message.
	 */
	private boolean allowSpecialValues;
	/**
	 * Extra values accepted even outside the minimum and maximum. isNumValid checks this array
	 * whenever it is non-null, whatever allowSpecialValues says.
	 */
	private long[] allowedLongs;
	/**
	 * When true, empty text passes doValidate and getIntValue returns m_blankValue.
	 */
	private boolean allowBlank = false;
	/**
	 * When true, the document filter pushes each parsed number into the model while the user is
	 * still typing, not only on commit.
	 */
	private boolean emulateCommonNumberSpinner;
	/**
	 * When false, failed validation only beeps (and may restore the text). No message is built and
	 * no dialog is shown.
	 */
	private boolean m_showErrorMsg = true;
	/**
	 * Returned by getIntValue in place of the model value when blanks are allowed and the field is
	 * empty. It defaults to 0.
	 */
	private int m_blankValue;
	/**
	 * Guards validateDisplayedText against running again from inside itself, for example through
	 * setValue or focus changes during a check. Every exit path resets it.
	 */
	private boolean m_validating;
        /**
         * Message built by the last failed validation. It is null after a pass, or when messages
         * are turned off, because validateDisplayedText clears it first.
         */
        private String m_errorMsg;
	/**
	 * True from the moment an error dialog is scheduled until it closes. While it is true, further
	 * failures schedule no second dialog.
	 */
	private boolean m_showingErrorMsg;
	/**
	 * Text of the last accepted value. setTolastValidValue writes it back into the field after a
	 * parse failure and after the error dialog is dismissed.
	 */
	private String lastValid;
	/**
	 * Format for the plain out-of-range message. It receives the entered text, the minimum and the
	 * maximum, and setInvalidNumberRangeMessage can replace it.
	 */
	private String invalidNumberRangeMessage = FMT_ERR_INVALID_NUMBER_MSG1;
          /**
           * Lower bound shown in the tooltip. setTipMinimumValue can make it differ from the
           * model's minimum, but setMinimum overwrites it.
           */
          private Comparable m_tip_minimum; 

    // CONSTRUCTION
    public JVNumberSpinner(Number value, Comparable minimum, Comparable maximum, Number stepSize ) {
	    // The JSpinner constructor calls createEditor while this object is still being built,
	    // before the field initializers run. The Editor and Formatter therefore rely only on the
	    // model, which still holds the default Integer 0 when the Formatter reads its value class.
	    super(new SpinnerNumberModel() );
	    SpinnerNumberModel model = (SpinnerNumberModel)getModel();
	    if(stepSize != null ) model.setStepSize(stepSize);
	    // The bounds are stored in the model before the value. SpinnerNumberModel.setValue does
	    // not check bounds, so the value is stored as given.
	    model.setMaximum(maximum);
	    model.setMinimum(minimum);
            m_tip_minimum = minimum;
	    if( value != null ) model.setValue(value);
            textBlankWhenDisabled = false;
            tableCellEditor = null;
            emulateCommonNumberSpinner = false;
            allowSpecialValues = false;
            // Run after the bounds and m_tip_minimum are set, so the tooltip shows the real range.
            // A null bound is shown as the extreme of the value class.
            resetToolTipText();
            setUI(new JVSpinnerUI());
            setBorder(null);
	    // Listeners go on the inner text field, because that field and not the spinner receives
	    // the key and focus events.
	    setListeners();
	    // Starts lastValid at the initial value, so a parse failure before any accepted edit
	    // restores, for example, "0".
	    lastValid = String.valueOf(model.getValue());

    }
    
    /**
     * If there is no formatted field, nothing is attached, and neither focus-loss validation nor
     * Enter handling happens.
     */
    private void setListeners(){
	    JFormattedTextField formattedTextField = getFormattedTextField();
	    if (formattedTextField != null){
		formattedTextField.addFocusListener(new TextFieldFocusListener());
    		formattedTextField.addKeyListener(new TextFieldKeyListener());
	    }

    }

    /**
     * Create a JVNumberSpinner using Integer values.
     */
    public JVNumberSpinner(int value, int minimum, int maximum, int stepSize) {
	this(new Integer(value), new Integer(minimum), new Integer(maximum), new Integer(stepSize));
    }

    
     /**
     * Create a JVNumberSpinner using Integer values with a specific field width.
     */
    public JVNumberSpinner(int value, int stepSize, int fieldWidth) {
	// Bounds are fixed at 0 to 999999 here. The requested column count is applied only after the
	// editor exists.
	this(new Integer(value), new Integer(0), new Integer(999999), new Integer(stepSize));
	setFieldWidth(fieldWidth);
    }

    public JVNumberSpinner(int value, int stepSize, int fieldWidth, boolean blankTextWhenDisabled) {
	this(value, stepSize, fieldWidth);
	setTextBlankWhenDisabled(blankTextWhenDisabled);
    }
    /**
     * Create a JVNumberSpinner using Double values.
     */
    public JVNumberSpinner(double value, double minimum, double maximum, double stepSize) {
	this(new Double(value), new Double(minimum), new Double(maximum), new Double(stepSize));
    }

     /**
     * Turns on emulation of the common number spinner: typed values are
     * pushed to the model as they are entered, and changing the max or min
     * moves an out-of-range value to the max or min respectively.
     */
     public void setEmulateCommonNumberSpinner(boolean tf) {
        // Emulation also turns on both auto-clamp flags, so a later bound change pulls the value
        // into range. Turning emulation off clears them again.
        autoSetsMaxOnInvalid = tf;
        autoSetsMinOnInvalid = tf;
        emulateCommonNumberSpinner = tf;
     }

     public boolean getEmulateCommonNumberSpinner() {
	return emulateCommonNumberSpinner;
     }
    /**
     * Create an unbounded JVNumberSpinner using Integer values starting at 0,
     * incremented by 1.
     */
    public JVNumberSpinner() {
	// Null bounds leave the model unbounded. getMinimumValue and getMaximumValue then report
	// Integer.MIN_VALUE and Integer.MAX_VALUE.
	this(new Integer(0), null, null, new Integer(1));
    }

    // SPINNER MODEL ACCESS
    /**
     * Return the maximum value.
     */
    public Comparable getMaximum() {
	return ((SpinnerNumberModel)getModel()).getMaximum();
    }
    /**
     * Set the maximum to an indirect subclass of Number that is also
     * Comparable to the value.
     */
    public void setMaximum(Comparable maximum) {
	((SpinnerNumberModel)getModel()).setMaximum(maximum);
        // With the flag set, the new maximum is compared to the current value, so the maximum must
        // be non-null. Example: value 50 and setMaximum(40) set the value to 40. With the flag
        // clear, the value stays at 50 beyond the bound.
        if (autoSetsMaxOnInvalid) { 
            Number num = getNumber();
            if (num != null) {
                if (maximum.compareTo(num) < 0) {
                        ((SpinnerNumberModel)getModel()).setValue(maximum);
                }
            }
        }
        // Refreshed so the tooltip text tracks the new maximum.
        resetToolTipText();
    }
    /**
     * Return the minimum value.
     */
    public Comparable getMinimum() {
	return ((SpinnerNumberModel)getModel()).getMinimum();
    }
    /**
     * Set the minimum to an indirect subclass of Number that is also
     * Comparable to the value.
     */
    public void setMinimum(Comparable minimum) {
	((SpinnerNumberModel)getModel()).setMinimum(minimum);
        // Keeps the tooltip minimum in step with the real minimum, which undoes any earlier
        // setTipMinimumValue.
        m_tip_minimum = minimum;
        if (autoSetsMinOnInvalid) {
            Number num = getNumber();
            if (num != null) {
                // Example: value 3 and setMinimum(5) with the flag set give a value of 5. A null
                // minimum cannot be used while the flag is set.
                if (minimum.compareTo(num) > 0) {
                       ((SpinnerNumberModel)getModel()).setValue(minimum);
                }
            }
        }
        resetToolTipText();
    }


  /**
   * Sets the current value of the spinner. <code>value</code> must be a
   * <code>Number</code>. Unless special values are allowed, the value is
   * clamped to the minimum and maximum; otherwise a value that is neither
   * in range nor one of the allowed values is ignored.
   *
   * @param value  the new value
   */
  @Override
  public void setValue(Object value) {
        // Any non-Number argument fails this cast with ClassCastException.
        Number num = (Number)value;
        if (!isAllowSpecialValues()) {
                // The bounds are compared as ints through getMinimumValue and getMaximumValue.
                // Example: min 0, max 100 and value 150 store Integer 100, and value -7 stores
                // Integer 0.
                if (num.intValue() < getMinimumValue()) {
                        num = new Integer(getMinimumValue());
                }
                if (num.intValue() > getMaximumValue()) {
                        num = new Integer(getMaximumValue());
                }
                super.setValue(num);
        }
        else {
                // In special-values mode the value must be an allowed long or lie in range.
                // Otherwise the call leaves the model unchanged.
                if (isNumValid(num.intValue())) {
			((SpinnerNumberModel)getModel()).setValue(num);
                }
        }
	// Updated on every path from the model's current value, so after an ignored call it still
	// matches what the model holds.
	lastValid = getValue().toString();
  }

  public boolean isErrorMessageShown() {
	return m_errorMsg != null;
  }

  /**
   * Called on focus loss and after a failed Enter. On success it records the text as lastValid. On
   * failure it picks one of four messages: a min/max range or a single value (when min equals
   * max), each with or without the allowed-longs list. The message is then shown later on the
   * event thread.
   */
  public void validateDisplayedText() {
        	m_errorMsg = null;
        	// Re-entry returns at once, after the error message has already been cleared.
        	if (m_validating)
			return;
        	m_validating = true;
        	JFormattedTextField fld = getFormattedTextField();
        	long[] allowedLongs = null;
        	if (isAllowSpecialValues())
			allowedLongs = getAllowedLongs();

        	if (fld != null) {
			String enteredText = fld.getText();
			if (doValidate(enteredText)) {
				// doValidate has already called setValue, but the raw text overrides the model's
				// string, which differs only for leading zeros and the like.
				lastValid = enteredText;
			} else {
                        // The guard flag must be reset before this early return, or every later
                        // call would return without checking.
                        if (!m_showErrorMsg) {
				m_validating = false;
                                return;
                        }

                        // The message builders cast the model bounds to Number and compare them,
                        // so this path expects both bounds to be set.
                        Number min = (Number)getMinimum();
                        Number max = (Number)getMaximum();
                        if (!min.equals(max)) {
				if (allowedLongs == null || allowedLongs.length == 0) {
						m_errorMsg = getInvalidNumberMsgRangeAllowed(min, max, enteredText);
				}
				else {
				m_errorMsg = getInvalidNumberMsgSpecialValAllowed(min, max, enteredText, allowedLongs);
				}
                       }
                       else {
				if (allowedLongs != null && allowedLongs.length != 0) {
						m_errorMsg = getInvalidNumberMsgAllowedValues(min, enteredText,allowedLongs);
                                        
                               }
                               else {
					m_errorMsg = getInvalidNumberMsgAllowedValue(min, enteredText);
                               }
			   }

		  	   if(m_errorMsg != null) showErrorMsg();
			}
	}
	m_validating = false;
}

public boolean isShowingErrorMsg() {
	return m_showingErrorMsg;
}
    

/**
 * The empty text is shown as LB_Blank so the message never contains an empty slot. Argument order
 * is entered text, minimum, maximum.
 */
private String getInvalidNumberMsgRangeAllowed(Number min, Number max, String enteredText) {
	String errorMsg;
	String[] arr = new String[3];
	if(enteredText.length() == 0) enteredText = LB_Blank;
	arr[0] = enteredText;
	arr[1] = min.toString();
	arr[2] = max.toString();
	errorMsg = SharedUtil.format(getInvalidNumberRangeMessage(), arr);
	return errorMsg;
}

private String getInvalidNumberMsgSpecialValAllowed(Number min, Number max, String enteredText, long[] allowedLongs) {
	String[] arr = new String[4];
	StringBuffer sb = new StringBuffer();
	String errorMsg;
	if(enteredText.length() == 0) enteredText = LB_Blank;
	arr[0] = enteredText;
	arr[1] = min.toString();
	arr[2] = max.toString();
	// Each allowed value is followed by ST_COMMA_SPACE. The setLength below cuts the last two
	// characters, which assumes a two-character separator and a non-empty array. Callers only come
	// here when the array has at least one element.
	for(int idx = 0; idx < allowedLongs.length; ++idx) {
		sb.append(allowedLongs[idx]+"").append(ST_COMMA_SPACE);
	}
	sb.setLength(sb.length() - 2);
	arr[3] = sb.toString();
	errorMsg = SharedUtil.format(FMT_ERR_INVALID_NUMBER_MSG2, arr);
	return errorMsg;
}

/**
 * Used when min equals max and no allowed longs are set, so the single permitted value is the
 * minimum.
 */
private String getInvalidNumberMsgAllowedValue(Number min, String enteredText) {
	String[] arr = new String[2];
	String errorMsg;
	if(enteredText.length() == 0) enteredText = LB_Blank;
	arr[0] = enteredText;
	arr[1] = min.toString();
	errorMsg = SharedUtil.format(FMT_ERR_INVALID_NUMBER_MSG3, arr);
	return errorMsg;
}

private String getInvalidNumberMsgAllowedValues(Number min, String enteredText, long[] allowedLongs) {
	String[] arr = new String[3];
	StringBuffer sb = new StringBuffer();
	String errorMsg;
	if(enteredText.length() == 0) enteredText = LB_Blank;
	arr[0] = enteredText;
	arr[1] = min.toString();
	for(int idx =0; idx < allowedLongs.length; ++idx) {
		sb.append(allowedLongs[idx]+"").append(ST_COMMA_SPACE);
	}
	sb.setLength(sb.length() - 2);
	arr[2] = sb.toString();
	errorMsg = SharedUtil.format(FMT_ERR_INVALID_NUMBER_MSG4, arr);
	return errorMsg;
}

/**
 * The dialog is opened with invokeLater, so the focus or key event that caused the failure
 * finishes first. The flag is set right away, so failures raised while the dialog is pending or
 * open, such as the focus loss it causes, do not queue another dialog.
 */
private void showErrorMsg() {
	if(m_showingErrorMsg) return;
	m_showingErrorMsg = true;
	
	SwingUtilities.invokeLater ( 
		new Runnable() {
			@Override
			public void run() {
				// Reads m_errorMsg when the task runs, not when it was scheduled.
				AttentionDialog.showMessageDialog( JVNumberSpinner.this, m_errorMsg, vrts.shared.LocalizedConstants.ST_Invalid_Input, JOptionPane.ERROR_MESSAGE);
				// Once the dialog closes, the rejected text is replaced by lastValid and focus
				// goes back to the field, so the user edits from a valid value.
				setTolastValidValue();
				m_showingErrorMsg = false;
				getFormattedTextField().requestFocusInWindow();
	        	}
    		}
     	);
}


/**
 * Parses with Integer.parseInt, so only optional-sign whole numbers pass. "1,000" and "2.5" take
 * the parse-failure path. Example with range 1 to 10 and allowed {-1}: "-1" and "7" return true
 * and are written to the model, "11" returns false with the text left as typed, and "abc" returns
 * false and restores lastValid.
 */
private boolean doValidate(String enteredText) {
	                        getFormattedTextField();
                                // Empty text passes only when blanks are allowed. The model keeps
                                // its previous value.
                                if (enteredText.length() == 0) {
                                        if (isAllowblank())
                                                return true;
                                        else {
						beep();
                                                return false;
                                        }
                                }
                                        int num = 0;
				try {
					num = Integer.parseInt(enteredText);
				} catch(NumberFormatException nfe) {
						beep();
						// Only unparseable text is replaced at once. Out-of-range numbers stay
						// visible until the error dialog closes.
						setTolastValidValue();
						return false;
				}
                                if (isNumValid(num)) {
                                        setValue(new Integer(num));
					return true;
                                } 
                                beep();
                                return false;
        }


/**
 * The allowed longs are checked first, so a listed value passes even when it is outside the range.
 * Null bounds widen the range to the full int range.
 */
private boolean isNumValid(int num) {
                                long[] allowedLongs = getAllowedLongs();
                                if (allowedLongs != null) {
                                        for (int idx = 0; idx < allowedLongs.length; ++idx) {
                                                if (num == allowedLongs[idx]) {
                                                        return true;
                                                }
                                        }
                                }
                                int validMin = getMinimumValue();
                                int validMax = getMaximumValue();
                                if (num < validMin ||
                                     num > validMax) {
                                             return false;
                                }
                 return true;
 }
 
/**
 * Calls setText, which passes through the Formatter's document filter like any other edit.
 */
private void setTolastValidValue() {
	  JFormattedTextField ftf = getFormattedTextField();
	  ftf.setText(lastValid);
}

 /**
     * Return the value as a {@link Number} object.
     */
    	public Number getNumber() {
		return ((SpinnerNumberModel)getModel()).getNumber();
    	}

   
    /**
     * When blanks are allowed and the field is empty, m_blankValue is returned instead of the
     * model's value. Otherwise the model's number is truncated to an int, for example 2.9 becomes
     * 2.
     */
    public int getIntValue() {
		Number n =  getNumber();
                if(isAllowblank() && isBlank()) return m_blankValue;
		return n.intValue();
    }

	/**
     * Use java.awt.Toolkit to beep 
     */
	public void beep() {
		// Failures to reach the system toolkit, including AWTError, are dropped, so a beep can
		// never abort validation.
		try {
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			toolkit.beep();
		}
		catch(Exception | AWTError e) {}
	}

    /**
     * Return the increment/decrement value.
     */
    public Number getStepSize() {
		return ((SpinnerNumberModel)getModel()).getStepSize();
    }
    /**
     * Set the increment/decrement value.
     */
    public void setStepSize(Number stepSize) {
		((SpinnerNumberModel)getModel()).setStepSize(stepSize);
    }


    /**
     * Returns the text component used to get user input.
     */
    public Component getTextComponent() {
      // Returns null if the editor is neither a DefaultEditor nor a text component.
      Component comp = null;
      JComponent editor = getEditor();
      if ( editor instanceof DefaultEditor) {
	comp = ((DefaultEditor)editor).getTextField();
      } else if ( editor instanceof JTextComponent ) {
	comp = editor;
      }
      return comp;
    }

    /**
     * Returns the formatted text field.
     */
    private JFormattedTextField getFormattedTextField() {
      // Casts the editor to DefaultEditor without checking, so any other editor set through
      // setEditor ends in ClassCastException here.
      JFormattedTextField fld = null;
      Component comp = getEditor();
      if ( comp != null ) {
	fld = ((DefaultEditor)comp).getTextField();
      }
      return fld;
    }

  /**
   * Applies editability to the inner field when there is one. The spinner itself is left alone.
   */
  public void setEditable(boolean b) {
	  JComponent editor = getEditor();
	  if ( editor instanceof DefaultEditor ) {
              ((DefaultEditor)editor).getTextField().setEditable(b); 
	  } else if ( editor instanceof JTextComponent ) {
              ((JTextComponent)editor).setEditable(b); 
          }

  }

  /**
   * An editor of any other kind is reported as editable.
   */
  public boolean isEditable() {
	  JComponent editor = getEditor();
	  if ( editor instanceof DefaultEditor ) {
              return ((DefaultEditor)editor).getTextField().isEditable(); 
	  } else if ( editor instanceof JTextComponent ) {
              return ( (JTextComponent)editor).isEditable(); 
          }
	  return true;
	  }


    public void setFieldWidth(int columns) {
      JComponent editor = getEditor();
      if (editor instanceof DefaultEditor) {
	((DefaultEditor)editor).getTextField().setColumns(columns);
      }
    }

     public void setTextBlankWhenDisabled(boolean b) {
	textBlankWhenDisabled = b;
    }

    public boolean isTextBlankWhenDisabled() {
	return textBlankWhenDisabled;
    }
    protected boolean isElem(long[] arr, long num) {
	int idx;

	if (arr != null) {
		for (idx = 0; idx < arr.length; ++idx) {
			if (num == arr[idx])
				return true;
		}
	}
	return false;
    }


    /*
     * This override sets the text field editor to the
     * background color of the parent container when disabled.
     */
    @Override
    public void setEnabled(boolean b) {
	// The old state is read before super.setEnabled, so blanking and reloading happen only on a
	// real change, not on a repeated call.
	boolean old;
	JFormattedTextField ftf = null;
	
	old = isEnabled();
	getEditor();
	super.setEnabled(b);
	ftf = getFormattedTextField();
	if (!b && old != b && textBlankWhenDisabled) {
                if (ftf != null)
			ftf.setText(""); 
        }
	else if (b && old != b && ftf != null) {
		// On re-enabling, the field is reloaded from the model, which restores text cleared when
		// the spinner was disabled.
		ftf.setValue(getModel().getValue());
	}

	// An enabled field is always painted white. A disabled one takes the spinner's own background.
	if (b) {
		if (ftf != null)
		      ftf.setBackground(Color.white);
	} else if (ftf != null)
	      ftf.setBackground(getBackground());
    }


    /**
     * By default, the editor is set to
     * {@link JFormattedTextField#COMMIT}.
     */
    public void setRevertOnFocusLost(boolean b) {
        // true gives COMMIT_OR_REVERT, and false gives the Editor's default COMMIT.
        JFormattedTextField ftf = getFormattedTextField();
	if ( ftf != null ) {
	  ftf.setFocusLostBehavior((b ?
				    JFormattedTextField.COMMIT_OR_REVERT 
				    : JFormattedTextField.COMMIT));
	}
    }

  public boolean getRevertOnFocusLost() {
    JFormattedTextField ftf = getFormattedTextField();
    if ( ftf != null ) {
      int behavior = ftf.getFocusLostBehavior();
      return (behavior == JFormattedTextField.COMMIT_OR_REVERT);
    }
    return false;

  }

    /*
     * Checks that the editor's text can be converted
     * by its formatter.
     */
    public boolean verify() {
       // A disabled spinner always verifies. Otherwise the text goes through the formatter, whose
       // stringToValue also rejects values outside the model bounds, because the Formatter reports
       // the model's minimum and maximum.
       JComponent editor = getEditor();
	if (!isEnabled())
		return true;
    	if (editor instanceof DefaultEditor) {
            JFormattedTextField ftf = ((DefaultEditor)editor).getTextField();
            JFormattedTextField.AbstractFormatter format = ftf.getFormatter();
	    try {
	           Object value = format.stringToValue(ftf.getText());
                   return (value != null);
	    }
	    catch (ParseException pe) {
     	           return false;
            } 
	}
	return true;
    }

    /**
     * Returns the raw field text, which can differ from the model's value until it is committed. A
     * non-default editor yields "".
     */
    public String getText() {
       JComponent editor = getEditor();
       if (editor instanceof DefaultEditor) {
            JFormattedTextField ftf = ((DefaultEditor)editor).getTextField();
	    return ftf.getText();
       }
	else return "";
    }

    /*
     * This override gives input focus to the text field editor.
     */
      @Override
      public void requestFocus() {
       JComponent editor = getEditor();
       if (editor instanceof DefaultEditor) {
            JFormattedTextField ftf = ((DefaultEditor)editor).getTextField();
       		if (ftf != null) ftf.requestFocus();
       }
    }

    /**
     * Selects the field text, and does nothing when the editor is not a DefaultEditor.
     */
    public void selectAllText() {
       JComponent editor = getEditor();
       if (editor instanceof DefaultEditor) {
            JFormattedTextField ftf = ((DefaultEditor)editor).getTextField();
	     if (ftf != null) ftf.selectAll();
	     return;
       }
    }

    public void setShowErrorMsg(boolean flag) {
        m_showErrorMsg = flag;
    }

    public void setBlankValue(int val) {
        m_blankValue = val;
    }

    /**
     * The empty replacement goes through OnlyNumbersFilter.replace, whose empty-result case
     * accepts it. The model value is not changed.
     */
    public void setBlank() {
       JComponent editor = getEditor();
       if (editor instanceof DefaultEditor) {
            JFormattedTextField ftf = ((DefaultEditor)editor).getTextField();
	     if (ftf != null) {
		  ftf.selectAll();
		  ftf.replaceSelection("");
	     }
	    return;
       }
    }
    
    /**
     * Only the text is checked, so a field blanked while disabled also counts as blank.
     */
    public boolean isBlank() {
       if (getText().length() == 0) 
		return true;
	else
		return false;
    }

    public void setAutoSetsMaxOnInvalid(boolean b) {
	autoSetsMaxOnInvalid = b;
    }
							  
    public boolean getAutoSetsMaxOnInvalid() {
	return autoSetsMaxOnInvalid;
    }

    
    
    public void setAutoSetsMinOnInvalid(boolean b) {
	autoSetsMinOnInvalid = b;
    }
							  
    public boolean getAutoSetsMinOnInvalid() {
	return autoSetsMinOnInvalid;
    }

    
    public boolean isAllowSpecialValues() {
        return allowSpecialValues;
    }

    public void setAllowSpecialValues(boolean allowSpecialValues) {
                this.allowSpecialValues = allowSpecialValues;
    }

    public long[] getAllowedLongs() {
         return allowedLongs;
    }

    public void setAllowedLongs(long[] arr) {
                allowedLongs = arr;
    }

    public boolean isAllowblank() {
        return allowBlank;
    }

    public void setAllowblank(boolean allowbool) {
                allowBlank = allowbool;
    }

    public void setTableCellEditor(TableCellEditor tce) {
	tableCellEditor = tce;
    }

    public TableCellEditor getTableCellEditor() {
	return tableCellEditor;
    }

    public void setCurrentValue(int value) {
	setValue(new Integer(value));
    }

    public int getCurrentValue() {
	// Assumes an Integer value. A spinner built with the double constructor holds Doubles and
	// would fail this cast.
	Integer value = (Integer)getValue();
	return value.intValue();
    }
    public void setMaximumValue(int value) {
	setMaximum(new Integer(value));
    }
    /**
     * A null maximum maps to Integer.MAX_VALUE. Other bounds are truncated to int, for example 9.9
     * becomes 9.
     */
    public int getMaximumValue() {
	Number value = (Number)getMaximum();
	return value == null ? Integer.MAX_VALUE : value.intValue();
    }
    public void setMinimumValue(int value) {
	setMinimum(new Integer(value));
    }

  /**
   * Changes only the minimum shown in the tooltip, not the model's minimum. Example: model minimum
   * 0 and tip minimum 1 give a tooltip from 1 to the maximum.
   */
  public void setTipMinimumValue(int tip_value) {
    this.m_tip_minimum = new Integer(tip_value);
    resetToolTipText();
  }

    /**
     * A null minimum maps to Integer.MIN_VALUE, so an unbounded spinner accepts any int.
     */
    public int getMinimumValue() {
	Number value = (Number)getMinimum();
	return value == null ? Integer.MIN_VALUE : value.intValue();
    }
    public void setBlankTextWhenDisabled(boolean b) {
	setTextBlankWhenDisabled(b);
    }


  @Override
  protected JComponent createEditor(SpinnerModel model) {
    // Every spinner gets the custom Editor, so the Formatter, document filter and border always
    // apply unless setEditor replaces them.
    return new Editor(this);
  }


  /**
   * Parses with the default locale's NumberFormat, which accepts grouping separators and ignores
   * trailing characters. It throws ParseException only when no leading number can be read. The
   * result is narrowed to the requested class. Example: "3.7" with Integer.class gives Integer 3,
   * and "12abc" gives 12. Any other class gets the parser's own Long or Double.
   */
  static Number getTextNumber(String text, Class c)
    throws ParseException {

    Number n = (Number)NumberFormat.getNumberInstance().parseObject(text);
    // convert the parsed number to the requested value class
    if ( c == Integer.class ) {
      return new Integer( n.intValue() );
    }
    if ( c == Double.class ) {
      return new Double( n.doubleValue() );
    }
    if ( c == Long.class ) {
      return new Long( n.longValue() );
    }
    if ( c == Float.class ) {
      return new Float( n.floatValue() );
    }
    if ( c == Byte.class ) {
      return new Byte( n.byteValue() );
    }
    if ( c == Short.class ) {
      return new Short( n.shortValue() );
    }
    return n;
  }


  /**
   * The tooltip shows m_tip_minimum and the model's maximum. Null bounds are filled with the
   * extremes of the formatter's value class. For Double and Float the lower extreme is the negated
   * MAX_VALUE, because MIN_VALUE is the smallest positive value. The result goes into
   * TT_Spinner_Range_ToolTip as minimum, then maximum.
   */
  private void resetToolTipText() {
	JComponent editor = getEditor();
	if (editor instanceof DefaultEditor) {
		String[] subs = new String[2];
		Comparable max = getMaximum();
		Comparable min = m_tip_minimum;

		JFormattedTextField ftf = ((DefaultEditor)editor).getTextField();
		if (max == null || min == null) {
			Class type = ((NumberFormatter)ftf.getFormatter()).getValueClass();
			if (type == Integer.class) {
				max = (max == null ? new Integer(Integer.MAX_VALUE) : max);
				min = (min == null ? new Integer(Integer.MIN_VALUE) : min);
			} else if (type == Double.class) {
				max = (max == null ? new Double(Double.MAX_VALUE) : max);
        			min = (min == null ? new Double(-Double.MAX_VALUE) : min);
			} else if (type == Long.class) {
				max = (max == null ? new Long(Long.MAX_VALUE) : max);
        			min = (min == null ? new Long(Long.MIN_VALUE) : min);
			} else if (type == Float.class) {
				max = (max == null ? new Float(Float.MAX_VALUE) : max);
        			min = (min == null ? new Float(-Float.MAX_VALUE) : min);
			} else if (type == Byte.class) {
				max = (max == null ? new Byte(Byte.MAX_VALUE) : max);
        			min = (min == null ? new Byte(Byte.MIN_VALUE) : min);
			} else if (type == Short.class) {
				max = (max == null ? new Short(Short.MAX_VALUE) : max);
        			min = (min == null ? new Short(Short.MIN_VALUE) : min);
			}
		}
       		subs[0] = min.toString();
		subs[1] = max.toString();
		String tip = SharedUtil.format(TT_Spinner_Range_ToolTip, subs);
		ftf.setToolTipText(tip);
	}
}

  /**
   * Right-aligned editor using the custom Formatter and border. Its increment and decrement
   * actions commit typed text before stepping.
   */
  public static class Editor extends DefaultEditor {
    
    /**
     * One static instance each for increment and decrement is shared by all spinners. They keep no
     * per-spinner state.
     */
    private static final Action sharedMaxBeeper =
      new BeepActionListener(true);

    private static Action sharedMinBeeper =

new      BeepActionListener(false);

    /**
     * isNext selects getNextValue (increment) over getPreviousValue (decrement). A null result
     * means the step would cross a bound, so the action beeps instead of changing the value.
     */
    private static class BeepActionListener 
      extends AbstractAction {
      private boolean isNext;
      public BeepActionListener(boolean b) {
	super();
	this.isNext = b;
      }
      @Override
      public void actionPerformed(ActionEvent ae) {
	Object source = ae.getSource();
	if ( (source instanceof JSpinner) &&
	     (((JSpinner)source).getEditor() instanceof 
	      DefaultEditor) ) {
	  try {
	    JSpinner spinner = (JSpinner)source;
	    // Committing first makes a step start from the typed number, not from the last committed
	    // one. spinner.setValue dispatches to JVNumberSpinner's override when the source is one,
	    // so the result is clamped there.
	    spinner.commitEdit();
	    Object value = (isNext ? spinner.getNextValue() 
			    : spinner.getPreviousValue());
	    if ( value != null ) {
	      spinner.setValue(value); 
	    } else {
	      Toolkit tk = Toolkit.getDefaultToolkit();
	      tk.beep();
	    }
	  } catch (ParseException pe) {
	    // An unparseable commit or a rejected value gets the look and feel's error feedback
	    // instead of an exception.
	    UIManager.getLookAndFeel().provideErrorFeedback(
				    (JSpinner)source);
	  } catch (IllegalArgumentException iae) {
	    UIManager.getLookAndFeel().provideErrorFeedback(
				    (JSpinner)source);
	  }
	}
      }
    }
    
    public Editor(JSpinner spinner) {
      super(spinner);
      JFormattedTextField ftf = getTextField();
      ftf.setEditable(true);
      // COMMIT keeps unparseable text in the field on focus loss, so the focus listener's
      // validation can report it.
      ftf.setFocusLostBehavior(
	    JFormattedTextField.COMMIT);
      ftf.setHorizontalAlignment(SwingConstants.RIGHT);
      ftf.setBorder(new EditorBorder());
      ftf.setFormatterFactory(
	    new DefaultFormatterFactory(
				new Formatter(spinner)));
      // The map may be absent, for example before a UI is installed. Otherwise its bindings are
      // cleared and only increment and decrement remain.
      ActionMap am = 
	SwingUtilities.getUIActionMap(spinner);
      if ( am != null ) {
	am.clear();
	am.put("increment", sharedMaxBeeper);
	am.put("decrement", sharedMinBeeper);
      }
    }

    /**
     * Parse failures return silently, leaving the text and model unchanged. A parsed value outside
     * the model bounds is first replaced in the text by the bound. Example: maximum 100 and text
     * "250" become "100", then that is committed. JSpinner.commitEdit reaches this method for
     * DefaultEditor editors.
     */
    @Override
    public void commitEdit() 
      throws ParseException {
      JFormattedTextField ftf = getTextField();
      Formatter format = (Formatter)ftf.getFormatter();
      Number value = null;
      try{
      value = JVNumberSpinner.getTextNumber(
	    ftf.getText(), 
           ((NumberFormatter)ftf.getFormatter()).getValueClass());
      }catch(ParseException p){
      return;
      }
     
      if ( format.getMaximum() != null &&
	   format.getMaximum().compareTo(value) < 0 ) {
	ftf.setText(format.getMaximum().toString());
      }
      if ( format.getMinimum() != null &&
	   format.getMinimum().compareTo(value) > 0 ) {
	ftf.setText(format.getMinimum().toString());
      }

      ftf.commitEdit();
    }
  }

    /**
     * Border space in pixels: 4 top, 2 left, 4 bottom, 2 right. The object is static and shared by
     * every EditorBorder.
     */
    protected static Insets editorBorderInsets =
      new Insets(4,2,4,2);
    
    private static class EditorBorder
  extends AbstractBorder {
    
    @Override
    public void paintBorder(Component c,
		Graphics g, int x, int y, int w, int h) {
      // Drawing uses coordinates relative to the border's origin. The final translate puts the
      // Graphics origin back for later painting.
      g.translate(x,y);
      // Enabled: a dark line on top, left and near the bottom, with a highlight one pixel inside.
      // One "control" pixel is drawn where the left highlight crosses the dark bottom line.
      // Disabled: one shadow line on top, left and bottom. Neither case draws a right edge.
      if ( c.isEnabled() ) {
	g.setColor(UIManager.getColor(
		    "controlDkShadow"));
	g.drawLine(0,0,w-1,0);
	g.drawLine(0,0,0,h-2);
	g.drawLine(0,h-2,w-1,h-2);
	g.setColor(UIManager.getColor(
		    "controlHighlight"));
	g.drawLine(1,1,w-1,1);
	g.drawLine(1,1,1,h-1);
	g.drawLine(1,h-1,w-1,h-1);
	g.setColor(UIManager.getColor(
		    "control"));
	g.drawLine(1,h-2,1,h-2);
      }  else { // paint a complete border
	g.setColor(UIManager.getColor(
		    "controlShadow"));
	g.drawLine(0,0,w-1,0);
	g.drawLine(0,0,0,h-1);
	g.drawLine(0,h-1,w-1,h-1);
      }
      g.translate(-x,-y);
    }
    
    @Override
    public Insets getBorderInsets(Component c) {
      return editorBorderInsets;
    }
  }

    /**
     * The minimum and maximum live only in the model, so the formatter's range checks always match
     * the spinner's bounds, and setting a bound here moves the spinner's bound too.
     */
    public static class Formatter
  extends NumberFormatter {
    private JSpinner spinner;
    private SpinnerNumberModel model;
    private OnlyNumbersFilter filter = null;
    
    public Formatter(JSpinner spinner) {
      this.spinner = spinner;
      // Only SpinnerNumberModel is supported. The value class is copied once, from the value the
      // model holds now.
      if ( !(spinner.getModel() instanceof
	     SpinnerNumberModel) ) {
	throw new IllegalArgumentException(
		  "Formatter only supports SpinnerNumberModel");
      }
      this.model = (SpinnerNumberModel)
	spinner.getModel();
      this.setValueClass(
	model.getValue().getClass());
    }

      
    @Override
    public Comparable getMaximum() {
      return model.getMaximum();
    }
    
    @Override
    public void setMaximum(Comparable maximum) {
      model.setMaximum(maximum);
    }

    @Override
    public Comparable getMinimum() {
      return model.getMinimum();
    }

    @Override
    public void setMinimum(Comparable minimum) {
      model.setMinimum(minimum);
    }

    /**
     * Plain toString with no locale grouping, so the field never shows separators that the
     * filter's '[^\d.-]' check would reject. Null shows as empty text.
     */
    @Override
    public String valueToString(Object obj)
      throws ParseException {
      if (obj == null) return "";
      return obj.toString();
    }

    @Override
    protected DocumentFilter getDocumentFilter() {
      // One filter is created per formatter and reused for later lookups.
      if ( filter == null ) {
	filter = new OnlyNumbersFilter();
      }
      return filter;
    }

    private class OnlyNumbersFilter
    extends DocumentFilter {

	/*
	 * Only lets text through that still parses as a number
	 * of the formatter's value class.
	 */
      @Override
      public void replace(FilterBypass fb, int offset, 
			  int length, String text, 
			  AttributeSet attrs)
	throws BadLocationException {
        // Builds the text the edit would produce and checks it. Empty text, a lone "-" when
        // negatives are allowed, and "." or "-." for floating types are let through as typed.
        // Otherwise the parsed number replaces the whole document, so "007" becomes "7". Example
        // with an Integer spinner: "12" plus "3" at offset 2 becomes "123", with the caret at 3.
        boolean selectAll = false;
        JFormattedTextField ftf = getFormattedTextField();
        String curString = ftf.getText();
        String testString =
                new StringBuffer(curString).replace(
                            offset, offset+length, text).toString();
	if ("".equals(testString)) {
		super.replace(fb, offset, length, text, attrs);
                return;
	}
	// isNegative(null) is true, so a spinner without a minimum accepts a lone minus sign.
	if ("-".equals(testString) && isNegative((Number)
						model.getMinimum())) {
		super.replace(fb, offset, length, text, attrs);
			return;
	}
	// There is no return after this insert. The checks below still run, and parsing "." or "-."
	// fails, so the method returns with the bare point kept.
	if ((".".equals(testString) || ("-.".equals(testString))) &&
		(getValueClass() == Double.class ||
                 getValueClass() == Float.class)) {
		super.replace(fb, offset, length, text, attrs);
	}
        // Inserted text with any character other than a digit, '.' or '-' is dropped, which
        // includes pasted commas.
        if (text.matches("^.*[^\\d\\.-].*$")) {
           return;
        }
        // A minus sign is accepted only as the first character of the field.
        if (text.length() > 0 && text.charAt(0) == '-' && offset != 0) {
           return;
        }
        if (text.indexOf(".") != -1 &&
            getValueClass() != Double.class && 
            getValueClass() != Float.class) {
           return;
        }

        Number n = null;
        try {
          // Grouping commas already in the field are removed before parsing.
          String stripped = testString.replaceAll(",","");
          n = JVNumberSpinner.getTextNumber(
           stripped, ((NumberFormatter)ftf.getFormatter()).getValueClass());
        }
        catch (ParseException pe) {
          return;
        }
        // A negative result is refused when the minimum is zero or positive.
        if (isNegative(n) && !isNegative((Number)model.getMinimum())) {
           return;
        }

        super.replace(fb, 0, curString.length(), n.toString(), attrs);

        // If the spinner passed to the Formatter is instance of
        // JVNumberSpinner instance
        if (spinner instanceof JVNumberSpinner) {
          JVNumberSpinner spin = (JVNumberSpinner) spinner;
          // With emulation, the model follows each keystroke. Model errors are swallowed, so the
          // text may still show a number the model rejected.
          if (spin.getEmulateCommonNumberSpinner() && n != null) {
	      try {
			((SpinnerNumberModel)(spin.getModel())).setValue(n);
	      }
	      catch (Exception e) {}
          }
        }


        // grouping commas before the offset are dropped from the new text
        int commaOffset = count(testString.substring(0, offset), ',');
        // The caret goes after the inserted text, minus any commas before it that parsing removed.
        // Example: "1,234" with "5" typed at offset 5 gives "12345", and the caret moves to 5.
        ftf.getCaret().setDot((offset + text.length()) - commaOffset);
        if (selectAll) ftf.selectAll();
      }


      @Override
      public void remove(FilterBypass fb, int offset, 
			  int length)
	throws BadLocationException {

        // The deletion is always applied first. The later steps only decide whether the model
        // follows.
        super.remove(fb, offset, length);

        // A disabled spinner skips parsing and model updates.
        if (!spinner.isEnabled()) return;

        JFormattedTextField ftf = getFormattedTextField();
        String curString = ftf.getText();

        Number n = null;

        // Text that does not parse, such as a lone "-", is left as is. Empty text gives no number,
        // so the model keeps its value.
        if (curString.length() > 0) {
           try {
             n = JVNumberSpinner.getTextNumber(
                curString, ((NumberFormatter)ftf.getFormatter()).getValueClass());
           }
           catch (ParseException pe) {
              return;
           }
        }

        // If the spinner passed to the Formatter is instance of
        // JVNumberSpinner instance
        if (spinner instanceof JVNumberSpinner) {
	  boolean valueSet = false;
          JVNumberSpinner spin = (JVNumberSpinner) spinner;
          if (!valueSet && spin.getEmulateCommonNumberSpinner() && n != null) {
		try {
			((SpinnerNumberModel)(spin.getModel())).setValue(n);
			// Setting the model can rewrite the field, so the caret is put back at the point of
			// the deletion.
			ftf.getCaret().setDot(offset);
		}
		catch (Exception e) {}
          }
        }
      }

      /**
       * A null number counts as negative, which callers use to treat a missing minimum as allowing
       * negatives. Types other than the six wrappers checked here count as non-negative.
       */
      private boolean isNegative(Number n) {
	if (n == null) return true;
	if (n instanceof Integer &&
        ((Integer)(n)).compareTo(new Integer(0)) < 0) {
          return true;
	}
	else if (n instanceof Double &&
        ((Double)(n)).compareTo(new Double(0)) < 0) {
          return true;
	}
	else if (n instanceof Long &&
        ((Long)(n)).compareTo(new Long(0)) < 0) {
          return true;
	}
	else if (n instanceof Float &&
        ((Float)(n)).compareTo(new Float(0)) < 0) {
          return true;
	}
	else if (n instanceof Byte &&
        ((Byte)(n)).compareTo(new Byte((byte)0)) < 0) {
          return true;
	}
	else if (n instanceof Short &&
        ((Short)(n)).compareTo(new Short((short)0)) < 0) {
          return true;
	}

	return false;
     }
     /**
      * Counts occurrences of the character. A null string gives 0.
      */
     private int count(String s, char c) {
       int counter = 0;
       if (s == null) return counter;
    
       for (int i = 0; i < s.length(); i++) {
         if (s.charAt(i) == c) counter += 1;
       }
       return counter;
    }

    }
  }
    /**
     * Format used only for the plain range message. The allowed-values messages use fixed formats.
     */
    public String getInvalidNumberRangeMessage() {
	return invalidNumberRangeMessage;
    }

    public void setInvalidNumberRangeMessage(String invalidRangeMsg) {
	invalidNumberRangeMessage = invalidRangeMsg;
    }

    /**
     * Re-sends the text field's focus events with the spinner as source, so focus listeners on the
     * spinner see them.
     */
    class TextFieldFocusListener implements FocusListener {
    	@Override
    	public void focusGained(FocusEvent e) {
    		processFocusEvent( new FocusEvent(
                          JVNumberSpinner.this,
                          e.getID(),
                          e.isTemporary()));
    	}
    	@Override
    	public void focusLost(FocusEvent e) {
    		// Validation runs before focus loss is re-sent, so the model and lastValid are already
    		// updated. The error dialog, if any, appears later.
    		validateDisplayedText();
    		processFocusEvent( new FocusEvent(
                          JVNumberSpinner.this,
                          e.getID(),
                          e.isTemporary()));
    		}
    }

    /**
     * Enter validates the text, and the focus listener does the same when focus leaves the field.
     */
    class TextFieldKeyListener extends KeyAdapter {

    	@Override
    	public void keyPressed(KeyEvent e) {
    		int keyCode = e.getKeyCode();
    		if (keyCode == KeyEvent.VK_ENTER) {
    			// A passing check has already written the value through setValue. Committing then
    			// pushes the field value through the Editor's commitEdit before the owning table
    			// stops editing.
    			if (doValidate(getFormattedTextField().getText())) {
    			   if ( tableCellEditor != null) {
    				try {
    					commitEdit();
    				} catch(ParseException pe) {}
    				// A ParseException from the commit is ignored, so the cell editor is stopped
    				// anyway.
    				tableCellEditor.stopCellEditing();
    			   }
    			} else {
				// Validates again to build the error message and schedule the dialog.
				validateDisplayedText();
    			}
    		}
    	}
    }
}

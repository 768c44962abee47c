package vrts.common.utilities;

import java.awt.AWTError;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.TextListener;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

import vrts.shared.utilities.Debug;

///////////////////////////////////////////////////////////////////////////////
// CommonNumberSpinner This class is a specialized text field with an integer
// field and a pair of up and down arrow buttons. It behaves much like common
// combo controls available on most application dialogs.
///////////////////////////////////////////////////////////////////////////////

public class CommonNumberSpinner 
    extends JPanel
{
    public static int DEBUG_LEVEL = 128;

    // defaults
    public static final int DEFAULT_MINIMUM = 0;
    public static final int DEFAULT_MAXIMUM = 999999;
    public static final int DEFAULT_INCREMENT = 1;
    public static final int DEFAULT_COLUMNS = 5;

    private final static int DEFAULT_HEIGHT = 26;
    private final static int DEFAULT_WIDTH = 100;

    private int minimumValue = CommonNumberSpinner.DEFAULT_MINIMUM;
    private int maximumValue = CommonNumberSpinner.DEFAULT_MAXIMUM;

    private int width = DEFAULT_WIDTH;
    private int height = DEFAULT_HEIGHT;
    private int increment = CommonNumberSpinner.DEFAULT_INCREMENT;

    private boolean blankTextWhenDisabled = false;


    private GridBagLayout               gridBagLayout;

    // controls
    private SpinnerTextField inputField = null;
    CommonVerticalSpinnerControl spinner = null;

    // control state
    private int currentValue = 0;

    private TextListener textListener = null;

    /**
     * EventListenerList of listeners.
     */
    EventListenerList listenerList = new EventListenerList();

    /**
     * Event for listener notification;
     * lazily initialized.
     */
    private ChangeEvent changeEvent = null;

    // colors
    private final static Color 
        DISABLED_BACKGROUND_COLOR 
	= UIManager.getColor("ComboBox.disabledBackgroundColor");


    public CommonNumberSpinner(boolean blankTextWhenDisabled) {
        this(DEFAULT_MINIMUM, 
	     DEFAULT_INCREMENT, 
	     DEFAULT_COLUMNS,
             blankTextWhenDisabled);
    }


    /**
     * constructs a CommonNumberSpinner.
     */
    public CommonNumberSpinner() {
        this(DEFAULT_MINIMUM, 
	     DEFAULT_INCREMENT, 
	     DEFAULT_COLUMNS,
             false);
    }


    /**
     * constructs a CommonNumberSpinner.
     *
     * @param initialValue				The value to show,
     *                                                  limited to the minimum and maximum.
     * @param increment				The amount to increment with each button push
     * @param inputFieldWidth				The width of the number field in columns
     */
    public CommonNumberSpinner(
        int initialValue, 
        int increment, 
        int inputFieldWidth)
    {
        this( initialValue, increment, inputFieldWidth, false );
    }

    /**
     * 
     * @param initialValue				The value to show,
     *                                                  limited to the minimum and maximum.
     * @param increment				The amount to increment with each button push
     * @param inputFieldWidth				The width of the number field in columns
     * @param blankTextWhenDisabled				Shows a blank number field when
     * disabled.
     */
    public CommonNumberSpinner(
        int initialValue, 
        int increment, 
        int inputFieldWidth,
        boolean blankTextWhenDisabled)
    {
        super.setLayout(gridBagLayout = new GridBagLayout());

        inputField = new SpinnerTextField(inputFieldWidth);
        inputField.setBackground(Color.white);
        spinner = new CommonVerticalSpinnerControl();


        this.blankTextWhenDisabled = blankTextWhenDisabled;


        setMaximumValue(DEFAULT_MAXIMUM);
        setMinimumValue(DEFAULT_MINIMUM);
        setCurrentValue(initialValue);
        setIncrement(increment);
	setFocusable( false );

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);
        gridBagLayout.setConstraints(inputField, gbc);
        add(inputField);

        gbc.gridx = 1;
        gbc.weightx = 0.0;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gridBagLayout.setConstraints(spinner, gbc);
        add(spinner);

        Component glue = Box.createVerticalGlue();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.fill = GridBagConstraints.VERTICAL;
        gridBagLayout.setConstraints(glue, gbc);
        add(glue);

	// add a key listener to the input field to process key presses
	inputField.addKeyListener(new KeyAdapter() {
	    public void keyPressed(KeyEvent ke) {
		if (ke.getKeyCode() == KeyEvent.VK_UP) {
		    spinner.increment();

		} else if (ke.getKeyCode() == KeyEvent.VK_DOWN) {
		    spinner.decrement();
		}
	    }
	});

	// add an Adjustment Listener
	spinner.addAdjustmentListener(new AdjustmentListener() {
	    public void adjustmentValueChanged(AdjustmentEvent e) {  
		if (Debug.doDebug(DEBUG_LEVEL)) {
		    Debug.println(DEBUG_LEVEL, "CommonNumberSpinner scrollbar event: " +
				  e);
		}
		if (e.getAdjustable().equals(spinner)) {
		    int adjustment = e.getValue();
		    if (adjustment == getCurrentValue()) 
			beep();
		    else {
			int oldValue = currentValue;
			setCurrentValue(adjustment);
			notifyCurrentValueChanged(oldValue, currentValue);
		    }
		    inputField.requestFocus();
		}
	    }
	});
    }


    /**
     * Selects all the text in the part of the number spinner that allows for
     * user input.
     */
    public void selectAllText()
    {
        inputField.selectAll();
    }


    /**
     * Applies the textalignment to the text field of the CommonNumberSpinner.
     * @see javax.swing.JTextField#setHorizontalAlignment
     * @param alignment The horizontal alignment to apply to the text field of
     * the CommonNumberSpinner. LEFT, CENTER and RIGHT alignments are allowed.
     */
    public void setHorizontalAlignment(int alignment)
    {
        inputField.setHorizontalAlignment(alignment);
    }


    /**
     * Overridden to be a no-op.
     * You cannot set the layout of a CommonNumberSpinner.
     */
    public void setLayout(LayoutManager layout)
    {
    }



    /**
     * Sets the Spinner to a value, limited to the range
     * of minimum to maximum.
     *
     * @param value The number to display
*/
    public void setCurrentValue( int value )
    {
        value = Math.min(maximumValue, value);
        value = Math.max(minimumValue, value);
        currentValue = value;

        if (spinner.getValue() != value) {
            if (Debug.doDebug(DEBUG_LEVEL)) {
		Debug.println(DEBUG_LEVEL, "changing scrollbar value: " +
			value);
	    }
	    spinner.setValue( value );
        }
	if (Debug.doDebug(DEBUG_LEVEL)) {
	    Debug.println(DEBUG_LEVEL, "CommonNumberSpinner.setCurrentValue: new " +
			    "currentValue = " + value);
	}
        inputField.trustedSetText(String.valueOf(value));
    }


    /**
     * Gets the current value.
     *
     * @return the current value
     */
    public int getCurrentValue()
    {
        return currentValue;
    }


    /**
     * Set the increment for scrolling delta (via arrow keys,
     * arrow buttons or alt/page up/down). Defaults to 1.
     *
     * @param increment Delta for each up/down movement
     */
    public void setIncrement(int increment)
    {
        if (spinner != null) {
            spinner.setUnitIncrement( increment );
        }
        this.increment = increment;
    }


    /**
     * Gets the current increment for scrolling delta (via arrow keys,
     * arrow buttons or alt/page up/down). Defaults to 1.
     */
    public int getIncrement()
    {
        return increment;
    }


    /**
     * Sets the minimum Value of the Spinner
     *
     * @param minimum The new minimum value
     */
    public void setMinimumValue(int minimum)
    {
        spinner.setMinimum( minimum );
        this.minimumValue = minimum;

        // enforce requirement that current value >= minimumValue
        if ( getCurrentValue() < minimum ) {
            setCurrentValue( minimum );
        }
    }


    /**
     * Gets the minimum Value of the Spinner
     */
    public int getMinimumValue()
    {
        return minimumValue;
    }


    /**
     * Sets the maximum Value of the Spinner
     *
     * @param maximum The new maximum value
     */
    public void setMaximumValue(int maximum)
    {
        spinner.setMaximum( maximum );
        this.maximumValue = maximum;

        // enforce requirement that current value <= maximumValue
        if ( getCurrentValue() > maximum ) {
            setCurrentValue( maximum );
        }
    }


    /**
     * Gets the maximum Value of the Spinner
     */
    public int getMaximumValue()
    {
        return maximumValue;
    }


    /**
     * Sets the CommonNumberSpinner to be editable by the user
     *
     * @param editable Sets if the CommonNumberSpinner is editable or not
     */
    public void setEditable(boolean editable)
    {
        inputField.setEditable(editable);
    }


    /**
     * Sets the CommonNumberSpinner to be enabled
     *
     * @param enabled enable this control
     */
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);

        inputField.setEnabled(enabled);
        spinner.setEnabled(enabled);
        // do this here in case parent container changes color...
        inputField.setBackground(
            enabled ? Color.white : DISABLED_BACKGROUND_COLOR);

        // show or hide text
        if (blankTextWhenDisabled)
            inputField.trustedSetText(enabled ? Integer.toString(currentValue) : " ");
    }


    public void setBlankTextWhenDisabled(boolean blankTextWhenDisabled)
    {
        this.blankTextWhenDisabled = blankTextWhenDisabled;
    }


    /**
     * Sets the spinners focus
     */
    public void requestFocus()
    {
        if (inputField != null) {
            inputField.requestFocus();
        }
    }


    /**
     * Gets the current state of the editable property of the CommonNumberSpinner
     *
     * @return the current state of the editable property
     */
    public boolean isEditable()
    {
        return inputField.isEditable();
    }



    /**
     * Sets the number of columns that are on the CommonNumberSpinner
     *
     * @param columns The number of columns that are in the CommonNumberSpinner
     */
    public void setColumns(int columns)
    {
        inputField.setColumns(columns);
    }


    /**
     * Gets the number of columns that are on the CommonNumberSpinner
     *
     * @return The number of columns
     */
    public int getColumns()
    {
        return inputField.getColumns();
    }


    /**
     * Gets the preferred size of this object
     *
     * @return a Dimension with the preferred size of this object
     */
    public Dimension getPreferredSize()
    {
        Dimension d = new Dimension (width, height);
        Dimension dInputField = inputField.getPreferredSize();
        // controlbutton width
        d.width = Math.max(d.width, dInputField.width + 18);
        d.height = Math.max(d.height,
                            Math.max(dInputField.height, DEFAULT_HEIGHT));
	if (Debug.doDebug(DEBUG_LEVEL)) {
	    Debug.println(DEBUG_LEVEL, "CommonNumberSpinner.getPreferredSize returning: " +
			    d.width + ", " + d.height);
	}
        return d;
    }


    /**
    Sets the preferred size of this CommonNumberSpinner.
    Note, that the width and height are in pixels, while the columns
    in the text field used to put down digits may not precisely match.
    */
    public void setPreferredSize(Dimension d)
    {
         width = d.width; height = d.height;
    }


    /**
     * Gets the minimum size of this object
     *
     * @return a Dimension with the minimum size of this object
     */
    public Dimension getMinimumSize()
    {
        Dimension d = new Dimension (width, height);
        Dimension dInputField = inputField.getMinimumSize();
        d.width = Math.max(d.width, dInputField.width + 18);
        d.height = Math.max(d.height, dInputField.height);
	if (Debug.doDebug(DEBUG_LEVEL)) {
	    Debug.println(DEBUG_LEVEL, "CommonNumberSpinner.getMinimumSize returning: " +
		d.width + ", " + d.height);
	}
        return d;
    }


    /**
     * Adds the specified text listener to receive text events from this CommonNumberSpinner
     *
     * @param listener The text event listener that should receive events from this CommonNumberSpinner
     */
    public void addTextListener(TextListener listener)
    {
        textListener = AWTEventMulticaster.add(textListener, listener);
    }


    /**
     * Removes the specified text listener so that it no longer receives text events from this CommonNumberSpinner
     *
     * @param listener The text event listener that should be removed from receiving events from this CommonNumberSpinner
     */
    public void removeTextListener(TextListener listener)
    {
        textListener = AWTEventMulticaster.remove(textListener, listener);
    }


    /**
     * Adds a ChangeListener to the CommonNumberSpinner.
     * @param listener The ChangeListener to add
     * @see #removeChangeListener
     */
    public void addChangeListener(ChangeListener listener)
    {
        listenerList.add(ChangeListener.class, listener);
    }


    /**
     * Removes a ChangeListener from the CommonNumberSpinner.
     * @param listener The ChangeListener to remove
     * @see #addChangeListener
     */
    public void removeChangeListener(ChangeListener listener)
    {
        listenerList.remove(ChangeListener.class, listener);
    }


    /**
     * Notifies all listeners that have registered interest for
     * notification on this event type, if the value changed.
     * @param oldValue old value
     * @param newValue new value
     * @see EventListenerList
     */
    protected void notifyCurrentValueChanged(int oldValue, int newValue) {
        if (oldValue != newValue) {
            fireStateChanged();
        }
    }


    /**
     * Notifies all listeners that have registered interest for
     * notification on this event type. The event instance
     * is lazily created.
     * @see EventListenerList
     */
    protected void fireStateChanged()
    {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2) {
            if (listeners[i]==ChangeListener.class) {
                // Lazily create the event:
                if (changeEvent == null)
                    changeEvent = new ChangeEvent(this);
                ((ChangeListener)listeners[i+1]).stateChanged(changeEvent);
            }
        }
    }


    // attempt to beep
    private void beep() {
        try {
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            toolkit.beep();
        } catch (Exception ignore) {
        } catch (AWTError ignore) {
        }
    }


    private class SpinnerTextField extends JTextFieldFix
    {
        SpinnerTextField thisTF = null;
	boolean	dontCheckInsert = false;
	boolean	dontCheckRemove = false;

        SpinnerTextField(int cols) {
            super(cols);
            thisTF = this;
        }

        public boolean isFocusable() {
            return isEnabled();
        }


        public void replaceSelection(String content)
        {
            boolean okToContinue = false;
            try {
                Integer.parseInt(content);
                okToContinue = true;
            } catch (NumberFormatException ex) {
            }
            if (okToContinue) {
		dontCheckRemove = true;
                super.replaceSelection(content);
		dontCheckRemove = false;
            }
        }

	public void trustedSetText( String t )
	{
	    dontCheckInsert = true;
	    dontCheckRemove = true;
	    super.setText( t );
	    dontCheckInsert = false;
	    dontCheckRemove = false;
	}

        protected Document createDefaultModel() {
            return new SpinnerDocument();
        }


        private class SpinnerDocument extends PlainDocument
        {
            public void insertString(int offs, String str, AttributeSet a)
                                                    throws BadLocationException
            {
		if ( dontCheckInsert ) {
		    super.insertString(offs, str, a);
		    return;
		}

		String useStr = str;

                boolean okToContinue = false;
                thisTF.getText();
                int oldValue = currentValue;
                try {
                    Integer.parseInt(str);
                    okToContinue = true;
                } catch (NumberFormatException ex) {
                }

                // non-numeric input is replaced by the current value
                if (!okToContinue) {
		    useStr = Integer.toString(currentValue);
                }

                super.insertString(offs, useStr, a);

                // check if the value is ok
                String newText = thisTF.getText();
                try {
                    int newValue = Integer.parseInt(newText);
                    if (newValue < minimumValue)
                        currentValue = minimumValue;
                    else if (newValue > maximumValue)
                        currentValue = maximumValue;
                    else
                        currentValue = newValue;
                    spinner.setValue(currentValue);
                    if (currentValue != newValue) {
                        thisTF.trustedSetText(Integer.toString(currentValue));
                        thisTF.selectAll();
                    }

                } catch (NumberFormatException ignore) {
                }

                notifyCurrentValueChanged(oldValue, currentValue);
            }


            public void remove(int offs, int len)
                                            throws BadLocationException
            {
                super.remove(offs, len);

		if (dontCheckRemove) return;


                // check if the value is ok
                String newText = thisTF.getText();
                int newValue = maximumValue;
                int oldValue = currentValue;
                if (newText.length() == 0)
                    currentValue = minimumValue;
                else {
                    try {
                        newValue = Integer.parseInt(newText);
                        if (newValue < minimumValue) {
                            currentValue = minimumValue;
                        } else if (newValue > maximumValue) {
                            currentValue = maximumValue;
                        } else
                            currentValue = newValue;
                    } catch (NumberFormatException ignore) {
                    }
                }
                spinner.setValue(currentValue);
                if (currentValue != newValue) {
                    thisTF.trustedSetText(Integer.toString(currentValue));
                    thisTF.selectAll();
                }

                notifyCurrentValueChanged(oldValue, currentValue);
            }
        }

    }

}

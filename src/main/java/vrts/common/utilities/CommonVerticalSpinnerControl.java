/*
 * Shows an up and a down image button stacked in a two-row grid and keeps an int value that the
 * buttons step by unitIncrement within minimum and maximum. Each click changes the value, clamps
 * it, then sends an AdjustmentEvent carrying the new value to every listener in the
 * AWTEventMulticaster chain. setValue and the range setters change state silently without firing
 * events, and the range setters do not reclamp the current value. Block increment and visible
 * amount are fixed at 1 and their setters do nothing. The panel reports 18 by 26 as its minimum,
 * maximum and preferred size.
 */
package vrts.common.utilities;

import java.awt.AWTEventMulticaster;
import java.awt.Adjustable;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JPanel;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.Debug;

/**
 * A vertical spinner control for increment and decrement an int value.
 */
class CommonVerticalSpinnerControl extends JPanel implements Adjustable, LocalizedConstants {
    /**
     * Debug flag, shared with CommonNumberSpinner.
     */
    public static int DEBUG_LEVEL = CommonNumberSpinner.DEBUG_LEVEL;

    /**
     * The width of the CommonVerticalSpinnerControl
     */
    public static final int WIDTH = 18;

    /**
     * The height of the CommonVerticalSpinnerControl
     */
    public static final int HEIGHT = 26;


    /**
     * Created in the constructor and enabled or disabled together with the panel.
     */
    private CommonImageButton up;
    private CommonImageButton down;

    /**
     * The range defaults to 0 to 0, so until setMaximum and setMinimum are called every click or
     * setValue leaves the value at 0.
     */
    private int unitIncrement = 1;
    private int maximum = 0;
    private int minimum = 0;
    private int value = 0;

    /**
     * Head of the listener chain built by AWTEventMulticaster; null when no listener is
     * registered, which notifyAdjustmentListeners checks before building an event.
     */
    AdjustmentListener adjustmentListener = null;

    protected CommonVerticalSpinnerControl() {
        setLayout(new GridLayout(2,1));
	// Neither the panel nor its buttons take keyboard focus, so clicking the arrows does not move
	// focus away from whichever component holds it.
	setFocusable(false);

        up = new CommonImageButton();
	up.setFocusable(false);
//TODO: Image names
        up.setImage(URL_GF_upbutton);
        up.setDefaultCapable(false);
	up.setBorder(3, 3, 3, 3);

        down = new CommonImageButton();
	down.setFocusable(false);
//TODO: Image names
        down.setImage(URL_GF_downbutton);
        down.setDefaultCapable(false);
	down.setBorder(3, 3, 3, 3);

        add(up);
        add(down);

        // Each button only calls increment or decrement; all clamping and event dispatch happen
        // there, on the thread that delivers the action event.
        up.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    if (Debug.doDebug(DEBUG_LEVEL)) {
                        Debug.println(DEBUG_LEVEL, "CommonVerticalSpinnerControl up button");
                    }
                    increment();
                }
            });

        down.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    if (Debug.doDebug(DEBUG_LEVEL)) {
                        Debug.println(DEBUG_LEVEL, "CommonVerticalSpinnerControl down button");
                    }
                    decrement();
                }
            });
    }

    //---------------------------------------------------------------------//
    //---   Non-Complying Event Model Methods                             ---//
    //---------------------------------------------------------------------//

    void increment() {
        // Adds the step and clamps only to the upper bound: with value 9, unitIncrement 2 and
        // maximum 10, the sum 11 is cut to 10. Listeners still get an event even when the value
        // was already at the limit.
        value += unitIncrement;
        value = Math.min(value, maximum);
        notifyAdjustmentListeners(AdjustmentEvent.UNIT_INCREMENT);
    }

    void decrement() {
        // Subtracts the step and clamps only to the lower bound: with value 1, unitIncrement 2 and
        // minimum 0, the result -1 becomes 0.
        value -= unitIncrement;
        value = Math.max(value, minimum);
        notifyAdjustmentListeners(AdjustmentEvent.UNIT_DECREMENT);
    }

    //---------------------------------------------------------------------//
    //---  Adjustable methods                                             ---//
    //---------------------------------------------------------------------//

    /*
     * Sets the slider to the specified value
     */
    public void setValue(int value) {
        // Clamps to maximum first and then to minimum, so if minimum exceeds maximum the minimum
        // wins: with maximum 5, minimum 8 and value 3, the stored value is 8. No event is fired.
        value = Math.min(value, maximum);
        value = Math.max(value, minimum);
        this.value = value;
    }

    /*
     * Gets the current slider value
     */
    public int getValue() {
        return this.value;
    }

    /*
     * Gets the current value of unit increment
     */
    public int getUnitIncrement() {
        return this.unitIncrement;
    }

    /*
     * Sets the unit increment
     */
    public void setUnitIncrement(int unitIncrement) {
        this.unitIncrement = unitIncrement;
    }

    /*
     * Gets the Adjustable object's orientation
     */
    public int getOrientation() {
        return Adjustable.VERTICAL;
    }

    /*
     * Gets the maximum slider value
     */
    public int getMaximum() {
        return this.maximum;
    }

    /*
     * Sets the maximum slider value
     */
    public void setMaximum(int maximum) {
        // The current value is not reclamped to the new bound; it comes back into range only at
        // the next click or setValue.
        this.maximum = maximum;
    }

    /*
     * Gets the minimum slider value
     */
    public int getMinimum() {
        return this.minimum;
    }

    /*
     * Sets the minimum slider value
     */
    public void setMinimum(int minimum) {
        this.minimum = minimum;
    }

    /*
     * Sets the block increment
     */
    public void setBlockIncrement(int blockIncrement) {
    }

    /*
     * Gets the current value of block increment
     */
    public int getBlockIncrement() {
        return 1;
    }

    /*
     * Sets the current visible amount
     */
    public void setVisibleAmount(int visible) {
    }

    /*
     * Gets the current value of visable amount
     */
    public int getVisibleAmount() {
        return 1;
    }

    public void setEnabled(boolean enabled) {
        // JPanel does not pass its enabled state on to its children, so both buttons are set
        // explicitly.
        super.setEnabled(enabled);
        up.setEnabled(enabled);
        down.setEnabled(enabled);
    }

    //---------------------------------------------------------------------//
    //---  Component methods                                              ---//
    //---------------------------------------------------------------------//

    /**
     * Returns the fixed size of the CommonVerticalSpinnerControl.
     *
     * @return Dimension object of size WIDTH x HEIGHT
     */
    public Dimension getMinimumSize() {
        // All three size methods return the same fixed WIDTH by HEIGHT, so layout managers cannot
        // stretch or shrink the control.
        if (Debug.doDebug(DEBUG_LEVEL)) {
            Debug.println(DEBUG_LEVEL, "CommonVerticalSpinnerControl.getMinimumSize called: " + WIDTH + ", " + HEIGHT);
        }
        return new Dimension(WIDTH, HEIGHT);
    }

    /**
     * Returns the fixed size of the CommonVerticalSpinnerControl.
     *
     * @return Dimension object of size WIDTH x HEIGHT
     */
    public Dimension getMaximumSize() {
        if (Debug.doDebug(DEBUG_LEVEL)) {
            Debug.println(DEBUG_LEVEL, "CommonVerticalSpinnerControl.getMaximumSize called: " + WIDTH + ", " + HEIGHT);
        }
        return new Dimension(WIDTH, HEIGHT);
    }

    /**
     * Returns the fixed size of the CommonVerticalSpinnerControl.
     *
     * @return Dimension object of size WIDTH x HEIGHT
     */
    public Dimension getPreferredSize() {
        if (Debug.doDebug(DEBUG_LEVEL)) {
            Debug.println(DEBUG_LEVEL, "CommonVerticalSpinnerControl.getPreferredSize called: " + WIDTH + ", " + HEIGHT);
        }
        return new Dimension(WIDTH, HEIGHT);
    }


// TODO: May need to call adjustmentListeners.valueChanged(adjustmentEvent);
// TODO: when a value is changed internally
    // Notify adjustment listeners that we have changed
    void notifyAdjustmentListeners(int type) {
        if (adjustmentListener != null) {
            // ADJUSTMENT_FIRST is the same id as ADJUSTMENT_VALUE_CHANGED; type tells listeners
            // whether the change was a unit increment or decrement, and the event carries the
            // value after clamping.
            AdjustmentEvent adjustmentEvent = new AdjustmentEvent(this, AdjustmentEvent.ADJUSTMENT_FIRST, type, value);
            adjustmentListener.adjustmentValueChanged(adjustmentEvent);
        }
    }

    public void addAdjustmentListener(AdjustmentListener l) {
        // add and remove return the new chain head, which is the single listener itself when only
        // one is registered and null once the last one is removed.
        adjustmentListener = AWTEventMulticaster.add(adjustmentListener, l);
    }

    public void removeAdjustmentListener(AdjustmentListener l) {
        adjustmentListener = AWTEventMulticaster.remove(adjustmentListener, l);
    }
}

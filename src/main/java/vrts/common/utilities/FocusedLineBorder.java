/*
 * Swaps a LineBorder's color between the constructor's color and a shared highlight color as a
 * watched component gains and loses focus, then repaints the bordered component so the change
 * shows. Only the four-argument constructor forms attach the focus listener. The other
 * constructors give a plain border that changes only through setHighlight.
 */
package vrts.common.utilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

/**
 * A LineBorder which changes color when one of its components
 * gain or loses focus
 */
public class FocusedLineBorder extends LineBorder implements FocusListener 
{
    /**
     * Read once from the look-and-feel defaults when the class loads, and shared by every
     * instance.
     */
    private static Color HIGHLIGHT_COLOR = UIManager.getDefaults().getColor("activeCaptionBorder");		
	Color nonFocusedColor = null;
	JComponent borderedComponent=null;

	public FocusedLineBorder(Color c, int thickness)
	{
		super(c, thickness); 
		nonFocusedColor = c;
	}
	public FocusedLineBorder(Color c)
	{
		this(c, 1);
	}

	/** 
	 * @param c the color used for the border
	 * @param focusedComponent the Component whose focus changes color
	 * @param borderedComponent The JComponent that is surrounded by 
	 * the border. This component will be repainted when the border
	 * highlight changes.
	 */
	public FocusedLineBorder(Color c, Component focusedComponent, 
									JComponent borderedComponent) 
	{
		this(c, 1, focusedComponent, borderedComponent);
	}
	/** 
	 * @param c the color used for the border
	 * @param thickness the border thickness
	 * @param focusedComponent the Component whose focus changes color
	 * @param borderedComponent The JComponent that is surrounded by 
	 * the border. This component will be repainted when the border
	 * highlight changes.
	 */
	public FocusedLineBorder(Color c, int thickness, Component focusedComponent, 
									JComponent borderedComponent) 
	{
		this(c, thickness);
		focusedComponent.addFocusListener(this);
		this.borderedComponent = borderedComponent;
	}

    /**
	 * set or clear the border's highlight
	 * @param tf true to highlight
	 */
    public void setHighlight(boolean tf)
	{
		// Changes only LineBorder's lineColor; the caller must repaint for the change to show.
		if (tf)
			lineColor = HIGHLIGHT_COLOR;
		else
			lineColor = nonFocusedColor;
	}

	/**
	 * Implementation of FocusListener
	 */
	public void focusGained(FocusEvent e)
	{
		// Temporary focus changes leave the highlight as it is. Without a bordered component,
		// focus events are ignored entirely.
		if ((borderedComponent != null) && (! e.isTemporary()))
		{
			setHighlight(true);
			borderedComponent.repaint();
		}
	}	

	/**
	 * Implementation of FocusListener
	 */
	public void focusLost(FocusEvent e)
	{
		if ((borderedComponent != null) && (! e.isTemporary()))
		{
			setHighlight(false);
			borderedComponent.repaint();
		}
	}	
}

package vrts.common.utilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;

import vrts.shared.utilities.Debug;

/**
 * The CommonImageButton class extends javax.swing.JButton.
 *
 * This class adds graphic functionality to the button.
 * Features include: Adding graphics to a button, creating mouseOver 
 * effect, and creating 3D border effects.
 */

public class CommonImageButton extends JButton implements Serializable {

    /**
    * The button text orientation style to be vertical.
    */
    public static final int VERTICAL = 1;
    
    /**
    * The button text orientation style to be horizontal.
    */
    public static final int HORIZONTAL = 2;

    /**
    * The button border visibility style to be displayed only when the mouse is over it.
    */
    public static final int BORDER_MOUSEOVER = 3;
    
    /**
    * The button border visibility style to be always displayed .
    */
    public static final int BORDER_ALWAYS = 4;
    
    /**
    * The button border visibility style to be never displayed .
    */
    public static final int BORDER_NEVER = 5;
    
    /**
    * The button border appearance style to be a solid line.
    */
    public static final int BORDER_LINE = 6;
    
    /**
    * The button border appearance style to produce no visible border, though space is reserved .
    */
    public static final int BORDER_NONE = 7;
    
    /**
    * The button border appearance style to be a simple 3D border.
    */
    public static final int BORDER_ETCHED = 8;
    
    /**
    * The button border appearance style to be given a 3D beveled.
    */
    public static final int BORDER_BEVELED = 9;
    
    private String button_text;
    private Border border;
    private Border pressedBorder ;
    private Border mouseExitBorder;

    private Icon defaultIcon = null;
    private Icon pressedIcon = null;

    private int alignment = VERTICAL;
    private int borderStyle = BORDER_BEVELED;
    private int borderVisibility = BORDER_ALWAYS;
    private int borderWidth = 1;
    private static int borderInsetWidth = 5;
    private Color borderColor = Color.black;

    private boolean mouseInside = false;

    private boolean mouseIsPressed = false;
    private Insets verticalPadding = null;
    private Insets horizontalPadding = null;
    private String key = "";

    private Color textColor = Color.black;
    private Color mouseoverForeground = Color.black;

    public CommonImageButton() {
            super();
    }
	/**
         * Construct a button from a url
         */
    public CommonImageButton( URL the_url ) {
        super( new ImageIcon( the_url ) );
    }
     /**
     * Construct a button from text, use defaults for padding
     */
    public CommonImageButton(String text) {
        super(text);

        LookAndFeel laf = UIManager.getLookAndFeel();
        if( (laf != null) &&
            ( (laf.getID().equals("Motif")) ||
              (laf.getID().equals("CDE/Motif")) ) )
        {
            
            setBorder(5,5,5,7);
        }
    }

    public CommonImageButton(String text, Icon icon) {
        super(text, icon);
    }
     /**
     * Construct a button from a URL and text
     */
    public CommonImageButton( URL the_url, String str ) {
            super(str, ((the_url != null) ? new ImageIcon( the_url ) : null) );
    }

    /**
    * Called when instantiated with text
    */
    protected void init(String text, Icon icon) {
        super.init( text, icon);

        LookAndFeel laf = UIManager.getLookAndFeel();
        if( (laf != null) &&
            ( (laf.getID().equals("Motif")) ||
              (laf.getID().equals("CDE/Motif")) ) )
        {
          border = new CompoundBorder(new CommonButtonBorder(),
                                      new EmptyBorder(10, 10, 10, 10));
          setBorder(border);
          border = new CompoundBorder(new CommonButtonBorder(),
                                      new EmptyBorder(borderInsetWidth,borderInsetWidth,
                                                      borderInsetWidth,borderInsetWidth ));
        }
        else {
          border = getBorder();
        }

        setAlignment(VERTICAL);
    }

    /**
    * Prints the message passed in with a debug message
    */
    private void debugPrint(String msg) {
        Debug.println(512, "CommonImageButton-> " + msg);
    }

    /**
     * Sets look and feel of this button to produce a similar look and feel to that of a button in 
     * the toolbar.
     */
    public void setDefaultToolBarButtonLAF() {
        setPadding( new Insets( 1, 1, 1, 1 ) );
        setTextVisible( false );
        setBorderStyle( BORDER_BEVELED );
        setBorderVisibility( BORDER_MOUSEOVER );
        setMnemonic( 0 );
        setFocusable( false );
    }

    /**
    * Set the foreground color for buttons with
    * <code>BORDER_MOUSEOVER</code> for their border visibility.
    */
    public void setMouseOverForeground( Color color ) {

        mouseoverForeground = color;
    }

    /**
    * Query the foreground color for buttons with
    * <code>BORDER_MOUSEOVER</code> for their border visibility.
    */
    public Color getMouseOverForeground() {

        return mouseoverForeground;
    }
    /**
    * Set the image button's text alignment.
    * 
    * The valid settings are:
    * <ul>
    *     <li><code>VERTICAL</code> - the text appears at the bottom of the image.</li>
    *     <li><code>HORIZONTAL</code> - the text appears to the right of the image.</li>
    * </ul>
    * The default <code>CommonImageButton</code> text alignment is <code>VERTICAL</code>.
    *
    * @param how   The text alignment.
    */
    public void setAlignment(int how) {
        if (how == HORIZONTAL) {
            setVerticalTextPosition(CENTER);
            setHorizontalTextPosition(RIGHT);
            setMargin(horizontalPadding);
            alignment = HORIZONTAL;
        }
        else if (how == VERTICAL) {
            setVerticalTextPosition(BOTTOM);
            setHorizontalTextPosition(CENTER);
            setMargin(verticalPadding);
            alignment = VERTICAL;
        }
        else {
            debugPrint("setAlignment(" + how + ") ERROR - invalid alignment");
        }
    }

    /**
    * Return the image button's text alignment.
    */
    public int getAlignment() {
        return alignment;
    }

    /**
    * Set the image button's enabled image.
    * @param	the_url	The image button's enabled icon. 
    */
    public void setImage(URL the_url) {
            setEnabledImage(the_url);
    }

    /**
    * Set the image button's mouseOver image.
    *
    * This method, if called after the <code>setImage()</code> method, 
    * means that the button is to have a mouse over-image effect. 
    * This effect consists of different images for the normal (when not active)
    * and active states of the button.
    *
    * @param url   The URL of the image displayed when the button
    *               is in the "active" (mouse is over the button)
    *               state.
    */
    public void setMouseOverImage(URL url) {
            if (url != null) {
                setRolloverIcon(new ImageIcon(url));
            }
    }

    /**
    * Set the image button's disabled image.
    *
    * @param	url	The image button's disabled icon.
    */
    public void setDisabledImage(URL url) {
            if (url != null) {
                setDisabledIcon(new ImageIcon(url));
            }
    }

    /**
    * Set the image button's enabled image.
    *
    * This is the image displayed when the button
    * is in the "normal" (mouse is not over the button)
    * state.
    *
    * @param url   The enabled icon.
    */
    public void setEnabledImage(URL url) {
            if (url != null) {
                defaultIcon = new ImageIcon(url);
                setIcon(defaultIcon);
            }
    }

    /**
    * Set the image button's pressed image.
    * @param	the_url	The pressed icon.
    */
    public void setPressedImage(URL the_url) {
            if (the_url != null) {
                setPressedIcon(new ImageIcon(the_url));
            }
    }

    /**
    * Set whether text should be displayed on the button.
    * @param onOff The dislay text flag
    */
    public void setTextVisible(boolean onOff) {
        if (onOff) {
         super.setText( button_text) ;
       } else {
         super.setText( null ) ;
       }
    }

    /**
    * Should text be displayed on the button?
    * @return The display text flag
    */
    public boolean isTextVisible() {
        String text = getText();
        if (text == null || text.trim().equals("")) {
            return false;
        }
        return true;
    }

    /**
    * Set the button's border style.
    * 
    * The valid settings are:
    * <ul>
    *     <li><code>BORDER_ETCHED</code> - the border will appear as an etched line.</li>
    *     <li><code>BORDER_BEVELED</code> - the border will appear 3-dimensional.</li>
    *     <li><code>BORDER_LINE</code> - the border will appear as a solid line.</li>
    *     <li><code>BORDER_NONE</code> - the border will appear as nothing 
    *	it will exist, but be transparent.</li>
    * </ul>
    * The default <code>CommonImageButton</code> border style is <code>BORDER_BEVELED</code>.
    *
    * @param style The border style.
    */
    public void setBorderStyle(int style) {
        if (borderStyle == style) {
            return;
        }
        if (style == BORDER_BEVELED) {
            border = new CompoundBorder(new BevelBorder(BevelBorder.RAISED),
                                 new EmptyBorder(borderInsetWidth,borderInsetWidth,
                                                 borderInsetWidth,borderInsetWidth ));
        }
        else if (style == BORDER_ETCHED) {
            border = new EtchedBorder();
        }
        else if (style == BORDER_NONE) {
            border = new EmptyBorder(borderInsetWidth,borderInsetWidth,
                                     borderInsetWidth,borderInsetWidth);
        }
        else if (style == BORDER_LINE) {
            border = new LineBorder(borderColor, borderWidth);
        }
        else {
            debugPrint("setBorderStyle(" + style + ") ERROR - invalid style");
            return;
        }

        if (borderVisibility == BORDER_ALWAYS ||
            (borderVisibility == BORDER_MOUSEOVER && mouseInside)) {
  
          setBorder(border);
        }

        borderStyle = style;
    }

    /**
    * Return the button's border style.
    */
    public int getBorderStyle() {
        return borderStyle;
    }

    /**
     * Set the border width in pixels.  Only applicatble if border is <code>BORDER_LINE</code>.
     *
     * @param pixels   The border width in pixels
     */
    public void setBorderWidth(int pixels) {
        if (pixels < 0) {
            return;
        }
        borderWidth = pixels;
        if (borderStyle == BORDER_LINE) {
            border = new LineBorder(borderColor, borderWidth);
            if (getBorderVisibility() == BORDER_ALWAYS) {
                setBorder(border);
            }
        }
    }

    /**
     * Return the border's width in pixels.
     */
    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * Return the value indicating the conditions under which the
     * border is visible (mouse over, always, never).
     *
     */
    public int getBorderVisibility() {

        return( borderVisibility);
    }

    /**
     * Set the condition under which the border will be visible.
     *
     * The valid settings are:
     * <ul>
     *     <li><code>BORDER_MOUSEOVER</code> - the border will be visible only when the mouse pointer is over the button.</li>
     *     <li><code>BORDER_ALWAYS</code> - the border will always be visible.</li>
     *     <li><code>BORDER_NEVER</code> - the border will never be visible.</li>
     * </ul>
     * The default is <code>BORDER_ALWAYS</code>.
     * @param when the condition
     */
    public void setBorderVisibility(int when) {
        if (when == BORDER_NEVER) {
            setBorder(new EmptyBorder(borderInsetWidth,borderInsetWidth,
                                      borderInsetWidth,borderInsetWidth ));
        }
        else if (when == BORDER_ALWAYS) {
            setBorder(border);
        }
        else if (when == BORDER_MOUSEOVER) {
            if (mouseExitBorder == null) {
                mouseExitBorder =
                    new MouseExitBorder(borderInsetWidth,borderInsetWidth,
                                        borderInsetWidth,borderInsetWidth);
            }
            setBorder(mouseExitBorder);
        }
        else {
            debugPrint("setBorderVisibility(" + when + ") ERROR -  invalid visibility");
            return;
        }
        borderVisibility = when;
    }

    /**
     * Set the border's color. Only applicable of border is <code>BORDER_LINE</code>.
     *
     * @param color The color
     */
    public void setBorderColor(Color color) {

       borderColor = color;
       if (borderStyle == BORDER_LINE) {
            setBorder(new LineBorder(borderColor, borderWidth));
       }
    }

    /**
    * Return the border's color.
    */
    public Color getBorderColor() {
        return borderColor;
    }

    /**
     * Set the icon and text margins.
     *
     * @param top The top margin in pixels.
     * @param right The right margin in pixels.
     * @param bottom The bottom margin in pixels.
     * @param left The left margin in pixels.
     */
    public void setBorder(int top, int left, int bottom,
                          int right) {

        border = new CompoundBorder(new CommonButtonBorder(),
                                    new EmptyBorder(top, left, bottom, right));
        setBorder(border);
    }

    /**
     * Set the margins when the button is pressed.
     *
     * @param top The top margin in pixels.
     * @param right The right margin in pixels.
     * @param bottom The bottom margin in pixels.
     * @param left The left margin in pixels.
     */
    public void setPressedBorder(int top, int left, int bottom,
                                 int right) {

        border = new CompoundBorder(new CommonButtonBorder(),
                                    new EmptyBorder(top, left, bottom, right));
        pressedBorder = border;
     }

    /**
    * Set the button's text.
    *
    * @param the_text The button's text.
    */
    public void setText( String the_text ) {
        if (the_text != null) {

            // Strip the mnemonic marker from the text; the mnemonic is set
            // only when the text carries one, otherwise it is cleared.
            AccessibilityHelper altGrabHelper = new AccessibilityHelper( the_text );
            if ( altGrabHelper.hasText() ) {
                the_text = altGrabHelper.getText();
            }
            button_text = the_text;
            super.setText( the_text );

            if ( altGrabHelper.hasMnemonic() ) {
                setMnemonic( altGrabHelper.getMnemonic() );
            } else if ( getMnemonic() != 0 ) {
                setMnemonic( 0 );
            }
            // Free helper object.
            altGrabHelper = null;

        } else {
            super.setText( null );
            button_text = null;
        }
    }

    public String getText() {
       return super.getText();
    }

    /**
    * Set the image button's horizontal padding.
    */
    public void setHorizontalPadding(Insets paddings) {
        horizontalPadding = paddings;
        if (getAlignment() == HORIZONTAL) {
            setMargin(paddings);
        }
    }

    /**
    * Set the image button's vertical padding.
    */
    public void setVerticalPadding(Insets paddings) {
        verticalPadding = paddings;
        if (getAlignment() == VERTICAL) {
            setMargin(paddings);
        }
    }

    /**
    * Set the padding to be used for vertical and horizontal
    * button orientations.
    */
    public void setPadding(Insets paddings) {
        horizontalPadding = verticalPadding = paddings;
        setMargin(paddings);
    }


    /**
    * Enabling/disabling event processing
    */
    public void setEnabled(boolean strip) {
        super.setEnabled(strip);
        if (!strip && mouseInside) {

            if (mouseoverForeground != textColor) {
                setForeground(textColor);
            }

            if(!isPressed() && borderVisibility == BORDER_MOUSEOVER) {
		setBorder(new EmptyBorder(borderInsetWidth,borderInsetWidth,
                                          borderInsetWidth,borderInsetWidth ));
            }
        }
    }

    /**
    * Returns the component this button wraps, which is the button itself.
    */
    public Object getNative() {
        return this;
    }

    /**
     * Sets the key for this button.
     *
     * @param  the_key The key for this button.
     */
    public void setKey( String the_key ) {
        key = the_key;
    }

    /**
     * Gets the key for this button.
     *
     * @return key The key for this button.
     */
    public String getKey() {
        return key;
    }

    /**
     * Redispatch the passed in <code>ActionEvent</code> to the superclass
     * which will in turn fire it off to the listeners.  Used by
     * proxies which use this button to fire other buttons.
     */
    public void redispatch(ActionEvent e) {
            fireActionPerformed(e);
    }


    /**
    * Indicates if the button is pressed by calling
    * its setter method.
    * @param onOff If true, the button is marked as
    *              pressed. If false, the button is marked
    *              as not pressed.
    */
    public void setPressed(boolean onOff) {

        if (onOff) {
            defaultIcon = getIcon();
            pressedIcon = getPressedIcon();
            if (pressedIcon != null) {
                setIcon(pressedIcon);
            }
            if (pressedBorder == null) {
                pressedBorder = new CompoundBorder(new BevelBorder(BevelBorder.LOWERED),
                                            new EmptyBorder(0, 3, 0, 3));
            }
            setBorder(pressedBorder);
        }
        else {
            if (defaultIcon != null) {
                setIcon(defaultIcon);
            }
            if (!mouseInside &&
                borderVisibility == BORDER_MOUSEOVER) {
		
		setBorder(mouseExitBorder);
            }
	    else {
		setBorder(border);
	    }
        }

        mouseIsPressed = onOff;
        paint(getGraphics());
    }

    /**
    * Return whether the button is pressed, i.e. depressed
    * or not.
    */
    public boolean isPressed() {
        return mouseIsPressed;
    }

    /**
    * Set button properties given the specified configuration
    * 
    * @param a the action configured for the button
    */
    protected void configurePropertiesFromAction(Action a) {

        super.configurePropertiesFromAction( a );

        // Get the standard default mnemonic key.
        Integer key = (Integer) a.getValue( Action.MNEMONIC_KEY );

        // Set mnemonic AFTER text has been set if text sets mnemonic.
        if (key != null) {
            setMnemonic( key.intValue() );
        }
    }  // End of method.

    /**
    * Shows the border and the mouse-over foreground while the pointer is
    * over a button with <code>BORDER_MOUSEOVER</code> border visibility.
    */
    protected void processMouseEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_ENTERED || e.getID() == MouseEvent.MOUSE_EXITED) {
            mouseInside = (e.getID() == MouseEvent.MOUSE_ENTERED);
            if (isEnabled() && borderVisibility == BORDER_MOUSEOVER) {
                if (mouseInside) {
                    textColor = getForeground();
                }
                setForeground(mouseInside ? mouseoverForeground : textColor);
                if (!isPressed()) {
                    setBorder(mouseInside ? border : mouseExitBorder);
                }
            }
        }
        super.processMouseEvent(e);
    }

    /**
    * Inner class for the button border.
    */
    class CommonButtonBorder extends AbstractBorder {
        Insets insets = new Insets( 0, 0, 0, 0 );
	
        //--METAL LOOK AND FEEL COLOR OBJECTS--
	private Color controlFocus = UIManager.getColor("activeCaptionBorder");
	private Color controlShadow = UIManager.getColor("controlShadow");
	private Color lightShadow = UIManager.getColor("controlLtHighlight");
	private Color controlHighlight = UIManager.getColor("controlHighlight");
	
     	// A button will only be drawn pressed if it's pressed and armed.
	// The exception to this rule is a CommonImageButton, whose own
	// pressed state decides the pressed look.
     	public void paintBorder(Component c, Graphics g, int x, int y,
                                int w, int h) {
            boolean isPressed = false;
            boolean isFocused = false;
            boolean isDefault = false;
            if (c instanceof AbstractButton) {
                AbstractButton b = (AbstractButton) c;
                ButtonModel model = b.getModel();
                if( (c instanceof CommonImageButton) ) {
                    isPressed = ((CommonImageButton)c).isPressed();
                }
                else {
                    isPressed = (model.isArmed() && model.isPressed());
                }
            	isFocused = b.hasFocus();
            	if (b instanceof JButton) {
                    isDefault = ((JButton) b).isDefaultButton();
			    }
			}
			if (isDefault) {
          		//paint border based on the state of the button
            	if (isFocused) {
                    g.setColor(controlFocus);
                    //draw the outer border of the default button
		    g.drawRect(x, y, w - 1, h - 1);
                    isFocused = false;
                }
            
	        g.setColor(controlShadow);
                g.drawLine((x + 3),(y + 3),(x + 3),(y + h - 5)); 	//left outer
                g.drawLine((x + 3),(y + 3),(x + w - 5),(y + 3));	//top outer
		
                g.setColor(controlHighlight);
                g.drawLine((x + 4),(y + h - 5),(x + w - 5),(y + h - 5)); //bottom outer
                g.drawLine((x + w - 5),(y + 3),(x + w - 5),(y + h - 5)); //right outer
            }

            drawBezel(g,x,y,w,h,isPressed,isFocused);
	}

	public Insets getBorderInsets(Component c) {
            return (insets);
	}

	public void drawBezel(Graphics g, int x, int y, int w, int h,
							boolean isPress,
                            boolean isFocus)
	{
        UIManager.getColor("controlDisabled");
		Color controlFocus = UIManager.getColor("activeCaptionBorder");
		Color controlShadow = UIManager.getColor("controlShadow");
		Color controlDkShadow = UIManager.getColor("controlDkShadow");
		Color lightShadow = UIManager.getColor("controlLtHighlight");
		Color controlHighlight = UIManager.getColor("controlHighlight");
		
		Color oldColor = g.getColor();
		g.translate(x, y);
		
		if (isPress)
		{
                    if (isFocus)
                    {
			g.setColor(controlFocus);		//Focus Rectangle netted around button
			g.drawRect(0,0,w-1,h-1);
                    }
                    else
                    {					//If not focused, use regular shadow for outer border
			g.setColor(controlShadow);		//Shadow bezel outer(Top and Left)
			g.drawLine(0,0,0,h-1);		//left outer bezel
			g.drawLine(1,0,w-1,0);		//top outer bezel
                    }	
			
                    g.setColor(controlDkShadow);		//Dark shadow bezel inner
                    g.drawLine(1,1,1,h-3);			//left inner bezel
                    g.drawLine(2,1,w-4,1);			//top inner bezel
			
                    g.setColor(lightShadow);		//Light shadow bezel inner
                    g.drawLine(2,h-3,w-3,h-3);		//bottom inner bezel
                    g.drawLine(w-3,1,w-3,h-4);		//right inner bezel
			
                    g.setColor(controlHighlight);  	//Highlight outer bezel
                    g.drawLine(1,h-2,w-2,h-2);		//bottom outer bezel
                    g.drawLine(w-2,h-2,w-2,0);		//right outer bezel
		}
		else
		{
                    if (isFocus)
                    {
			g.setColor(controlFocus);		//Focus rectangle around button
			g.drawRect(0,0,w-1,h-1);
			g.setColor(controlHighlight);
			g.drawLine(1,1,1,h-3);
			g.drawLine(2,1,w-4,1);

                        g.setColor(controlShadow);
    			g.drawLine(2,h-3,w-3,h-3);		//bottom inner bezel
    			g.drawLine(w-3,1,w-3,h-4);		//right inner bezel
			
    			g.setColor(controlDkShadow);
			g.drawLine(1,h-2,w-2,h-2);		//bottom outer bezel
			g.drawLine(w-2,h-2,w-2,1);		//right outer bezel
                    }
                    else
                    {
			g.setColor(lightShadow);		//Light shadow outer bezel(Top and Left)
			g.drawLine(0,0,0,h-1);		//left outer bezel
			g.drawLine(1,0,w-1,0);		//top outer bezel
			
			g.setColor(controlHighlight);
			g.drawLine(1,1,1,h-3);
			g.drawLine(2,1,w-4,1);

                        g.setColor(controlShadow);
    			g.drawLine(2,h-3,w-3,h-3);		//bottom inner bezel
    			g.drawLine(w-3,1,w-3,h-4);		//right inner bezel
			
    			g.setColor(controlDkShadow);
			g.drawLine(1,h-2,w-2,h-2);		//bottom outer bezel
			g.drawLine(w-2,h-2,w-2,0);		//right outer bezel
                    }
		}
		
		g.translate(-x, -y);
		g.setColor(oldColor);
	}
    } // End of class CommonButtonBorder.

    /**
    * Inner class for the mouseExit border paint effect.
    * If the button has focus, draws the focus rectangle along the
    * perimeter of the otherwise empty border.
    */
    class MouseExitBorder extends EmptyBorder {

        private Color controlFocus;

        public MouseExitBorder( int top, int left, int bottom, int right ) {
            super( top, left, bottom, right );
            this.controlFocus = UIManager.getColor( "activeCaptionBorder");
        }
        public MouseExitBorder( Insets insets ) {
            super( insets );
            this.controlFocus = UIManager.getColor( "activeCaptionBorder");
        }

        public void paintBorder(Component c, Graphics g, int x, int y,
                                int width, int height) {

            boolean isFocused = false;

            if (c instanceof AbstractButton) {
                AbstractButton b = (AbstractButton) c;
                isFocused = b.hasFocus();
            }

            // Draw focus rect if focused.
            if (isFocused) {
                g.setColor(controlFocus);
		g.drawRect(x, y, width - 1, height - 1);
				
            }
        }

    } // End of class MouseExitBorder
}

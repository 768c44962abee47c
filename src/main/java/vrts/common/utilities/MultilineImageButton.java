/*
 * A clickable panel that shows an image with short and long text, and turns mouse clicks, Enter or
 * Space into ActionEvents for its registered listeners. The constructor attaches one shared click
 * listener to the panel, its image and its long label, and binds both keys to a single action.
 * Border visibility has three modes: always shown, never shown, or shown only while the pointer is
 * over the button. In the mouse-over mode a motion listener tracks entry and exit, and the
 * borderIsDrawn flag records whether the border is on screen. Firing an event briefly switches the
 * border to the sunken style, then restores the earlier style through setBorderStyle, which
 * reapplies the visibility rules.
 */
package vrts.common.utilities;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

import vrts.shared.utilities.Debug;

public class MultilineImageButton extends MultilineImagePanel
    implements FocusListener {
	
	/**
	* Border Type
	*/
		
	public static final int BORDER_MOUSEOVER = 0;
	public static final int BORDER_ALWAYS  = 1;
	public static final int BORDER_NEVER  = 2;
	
	public static final int BORDER_DEFAULT_VISIBILITY = BORDER_ALWAYS;
	
	/**
	 * Debug level that gates the tracing in addActionListener and removeActionListener.
	 */
	private static final int DEBUG_HIGH = 64;
	
	private String actionCommand = "";
	/**
	 * Listener chain built by AWTEventMulticaster; it is null while no listener is registered.
	 */
	private ActionListener actionListeners = null;
	/**
	 * Starts at BORDER_ALWAYS, so a constructor call asking for BORDER_ALWAYS hits the early
	 * return in setBorderVisibility and calls neither showBorder nor hideBorder.
	 */
	private int borderVisibility = BORDER_DEFAULT_VISIBILITY;
	/**
	 * True only while the mouse-over border is shown, so repeated enter events do not redraw it
	 * and exit or disable can clear it.
	 */
	private boolean borderIsDrawn = false;
	private int borderStyle;
	private boolean enabled = true;
	private boolean fillColorOnMouseOver = false;
	
	private MouseClickListener mouseClickListener = new MouseClickListener();
	private MouseMotionListener mouseMotionListener = new MouseMotionListener();
	
	
	// ================ CONSTRUCTOR METHODS ========================================
	
	public MultilineImageButton(Image panelImage, String shortLabel, 
	    String longLabel, int textOrientation, 
	    int imageSpacing, int imagePosition, int borderVisibility) {
		super(panelImage,shortLabel,longLabel,textOrientation, imageSpacing,
		    imagePosition);
                setBorderVisibility( borderVisibility );
		setFocusable( true );
		addMouseListener(mouseClickListener);
		addFocusListener(this);
		// In this constructor `image` and `this.longLabel` are the components built by the
		// superclass, while `shortLabel` is the String parameter, which shadows the field.
		if (null != image) {
			image.addMouseListener(mouseClickListener);
			image.addFocusListener(this);
		}
		// The long label always gets the motion listener, whatever the border mode, because its
		// enter and exit handlers return early unless the mode is BORDER_MOUSEOVER.
		if (null!=this.longLabel) {
			this.longLabel.addMouseListener(mouseClickListener);
			this.longLabel.addMouseListener(mouseMotionListener);
			this.longLabel.addFocusListener(this);
		}
		// short label may be null
		if(null != shortLabel)
		    actionCommand = shortLabel;
		
		// Enter and space trigger the button when it has the focus
		MyAbstractAction absAct=new MyAbstractAction();
		// The input-map key is the action command as it stands now (the short label or ""). A
		// later setActionCommand changes the command carried by events but not this binding key.
		getInputMap(WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0),
		actionCommand);
		getInputMap(WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_SPACE,0),
		actionCommand);
		getActionMap().put(actionCommand,absAct);			
	}

	/** 
	 * Uses text orientation 0 and image position 6
	 */
	public MultilineImageButton(Image panelImage, String shortLabel, 
	    String longLabel, int imageSpacing, int borderVisibility) {
            this(panelImage, shortLabel, longLabel, 0,
		imageSpacing, 6, borderVisibility);
	}

	/** 
	 * Uses text orientation 0, image position 6 and the default border visibility
	 */
	public MultilineImageButton(Image panelImage, String shortLabel, 
	    String longLabel, int imageSpacing) {
            this(panelImage, shortLabel, longLabel, 0,
		imageSpacing, 6, BORDER_DEFAULT_VISIBILITY);
	}
	
	/**
	 * Constructs a button without a short label
	 */	
	public MultilineImageButton(Image panelImage, String longLabel, int
	    borderVisibility) {
            this(panelImage, (String) null, longLabel, 0, 0,
                 6, borderVisibility);
	}
	
	// for shortlabel buttons for use in forms
	public MultilineImageButton(String shortLabel, String longLabel,
	     int borderVisibility){
                this((Image) null, shortLabel, longLabel, 0, 0,
		     6, borderVisibility);
	}
	
	// ========================= public methods ======================================

	/**
	* sets the border visibility to one of BORDER_DEFAULT_VISIBILITY,
	* BORDER_MOUSEOVER, or BORDER_NEVER.
	* @param when Either one of the three above values.
	*/
	
	public void setBorderVisibility( int when ) {
            if( when == borderVisibility ) {
                return;
            }
            int oldWhen = borderVisibility;
            borderVisibility = when;
            // BORDER_DEFAULT_VISIBILITY equals BORDER_ALWAYS, so only that mode shows the border
            // here; mouse-over starts hidden until the pointer enters.
            if( BORDER_DEFAULT_VISIBILITY != borderVisibility ) {
                hideBorder();
            }
            else {
                showBorder();
			} 
            // The early return above means the motion listener is added only on a real switch into
            // BORDER_MOUSEOVER, so it is never registered twice on the panel or image; leaving
            // that mode removes it.
            if( BORDER_MOUSEOVER == borderVisibility ) {
				addMouseListener( mouseMotionListener );
				if (null != image) {
					image.addMouseListener( mouseMotionListener );
				}
			}
			else if( BORDER_MOUSEOVER == oldWhen ) {
				removeMouseListener( mouseMotionListener );
				if (null != image) {
					image.removeMouseListener( mouseMotionListener );
				}
			}
        }

        public int getBorderVisibility() {
            return borderVisibility;
        }

        public void setBorderStyle( int style ) {
            borderStyle = style;
            super.setBorderStyle( style );
            // After the new style is applied, the empty-border insets are set to the current
            // border's insets.
            setEmptyBorderInsets( getCurrentBorderInsets() );
            // A style change must not reveal a hidden border. It stays visible only in
            // BORDER_ALWAYS, or in mouse-over mode while the pointer has it drawn.
            if( BORDER_DEFAULT_VISIBILITY != borderVisibility
                && !( BORDER_MOUSEOVER == borderVisibility && borderIsDrawn ) ) {
                hideBorder();
            } 
        }

        public void setEnabled( boolean tf ) {
            super.setEnabled( tf );
            enabled = tf;
            // Disabling in mouse-over mode hides the border and clears the flag, so a later enter
            // while enabled draws it afresh.
            if(!enabled && BORDER_MOUSEOVER == borderVisibility ) {
                hideBorder();
                borderIsDrawn = false;
            } 
        }
        public String getActionCommand() {
            return actionCommand;
        }
		
        public void setActionCommand(String actionCommand ) {
            this.actionCommand = actionCommand;
        }
		
		
	public void setLongText(String text) {
		
		// The listeners are removed before the superclass updates the label and added again after.
		// The label ends up with exactly one of each, whether the superclass reuses the component
		// or replaces it.
		if (null != longLabel) {
			longLabel.removeMouseListener(mouseMotionListener);
			longLabel.removeMouseListener(mouseClickListener);
		}	
		super.setLongText(text);
		if (null != longLabel) {
			longLabel.addMouseListener(mouseMotionListener);
			longLabel.addMouseListener(mouseClickListener);
		}
	}
		
	public void setShortText(String text) {
		if (null != shortLabel) {
			shortLabel.removeMouseListener(mouseClickListener);
		}
		super.setShortText(text);
		if (null != shortLabel) {
			shortLabel.addMouseListener(mouseClickListener);
		}
	}
		
        private void notifyActionListeners() {
            // The current style is saved, then super.setBorderStyle is called so the stored
            // borderStyle field is left untouched during the sunken press effect.
            int currentBorderStyle = getBorderStyle();
            super.setBorderStyle( BORDER_SUNKEN );
            ActionEvent event = new ActionEvent( this, ActionEvent.ACTION_PERFORMED,
                                                 actionCommand );
            // Listeners run synchronously on the calling thread before the style is restored. The
            // sunken look therefore lasts exactly as long as the listener chain takes.
            if( null != actionListeners) {
                actionListeners.actionPerformed( event );
            } 
            // Restoring through the overridden setBorderStyle also reapplies the visibility rule.
            // For example, in BORDER_NEVER mode the border is hidden again after the press.
            setBorderStyle( currentBorderStyle );
        }
		
        public void addActionListener( ActionListener listener ) {
            if(Debug.doDebug( DEBUG_HIGH ) ) {
                debugPrintln( DEBUG_HIGH, "addActionListener(): adding "
			      + listener );
            } 
            // AWTEventMulticaster.add returns the existing chain unchanged when the listener is
            // null, and the new listener alone when the chain is null.
            actionListeners=AWTEventMulticaster.add(actionListeners, listener );
        }

        public void removeActionListener( ActionListener listener ) {
            if( Debug.doDebug(DEBUG_HIGH )) {
                debugPrintln( DEBUG_HIGH,
                              "removeActionListener(): removing " + listener );
            } 
            actionListeners = AWTEventMulticaster.remove(actionListeners,listener);
        }
		
		/**
		 * Each focus change triggers a repaint, so any focus indication drawn by the panel is
		 * updated.
		 */
		public void focusGained(FocusEvent fe){
		    repaint();
		}
		
		public void focusLost(FocusEvent fe){
		    repaint();
		}
		
		public boolean isFocusable(){
		    return true;
		}
		

//========================= private classes ==================================

    class MyAbstractAction extends AbstractAction {
	/**
	 * Reached through the Enter and Space bindings made in the constructor. It calls
	 * notifyActionListeners directly, without reading the enabled field.
	 */
	public void actionPerformed(ActionEvent ae){
	   notifyActionListeners();
	}
    }
		
        class MouseClickListener extends MouseAdapter {
            public void mouseClicked( MouseEvent e ) {
                // Clicks fire only while the enabled field is true; setEnabled keeps that field in
                // step with the component state.
                if( enabled ) {
                    notifyActionListeners();
                } 
            }
		}

//============================================================================

        class MouseMotionListener extends MouseAdapter {
            public void mouseEntered( MouseEvent e ) {
                if( BORDER_MOUSEOVER != borderVisibility ) {
                    // only listen when border visibility is set to BORDER_MOUSEOVER
                    return;
                } 
                /* normalize the point coordinates */
                Component comp = ( Component )e.getSource();
                // The loop converts the event point from the child's coordinates to the button's
                // by adding each component's location while walking up the parents. For example, a
                // label at (10,5) inside a text panel at (4,20) turns a point of (3,2) into
                // (17,27). When the loop ends, comp is the button itself.
                while( !comp.equals( MultilineImageButton.this ) ) {
                    Point p = comp.getLocation();
                    e.translatePoint( p.x, p.y );
                    comp = comp.getParent();
                } 
                // The containment test uses the button's bounds, so moving between its own
                // children still counts as inside.
                if( contains( e.getPoint() ) ) {
                    if(fillColorOnMouseOver ) {
                        // These calls assume longLabel, shortLabel and textPanel are non-null
                        // whenever fill colouring is on.
                        comp.setBackground( CommonUIConstants.SELECTION_BACKGROUND_COLOR );
                        longLabel.setBackground(
                            CommonUIConstants.SELECTION_BACKGROUND_COLOR );
                        shortLabel.setBackground(
                            CommonUIConstants.SELECTION_BACKGROUND_COLOR );
                        textPanel.setBackground(
                            CommonUIConstants.SELECTION_BACKGROUND_COLOR );
                    }
                    if( borderIsDrawn ) {
                        return;
					} 
                    if( enabled ) {
                        // don't bother drawing a border if we're disabled
                        showBorder();
                        borderIsDrawn = true;
                    } 
                } 
            }
			
            public void mouseExited( MouseEvent e ) {
                if( BORDER_MOUSEOVER != borderVisibility ) {
                    // only listen when border visibility is set to BORDER_MOUSEOVER
                    return;
                } 
                /* normalize the point coordinates */
                Component comp = ( Component )e.getSource();
                while( !comp.equals( MultilineImageButton.this ) ) {
                    Point p = comp.getLocation();
                    e.translatePoint( p.x, p.y );
                    comp = comp.getParent();
				}
                // An exit from one child into another child of the button leaves the point inside
                // the button, so the border and highlight stay. They are cleared only when the
                // pointer really leaves the button.
                if( !contains( e.getPoint() ) ) {
                    if(fillColorOnMouseOver ) {
                        // A null background makes each component take its background from its
                        // parent again.
                        comp.setBackground( null );
                        longLabel.setBackground( null );
                        shortLabel.setBackground( null );
                        textPanel.setBackground( null );
                    }
                    hideBorder();
                    borderIsDrawn = false;
                } 
            }
        }

//========================= debug methods ====================================
	
	protected String paramString(){
		String str = super.paramString();
                str += ",border visibility=";
		// Any value other than the three constants is reported as invalid, since
		// setBorderVisibility stores whatever int it is given.
		switch( borderVisibility ){
                case BORDER_MOUSEOVER:
                    str += "BORDER_MOUSEOVER";
                    break;
                case BORDER_ALWAYS:
                    str += "BORDER_ALWAYS";
                    break;
                case BORDER_NEVER:
                    str += "BORDER_NEVER";
                    break;
                default:
                    str += "invalid border visibility";
		}
		
		return str;
	}
		
        /**
         * Set fillColorOnMouseOver
         * If fillColorOnMouseOver is set to true, the backgrounds filled in
         * when BORDER_MOUSEOVER is set.
         */
        public void setFillColorOnMouseOver( boolean fillColorOnMouseOver ) {
            // This has effect only in BORDER_MOUSEOVER mode, because both motion handlers return
            // early in every other mode.
            this.fillColorOnMouseOver = fillColorOnMouseOver;
        }
		

}

/*
 * Abstract base for a management view. It owns a UIComponent panel that supplies message display,
 * busy animation and background workers. It builds toolbar buttons and menu items that are wired
 * either to a CommonAbstractAction or back to this object, and actionPerformed routes clicks that
 * have no action to the subclass's doAction. Subclasses supply the toolbar, menu bar, selection
 * and refresh logic; initializeView drives refreshDisplay, and getPanel runs initializeActions
 * before handing out the panel. Panel-related methods require mainPanel_ to still be the
 * UIComponent made in the constructor and throw IllegalStateException otherwise.
 */
package vrts.common.utilities.framework;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.BitSet;

import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import vrts.common.swing.BusyWorker;
import vrts.common.swing.JVMenuItem;
import vrts.common.swing.MessageDisplayFrame;
import vrts.common.swing.MessageDisplayer;
import vrts.common.utilities.ActionImageButton;
import vrts.common.utilities.ActionMenuItem;
import vrts.common.utilities.CommonAbstractAction;
import vrts.common.utilities.CommonFrame;
import vrts.common.utilities.CommonImageButton;
import vrts.common.utilities.CommonMenuItem;
import vrts.common.utilities.CommonPopupMenu;
import vrts.common.utilities.PreferencesEvent;
import vrts.common.utilities.PreferencesListener;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.Interruptible;
import vrts.shared.utilities.framework.BaseInfo;
import vrts.shared.utilities.framework.FrameworkConstants;

public abstract class BaseMgmt
			  implements ActionListener, ItemListener,
			  	FrameworkConstants, LocalizedConstants, BaseMgmtInterface,
			  	MessageDisplayContainer, PreferencesListener {

    protected DataDisplayer dataDisplayer_ = null;
    protected JToolBar toolbar_ = null;
    protected JMenuBar menubar_ = null;

    protected CommonFrame parentFrame_ = null;

    /**
     * Both cursors are per-instance objects, and setWaitCursor compares cursors by reference
     * against waitCursor_, so only this exact instance counts as waiting.
     */
    protected Cursor waitCursor_ = new Cursor( Cursor.WAIT_CURSOR );
    protected Cursor defaultCursor_ = new Cursor( Cursor.DEFAULT_CURSOR );

    protected UIArgumentSupplier argumentSupplier_ = null;
    protected UIObject uiObject_ = null;

    /**
     * Prefix for errorPrint and debugPrint; subclasses can replace it to tag their own output.
     */
    protected String debugHeader_ = "BaseMgmt:";

    /**
     * Set by showBusyAnimation and cleared by hideBusyAnimation, in each case just before the
     * panel is told to change.
     */
    protected boolean busyShowing_ = false;

    /**
     * Last event seen by actionPerformed, kept so doAction can read it through getActionEvent.
     */
    private ActionEvent actionEvent_ = null;

    private JPanel mainPanel_ = null;
    
    /**
     * One-deep memory of the previous selection used by sameSelection; it holds the result of
     * clone(), not the caller's object.
     */
    protected BaseInfo lastSelection_ = null;

    public BaseMgmt(
	UIArgumentSupplier argumentSupplier,
	UIObject uiObject ) {
		
	/* Save arguments */
	argumentSupplier_ = argumentSupplier;
	uiObject_ = uiObject;

		
	// The panel must stay a UIComponent, because addToMainPanel, the busy-animation methods and
	// startBusyWorker check for that type. The message displayer is taken from it once, so every
	// displayMessageToUser call goes through this panel's displayer.
	mainPanel_ = new UIComponent();
	messageDisplayPane_ = ((UIComponent)mainPanel_).getMessageDisplayer();	
    }
	
    /**
     * Places the subclass's content inside the UIComponent; throws IllegalStateException if
     * mainPanel_ was replaced by another kind of JPanel.
     */
    protected void addToMainPanel (Component mainComponent) {
	if (!(mainPanel_ instanceof UIComponent)) {
	    throw new IllegalStateException ( "mainPanel_ has been modified and is not a UIComponent; this method is supported only for UIComponent"); 
	}
	
	((UIComponent)mainPanel_).setContent ( mainComponent);
    }
	
	/**
	 * Set once in the constructor and used by both displayMessageToUser overloads and
	 * getMessageDisplayer.
	 */
	MessageDisplayer messageDisplayPane_;
	
	/**
	 * Returns the Message Displayer for this Message Display Container.
	 */
	public MessageDisplayer getMessageDisplayer() {
		return messageDisplayPane_;
	}
	
	public MessageDisplayFrame displayMessageToUser(String title, String message) {
		return messageDisplayPane_.displayMessageToUser(title, message);
	}
    
	public MessageDisplayFrame displayMessageToUser(String title, String[] message) {
		return messageDisplayPane_.displayMessageToUser(title, message);
	}
	
	/**
	 * Derived classes should override this to create the appropriate
	 * title for the progress display window.
	 */
	protected String getMessageFrameTitle(int operation) {
		return "";
	}
	
	public MessageDisplayFrame displayProgressMessageToUser (int operation) {
		// Combines the subclass's title for the operation (empty by default) with the fixed
		// in-progress text.
		String title = getMessageFrameTitle(operation);
		return displayMessageToUser(title, ST_Operation_in_progress);
	}
	
	public void showBusyAnimation() {
		if (mainPanel_ instanceof UIComponent) {
			busyShowing_ = true;
			((UIComponent)mainPanel_).showBusyAnimation();
		} else {
			throw new IllegalStateException ( "mainPanel_ has been modified and is not a UIComponent; this method is supported only for UIComponent");
		}
	}
    
    public void hideBusyAnimation() {
		if (mainPanel_ instanceof UIComponent) {
			busyShowing_ = false;
			((UIComponent)mainPanel_).hideBusyAnimation();
		} else {
			throw new IllegalStateException ( "mainPanel_ has been modified and is not a UIComponent; this method is supported only for UIComponent");
		}
    }
	
	/**
	 * Delegates to the panel, which returns an Interruptible handle for the started worker; throws
	 * IllegalStateException when mainPanel_ is not a UIComponent.
	 */
	public Interruptible startBusyWorker(BusyWorker worker, Object userObject) {
		if (mainPanel_ instanceof UIComponent) {
			return ((UIComponent)mainPanel_).startBusyWorker(worker, userObject);
		}
		throw new IllegalStateException ( "mainPanel_ has been modified and is not a UIComponent; this method is supported only for UIComponent");
	}

    /* Subclasses must overwrite this */
    public CommonAbstractAction getActionObject(String cmd) {
	// The default returns no action, so the create helpers fall back to this object as listener
	// and clicks reach doAction.
	return null;
    }

    /* Subclasses must overwrite this */
    protected  abstract void doAction(String cmd);

    /* Subclasses must override this method */
    public abstract void refreshDisplay(BitSet changes,
	boolean forceReload, boolean selectFocus);

    public void initializeView() {
	// Requests a refresh with bits 1 and 10 set, with no forced reload and no focus selection; the
	// BitSet grows past its initial size of 10 to hold bit 10.
	BitSet bs = new BitSet(10);
	bs.set(1);
	bs.set(10);
	refreshDisplay(bs, false, false);
    }

    public int initializeView( BaseInfo baseInfo ) {
	// Does nothing and returns 0 unless a subclass overrides it.
	return 0;
    }

    /* Subclasses must overwrite this method */
    public abstract JToolBar getToolBar();

    /* Subclasses must override this method. */
    public abstract JMenuBar getMenuBar();

    /* The main panel associated with this BaseMgmt */
    public JPanel getPanel() {
	/* Initialize all the actions if they have not been initialized yet */
	initializeActions();
	// initializeActions runs on every call to getPanel, so overrides must tolerate being called
	// more than once.
	return mainPanel_;
    }

    /**
     * The user should define all actions associated with this
     * BaseMgmt in this method. Eg Menu Actions associated with a Menu,
     * Toolbar Actions + context sensitive pop-up-menu actions for a dataDisplayer.
     **/
    public void initializeActions() {
    }

    /* Subclasses' dataDisplayer's must have a method like this */
    public abstract Object [] getSelectedObjects();

    /* All subclasses must have this method (BaseMgmt) + DataDisplayer*/
    public abstract Object getSelectedObject();

    public Object getSelectedTreeObject() {
	// Reads the selection from the UIContext of the argument supplier rather than from this view's
	// data displayer.
	UIContext context = argumentSupplier_.getUIContext();
	return context.getSelectedObject();
    }
    
    public void clearTreeSelection() {
		UIContext context = argumentSupplier_.getUIContext();
	    // Clears the node selection in the same UIContext that getSelectedTreeObject reads from.
	    context.clearTreeNodeselection();
    }

    protected abstract void resetMenuAndToolbarWidgets(boolean objectSelected);
	
	protected CommonImageButton createImageButton(
		String tooltip, URL url, CommonAbstractAction action) {
		// The instance overloads pass this object as listener, so a button without an action sends
		// its command to actionPerformed; this form sets no command.
		return createImageButton(this, null, tooltip, url, action);
	}
	
	protected CommonImageButton createImageButton(
		String cmd, String tooltip, URL url) {
		// Looks up the action for cmd; if there is none, the button falls back to this object as
		// its listener.
		return createImageButton(this, cmd, tooltip, url, getActionObject(cmd));
	}									
	
	public static CommonImageButton createImageButton(
			   String cmd, String tooltip, URL url, CommonAbstractAction action) {
		// The static form passes no listener, so with a null action nothing in this class receives
		// the button's clicks.
		return createImageButton(null, cmd, tooltip, url, action);
	 }

	public static ActionImageButton createImageButton(URL url, CommonAbstractAction action) {
		return createImageButton(url, action, null);
	}											
	
	public static ActionImageButton createImageButton(URL url, CommonAbstractAction action, String tooltip) {
		// Expects a non-null action, since only then does the helper build an ActionImageButton,
		// which the cast below needs; a null action is logged at Debug level 4.
		if (action == null) {
			Debug.println(4, "BaseMgmt: createImageButton(): "+
				"This should never be called with a null action", true);
		}
		return (ActionImageButton) createImageButton(null, null, tooltip, url, action);
	}

	 
	private static CommonImageButton createImageButton(ActionListener listener, 	  
		String cmd, String tooltip, URL url, CommonAbstractAction action) {
		 // An action-backed button takes its behaviour from the action; otherwise a plain button
		 // gets the given listener. Any exception during setup is caught and ignored, so the
		 // result may be null or only partly configured.
		 CommonImageButton imageButton = null;
		 try {
			if (action != null) {
				imageButton = new ActionImageButton (url, action);
			} else {				  
				imageButton = new CommonImageButton (url);
				imageButton.addActionListener(listener);
			}
			imageButton.setDefaultToolBarButtonLAF();
			imageButton.setToolTipText(tooltip);
			imageButton.setActionCommand(cmd);
		} catch (Exception e) {
		}

		return imageButton;
	}
	
	public static void addToolBarSpacer (JToolBar toolbar) {
		// Uses a negative size internally, which selects the spacer's 5-pixel default and
		// HORIZONTAL orientation.
		ToolBarSpacer spacer = new ToolBarSpacer(toolbar);
		toolbar.add(spacer);
	}
	
	public static void addToolBarSpacer (JToolBar toolbar, int pixels) {
		ToolBarSpacer spacer = new ToolBarSpacer(toolbar,pixels);
		toolbar.add(spacer);
	}
	
	/**
	 * @param orientation One of SwingConstants.HORIZONTAL or SwingConstants.VERTICAL;
	 * NB: This is the orientation of the _separator_; for ex., when the toolbar orientation is
	 * HORIZONTAL, the orientation of the separator should be VERTICAL
	 */									
	public static void addToolBarSpacer (JToolBar toolbar, int pixels, int orientation) {
		ToolBarSpacer spacer = new ToolBarSpacer(toolbar,pixels,orientation);
		toolbar.add(spacer);
	}
   
 	protected CommonMenuItem
	    createMenuItem( String cmd, String text ) {
	// Instance form with no icon.
	return createMenuItem(cmd, text, null);
    }
    
    protected CommonMenuItem createMenuItem (String cmd, String text, 
        URL url) {
        // The action for cmd wins; with no action, the item's listener is this object and clicks
        // reach doAction through actionPerformed.
        CommonAbstractAction action = getActionObject(cmd);
        return createMenuItem(this, cmd, text, url, action);
    }
    
    public static ActionMenuItem createMenuItem (String text, 
			CommonAbstractAction action) {
	   // The static forms set no listener and no command; the cast holds only when action is
	   // non-null.
	   return (ActionMenuItem) createMenuItem(null, null, text, null, action);
    }
    
    public static ActionMenuItem createMenuItem (String text,
			URL url, CommonAbstractAction action) {
		if (action == null) {
			Debug.println(4, "BaseMgmt: createMenuItem(): "+
				"This should never be called with a null action", true);
		}
		return (ActionMenuItem) createMenuItem(null, null, text, url, action);
	}
   
    private static CommonMenuItem createMenuItem (ActionListener listener, String cmd,
        String text, URL url, CommonAbstractAction action) {

        CommonMenuItem item = null;
        
        if (action != null) {
		   item = new ActionMenuItem (text, url, action);				
        } else {
		   item = new CommonMenuItem (text, url);
		   item.addActionListener(listener);
        }
        
        // A null command leaves the item's default action command in place.
        if (cmd != null) { item.setActionCommand(cmd); }
        
		return item;
    }


    /**
     * Creates a JVMenuItem based on the action cmd, text and url specified.
     * @param Action Command for the action to be performed.
     * @param Text of the menu item
     * @param The URL of the icon to be associated with this menu item.
     * @return The menu item that was created.
     */
    protected JVMenuItem createJVMenuItem(String cmd, String text,
	    URL url) {
	// Unlike createMenuItem, the command is always set, and an action, when present, is added as a
	// listener instead of being built into the item.
	JVMenuItem menuItem = new JVMenuItem(text, url);
	menuItem.setActionCommand(cmd);
	CommonAbstractAction action = getActionObject(cmd);
	if (action == null) {
	    menuItem.addActionListener(this);
	} else {
	    menuItem.addActionListener(action);
	}
	return menuItem;
    }


    protected ActionEvent getActionEvent() {
	return actionEvent_;
    }

    public void actionPerformed(ActionEvent e) {
	// The event is saved before dispatch so doAction can inspect it through getActionEvent; events
	// from sources other than menu items and CommonImageButtons are stored but not dispatched.
	actionEvent_ = e;
	if (e.getSource() instanceof JMenuItem) {
	    String cmd = ((JMenuItem)e.getSource()).getActionCommand();
	    doAction(cmd);
	} else if (e.getSource() instanceof CommonImageButton) {
	    String cmd = ((CommonImageButton)e.getSource()).
		getActionCommand();
	    doAction(cmd);
	}
    }

    public void itemStateChanged(ItemEvent e) {
	// Reacts only to events from a DataDisplayer but asks dataDisplayer_ for the selection state,
	// so that field must be set before such events arrive.
	if (e.getSource() instanceof DataDisplayer) {
	    resetMenuAndToolbarWidgets(dataDisplayer_.isObjectSelected());
	}
    }

    /**
     * The default ignores preference changes.
     */
    public void preferencesChanged(PreferencesEvent e) {
    }
    
    /* Returns the frame for the current object */
    public Frame getFrame() {
	return argumentSupplier_.getFrame();
    }
    
    public CommonPopupMenu getPopupMenu() {
    return null;
	}
    
    /* Sets the cursor for the main frame */
    public  boolean setWaitCursor(boolean wait) {
	// The return value reports whether the main panel, not the frame, currently holds waitCursor_
	// by reference; only the frame's cursor is then changed. For example, a panel that was never
	// given waitCursor_ yields false even right after setWaitCursor(true).
	Cursor currentCursor = mainPanel_.getCursor();

	Frame frame =  getFrame();

	/* Frame disappeared */
	if (frame == null) {
	    // With no frame nothing is changed, but the panel's cursor state is still reported.
	    return (currentCursor == waitCursor_);
	}

	if (wait == true) {
	    frame.setCursor(waitCursor_);
	} else {
	    frame.setCursor(defaultCursor_);
	}
	return (currentCursor == waitCursor_);
    }

    /*
     * Shows the busy state by switching the frame's wait cursor.
     */
    public void showBusyExecuting(boolean val) {
	// The return value of setWaitCursor is discarded.
	setWaitCursor(val);
    }

    /**
     * Same as setWaitCursor(boolean) but applies the cursor to the given dialog; a null dialog
     * changes nothing.
     */
    public boolean setWaitCursor(boolean wait, Dialog dlg) {
	Cursor currentCursor = mainPanel_.getCursor();

	if (dlg == null) {
	    return (currentCursor == waitCursor_);
	}

	if (wait == true) {
	    dlg.setCursor(waitCursor_);
	} else {
	    dlg.setCursor(defaultCursor_);
	}
	return (currentCursor == waitCursor_);
    }

    protected void errorPrint( String msg ) {
	// errorPrint logs at Debug level 4 and debugPrint at level 8, both prefixed with debugHeader_.
	Debug.println(4, debugHeader_+msg, true);
    }

    protected void debugPrint( String msg ) {
	Debug.println(8, debugHeader_+msg, true);
    }

	/**
	 * Quick check to see if the selection is the same as the last time.
	 * Note: this method is a one-deep method; only saves the last selection
	 * on every call. If your remote call depends on a fully consistent
	 * view of the user's selection, *don't* use this function!
	 * @return true if they had the same selection, else false.
	 */
	protected boolean sameSelection( BaseInfo currentSelection ) {
		boolean answer = false;
		// True only if both selections are non-null, of the same class and equal. Example: A then
		// an equal A gives false then true; A, null, A gives false every time, because null clears
		// the memory.
		if ( (currentSelection != null) &&
			(lastSelection_ != null) &&
			(currentSelection.getClass().equals(lastSelection_.getClass())) &&
				(currentSelection.equals(lastSelection_)) ) {
			answer = true;
		}
		// The stored copy is updated on every call, whether or not the selections matched, so each
		// call compares only against the call just before it.
		if ( currentSelection != null ) {
			lastSelection_ = (BaseInfo)currentSelection.clone();
		}
		else {
			lastSelection_ = null;
		}
		return answer;
	}
    
    /**
     * Toolbar gap that paints a two-line etched divider in the look-and-feel shadow and highlight
     * colours.
     */
    static class ToolBarSpacer extends Component {
    	
    	private final int SPACER_SIZE = 5; //pixels
    	
    	int space;
    	int orientation;
    	JToolBar toolbar;

		/**
		 * The colours are read from UIManager when a spacer is created, so existing spacers keep
		 * the colours of that moment.
		 */
		private Color controlShadow = UIManager.getColor("controlShadow");
		private Color controlHighlight = UIManager.getColor("controlHighlight");
	
    	public ToolBarSpacer (JToolBar toolbar) {
    		this(toolbar,-1,SwingConstants.HORIZONTAL);
    	}
    	
    	public ToolBarSpacer(JToolBar toolbar, int pixels) {
			this(toolbar, pixels, SwingConstants.HORIZONTAL);
    	}
    	
    	public ToolBarSpacer (JToolBar toolbar, int pixels, int orientation) {
			this.toolbar = toolbar;
    		this.orientation = orientation;
    		// Negative pixels, which the one-argument constructor passes, select the 5-pixel
    		// default.
    		if (pixels < 0) {
				// Initialize it to a default value if not specified
			    space = SPACER_SIZE;
			} else {
				space = pixels;
			}
    	}
    	
    	/**
    	 * Preferred and minimum sizes are both a square with side space.
    	 */
    	public Dimension getPreferredSize() { 
    		return new Dimension(space, space);
    	}
    	
    	public Dimension getMinimumSize() {
    		return new Dimension(space, space);
    	}
    	
    	public Dimension getMaximumSize() {
    		Dimension dim = super.getMaximumSize();
    		// Only one dimension is fixed: HORIZONTAL pins the width to space and keeps the
    		// inherited maximum height, while VERTICAL pins the height.
    		if (orientation == SwingConstants.HORIZONTAL) {
    			dim.width = space;
    		} else {
    			dim.height = space;
    		}
    		return dim;
    	}
		
		public void paint(Graphics g) {
		
			Rectangle bounds = getBounds();
			
			// Lines start half the spacer size in from the corner. Example: space 5, HORIZONTAL,
			// bounds height 20 gives x = y = 2, so the shadow runs from (2,2) to (2,16) and the
			// highlight from (3,2) to (3,16).
			int x = space / 2;
			int y = space / 2;
			int x2 = 0;
			int y2 = 0;
			
			if (orientation == SwingConstants.HORIZONTAL) {
				y2 = bounds.height - (2*y);
				x2 = x;
			} else {
				x2 = bounds.width - (2*x);
				y2 = y;
			}
				
			g.setColor(this.controlShadow);
			g.drawLine(x, y, x2, y2);
		
			// Moving one pixel across the line gives the highlight its offset from the shadow,
			// which makes the etched look.
			if (orientation == SwingConstants.HORIZONTAL) {
				++x;
				x2 = x; 
			} else {
				++y;
				y2 = y;
			}
			g.setColor(this.controlHighlight);
			g.drawLine(x, y, x2, y2);
		}
    }
}

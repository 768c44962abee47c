/*
 * Provides the common base for dialogs. It builds the OK, Apply, Cancel, Help and Close buttons
 * once during construction, lays chosen ones into a button panel, and routes their clicks through
 * one ButtonListener to overridable *_clicked methods. That listener refuses a click while another
 * handler is still running, and ignores clicks that arrive after the dialog is hidden. Registered
 * ActionListeners hear only what subclasses send through the fire* methods. Closing the window
 * goes straight to cancelButton_clicked, which hides the dialog unless isBusy reports the wait
 * cursor, and hiding always clears that cursor.
 */
package vrts.common.utilities.framework;

import java.awt.AWTError;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonDialog;
import vrts.common.utilities.CommonImageButton;
import vrts.common.utilities.CommonUtil;
import vrts.common.utilities.GUIHelper;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.ScrolledMessageDialog;
import vrts.common.utilities.Util;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;
import vrts.shared.utilities.framework.FrameworkConstants;

public abstract class BaseDialog extends CommonDialog
	implements vrts.shared.LocalizedConstants, LocalizedConstants,
	           FrameworkConstants {

    /**
     * Layout codes for createButtonPanel; any value other than VERTICAL gives the horizontal,
     * right-aligned row.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Level used by debugPrint(String) and by ButtonListener to decide whether to build its trace
     * messages.
     */
    protected static final int   DEFAULT_DEBUG_LEVEL = 8;

    /**
     * Key that getButton maps to null, so a panel slot can be left empty; layoutRelativePosition
     * skips null entries.
     */
    protected static final String BUTTON_NONE = "none";
    // Button spacing
    protected static final int BUTTON_SPACING = 10;

    /**
     * Holds external ActionListeners added through addActionListener; fireButtonClicked notifies
     * them. It is initialized here, so it exists before the constructors call init.
     */
    protected EventListenerList buttonListeners_ = new EventListenerList();

    // Requests focus for a component later on the event queue
    private ComponentFocusRequestor focusRequestor = new ComponentFocusRequestor();

    // button delegate/wrapper for providing thread safety and blocking multiple button clicks
    private ButtonListener buttonListener = new ButtonListener();

    // The frame (if any) related to this dialog
    protected Frame frame_ = null;

    /**
     * Owner passed to either constructor family; getNewDialogParent falls back to it while this
     * dialog is hidden. frame_, by contrast, is set only when the owner is a Frame.
     */
    private Window parentWindow_ = null;

    // The URL (if any) for the help system to use for this dialog
    protected URL helpURL_ = null;

    /**
     * Help set and topic used by helpButton_clicked; while null the Help button does nothing.
     */
    protected HelpTopicInfo helpTopicInfo = null;

    // The minimum size for this dialog
    protected int minWidth_;
    /**
     * Both are set to 600 in init and reported by getMinimumSize.
     */
    protected int minHeight_;

    // The buttons for this dialog.
    protected CommonImageButton applyButton_;
    /**
     * Each button is created once in init with action command OK, APPLY, CANCEL, help or CLOSE,
     * and getButton returns the same instance for that key every time.
     */
    protected CommonImageButton cancelButton_;
    protected CommonImageButton helpButton_;
    protected CommonImageButton okButton_;
    protected CommonImageButton closeButton_;

    /**
     * Owner is a Dialog, so frame_ stays null and getFrame returns null. Every constructor ends in
     * this one or the Frame variant, so init runs exactly once per dialog.
     */
    public BaseDialog(Dialog dlgParent, String dlgTitle, boolean isModal,ActionListener bListener) {
	super(dlgParent, isModal);

	parentWindow_ = dlgParent;

	setTitle(dlgTitle);
	init(bListener);
    }

    public BaseDialog(Dialog dlgParent, boolean isModal,ActionListener bListener) {
	this(dlgParent, (String)null, isModal, bListener);
    }

    public BaseDialog(Dialog dlgParent,ActionListener bListener) {
	this(dlgParent, (String)null, true, bListener);
    }

    /**
     * The cast selects the Dialog constructor, with no title and no external listener.
     */
    public BaseDialog(JDialog dlgParent, boolean isModal) {
	this((Dialog)dlgParent,null, isModal,null);
    }

    public BaseDialog(Frame dlgParent) {
	this(dlgParent, (String)null, true,null);
    }

    public BaseDialog(Frame dlgParent, boolean isModal) {
	this(dlgParent, (String)null, isModal,null);
    }

    public BaseDialog(Frame dlgParent, String dlgTitle) {
	this(dlgParent, dlgTitle, true,null);
    }

    public BaseDialog(Frame dlgParent, ActionListener l)
    {
	
    	this(dlgParent,(String)null,true,l); 
    }

    /**
     * Both frame_ and parentWindow_ point to the Frame owner. init follows super because it
     * creates buttons and adds a window listener on the constructed dialog.
     */
    public BaseDialog(Frame dlgParent, String dlgTitle, boolean isModal,
                        ActionListener bListener) {

	super(dlgParent, dlgTitle, isModal);

	frame_ = dlgParent;
	parentWindow_ = dlgParent;
	init(bListener);
    }

    /**
     *
     *  Internal init, do not call directly
     */
    protected void init(URL helpURL, ActionListener bListener ){
	// The URL argument is not used; only the listener is passed on.
	init(bListener);
    }

    /**
     *
     *  Internal init, do not call directly
     */
    protected void init(ActionListener bListener ){
	// The minimum size is 600 by 600 until a subclass changes these fields.
	minWidth_ = 600;
	minHeight_ = 600;

	// This listener receives only events sent by the fire* methods, not the raw button clicks,
	// which go to buttonListener.
	if (bListener != null )
		addActionListener(bListener);

	// Create buttons
	this.okButton_ = createCommonImageButton(BT_OK,"OK");
	this.applyButton_ = createCommonImageButton(BT_Apply, "APPLY");
	this.cancelButton_ = createCommonImageButton(BT_Cancel, "CANCEL");
	this.helpButton_ = createCommonImageButton(BT_Help,"help");
	this.closeButton_ = createCommonImageButton(BT_Close,"CLOSE");
	// Cancel and Help are marked not default-capable, so neither can become the dialog's default
	// button.
	this.cancelButton_.setDefaultCapable(false);
	this.helpButton_.setDefaultCapable(false); 

	// Closing from the title bar acts like Cancel, so it shares the busy check and any subclass
	// override of cancelButton_clicked, but it bypasses ButtonListener's busy flag.
	addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent ev) {
		cancelButton_clicked();
	    }
	});
    }

    public void displayErrorMessage(String errMessage) {
	// Parents the message on the nearest visible window, so it still has a shown owner when this
	// dialog is hidden.
	AttentionDialog.showMessageDialog( getVisibleParent(this),
	errMessage, getTitle(), JOptionPane.ERROR_MESSAGE);
    }

    public void displayErrorMessage(String[] errMessages) {
	// Display each message, skip blanks.
	displayMessage( this, getTitle(),
            errMessages, JOptionPane.ERROR_MESSAGE );
    }

    public void displayLongInfoMessage(String short_summary_msg, String[] msgs) {
	// Entries that SharedUtil.isBlank reports as blank are skipped, and each kept entry is
	// followed by a newline; msgs itself must not be null, since its length is read.
	final ScrolledMessageDialog dialog =
	    new ScrolledMessageDialog(this,short_summary_msg,JOptionPane.INFORMATION_MESSAGE);
	dialog.setTitle(getTitle());

	for(int i=0; i<msgs.length; i++) {
	    if (!SharedUtil.isBlank(msgs[i])) {
		dialog.appendText(msgs[i]);
		dialog.appendText("\n");
	    }
	}
	dialog.setVisible(true);
    }

    public void displayInfoMessage(String[] msgs) {
	// Display each message, skip blanks.
	displayMessage(this, getTitle(), msgs, JOptionPane.INFORMATION_MESSAGE);
    }


    public void displayInfoMessage(String msg) {

	AttentionDialog.showMessageDialog(
	    getVisibleParent(this),  msg, getTitle());

    }

    /**
     *  Display Yes/No message dialog, with default focus set
     *  to YES button
     */
    public static boolean displayYesNoMessage(Dialog parent,String title,
                                                        String msg) {
	// Passes YES_OPTION as the button to focus; the Window overload then supplies YES_NO_OPTION as
	// the message type.
	return displayYesNoMessage(parent, title, msg, JOptionPane.YES_OPTION);
    }

    /**
     *  Display Yes/No message dialog, with default focus set
     *  to YES button
     */
    public static boolean displayYesNoMessage(Frame parent,String title,
                                                        String msg) {
	return displayYesNoMessage(parent, title, msg, JOptionPane.YES_OPTION);
    }

    /**
     *  Display Yes/No message dialog, with specified button has focus
     */
    public static boolean displayYesNoMessage(Window parent,String title,
                                                String msg, int defaultButton) {
	return displayYesNoMessage(parent, title, msg, JOptionPane.YES_NO_OPTION,
	    defaultButton);
    }

    /**
     *  Display Yes/No message dialog, with specified button has focus
     */
    public static boolean displayYesNoMessage(Window parent,String title, 
                            String msg, int mType, int defaultButton) {

	return AttentionDialog.showYesNoDialog(
	    parent, msg, title, mType, defaultButton);
    }

    /**
     *  Display Yes/No message dialog, with default focus set
     *  to YES button.
     */
    protected boolean displayYesNoMessage(String title, String msg) {
	return displayYesNoMessage(title, msg, JOptionPane.YES_OPTION);
    }

    /**
     *  Display Yes/No message dialog, with specified button has focus
     */
    protected boolean displayYesNoMessage(String title, String msg,
			int defaultButton) {

	// Uses this dialog as owner while it is visible, otherwise its parent window, so the question
	// is never tied to a hidden owner.
	return displayYesNoMessage( this.getNewDialogParent(), title, 
		msg, defaultButton );
    }

    // Overrides Component.getMinimumSize().
    public Dimension getMinimumSize() {
	// A new Dimension is returned on each call, so callers may change it without affecting the
	// dialog.
	return new Dimension(minWidth_, minHeight_);
    }

    /**
     *
     * The help URL is ignored.
     */
    public void setHelpURL(URL helpURL) {

    }
    /**
     *
     * Save the helpTopicInfo for later use
     */
    public void setHelpTopicInfo(HelpTopicInfo helpTopicInfo) {
	this.helpTopicInfo = helpTopicInfo;
    }

    // Only centers dialogs on their parent, still allows size to be set to 0,0
    public void setVisible(boolean tf) {
	// Centering happens on every show, so a dialog reopened after its parent moved is placed over
	// the parent again.
	if (tf == true) {
	    Component parent = getParent();
	    if (parent != null) {
		setLocationRelativeTo(parent);
	    }
	} else {
	    // Make sure to clearing the wait cursor.
	    setWaitCursor(false);
	}

	debugPrint("setVisible("+tf+")");
	// isBusy tests the cursor, so clearing the wait cursor on hide keeps a reopened dialog from
	// looking busy and refusing Cancel.
	super.setVisible(tf);
    }

    /**
     * Return the first ancestor component thay is currently visible,
     * this will be used to building message dialogs, etc.
     */
    protected static Component getVisibleParent(Component c) {
	// Walks outward one window at a time; for example, a hidden dialog owned by a visible frame
	// yields the frame. If nothing in the chain is visible, c itself is returned.
	Component p = c;
	while ((p != null) && (p.isVisible() == false)) {
	    p = Util.getWindow(p.getParent());
	}
	if (p == null) {  // use c, as last resort
	    p = c;
	}
	return p;
    }

    protected void applyButton_clicked() {
	// Do nothing in Base class
    }

    // By default, close and cancel do the same thing, unless the close button
    // has be configured to do something else in the class.
    protected void closeButton_clicked() {
	cancelButton_clicked();
    }

    /**
     * Causes a beep to occur on the computers audio device (Generally a speaker)
     * if this is turned on/installed etc... Errors are ignored.
     */
    protected void beep(){
	// Toolkit.getDefaultToolkit can throw AWTError, which is not an Exception, hence the second
	// catch.
	try {
	    Toolkit toolkit = Toolkit.getDefaultToolkit();
	    toolkit.beep();
	}
	catch (Exception e) {
	    // ignore
	} catch (AWTError error ){
	    // ignore
	}
    }

    protected void cancelButton_clicked() {
	// Make sure dialog is not busy and try to close dialog.
	// Only close the dialog if it is done processing the last button click.
	// If another button operation is in progress ignore the close.
	if (!isBusy()) {
	    setVisible(false);	    
	}
    }

    /* This method creates a button panel with the OK, Cancel and Help
     * buttons and returns it. The user may add this as he wishes later.
     */
    protected JPanel createButtonPanel() {
	// Apply and Close slots are BUTTON_NONE, leaving OK, Cancel and Help in one horizontal row.
	return createButtonPanel("OK", "CANCEL", "help", BUTTON_NONE, BUTTON_NONE);
    }

    /**
     * This method creates a button panel and returns it.
     * The user may add this as he wishes later.
     * Returns the correct 'Default' button panel with specified buttons.
     */
    protected JPanel createButtonPanel(boolean include_help_button,
		    boolean include_apply_button) {

	// The Help and Apply slots take HELP and APPLY when requested; getButton resolves them like
	// any other key, and an unknown key is logged and leaves that slot empty.
	return createButtonPanel(
	    "OK",
	    "CANCEL",
	    include_help_button ? HELP : BUTTON_NONE,
	    include_apply_button ? APPLY : BUTTON_NONE,
	    BUTTON_NONE, HORIZONTAL);
    }

    /**
     * This method creates a button panel and returns it.
     * The user may add this as he wishes later.
     * Returns the correct 'Default' button panel with specified buttons.
     */
    protected JPanel createButtonPanel(boolean include_help_button,
		    boolean include_apply_button, int layout) {

	return createButtonPanel("OK", "CANCEL", 
	    include_help_button ? HELP : BUTTON_NONE,
	    include_apply_button ? APPLY : BUTTON_NONE,
	    BUTTON_NONE, layout);
    }

    /**
     * This method creates a button panel and returns it.
     * The user may add this as he wishes later.
     * Returns the correct 'Default' button panel with specified buttons.
     */
    protected JPanel createButtonPanel(String button1, 
                                String button2, String button3,
                                String button4, String button5) {
	return createButtonPanel(button1, button2, button3, button4, button5,
								HORIZONTAL);
    }

    /**
     * This method creates a button panel and returns it.
     * The user may add this as he wishes later.
     * Returns the correct 'Default' button panel with specified buttons.
     */
    protected JPanel createButtonPanel(String button1, String button2,
					String button3, String button4,
					String button5, int layout) {
	// Keys are resolved in order into a five-slot array; BUTTON_NONE and unknown keys become null
	// and are skipped during layout, so the shown buttons keep their relative order.
	CommonImageButton[] buttons = new CommonImageButton[5];
	buttons[0] = getButton(button1);
	buttons[1] = getButton(button2);
	buttons[2] = getButton(button3);
	buttons[3] = getButton(button4);
	buttons[4] = getButton(button5);

	return createButtonPanel(buttons, layout);
    }

    /**
     * This method creates a button panel and returns it.
     * Your buttons are laid out right aligned in the panel, with default
     * button spacing.
     * Returns the panel with your buttons in it, in order from left to right.
     */
    protected static JPanel createButtonPanel(Component[] buttons) {
	return createButtonPanel(buttons, HORIZONTAL);
    }

    /**
     * This method creates a button panel and returns it.
     * Horizontally, your buttons are laid out right aligned in the panel,
     * with default button spacing.
     * Returns the panel with your buttons in it, in order from left to right.
     */
    protected static JPanel createButtonPanel(Component[] buttons, int layout) {

	return layoutRelativePosition(buttons, layout);
    }

    protected final CommonImageButton getButton(String key) {

        
        // Keys are compared with equals on key, so a null key throws NullPointerException.
        if ( key.equals("OK") ) 
            return okButton_;

        if ( key.equals("help") ) 
            return helpButton_;

        if ( key.equals("APPLY") ) 
            return applyButton_;

        if ( key.equals("CANCEL") ) 
            return cancelButton_;

        if ( key.equals("CLOSE"))
            return closeButton_;
        
	if( key.equals(BUTTON_NONE))
	           return null;
        // Special case for 'Add' buttons: the OK button is relabeled.
        if ( key.equals(BT_Add ) ) {
            // BT_Add relabels the shared OK button for the rest of this dialog's life; its action
            // command stays OK, so its clicks still reach okButton_clicked.
            okButton_.setText(BT_Add);
            return okButton_;
        }

	// An unknown key yields null, which createButtonPanel leaves out and requestFocus passes on,
	// so the queued focus request then does nothing.
	errorPrint("getButton(key="+key+"): ERROR - unknown key.");

        return null;
    }

    protected Frame getFrame() {
	return frame_;
    }

    protected Window getParentWindow(){
	return parentWindow_;
    }

    /**
     *  Return a window suitable to use as the parent of new dialog
     *  (either this if already displayed or our parent window)
     */
    protected Window getNewDialogParent(){
	// Chooses the owner for a new dialog: this dialog while visible, otherwise the window passed
	// to the constructor.
	Window p = null;

	if( isVisible() ){
	    p = this;
	} else {
	    p = parentWindow_;
	}

	return p;
    }

    protected void helpButton_clicked() {
	// Show the help topic, if any
	if (helpTopicInfo != null) {
	    // Uses the help set and topic saved by setHelpTopicInfo, with this dialog's window as the
	    // owner.
	    Util.showHelpTopic(helpTopicInfo.helpSet,
		    helpTopicInfo.helpTopic,
		    Util.getWindow(this));
	}
    }

    /**
     * Busy means the current cursor is WAIT_CURSOR; cancelButton_clicked relies on this, and
     * setVisible(false) clears it.
     */
    protected boolean isBusy(){
	// True if cursor set is wait cursor, else false.
	return getCursor() == WAIT_CURSOR;
    }

    protected void okButton_clicked() {
	// Do nothing in base class
    }

    /**
     * An unknown key gives null; the focus requestor skips a null target when it runs.
     */
    protected void requestFocus(String key) {
	requestFocus(getButton(key));
    }

    protected void requestFocus(CommonImageButton button) {
	focusRequestor.requestFocus(button);
    }

    protected void requestFocus(Component component) {
	focusRequestor.requestFocus(component);
    }

    private static JPanel layoutRelativePosition(Component[] buttons,
	    int layout){

	// Any layout value other than VERTICAL takes the horizontal branch.
	boolean vertical = (layout == VERTICAL);
	JPanel panel;
	boolean lastButton = false;
	int nbuttons = 0;
	int nbuttonsNonNull = 0;


	// A null array, or one holding only null entries, gives an empty panel.
	if (buttons == null) {
	    return new JPanel();
	}

	nbuttons = buttons.length;

	// <BUTTON_NONE> entries may be null in the list
	for (int i=0; i<buttons.length; i++) {
	    if (buttons[i] != null) {
		nbuttonsNonNull++;
	    }
	} 

	if (nbuttonsNonNull == 0 ) {
	    return new JPanel();
	}

	if (vertical) {
	    panel = new JPanel( new GridBagLayout() );
	    for (int i=0; i<nbuttons; i++) {
		if (buttons[i] == null) {
		    continue;
		}
		// Only the last array slot counts as last: its button gets 1.0 and REMAINDER instead of
		// 0.0 and 1, taking the spare vertical space so the others stay at the top. If that slot
		// is null, no button gets those values. Each button spans its row with 5 pixels below it.
		if ((i+1) == nbuttons) {
		    lastButton = true;
		}
	        GUIHelper.addTo(panel, buttons[i], GridBagConstraints.NORTH,
				GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 5, 0), 1.0, 
				(lastButton? 1.0 : 0.0),
				GridBagConstraints.REMAINDER, 
				(lastButton? GridBagConstraints.REMAINDER : 1) );
	    }
	} else {
	    // Add an inner button panel so that we are dealing
	    // with a <fixed> size defined by our buttons.
	    JPanel buttonsPanel = new JPanel();
	    // One row with as many columns as buttons, each as wide as the widest button and 10 pixels
	    // apart; three buttons give three equal cells plus 20 pixels of gaps.
	    buttonsPanel.setLayout(new GridLayout(1, 0, BUTTON_SPACING, 0));
	    for (int i=0; i<nbuttons; i++) {
		if (buttons[i] == null) {
		    continue;
		}
	        buttonsPanel.add(buttons[i]);
            }
	    // Then add this buttons panel to the <EAST> slot
	    panel = new JPanel( new BorderLayout() );
	    // The EAST slot keeps the row at its preferred width against the right edge as the outer
	    // panel widens.
	    panel.add(buttonsPanel, BorderLayout.EAST);
        }

	return panel;
    }

    protected void debugPrint(String msg) {
	debugPrint(DEFAULT_DEBUG_LEVEL, msg);
    }

    protected void debugPrint(int debugLevel, String msg) {
	Debug.println(this, debugLevel, msg);
    }

    protected void errorPrint(String msg) {
	// Errors go through the same Debug.println path as debugPrint, at level -1.
	debugPrint(-1, msg);
    }

    protected static void sErrorPrint(String msg) {
	// Static variant for the static helpers; with no instance to pass, it marks the message with a
	// fixed prefix.
	Debug.println(-1, "FRAMEWORK.BaseDialog-> " + msg, true);
    }

    private CommonImageButton createCommonImageButton(String text, String cmd) {

        // Every button reports to the one buttonListener, which maps the event source back to the
        // matching *_clicked method by identity.
        CommonImageButton button = new CommonImageButton(text);
        button.setActionCommand(cmd);
        button.addActionListener(buttonListener);

        return button;
    }


    /**
     * Requests focus for a component later, through
     * CommonUtil.invokeLater().
     */
    class ComponentFocusRequestor implements Runnable {
       /**
        * Holds only the latest target: two calls before the queued run both focus the second
        * component, and a null target is skipped.
        */
       private Component component_ = null;

       public void requestFocus(Component component) {
        component_ = component;
        // Each call queues this same Runnable again, so several calls run it several times against
        // whichever component was set last.
        CommonUtil.invokeLater(this);
       }

       public void run() {
         if(component_ != null) {
            component_.requestFocus();
         }
       }

    }//end class ComponentFocusRequestor

    /**
     * Listens for button click events and delegates to appropriate
     * button click method in BaseDialog.  This wrapper provides thread
     * safety and blocks multiple button click events.
     */
    class ButtonListener implements ActionListener {
        /**
         * True while a *_clicked handler runs; busyLock makes the read and write in setBusy a
         * single step.
         */
        private boolean busyState = false;
        private Object busyLock = new Object();


        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            doAction(object);
        }

        private void doAction(Object obj) {
            boolean doDebug = Debug.doDebug(DEFAULT_DEBUG_LEVEL);

            // Exit early if no command.
            if (obj == null) {
                return;
            }

            // cmd is used only in debug text; the dispatch below compares the source object
            // itself.
            String cmd = (obj instanceof CommonImageButton)?
                            ((CommonImageButton)obj).getActionCommand() : "";

            // First, make sure dialog is still visible...
            if (!BaseDialog.this.isVisible()) {
                // A click queued before the dialog was hidden, such as a second OK press after OK
                // closed it, is dropped here.
                if( doDebug ) {
                    debugPrint("doAction(" + cmd + "): Ignoring click that" +
			" is processed after  dialog hidden.");
                }
                return;
            }

            // Make sure only one button operation is in progress at a time.
            // Generate busy beep if <App> is busy.
            if (setBusy(true) == false) {

		// setBusy(true) returned false, so no handler was running and this click now holds the
		// flag until setBusy(false) below. A click arriving while a handler still runs, for
		// example through events pumped by a modal dialog it opened, takes the else branch and
		// beeps.
		if( Debug.doDebug( DEFAULT_DEBUG_LEVEL ) ) {
		    debugPrint("doAction("+cmd+"):  BEGIN");
		}
		try {
		    // Sources are compared by identity with the five buttons; any other source is only
		    // logged.
		    if (obj == okButton_) {
			okButton_clicked();
		    } else if (obj == applyButton_) {
			applyButton_clicked();
		    } else if (obj == helpButton_) {
			helpButton_clicked();
		    } else if (obj == cancelButton_) {
			cancelButton_clicked();
		    } else if (obj == closeButton_) {
			closeButton_clicked();
		    } else {
			if( doDebug ) {
			    debugPrint("doAction(Object): ERROR - "+
					"Unknown obj: " + obj);
			}
		    }
		    if( doDebug ) {
			debugPrint("doAction(" + cmd + "):  DONE!");
		    }
		} catch (Exception e) {
		    // Exceptions from a handler are printed and swallowed, so the busy flag is still reset
		    // below.
		    e.printStackTrace( Debug.out );
		    if (doDebug) {
			debugPrint("doAction(): Exception occurred in one of the"+
				" XXX_clicked() methods.");
		    }
		    
		}
		setBusy(false);

            } else {
                if( doDebug ) {
                    debugPrint("doAction(): Blocking a click on " + cmd +
				" button while another button's operation " +
					"is in progress...");
                }
                beep();
            }
        }

        /**
         * Causes a beep to occur on the computers audio device (Generally a speaker)
         * if this is turned on/installed etc... Errors are ignored.
         */
        protected void beep(){
	    try {
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		toolkit.beep();
	    }
	    catch (Exception e) {
             //ignore
	    } catch ( AWTError error ){
		//Ignore
	    }
	}


        /**
         * Sets busy state and returns the previous busy state.
         */
        private boolean setBusy(boolean state) {
            boolean isAlreadyBusy = false;

            synchronized( busyLock ) {
                isAlreadyBusy = busyState;
                busyState = state;
            }

            // Returns the previous value, so setBusy(true) both tests and claims the flag: the
            // first caller gets false, and any later caller gets true until setBusy(false) runs.
            return isAlreadyBusy;
        }


    }// ButtonListener


    /**
     * Add the <ActionListener> to the action listener list.
     *
     * @param listener - an action listener to be added.
     */
    public void addActionListener (ActionListener listener) {
	// The same listener added twice is stored twice and notified twice per event.
	buttonListeners_.add (ActionListener.class, listener);
    }


    /**
     * Remove the <ActionListener> from the event listener list.
     *
     * @param listener - an action listener to be deleted.
     */
    public void removeActionListener (ActionListener listener) {
	buttonListeners_.remove (ActionListener.class, listener);
    }

    protected void fireOkButtonClicked() {
        // Sends the OK button's action command, OK, set in init; the fire* methods are the only
        // route by which registered listeners hear about buttons.
        fireButtonClicked( getButton("OK").getActionCommand() );
    }

    protected void fireApplyButtonClicked() {
        fireButtonClicked( getButton("APPLY").getActionCommand() );
    }

    protected void fireCloseButtonClicked() {
       fireButtonClicked( getButton("CLOSE").getActionCommand() );
    }


    protected void fireActionPerformed(
    String action){
      fireButtonClicked(action);
    }

    /**
     * Builds one text block from the non-blank entries, each followed by a newline: {"a", "", "b"}
     * gives "a\nb\n". A blank title becomes DG_Error_Message, and a null or empty array shows
     * ERRORMSG_DEFAULT; if every entry is blank, no dialog appears.
     */
    protected static void displayMessage(Component parent, String title, String[] msgs, int dialogType) {
	StringBuffer sbuff = new StringBuffer("");
	String gen_msg = "";
	if (SharedUtil.isBlank(title)) {
	    title = DG_Error_Message;
	}
	// Try to add each message, skip blanks.
	if ((msgs == null) || (msgs.length < 1)) {
	    sbuff.append(ERRORMSG_DEFAULT);
	} else {
	    for(int i=0; i<msgs.length; i++) {
		if (!SharedUtil.isBlank(msgs[i])) {
		    sbuff.append(msgs[i]).append("\n");
		}
	    }
	}

	gen_msg = sbuff.toString();

	if (!SharedUtil.isBlank(gen_msg)) {
	    AttentionDialog.showMessageDialog(
		getVisibleParent(parent), gen_msg, title, dialogType);
	}
    }
    /**
     * Fire a <code>ButtonClicked</code> event to the pass the action
     * <code>string</code> to all listeners.
     *
     * @param action - the action string to pass to the listener.
     */
    private void fireButtonClicked (String action) {
	
	// EventListenerList stores class and listener pairs, so with two listeners the array has four
	// slots and the loop visits indices 2 then 0, notifying the later-added listener first.
	Object[] listeners = buttonListeners_.getListenerList();
	// One event, with this dialog as source and the given string as its command, is shared by all
	// listeners.
	ActionEvent event = new ActionEvent (this,
					     ActionEvent.ACTION_PERFORMED, action);
	
	// Process the listeners last to first, notifying those
	// that are interested in this event.
	for (int i = listeners.length-2; i>=0; i-=2) {
	    if (listeners[i] == ActionListener.class) {
		((ActionListener)listeners[i+1]).actionPerformed (event);
	    }
	}
    }

}

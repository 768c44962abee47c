package vrts.common.utilities;

import java.awt.Cursor;
import java.net.URL;

import javax.swing.JPanel;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.Debug;

/**
 * A base class for supporting wizards.
 * This class provides the basic support for a wizard panel
 * that allows the user to navigate forward and/or backward through a
 * set of panels.  Additionally it provides access to buttons
 * 'Cancel', 'Next', 'Back', and 'Help'.
 * Each panel is assumed to have a unique panel ID.
 * Based on user actions,
 * it is assumed the wizard can move forward or backward through a panel.
 * Typically the wizard starts off showing the logical 'first'
 * panel (as determined by the implementation of the wizard)
 * and finishes by showing
 * a last panel.  Each wizard panel is responsible for
 * instructing the wizard as to which panel to show next in either
 * the forward or backward direction.
 * As the wizard moves to a panel the method {@link #initialize}
 * is called allowing the panel to
 * prepare itself.  At most, only one panel is displayed at one time.
 * The current panel instance is assumed to "own" the wizards
 * buttons (i.e. it is responsible for determining their state).
 * <p>
 * Concrete subclasses need only implement the methods
 * {@link #getNextPanel} and {@link #getHelpURL}.
 * Consequently, a LightWizardPanel knows which panel may
 * follow itself, the previous panel defaults to the panel
 * that set the previous panel when it last transferred control.
 * <p>
 * The names on buttons change based on the
 * methodes {@link #showCloseButton}, {@link #showFinishButton},
 * {@link #updateCancelButton}, and {@link #updateNextButton}, and other
 * methods exist to help manage the state of a button.
 * @see LightWizard
 */

public class LightWizardPanel extends JPanel
{
    /**
     * The panel identifier.
     */
    protected int id;

    /**
     * Whether this panel has been shown already.
     */
    protected boolean firstTimeShown;

    /** Cached value for default cursor. */

    protected Cursor defaultCursor = null;
    
    /** Cached value for wait cursor. */

    protected Cursor waitCursor = null;

    /** Panel identifier for the panel in the wizard that was previously shown. */

    private int previousPanelID;


    /** The next button of this panel. */
    protected CommonImageButton nextButton;
    
    /** The back button of this panel. */
    protected CommonImageButton backButton;
    
    /** The cancel button of this panel. */
    protected CommonImageButton cancelButton;
    
    /** The help button of this panel. */
    protected CommonImageButton helpButton;


///// constructors

    /**
     * Constructor.
     * @param id the logical identifier for the subclass of this panel.
     */
    public LightWizardPanel (int id) {
	if (id < 0) {
	    errorPrint("<constructor>:  ERROR - negative ID -- "+ id);
	}
	this.previousPanelID = -1;	// There is no default
	this.id = id;
	this.firstTimeShown = true;
    }

///// public methods

    /**
     * Access the identifier of this panel.
     * @return this panel's identifier (numbers 0 through N)
     */
    public int getID () { return id; }

    /**
     * Set the panel that will be used upon returning to a previous panel.
     * @param id the panels identifier that was previously displayed
     */
    
    public void setPreviousPanel (int id) {
	debugPrint("setPreviousPanel("+id+")");
	previousPanelID = id;
    }

    /**
     * Set the cursor (GUI) to the 'waiting' state or back to normal.
     * This method has no effect when this panel is not visible.
     * @param wait <em>true</em> - use the Cursor object for
     * the 'waiting' cursor; <em>false</em> - use the default system cursor
     */

    public void setWaitCursor (boolean wait) {
	if (! isVisible()) {
	    return;
	}
	if (wait) {
	    setCursor(waitCursor);
	}
	else {
	    setCursor(defaultCursor);
	}
    }

    /**
     * Set the enable status of the specified button, as indicated.
     */

    public void setEnabled (int button, boolean flag) {
	String button_name = "unknown";
	CommonImageButton the_button;

	switch (button) {
	case 8100: // help
	    button_name = "HELP"; 
	    the_button = helpButton; 
	    if (null == the_button) {
		return;
	    }
		the_button.setToolTipText(flag ? null :LocalizedConstants.TT_No_help_available);
	    break;
	case 8101: // cancel
	    button_name = "CANCEL";
	    the_button = cancelButton;
	    break;
	case 8102: // next
	    button_name = "NEXT";
	    the_button = nextButton;
	    break;
	case 8103: // back
	    button_name = "BACK";
	    the_button = backButton;
	    break;
	case 8104: // finish
	    button_name = "FINISH";
	    the_button = nextButton;
	    break;
	default:
	    errorPrint("setEnabled(button="+button+","+flag+"): ERROR - unknown button.");
	    return;
	}
	if (the_button == null) {
	    errorPrint("setEnabled(button="+button+","+flag+"): ERROR - Button object is null.");
	    return;
	}
	debugPrint("setEnabled(button="+button_name+","+flag+")");
	the_button.setEnabled(flag);
    }


    /**
     * Initialize this panel.
     * This <em>should</em> be overridden as placed where panels
     * need to prepare themselves before first being shown.
     * <b>Note</b>:  the default implementation labels the cancel button
     * 'Cancel' and the next button 'Next'.
     */

    public void initialize (Object argument) {
	showCloseButton(false);
	showFinishButton(false);
    }

    /**
     * This is called by the wizard when this panel is added to the wizard frame.
     * This method is not to be called by clients.
     */
    @Override
     public void addNotify ()
    {
	super.addNotify();
	defaultCursor = Cursor.getDefaultCursor();
	waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    }

    /**
     * Determines which panel should be displayed next.
     * Based on the <em>state</em> of the panel, determine which
     * panel should be displayed next.
     * The default implementation returns -1.
     * @see #getHelpURL
     * @see #getNextArgument
     */
    public int getNextPanel () {
	return -1;
    }

    /**
     * Determines which panel should be displayed after backing up.
     * @return the identifier of the panel that is previous to the current.
     * @see #getNextPanel
     */

    public int getPreviousPanel () {
	return previousPanelID;
    }

    /**
     * Get the argument associated with the panel this panel points to (returns).
     * This only needs to be overridden if
     * this panel provides any special arguments for panels that follow.
     * @return A argument to be passed into the next panel on initialization.
     * The default implementation returns <em>null</em>.
     * @see #initialize
     */

    public Object getNextArgument () {
	return null;
    }

    /** 
     * Determine whether wizard can finish (complete) at this panel.
     * @return true if can be last panel shown, false otherwise
     * @see #getNextPanel
     */

    public boolean canFinishHere () {
	return false;
    }
    /** 
     * Determine whether the wizard
     * can display a help page for the panel,
     * i.e. whether the 'Help' button should be enabled.
     * The default implementation returns true, although one can override
     * this to disable the help button.
     * @return true - a help URL for this panel exists, otherwise false.
     */

    public boolean helpPageAvailableHere () { return true; }

    /**
     * Set the indication whether this panel has been shown already.
     * @param flag true or false
     */

    public void setFirstTimeShown (boolean flag) { this.firstTimeShown =flag; }

    /**
     * Get the URL for the help topic appropriate for this panel.
     * @return the URL associated with this panel
     * @see #getHelpTopicInfo
     */
    public URL getHelpURL () { return null; }


    /**
     * Get the HelpTopicInfo object associated with the help topic
     * page to be displayed when the 'Help' button is selected.
     * @return a HelpTopicInfo object or <em>null</em>
     * @see #getHelpURL
     */
    public HelpTopicInfo getHelpTopicInfo () { return null; }

///// local methods

    /*
     * Convenience method for reporting an error.
     */
    private void errorPrint (String text)
    {
	debugPrint(1, text);
    }

    /*
     * Convenience method for reporting a debug message.
     */
    private void debugPrint (String text)
    {
	debugPrint(64, text);
    }

    /*
     * Output a message.
     */
    private void debugPrint (int level, String text)
    {
	Debug.println(level, "MM.mhdrives.LightWizardPanel-> ID="+id+"  "+text, true);
    }

    /**
     * Label the cancel button 'Close' (if show) or 'Cancel'
     * and enable it.
     * @param show  true or false
     */

    public void showCloseButton (boolean show) {
	String name = (show) ? LocalizedConstants.BT_Close : LocalizedConstants.BT_Cancel;
	cancelButton.setText(name);
	cancelButton.setName(name);
	cancelButton.setEnabled(true);
    }

    /**
     * Label the next button 'Finish' (if show) or
     * 'Next' and enable it.
     * @param show  true or false
     */

    public void showFinishButton (boolean show) {
	String name = (show) ? LocalizedConstants.BT_Finish : LocalizedConstants.BTw_Next;
	nextButton.setText(name);
	nextButton.setName(name);
	nextButton.setEnabled(true);
    }

    /**
     * Update the name and label of the cancel button
     * and set its enable status as indicated (show).
     * @param show true to enable, otherwise false to disable
     * @param name Name _and_ label of (displayed) button (e.g. Cancel, Close, Close (tape xyz)).
     */

    public void showToggleCancelCloseFinishButton (boolean show, String name) {
	cancelButton.setText(name);
	cancelButton.setName(name);
	cancelButton.setEnabled(show);
    }

    /**
     * Display the 'Back' button in this panel.
     * The default implementation does nothing.
     * @param show true or false
     */

    public void showBackButton (boolean show)
    {
    }

    /**
     * Update the name and label of the cancel button
     * and set its enable status as indicated.
     * @param name Name _and_ label of button (e.g. Cancel, Close, Close (xyz)).
     * @param enabled true to enable, otherwise false to disable
     */
    public void updateCancelButton(String name, boolean enabled) {
	cancelButton.setText(name);
	cancelButton.setName(name);
	cancelButton.setEnabled(enabled);
    }
    /**
     * Update the name and label of the 'Next' button
     * and set its enable status as indicated.
     * @param name Name _and_ label of button
     * @param enabled true to enable, otherwise false to disable
     */
    public void updateNextButton(String name, boolean enabled) {
	nextButton.setText(name);
	nextButton.setName(name);
	nextButton.setEnabled(enabled);
    }
}

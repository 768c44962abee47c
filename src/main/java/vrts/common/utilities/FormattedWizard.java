/*
 * Adds to DefaultWizard a close-box handler, busy checks before cancelling, per-panel help and
 * cleanup, and a one-time pack on first display. Every constructor ends in init, which records the
 * panel count and the pack flag, sets the title and installs the window listener. The current
 * panel and each numbered panel are cast to FormattedWizardPanel, so all panels must be of that
 * type. Subclasses supply isBusy, which, together with the current panel's own isBusy, blocks
 * cancelling and the cleanup that follows it.
 */
package vrts.common.utilities;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.Debug;

/**
 * Wizard which makes use of formatted panels, to handle cancel, help, and cleanup
 */
public abstract class FormattedWizard extends DefaultWizard
{
	// Instance attributes
	private int numPanels;
	/**
	 * Set after the first pack, so later setVisible calls never pack again.
	 */
	private boolean packed = false;
    private boolean doPack;
	
	// Constants
	private static final int DEBUG_LEVEL_DEFAULT = 64;
	private static final int DEBUG_LEVEL_HIGH    = 80;
	
	/**
	* Constructor.
	* @param owner Frame that owns the wizard.
	* @param modal boolean, whether wizard should be modal.
	* @param frameIcon Image to use for the frame, or null if none.
	* @param numPanels int, number of panels.
	* @param panelWidth width of the panels, in pixels
	* @param panelHeight height of the panels, in pixels
	* @param displayHelpButton boolean, whether or not to have an online
	* help button
	* @param wizardTitle title of the wizard, or null to keep the default
	*/
	public FormattedWizard(Frame owner, boolean modal, Image frameIcon,
                           int numPanels, int panelWidth, int panelHeight,
                           boolean displayHelpButton, String wizardTitle) {
        // These shorter constructors pack on first display by default.
        this(owner, modal, frameIcon, numPanels, panelWidth,
			 panelHeight, displayHelpButton, wizardTitle, true);
    }
	
	/**
	* Constructor.
	* @param owner Frame that owns the wizard.
	* @param modal boolean, whether wizard should be modal.
	* @param frameIcon Image to use for the frame, or null if none.
	* @param numPanels int, number of panels.
	* @param panelWidth width of the panels, in pixels
	* @param panelHeight height of the panels, in pixels
	* @param displayHelpButton boolean, whether or not to have an online
	* help button
	* @param wizardTitle title of the wizard, or null to keep the default
    * @param doPack boolean, when true the wizard will be packed when 
    *        the first beccomes visible
	*/
	public FormattedWizard(Frame owner, boolean modal, Image frameIcon,
						   int numPanels, int panelWidth, int panelHeight,
						   boolean displayHelpButton, String wizardTitle,
                           boolean doPack) {
		super(owner, modal, frameIcon,
			  numPanels, panelWidth, panelHeight, displayHelpButton);
		init(frameIcon, numPanels, panelWidth, panelHeight,
			displayHelpButton, wizardTitle, doPack);
	}
	
	/**
	* Constructor.  Passes a list of items
	* @param owner Frame that owns the wizard.
	* @param modal boolean, whether wizard should be modal.
	* @param frameIcon Image to use for the frame, or null if none.
	* @param numPanels int, number of panels.
	* @param panelWidth width of the panels, in pixels
	* @param panelHeight height of the panels, in pixels
	* @param displayHelpButton boolean, whether or not to have an online
	* help button
	* @param wizardTitle title of the wizard, or null to keep the default
	* @param doPack boolean, when true the wizard will be packed when
	*        it first becomes visible
	* @param stritems list of strings for the header items
	*/
	public FormattedWizard(Frame owner, boolean modal, Image frameIcon,
						   int numPanels, int panelWidth, int panelHeight,
						   boolean displayHelpButton,
						   String wizardTitle, boolean doPack, String[] stritems) {
		super(owner, modal, frameIcon,
			  numPanels, panelWidth, panelHeight,
			  displayHelpButton, stritems);
		init(frameIcon, numPanels, panelWidth, panelHeight,
			displayHelpButton, wizardTitle, doPack);
	}
	
	/**
	* Constructor.
	* @param owner Dialog that owns the wizard.
	* @param modal boolean, whether wizard should be modal.
	* @param frameIcon Image to use for the frame, or null if none.
	* @param numPanels int, number of panels.
	* @param panelWidth width of the panels, in pixels
	* @param panelHeight height of the panels, in pixels
	* @param displayHelpButton boolean, whether or not to have an online
	* help button
	* @param wizardTitle title of the wizard, or null to keep the default
	*/
	public FormattedWizard(Dialog owner, boolean modal, Image frameIcon,
                           int numPanels, int panelWidth, int panelHeight,
                           boolean displayHelpButton, String wizardTitle) {
		this(owner, modal, frameIcon, numPanels, panelWidth,
			 panelHeight, displayHelpButton, wizardTitle, true);
    }
	
	/**
	* Constructor.
	* @param owner Dialog that owns the wizard.
	* @param modal boolean, whether wizard should be modal.
	* @param frameIcon Image to use for the frame, or null if none.
	* @param numPanels int, number of panels.
	* @param panelWidth width of the panels, in pixels
	* @param panelHeight height of the panels, in pixels
	* @param displayHelpButton boolean, whether or not to have an online
	* help button
	* @param wizardTitle title of the wizard, or null to keep the default
    * @param doPack boolean, when true the wizard will be packed when 
    *        the first beccomes visible
	*/
	public FormattedWizard(Dialog owner, boolean modal, Image frameIcon,
						   int numPanels, int panelWidth, int panelHeight,
						   boolean displayHelpButton, String wizardTitle,
                           boolean doPack) {
		super(owner, modal, frameIcon,
			  numPanels, panelWidth, panelHeight, displayHelpButton);
		init(frameIcon, numPanels, panelWidth, panelHeight,
			displayHelpButton, wizardTitle, doPack);
	}
	
	/**
	 * Do the actual init for the instance.  This is shared by the constructors.
	 */
	private void init(Image frameIcon,
							 int numPanels, int panelWidth, int panelHeight,
							 boolean displayHelpButton, String wizardTitle,
                             boolean doPack)
	{
        this.doPack = doPack;
		// cleanup visits panel IDs 0 to numPanels-1, so this count must match the panels that are
		// actually added.
		this.numPanels = numPanels;
		
		// A null title keeps whatever title the superclass set.
		if (null != wizardTitle) {
			super.setTitle(wizardTitle);
		}
	
		// Create windowListener which cancels or finishes when the X is clicked
		addWindowListener (new WindowAdapter() 					
		{
			public void windowClosing (WindowEvent w) 
			{
				if (Debug.doDebug(DEBUG_LEVEL_HIGH)) {
				    debugPrintln(DEBUG_LEVEL_HIGH, "windowClosing(): windowEvent: " + w);
				}
	
				FormattedWizardPanel currentPanel = (FormattedWizardPanel) getCurrentPanel();
				if (currentPanel != null) {
				    // The close box acts as Cancel when the Cancel button is enabled. Otherwise it
				    // acts as Finish only when the next button is enabled and its name differs
				    // from the localized Next label. In any other case, closing does nothing.
				    if (currentPanel.cancelButton.isEnabled()) {
				        cancelButton_clicked();
				    } 
				    else {
                        // Finish only if the enabled next button is not the Next button
				        if (currentPanel.nextButton.isEnabled() && (!currentPanel.nextButton.getName().equals(LocalizedConstants.BTw_Next))) {
				            finishButton_clicked();
				        }
				    }
				}
			}
		});
	}
	
	/**
	 * Handle the cancel button being clicked.
	 */
	public void cancelButton_clicked()
	{
		if (Debug.doDebug(DEBUG_LEVEL_HIGH)) {
			debugPrintln(DEBUG_LEVEL_HIGH, "cancelButton_clicked()");
		}
		
		// While the wizard reports busy, cancel is ignored entirely and nothing is logged.
		if (isBusy()) {
			// busy, do nothing
		} else {
			FormattedWizardPanel currentPanel =
				(FormattedWizardPanel)getCurrentPanel();
			
			if ((null == currentPanel) || !currentPanel.isBusy())
			{
				// cleanup runs only after the superclass cancel, and only when the current panel
				// is not busy.
				super.cancelButton_clicked();
				
				cleanup();
			}
			else
				debugPrintln("cancelButton_clicked(): not cancelling, current panel busy" );
		}
	}
	
	/**
	 * Get the HelpTopicInfo from the current panel, if any
	 */
	public HelpTopicInfo getHelpTopicInfo()
	{
		HelpTopicInfo helpTopicInfo = null;
		FormattedWizardPanel currentPanel =
			(FormattedWizardPanel)getCurrentPanel();
		if (currentPanel != null) {
			// The panel's help topic takes priority. The wizard's own topic is used only when the
			// panel has none or there is no current panel.
			helpTopicInfo = currentPanel.getHelpTopicInfo();
		}
		if (helpTopicInfo == null) {
			helpTopicInfo = super.getHelpTopicInfo();
		}
		debugPrintln("getHelpTopicInfo(): helpTopicInfo = " + helpTopicInfo);
		return helpTopicInfo;
	}

	/**
	 * Supplied by the subclass; returning true makes cancelButton_clicked do nothing.
	 */
	public abstract boolean isBusy();
	

	/**
	 * Within FormattedWizard, we will also perform a pack when setting
	 * visible the first time.  This removes the need for the application
	 * to have to pack.
	 */
	public void setVisible(boolean tf)
	{
		// Packs once, on the first show with doPack set. Hiding never packs, and a wizard built
		// with doPack false is never packed here.
		if (tf && !packed && doPack)
		{
			debugPrintln("setVisible(" + tf + "): calling pack()");
		   
			pack();

			packed = true;
		}
		
		super.setVisible(tf);
	}
	
	/**
	* Clean up the panels, invoking the cleanup() method for each panel.
	*/
	protected void cleanup()
	{
		// Tell each panel to clean up
		for (int id = 0; id < numPanels; id++)
		{
			// A missing panel is reported and skipped, so the remaining panels still clean up.
			FormattedWizardPanel panel = (FormattedWizardPanel) getPanel(id);
			if (panel == null) {
				errorPrintln("cleanup(): WARNING - panel ID# " + id + " is null.");
			} else {
				panel.cleanup();
			}
		}
	}
	
	private void debugPrintln(String desc)
	{
		// Logs at the default debug level.
		debugPrintln(DEBUG_LEVEL_DEFAULT, desc);
	}
}

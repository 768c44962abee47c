package vrts.common.utilities;

import java.awt.AWTError;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.Debug;

/**
 * A light-weight, card-layout-based wizard dialog composed of LightWizardPanel objects.
 * Panels are added with addWizardPanel(); navigation between them follows the
 * next and previous panel IDs reported by the panels.
 */
public
class LightWizard
    extends CommonDialog
    implements LocalizedConstants, ChildOperation
{
    LightImageCanvas         imageCanvas                   = null;  // image canvas (for left side iconmark image)

    private CommonImageButton  helpButton                    = null;
    private CommonImageButton  cancelButton, nextButton, backButton;
    private JPanel             buttonPanel;
    private ButtonListener     buttonListener;
    private ButtonFocusListener buttonFocusListener;

    private LightWizardPanel[] wizardPanels;
    private int                currentPanel;
    private int                preferredWidth                = 50;
    private int                preferredHeight               = 50;
    private int                preferredPanelWidth 		 = 0;

    private Cursor             defaultCursor                 = null;
    private Cursor             waitCursor                    = null;
    private HelpTopicInfo      helpTopicInfo                 = null;

    private CardLayout        cardLayout;
    private JPanel            mainPanel;

  /* Last wizard button pressed, used to compute the operation outcome */
    private int lastButtonPressed = -1;
    private Point location;

    //! Constructors ###################################################################################
    /**
     * Create a wizard dialog for a Frame parent.
     * The specified number of panels are set aside for this wizard.
     * After a wizard instance is created with this constructor, panels must be placed onto the wizard
     * by calling addWizardPanel().
     */
    public LightWizard(Frame frame, boolean modal, Image image, int num_panels, int width, int height,
    			boolean displayHelpButton) {
		super(frame, modal);
		init(image, num_panels, width, height, displayHelpButton, null);
	}    
    public LightWizard(Frame frame, boolean modal, Image image, int num_panels, int width, int height,
                                boolean displayHelpButton, String[] stritems) {
        super(frame, modal);
        init (image, num_panels, width, height, displayHelpButton, stritems);
    }
    public LightWizard(Frame frame, boolean modal, Image image, int num_panels, int width, int height) {
    	this(frame, modal, image, num_panels, width, height, true);
    }


    //! Constructor ###################################################################################
    /**
     * Create a wizard dialog for a Dialog parent.
     * Refer to the general description given with the Frame constructor.
     */
    public LightWizard(Dialog dialog, boolean modal, Image image, int num_panels, int width, int height,
    			boolean displayHelpButton) {
		super(dialog, modal);
		init(image, num_panels, width, height, displayHelpButton, null);
	}
    public LightWizard(Dialog dialog, boolean modal, Image image, int num_panels, int width, int height) {
    	this(dialog, modal, image, num_panels, width, height, true);
    }


//! Construction utility methods ####################################################################

  /** Common construction code */

  private StringsImagePanel strpanel = null;

    private void init(Image image, int num_panels, int width, int height, boolean displayHelpButton, String[] stritems) {
        currentPanel  = -1;
        wizardPanels  = new LightWizardPanel[Math.max(num_panels, 1)];
	        
        mainPanel     = new JPanel();
        cardLayout    = new CardLayout();
        mainPanel.setLayout(cardLayout);
        buttonListener = new ButtonListener();
        buttonFocusListener = new ButtonFocusListener();

     /* Create the buttons */
        cancelButton = new CommonImageButton(BT_Cancel);
        cancelButton.setName(BT_Cancel);

      /* Start with Next button, since most panels do have a next screen */
        nextButton = new CommonImageButton(BTw_Next);
        backButton = new CommonImageButton(BTw_Back);

        if (displayHelpButton)    // Can be hidden for simple warning dialogs
        {
            helpButton = new CommonImageButton(BT_Help);
            helpButton.setName("Help");
            helpButton.addActionListener(buttonListener);
            helpButton.addFocusListener(buttonFocusListener);
        }

      /* For easier reference between buttonClicked and Button Event actions ... */
        nextButton.setName(BTw_Next);
        backButton.setName("Back");
        cancelButton.setName("Cancel");

        cancelButton.addActionListener(buttonListener);
        cancelButton.addFocusListener(buttonFocusListener);
        nextButton.addActionListener(buttonListener);
        nextButton.addFocusListener(buttonFocusListener);
        backButton.addActionListener(buttonListener);
        backButton.addFocusListener(buttonFocusListener);

      // Add buttons to buttonpanel.
        buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(0,0,0,5);
        gbc.fill   = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;

        int gridXPos = 0;
        gbc.gridx = gridXPos++;
        buttonPanel.add(backButton, gbc);

        gbc.gridx = gridXPos++;
        buttonPanel.add(nextButton, gbc);

        gbc.gridx = gridXPos++;
        buttonPanel.add(cancelButton, gbc);

        if (displayHelpButton)
        {
            gbc.gridx = gridXPos++;
            buttonPanel.add(helpButton, gbc);
        }

    /* Bottom row: status panel on the left, wizard buttons on the right */
        int gridx = 0;

        JPanel bottomButtonPanel = new JPanel(new GridBagLayout());
        GUIHelper.addTo(bottomButtonPanel,
                        createStatusPanel(),       // Place at left edge of panel
                        gridx++,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        new Insets(0,10,0,10),
                        1.0,0.0,                    // Grid distributions
                        1,1);

        GUIHelper.addTo(bottomButtonPanel,
                        buttonPanel,       // Place at right edge of panel
                        gridx,0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                        new Insets(0,10,0,10),
                        0.0,0.0,                    // Grid distributions
                        1,1);

        preferredWidth = Math.max(50, width);
        preferredPanelWidth = preferredWidth;
        preferredHeight = Math.max(50, height);

        this.setLayout(new GridBagLayout());

      /* Panel holding the optional image on the left and the card panel in the center */
        JPanel bigPanel = new JPanel(new BorderLayout());

        GUIHelper.addTo(this,
		        bigPanel,
		        GridBagConstraints.NORTH, GridBagConstraints.BOTH,
		        new Insets(0,0,0,0),
		        1.0,1.0,            // Grid distributions
		        0, 1);

    	if (image != null && stritems==null) {
    		imageCanvas = new LightImageCanvas(image, this);
    		WatermarkPanel imagePane = new WatermarkPanel(imageCanvas);
    		bigPanel.add(imagePane, BorderLayout.WEST);
    		bigPanel.setBorder(BorderFactory.createEtchedBorder());	
    	}

        if (stritems!=null) {
            strpanel = new StringsImagePanel(stritems, image);
            bigPanel.add(strpanel, BorderLayout.WEST);
            bigPanel.setBorder(BorderFactory.createEtchedBorder());
        }


        bigPanel.add(mainPanel, BorderLayout.CENTER);
		
        int imageCanvasWidth = 0;
        if (null != imageCanvas) {
        	imageCanvasWidth = imageCanvas.getSize().width;
        }
        preferredPanelWidth -= (((BorderLayout)bigPanel.getLayout()).getHgap() +
        		getInsets().left + getInsets().right + imageCanvasWidth);

        if (Debug.doDebug(64)) {
            debugPrint("<init>: preferredWidth = " + preferredWidth + ", preferredPanelWidth = " + preferredPanelWidth);
        }
        

        GUIHelper.addTo(this,
                        bottomButtonPanel,
                        GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL,
                        new Insets(5,0,5,0),
                        1.0,0.0,            // Grid distributions
                        0,0);

        this.setSize(getInsets().left + getInsets().right + preferredWidth, getInsets().top + getInsets().bottom + preferredHeight);

        childOperationListeners = new Vector(5);
    } // init


//! Methods for managing panels  ##################################################################

    /**
     * Add a <b>LightWizardPanel</b> to the wizard panel vector, using the <b>id</b> of the
     * LightWizardPanel as the index to the panel.
     * <p>
     * Note that all panels must have a different ID in the range specified by the <pre>num_panels</pre>
     * argument in the overloading wizard constructor, and that panel IDs cannot be less than 0.
     */
    public void addWizardPanel(LightWizardPanel panel) {

		if (panel==null) {
		    errorPrint("addWizardPanel(): ERROR - null LightWizardPanel argument.");
		    return;
		}

		if (panel.getID() < 0) {
		    errorPrint("addWizardPanel(): ERROR - negative LightWizardPanel ID.");
		    return;
		}

		debugPrint("addWizardPanel("+panel.getID()+")");
		
		// share the wizard's buttons with the wizard panel
        panel.nextButton   = nextButton;
        panel.cancelButton = cancelButton;
        panel.helpButton   = helpButton;
        panel.backButton   = backButton;

        try {
			wizardPanels[panel.getID()] = panel;
		}
		catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace(Debug.out);
		    errorPrint("addWizardPanel(" + panel.getID() + "): ERROR - " +
		        " Panel ID exceeds limit specified in constructor (" + (wizardPanels==null ? 0 : wizardPanels.length) + ")");
		}

		mainPanel.add (panel, Integer.toString(panel.getID()));
    } // addWizardPanel


    /** Get a panel from the panel map */
    public LightWizardPanel getPanel(int id) {
		LightWizardPanel panel = null;
		try {
		    panel = wizardPanels[id];
		}
		catch (ArrayIndexOutOfBoundsException e) {
		    errorPrint("getWizardPanel(" + id + "): ERROR - no WizardPanel w/ that ID");
		}
		return panel;
    } // getPanel


    /** Show the specified panel. */
    public void showWizardPanel(int id, Object initObject){
        LightWizardPanel panel = getPanel(id);
        if (panel == null) {
            errorPrint("showWizardPanel("+id+"): ERROR - invalid ID");
            return;
        }
        showWizardPanel(panel, initObject, true);
    } // showWizardPanel


    private void showWizardPanel(LightWizardPanel panel, Object initObject, boolean re_initialize){

        if (panel == null) {
		    errorPrint("showWizardPanel(): WARNING - null WizardPanel argument.");
		    return;
		}

		debugPrint("showWizardPanel("+panel.getID()+")");

		int id = panel.getID();
		currentPanel = id;
		backButton.setEnabled(panel.getPreviousPanel() != -1);
		nextButton.setEnabled(panel.getNextPanel() != -1);
        panel.showFinishButton(panel.canFinishHere());
        panel.showCloseButton(false);
        panel.showBackButton(true);
        if (re_initialize) {
            panel.initialize(initObject);
        }

        if (null != helpButton) {   // helpButton may be null depending on the particular wizard configuration
		    boolean enable = panel.helpPageAvailableHere();
		    helpButton.setEnabled(enable);
            helpButton.setToolTipText(enable ? null : TT_No_help_available);


            HelpTopicInfo helpTopicInfo = panel.getHelpTopicInfo();
            setHelpTopicInfo(helpTopicInfo);
        }

        cardLayout.show(mainPanel, Integer.toString(id));

        setDefaultButton();    // will set the default button, which is used for keystroke actions

      /* Focus goes to the default button unless a specific component was requested */
        if (null == defaultFocusComponent) {
            requestDefaultButtonFocus();    // set the actual keyboard focus, which is highlighted in cross-platform look/feel
        }
        else {
            defaultFocusComponent.requestFocus();
        }

    } // showWizardPanel


    //! Component to receive focus instead of the default button ###############################

    private JComponent defaultFocusComponent = null;

    /**
     * Specify <b>defaultComp</b> as the component to receive focus whenever a panel is shown,
     * instead of the default button.  Pass null to give the focus to the default button again.
     */
    public void setDefaultFocusComponent(JComponent defaultComp)
    {
        defaultFocusComponent = defaultComp;
    }


    //! Button methods ###################################################################################

    /**
     * Set the default button to the first enabled button, in the order Next, Back, Help;
     * Cancel is used when none of these is enabled.
     */
    public void setDefaultButton()
    {
        CommonImageButton defaultButton = null;
        if (nextButton.isEnabled())
        {
            defaultButton = nextButton;
        }
        else if (backButton.isEnabled())
        {
            defaultButton = backButton;
        }
        else if (null != helpButton && helpButton.isEnabled())
        {
            defaultButton = helpButton;
        }
        else
        {
            defaultButton = cancelButton;
        }
        setDefaultButton(defaultButton);
    }


    /**
     * The default button should gain the keyboard focus whenever a new panel is shown.
     */
    private void requestDefaultButtonFocus()
    {
        try
        {
            JButton defaultButton = this.getRootPane().getDefaultButton();
            if (null != defaultButton)
            {
                defaultButton.requestFocus();
            }
        }
        catch (Exception exc)
        {
            // Focus failures are ignored
        }
    }


    /**
     * Disable all the wizard command channels, including Cancel.
     */
    public void disableButtons() {
        if (null != helpButton) {
            helpButton.setEnabled(false);
            helpButton.setToolTipText(TT_No_help_available);
        }
        cancelButton.setEnabled(false);
        backButton.setEnabled(false);
        nextButton.setEnabled(false);
    }


    public void enableButtons() {
        if (null != helpButton) {
            helpButton.setEnabled(true);
            helpButton.setToolTipText(null); // Enable tooltip
        }

        cancelButton.setEnabled(true);
        backButton.setEnabled(getCurrentPanel().getPreviousPanel() != -1);

      /* Then enable the next button */
		if (nextButton.getName().equals(BTw_Next) )
		{
		    nextButton.setEnabled(getCurrentPanel().getNextPanel() != -1);
		}
		else // Finish button
		{
		    nextButton.setEnabled(getCurrentPanel().canFinishHere());
		}
    }


    /**  Return the current panel */
    public  LightWizardPanel getCurrentPanel() {
        return getPanel(currentPanel);
    }

    public StringsImagePanel getStringsImagePanel() {
        return strpanel;
    }


    /** The next button is clicked. Show the next panel. */
    public void nextButton_clicked() {
        LightWizardPanel panel = getCurrentPanel();

        if (panel == null) {
            debugPrint("nextButton_clicked(): WARNING - null current panel.");
            return;
        }


		// Let the panel synch up its data with the wizard
		// before moving to the next panel
		Object arg = panel.getNextArgument();
		int nextID = panel.getNextPanel();
		
		debugPrint("nextButton_clicked(): Show panel: "+nextID);

		if (nextID == -1)  {
		    debugPrint("nextButton_clicked(): WARNING - end of the line.  Next button should have been disabled.");
		    return;
		}

		// Before leaving, set the next panel's
		// previous id to the panel we are leaving
        LightWizardPanel nextPanel = getPanel(nextID);
		if(nextPanel!=null) nextPanel.setPreviousPanel(panel.getID());

        showWizardPanel(nextID, arg);
    }



    /** Back button event => go back to previous panel referenced by the current panel.  */
    public void backButton_clicked() {
        backButton_clicked(false);
    }

    /**
     * Back button event => go back to the previous panel referenced by the current panel.
     * When <b>initialize</b> is true, the previous panel is re-initialized with a null argument.
     * */
    public void backButton_clicked(boolean initialize) {
        LightWizardPanel panel = getCurrentPanel();
        if (panel == null) return;
        int id = panel.getPreviousPanel(); // get the ID for the previous panel

        debugPrint("backButton_clicked(): Show previous panel: "+id);

		LightWizardPanel prev = getPanel(id);
		showWizardPanel(prev, null, initialize);
    }


	/** The finish button is clicked.  Default implementation is empty. */
    public void finishButton_clicked() {}


    //! cancelButton ###################################################################################
    /**
     * When the cancel button is clicked, hide the wizard.
     */
	public void cancelButton_clicked() {
		setVisible(false);
	} // CancelButton_clicked


    public URL getHelpURL() {
		return null;
    } // getHelpURL

    /** Set the help URL for the current wizard.  Default implementation is empty. */
    public void setHelpURL(URL url) {
    } // setHelpURL


    /* Show Help file for this Wizard */
    public void helpButton_clicked() {
        Util.showHelpTopic(helpTopicInfo.helpSet, helpTopicInfo.helpTopic, Util.getWindow(this));
    } // HelpButton_clicked


    public HelpTopicInfo getHelpTopicInfo() {return helpTopicInfo;}
    public void setHelpTopicInfo(HelpTopicInfo helpTopicInfo) {this.helpTopicInfo = helpTopicInfo;}


    @Override
    public void addNotify() {
        super.addNotify();
        defaultCursor = Cursor.getDefaultCursor();
        waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    }

    @Override
    public void setWaitCursor(boolean tf) {
        if (!isVisible()) {
            return;
        }
        if (tf) {
            setCursor(waitCursor);
        } else {
            setCursor(defaultCursor);
        }
    }


    //! Button listener ###################################################################################
    /** Listen to Wizard buttons */
    class ButtonListener implements ActionListener
    {
        public ButtonListener()
        {
            super();
        }

        private boolean busyState = false;
        private Object busyLock = new Object();

        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            doAction(object);
        }


        private void doAction(Object obj)
        {
            if (obj == null)  {
                return;
            }

            final String button_name = (obj instanceof JButton ? ((JButton)obj).getName() : "");

            /* Return right away if processing after dialog is hidden.  This
            could happen if the user clicks really fast and then there is a
            time lag.
            */
            if (!isVisible()) {
                debugPrint("doAction("+button_name+"): Ignoring click that is processed after dialog hidden.");
                return;
            }

            /* Block all clicks while another button's operation is in progress */
            if (!setBusy(true))
            {
                try {
                    // Button codes: 8100 help, 8101 cancel, 8102 next, 8103 back, 8104 finish
                    if (null != helpButton && obj==helpButton) {
                        lastButtonPressed = 8100;
                        helpButton_clicked();
                    } else if (obj == cancelButton) {
                        if (cancelButton.getName().equals(BT_Cancel)) {
                            lastButtonPressed = 8101;
                            cancelButton_clicked();
                        } else {
                            lastButtonPressed = 8104;
                            finishButton_clicked();
                        }
                    } else if (obj == nextButton) {
                        if (nextButton.getName().equals(BTw_Next)) {
                            lastButtonPressed = 8102;
                            nextButton_clicked();
                        } else {
                            lastButtonPressed = 8104;
                            finishButton_clicked();
                        }
                    } else if (obj == backButton) {
                        lastButtonPressed = 8103;
                        backButton_clicked();
                    } else {
                        lastButtonPressed = -1;
                        debugPrint("doAction(Object): ERROR - Unknown obj: "+obj);
                    }
                }
                catch (Exception e) {
                    e.printStackTrace(Debug.out);
                    debugPrint("doAction(): Exception occurred in one of the XXButton_clicked() methods.");
                }

                setBusy(false);
            }
            else
            {
                debugPrint("doAction(): Blocking a click on "+button_name+" button while another button's operation is in progress...");
                beep();
            }
        }


        protected void beep()
        {
            try
            {
                Toolkit toolkit = Toolkit.getDefaultToolkit();
                toolkit.beep();
            }
            catch (Exception | AWTError exc)
            {
                // Ignored, e.g. when no display is available
            }
        }



        private boolean setBusy(boolean busy)
        {
            synchronized (busyLock)
            {
                boolean isAlreadyBusy = busyState;
                busyState = busy;
                return isAlreadyBusy;
            }
        }

        private void debugPrint(String s) {
            Debug.println("MM.mhdrives.Wizard$ButtonListener-> "+s);
        }
    } // class ButtonListener



    //! ButtonFocusListener listener ###################################################################################
    /** Keep the default button in line with the focused Wizard button */
    class ButtonFocusListener implements FocusListener
    {
        public ButtonFocusListener()
        {
            super();
        }

        public void focusGained(FocusEvent event) {
            CommonImageButton button = (CommonImageButton)event.getComponent();
            setDefaultButton(button);
        }

        public void focusLost(FocusEvent event) {
            if (nextButton.isEnabled())
            {
                setDefaultButton(nextButton);
            }
            else
            {
                setDefaultButton(cancelButton);
            }
        }
    } // class ButtonFocusListener




//! Child operation methods ####################################################

    /** Show the wizard starting at panel 0. */
    public void startChildOperation(Object initObject, int info) {
		setVisible(0, initObject);
    } // Show the main panel


    //! Show the wizard starting at the given panel
    public void setVisible(int panelID, Object initObject)
    {
        if (isVisible())
        {
            debugPrint("setVisible("+panelID+"): ERROR - wizard is already visible.");
        } else {
            debugPrint("setVisible(true): Showing wizard with initial panel #" + panelID);

            showWizardPanel(panelID, initObject);
            setVisible(true);
        }
    }

    @Override
    public void setVisible(boolean tf)
    {
        if (tf)
        {
            if (null == location)
            {
                // center it
                final Rectangle parentBounds = getParent().getBounds();
                final Point parentLocation = getParent().getLocation();
                final Rectangle myBounds = getBounds();
                final int myWidth = (myBounds.width  == 0 ? preferredWidth  : myBounds.width);
                final int myHeight = (myBounds.height == 0 ? preferredHeight : myBounds.height);
                final int x = parentLocation.x + (parentBounds.width-myWidth)/2;
                final int y = parentLocation.y + (parentBounds.height-myHeight)/2;
                super.setLocation(x, y);
            }
            else
            {
                super.setLocation(location.x, location.y);
            }
            if (!isVisible())
            {
                for (int lcv=0;lcv<wizardPanels.length;lcv++)
                {
                    if (wizardPanels[lcv] != null)
                    {
                        wizardPanels[lcv].firstTimeShown = true;
                    }
                }
            }
        }
        else
        {
            setWaitCursor(false);    // Make sure it is turned off
        }

        //> This makes sure we display something initially
        if (currentPanel < 0 && tf) {
            for (int lcv = 0;lcv<wizardPanels.length;lcv++) {
                if (wizardPanels[lcv] != null) {
                    currentPanel = lcv;
                    showWizardPanel(lcv, null);
                    debugPrint("setVisible(true): ERROR RECOVERY - showing panel "+lcv);
                    break;
                }
            }
        }

        debugPrint(64, "setVisible("+tf+")");
        if (tf) {requestDefaultButtonFocus();}
        super.setVisible(tf);
        if (!tf)
        {
            notifyChildOperationListeners();
        }
    } // setVisible


    private void errorPrint(String s) { debugPrint(1, s); }

    private void debugPrint(String s) { debugPrint(64, s); }

    private void debugPrint(int level, String s) { Debug.println(level, "utils.LightWizard-> CURRENT="+currentPanel+"  "+s); }


    //! Child operation notifier methods ###################################################################################

    protected Vector childOperationListeners; // List of ChildOperationListener objects.

    public void addChildOperationListener(ChildOperationListener listener)
    {
        debugPrint("addChildOperationListener(): adding " + listener);
        childOperationListeners.addElement(listener);
    } // addChildOperationListener
    
    
    public void removeChildOperationListener(ChildOperationListener listener)
    {
        debugPrint("removeChildOperationListener(): removing " + listener);
        childOperationListeners.removeElement(listener);
    } // removeChildOperationListener


    public void notifyChildOperationListeners(boolean operationStarted){
		if (!operationStarted) {
		    notifyChildOperationListeners();
        }
    } // Notify only when the operation has finished


    /** Event listeners should implement the ChildOperationListener class */
    public void notifyChildOperationListeners() {

		// Inform all listeners that child operation is finished
		final Vector childListenersCopy  = (Vector) childOperationListeners.clone();
		final ChildOperationEvent event = new ChildOperationEvent(this, getOperationOutcome());
		for (final Enumeration listenerElements = childListenersCopy.elements(); listenerElements.hasMoreElements();){	    
		    ChildOperationListener l = (ChildOperationListener)listenerElements.nextElement();
		    debugPrint("notifyChildOperationListeners(): notifying " + l);
		    l.childOperationFinished(event);
		} 
    } // notifyListeners


    /** Return 0 if the wizard was finished, 1 otherwise, and reset the last button pressed */
    protected int getOperationOutcome() {
		int operationOutcome = 1;
		
		if (8104 == lastButtonPressed) {
		    operationOutcome = 0;
		}
		
		lastButtonPressed = -1;
		
		return operationOutcome;
    } // getOperationOutcome

    /**
     * Initialize the location of this dialog.
     */
	@Override
	public void setLocation(Point p)
    {
        location = p;
    } // setLocation



    public int getPreferredPanelWidth(){
    	return preferredPanelWidth;    	
    }

    private static final int DEFAULT_FIRST_PANEL = 0;

    private JPanel    statusPanel;
    private JPanel    animationPanel;
    private CommonAnimateImageButton animationButton;
    private CommonLabel  statusMessage;



    /**
     * Show and start the wait animation icon.
     */
    public void startAnimation()
    {
        animationPanel.setVisible(true);
        animationButton.start();
    }

    public void startAnimation(boolean disableNavigation, boolean disableOperations) {
        startAnimation();
        disableButtons(disableNavigation, disableOperations);
    }


    /**
     * Show and start the wait animation icon.
     * The blockInput parameter is used to block input to the dialog.
     */
	public void startAnimation(boolean blockInput) {
		startAnimation();
		if (blockInput) {
		    blockInput(true);
        }
    }

    /**
     * Stop the cycling of the animation image.
     */
    public void stopAnimation()
    {
        animationPanel.setVisible(false);
        animationButton.stop();

		enableButtons();    /* Enable Wizard buttons, ie, allow user navigation */
		allowInput();
    }




    /**
     * Change the text on the wizard status line in the dialog status panel.
     */
    public void setStatus(String statusText)
    {
        statusMessage.setText(statusText);
        if (null != statusText && !(statusText.equals("")))
        {
            statusMessage.setVisible(true);
        }
        else
        {
            statusMessage.setVisible(false);
        }
    }


    public String getStatus()
    {
        return statusMessage.getText();
    }


    /**
     * Animate image and disable interactive dialog components, if necessary given the parameters.
     */
    public void startProgressStatus(String statusText, boolean blockInput) {
        startAnimation(blockInput);
        setStatus(statusText);
    }


    /**
     * Animate image and disable interactive dialog components, if necessary given the parameters.
     */
    public void startProgressStatus(String statusText) {
        startProgressStatus(statusText, true);    // by default, do not allow other ops to proceed
    }


    /**
     * Stop animation, re-enable interactive components, and clear the status text.
     */
    public void stopProgressStatus() {
        stopAnimation();

        setStatus("");
    }

    /**
     * Disable the navigation and/or operation buttons on the wizard button panel.
     */
    public void disableButtons(boolean disableNavigation, boolean disableOperations)
    {
        if (disableNavigation)
        {
            backButton.setEnabled(false);
            nextButton.setEnabled(false);
        }
        if (disableOperations)
        {
            cancelButton.setEnabled(false);
            if (!nextButton.getName().equals(BTw_Next))
            {
                nextButton.setEnabled(false);
            }
        }
    }


    private JPanel createStatusPanel()
    {
        int gridx = 0;

        statusPanel = new JPanel(new GridBagLayout());

        animationButton = new CommonAnimateImageButton(vrts.nbu.admin.common.LocalizedConstants.GF_ActiveThreadAnim, "", 16, 16, 23, 5);
        animationPanel = getAnimationImagePanel();
        statusMessage = new CommonLabel();

        GUIHelper.addTo(statusPanel,
                        animationPanel,       // Place at left edge of panel
                        gridx++,0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                        new Insets(0,0,0,0),
                        0.0,0.0,                    // Grid distributions
                        1,1);

        GUIHelper.addTo(statusPanel,
                        statusMessage,
                        gridx++,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                        new Insets(0,10,0,10),
                        1.0,0.0,                    // Grid distributions
                        1,1);

        animationPanel.setVisible(false);
        statusMessage.setVisible(false);
        return statusPanel;
    }


    /** Return a JPanel containing an etched border and the animation image */
    public JPanel getAnimationImagePanel() {
        JPanel animationButtonPanel = new JPanel(new BorderLayout(1, 1));

        animationButtonPanel.setBorder(new EtchedBorder());
        animationButtonPanel.add(animationButton, BorderLayout.CENTER);
        return animationButtonPanel;
    }

} // LightWizard

/*
 * Builds and shows a modal alert dialog with an optional icon, a wrapping message, optional
 * details and "don't show again" rows, and a row of buttons. The position of each button in the
 * label array is the value reported back when it is pressed. The static show...Dialog helpers pick
 * an icon by message type, build the dialog through createDialog and size it with resizeDialog.
 * They then block in setVisible(true) until a button or the close box hides the dialog, read
 * getSelectedButtonIndex where they return a result, and dispose it. Every constructor ends in
 * initialize, which reads shared static size defaults once, lays out the panels and buttons, and
 * packs. setSize, setImage and resizeDialog each call adjustMessageSize to keep the message width
 * in step with the dialog width.
 */
package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.StringReader;
import java.util.StringTokenizer;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

public class AttentionDialog extends CommonDialog implements LocalizedConstants {

   // Debug related
   public static final int DEBUG_LEVEL = 64;

   // Static
   // Margins around the alert message of the dialog
   private static final int messageTopMargin = 30;
   /**
    * The left and right margins together take 60 pixels off the message width in initialize and
    * adjustMessageSize; the bottom margin is halved for the details and checkbox rows.
    */
   private static final int messageLeftMargin = 30;
   private static final int messageRightMargin = 30;
   private static final int messageBottomMargin = 10;
   
   // Initial height reserved for the message label
   private static final int messagePreferredHeight = 32;

   // Gap between message label and image
   private static final int gap = 10;

   // helpToken for message when help is selected
   private String helpToken = null;

   // whether the third button shows help instead of closing the dialog
   private boolean isHelpDialog = false;

   // These may be overridden in getDialogDefaults().
   private static int minimumWidth = 230;
   /**
    * These are static, so values loaded from DEF_AttentionDialog by the first dialog apply to
    * every later dialog and to getMinimumSize.
    */
   private static int minimumHeight = 115; 
   private static int buttonPreferredWidth = 65;
   private static int buttonPreferredGap = 10;
   /**
    * Non-null once getDialogDefaults has run; it doubles as the flag that stops the defaults from
    * being parsed again.
    */
   private static String dialogDefaults = null;

   // Index of the button that was pressed; -1 when the dialog was closed.
   private int selectedButtonIndex = 0;
   // Index of the button that acts as the default (RETURN key) button.
   private int defaultButtonIndex = 0;

   // Button labels
   private String []buttonText;

   // message layout variables
   private final GridBagConstraints gbc 	= new GridBagConstraints();

   // Image shown beside the message
   private LightImageCanvas imageCanvas = null;
   /**
    * Component the dialog is positioned against by setLocationRelativeTo each time it is shown;
    * set in initialize.
    */
   private Component parent = null;
   /**
    * One shared listener on every button; whichever button gains focus becomes the default, so
    * RETURN acts on the focused button rather than staying on defaultButtonIndex.
    */
   private ButtonFocusListener buttonFocusListener;

   /**
    * Indexes into defaultImages; any other value makes the show helpers and the message-type
    * constructor fall back to the information image.
    */
   public static final int WARNING_MESSAGE = 0;
   public static final int INFORMATION_MESSAGE = 1;
   public static final int ERROR_MESSAGE = 2;

    // Constants for returned yes/no values
    public static final int YES = 0;
    /**
     * YES and NO match the button order of getYesNoButtonLabels; CANCEL is what
     * showYesNoCancelDialog returns for its third button and for the close box.
     */
    public static final int NO = 1;
    public static final int CANCEL = -1;
    
    //Constants for returned OK/Cancel values
    public static final int OK_INDEX = 0;
    /**
     * These match the order in getOkCancelButtonLabels and the raw index returned by
     * showOkCancelHelpDialog.
     */
    public static final int CANCEL_INDEX = 1;
    
   /**
    * Loaded once when the class initialises, in message-type order; an entry is null when its URL
    * constant is null, and initialize then skips setImage for that type.
    */
   private static Image[] defaultImages ={
       (URL_GF_warning!=null ? SharedUtil.getImage(URL_GF_warning) : null),
       (URL_GF_infobubble!=null ? SharedUtil.getImage(URL_GF_infobubble) : null),
       (URL_GF_Error!=null ? SharedUtil.getImage(URL_GF_Error) : null)
    };

   /**
    * mainPanel sits in the dialog's CENTER and holds, in GridBag rows, the message panel, the
    * optional details component and the optional checkbox; bottomPanel sits in SOUTH and centres
    * buttonPanel.
    */
   JPanel mainPanel;
   JPanel messagePanel;
   MultilineLabel message;
   JPanel bottomPanel;
   JPanel buttonPanel;

    /**
     * Shortest form: empty title, information icon, single OK button.
     */
    public static void showMessageDialog(Component parentComponent,
                                  String message) {
        showMessageDialog(parentComponent,message,"");
    }
    
    /**
     * Returns true only when OK (index 0) was pressed; Cancel gives 1 and the close box gives -1,
     * and both return false.
     */
    public static boolean showOkCancelDialog(
												Component parent, 
												String text, 
												String title,
												int messageType, 
												int defaultButtonIndex )
	{
       Image image;
       // A messageType outside 0..2, negative values included, throws here and is replaced by the
       // information icon, so for example 7 shows the information image.
       try { image = defaultImages[messageType]; }
       catch(ArrayIndexOutOfBoundsException ex)  {
           image = defaultImages[INFORMATION_MESSAGE];
       }
       
       // create a simple attentiondialog
       AttentionDialog confirmation = createDialog(
												   parent,
												   text, 
												   title, 
												   image, 
												   getOkCancelButtonLabels()
												   );
       confirmation.setDefaultButtonIndex(defaultButtonIndex);
       // When the parent is a Swing top-level window whose content pane is a JComponent, that pane
       // is repainted synchronously once the dialog is disposed; otherwise the cast failure is
       // swallowed and no repaint happens.
       JComponent repaintComponent = null;
       if (parent instanceof javax.swing.RootPaneContainer) {
           try {
              repaintComponent = 
                   ((JComponent) 
					((javax.swing.RootPaneContainer) parent).getContentPane());
           }
           catch (ClassCastException ee) {;}
       }
	   
       resizeDialog(confirmation);
       // Blocks until the modal dialog is hidden by a button or the close box, so the selection
       // read on the next line is final.
       confirmation.setVisible(true);
       boolean val =  confirmation.getSelectedButtonIndex() == 0;
       confirmation.dispose();
       if (repaintComponent != null) {
           repaintComponent.paintImmediately(repaintComponent.getBounds());
       }
       return val;
   }
    
    /**
     * Uses the information icon and a single OK button; nothing is returned, because there is only
     * one choice.
     */
    public static void showMessageDialog(Component parentComponent,
                                  String message, String title) {
        showMessageDialog(parentComponent, message, title,
                          AttentionDialog.INFORMATION_MESSAGE);
    }

	/**
	 * No result is returned, so closing the window and pressing OK are indistinguishable to the
	 * caller.
	 */
	public static void showMessageDialog(
										  Component parentComponent,
										  String message, 
										  String title, 
										  int messageType) 
	{
		Image image;
		try { image = defaultImages[messageType]; }
		catch(ArrayIndexOutOfBoundsException ex)  {
			image = defaultImages[INFORMATION_MESSAGE];
		}
   
		// create an simple attentiondialog
		AttentionDialog dialog = createDialog(
											  parentComponent,
											  message, 
											  title, 
											  image, 
											  getOkButtonLabels()
											  );
        resizeDialog(dialog);
		dialog.setVisible(true);
		dialog.dispose();
    }
    
    /**
     * With isMessageHtmlFormat the message is parsed as HTML and replaced by its text: tags are
     * dropped and each <br> becomes the platform line separator, so "a<br>b" shows as two lines. A
     * read failure is ignored, and whatever text was collected is shown.
     */
    public static void showMessageDialog(Component parentComponent, String message, boolean isMessageHtmlFormat, String title) {
        if (isMessageHtmlFormat) {
           ParserDelegator parserDelegator = new ParserDelegator();	
           HtmlParser parser = new HtmlParser();
           try {
            parserDelegator.parse(new StringReader(message), parser, true);
           } catch(java.io.IOException e) {
           }
           
           message = parser.getFormattedTextMessage();
        }
        
        showMessageDialog(parentComponent, message, title, INFORMATION_MESSAGE);
    } 
    
   /**
    * The only constructor that can show a HyperTextLabel in place of the plain message; it picks
    * the icon from messageType with the same fallback as the static helpers and starts at the
    * minimum size.
    */
   public AttentionDialog(
						  Frame parentFrame,  
						  String message,
						  int messageType,            // whichever default icon you want it to have
						  String[] buttonLabels,      // what labels you want for the button
						  boolean isHyperText         // is hyperlink needed?
						  ) 
	{
		// parent  is a modal dialog
		super(parentFrame, true);

		Image image;
		try { image = defaultImages[messageType]; }
		catch(ArrayIndexOutOfBoundsException ex)  {
			image = defaultImages[INFORMATION_MESSAGE];
		}
   
		// minimumWidth and minimumHeight are read here before initialize loads the defaults, but
		// initialize clamps to the loaded minimums again, so the configured values still apply to
		// the very first dialog.
		initialize( parentFrame,
					message,
					image,
					buttonLabels,
					AttentionDialog.minimumWidth,
					AttentionDialog.minimumHeight,
					null, 
					false,
					isHyperText);
	}

   /**
    * Returns true only for Yes (index 0); No and the close box both return false.
    */
   public static boolean showYesNoDialog(
									Component parentComponent,
									String message, 
									String title, 
									int messageType, 
									int defaultButtonIndex 
									)
	{
		Image image;
		try { image = defaultImages[messageType]; }
		catch(ArrayIndexOutOfBoundsException ex)  {
			image = defaultImages[INFORMATION_MESSAGE];
		}
   
		// create an simple attentiondialog
		AttentionDialog yesNoDialog = createDialog(
												   parentComponent,
												   message, 
												   title, 
												   image, 
												   getYesNoButtonLabels()
												   );
           
		yesNoDialog.setDefaultButtonIndex(defaultButtonIndex);
	    JComponent repaintComponent = null;
        if (parentComponent instanceof javax.swing.RootPaneContainer) {
            try {
               repaintComponent = 
                       ((JComponent) 
						((javax.swing.RootPaneContainer) parentComponent)
						.getContentPane()
						);
            }
            catch (ClassCastException ee) {;}
        }
	
        resizeDialog(yesNoDialog);
		yesNoDialog.setVisible(true);
		boolean val = yesNoDialog.getSelectedButtonIndex() == 0;
		yesNoDialog.dispose();
        if (repaintComponent != null) {
           repaintComponent.paintImmediately(repaintComponent.getBounds());
        }
		return val;
   }

   /**
    * Adds a third Help button. With a non-null helpToken, Help opens the topic and leaves the
    * dialog up, so the call returns only after Yes, No or the close box, and only Yes gives true.
    */
   public static boolean showYesNoHelpDialog(
									Component parentComponent,
									String message, 
									String title, 
									int messageType, 
									int defaultButtonIndex,
									String helpToken 
									)
	{
		Image image;
		try { image = defaultImages[messageType]; }
		catch(ArrayIndexOutOfBoundsException ex)  {
			image = defaultImages[INFORMATION_MESSAGE];
		}
   
		// create an simple attentiondialog
		AttentionDialog yesNoDialog = createDialog(
												   parentComponent,
												   message, 
												   title, 
												   image, 
												   getYesNoHelpButtonLabels()
												   );
           
		yesNoDialog.setDefaultButtonIndex(defaultButtonIndex);
		yesNoDialog.setHelpToken(helpToken) ;
		// Must be set before setVisible, because button_Action checks isHelpDialog while the
		// dialog is showing.
		yesNoDialog.setIsHelp(true) ;  
		JComponent repaintComponent = null;
		if (parentComponent instanceof javax.swing.RootPaneContainer) {
			try {
			   repaintComponent = 
					   ((JComponent) 
						((javax.swing.RootPaneContainer) parentComponent)
						.getContentPane()
						);
			}
			catch (ClassCastException ee) {;}
		}

        resizeDialog(yesNoDialog);
		yesNoDialog.setVisible(true);
		boolean val = yesNoDialog.getSelectedButtonIndex() == 0;
		yesNoDialog.dispose();
		if (repaintComponent != null) {
		   repaintComponent.paintImmediately(repaintComponent.getBounds());
		}
		return val;
   }


   /**
    * Gives the same result as showYesNoDialog but does not repaint the parent's content pane after
    * disposal.
    */
   public static boolean showYesNoDialogEX(
									Component parentComponent,
									String message, 
									String title, 
									int messageType, 
									int defaultButtonIndex 
									)
	{
		Image image;
		try { image = defaultImages[messageType]; }
		catch(ArrayIndexOutOfBoundsException ex)  {
			image = defaultImages[INFORMATION_MESSAGE];
		}
   
		// create an simple attentiondialog
		AttentionDialog yesNoDialog = createDialog(
												   parentComponent,
												   message, 
												   title, 
												   image, 
												   getYesNoButtonLabels()
												   );
           
		yesNoDialog.setDefaultButtonIndex(defaultButtonIndex);
	
        resizeDialog(yesNoDialog);
		yesNoDialog.setVisible(true);
		boolean val = yesNoDialog.getSelectedButtonIndex() == 0;
		yesNoDialog.dispose();
		return val;
   }
   

   /**
    * Help is index 1 here and isHelpDialog stays false, so Help closes the dialog just as OK does.
    * The help topic is opened only afterwards, against the parent's window, and only when
    * helpToken isn't null.
    */
   public static void showOkHelpDialog(
									Component parentComponent,
									String message, 
									String title, 
									int messageType, 
									int defaultButtonIndex,
									String helpToken
									)
	{
		Image image;
		try { image = defaultImages[messageType]; }
		catch(ArrayIndexOutOfBoundsException ex)  {
			image = defaultImages[INFORMATION_MESSAGE];
		}
   
		// create an simple attentiondialog
		AttentionDialog dialog = createDialog(
												   parentComponent,
												   message, 
												   title, 
												   image, 
												   getOkHelpButtonLabels()
												   );
		dialog.setDefaultButtonIndex(defaultButtonIndex);
		JComponent repaintComponent = null;
		if (parentComponent instanceof javax.swing.RootPaneContainer) {
			try {
			   repaintComponent = 
					   ((JComponent) 
						((javax.swing.RootPaneContainer) parentComponent)
						.getContentPane()
						);
			}
			catch (ClassCastException ee) {;}
		}

        resizeDialog(dialog);
		dialog.setVisible(true);
		if ((dialog.getSelectedButtonIndex() == 1) && (null != helpToken)) {
			vrts.common.utilities.Util.showHelpTopic("Main", helpToken, 
					vrts.common.utilities.Util.getWindow(parentComponent));	
		}
		dialog.dispose();
		if (repaintComponent != null) {
		   repaintComponent.paintImmediately(repaintComponent.getBounds());
		}
	}
   
   /**
    * Returns the raw index: 0 for OK, 1 for Cancel, -1 for the close box. With a non-null
    * helpToken, Help (index 2) shows the topic and keeps the dialog open; with a null token, Help
    * closes the dialog and 2 is returned.
    */
   public static int showOkCancelHelpDialog(
									Frame parentComponent,
									String message, 
									String title, 
									int messageType, 
									int defaultButtonIndex,
									String helpToken
									)
	{
		Image image;
		try { image = defaultImages[messageType]; }
		catch(ArrayIndexOutOfBoundsException ex)  {
			image = defaultImages[INFORMATION_MESSAGE];
		}
   
		// create an simple attentiondialog
		AttentionDialog dialog = createDialog(
												   parentComponent,
												   message, 
												   title, 
												   image, 
												   getOkCancelHelpButtonLabels()
												   );
           
		dialog.setDefaultButtonIndex(defaultButtonIndex);
		dialog.setHelpToken(helpToken) ;
		dialog.setIsHelp(true) ;  
		JComponent repaintComponent = null;
		if (parentComponent instanceof javax.swing.RootPaneContainer) {
			try {
			   repaintComponent = 
					   ((JComponent) 
						((javax.swing.RootPaneContainer) parentComponent)
						.getContentPane()
						);
			}
			catch (ClassCastException ee) {;}
		}

        resizeDialog(dialog);
		dialog.setVisible(true);
		dialog.dispose();
		if (repaintComponent != null) {
		   repaintComponent.paintImmediately(repaintComponent.getBounds());
		}
		// The help state is cleared on the disposed dialog, and the selected index is then read
		// from its field.
		dialog.setHelpToken(null) ;
		dialog.setIsHelp(false) ;  
		return dialog.getSelectedButtonIndex();
	}
   
   /**
    * Maps Yes to 0 and No to 1, and maps both Cancel (index 2) and the close box (-1) to CANCEL,
    * so a caller can't tell those two apart.
    */
   public static int showYesNoCancelDialog(
									Component parentComponent,
									String message, 
									String title, 
									int messageType, 
									int defaultButtonIndex 
									)
	{
		Image image;
		try { image = defaultImages[messageType]; }
		catch(ArrayIndexOutOfBoundsException ex)  {
			image = defaultImages[INFORMATION_MESSAGE];
		}
   
		// create an simple attentiondialog
		AttentionDialog dialog = createDialog(
												   parentComponent,
												   message, 
												   title, 
												   image, 
												   getYesNoCancelButtonLabels()
												   );
           
		dialog.setDefaultButtonIndex(defaultButtonIndex);
		JComponent repaintComponent = null;
		if (parentComponent instanceof javax.swing.RootPaneContainer) {
			try {
			   repaintComponent = 
					   ((JComponent) 
						((javax.swing.RootPaneContainer) parentComponent)
						.getContentPane()
						);
			}
			catch (ClassCastException ee) {;}
		}

        resizeDialog(dialog);
		dialog.setVisible(true);
		int returnValue = dialog.getSelectedButtonIndex();
		// the third (Cancel) button is reported as CANCEL
		if (returnValue == 2) returnValue = CANCEL;
		dialog.dispose();
		if (repaintComponent != null) {
		   repaintComponent.paintImmediately(repaintComponent.getBounds());
		}
		return returnValue;
   }
   
   /** 
    *  This is the dialog factory method.
    *  The dialog is owned by the window that contains parentComponent.
    */
    private static AttentionDialog createDialog(
											    Component parentComponent, 
											    String message, 
											    String title, 
											    Image image, 
											    String[] buttonLabels
											    )
	{
		AttentionDialog dialog = null;
		Window window = Util.getWindow(parentComponent);

		// A Dialog owner uses the Dialog constructors, and any other window is cast to Frame. Both
		// paths end in initialize with the minimum size and no checkbox, then set the given title.
		if(window instanceof Dialog)				
			dialog = new AttentionDialog(
										(Dialog)window,
										 message, 
										 image,
										 buttonLabels,
										 title );
		 else
			dialog = new AttentionDialog(
										(Frame)window,
										message, 
										image,
										buttonLabels,
										title );
		
		return dialog;
	}

	/**
	 *  This is the initialization method for all components.
	 *  parent is used to position the dialog upon setVisible().
	 */
	private void initialize(
						    Component parent, 
						    String text, 
						    Image image,
						    String[] buttonLabels, 
						    int prefWidth, 
						    int prefHeight,
						    Component messageDetails, 
						    boolean showDontShowMeAgain,
						    boolean isHyperText)
	{
		this.parent = parent;
		// Must run before the clamping below, since it may raise minimumWidth and minimumHeight.
		getDialogDefaults();

		// A null label array gives a single OK button; buttonText keeps the array for
		// getSelectedButtonText.
		if (buttonLabels == null) {
			buttonLabels = getDefaultButtonLabels();
		}
		this.buttonText = buttonLabels;
		
		// Requests smaller than the minimum are raised, e.g. 100x50 becomes 230x115 with the
		// built-in defaults.
		prefWidth = Math.max(minimumWidth, prefWidth);
		prefHeight = Math.max(minimumHeight, prefHeight);

		setLayout(new BorderLayout(0, 0));
		// Calls the inherited setSize so that the override's bottomPanel widening and message
		// reflow, which need components not built yet, are skipped.
		super.setSize(
					getInsets().left + getInsets().right + prefWidth,
					getInsets().top + getInsets().bottom + prefHeight
				);

	    mainPanel = new JPanel();
	    mainPanel.setLayout(new GridBagLayout());
	    add("Center", mainPanel);
	    
	    // messagePanel will be placed in mainPanel
	    // the WEST quadrant of messagePanel is used by the image
	    messagePanel = new JPanel();
	    messagePanel.setLayout(new BorderLayout(gap, 0));
	    int gridy = 0;
	    // Row 0 with both weights at 1.0 takes all spare space, so the message area grows with the
	    // dialog; gridy is post-incremented so the optional rows land on the next free rows.
	    constrain(mainPanel, messagePanel, 0, gridy++, 1, 1, 1.0, 1.0,
				GridBagConstraints.NORTH, 
				GridBagConstraints.BOTH,
			  	new Insets(messageTopMargin, 
							messageLeftMargin, 
							messageBottomMargin, 
							messageRightMargin));
	    
	    message = new MultilineLabel();
		
		// The initial bounds give the label the dialog width less the side margins, e.g. 230 - 60
		// = 170, and the reserved 32-pixel height until adjustMessageSize reshapes it.
		message.setBounds(
						  messageLeftMargin,
						  messageTopMargin,
						  prefWidth-(messageLeftMargin+messageRightMargin),
						  messagePreferredHeight
				);
		// The hypertext label replaces the plain message in the panel; message is still created
		// and given the text below, so the later sizing calls that read message still have a
		// non-null label.
		if (isHyperText) {
			HyperTextLabel hyperLbl = new HyperTextLabel(text);
			hyperLbl.setPreferredSize(new Dimension(prefWidth, prefHeight + 10));// a bit more height
            messagePanel.add("Center", hyperLbl);
		}
		else {
			messagePanel.add("Center", message);
		}

	    // The details component and the checkbox span two columns and get ipady 6; their bottom
	    // inset is half the message bottom margin, 5 pixels.
	    if(messageDetails != null) {
		constrain(mainPanel, messageDetails, 0, gridy++, 2, 1, 1.0, 1.0, 
			  GridBagConstraints.CENTER, 
			  GridBagConstraints.BOTH,
			  new Insets(
						 0,
						 messageLeftMargin,
						 messageBottomMargin/2,
						 messageRightMargin),
				0,
				6);
	    }

	    // This allows one to set the "Don't show this dialog again" checkbox on or off
	    if(showDontShowMeAgain) {
		this.dontShowMeAgainCheckbox = new JCheckBox(LB_Dont_show_again);
	    	constrain(mainPanel, dontShowMeAgainCheckbox, 0, gridy++, 2, 1, 1.0, 1.0, 
					GridBagConstraints.CENTER, 
			  		GridBagConstraints.NONE,
			  		new Insets(
			     			0,
						messageLeftMargin,
						messageBottomMargin/2,
						messageRightMargin),
				0,
				6);
		// When the checkbox changes size, it is invalidated and the dialog revalidated, so the
		// rows are laid out again.
		this.dontShowMeAgainCheckbox.addComponentListener(new ComponentAdapter(){
			public void componentResized(ComponentEvent e) {
				dontShowMeAgainCheckbox.invalidate();
				AttentionDialog.this.validate();
			}
				
		});
	   }
	    
		// The bottomPanel will be placed in the SOUTH quadrant of the dialog's 
		// layout manager. The buttons will all be placed in buttonPanel, which 
		// will be placed within bottomPanel.
	    bottomPanel = new JPanel();
	    bottomPanel.setLayout(new GridBagLayout());
	    add("South", bottomPanel);

	    buttonPanel = new JPanel();
	    // One row with one column per button and buttonPreferredGap between them; GridLayout gives
	    // every button the same width.
	    buttonPanel.setLayout(
	    	new GridLayout(1,
						   buttonLabels.length,
						   buttonPreferredGap,
						   5)
	    );

		// Placeholder title; the constructors that take a title call setTitle again after
		// initialize.
		setTitle(" ");

		SymWindow aSymWindow = new SymWindow();
		addWindowListener(aSymWindow);
    
		// add button listener
		SymAction lSymAction = new SymAction();
		buttonFocusListener = new ButtonFocusListener();

		// Each button's action command is its index as text; button_Action parses it back into
		// selectedButtonIndex, which is why the label order defines the returned values.
		buttons = new CommonImageButton[buttonLabels.length];
		for (int i = 0; i < buttonLabels.length; i++) {
			buttons[i] = new CommonImageButton(buttonLabels[i]);
			buttons[i].setActionCommand(String.valueOf(i));
			buttonPanel.add(buttons[i]);
			buttons[i].addActionListener(lSymAction);
			buttons[i].addFocusListener(buttonFocusListener);
		}

		addButtonPanel(buttons.length);

		// put our params into their locations
		message.setText(text);

		// set default Image if there is any
		if(image != null) setImage(image);

		// Fits the message to the current dialog width now that the image, if any, is in place,
		// before pack sets the final size.
		adjustMessageSize(getSize());
		pack();
	}
	
	class ButtonFocusListener implements FocusListener {
		public ButtonFocusListener() {}
		
		public void focusGained(FocusEvent arg0) {
			// Every component this listener is added to is a CommonImageButton, so the cast holds.
			CommonImageButton button = (CommonImageButton)arg0.getComponent();
			AttentionDialog.this.setDefaultButton(button);
		}
		
		public void focusLost(FocusEvent arg0) { 
		}
		
	}


   /**
    * Builds from a Dialog owner with an explicit image and size; a null image leaves the dialog
    * with no icon, unlike the constructors that call setDefaultImage.
    */
   public AttentionDialog( 
						   Dialog parent, 
						   String text, 
						   Image image,
						   String[] buttonLabels, 
						   int prefWidth, 
						   int prefHeight,
						   boolean showDontShowMeAgain
						   ) 
	{
		// parent  is a modal dialog
		super(parent, true);

		initialize( parent,
					text,
					image,
					buttonLabels,
					prefWidth,
					prefHeight,
					null, 
					showDontShowMeAgain,
					false);
	}


    /**
     *  This constructor additionally shows a details component below the message.
     **/

    public AttentionDialog( 
						  Dialog parent, 
						  String text,
						  String title,
						  Image image,
						  String[] buttonLabels, 
						  int prefWidth, 
						  int prefHeight,
			              Component messageDetails,
						  boolean showDontShowMeAgain) 
	{
		// parent  is a modal dialog
		super(parent, true);

		initialize(parent,
					text, 
					image,
					buttonLabels,
					prefWidth,
					prefHeight,
					messageDetails,
					showDontShowMeAgain,
					false);

		// Sets the title last, replacing the placeholder set in initialize.
		setTitle(title);
	}

   /**
    * Without an image argument, this constructor and the other image-less constructors show the
    * warning icon through setDefaultImage.
    */
   public AttentionDialog (
						   Dialog parent, 
						   String text,
						   String[] buttonLabels,
                           boolean showDontShowMeAgain
						  )
    {
        this(
				parent, 
				text, 
				(Image)null,
				buttonLabels,
				minimumWidth,
				minimumHeight,
                showDontShowMeAgain);

        setDefaultImage();
	}

   public AttentionDialog(
						   Dialog parent, 
						   String text, 
						   String[] buttonLabels, 
                           int prefWidth, 
                           int prefHeight
						  )
	{
        this(parent, text, buttonLabels, prefWidth, prefHeight, false);
    }

   public AttentionDialog(
						   Dialog parent, 
						   String text, 
						   String[] buttonLabels, 
                           int prefWidth, 
                           int prefHeight,
                           boolean showDontShowMeAgain
						  )
    {
        this(parent, 
			text, 
			(Image)null, 
			buttonLabels, 
			prefWidth, 
			prefHeight,
			showDontShowMeAgain);

        setDefaultImage();
	   }
    
   public AttentionDialog(
						   Dialog parent, 
						   String text, 
						   String[] buttonLabels
						  )
	{
		this(parent, text, buttonLabels, false);
	}
    
   public AttentionDialog(
						   Dialog parent, 
						   String text, 
						   String[] buttonLabels, 
						   String title,
                           boolean showDontShowMeAgain
						  )
    {
        this(parent, text, buttonLabels, showDontShowMeAgain);
        setTitle(title);
    }


   public AttentionDialog(
						   Dialog parent, 
						   String text, 
						   String[] buttonLabels, 
						   String title
						  )
	{
		this(parent, text, buttonLabels, title, false);
   }

   public AttentionDialog(
						   Dialog parent, 
						   String text,
						   String title 
						  )
   {
      // The (String[]) null selects the right overload and yields the single OK button.
      this(parent, text, (String[]) null, title);
   }
    
   public AttentionDialog(
						   Dialog parent, 
						   String text, 
						   Image image,
						   String[] buttonLabels,
						   int prefWidth,
						   int prefHeight
						  )
	{
        this(parent, text, image, buttonLabels, prefWidth, prefHeight, false);
	}  


   public AttentionDialog( 
						   Frame parent, 
						   String text, 
						   Image image,
						   String[] buttonLabels, 
						   int prefWidth, 
						   int prefHeight
						  ) 
	{
		this(parent, text, image, buttonLabels, prefWidth, prefHeight, false);
	}

   public AttentionDialog( 
						   Frame parent, 
						   String text, 
						   Image image,
						   String[] buttonLabels, 
						   int prefWidth, 
						   int prefHeight,
						   boolean showDontShowMeAgain
						   ) 
	{
		// parent  is a modal dialog
		super(parent, true);

		initialize(	parent,
					text,
					image,
					buttonLabels,
					prefWidth,
					prefHeight,
					null, 
					showDontShowMeAgain,
					false);
	}


   public AttentionDialog(
						  Dialog parent, 
						  String text, 
						  Image image,
						  String[] buttonLabels
						 )
   {
        this(parent, text, image, buttonLabels, minimumWidth, minimumHeight);
	}


   public AttentionDialog(
						   Frame parent, 
						   String text, 
						   Image image,
						   String[] buttonLabels
						  )
	{
		this(parent, text, image, buttonLabels, minimumWidth, minimumHeight);
	}
    
   public AttentionDialog(
						   Frame parent, 
						   String text, 
						   String[] buttonLabels, 
						   boolean showDontShowMeAgain
						  )
    {
		this(parent, 
			 text, 
			 (Image)null, 
			 buttonLabels,
			 minimumWidth,
			 minimumHeight,
              showDontShowMeAgain);
				 
       setDefaultImage();
   }

   public AttentionDialog(
						   Frame parent, 
						   String text, 
						   String[] buttonLabels
						  )
	{
		this(parent, text, buttonLabels, false);
   }



   /**
    * Always uses the warning icon, whatever the message, replacing any current image through
    * setImage; when that image wasn't loaded, it only logs.
    */
   private void setDefaultImage() {

       Image defaultImage = defaultImages[WARNING_MESSAGE]; 

       if(defaultImage!=null) {
            setImage(defaultImage);

        }
        else {
            if(Debug.doDebug(DEBUG_LEVEL)) Debug.println(this, DEBUG_LEVEL, 
				"setDefaultImage(): null Image URL");
        }
    }

   

   /**
    * Frame counterpart of the sized, image-less Dialog constructor; it also ends with the warning
    * icon.
    */
   public AttentionDialog(
						   Frame parent, 
						   String text, 
						   String[] buttonLabels, 
                           int prefWidth, 
                           int prefHeight,
                           boolean showDontShowMeAgain
						  )
    {
		this(parent, 
			 text, 
			 (Image)null, 
			 buttonLabels, 
			 prefWidth, 
			 prefHeight, 
			 showDontShowMeAgain);
        setDefaultImage();
	}

    public AttentionDialog(
						    Frame parent, 
							String text, 
							String[] buttonLabels,
						    int prefWidth, 
							int prefHeight
						   )
	{
		this(parent, text, buttonLabels, prefWidth, prefHeight, false);
	}

	public AttentionDialog(Frame parent, String text)
	{
		this(parent, text, (String[])null); // requires a cast, or causes compile error
	}

    public AttentionDialog(
						   Frame parent, 
						   String text, 
						   String[] buttonLabels, 
						   String title,
                           boolean showDontShowMeAgain
						  )
    {
        this(parent, text, buttonLabels, showDontShowMeAgain);
        setTitle(title);
	}

    public AttentionDialog(Frame parent, String text, String[] buttonLabels, String title)
	{
		this(parent, text, buttonLabels, title, false);
	}

    public AttentionDialog(Frame parent, String text, String title, 
                         boolean showDontShowMeAgain)
    {
        this(parent, text, (String[]) null, title, showDontShowMeAgain);
    }

    public AttentionDialog(Frame parent, String text, String title)
    {
        this(parent, text, (String[]) null, title);
    }
    
    /**
     * A null label array gives the single OK button; the given image is used as is, with no
     * warning-icon fallback.
     */
    public AttentionDialog(
						    Frame parent, 
							String text, 
							Image image,
							String title
						   )
	{
		this(parent, text, image, (String[])null, title);
	}

    public AttentionDialog(
						    Dialog parent, 
							String text, 
							Image image,
							String title
						   )
	{
		this(parent, text, image, (String[])null, title);
	}
	
    public AttentionDialog(
						    Dialog parent, 
							String text, 
							Image image, 
							String[] buttonLabels, 
							String title
						   )
	{
        this(parent, text, image, buttonLabels);
        setTitle(title);
	}

    public AttentionDialog(Frame parent, String text, Image image, 
                         String[] buttonLabels, String title)
	{
        this(parent, text, image, buttonLabels);
        setTitle(title);
   }

    /**
     * Dialog insets plus the shared minimum, e.g. zero insets give 230x115 unless
     * getDialogDefaults changed the minimums.
     */
    public Dimension getMinimumSize(){
	Dimension d = new Dimension(
						getInsets().left + getInsets().right 
							+ AttentionDialog.minimumWidth,
						getInsets().top + getInsets().bottom 
							+ AttentionDialog.minimumHeight
						);
	if(Debug.doDebug(DEBUG_LEVEL)) Debug.println(this, DEBUG_LEVEL, 
		"getMinimumSize(): " + d);
       
	return(d);
    }
    
    /**
     * Bypasses the overridden setSize, so there is no widening to the button row and no message
     * reflow; setImage and resizeDialog call it after computing the size themselves.
     */
    public void setUnadjustedSize(int width, int height) {
        super.setSize(width, height);
    }
    
    /**
     * Grows the dialog but never narrows it below the request. The width first covers the button
     * row, the message is reflowed to that width, and then both dimensions are raised to the
     * resulting preferred size. For example, asking for 200x100 with a 260-wide button row and a
     * preferred size of 250x140 ends at 260x140.
     */
    public void setSize(int width, int height) {
	    Insets bottomPanelInsets;
        if(Debug.doDebug(DEBUG_LEVEL)) 
			Debug.println(this, DEBUG_LEVEL, 
				"setSize(): setting size to : "
				+  width + " x " +  height);
      
		// bottomPanel is null until initialize builds it; the catch then keeps the requested
		// width.
		try {
			bottomPanelInsets = bottomPanel.getInsets();
	      	width = Math.max(width,bottomPanel.getPreferredSize().width
                         + bottomPanelInsets.left + bottomPanelInsets.right);
		} catch (Exception e) {;}
		
		if(Debug.doDebug(DEBUG_LEVEL)) 
			Debug.println(this, DEBUG_LEVEL, 
			"setSize(): adjusted width including bottom panel: "
			+ width);
      
		super.setSize(width, height);
                     
		adjustMessageSize(
			new Dimension(width, height)
			);

		// Read after the message width changes, so it reflects the reflowed message.
		Dimension d = getPreferredSize();

		if(Debug.doDebug(DEBUG_LEVEL)) Debug.println(this, DEBUG_LEVEL, 
			"setSize(): preferredSize after adjusting message is: " 
			+ d);

		super.setSize(  Math.max(width, d.width),
					    Math.max(d.height, height));
    }

   /* Selected Button
    */ 

   public int getSelectedButtonIndex() {
      // -1 after the close box, otherwise the index of the last pressed button.
      return selectedButtonIndex;
   }

   // Returns the label of the selected button, or an empty string
   @Deprecated
   public String getSelectedButtonText() {
       String text = "";
       // The close box leaves index -1, which throws here and yields the empty string.
       if(buttons.length > 0)
           try {  text = buttonText[selectedButtonIndex]; }
           catch(ArrayIndexOutOfBoundsException e) {
				Debug.println(this, DEBUG_LEVEL, 
					"getSelectedButtonText(): selectedButtonIndex = "
					+ selectedButtonIndex
				);
           }
      return text;
   }
   /**
    * This overrides the current button with the Enter key functionality
    * in the dialog.
    *
	* Must be called before setVisible() is called!!
    **/
   
   public void setDefaultButtonIndex( int index ) {
      defaultButtonIndex = index;
   }

   /**
    * Form without internal padding, used for the message panel.
    */
   private void constrain(
						Container container, 
						Component component,
						int gridX, 
						int gridY, 
						int gridWidth, 
						int gridHeight,
						double weightX, 
						double weightY, 
						int anchor, 
						int fill, 
						Insets insets) 
	{
		constrain(container, component, gridX, gridY, gridWidth, gridHeight,
					weightX, weightY, anchor, fill, insets, 0, 0);
	}

  private void constrain(
						Container container, 
						Component component,
						int gridX, 
						int gridY, 
						int gridWidth, 
						int gridHeight,
						double weightX, 
						double weightY, 
						int anchor, 
						int fill, 
						Insets insets, 
						int ipadx, 
						int ipady
						)
  {
        // The single gbc instance is reused on every call; GridBagLayout.setConstraints stores a
        // copy, so later changes don't affect components already placed.
        gbc.gridx = gridX;
		gbc.gridy = gridY;
		gbc.gridwidth = gridWidth; 
		gbc.gridheight = gridHeight;
		gbc.weightx = weightX;
		gbc.weighty = weightY;
		gbc.anchor=anchor;
		gbc.fill = fill;
        gbc.insets = insets;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		((GridBagLayout)container.getLayout()).setConstraints(
								component, // what component to position
								gbc                                     // how the component is positioned in its display area
								);// apply the constraints to the added component
		container.add( component );// add the component to the container
   }
  // Adjust button panel margins based on button count		
   private void addButtonPanel(int buttonCount) 
   {
	   // Internal horizontal padding grows with the button count, e.g. three buttons add 90 pixels
	   // to the button panel's width; NONE fill keeps the panel at that size, centred in
	   // bottomPanel.
	   int margin = buttonCount * 30;  
	   if(Debug.doDebug(DEBUG_LEVEL)) 
				Debug.println(this, DEBUG_LEVEL, 
				"button margin = " + margin);
	
	   constrain(bottomPanel, buttonPanel, 0, 0, 1, 1, 1.0, 1.0, 
			  GridBagConstraints.CENTER, 
			  GridBagConstraints.NONE,
			  new Insets(5, 5, 5, 5),
			  margin, 3); 
   }
	
	private void adjustMessageSize(Dimension dialogDimension)
	{
		Dimension imageD;
		
		// Skipped while message hasn't been created yet, e.g. when setSize is called before
		// initialize builds it.
		if(message != null) {
			Insets insets = getInsets();
			// Width left for the text is the dialog width less both side margins and the dialog
			// insets, then less the image and the gap. For example, 400 wide with zero insets and
			// a 32-pixel image gives 400 - 60 = 340, then 340 - 42 = 298.
			int messageWidth = dialogDimension.width -
				(messageLeftMargin+messageRightMargin 
					+ insets.left + insets.right);
			if(Debug.doDebug(DEBUG_LEVEL)) 
				Debug.println(this, DEBUG_LEVEL, 
					"adjustMessageSize(): dialog size = "
						+ dialogDimension
						+ ", message width = " + messageWidth);

			if(imageCanvas != null) {
				imageCanvas.invalidate();
				imageD = imageCanvas.getSize();
				messageWidth -= imageD.width + gap;
				if(Debug.doDebug(DEBUG_LEVEL)) 
					Debug.println(this, DEBUG_LEVEL, 
						"adjustMessageSize(): " + 
						"message width after factoring image width = "
						+ messageWidth);
			}

			message.setSize(messageWidth, 1);
		}// end if message exist
	} // end adjustMessageSize()

    private void getDialogDefaults()
    {
        // Parses the defaults only the first time any dialog is built, since the field is static
        // and set before parsing. The string holds '|'-separated key=value pairs, trimmed on both
        // sides; e.g. "AttentionDialog.width=300|AttentionDialog.buttonGap=12" sets minimumWidth
        // to 300 and buttonPreferredGap to 12.
        if (AttentionDialog.dialogDefaults == null) {
            AttentionDialog.dialogDefaults = DEF_AttentionDialog;
                    
            StringTokenizer t1 = new StringTokenizer(dialogDefaults, "|");

            while (t1.hasMoreTokens()) {

                // get parameter and value
                String input = t1.nextToken();
                int delimiter = input.indexOf("=");
                // Entries with no '=' or with '=' as the first character are skipped, and unknown
                // keys fall through every branch unchanged.
                if (delimiter >0) {
                    String value = input.substring(delimiter + 1);
                    value = value.trim();
                    input = input.substring(0, delimiter);
                    input = input.trim();
                    if (Debug.doDebug(DEBUG_LEVEL))
                        Debug.println(this, DEBUG_LEVEL, 
							"getDialogDefaults(): parameter = " + input +
                        	", value = " + value);
                            
                    // set the 4 parameters
                    if (input.equals("AttentionDialog.width")) {
                        // A non-numeric value throws NumberFormatException out of the constructor;
                        // dialogDefaults is already set at that point, so the remaining entries
                        // are never parsed.
                        AttentionDialog.minimumWidth = Integer.parseInt(value);
                        if (Debug.doDebug(DEBUG_LEVEL))
                            Debug.println(this, DEBUG_LEVEL, 
								"set AttentionDialog.minimumWidth to " +
                            		minimumWidth);
                    }
                    else if (input.equals("AttentionDialog.height")) {
                        AttentionDialog.minimumHeight =
                                Integer.parseInt(value);
                        if (Debug.doDebug(DEBUG_LEVEL))
                            Debug.println(this, DEBUG_LEVEL, 
								"set AttentionDialog.minimumHeight to " +
                            		minimumHeight);
                    }
                    else if (input.equals("AttentionDialog.buttonWidth"))
                    { 
                        AttentionDialog.buttonPreferredWidth =
                            Integer.parseInt(value);
                        if (Debug.doDebug(DEBUG_LEVEL))
                            Debug.println(this, DEBUG_LEVEL,
								"set AttentionDialog.buttonPreferredWidth to " +
                            		buttonPreferredWidth);
                    }
                    else if (input.equals("AttentionDialog.buttonGap")) {
                        AttentionDialog.buttonPreferredGap =
                                Integer.parseInt(value);
                        if (Debug.doDebug(DEBUG_LEVEL))
                        	Debug.println(this, DEBUG_LEVEL, 
								"set AttentionDialog.buttonPreferredGap to "
									+ buttonPreferredGap);
                    }
      
                }
            } // while
        } // test for dialogDefaults  
    } // getDialogDefaults()
	
    /**
     * Used when a constructor is given a null label array.
     */
    static private String[] getDefaultButtonLabels(){
	return getOkButtonLabels();
    }

	/**
	 * Each builder returns a fresh array; the position of each label is the index reported when
	 * that button is pressed, e.g. No is 1 in every Yes/No variant.
	 */
	static private String[] getOkButtonLabels()
	{
		String[] defaultButtonLabels = new String[1];
		defaultButtonLabels[0] 		= BT_OK;
		return defaultButtonLabels;
	}

	static private String[] getYesNoButtonLabels()
	{
		String[] defaultButtonLabels = new String[2];
		defaultButtonLabels[0] 		= BT_Yes;
		defaultButtonLabels[1] 		= BT_No;
		return defaultButtonLabels;
	}

	/**
	 * Help sits at index 2, the index that button_Action treats as help when isHelpDialog is set.
	 */
	static private String[] getYesNoHelpButtonLabels()
	{
		String[] defaultButtonLabels = new String[3];
		defaultButtonLabels[0] 		= BT_Yes;
		defaultButtonLabels[1] 		= BT_No;
		defaultButtonLabels[2] 		= BT_Help;
		return defaultButtonLabels;
	}
	
	/**
	 * Help sits at index 1, which showOkHelpDialog checks after the dialog closes.
	 */
	static private String[] getOkHelpButtonLabels()
	{
		String[] defaultButtonLabels = new String[2];
		defaultButtonLabels[0] 		= BT_OK;
		defaultButtonLabels[1] 		= BT_Help;
		return defaultButtonLabels;
	}
	
	static private String[] getOkCancelHelpButtonLabels()
	{
		String[] defaultButtonLabels = new String[3];
		defaultButtonLabels[0] 		= BT_OK;
		defaultButtonLabels[1] 		= BT_Cancel;
		defaultButtonLabels[2] 		= BT_Help;
		return defaultButtonLabels;
	}

	/**
	 * Cancel sits at index 2, which showYesNoCancelDialog turns into CANCEL.
	 */
	static private String[] getYesNoCancelButtonLabels()
	{
		String[] defaultButtonLabels = new String[3];
		defaultButtonLabels[0] 		= BT_Yes;
		defaultButtonLabels[1] 		= BT_No;
		defaultButtonLabels[2] 		= BT_Cancel;
		return defaultButtonLabels;
	}
	
	static private String[] getOkCancelButtonLabels()
	{
		String[] defaultButtonLabels = new String[2];
		defaultButtonLabels[0] 		= BT_OK;
		defaultButtonLabels[1] 		= BT_Cancel;
		return defaultButtonLabels;
	}
	
    /**
     * Replaces the message and resizes through the overridden setSize, so the dialog can grow for
     * the new text but never becomes narrower than the button row.
     */
    public void setText(String s) {
        message.setText(s);
		setSize(getPreferredSize());
    }
	
	/**
	 * Only one image is shown: an existing canvas is removed from the West slot before the new one
	 * is added. The dialog then grows to its preferred size but never shrinks below the size it
	 * had before the call.
	 */
	public void setImage(Image image) {

		if(Debug.doDebug(DEBUG_LEVEL))
			Debug.println(this, DEBUG_LEVEL, "setImage(): " + image);

		Dimension size = getSize();
		if(imageCanvas != null && messagePanel.isAncestorOf(imageCanvas)) {
        if(Debug.doDebug(DEBUG_LEVEL))
				Debug.println(this, DEBUG_LEVEL, "setImage(): removing old image");
			messagePanel.remove(imageCanvas);
		}
		imageCanvas = new LightImageCanvas(image, this);
		messagePanel.add( "West", imageCanvas );
		adjustMessageSize(size);
		if(Debug.doDebug(DEBUG_LEVEL)) {
			Debug.println(this, DEBUG_LEVEL, 
				"setImage(): message preferred size after adjustment: "
					+ message.getPreferredSize());
			Debug.println(this, DEBUG_LEVEL, 
				"setImage(): LightImageCanvas size = " +  imageCanvas.getSize());
        	Debug.println(this, DEBUG_LEVEL, 
				"setImage(): dialog preferred size: " + getPreferredSize());
		}
		Dimension preferredSize = getPreferredSize();
		// setUnadjustedSize avoids a second message reflow through the overridden setSize.
		setUnadjustedSize(
	    		Math.max(preferredSize.width,size.width),
		    	Math.max(preferredSize.height,size.height)
				);

		if(Debug.doDebug(DEBUG_LEVEL))
				Debug.println(this, DEBUG_LEVEL, 
					"setImage(): size after adjusting: " + getSize());
	}

    /**
     * Has no effect on dialogs built without the checkbox.
     */
    public void setDontShowMeAgain(boolean dontShowMe) {
        if(dontShowMeAgainCheckbox != null)
            dontShowMeAgainCheckbox.setSelected(dontShowMe);
    }
    
    /**
     * null when there is no checkbox, otherwise its current state.
     */
    public Boolean getDontShowMeAgain() {
        Boolean state = null;
        if(dontShowMeAgainCheckbox != null)
            state = new Boolean(dontShowMeAgainCheckbox.isSelected());
        return state;
    }
    
	public void show() {
		if(Debug.doDebug(DEBUG_LEVEL))
            Debug.println(this, DEBUG_LEVEL, "show()");
         // A ticked checkbox makes show() do nothing, so the dialog stays hidden.
         if(dontShowMeAgainCheckbox == null || !dontShowMeAgainCheckbox.isSelected())
	    	super.show();
    }	

	public void setVisible(boolean show) {
        if(Debug.doDebug(DEBUG_LEVEL))
            Debug.println(this, DEBUG_LEVEL, "setVisible(): " + show);
		if(show) {
			// Positioned every time it is shown, before it becomes visible.
			setLocationRelativeTo(parent);

			// make the default button the default and give it the focus
			try {
				// An out-of-range defaultButtonIndex or a null buttons array throws here; the
				// exception is swallowed, and the dialog shows with no default button set.
				setDefaultButton(buttons[defaultButtonIndex]);
				buttons[defaultButtonIndex].requestFocus();       
			} catch (Exception e) {}
		}

		super.setVisible(show);
	}


	/**
	 * Built in initialize in label order; buttons[i] reports index i when pressed.
	 */
	CommonImageButton[] buttons = null;
	/**
	 * Null unless a constructor asked for the checkbox.
	 */
	JCheckBox dontShowMeAgainCheckbox = null;

	// Collects the text of an HTML message, turning <br> into line breaks
	private static class HtmlParser extends HTMLEditorKit.ParserCallback {
		/**
		 * Text runs are appended with nothing between them, so whitespace comes only from the HTML
		 * text itself and from <br>.
		 */
		StringBuilder message = new StringBuilder();

		HtmlParser() { }

		public void handleSimpleTag(HTML.Tag tag, MutableAttributeSet attribSet, int pos) {
			// Other simple tags add nothing to the message.
			if (tag.equals(HTML.Tag.BR))
				message.append(System.lineSeparator());
		}
		
		public void handleText(char[] data, int pos) {
			message.append(data);
		}
		
		public String getFormattedTextMessage() {
			return message.toString();
		}
	}

	class SymWindow extends java.awt.event.WindowAdapter {
		public void windowClosing(java.awt.event.WindowEvent event) {
			Object object = event.getSource();
			// Only the closing of this dialog is handled.
			if(object == AttentionDialog.this)
				Dialog1_WindowClosing(event);
		}
	}

	void Dialog1_WindowClosing(java.awt.event.WindowEvent event) {
		// -1 is what each helper sees for the close box: false from the Yes/No and OK/Cancel
		// helpers, CANCEL from showYesNoCancelDialog and -1 from showOkCancelHelpDialog.
		selectedButtonIndex = -1;

 		setVisible(false); // hide the Dialog
	}

	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if(object instanceof CommonImageButton)
				button_Action(event, (CommonImageButton)object);
		}
	}

	void button_Action(java.awt.event.ActionEvent event, CommonImageButton button) {        			
		// The action command is the button index set in initialize.
		selectedButtonIndex = Integer.parseInt(event.getActionCommand());
		// Only the third button of a help dialog with a token opens help; the dialog stays
		// visible, so the modal call keeps waiting for another choice.
		if (isHelpDialog && (selectedButtonIndex == 2) &&  (helpToken != null)) {
			vrts.common.utilities.Util.showHelpTopic("Main", helpToken, this);		
		}
		else 
			setVisible(false); 
	}

   /**
    * Adds slack and a landscape shape. The preferred size grows by 25 each way; if the height is
    * then more than half the width, the area is kept and redistributed toward a 2:1 ratio. For
    * example, a preferred size of 275x175 becomes 300x200; the area is 60000, the height is
    * sqrt(30000) truncated to 173, and the width is 60000/173 = 346.
    */
   static public void resizeDialog(AttentionDialog d) {
         Dimension preferredSize = d.getPreferredSize();

         Dimension size = new Dimension(
							preferredSize.width,
							preferredSize.height
							);

			if(Debug.doDebug(DEBUG_LEVEL))
				Debug.println(AttentionDialog.class, DEBUG_LEVEL, 
					"resizeDialog(): preferredSize = " + size);

         // The 25-pixel growth also keeps the height well above zero, so the new height computed
         // below can't be zero and the division by it is defined.
         size.height += 25;
		 size.width  += 25;

			if(Debug.doDebug(DEBUG_LEVEL))
                Debug.println(AttentionDialog.class, DEBUG_LEVEL, 
					"resizeDialog(): after 1st adjustment: " + size);

         // Make the width about twice the height while keeping the area
         if(2 * size.height > size.width) {
            int area = size.height * size.width;
            // Integer division truncates, so the product can fall a little below the original
            // area, e.g. 173 x 346 = 59858.
            size.height = (int)(Math.sqrt(area / 2));
    	    size.width  = area / size.height;
         }
		if(Debug.doDebug(DEBUG_LEVEL))
            Debug.println(AttentionDialog.class, DEBUG_LEVEL, 
				"resizeDialog(): after 2nd adjustment: " + size);

         // fit the message label to the new size
         d.adjustMessageSize(size);
         if(Debug.doDebug(DEBUG_LEVEL))
            Debug.println(AttentionDialog.class, DEBUG_LEVEL, 
				"resizeDialog(): message preferred size after "
						+ "adjusting message: " + 
						d.message.getPreferredSize());

         // Re-read after the reflow, so the final size accounts for the message at its new width.
         preferredSize = d.getPreferredSize();
         if(Debug.doDebug(DEBUG_LEVEL))
            Debug.println(AttentionDialog.class, DEBUG_LEVEL, 
				"resizeDialog(): preferred size after "
						+ "adjusting message: " + preferredSize);

         // The final size is at least the reshaped size and at least the new preferred size, with
         // 5 extra pixels of height.
         d.setUnadjustedSize(
				Math.max(size.width, preferredSize.width),
			    Math.max(size.height, preferredSize.height+5));// a bit more height

         if(Debug.doDebug(DEBUG_LEVEL))
            Debug.println(AttentionDialog.class, DEBUG_LEVEL, 
				"resizeDialog(): size is now: " + d.getSize());
   }
  
   /**
    * Only the help helpers set the token and the help flag; button_Action reads both while the
    * dialog is showing.
    */
   private void setHelpToken(String helpToken) {
		this.helpToken = helpToken;
   }


	private void setIsHelp(boolean setIsHelp) {
		isHelpDialog = setIsHelp;
	}
    
}

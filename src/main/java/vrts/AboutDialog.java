package vrts;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.URI;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRootPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import vrts.common.swing.JVScrollPane;
import vrts.common.utilities.CommonDialog;
import vrts.common.utilities.CommonImageButton;
import vrts.common.utilities.CommonMenuItem;
import vrts.common.utilities.FocusedLineBorder;
import vrts.common.utilities.GUIHelper;
import vrts.common.utilities.HyperLinkTextListener;
import vrts.common.utilities.HyperTextLabel;
import vrts.common.utilities.Util;
import vrts.shared.LocalizedConstants;

/**
 * This class represents an implementation of the
 * AboutDialog.
 **/

public class AboutDialog extends CommonDialog
{

    //
    //	Private string and image icon members.
    //
    private ImageIcon      logoImageIcon;
    private String         productName;
    private String         productDynamicName;
    private String         versionNumberString;
    private String         copyrightStartYearString;
    private String         copyrightEndYearString;
    private String         thirdPartyCRFileString;
    private String         logoFilename;
    private String         waterFilename;
    private JTextPane      thirdPartyCopyrightJTextPane;
    private ImageIcon      watermarkImageIcon;
    private String         evaluationPeriodString;
    private String         buildNumberString;
    private JPopupMenu     option;
    private JMenuItem      copyMenuItem;

    /**
     *
     *	Create an implementation of the
     *	AboutDialog.  The passed in string resources are used this dialog.
     *<P>
     *	The constructed dialog is sized and positioned but NOT visible to the user.
     *	The constructed dialog must receive the show() message to be visible.
     *	Pass in null for any string that is not to be set on the AboutDialog.
     *	@param owner		The AboutDialog dialog's owner.
     *	@param title		the title of the dialog
     *	@param productName	the Product's name
     *	@param productDynamicName the Product's dynamic name text
     *	@param versionNumberString the Product's version number
     *	@param copyrightStartYearString the copyright year to start with
     *	@param copyrightEndYearString the version copyright year
     *	@param thirdPartyCRFileString name of file containing third party copyright statements
     *	@param evaluationPeriodString evaluation period string
     *   @param logofile	Image file for company logo
     *   @param waterfile	Image file for watermark
     */
    public AboutDialog( Frame owner,
			String title,
			String productName,
			String prodNameSuffix,
			String productDynamicName,
			String versionNumberString,
			String copyrightStartYearString,
			String copyrightEndYearString,
			String thirdPartyCRFileString,
			String evaluationPeriodString,
			String logofile,
			String waterfile
			)
    {
	// Construct the dialog.
	super( owner, title, true /* modal */);
	//
	// Save the Dialog strings.
	//
	this.productName = productName;
	this.productDynamicName = productDynamicName;
	this.versionNumberString = versionNumberString;
	this.copyrightStartYearString = copyrightStartYearString;
	this.copyrightEndYearString = copyrightEndYearString;
	this.evaluationPeriodString = evaluationPeriodString;
	this.thirdPartyCRFileString = thirdPartyCRFileString;

	//
	// Save the Dialog images filenames.
	//
	this.logoFilename = logofile;
	this.waterFilename = waterfile;
	buildNumberString = System.getProperty("vrts.nbe.BUILDNO");

	//
	// Create the dialog's panels.
	//
	init();

	//
	// Determine the dialog's size.
	//
	setSize( 600, 650);
	setResizable(true);
	setLocationRelativeTo( owner );

	//
	// Listen for window close clicks.
	//
	addWindowListener(
	    new WindowAdapter()
	    {
		public void windowClosing( WindowEvent e )
		{
		    // Process window closing events as cancel operations.
		    setVisible( false );
		}
	    } );

    } // end of AboutDialog()

    /**
     *
     *	Create an implementation of the
     *	AboutDialog.  The passed in string resources are used this dialog.
     *<P>
     *	The constructed dialog is sized and positioned but NOT visible to the user.
     *	The constructed dialog must receive the show() message to be visible.
     *	Pass in null for any string that is not to be set on the AboutDialog.
     *	@param owner		The AboutDialog dialog's owner.
     *	@param title		the title of the dialog
     *	@param productName	the Product's name
     *	@param productDynamicName the Product's dynamic name text
     *	@param versionNumberString the Product's version number
     *	@param copyrightStartYearString the copyright year to start with
     *	@param copyrightEndYearString the version copyright year
     *	@param thirdPartyCRFileString name of file containing third party copyright statements
     *	@param evaluationPeriodString evaluation period string
     *   @param logofile	Image file for company logo
     *   @param waterfile	Image file for watermark
     */
    public AboutDialog( Frame owner,
			String title,
			String productName,
			String productDynamicName,
			String versionNumberString,
			String copyrightStartYearString,
			String copyrightEndYearString,
			String thirdPartyCRFileString,
			String evaluationPeriodString,
			String logofile,
			String waterfile
			)
    {
	this( owner, title, productName, null, productDynamicName,
	      versionNumberString, copyrightStartYearString,
	      copyrightEndYearString, thirdPartyCRFileString, evaluationPeriodString,
	      logofile, waterfile);
    } // end of AboutDialog()

     /**
     *
     *	Create an implementation of the
     *	AboutDialog.  The passed in string resources are used this dialog.
     *<P>
     *	The constructed dialog is sized and positioned but NOT visible to the user.
     *	The constructed dialog must receive the show() message to be visible.
     *	Pass in null for any string that is not to be set on the AboutDialog.
     *	@param parent		The AboutDialog dialog's owner.
     *	@param title		the title of the dialog
     *	@param productName	the Product's name
     *	@param productDynamicName the Product's dynamic name text
     *	@param versionNumberString the Product's version number
     *	@param copyrightStartYearString the copyright year to start with
     *	@param copyrightEndYearString the version copyright year
     *	@param thirdPartyCRFileString name of file containing third party copyright statements
     *	@param evaluationPeriodString evaluation period string
     */
    public AboutDialog( Frame parent,
			String title,
			String productName,
			String prodNameSuffix,
			String productDynamicName,
			String versionNumberString,
			String copyrightStartYearString,
			String copyrightEndYearString,
			String thirdPartyCRFileString,
			String evaluationPeriodString
			)
    {
	this( parent, title, productName,prodNameSuffix, productDynamicName,
	      versionNumberString, copyrightStartYearString,
	      copyrightEndYearString, thirdPartyCRFileString,
	      evaluationPeriodString, new String(AboutDialogConstants.LOGO_IMAGE_FILE_NAME),
	      new String(AboutDialogConstants.WATERMARK_IMAGE_FILE_NAME));
    } // end of AboutDialog()

    //############################################################
    //	                  Private Methods                        #
    //############################################################


    /**
     * Create the dialog's panels.
     */
    private void init()
    {
	//
	// Create the panels.
	//	    
	createPanels();

    } // end of init()

    /**
     *
     *	create the dialog's south panel and all it's components.
     */
    private JPanel  createSouthPanel()
    {
	Insets     insets = new Insets( 6, 0, 0, 0);
	//
	// South panel's well populated also...
	//
	JPanel southJPanel = new JPanel( new BorderLayout() );

	//
	// Create a empty border as the inset area
	//
	southJPanel.setBorder(new EmptyBorder( insets));

	//
	// Add the OK button.
	//
	CommonImageButton okJButton = new CommonImageButton( LocalizedConstants.BT_OK );
	okJButton.addActionListener(
	    new ActionListener()
	    {
		public void actionPerformed( ActionEvent e )
		{
		    //
		    // This is the OK button
		    // Close the dialog
		    //
		    setVisible( false );
		}
	    } );
	this.setDefaultButton(okJButton);

	southJPanel.add( "East", okJButton );
	okJButton = null;


	//
	// Add an evaluation period label.
	//
	if( null != evaluationPeriodString ) 
	{
	    JLabel evaluationPeriodJLabel = new JLabel( evaluationPeriodString );
	    evaluationPeriodJLabel.setFont( AboutDialogConstants.ABOUT_FONT_2 );
	    southJPanel.add( "West", evaluationPeriodJLabel );
	}

	return southJPanel;

    } // end of createSouthPanel()

    /**
     *
     *	create the dialog's top text panel and all it's components.
     *<P>
     *	Top text panel contains the product name, product dynamic name,
     *  version number, build number and copyright statement.
     */
    private JPanel  getTopTextPanel()
    {
	JPanel mainJPanel =new JPanel();

	GridBagLayout gbl = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();
	mainJPanel.setLayout(gbl);
	gbc.weightx = 1.0;
	gbc.weighty = 0.0;
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.ipady = 0;
	//
	// Create a label for the product.
	//
	JLabel productNameJLabel = new JLabel( productName );
	productNameJLabel.setFont( AboutDialogConstants.ABOUT_FONT_1 );
	//
	// We are using a another panel to get the TRADEMARK symbol
	//
	JPanel productNameJPanel = new JPanel();
	GridBagLayout pngbl = new GridBagLayout();
	GridBagConstraints pngbc = new GridBagConstraints();

	productNameJPanel.setLayout(pngbl);
	pngbc.anchor = GridBagConstraints.NORTHWEST;
	pngbc.gridx = 0;
	pngbc.gridy = 0;
	pngbc.ipadx = 2;
	pngbl.setConstraints(productNameJLabel,pngbc);
	productNameJPanel.add( productNameJLabel );

	JLabel tmLabel = getTrademarkSuperScriptLabel();
	pngbc.ipady = 4;
	pngbc.gridx++;
	pngbl.setConstraints(tmLabel,pngbc);
	productNameJPanel.add(tmLabel);

	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbc.gridy ++;
	gbl.setConstraints(productNameJPanel,gbc);
	mainJPanel.add(productNameJPanel);

	productNameJLabel = null;
	productNameJPanel = null;
	pngbc = null;
	pngbl = null;
	//
	// Create a label for the prodct dynamic text.
	//
	JLabel productDynamicNameJLabel = new JLabel( productDynamicName);
	productDynamicNameJLabel.setFont( AboutDialogConstants.ABOUT_FONT_2 );
	gbc.gridy ++;
	gbc.gridx = 0;
	gbl.setConstraints(productDynamicNameJLabel,gbc);
	mainJPanel.add( productDynamicNameJLabel );
	productDynamicNameJLabel = null;

	//
	// Create a label for the version number string.
	//
	JLabel versionNumberStringJLabel = new JLabel( versionNumberString );
	versionNumberStringJLabel.setFont( AboutDialogConstants.ABOUT_FONT_2 );
	gbc.gridy ++;
	gbl.setConstraints(versionNumberStringJLabel,gbc);
	mainJPanel.add( versionNumberStringJLabel );
	versionNumberStringJLabel = null;

	// build number
	String buildTxt = "";
	if ( buildNumberString != null )
	    buildTxt = LocalizedConstants.BUILDNUMBER +
		buildNumberString;
	JLabel buildNumberStringJLabel = new JLabel( buildTxt );
	buildNumberStringJLabel.setFont( AboutDialogConstants.ABOUT_FONT_2 );
	gbc.gridy ++;
	gbl.setConstraints(buildNumberStringJLabel, gbc);
	mainJPanel.add( buildNumberStringJLabel );
	buildTxt = null;
	buildNumberStringJLabel = null;


	//
	// Create an label to add white space.
	//
	JLabel emptyJLabel = new JLabel( " " );
	emptyJLabel.setFont( AboutDialogConstants.ABOUT_FONT_4 );
	gbc.gridy ++;
	gbl.setConstraints(emptyJLabel,gbc);
	mainJPanel.add( emptyJLabel );

	//
	// Create a label for the Copyright string.
	//
	String copyrightString =
	    CopyrightConstants.getCopyrightString(copyrightStartYearString,
						  copyrightEndYearString );
	JLabel copyrightJLabel = new JLabel( copyrightString );
	copyrightString = null;
	copyrightJLabel.setFont( AboutDialogConstants.ABOUT_FONT_2 );
	gbc.gridy ++;
	gbl.setConstraints(copyrightJLabel,gbc);
	mainJPanel.add( copyrightJLabel);
	copyrightJLabel = null;

	//
	// Create an label to add white space.
	//
	emptyJLabel = new JLabel( " " );
	emptyJLabel.setFont( AboutDialogConstants.ABOUT_FONT_4 );
	gbc.gridy ++;
	gbl.setConstraints(emptyJLabel,gbc);
	mainJPanel.add( emptyJLabel );
	return mainJPanel;
    } //end of getTopTextPanel()

    
    /**
     * Create the panel holding the Java logo, which opens the Java website when clicked.
     */
    private JPanel getLogoPanel()
    {
    	JPanel logoPanel = new JPanel( new GridBagLayout());

    	// Icon
    	JLabel javaCompatibleLogoLabel = new JLabel( new ImageIcon( AboutDialogConstants.JAVA_BLACK_HORIZONTAL_LOGO_NAME_URL ));
    	// Set the mouse pointer when it pointed on logo
    	javaCompatibleLogoLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

    	// Add a mouse listener for mouse click on logo
    	javaCompatibleLogoLabel.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				try {
					URI javaWebSiteURI = new URL(AboutDialogConstants.JAVA_WEBSITE_LINK).toURI();
					Util.openHyperLink( javaWebSiteURI ) ;
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
    	});
    	
    	GUIHelper.addTo( logoPanel, javaCompatibleLogoLabel, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, 
    					 new Insets( 0, 0, 0, 0 ), 1.0, 0.0, 
    					 1, 1 );
    	
    	return logoPanel;
    	
    }
    
    
    /**
     *
     * Create the dialog's bottom text panel and all it's components.
     *<P>
     *	Bottom text panel contains the 3rd party declaration.
     */
    private JPanel  getBottomTextPanel()
    {

	JPanel mainJPanel =new JPanel();

	GridBagLayout gbl = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();
	mainJPanel.setLayout(gbl);
	gbc.weightx = 1.0;
	gbc.weighty = 0.0;
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.ipady = 0;


	//
	// Create a scroll pane for the third party copyright text.
	//
	thirdPartyCopyrightJTextPane = new JTextPane();
	thirdPartyCopyrightJTextPane.setContentType("text/html");
	thirdPartyCopyrightJTextPane.setEditable(false);
	thirdPartyCopyrightJTextPane.setEditorKit(JTextPane.createEditorKitForContentType("text/html"));
	thirdPartyCopyrightJTextPane.addHyperlinkListener(new HyperLinkTextListener());	
	thirdPartyCopyrightJTextPane.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
	thirdPartyCopyrightJTextPane.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
	thirdPartyCopyrightJTextPane.setBorder( new EmptyBorder( 5, 5, 5, 5 ) );
	thirdPartyCopyrightJTextPane.setFont( AboutDialogConstants.ABOUT_FONT_2 );

	JVScrollPane thirdPartyCopyrightJScrollPane = new JVScrollPane(thirdPartyCopyrightJTextPane,
							  ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
							  ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	thirdPartyCopyrightJScrollPane.setBorder(new FocusedLineBorder( getBackground(), thirdPartyCopyrightJTextPane, thirdPartyCopyrightJScrollPane));

	addThirdPartyCopyrightInFile(thirdPartyCRFileString);

	gbc.gridy++;
	gbc.weighty = 5.0;
	gbc.fill = GridBagConstraints.BOTH;
	gbl.setConstraints(thirdPartyCopyrightJScrollPane,gbc);
	mainJPanel.add(thirdPartyCopyrightJScrollPane);
	thirdPartyCopyrightJScrollPane = null;

	//
	// Create an label to add white space.
	//
	JLabel emptyJLabel = new JLabel( " " );
	emptyJLabel.setFont( AboutDialogConstants.ABOUT_FONT_4 );
	gbc.gridy ++;
	gbc.weighty = 0.0;
	gbl.setConstraints(emptyJLabel,gbc);
	mainJPanel.add( emptyJLabel );
	emptyJLabel = null;

	//
	// Add the trademark disclaimer.
	//
	JTextArea trademarkJTextArea = new JTextArea( LocalizedConstants.TRADEMARK_STRING, 40, 5 );
	trademarkJTextArea.setFocusable( false );
	trademarkJTextArea.setEditable( false );
	trademarkJTextArea.setLineWrap( true );
	trademarkJTextArea.setWrapStyleWord( true );
	trademarkJTextArea.setFont( AboutDialogConstants.ABOUT_FONT_2 );
	trademarkJTextArea.setOpaque( false );
	trademarkJTextArea.setBorder( new EmptyBorder( 2, 2, 2, 2 ) );
	gbc.gridy ++;
	gbl.setConstraints(trademarkJTextArea,gbc);
	mainJPanel.add( trademarkJTextArea );


	//
	// Add the third party claim
	//
	HyperTextLabel tptLink = new HyperTextLabel( LocalizedConstants.THIRD_PARTY_CLAIM );
	tptLink.setFont( AboutDialogConstants.ABOUT_FONT_3 );
	gbc.gridy ++;
	gbl.setConstraints(tptLink, gbc );
	mainJPanel.add( tptLink );

	//
	// Add whats new link
	//
	HyperTextLabel whatsNewLabel = new HyperTextLabel(LocalizedConstants.WHATS_NEW_VERITAS_NETBACKUP);
	whatsNewLabel.setToolTipText(LocalizedConstants.WHATS_NEW_VERITAS_NETBACKUP_URL);
	
	whatsNewLabel.addMouseListener(new MouseAdapter() {
		public void mousePressed(MouseEvent e) {
			if (e.getButton() == MouseEvent.BUTTON3)
			{
				option.show(e.getComponent(), e.getX(), e.getY());
			}
		}

	});
	
	this.option = new JPopupMenu();
	this.copyMenuItem = new CommonMenuItem(LocalizedConstants.MN_Copy);
	option.add(this.copyMenuItem);
	
	this.copyMenuItem.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ev) {

			StringSelection stringSelection = new StringSelection(LocalizedConstants.WHATS_NEW_VERITAS_NETBACKUP_URL);
			Clipboard clpbrd = Toolkit.getDefaultToolkit().getSystemClipboard();
			clpbrd.setContents(stringSelection, null);

		}
	});
	
	whatsNewLabel.setFont( AboutDialogConstants.ABOUT_FONT_2 );

	gbc.gridy ++;
	gbc.anchor = GridBagConstraints.EAST;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.insets = new Insets(5, 20, 0, 5);
	gbl.setConstraints(whatsNewLabel, gbc );
	mainJPanel.add( whatsNewLabel );

	trademarkJTextArea = null;
	gbc = null;
	gbl = null;
	return mainJPanel;
    }//end of getBottomTextPanel()
    
    /**
     * Create the dialog's main panel and all it's components.
     */
    private JPanel
	    createMainPanel()
    {
	//
	// Create a sub-panel which will contain the product name, copyright and disclaimer.
	//
	JPanel mainJPanel = new JPanel(new GridBagLayout());
	mainJPanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),
					 BorderFactory.createEmptyBorder(10,10,10,10)));
	
	GUIHelper.addTo( mainJPanel, getTopTextPanel(), 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
				new Insets( 0, 0, 0, 0 ), 1.0, 0.0, 
				1, 1 );
	GUIHelper.addTo( mainJPanel, getLogoPanel(), 1, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, 
			new Insets( 0, 0, 0, 0 ), 1.0, 0.0, 
			1, 1 );		
	GUIHelper.addTo( mainJPanel, getBottomTextPanel(), 0, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
			new Insets( 0, 0, 0, 0 ), 1.0, 1.0, 
			2, 1 );

	return mainJPanel;
    } // end of createMainPanel()

    /**
     *
     * 
     *  return a label contain the TM text
     */
    private JLabel getTrademarkSuperScriptLabel()
    {
	JLabel   trademarkSuperScriptJLabel = new JLabel( "TM" );
	trademarkSuperScriptJLabel.setFont( AboutDialogConstants.ABOUT_FONT_4 );
	return trademarkSuperScriptJLabel;
    }
    /**
     *
     * Create the dialog's watermark label.
     * 
     */
    private JLabel
	    createLeftPanel()
    {
	//
	// Add a label for splash window watermark.
	//
	watermarkImageIcon = new ImageIcon( getClass().getResource( waterFilename ));

	JLabel   watermarkJLabel = new JLabel( watermarkImageIcon );
	watermarkJLabel.setVerticalAlignment( SwingConstants.TOP );
	watermarkJLabel.setBorder(BorderFactory.createEtchedBorder());

	watermarkImageIcon = null;
	
	return watermarkJLabel;
    }


    /**
     * Create the dialog's North panel and all it's components.
     */
    private JLabel
	    createNorthPanel()
    {
	//
	// Add a label for the logo Image icon.
	//
	logoImageIcon =  new ImageIcon( getClass().getResource( logoFilename ));

	JLabel logoJLabel = new JLabel( logoImageIcon, SwingConstants.RIGHT );
	logoImageIcon = null;	
	return logoJLabel;
    }//end of createNorthPanel()

    /**
     *
     *   Create the panels for this dialog.
     */
    private void
	    createPanels()
    {
	JPanel southJPanel = createSouthPanel();
	JPanel mainJPanel = createMainPanel();
	JLabel watermarkJLabel = createLeftPanel();
	JLabel logoJLabel = createNorthPanel();
	JPanel  centerJPanel = new JPanel ( new BorderLayout() );
	centerJPanel.add( "West", watermarkJLabel );
	centerJPanel.add( "Center", mainJPanel );
        centerJPanel.setBorder(BorderFactory.createEtchedBorder());
	JComponent content = ( JComponent ) getContentPane();
	content.add( "North", logoJLabel );
	content.add( "Center", centerJPanel );
	content.add( "South", southJPanel );

	southJPanel = null;
	mainJPanel = null;
	watermarkJLabel = null;
	logoJLabel = null;
	centerJPanel = null;
	content = null;
    } // end of createPanels()

    private String convertSymbols(String cString) {
	int i = cString.indexOf("\\u00a9");
	if (i > -1) {
	    StringBuffer sb = new StringBuffer(cString);
	    sb.replace(i, i + 6, AboutDialogConstants.COPYRIGHT_CHAR);
	    return convertSymbols(sb.toString());
	}

	i = cString.indexOf("\\u00ae");
	if (i > -1) {
	    StringBuffer sb = new StringBuffer(cString);
	    sb.replace(i, i + 6, AboutDialogConstants.REGISTERED_TM_CHAR);
	    return convertSymbols(sb.toString());
	}

	i = cString.indexOf("\\u0099");
	if (i < 0)
	    return cString;

	StringBuffer sb = new StringBuffer(cString);
	sb.replace(i, i + 6, AboutDialogConstants.TRADEMARK_CHAR);
	return convertSymbols(sb.toString());

    } // end convertSymbols()

    /**
     * Sets the third party copyright text read from the given file.
     *
     *	@param  fileName the name of the third party copyright file
     */
    public void
	    addThirdPartyCopyrightInFile( String fileName )
    {
	if (fileName != null)
	{
	    try
	    {
		StringBuffer ts = new StringBuffer();
		BufferedReader br = new BufferedReader( new FileReader(fileName));
		while ( br.ready() )
		{
		    ts.append( convertSymbols(br.readLine() ) + "\n" );
		}//end of while
		br.close();
		addThirdPartyCopyright(ts.toString());
		ts = null;
	    }
	    catch (IOException ie)
	    {
		System.out.println( "Error reading copyright file:\n" + ie );
	    }
	}
    }



    /**
     * Sets the third party copyright <em>cString</em> in
     * the format of html.
     *
     *	@param   cString the third party copyright text
     */
    public void
	    addThirdPartyCopyright( String cString )
    {

	thirdPartyCopyrightJTextPane.setText(cString);
	thirdPartyCopyrightJTextPane.select(0,0);

    }//end of addThirdPartyCopyright

    /**
     *	This method can be used by derived classes to set the
     * evaluation string to something more appropiate for their particular
     * circumstances.
     *
     *	@param    eString  evaluation string
     *	@see	AboutDialog#AboutDialog
     */
    public void
	    setEvaluationPeiod( String eString )
    {
	evaluationPeriodString = eString;
    } // end of setEvaluationPeriod()


    /**
     * Either shows the dialog for the user or sets it invisible
     * to the user.
     *
     *	@param tf Determines whether to show the dialog
     *	          to the user (true) or hide it (false).
     */
    public void
	    setVisible( boolean tf )
    {
	if ( tf == true )
	{
	    // retrieve the root Pane
	    JRootPane rootpane = getRootPane();
	    JButton button = rootpane.getDefaultButton();
	    
	    // attempt to set the focus on the default button
	    if (!button.requestFocusInWindow())
	    {
			    // We do not have the Window focus yet
			    // Create a Runnable task to give the focus to the default button once we do
			    Runnable changeFocus = new Runnable()
								    {
										    public void run()
										    {
												    button.requestFocus();
										    }
								    };
          
			    // Have the EDT run this later, once we have focus
			    SwingUtilities.invokeLater(changeFocus);
			    changeFocus = null;
	    }
	    
	    rootpane = null;
	}
	super.setVisible( tf );
    } // end of setVisible()
    
} // end of AboutDialog

/*
 * Shows a dialog with a logo across the top, a watermark image on the left, a heading, a fixed
 * message, a read-only scrolling text taken from the constructor, and an OK button at the bottom.
 * When the legal option is enabled it also offers agree and disagree radio buttons, with disagree
 * preselected. The OK handler records which one was chosen before disposing the dialog. The
 * constructor stores its arguments before calling init, because createPanels reads them while
 * building the panels. Callers read the outcome afterwards through isLegalAgreementMarked.
 */
package vrts;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

import vrts.common.swing.JVLabel;
import vrts.common.utilities.HyperTextLabel;
import vrts.shared.LocalizedConstants;

public class LoginBannerDialog extends vrts.common.utilities.CommonDialog
{

    /**
     * Both image paths are resolved with getClass().getResource, so they are relative to this
     * class's package on the classpath, not to the working directory.
     */
    public final static String WATERMARK_IMAGE_FILE_NAME = "images/about_watermark.gif";
    public final static String LOGO_IMAGE_FILE_NAME = "images/vrts_logo.gif";

    private ImageIcon logoImageIcon;
    private String logoFilename;
    private String waterFilename;
    private JTextArea legalAgreementTextArea;
    private ImageIcon watermarkImageIcon;
    private vrts.common.swing.JVRadioButton agreeJRadioBtn;
    private vrts.common.swing.JVRadioButton disagreeJRadioBtn;
    private vrts.common.utilities.MultilineLabel disagreeMLable;
    /**
     * Stays false unless OK is pressed while agree is selected; closing through the window hides
     * the dialog without touching it.
     */
    private boolean isLegalAgreement = false;
    private String m_strLoginText;
    private String m_strLoginHeading;
    private boolean m_isLegalOptionEnabled;

    /**
     * loginHeading becomes the top label and loginText the content of the scrolling area;
     * bIsLegalOption decides whether the agree/disagree choice is built and read.
     */
    public LoginBannerDialog(JFrame frame, String loginHeading, String loginText, boolean bIsLegalOption)
    {
        super( frame, LocalizedConstants.LB_LICENSE_DIALOG_TITLE, true);

        addWindowListener( new WindowAdapter()
        {
            // Closing the window only hides the dialog; unlike the OK button it does not dispose
            // it and does not record the radio selection.
            public void windowClosing( WindowEvent event )
            {
                setVisible( false );
            }
        } );

        waterFilename = WATERMARK_IMAGE_FILE_NAME;
        logoFilename = LOGO_IMAGE_FILE_NAME;

        m_strLoginHeading = loginHeading;
        m_strLoginText = loginText;
        m_isLegalOptionEnabled = bIsLegalOption;

        // Must follow the field assignments above, since the panel builders read the heading, the
        // text and the legal flag.
        init();

        setResizable( false );
    }


    private void init()
    {
        createPanels();
    }


    private JPanel createSouthPanel()
    {
        vrts.common.utilities.CommonImageButton okJButton;
        final JPanel southJPanel;
        final Insets insets = new Insets( 6, 0, 0, 0 );

        southJPanel = new JPanel( new BorderLayout() );
        southJPanel.setBorder( new EmptyBorder( insets ) );

        okJButton = new vrts.common.utilities.CommonImageButton( LocalizedConstants.BT_OK );
        okJButton.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent e )
            {
                // The OK button closes the dialog; when the legal option is shown,
                //  remember whether the user agreed so callers can query it.
                if( m_isLegalOptionEnabled == true )
                {
                    // The radio buttons are created only under this same flag in createMainPanel,
                    // so the guard keeps this line from reading a null field.
                    isLegalAgreement = agreeJRadioBtn.isSelected();
                }

                dispose();
            }
        } );

        setDefaultButton( okJButton );

        southJPanel.add( "East", okJButton );
        okJButton = null;

        return southJPanel;
    }

    private JPanel createMainPanel()
    {
        JPanel mainJPanel;
        vrts.common.swing.JVLabel msgJLabel;
        vrts.common.utilities.MultilineLabel productNameJLabel;
        final Insets insets;
        vrts.common.swing.JVScrollPane legalAgreementJScrollPane;
        // Rows are assigned top to bottom by post-incrementing gridy, so they stay contiguous
        // whether or not the optional radio rows are added: heading 0, message 1, text 2, then
        // either radio buttons 3, disagree note 4 and link 5, or the link at 3.
        int gridy = 0;

        mainJPanel = new JPanel();
        mainJPanel.setBorder( BorderFactory.createCompoundBorder( BorderFactory.createEtchedBorder(),
                BorderFactory.createEmptyBorder(10, 10,
                        10, 10 ) ) );

        insets = new Insets( 0, 5, 0, 5 );
        mainJPanel.setLayout( new GridBagLayout() );
        vrts.common.utilities.GUIHelper.addTo( mainJPanel,
                productNameJLabel = new vrts.common.utilities.MultilineLabel( m_strLoginHeading ),
                0, gridy++, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, insets, 1.0, 1.0, 1,
                1 );

        vrts.common.utilities.GUIHelper.addTo( mainJPanel,
                msgJLabel = new JVLabel( LocalizedConstants.LB_LICENSE_DIALOG_HEADING2 ),
                0, gridy++, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, insets, 1.0,
                1.0, 1, 1 );
        msgJLabel = null;

        legalAgreementTextArea = new JTextArea( 4, 1 );

        // Setting both traversal key sets to null makes the text area inherit them from its
        // parent, so Tab and Shift+Tab move focus out of the area instead of being kept by the
        // text component.
        legalAgreementTextArea.setFocusTraversalKeys( KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
                null );
        legalAgreementTextArea.setFocusTraversalKeys( KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
                null );

        // Read-only, with word wrap and an always-shown vertical scrollbar, so long text flows
        // onto new lines and scrolls down rather than widening the dialog.
        legalAgreementTextArea.setEditable( false );
        legalAgreementTextArea.setBorder( new EmptyBorder( 5, 5, 5, 5 ) );

        legalAgreementTextArea.setText(m_strLoginText);

        legalAgreementTextArea.setLineWrap( true );
        legalAgreementTextArea.setWrapStyleWord( true );

        legalAgreementJScrollPane = new vrts.common.swing.JVScrollPane( legalAgreementTextArea,
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );

        legalAgreementJScrollPane.setBorder( new vrts.common.utilities.FocusedLineBorder( getBackground(),
                legalAgreementTextArea,
                legalAgreementJScrollPane ) );

        legalAgreementTextArea.setCaretPosition( 0 );

        vrts.common.utilities.GUIHelper.addTo( mainJPanel, legalAgreementJScrollPane, 0,
                gridy++, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, insets, 1.0, 5.0, 1,
                1 );

        legalAgreementJScrollPane = null;

        // Add the agree/disagree radio buttons only when the legal option is enabled
        if( m_isLegalOptionEnabled == true )
        {
            final ButtonGroup group = new ButtonGroup();

            JPanel btnPanel = null;

            agreeJRadioBtn = new vrts.common.swing.JVRadioButton(
                    LocalizedConstants.LB_LICENSE_AGREE );
            disagreeJRadioBtn = new vrts.common.swing.JVRadioButton(
                    LocalizedConstants.LB_LICENSE_DISAGREE );

            btnPanel = new JPanel();
            btnPanel.setLayout( new GridLayout( 2, 1 ) );
            btnPanel.add(agreeJRadioBtn);
            group.add(agreeJRadioBtn);
            // Disagree starts selected, so pressing OK without touching the buttons leaves
            // isLegalAgreement false; the ButtonGroup keeps exactly one of the two selected.
            disagreeJRadioBtn.setSelected( true );
            btnPanel.add( disagreeJRadioBtn );
            group.add(disagreeJRadioBtn);

            vrts.common.utilities.GUIHelper.addTo( mainJPanel, btnPanel, 0, gridy++,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, insets, 1.0, 1.0, 1,
                    1 );

            btnPanel = null;

            disagreeMLable = new vrts.common.utilities.MultilineLabel(
                    LocalizedConstants.LB_LICENSE_DISAGREE_MSG);
            // The larger left inset indents the disagree explanation under the radio buttons.
            vrts.common.utilities.GUIHelper.addTo( mainJPanel, disagreeMLable,
                    0, gridy++, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                    new Insets( 0, 25, 0, 5 ) , 1.0, 1.0, 1,
                    1 );

            btnPanel = null;
        }


        // Hot text link to What's New
        HyperTextLabel whatsNewLabel = new HyperTextLabel(LocalizedConstants.WHATS_NEW_VERITAS_NETBACKUP);
        whatsNewLabel.setToolTipText( LocalizedConstants.WHATS_NEW_VERITAS_NETBACKUP_URL );
        Font currFont = UIManager.getFont ( "TextField.font" ) ;
        // The link uses the text-field font two points smaller; for example, a 12-point font
        // becomes 10-point.
        currFont =  currFont.deriveFont ( currFont.getSize() - 2.0f ) ;
        whatsNewLabel.setFont ( currFont ) ;
        // Anchored to the north-east, so the link sits at the right end of the last row.
        vrts.common.utilities.GUIHelper.addTo( mainJPanel, whatsNewLabel, 0, gridy++, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(0,5,0,10), 1.0, 0.0, 1,    1);

        return mainJPanel;
    }

    private JLabel createLeftPanel()
    {
        JLabel watermarkJLabel;

        watermarkImageIcon = new ImageIcon( getClass().getResource( waterFilename ) );
        watermarkJLabel = new JLabel( watermarkImageIcon );
        watermarkJLabel.setVerticalAlignment( SwingConstants.TOP );
        watermarkJLabel.setBorder( BorderFactory.createEtchedBorder() );
        watermarkImageIcon = null;

        return watermarkJLabel;
    }


    private JLabel createNorthPanel()
    {
        final JLabel logoJLabel;

        logoImageIcon = new ImageIcon( getClass().getResource( logoFilename ) );
        logoJLabel = new JLabel( logoImageIcon, SwingConstants.RIGHT );


        logoImageIcon = null;

        return logoJLabel;
    }


    private void createPanels()
    {
        JPanel southJPanel;
        JPanel mainJPanel;
        JLabel watermarkJLabel;
        JLabel logoJLabel;
        JPanel centerJPanel;
        JComponent content;

        southJPanel = createSouthPanel();
        mainJPanel = createMainPanel();
        watermarkJLabel = createLeftPanel();
        logoJLabel = createNorthPanel();

        centerJPanel = new JPanel( new BorderLayout() );
        // The watermark sits west of the main panel inside the center panel, while the logo and
        // the OK panel take the north and south of the content pane.
        centerJPanel.add( "West", watermarkJLabel );
        centerJPanel.add( "Center", mainJPanel );
        centerJPanel.setBorder( BorderFactory.createEtchedBorder() );

        content = (JComponent) getContentPane();
        content.add( "North", logoJLabel );
        content.add( "Center", centerJPanel );
        content.add( "South", southJPanel );

        southJPanel = null;
        mainJPanel = null;
        watermarkJLabel = null;
        logoJLabel = null;
        centerJPanel = null;
        content = null;

        // Only a preferred size that is taller than it is wide gets corrected, with both sides
        // derived from the preferred height. For example, 400 by 700 becomes 540 wide by 450 high;
        // any other size is left as it is.
        Dimension dim = this.getPreferredSize();
        if( dim.width < dim.height )
        {
            setSize( dim.height - 160, dim.height - 250 );
        }
    }



    /**
     * Returns the agreement recorded by OK. It can be true only after the dialog was closed
     * through OK with the legal option on and agree selected; in every other case it is false.
     */
    public boolean isLegalAgreementMarked()
    {
        return isLegalAgreement;
    }
}

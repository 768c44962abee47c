package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JPanel;

import vrts.shared.LocalizedConstants;

/**
 * A dialog that displays a multi-line text message and several buttons
 */
public class MultiLineAttentionDlg extends CommonDialog implements LocalizedConstants, ActionListener
{
    static final Image defaultImage = Toolkit.getDefaultToolkit().getImage(URL_GF_warning);
    
    CommonImageButton buttonArr[] = null;
    
    int m_buttonSelected = -1;
    
    /**
     * Constructor taking image and arrays for text and buttons
     */
     public MultiLineAttentionDlg(Frame parent, Image image, String [] lines, String [] arrButtons) 
     {
        super(parent, true);
        initialize(image, lines, arrButtons);
    }
    
    /**
     * Constructor taking image, arrays for text and buttons, and title
     */
     public MultiLineAttentionDlg(Frame parent, Image image, String [] lines, String [] arrButtons, String title)
    {
        this(parent, image, lines, arrButtons);
        setTitle(title);
    }
    
    /**
     * Constructor taking arrays for text and buttons, and title
     */
     public MultiLineAttentionDlg(Frame parent, String [] lines, String [] arrButtons, String title)
    {
        this(parent, lines, arrButtons);
        setTitle(title);
    }
    
    /**
     * Constructor taking arrays for text and buttons
     */
     public MultiLineAttentionDlg(Frame parent, String [] lines, String [] arrButtons)
    {
        this(parent, defaultImage, lines, arrButtons);
    }
    
    /**
     * Constructor taking arrays for text
     */
     public MultiLineAttentionDlg(Frame parent, String [] lines)
    {
        this(parent, lines, (String[])null);
    }
    
    /**
     * Constructor taking image and arrays for text and buttons
     */
     public MultiLineAttentionDlg(Dialog parent, Image image, String [] lines, String [] arrButtons)
    {
        super(parent, true);
        initialize(image, lines, arrButtons);
    }
    
    /**
     * Constructor taking image, arrays for text and buttons, and title
     */
     public MultiLineAttentionDlg(Dialog parent, Image image, String [] lines, String [] arrButtons, String title)
    {
        this(parent, image, lines, arrButtons);
        setTitle(title);
    }
    
    /**
     * Constructor taking arrays for text and buttons, and title
     */
     public MultiLineAttentionDlg(Dialog parent, String [] lines, String [] arrButtons, String title)
    {
        this(parent, lines, arrButtons);
        setTitle(title);
    }
    
    /**
     * Constructor taking arrays for text and buttons
     */
     public MultiLineAttentionDlg(Dialog parent, String [] lines, String [] arrButtons)
    {
        this(parent, defaultImage, lines, arrButtons);
    }
    
    /**
     * Constructor taking arrays for text
     */
     public MultiLineAttentionDlg(Dialog parent, String [] lines)
    {
        this(parent, lines, (String[])null);
    }
    
    /**
     * intialization method called from constructors
     */
     private void initialize(Image image, String [] lines, String [] arrButtons)  { 
	setLayout(new BorderLayout(0,0) );
	setSize(430,190);

	setVisible(false);
	// construct and add the panel used to display the image
	if (image != null) {
	    JPanel imagePanel = new JPanel();
	    imagePanel.setLayout(new GridBagLayout() );
	    add("West", imagePanel);
	    
	    LightImageCanvas imageCanvas = new LightImageCanvas(image, this);
	    GridBagConstraints gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.weightx = 1.0;
	    gbc.weighty = 1.0;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.insets = new Insets(15, 10, 0, 0);
	    ( (GridBagLayout) imagePanel.getLayout()).setConstraints(imageCanvas, gbc);
	    imagePanel.add(imageCanvas);
	}

	// construct and add the panel to hold text lines
	JPanel textPanel = new JPanel();
	textPanel.setLayout(new GridBagLayout() );
	add("Center", textPanel);

	// add a smaller text panel inside to provide some padding
	JPanel innerTextPanel = new JPanel();
	innerTextPanel.setLayout(new GridBagLayout() );

	GridBagConstraints gbc = new GridBagConstraints();
	gbc.weightx = 1.0;
	gbc.weighty = 1.0;
	gbc.anchor = GridBagConstraints.CENTER;
	gbc.fill = GridBagConstraints.BOTH;
	gbc.insets = new Insets(10, 10, 10, 10);
	( (GridBagLayout) textPanel.getLayout()).setConstraints(innerTextPanel, gbc);
	textPanel.add(innerTextPanel);

	// add the text lines to the inner text panel
	for (int i = 0; i < lines.length; i++) {
	    CommonLabel textLine = new CommonLabel(lines[i]);
	    gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.weightx = 1.0;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.insets = new Insets(0, 10, 0, 0);
	    ( (GridBagLayout) innerTextPanel.getLayout()).setConstraints(textLine, gbc);
	    innerTextPanel.add(textLine);
	}

	// construct and add the panel for buttons
	JPanel buttonPanel = new JPanel();
	buttonPanel.setLayout(new GridBagLayout() );
	add("South", buttonPanel);
	
	String [] buttons;
	if ( arrButtons == null ) {
	    buttons = new String [1];
	    buttons[0] = LocalizedConstants.BT_OK;
	}
	else buttons = arrButtons;
	buttonArr = new CommonImageButton[buttons.length];

	// add a smaller panal inside to hold the buttons
	JPanel innerButtonPanel = new JPanel();
	innerButtonPanel.setLayout(new GridLayout(1, buttons.length, 10, 0 ) );

	gbc = new GridBagConstraints();
	gbc.gridx = 0;
	gbc.anchor = GridBagConstraints.CENTER;
	gbc.fill = GridBagConstraints.NONE;
	gbc.insets = new Insets(5, 0, 10, 0);
	( (GridBagLayout) buttonPanel.getLayout()).setConstraints(innerButtonPanel, gbc);
	buttonPanel.add(innerButtonPanel);

	// add the buttons to the inner button panel
	for (int i = 0; i < buttons.length; i++) {
	    buttonArr[i] = new CommonImageButton(buttons[i]);
	    innerButtonPanel.add(buttonArr[i]);
	    buttonArr[i].addActionListener(this);
	}
	
	SymWindow aSymWindow = new SymWindow();
	addWindowListener(aSymWindow);
	
	pack();
    }

    /**
     * Add notify.
     */
     @Override
     public void addNotify() {
	Dimension d = getSize();
	super.addNotify();
	if (fComponentsAdjusted)
	    return;
	// Adjust components according to the insets
	Insets insets = getInsets();
	setSize(insets.left + insets.right + d.width,
		       insets.top + insets.bottom + d.height);
	Component components[] = getComponents();
	for (int i = 0; i < components.length; i++) {
	    Point p = components[i].getLocation();
	    p.translate(insets.left, insets.top);
	    components[i].setLocation(p);
	}
	fComponentsAdjusted = true;
    }
    // Used for addNotify check.
    boolean fComponentsAdjusted = false;
    
    /**
     * Override the setVisible() method
     */
     @Override
     public void setVisible(boolean selected) {
        if ( selected ) {
	    setLocationRelativeTo( this.getParent() );
	    // reset flag that indicates which button was pressed
	    m_buttonSelected = -1;
	}
	super.setVisible(selected);
    }
    
    class SymWindow extends WindowAdapter {
	@Override
	public void windowClosing(WindowEvent event) {
	    Object object = event.getSource();
	    if (object == MultiLineAttentionDlg.this)
		MultiLineAttentionDlg_WindowClosing(event);
	}
    }
    
    void MultiLineAttentionDlg_WindowClosing(WindowEvent event) {
	this.setVisible(false);
    }
    
    /**
     * Which button was pressed by the user
     */
     public int getSelectedButtonIndex()
    {
        return m_buttonSelected;
    }
    
    /**
     * Sets the default button
     */
     public void setDefaultButton(int index)
    {
        if ( buttonArr != null && index < buttonArr.length )
            super.setDefaultButton( buttonArr[index] );
    }
    
    /**
     * actionPerformed method to capture button click
     */
     @Override
     public void actionPerformed ( java.awt.event.ActionEvent ae )
    {
        Object obj = ae.getSource();
        
        if ( obj instanceof CommonImageButton )
        {
            for ( int i = 0; i < buttonArr.length; i++ )
                if ( obj == buttonArr[i] )
                {
                    m_buttonSelected = i;
                    setVisible(false);
                    return;
                }
        }
    }
    
}

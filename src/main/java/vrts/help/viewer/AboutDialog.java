package vrts.help.viewer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

public class AboutDialog extends JDialog 
{
	private static AboutDialog m_ahDlg = null;

	private static String m_productName;
	private static String m_productVersion;

	private static String m_productVersionString;

	private static String m_copyrightMessage;
	private static String m_thirdPartyCopyrightMessage;

	private static String m_trademarkLegend;

	private static ImageIcon m_leftPaneIcon;
	private static ImageIcon m_blackBarVRTSIcon;
	 
	private JPanel m_southPanel;
	private JLabel m_leftPaneLogo;
	private JLabel m_blackBarVRTSLogo;

	/**
	 * Static, so building a second dialog replaces these references, and the setters then act on
	 * the newest instance's components.
	 */
	private static JTextArea m_copyrightArea;
	private static JTextArea m_thirdPartyCopyrightArea;
	private static JTextArea m_trademarkLegendArea;

	private static JEditorPane m_productEditorPane;
	private static JEditorPane m_productVersionPane;

	private JScrollPane m_thirdPartyCopyrightAreaPane;

	Container m_dialogContentPane;

	private JLabel m_productIcon;
	private static JPanel m_skinAboutBox;

	boolean m_isPacked = false;

	private static Font m_productNameFont;
	/**
	 * Static flag written by each constructor; it picks white or black markup for the product name
	 * and switches the backgrounds and text to system window colours.
	 */
	private static boolean m_highcontrast;

	/**
	 * Modal dialog owned by a frame. Because it is modal and createComponents ends in show(), the
	 * constructor returns only after the dialog has been hidden. On Linux the dialog stays
	 * resizable; elsewhere createComponents turns resizing off.
	 */
	AboutDialog(JFrame parent,boolean prm_highcontrast) {
		super(parent, true);
		m_highcontrast=prm_highcontrast;
		
		String systemName = System.getProperty("os.name");
		if (systemName.indexOf("Linux") != -1) {
			setResizable(true);
		} 
		
		addKeyListener(new KeyHandler());
		addWindowListener(new WindowHandler());   

		initialiseMembers();
		createComponents();
	}
   
	/**
	 * Same steps as the frame constructor, for a dialog owner; initialiseMembers must run first
	 * because createComponents reads the static strings and icons it sets.
	 */
	AboutDialog(JDialog parent,boolean prm_highcontrast) {
		super(parent, true);
		m_highcontrast=prm_highcontrast;

		String systemName = System.getProperty("os.name");
		if (systemName.indexOf("Linux") != -1) {
			setResizable(true);
		} 
		
		addKeyListener(new KeyHandler());
		addWindowListener(new WindowHandler());   

		initialiseMembers();
		createComponents();
	}
   
	private void initialiseMembers () { 
		m_productName = Version.getProductName();

		// The version label and version number are joined with no separator, so any spacing must
		// be in the resource text.
		m_productVersion = VxHelpUISettings.RESOURCE.getString
                                                 ("version") +  Version.getVersion();

		m_copyrightMessage = VxHelpUISettings.RESOURCE.getString("copyright");

		m_thirdPartyCopyrightMessage = VxHelpUISettings.RESOURCE.getString("lucene_copyright");
		// The two third-party notices are joined with a blank line between them;
		// setThirdPartyCopyrightMessage later appends to this combined text.
		m_thirdPartyCopyrightMessage = m_thirdPartyCopyrightMessage +
                "\n\n"+VxHelpUISettings.RESOURCE.getString("webwindow_copyright");
		m_trademarkLegend = VxHelpUISettings.RESOURCE.getString("trademark");

		// Each image path is image_dir, a slash and the file name, resolved through this class's
		// getResource.
		m_leftPaneIcon = new ImageIcon(this.getClass().getResource (
					VxHelpUISettings.RESOURCE.getString("image_dir")+"/"+
					"ABT_leftpane.gif"));
		m_blackBarVRTSIcon = new ImageIcon(this.getClass().getResource (
					VxHelpUISettings.RESOURCE.getString("image_dir")+"/"+
					"ABT_Header.gif"));

		// Kept only to be returned by getProductNameFont; the name pane's look comes from the
		// style rules below unless setProductNameFont is called.
		m_productNameFont = new Font("Arial", Font.BOLD, 14);
      
		setTitle(VxHelpUISettings.RESOURCE.getString("help_about_title"));
	}
  
	private void createComponents () 
	{
		m_dialogContentPane = getContentPane();
		m_dialogContentPane.setLayout(new BorderLayout ());

		String okString;
		JButton buttonOK;
		okString = VxHelpUISettings.RESOURCE.getString
		                ("button_ok");
      
		buttonOK = new JButton(okString);
		// The mnemonic is the first character of the resource string, so that string must not be
		// empty.
		buttonOK.setMnemonic (VxHelpUISettings.RESOURCE.getString
				("button_ok_mnemonic").charAt(0));
		buttonOK.addActionListener(new OkHandler());

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout (new FlowLayout (FlowLayout.RIGHT));
		buttonPanel.add (buttonOK);
		buttonPanel.setBackground(Color.white);
      
		m_leftPaneLogo = new JLabel (m_leftPaneIcon);
		m_dialogContentPane.add (m_leftPaneLogo, BorderLayout.WEST);

		m_blackBarVRTSLogo = new JLabel(m_blackBarVRTSIcon);
		m_dialogContentPane.add (m_blackBarVRTSLogo, BorderLayout.NORTH);

		m_productEditorPane = new JEditorPane();
		m_productEditorPane.setEditable(false);
		m_productEditorPane.setOpaque(false);
		m_productEditorPane.setContentType("text/html");
		// Style rules give the HTML body Arial at 14pt; the markup adds the bold through its B
		// tag.
		StyleSheet styles = new StyleSheet();
		styles.addRule("body { font-family: 'Arial', Arial}");
   	 	styles.addRule("body { font-size: 14pt}");
		styles.addRule("body { font-style: bold }");

		HTMLEditorKit kit = (HTMLEditorKit) m_productEditorPane.getEditorKitForContentType("text/html");
		kit.setStyleSheet(styles);
		m_productEditorPane.setEditorKit(kit);
		String productName;
		// The name's colour is written into the markup, which is why the high-contrast block below
		// sets no foreground for this pane.
		if (m_highcontrast==true){
			productName = "<HTML><B><FONT COLOR = white>" + m_productName + "</FONT>" + "</B>" + "</HTML>";
		} else {
			productName = "<HTML><B><FONT COLOR = black>" + m_productName + "</FONT>" + "</B>" + "</HTML>";
		}
		m_productEditorPane.setText(productName);
		m_productEditorPane.setBorder (BorderFactory.createEmptyBorder (0,0,5,0));
		m_productEditorPane.setBackground(Color.white);

		m_productVersionPane = new JEditorPane();
		m_productVersionPane.setEditable(false);
		m_productVersionPane.setBackground(Color.white);
		m_productVersionPane.setText(m_productVersion);
		m_productVersionPane.setBorder (BorderFactory.createEmptyBorder (0,0,5,0));
	 
		m_copyrightArea = new JTextArea ();
		m_copyrightArea.setEditable (false);
		m_copyrightArea.setBackground(Color.white);
		m_copyrightArea.setLineWrap(true);
		m_copyrightArea.setWrapStyleWord(true);
		m_productVersionString = Version.getString();
		m_copyrightArea.setText (m_copyrightMessage);
		// Caret at 0 keeps the view at the start of the text after setText.
		m_copyrightArea.setCaretPosition(0);
		m_copyrightArea.setBorder (BorderFactory.createEmptyBorder (0,0,5,0));

		// Three rows by 30 columns sets the notice's preferred size; the text stays empty until
		// layoutComponents fills it during show().
		m_thirdPartyCopyrightArea = new JTextArea (3, 30);
		m_thirdPartyCopyrightArea.setEditable (false);
		m_thirdPartyCopyrightArea.setLineWrap(true);
		m_thirdPartyCopyrightArea.setWrapStyleWord(true);
		m_thirdPartyCopyrightAreaPane = new JScrollPane (m_thirdPartyCopyrightArea);
		// No horizontal bar because lines wrap; a vertical bar appears once the notices exceed
		// three rows.
		m_thirdPartyCopyrightAreaPane.setHorizontalScrollBarPolicy
					(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		m_thirdPartyCopyrightAreaPane.setVerticalScrollBarPolicy
					(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		m_thirdPartyCopyrightArea.setBackground(Color.white);
		m_thirdPartyCopyrightAreaPane.setBackground(Color.white);

		m_thirdPartyCopyrightArea.setCaretPosition(0);

		m_trademarkLegendArea = new JTextArea (m_trademarkLegend);
		m_trademarkLegendArea.setEditable (false);
		m_trademarkLegendArea.setBackground(Color.white);
		m_trademarkLegendArea.setOpaque(false);
		m_trademarkLegendArea.setLineWrap(true);
		m_trademarkLegendArea.setWrapStyleWord(true);
		m_trademarkLegendArea.setCaretPosition(0);
		m_trademarkLegendArea.setBorder (BorderFactory.createEmptyBorder (5,0,0,0));

		JPanel mainLayoutPanel = new JPanel();
		// Children stack top to bottom in the order added; the border leaves 32 pixels above, 18
		// at each side and 16 below.
		mainLayoutPanel.setLayout (new BoxLayout (mainLayoutPanel, BoxLayout.Y_AXIS));
      
		mainLayoutPanel.add (m_productEditorPane);
		mainLayoutPanel.add(m_productVersionPane);
		mainLayoutPanel.add(m_copyrightArea);
		mainLayoutPanel.add(m_thirdPartyCopyrightAreaPane);
		mainLayoutPanel.add(m_trademarkLegendArea);
		mainLayoutPanel.add(buttonPanel);
		mainLayoutPanel.setBackground(Color.white);
      
		mainLayoutPanel.setBorder (BorderFactory.createEmptyBorder (32, 18, 16, 18));
		m_dialogContentPane.add(mainLayoutPanel, BorderLayout.CENTER);

		// change background & forground colours for High Constrast Mode
		if(m_highcontrast)
			{
				// High contrast replaces the fixed white with the system window colour, and the
				// text with the system window-text colour, so the box follows the desktop theme.
				buttonPanel.setBackground((java.awt.Color)SystemColor.window);
				m_productEditorPane.setBackground((java.awt.Color)SystemColor.window);
				m_productVersionPane.setBackground((java.awt.Color)SystemColor.window);
				m_copyrightArea.setBackground((java.awt.Color)SystemColor.window);
				m_thirdPartyCopyrightArea.setBackground((java.awt.Color)SystemColor.window);
				m_thirdPartyCopyrightAreaPane.setBackground((java.awt.Color)SystemColor.window);
				m_trademarkLegendArea.setBackground((java.awt.Color)SystemColor.window);
				mainLayoutPanel.setBackground((java.awt.Color)SystemColor.window);
				
				// Set forground ( Text-fore-colour ) 
				m_productVersionPane.setForeground((java.awt.Color)SystemColor.windowText);
				m_copyrightArea.setForeground((java.awt.Color)SystemColor.windowText);
				m_thirdPartyCopyrightArea.setForeground((java.awt.Color)SystemColor.windowText);
				m_thirdPartyCopyrightAreaPane.setForeground((java.awt.Color)SystemColor.windowText);
				m_trademarkLegendArea.setForeground((java.awt.Color)SystemColor.windowText);

			}

		// Resizing is turned off except on Linux, matching the constructors, which keep it on
		// there.
		if (System.getProperty("os.name").indexOf("Linux") == -1) {
			setResizable (false);
		}
		// Sizes the dialog to the components' preferred sizes; show() packs again after refreshing
		// the text.
		pack();
		// for making 'Ok' button default
		buttonOK.requestFocus();
		// Modal, so this call returns only after OK, Escape or closing the window has hidden the
		// dialog.
		show();     
	}

	/**
	 * Called when setVisible(true), so that new set values can be taken
	 */
	private void layoutComponents() { 
		// Rebuilds the markup from the current static name so that setProductName changes appear.
		// Unlike createComponents, this is where the third-party area gets its text.
		String colour = m_highcontrast ? "white" : "black";
		m_productEditorPane.setText("<HTML><B><FONT COLOR = " + colour + ">" + m_productName + "</FONT>" + "</B>" + "</HTML>");
		m_productVersionPane.setText(m_productVersion);
		m_thirdPartyCopyrightArea.setText(getThirdPartyCopyrightMessage());
		// Packs again because new text can change the preferred sizes.
		pack();
	}

	public String getProductName() {
		return m_productName;
	}

	public String getProductVersion () {
		return m_productVersion;
	}

	public String getCopyrightMessage () {
		return m_copyrightMessage;
	}

	public String getThirdPartyCopyrightMessage () {
		return m_thirdPartyCopyrightMessage;
	}

	/**
	 * Takes effect at the next show(), when layoutComponents writes it into the pane.
	 */
	public void setProductName (String productName) {
		m_productName = productName;
	}

	public void setProductVersion (String productVersion) {
		m_productVersion = productVersion;
	}

	public void setProductLogo (String productLogoLoc) {
		return;
	}

	public void setProductLogo(ImageIcon productLogo) {
		return;
	}

	public void setCopyrightMessage (String copyrightMessage) {
		setThirdPartyCopyrightMessage(copyrightMessage);
	}

	public void setThirdPartyCopyrightMessage (String partyMessage) {
		// Appends rather than replaces: a stored "A" and the argument "B" give "A\nB", and two
		// calls append twice. The area updates at once, and show() later writes the same text
		// again.
		m_thirdPartyCopyrightMessage += ("\n"+partyMessage); 
		m_thirdPartyCopyrightArea.setText(m_thirdPartyCopyrightMessage);
	}

	public void setVeritasBrandLogo (String veritasBrandLoc) {
		return;
	}

	public void setVeritasBrandLogo(ImageIcon veritasBrandLogo) {
		return;
	}

	public void setVeritasCorporateLogo (String veritasCorporateLoc) {
		return;
	}

	public void setVeritasCorporateLogo(ImageIcon veritasCorporateLogo) {
		return;
	}

	public void setProductNameFont(Font productNameFont)
	{
		// Stores the font in the shared static field and applies it to the static name pane at
		// once.
		m_productNameFont = productNameFont;
		m_productEditorPane.setFont(m_productNameFont);
	}   

	public Font getProductNameFont() {
		return m_productNameFont;
	}

	private class KeyHandler extends KeyAdapter {
		public void keyReleased (KeyEvent keyEvent) {        
			// Acts when Escape is released; hiding the modal dialog lets the blocked show() call
			// return.
			if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
				setVisible(false);
			} 
		} 
	}

	private class OkHandler implements ActionListener {
		public void actionPerformed(ActionEvent actionEvent){
			setVisible(false);
		}
	}

	private class WindowHandler extends WindowAdapter {
		public void windowClosing(WindowEvent windowEvent) {
			setVisible(false);
		}
	} 

	/**
	 * Every display, including the first one from createComponents, passes through here. A
	 * non-null skin panel is added instead of refreshing the text; otherwise layoutComponents
	 * reapplies the name, version and third-party text before the modal show.
	 */
	public void show() {
		//if logo image(skin) is set then it is displayed
		if(m_skinAboutBox!=null) {
			// Added without a constraint, so BorderLayout puts it in the centre position in place
			// of mainLayoutPanel.
			m_dialogContentPane.add(m_skinAboutBox);
		} else {
			layoutComponents();
		}
		super.show();
	}
}

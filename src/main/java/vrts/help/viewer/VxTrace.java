package vrts.help.viewer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintStream;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextArea;

/**
 * This class is Tracer for logging errors.
 * All error messages are passed through this class either to the common
 * error dialog or to the error log stream.
 */
public class VxTrace {

    public static boolean DEBUG = false;
    public static boolean MOREINFO = false;

    private static PrintStream m_logFile = System.err;
    public static boolean m_logToFile = false;

    /**
     * Needed to create a wrapping label for text that spans
     *  multiple-lines
     */

    private static class JWrappingLabel extends JTextArea {
	/**
	 * Constructor.
	 */

	public JWrappingLabel() {
	    super();
	    setWrappingLabelSettings();
	}

	/**
	 * Constructor.
	 */
	public JWrappingLabel(String text) {
	    super(text);
	    setWrappingLabelSettings();
	}

	private void setWrappingLabelSettings() {
	    this.setBackground(null);
	    this.setDisabledTextColor(SystemColor.windowText);
	    this.setLineWrap(true);
	    this.setWrapStyleWord(true);
	    this.setBorder(null);
	    this.setColumns(50);
	    this.setEnabled(false);
	}
    }

    /**
     * This class is used to display the error message.
     */
    private static class ErrorDialog extends JDialog implements ActionListener {

	/**
	 * Button pressed by user
	 */
	final JButton m_ok = new JButton(VxHelpUISettings.RESOURCE.getString("button_ok"));
	
	/**
	 * Constructor.
	 */
	public ErrorDialog(JDialog parent, String title, String message) {
	    super(parent, title, true);
	    initComponents(message);
	    show();
	}

	/**
	 * Constructor.
	 */
	public ErrorDialog(JFrame parent, String title, String message) {
	    super(parent, title, true);
	    initComponents(message);
	    show();
	}

	/**
	 * Constructor.
	 */

	public ErrorDialog(String title, ImageIcon icon, String message) {
	    super((Frame)null, title, true);
	    initComponents(message);
	    show();
	}

	/**
	 * Initialize all the components in the error dialog.
	 */

	public void initComponents(String message) {

	    // Add listener to handle ESCAPE key
	    this.addKeyListener(new EscapeListener());

	    
	    Box topBox = Box.createHorizontalBox();
	    topBox.add(Box.createHorizontalStrut(15));
	    JWrappingLabel label = new JWrappingLabel(message);
	    int len = message.length();
	    if (len < 75)
	      label.setColumns(len*2/3);
	    int prefheight = label.getPreferredSize().height;

	    topBox.add(label);
	    topBox.add(Box.createHorizontalStrut(15));

	    Box buttonBox = Box.createHorizontalBox();
	    m_ok.setMnemonic(VxHelpUISettings.RESOURCE.getString("button_ok_mnemonic").charAt(0));
	    m_ok.addActionListener(this);

	    buttonBox.add(m_ok);
	    

	    Box messageBox = Box.createVerticalBox();
	    messageBox.add(Box.createVerticalStrut(10));
	    messageBox.add(topBox);
	    messageBox.add(Box.createVerticalStrut(10));
	    messageBox.add(buttonBox);
	    messageBox.add(Box.createVerticalStrut(10));

	    getContentPane().setLayout(new BorderLayout());
	    getContentPane().add("Center", messageBox);
	    
	    pack();
	    
	    Dimension currSize = getSize();
	    currSize.height += label.getPreferredSize().height - prefheight;
	    setSize(currSize);
	    
	    Dimension resolution = Toolkit.getDefaultToolkit().getScreenSize();
	    int width = getWidth();
	    int height = getHeight();
	    
	    setLocation((resolution.width - width)/2,
			(resolution.height - height)/2);
	    
	    
	    addWindowListener(new WindowAdapter() {
		public void windowActivated(WindowEvent e) {
		    m_ok.requestFocus();
		}
	    });

        
	}

	/**
	 *  Responds to the pressed button.
	 */
	public void actionPerformed(ActionEvent event) {
	    Object source =  event.getSource();
	    if (source == m_ok) {
		dispose();
	    }
	}

    }
    

    /**
     * Logs the message to the error log stream or shows it in an error dialog.
     * @param title title of the message
     * @param desc  error/info message
     * @param extndMessage extended message
     * @param isMoreInfo true if the message is only shown when MOREINFO is set
     */
    public static void log(String title, String desc, String extndMessage, boolean isMoreInfo ) {

	if (isMoreInfo && !MOREINFO)
	    return;

	if (m_logToFile) {
	    String msg = title.concat(desc.concat(extndMessage));
	    m_logFile.println("VxH " + msg);
	    m_logFile.println("");
	}	

	else {
	    String msg = title.concat(desc.concat("\n"+extndMessage));
	    VxHelpViewer viewer = (VxHelpViewer)VxHelpViewer.getInstance();
	    Window win = viewer.getViewerWindow();

	    // no viewer window yet: use a new frame as the parent
	    if (win == null) {
		JFrame f = new JFrame();
		javax.swing.ImageIcon icon = viewer.getIcon();
		if (icon != null) {
		    f.setIconImage(icon.getImage());
		}
		new ErrorDialog(f, viewer.getTitle(), msg);
		f.dispose();
	    }
	
	    else if (win instanceof JDialog) 
		new ErrorDialog((JDialog)win, viewer.getTitle(), msg);
	    else
		new ErrorDialog((JFrame)win, viewer.getTitle(), msg);
	    
	}
    }

    public static void debug(String message) {
	if (DEBUG)
	    System.out.println(message);
    }

    public static void setErrorLogFile(PrintStream errorFile) {
	m_logToFile = true;
	if (errorFile == null)
	    m_logFile = System.err;
	else
	    m_logFile = errorFile;	
    }
}

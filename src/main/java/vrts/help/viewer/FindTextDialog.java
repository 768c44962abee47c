/*
 * Modal dialog that collects a search string and a case-sensitivity choice, then hands them to the
 * HTML window's find. Both constructors store the window and parent, then call initDialog.
 * initDialog lays out the components, centres the dialog over the parent and shows it last, so a
 * constructor returns only after the modal dialog closes. The Find button stays disabled until the
 * field has text. Enter in the field or Find disposes the dialog first and then runs the search.
 * Cancel or Escape closes the dialog without searching.
 */
package vrts.help.viewer;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Find Dialog box for locating text in current html panel
 */
public class FindTextDialog extends JDialog implements ActionListener {
    private final JTextField m_text = new JTextField(25);

    private JButton m_find;
    private JButton m_cancel;
    private VxHTMLWindow m_htmlWindow;
    private Window m_parentWindow;
    private JCheckBox m_Case;

    // Kill this dialog when escape is typed
    private static ActionListener escapeAction = new ActionListener() {
       // Shared by all instances; it disposes whatever top-level ancestor the source component
       // has, cast to JDialog.
       public void actionPerformed(ActionEvent ae) {
           Object source = ae.getSource();
           ((JDialog)((JComponent)source).getTopLevelAncestor()).dispose();
       }
    };

    public FindTextDialog(JDialog parent, VxHTMLWindow htmlWin) {

        super (parent,VxHelpUISettings.RESOURCE.getString("ftd_find_text"),true);

	m_htmlWindow = htmlWin;
	m_parentWindow = parent;
	initDialog();
    }	

    public FindTextDialog(JFrame parent, VxHTMLWindow htmlWin) {

        super (parent,VxHelpUISettings.RESOURCE.getString("ftd_find_text"),true);

	m_htmlWindow = htmlWin;
	m_parentWindow = parent;
	initDialog();
    }	

    private void initDialog() {
	// Catches Escape only while the dialog itself has focus. The keyboard action registered on the
	// text field covers the rest of the window.
	addKeyListener(new EscapeListener());

        JLabel text = new JLabel(VxHelpUISettings.RESOURCE.getString("ftd_text") +  " :");
        m_find = new JButton(VxHelpUISettings.RESOURCE.getString("button_find"));
	// Stays disabled until the key listener below sees text in the field.
	m_find.setEnabled(false);
        m_cancel = new JButton(VxHelpUISettings.RESOURCE.getString("button_cancel"));

        m_text.addActionListener (this); //handle return key
        // The true argument makes the stroke fire on key release; WHEN_IN_FOCUSED_WINDOW makes it
        // fire whichever component in the dialog has focus.
        m_text.registerKeyboardAction (escapeAction,KeyStroke.getKeyStroke (
            KeyEvent.VK_ESCAPE,0,true), JComponent.WHEN_IN_FOCUSED_WINDOW);
        m_find.addActionListener (this);
        m_cancel.addActionListener (this);

        ResourceBundle res = VxHelpUISettings.RESOURCE;
        m_find.setMnemonic (res.getString("button_find_mnemonic").charAt(0));
        m_cancel.setMnemonic (res.getString("button_cancel_mnemonic").charAt(0));
        text.setDisplayedMnemonic (res.getString("label_text_mnemonic").charAt(0));
        text.setLabelFor (m_text);

        // top component box
        Box componentBox = Box.createHorizontalBox();
        componentBox.add (text);
	componentBox.add (Box.createHorizontalGlue());

        // input box
        Box inputBox = Box.createHorizontalBox();
        inputBox.add (m_text);

        // button box
        Box buttonBox = Box.createHorizontalBox();
	buttonBox.add (m_find);
	buttonBox.add (Box.createHorizontalStrut (5));
	buttonBox.add (m_cancel);

	// case sensitive box
	m_Case = new JCheckBox(res.getString("sv_case_sensitive"));
	m_Case.setSelected(false);
	m_Case.setMnemonic(res.getString("sv_case_sensitive_mnemonic").charAt(0));

	Box modeBox = Box.createHorizontalBox();
	modeBox.add (m_Case);

        // vertical dialog box
        Box dialogBox = Box.createVerticalBox();
        dialogBox.add (Box.createVerticalStrut (10));
        dialogBox.add (componentBox);
        dialogBox.add (Box.createVerticalStrut (2));
        dialogBox.add (inputBox);
	dialogBox.add (Box.createVerticalStrut (5));
	dialogBox.add (modeBox);
        dialogBox.add (Box.createVerticalStrut (10));
        dialogBox.add (buttonBox);
        dialogBox.add (Box.createVerticalStrut (10));

        // horizontal dialog box
        Box topBox = Box.createHorizontalBox();
        topBox.add (Box.createHorizontalStrut (10));
        topBox.add (dialogBox);
        topBox.add (Box.createHorizontalStrut (10));

        getContentPane().add (topBox);
        pack();
	
        //Find the dimensions of the parent window and of this dialog
        Dimension size = m_parentWindow.getSize ();
        int width = getWidth ();
        int height = getHeight ();

        //Center the dialog over the parent window
        setLocation (m_parentWindow.getX() + ((size.width - width) / 2),
            m_parentWindow.getY() + ((size.height - height) / 2));

        //When the window is activated, focus on the text box
        addWindowListener (new WindowAdapter() {
            public void windowActivated (WindowEvent event) {
                m_text.requestFocus();
            }
        });

        // the button only gets enabled when the user has input some text
        m_text.addKeyListener(new KeyAdapter() {
           // Re-checked on each key release: any text enables Find, an empty field disables it.
           public void keyReleased(KeyEvent e) {
	       if (m_text.getText().length() > 0)
		   m_find.setEnabled(true);
	       else
		   m_find.setEnabled(false);
           }
        });

	// Comes after every listener is attached, because a modal show blocks here until the dialog
	// closes.
	show();
	}

    public void actionPerformed (ActionEvent e) {
        if (e.getSource() == m_cancel) {
            dispose();
        }
        else if ((e.getSource() == m_find) || (e.getSource() == m_text)) {
            String searchString = m_text.getText();
	    // An empty field leaves the dialog open, so Enter with no text does nothing.
	    if (searchString == null || searchString.length() <= 0)
		return;
            // The dialog is gone before the search runs.
            dispose();
            m_htmlWindow.find (searchString, m_Case.isSelected());
        }
    }

    protected void finalize(){
        m_find = null;
        m_cancel = null;
        m_htmlWindow = null;

        m_parentWindow = null;
    }
}

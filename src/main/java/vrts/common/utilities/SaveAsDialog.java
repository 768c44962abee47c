package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.SharedUtil;

/*
 * SaveAsDialog class.
 * The SaveAsDialog class extends JDialog and defines a dialog containing 
 * the save as data for a save file dialog box that will save to a file.
 * The editable file name text box is displayed in the dialog.
 * To indicate whether an existing file can be overwritten or not, 
 * an overwrite check box is also included in the dialog.
 * Two buttons, and a label is used to display appropriate messages.
 * Each component is laid out from a main panel.
 */


public class SaveAsDialog extends JDialog implements LocalizedConstants {

    // Layout margins and sizes
    private final static int DIALOG_LEFT_MARGIN = 30;
    private final static int DIALOG_TOP_MARGIN = 30;
    private final static int DIALOG_RIGHT_MARGIN = 30;

    private final static int PROMPT_LABEL_BOTTOM_MARGIN = 15;

    private final static int MASTER_SERVER_PANEL_TOP_MARGIN = 0;
    private final static int MASTER_SERVER_PANEL_BOTTOM_MARGIN = 30;

    private final static int BUTTON_TOP_MARGIN = 0;
    private final static int BUTTON_LEFT_MARGIN = 15;
    private final static int BUTTON_RIGHT_MARGIN = 15;
    private final static int BUTTON_BOTTOM_MARGIN = 15;
    private final static int BUTTON_PANEL_HEIGHT = 43;
    private final static int PROMPT_LABEL_PREFERRED_HEIGHT = 32;

    // Button command action strings for SaveAsActionListener class
    private static final String OK_COMMAND = "OK";
    private static final String CANCEL_COMMAND = "CANCEL";

    private static int minimumWidth = 400;
    private static int minimumHeight = 115;
    private static int buttonPreferredWidth = 65;
    private static int buttonPreferredGap = 10;
    private static String dialogDefaults = null;

    JPanel mainPanel; 
    
    CommonImageButton [] buttons = null; // OK and cancel buttons 
    MultilineLabel promptLabel = new MultilineLabel(); // MessageBox 
    JLabel masterServerLabel = new JLabel(); // master server label

    String serverName = ""; // server node name
    String fileName = null; // shows full path name for save of file on server
    String labelText; // label prompt text
    CommonTextField txtFileName = new CommonTextField(); // text box for file name
    JCheckBox chkWriteOption = new JCheckBox(LB_Overwrite_File, false);
        // Overwrite File check box
   
    SaveAsActionListener actionListener = new SaveAsActionListener();
    SaveAsWindowListener saveAsWindowListener = new SaveAsWindowListener();
    
    Container contentPane;
    boolean fComponentsAdjusted = false;
    
    public SaveAsDialog(Frame parentFrame, String labelText) {
        // Pass true to have dialog modal
        super(parentFrame, true);
        contentPane = getContentPane();
        addWindowListener(saveAsWindowListener);

        getDialogDefaults();

        contentPane.setLayout(new BorderLayout(0, 0));
         
        // PUT UP MAIN PANEL
        // Set dialog size.  Also must add room for border.
        contentPane.setSize(getInsets().left + getInsets().right + minimumWidth,
            getInsets().top + getInsets().bottom + minimumHeight);
        mainPanel = new JPanel();
        mainPanel.setBounds(getInsets().left + 0,
                            getInsets().top + 0,
                            minimumWidth, minimumHeight - BUTTON_PANEL_HEIGHT);
        contentPane.add(BorderLayout.CENTER, mainPanel);

        this.labelText = labelText;

        // PUT UP PROMPT LABEL at top
        //Prompt Label fills entire dialog minus margins
        promptLabel.setBounds(DIALOG_LEFT_MARGIN, DIALOG_TOP_MARGIN,
            minimumWidth - DIALOG_LEFT_MARGIN - DIALOG_RIGHT_MARGIN, 
            PROMPT_LABEL_PREFERRED_HEIGHT);
        
        GridBagLayout mainPanelLayout = new GridBagLayout();
        mainPanel.setLayout(mainPanelLayout);
        GridBagConstraints gbConstraints = new GridBagConstraints();

        gbConstraints.gridx = GridBagConstraints.RELATIVE;
        gbConstraints.gridy = GridBagConstraints.RELATIVE;
        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.gridheight = 1;
        gbConstraints.weightx = 1;
        gbConstraints.weighty = 1;
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.fill = GridBagConstraints.BOTH;
        gbConstraints.insets = new Insets(DIALOG_TOP_MARGIN, 
            DIALOG_LEFT_MARGIN, PROMPT_LABEL_BOTTOM_MARGIN, DIALOG_RIGHT_MARGIN);
        mainPanelLayout.setConstraints(promptLabel, gbConstraints);
        mainPanel.add(promptLabel);

        JPanel masterServerPanel = new JPanel();
        masterServerPanel.setLayout(new BorderLayout());
        masterServerPanel.add(masterServerLabel, BorderLayout.NORTH);
        masterServerPanel.add(txtFileName, BorderLayout.CENTER);
        masterServerPanel.add(chkWriteOption, BorderLayout.SOUTH);
        
        gbConstraints.insets = new Insets(MASTER_SERVER_PANEL_TOP_MARGIN, 
            DIALOG_LEFT_MARGIN, MASTER_SERVER_PANEL_BOTTOM_MARGIN, DIALOG_RIGHT_MARGIN);
        gbConstraints.gridx = GridBagConstraints.RELATIVE;
        mainPanelLayout.setConstraints(masterServerPanel, gbConstraints);
        mainPanel.add(masterServerPanel);
 
        // PUT UP OK AND CANCEL BUTTONS
        // Initialize the two buttons with text and add to dialog
        buttons = new CommonImageButton[2];
        buttons[0] = new CommonImageButton(BT_OK);
        buttons[1] = new CommonImageButton(BT_Cancel);

        // Assign action commands to the 2 buttons
        buttons[0].setActionCommand(OK_COMMAND);
        buttons[1].setActionCommand(CANCEL_COMMAND);
        
        // Add an actionListener to each button.
        for (int i=0; i<buttons.length; i++) {
            buttons[i].addActionListener(actionListener);
        }
         
        gbConstraints.gridwidth = 1;
        gbConstraints.anchor = GridBagConstraints.WEST;
        gbConstraints.fill = GridBagConstraints.BOTH;
        gbConstraints.insets = new Insets(BUTTON_TOP_MARGIN, 
            DIALOG_LEFT_MARGIN, BUTTON_BOTTOM_MARGIN, BUTTON_RIGHT_MARGIN);
        mainPanelLayout.setConstraints(buttons[0], gbConstraints);
        mainPanel.add(buttons[0]);
        
        gbConstraints.insets = new Insets(BUTTON_TOP_MARGIN, 
            BUTTON_LEFT_MARGIN, BUTTON_BOTTOM_MARGIN, BUTTON_RIGHT_MARGIN);
        gbConstraints.anchor = GridBagConstraints.CENTER;
        mainPanelLayout.setConstraints(buttons[1], gbConstraints);
        mainPanel.add(buttons[1]);

    }

    /**
     * Sets the visibility of the Dialog.  The setVisible method shows the
     *dialog and requests focus on the proper component.
     * @param flag indicating what to do with visibility
     */
    public void setVisible(boolean flag) {

        // If setting the dialog visible, and not already visible, set 
        // position, title and texts.
        if (isVisible() == false && flag == true) {
            // Center the dialog on the parent

            Rectangle parentBounds = getParent().getBounds();
            Rectangle bounds = getBounds();

            setLocation(parentBounds.x + (parentBounds.width - bounds.width) / 2,
                        parentBounds.y + (parentBounds.height - bounds.height) / 2);
             
            setTitle(LBe_Save_As);

            String[] parameters = {labelText, serverName};
            promptLabel.setText(SharedUtil.format(PROMPT_SaveAsDialog, parameters));
            masterServerLabel.setText(LBc_Full_Path_Name);
            txtFileName.setText( fileName );
            pack();
        }
        txtFileName.requestFocus();
        super.setVisible(flag);
    }
    
    /***
     * Method getFileName returns fileName.
     * @return fileName is a String object returned
     */
    public String getFileName() {
        return fileName;
    }

    /***
     * Method getOverWriteOption returns yes if true.
     * @return boolean
     */
    public boolean getOverWriteOption() {
        return chkWriteOption.isSelected();
    }

    /** 
     * Method setFileName sets the file name shown in the dialog
     * @param fileName is a String object
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Method setServerName sets the server name shown in the prompt
     * @param serverName is a String object
     */
    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
 
    public Dimension getMinimumSize() {
        return new Dimension(getInsets().left + getInsets().right + minimumWidth,
            getInsets().top + getInsets().bottom + minimumHeight);
    }

    public void addNotify() {
        Dimension d = this.getSize();
        super.addNotify();

        if (fComponentsAdjusted) {
            return;
        } 
        setSize(getInsets().left + getInsets().right + d.width,
            getInsets().top + getInsets().bottom + d.height);
        Component components[] = this.getComponents();
        for (int i = 0; i < components.length; i++) {
            Point p = components[i].getLocation();
            p.translate(getInsets().left, getInsets().top);
            components[i].setLocation(p);
        } 
        fComponentsAdjusted = true;
    }
    
    private void getDialogDefaults() {
        if (dialogDefaults != null) {
            return;
        }
        dialogDefaults = DEF_SaveAsDialog;

        java.util.StringTokenizer t = 
            new java.util.StringTokenizer(dialogDefaults, "|");            
        while (t.hasMoreTokens()) {
            String input = t.nextToken();

            // Check for an equals sign
            int delimiter = input.indexOf("=");
            if (delimiter > 0) {
    
                // Expect a string of format, item = value
                String value = input.substring(delimiter+1); // value is the field value
                value = value.trim();
                input = input.substring(0, delimiter); // input is type of field
                input = input.trim();

                if (input.equals("SaveAsDialog.width")) {
                    minimumWidth = Integer.parseInt(value);
                    continue;
                }
                if (input.equals("SaveAsDialog.height")) {
                    minimumHeight = Integer.parseInt(value);
                    continue;
                }
                if (input.equals("SaveAsDialog.buttonWidth")) {
                    buttonPreferredWidth = Integer.parseInt(value);
                    continue;
                }
                if (input.equals("SaveAsDialog.buttonGap")) {
                    buttonPreferredGap = Integer.parseInt(value);
                    continue;
                }
            }
        }
    }

    class SaveAsWindowListener extends WindowAdapter {

        public void windowClosing(java.awt.event.WindowEvent event) {
            if (event.getID() == WindowEvent.WINDOW_CLOSING) {
                actionListener.actionPerformed(new ActionEvent(this,ActionEvent.ACTION_PERFORMED,CANCEL_COMMAND)); 
            }
        }
    }
    
    class SaveAsActionListener implements ActionListener  {

        public SaveAsActionListener() {
        }

        public void actionPerformed(ActionEvent event) {
            String actionCommand = event.getActionCommand();
            if (actionCommand.equals(OK_COMMAND)) { 
                fileName = txtFileName.getText();
                setVisible(false);
            } else if (actionCommand.equals(CANCEL_COMMAND)) {
                fileName = null;
                setVisible(false); 
            }
        }
    }
} // end SaveAsDialog class

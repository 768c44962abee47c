/*
 * Builds a dialog that asks how to resolve a paste conflict: replace the existing item, skip it,
 * or keep both, with a checkbox to apply the choice to later conflicts and a Cancel button.
 * Callers construct it, optionally set the label and long button texts through the setters, then
 * call initialize to apply them and size the window. After showing it, they read getPasteOptions,
 * isCancelSelected and doForNextConflicts. A choice button stores its action command in
 * pasteOptions and hides the dialog. Cancel or closing the window sets isCancelSelected and clears
 * pasteOptions.
 */
package vrts.common.swing;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import vrts.common.utilities.CommonButtonAdapter;
import vrts.common.utilities.CommonDialog;
import vrts.common.utilities.CommonImageButton;
import vrts.common.utilities.MultilineImageButton;
import vrts.common.utilities.MultilineLabel;
import vrts.nbu.admin.policymgmt.util.LocalizedString;
import vrts.shared.utilities.Debug;
import vrts.shared.utilities.SharedUtil;

public class PasteOverwriteOptionsDialog extends CommonDialog {
    public static final int DEBUG_LEVEL = 16;
    private CommonImageButton cancelBTN_;
    private JVCheckBox chkAllItems;
    protected JPanel mainPanel;
    protected MultilineLabel label;
    private MultilineImageButton copyReplacebutton;
    private MultilineImageButton dontCopybutton;
    private MultilineImageButton keepBothButton;
    private final Insets BUTTON_PANEL_MARGIN = new Insets(18, 35, 0, 40);
    private static final int PREF_WIDTH = 435;
    /**
     * The button width is the 435 preferred width minus this margin's left and right sides, 435 -
     * (35 + 40) = 360, so each choice button fits inside the margins.
     */
    private final int BUTTON_WIDTH = 435 - (BUTTON_PANEL_MARGIN.left + BUTTON_PANEL_MARGIN.right);
    /**
     * These values equal the literal action commands set on the three choice buttons, so callers
     * can compare getPasteOptions against them.
     */
    public static final String COPY_REPLACE = "copy-replace";
    public static final String DONT_COPY = "dont-copy";
    public static final String KEEP_BOTH = "keep-both";
    public static final String COPY_OF = "copy_of_";
    private String lableText = null;
    private String pasteOptions = null;
    private String copyButtonText = null;
    private String dontCopyButtonText = null;
    private String keepBothButtonText = null;
    /**
     * Set only by doCancel, which runs on Cancel or when the window is closed.
     */
    private boolean isCancelSelected = false;

    public PasteOverwriteOptionsDialog(Frame frame) {
	super(frame, true);
        this.addComponents();
        addWindowCloseListener();
    }

    public PasteOverwriteOptionsDialog() {
	this.addComponents();
        addWindowCloseListener();
    }

    /**
     * DISPOSE_ON_CLOSE plus the windowClosing handler make closing from the title bar behave like
     * Cancel: the result is recorded as cancelled and the dialog is disposed.
     */
    private void addWindowCloseListener() {
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                doCancel();
            }
        });
    }

    /**
     * Clearing pasteOptions makes a cancelled dialog report null rather than a choice stored
     * earlier.
     */
    private void doCancel() {
        isCancelSelected = true;
        pasteOptions = null;
    }

    private void addComponents() {
	this.setLayout(new BorderLayout(10, 10));

	this.mainPanel = new JPanel(new BorderLayout(10, 10));
	this.mainPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 10, 20));
	this.add(this.mainPanel, BorderLayout.CENTER);
	// Zero rows with one column lets the grid take any number of rows, stacking the label and
	// three buttons vertically at equal height with 10 pixel gaps.
	GridLayout grid = new GridLayout(0, 1, 0, 10);
	JPanel buttonPanel = new JPanel(grid);
	this.label = new MultilineLabel();
	buttonPanel.add(this.label);

        ButtonListener buttonListener = new ButtonListener();
        this.copyReplacebutton = new MultilineImageButton(null, LocalizedString.PASTE_OPTIONS_DIALOG_COPY_REPLACE	, null, 8, 0);
	this.copyReplacebutton.setPreferredWidth(this.BUTTON_WIDTH);
	this.copyReplacebutton.setActionCommand("copy-replace");
        this.copyReplacebutton.addActionListener(buttonListener);
	this.copyReplacebutton.setFillColorOnMouseOver(true);
	buttonPanel.add(this.copyReplacebutton);
	this.dontCopybutton = new MultilineImageButton(null, LocalizedString.PASTE_OPTIONS_DIALOG_DONT_COPY	, null, 8, 0);
	this.dontCopybutton.setPreferredWidth(this.BUTTON_WIDTH);
	this.dontCopybutton.setActionCommand("dont-copy");
        this.dontCopybutton.addActionListener(buttonListener);
	this.dontCopybutton.setFillColorOnMouseOver(true);
	buttonPanel.add(this.dontCopybutton);
	// The keep-both button starts with no text; initialize always supplies its short text from
	// elementType.
	this.keepBothButton = new MultilineImageButton(null, null, null, 8, 0);
	this.keepBothButton.setPreferredWidth(this.BUTTON_WIDTH);
	this.keepBothButton.setActionCommand("keep-both");
        this.keepBothButton.addActionListener(buttonListener);
        this.keepBothButton.setFillColorOnMouseOver(true);
	buttonPanel.add(this.keepBothButton);
	this.mainPanel.add(buttonPanel, BorderLayout.NORTH);

        this.mainPanel.add(createBottomPanel(), BorderLayout.SOUTH);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        ButtonAction buttonAction = new ButtonAction();
        // Cancel gets ButtonAction rather than ButtonListener, so it marks the dialog cancelled
        // instead of storing an action command; cancelBTN_ exists only after createBottomPanel has
        // run on the line above.
        cancelBTN_.addActionListener(buttonAction);
        cancelBTN_.requestFocus();
        this.pack();
	}

    /**
     *
     * @param name the selected elements name
     * @param elementType the type of the element, shown on the keep-both button
     */
    public void initialize(String name, String elementType)
    {
        // Each text left null keeps the button text set at construction, and pack runs last so the
        // window resizes to fit the new title and texts.
        this.setTitle(SharedUtil.format(LocalizedString.PASTE_OPTIONS_DIALOG_TITLE,name));
        if(this.lableText != null)
          this.label.setText(lableText);
        if(this.copyButtonText != null)
          this.copyReplacebutton.setLongText(copyButtonText);
        if(this.dontCopyButtonText != null)
          this.dontCopybutton.setLongText(dontCopyButtonText);
        if(this.keepBothButtonText != null)
          this.keepBothButton.setLongText(keepBothButtonText);
        this.keepBothButton.setShortText(SharedUtil.format(
                LocalizedString.PASTE_OPTIONS_DIALOG_KEEP_BOTH, elementType));
        this.pack();
    }

    private JPanel createBottomPanel() {
        JPanel outerPanel = new JPanel(new BorderLayout());
        JPanel bottomPanel = new JPanel();
        GridBagLayout bottomGBL = new GridBagLayout();
        bottomPanel.setLayout(bottomGBL);
        chkAllItems = new JVCheckBox(LocalizedString.PASTE_OPTIONS_DIALOG_FOOTER);
        // The checkbox starts selected, so doForNextConflicts returns true unless the user clears
        // it.
        chkAllItems.setSelected(true);
        cancelBTN_ = new CommonImageButton(vrts.shared.LocalizedConstants.BT_Cancel);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 0;
        gbc.anchor = GridBagConstraints.SOUTHEAST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(10, 10, 10, 0);
        bottomGBL.setConstraints(cancelBTN_, gbc);
        bottomPanel.add(cancelBTN_);
        outerPanel.add(chkAllItems, BorderLayout.CENTER);
        outerPanel.add(bottomPanel, BorderLayout.EAST);
        return outerPanel;
    }

    public boolean doForNextConflicts() {
        return chkAllItems.isSelected();
    }

    class ButtonAction implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            PasteOverwriteOptionsDialog.this.setVisible(false);
            doCancel();
        }

    }
	protected void debugPrintln(int level, String text) {
		Debug.println(this, level, text);
	}

    /**
     * Centres the dialog on its parent's bounds. For example, a parent at (100, 50) sized 800x600
     * and a dialog of 435x300 give x = 100 + 365/2 = 282 and y = 50 + 300/2 = 200; getParent()
     * must not be null here. In the standard AWT path, super.setVisible(true) then reaches the
     * overridden show(), which centres the dialog again with setLocationRelativeTo.
     */
    public void setVisible(boolean b) {
	if(b){
	    Rectangle bounds = this.getParent().getBounds();
	    Rectangle abounds = this.getBounds();

	    this.setLocation(bounds.x + (bounds.width - abounds.width) / 2,
			     bounds.y + (bounds.height - abounds.height) / 2);
        }

	super.setVisible(b);
    }

    public void show() {
	setLocation();
	super.show();
    }

    /** Centers dialog box on it's parent component if
	possible otherwise on the screen.
    */
    protected void setLocation() {
	setLocationRelativeTo(getParent());
    }

    class ButtonListener extends CommonButtonAdapter {
	public void buttonClicked(ActionEvent ae) {
	    try {
		if (Debug.doDebug(DEBUG_LEVEL)) debugPrintln(DEBUG_LEVEL, "buttonClicked(): source = " + ae.getSource());

		// The action command is copy-replace, dont-copy or keep-both; any exception here is
		// printed to Debug.out, and the dialog is still hidden below.
		pasteOptions = ae.getActionCommand();
	    }
	    catch(Exception e) {
		e.printStackTrace(Debug.out);
	    }

	    PasteOverwriteOptionsDialog.this.setVisible(false);
	}
    }

    public String getPasteOptions() {
        return pasteOptions;
    }

    public String getCopyButtonText() {
        return copyButtonText;
    }

    public void setCopyButtonText(String copyButtonText) {
        this.copyButtonText = copyButtonText;
    }

    public String getDontCopyButtonText() {
        return dontCopyButtonText;
    }

    public void setDontCopyButtonText(String dontCopyButtonText) {
        this.dontCopyButtonText = dontCopyButtonText;
    }

    public String getKeepBothButtonText() {
        return keepBothButtonText;
    }

    public void setKeepBothButtonText(String keepBothButtonText) {
        this.keepBothButtonText = keepBothButtonText;
    }

    public String getLableText() {
        return lableText;
    }

    public void setLableText(String lableText) {
        this.lableText = lableText;
    }
    /**
     * Returns the cancelSelected.
     * @return boolean
     */
    public boolean isCancelSelected() {
        return isCancelSelected;
    }
}

/*
 * Lays out a wizard page as an optional image strip at the left and a main area stacked as header
 * plus main text on top, a replaceable body in the centre and a footer at the bottom. Every
 * constructor ends in the nine-argument one, which builds the containers and then locks the panel
 * so that later direct adds or layout changes throw. Content is then placed only through setBody,
 * setMainText, setFooterText and setFooterComponent, and the last two share the single footer
 * slot. When an image is shown, the multiline labels are sized against the preferred width minus
 * the image width. Subclasses supply cleanup and isBusy.
 */
package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import vrts.shared.utilities.Debug;

public abstract class FormattedWizardPanel extends DefaultWizardPanel {
    private static final int DEBUG_LEVEL_DEFAULT = 64;

    protected static final int MAIN_TEXT   = 2; // text id of the main text label
    protected static final int FOOTER_TEXT = 3; // text id of the footer label
    protected static final int NUM_TEXT_LABELS = 2; // number of text labels kept in wizardTextData[]

    /**
     * Static, so every instance shares it, and each construction with an image overwrites it with
     * that image canvas's width.
     */
    protected static int IMAGE_WIDTH   = 0;   // width of the image shown at the left of the panel (0 if no image)

    private static final int MAIN_TEXT_INDEX   = 0;
    private static final int FOOTER_TEXT_INDEX = 1;

    // whether or not allow local panel component adds (as opposed to using the "set" methods)
    private boolean disallowLocalAdd = false;

    // main area in which setBody() puts 'body' Component
    private Component body               = null;
    private Component footerComponent    = null;

    // gap between main text and body
    private int maintextBodyGap = 0;

    // can override with arg to c'tor
    private Insets panelMargin = null;

    // top area holds the header and the main text, bottom area holds the footer
    private JPanel northPanel = null;
    private JPanel southPanel = null;

    protected JPanel mainPanel;     // contains NorthPanel, body and SouthPanel
    private Window  myWindow = null;      // for setting cursor to Wait

    /**
     * The runtime array type is FormattedWizardTextData[], so storing any other WizardTextData
     * subtype here would throw ArrayStoreException; slot 0 holds the main text and slot 1 the
     * footer, which stays null until a footer label is added.
     */
    private DefaultWizardPanel.WizardTextData wizardTextData[] = new FormattedWizardTextData[NUM_TEXT_LABELS];

    // image at left if image was set
    protected LightImageCanvas imageCanvas = null;


    /**
     * Builds the layout; the steps run in a set order, and any exception is printed to Debug.out
     * and leaves the panel partly built.
     */
    public FormattedWizardPanel(int panelId, Image image,
        DefaultWizardPanelArgSupplier panelArgs,
        String defaultMainHeader, String defaultSubHeader,
        String maintext, Insets panelMargin, int panelHeaderTextGap,
        int maintextBodyGap)
    {
        super(panelId, panelArgs, defaultMainHeader, defaultSubHeader, panelMargin, panelHeaderTextGap );
        try {
            // Must be assigned before the main text data is created below, because
            // FormattedWizardTextData reads this gap to set the main text's bottom inset.
            this.maintextBodyGap = maintextBodyGap;

            // The image should be shown either by the wizard or by this panel, not both.
            if (null != image) {
                if (panelArgs.isWizardUsingCommonImage()) {
                    debugPrintln("<init>: WARNING - image being displayed by both the wizard and the panel");
                }
                imageCanvas = new LightImageCanvas(image, this);
            }

            wizardTextData[FOOTER_TEXT_INDEX] = null;
            wizardTextData[MAIN_TEXT_INDEX] = new FormattedWizardTextData(maintext, MAIN_TEXT);

            // visual containers:
            super.setLayout(new java.awt.BorderLayout());
            // Creates the main text label, so it must run before adjustMultilineLabelWidths
            // resizes that label.
            createMainPanel();

            if (null != imageCanvas) {
                IMAGE_WIDTH = imageCanvas.getSize().width;

                // margins are at least the default ones when an image is shown
                this.panelMargin = DefaultWizardConstants.DEFAULT_PANEL_MARGIN;
                // Each side takes the larger of the default and the caller's value, so a caller
                // can widen the margin but never narrow it below the default.
                if (null != panelMargin) {
                    this.panelMargin = new Insets(Math.max(this.panelMargin.top,    panelMargin.top),
                                                  Math.max(this.panelMargin.left,   panelMargin.left),
                                                  Math.max(this.panelMargin.bottom, panelMargin.bottom),
                                                  Math.max(this.panelMargin.right,  panelMargin.right) );
                }
                // Runs while the footer slot is still null, so only the header labels and the main
                // text are sized here; footers get their width in addFooterLabel.
                adjustMultilineLabelWidths();

                mainPanel.setBorder(BorderFactory.createCompoundBorder(
                    BorderFactory.createEtchedBorder(),
                    BorderFactory.createEmptyBorder(10, 10, 10, 10) ));
                WatermarkPanel imagePane = new WatermarkPanel(imageCanvas);
                this.add(imagePane, "West");
                this.setBorder(BorderFactory.createEtchedBorder());
            } else {
                this.setBorder(BorderFactory.createCompoundBorder(
                    BorderFactory.createEtchedBorder(),
                    BorderFactory.createEmptyBorder(10,10,10,10) ));
            }

            this.add(mainPanel, "Center");
            // Direct adds succeed until this point, since add routes through addImpl, which checks
            // this flag.
            disallowLocalAdd = true;
        }
        catch (Exception e) {
            e.printStackTrace(Debug.out);
        }
    }

    public FormattedWizardPanel(int panelId,
        DefaultWizardPanelArgSupplier panelArgs,
        String defaultMainHeader, String defaultSubHeader)
    {
           // Resolves to the constructor taking maintext and footNote, so even this form creates a
           // footer label, with null text.
           this(panelId, null, panelArgs, defaultMainHeader, defaultSubHeader,
            (String) null, (String) null);
    }

    public FormattedWizardPanel(int panelId, Image image,
        DefaultWizardPanelArgSupplier panelArgs,
        String defaultMainHeader, String defaultSubHeader)
    {
           this(panelId, image, panelArgs, defaultMainHeader, defaultSubHeader,
            (String) null, (String) null);
    }

    public FormattedWizardPanel(int panelId,
        DefaultWizardPanelArgSupplier panelArgs,
        String defaultMainHeader, String defaultSubHeader,
        String maintext)
    {
        // Resolves to the constructor taking footNote and panelMargin, which adds a header-text
        // gap of 10.
        this(panelId, null, panelArgs, defaultMainHeader, defaultSubHeader,
            maintext, null, (Insets) null);
    }

    public FormattedWizardPanel(int panelId, Image image,
        DefaultWizardPanelArgSupplier panelArgs,
        String defaultMainHeader, String defaultSubHeader,
        String maintext)
    {
        this(panelId, image, panelArgs, defaultMainHeader, defaultSubHeader,
             maintext, null, (Insets) null);
    }

    public FormattedWizardPanel(int panelId,
        DefaultWizardPanelArgSupplier panelArgs,
        String defaultMainHeader, String defaultSubHeader,
        String maintext, String footNote) {

        this(panelId, null, panelArgs, defaultMainHeader, defaultSubHeader,
            maintext, null, (Insets) null);
        addFooterLabel(footNote);
    }

    public FormattedWizardPanel(int panelId, Image image,
        DefaultWizardPanelArgSupplier panelArgs,
        String defaultMainHeader, String defaultSubHeader,
        String maintext, String footNote) {

        this(panelId, image, panelArgs, defaultMainHeader, defaultSubHeader,
            maintext, null, (Insets) null);
        addFooterLabel(footNote);
    }

    public FormattedWizardPanel(int panelId, Image image,
        DefaultWizardPanelArgSupplier panelArgs,
        String defaultMainHeader, String defaultSubHeader,
        String maintext, String footNote, Insets panelMargin) {

        // Resolves to the constructor taking a header-text gap, which supplies a main-text-to-body
        // gap of 0.
        this(panelId, image, panelArgs, defaultMainHeader, defaultSubHeader,
            maintext, null, panelMargin, 10);
        addFooterLabel(footNote);
    }

    public FormattedWizardPanel(int panelId, Image image,
        DefaultWizardPanelArgSupplier panelArgs,
        String defaultMainHeader, String defaultSubHeader,
        String maintext, String footNote, Insets panelMargin,
        int panelHeaderTextGap) {

        // Reaches the layout-building constructor with a main-text-to-body gap of 0; the footer
        // label is added only after that panel is built.
        this(panelId, image, panelArgs, defaultMainHeader, defaultSubHeader,
            maintext, panelMargin, panelHeaderTextGap, 0);
        addFooterLabel(footNote);
    }

    public FormattedWizardPanel(int panelId, Image image,
        DefaultWizardPanelArgSupplier panelArgs,
        String defaultMainHeader, String defaultSubHeader,
        String maintext, String footNote, Insets panelMargin,
        int panelHeaderTextGap, int maintextBodyGap) {

        this(panelId, image, panelArgs, defaultMainHeader, defaultSubHeader,
            maintext, panelMargin, panelHeaderTextGap, maintextBodyGap);
        addFooterLabel(footNote);
    }

    public Insets getPanelMargin() {
        // A clone is returned, so changes by the caller don't reach this panel's margin.
        if (null != imageCanvas)
            return (Insets) panelMargin.clone(); // a copy, so callers can't change our margin
        else
            return super.getPanelMargin();
    }

    // exclude image from allowable width if it's shown at the left
    public int getPreferredWidth()
    {
        int width = super.getPreferredWidth();

        if ( null != imageCanvas ) {
            if (Debug.doDebug(DEBUG_LEVEL_DEFAULT))
                debugPrintln("getPreferredWidth(): imageCanvas.getSize().width = " + imageCanvas.getSize().width);
            // For example, a superclass width of 500 with a 120-pixel-wide image gives 380 for the
            // text to wrap in.
            width -= imageCanvas.getSize().width;
        }

        if (Debug.doDebug(DEBUG_LEVEL_DEFAULT))
            debugPrintln("getPreferredWidth(): width = " + width);

        return width;
    }

    /**
     * Invalidates the superclass labels and then those held here, skipping the footer slot while
     * it is empty.
     */
    public void invalidateMultilineLabels() {
        super.invalidateMultilineLabels();
        for (int i = 0; i < wizardTextData.length; ++i)
            if (null != wizardTextData[i]) {
                if (null != wizardTextData[i].label)
                    wizardTextData[i].label.invalidate();
            }
    }

    public void invalidateComponents() {
        invalidateMultilineLabels();
        if (null != footerComponent) footerComponent.invalidate();
        if (null != body)            body.invalidate();
    }

    /**
     * Removes the previous body before adding the new one, so the centre holds at most one body;
     * passing null just clears it.
     */
    public void setBody(Component newBody) {
        if (null != body)
            mainPanel.remove(body);
        body = newBody;
        if (null != body)
            mainPanel.add("Center", body);
        this.revalidate();
    }

    public void setCursor(Cursor cursor) {
        // The window is looked up lazily and cached; while the panel has no window the call does
        // nothing, and the lookup is retried next time.
        if (null == myWindow)
            myWindow = Util.getWindow(this);
        if (null == myWindow)
            return;
        myWindow.setCursor(cursor);
    }

    public void setFooterComponent(Component component) {
        setFooterComponent(component, NO_INSETS);
    }

    /**
     * Shares the bottom area with the footer text: setFooter clears that area first, so this
     * replaces any footer label, though its text data is kept.
     */
    public void setFooterComponent(Component component, Insets insets) {
        footerComponent = component;
        setFooter(footerComponent, insets);
    }

    public void setFooterText(String newFooterText) {
        // The first call creates the footer label; later calls update its text and place its panel
        // in the bottom area again, replacing any footer component.
        if (null == wizardTextData[FOOTER_TEXT_INDEX]) {
            addFooterLabel(newFooterText);
        } else {
            this.setWizardText(newFooterText, wizardTextData[FOOTER_TEXT_INDEX]);
            this.setFooter(wizardTextData[FOOTER_TEXT_INDEX].panel, wizardTextData[FOOTER_TEXT_INDEX].insets);
        }
    }

    public void setLayout(LayoutManager manager) {
        // Throws once construction is over; the constructor calls super.setLayout directly, so it
        // is not affected by this check.
        if (disallowLocalAdd)
            throw(new UnsupportedOperationException(
                "FormattedWizardPanel does not allow layout manager to be changed."));
	else
            super.setLayout(manager);
    }

    public void setMainText(String newMainText) {
        this.setWizardText(newMainText, wizardTextData[MAIN_TEXT_INDEX]);
    }

    /**
     * Gives each container a distinct background so its bounds can be seen; the main text panel is
     * assumed to exist, since createMainPanel always creates it.
     */
    public void setPanelColors()
    {
        super.setPanelColors();

        if (null != wizardTextData[MAIN_TEXT_INDEX].label)
            wizardTextData[MAIN_TEXT_INDEX].label.setBackground(Color.yellow);
        wizardTextData[MAIN_TEXT_INDEX  ].panel.setBackground(Color.blue);
        if (null != wizardTextData[FOOTER_TEXT_INDEX]) {
            if (null != wizardTextData[FOOTER_TEXT_INDEX].label)
                wizardTextData[FOOTER_TEXT_INDEX].label.setBackground(Color.pink);
            if (null != wizardTextData[FOOTER_TEXT_INDEX].panel)
                wizardTextData[FOOTER_TEXT_INDEX].panel.setBackground(Color.magenta);
        }

        if (null != footerComponent)
            footerComponent.setBackground(Color.white);
        if (null != northPanel)
            northPanel.setBackground(Color.blue);
        if (null != southPanel)
            southPanel.setBackground(Color.cyan);
        if (null != body)
            body.setBackground(Color.red);

        mainPanel.setBackground(Color.orange);
        this.setBackground(Color.darkGray);
    }

    public void setWaitCursor(boolean tf) {
        if (null == myWindow)
            myWindow = Util.getWindow(this);
        if (null == myWindow)
            return;

        Cursor cursor = (tf) ? waitCursor : defaultCursor;
        myWindow.setCursor(cursor);
    }

    // returns the cursor that was set before, or null if there is no window
    public Cursor showWaitCursor(boolean tf) {
        if (null == myWindow)
            myWindow = Util.getWindow(this);
        if (null == myWindow)
            return null;

        Cursor oldCursor = myWindow.getCursor();

        Cursor cursor = (tf) ? waitCursor : defaultCursor;
        myWindow.setCursor(cursor);

        return oldCursor;
    }


    /* Once constructed, components must be placed through the set methods */
    protected void addImpl(Component comp, Object constraints, int index) {
        // Every add call on this panel comes through here, so once the flag is set only the set
        // methods, which add to inner panels, can change the content.
        if (disallowLocalAdd) {
            throw(new UnsupportedOperationException("FormattedWizardPanel does not allow components to be added directly.  Use one of the set methods instead."));
        } else
            super.addImpl(comp, constraints, index);
    }

    /**
     * Replaces any earlier footer data, sizes the new label only when an image is shown, and
     * places the footer panel in the bottom area.
     */
    private void addFooterLabel(String footNote) {
        wizardTextData[FOOTER_TEXT_INDEX] =
            new FormattedWizardTextData(footNote, FOOTER_TEXT);
        this.createWizardLabel(wizardTextData[FOOTER_TEXT_INDEX]);
        if ( null != imageCanvas ) {
            setMultilineLabelWidth(wizardTextData[FOOTER_TEXT_INDEX],
                getPreferredWidth());
        }
        this.setFooter(wizardTextData[FOOTER_TEXT_INDEX].panel,
            wizardTextData[FOOTER_TEXT_INDEX].insets);
    }

    /**
     * Empty slots and text data without a label are skipped, so callers can pass every slot.
     */
    private void setMultilineLabelWidth(DefaultWizardPanel.WizardTextData textData, int width) {
        if ( null == textData)
            return;
        if (null == textData.label)
            return;

        if (Debug.doDebug(DEBUG_LEVEL_DEFAULT)) debugPrintln("setMultilineLabelWidth(): width = " +
            (width - (textData.insets.left + textData.insets.right)) +
            ", text = " + textData.text);

        // The label gets the given width minus its left and right insets, for example 380 - (5 +
        // 5) = 370, with a height of 1.
        textData.label.setSize(
            (width - (textData.insets.left + textData.insets.right)),
            1);
    }

    /**
     * Sizes the superclass header labels first and then this panel's own labels, all against the
     * same width with the image excluded.
     */
    private void adjustMultilineLabelWidths() {
        if (null == imageCanvas)
            return;

        DefaultWizardPanel.WizardTextData[] wizardTextData;
        int preferredWidth = getPreferredWidth();

        // This local array hides the field of the same name, so the second loop reaches the field
        // through this.
        wizardTextData = super.getWizardHeaderData();

        for (int i = 0; i < wizardTextData.length; ++i)
            setMultilineLabelWidth( wizardTextData[i], preferredWidth);

        for(int i = 0; i < this.wizardTextData.length; ++i)
            setMultilineLabelWidth( this.wizardTextData[i], preferredWidth);
    }


	/**
	 * Builds the stacked layout: north holds the header panel and the main text, centre is left
	 * for setBody, and south is an empty area for setFooter.
	 */
	private void createMainPanel()
	{
        mainPanel = new JPanel();
	    mainPanel.setLayout(new BorderLayout(0,0));

	    northPanel = new JPanel();
    	northPanel.setLayout(new GridBagLayout());

        constrain(this.getHeaderPanel(), northPanel,  GridBagConstraints.HORIZONTAL,
          new Insets(0, 0, 0, 0), 1.0 /*weightx*/, 0.0 /*weighty*/, 0, 1);

		  // Must run before the main text panel is placed below, because it creates that panel.
		  createWizardLabel( wizardTextData[MAIN_TEXT_INDEX]);

		  // The main text gets weighty 1.0 and the header 0.0, so extra height in the top area
		  // goes to the main text.
		  constrain(wizardTextData[MAIN_TEXT_INDEX].panel, northPanel,
			  GridBagConstraints.HORIZONTAL,
			  wizardTextData[MAIN_TEXT_INDEX].insets, 1.0 /*weightx*/, 1.0 /*weighty*/, 0, 0);

		  mainPanel.add("North", northPanel);

      southPanel = new JPanel();
      southPanel.setLayout(new GridBagLayout());
	    mainPanel.add("South",southPanel);
	}


    private void setFooter(Component footer, Insets insets) {

      // Clears the bottom area first, so it holds at most one footer at a time; a null footer
      // leaves it empty.
      southPanel.removeAll();
      southPanel.invalidate();

    	if (null != footer) {

		      constrain(footer, southPanel, GridBagConstraints.HORIZONTAL,
            insets, 1.0 /* weightx */, 1.0 /* weighty */, 0, 0);

          footer.invalidate();
          }
      this.revalidate();


	}


    /**
     * Abstract, so each concrete wizard page must supply cleanup and isBusy.
     */
    public abstract void cleanup();
    public abstract boolean isBusy();

    private void debugPrintln(String s) { debugPrintln(DEBUG_LEVEL_DEFAULT, s); }


    /**
     * Inner rather than static, so each instance reads maintextBodyGap from the panel that creates
     * it.
     */
    class FormattedWizardTextData extends DefaultWizardPanel.WizardTextData {
        public FormattedWizardTextData(String text, int id) {
            super(text, id);
            setTextProperties(id);
        }

        protected final void setTextProperties(int id) {
            switch(id) {
            case FormattedWizardPanel.MAIN_TEXT:
                // The main text's bottom inset is the main-text-to-body gap and its font style is
                // null; the footer keeps the default insets and style from the superclass.
                insets = new Insets(0, 0, maintextBodyGap, 0);
                fontStyle = null;
                break;
            default:
                break;
            }
        }

        /**
         * Names the two ids defined here and defers any other id to the superclass.
         */
        protected String getIdString() {
            switch (id) {
                case FOOTER_TEXT: return "FOOTER_TEXT";
                case MAIN_TEXT:   return "MAIN_TEXT";
                default:          return super.getIdString();
            }
        }
    }
}

package vrts.common.utilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.JPanel;

public class CommonFormattedWizardPanel extends FormattedWizardPanel {
    private static final int BODY_TOP_GAP = 5;
    private static final int BODY_LEFT_GAP = 10;
    private static final int BODY_RIGHT_GAP = 10;
    private static final int BODY_BOTTOM_GAP = 10;

    public static final int DEBUG_LEVEL_DEFAULT = 64;

    // State info needed by all panels.
    protected HelpTopicInfo m_helpTopicInfo;
    protected WizardInfo m_wizardInfo;
    protected CommonFormattedWizard m_wizard;

    /**
     * Constructor
     * 
     * @param panelId
     *            ID of panel
     * @param wiz
     *            Owner wizard
     * @param wizInfo
     * @param image
     *            ONYX image
     * @param mainHeader
     *            String for main header
     * @param subHeader
     *            String for sub header
     */

    public CommonFormattedWizardPanel(int panelId,
        CommonFormattedWizard wiz,
        WizardInfo wizInfo,
        Image image, String mainHeader,
        String subHeader) {

        // null indicates no help
        super(panelId, image, wiz, mainHeader, subHeader, null, null, 0, 0);
        m_wizardInfo = wizInfo;
        m_wizard = wiz;
        setFooterText(""); // avoid empty footer box.
    }

    //----------------METHODS----------------
    /**
     * Populates the panel with objects from its wizardinfo. Call from constructors of derived
     * classes after calling super();
     */
    public void populateInformation() {
        // derived classes over-ride
    }

    /**
     * Creates a text field inside a panel and returns it.
     * 
     * @param text
     *            - Text to populate field with.
     * @return panel containing text.
     */
    protected JPanel getTextPanel(String text) {
        MultilineLabel multiLabel = new MultilineLabel(text);
        JPanel panel = new JPanel(new GridBagLayout());

        // Set Size of Label so that it wraps
        multiLabel.setSize(this.getPreferredWidth(), 1);

        GUIHelper.addTo(panel, multiLabel,
            0, 0,
            GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE,
            new Insets(0, 0, 0, 0),
            1.0, 0.0);
        return panel;
    }

    public void cleanup() {
        // derived class to override
    }

    // Indicate to the parent that we allow displays of help information
    public boolean helpPageAvailableHere() {
        return true;
    }

    // Indicate to the parent that we are not busy.
    public boolean isBusy() {
        return false;
    }

    // Indicate to the parent that we are ready to close.
    // returning true here means we do not want to process
    // any extra stuff besides closing the Wizard. Derivatives
    // implement their own logic
    public boolean isReadyToCancel() {
        return true;
    }

    // Derived panels override to validate their input
    public boolean validatePage() {
        return true;
    }

    //----------------ACCESSORS----------------
    public WizardInfo getWizardInfo() {
        return m_wizardInfo;
    }

    public void setWizardInfo(WizardInfo wizardInfo_) {
        m_wizardInfo = wizardInfo_;
    }

    public CommonFormattedWizard getWizard() {
        return m_wizard;
    }

    public void setWizard(CommonFormattedWizard wizard_) {
        m_wizard = wizard_;
    }

    protected MultilineLabel getHeaderLabel(int type)
    {
    	return super.getWizardHeaderData()[type].label;
    }
    
    protected JPanel getHeaderPanel()
    {    	
    	JPanel headerPanel = super.getHeaderPanel();
    	
    	// custom border here is needed, so when addTo GridBagLayout is used,
    	// it does not overwrite the etchedBorder
    	headerPanel.setBorder(CustomEtchedBorder.getBottomSideEtchedBorder());
    	return headerPanel;
    }
    
    protected void backupData()
    {
    	// default does nothing
    }
}

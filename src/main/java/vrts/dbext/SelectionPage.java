/*
 * Wizard page that lets the user start from the default configuration or copy an existing
 * template. On the first initialize call it fetches template names in the background into the
 * combo box, choosing the export or backup list by oraArchiver_. getNextArgument then loads the
 * chosen template, or the default when the name is empty. Each successful load stores the name in
 * the config and notifies the registered TemplateLoadListeners, and getNextPanel reads the
 * resulting templateLoaded flag. initialize must run before getNextArgument, because it sets
 * oracleTemplate, whose config both loads use.
 */
package vrts.dbext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.LightComboBox;
import vrts.common.utilities.MultilineLabel;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.shared.utilities.SharedUtil;

//
// Panel for selecting a template to apply to the configuration created
//
class SelectionPage extends OracleWizardPanel
        implements LocalizedConstants, OracleConstants, ActionListener {
    /**
     * Set from the initObject passed to initialize; its oracleConfig is handed to both load
     * workers, and getNextArgument returns this same object.
     */
    OracleRMANBackupTemplate oracleTemplate = null;

    JRadioButton useDefaultConf = null;
    JRadioButton useExistingConf = null;
    /**
     * Groups the two radio buttons so that selecting one clears the other.
     */
    ButtonGroup bg = new ButtonGroup();
    /**
     * The label and combo box are always enabled or disabled together through enableFields.
     */
    CommonLabel templateLabel = null;
    LightComboBox comboBox = null;

    /**
     * Last previous-panel index other than 4 reported by the superclass; 5 until one is seen.
     */
    private int previousPanel = 5;
    /**
     * Cleared at the start of every template load and set only when the load finishes
     * uninterrupted and loadTemplate returned true; getNextPanel depends on it.
     */
    private boolean templateLoaded = false;
    private OracleWizardPanelArgSupplier argSup;
    /**
     * Selects the export rather than the backup template list, is passed on to loadTemplate, and
     * picks the help topic.
     */
    private boolean oraArchiver_ = false;
    private Vector templateLoadListeners;

    public SelectionPage(OracleWizardPanelArgSupplier argSupplier) {
        this(argSupplier, false);
    }

    public SelectionPage(OracleWizardPanelArgSupplier argSupplier,
            boolean oraArchiver) {
        super(4, argSupplier, TEMPLATE_SELECTION_HEADER,
                TEMPLATE_SELECTION_SUBHEADER);

        argSup = argSupplier;
        oraArchiver_ = oraArchiver;
        templateLoadListeners = new Vector();

        // Building the inner panel also assigns useDefaultConf, useExistingConf, templateLabel and
        // comboBox, so every later method relies on this running in the constructor.
        InternalSelectionPage page = new InternalSelectionPage();
        page.setBorder(new EmptyBorder(ORACLE_PANEL_GAP));
        setBody(page);
    }

    public void addTemplateLoadListener(TemplateLoadListener listener) {
        // A listener registered twice is kept once, so it is notified only once per load.
        if (!templateLoadListeners.contains(listener)) {
            templateLoadListeners.addElement(listener);
        }
    }

    public void removeTemplateLoadListener(TemplateLoadListener listener) {
        templateLoadListeners.removeElement(listener);
    }

    private void notifyTemplateLoadListeners() {
        // Iterates over a copy, so a listener that adds or removes listeners inside templateLoaded
        // does not disturb this loop.
        Vector listenersCopy = (Vector) templateLoadListeners.clone();
        Enumeration listeners = listenersCopy.elements();
        while (listeners.hasMoreElements()) {
            TemplateLoadListener listener
                    = (TemplateLoadListener) listeners.nextElement();
            listener.templateLoaded();
        }
    }

    public int getNextPanel() {
        // Stays on 4 until a template has loaded; after a successful load it returns 5.
        int nextPanel = 4;
        if (templateLoaded) {
            nextPanel = 5;
        }
        return nextPanel;
    }

    public int getPreviousPanel() {
        // Keeps the superclass value unless it is 4. Example: the superclass reports 3, so 3 is
        // stored and returned; if it later reports 4, the stored 3 is returned instead.
        int prevPanel = super.getPreviousPanel();
        if (prevPanel != 4) {
            previousPanel = prevPanel;
        }
        return previousPanel;
    }

    public boolean isBusy() {
        return false;
    }

    public void cleanup() {
    }

    public void initialize(Object initObject) {
        oracleTemplate = (OracleRMANBackupTemplate) initObject;

        // The template list is fetched only the first time the page is shown; later calls only
        // replace oracleTemplate.
        if (firstTimeShown) {
            firstTimeShown = false;

            // default selection
            useDefaultConf.setSelected(true);
            useExistingConf.setSelected(false);

            // Clears the combo box so that entries from any earlier fill are not kept.
            comboBox.removeAllItems();

            class MyLoadWorker extends OracleLoadWorker {

                private String[] templateList;

                public MyLoadWorker(OracleConfig oracleConfig) {
                    super(oracleConfig);
                }

                public void loadData(String serverName, Object object) {
                    try {
                        if (oraArchiver_) {
                            // If the fetch throws, the error is shown and templateList stays null,
                            // so finished adds no items and leaves the copy option disabled.
                            templateList = oracleConfig.fetchExportTemplateList();
                        }
                        else {
                            templateList = oracleConfig.fetchBackupTemplateList();
                        }
                    }
                    catch (PortalException e) {
                        argSup.showErrorMessage(e.getLocalizedMessage(),
                                LocalizedConstants.TEMPLATE_ERROR_TITLE);
                    }
                }

                /**
                 * On interruption both the copy option and the template fields are disabled,
                 * leaving only the default choice.
                 */
                public void interrupted() {
                    super.interrupted();
                    useExistingConf.setEnabled(false);
                    enableFields(false);
                }

                public void finished() {
                    // With six elements, only indices 0 and 3 are added as names.
                    if (!loadInterrupted && templateList != null) {
                        // the template list is flat, in 3 element increments;
                        // the first element of each is the template name
                        for (int i = 0; i < templateList.length; i += 3) {
                            comboBox.addItem(templateList[i]);
                        }
                    }
                    // The copy option is usable only when at least one template came back. The
                    // fields stay disabled either way because the default button is selected.
                    useExistingConf.setEnabled((templateList == null
                            || templateList.length == 0) ? false : true);
                    SelectionPage.this.enableFields(false);
                }
            }

            // No argument is passed, because loadData ignores its object parameter.
            argSup.performLoad(new MyLoadWorker(oracleTemplate.oracleConfig),
                    null, null, RETRIEVING_TEMPLATE_LIST_LABEL);
        }
    }

    public Object getNextArgument() {
        String templateName = null;
        if (useDefaultConf.isSelected()) {
            // An empty name means the default configuration; the loading text then stays null, as
            // it does when the combo box has no selection.
            templateName = "";
        }
        else {
            templateName = (String) comboBox.getSelectedItem();
        }

        String text = null;
        if (templateName != null && templateName.length() > 0) {
            text = SharedUtil.format(LOADING_TEMPLATE_FMT, templateName);
        }

        class MyLoadWorker extends OracleLoadWorker {

            private String templateName;
            private boolean isSuccessful = false;

            public MyLoadWorker(OracleConfig oracleConfig) {
                super(oracleConfig);
            }

            public void loadData(String serverName, Object object) {
                templateName = (String) object;
                // Cleared before the attempt, so a failed or interrupted load leaves getNextPanel
                // at 4.
                templateLoaded = false;
                try {
                    isSuccessful
                            = oracleConfig.loadTemplate(templateName, oraArchiver_);
                }
                catch (PortalException e) {
                    argSup.showErrorMessage(e.getLocalizedMessage(),
                            LocalizedConstants.TEMPLATE_ERROR_TITLE);
                }
            }

            public void finished() {
                if (!loadInterrupted && isSuccessful) {
                    templateLoaded = true;

                    // Records which template the configuration came from under the
                    // source_template_name key.
                    oracleConfig.setValue("source_template_name",
                            templateName);
                    notifyTemplateLoadListeners();
                }
            }
        }

        // The chosen name is the load argument, which loadData reads back as its object parameter.
        argSup.performLoad(new MyLoadWorker(oracleTemplate.oracleConfig),
                templateName, LOAD_TITLE, text);

        return oracleTemplate;
    }

    HelpTopicInfo myHelp = null;
    /**
     * Builds a new help object on every call, choosing the export or the backup topic.
     */
    public HelpTopicInfo getHelpTopicInfo() {
        if ( oraArchiver_ )
        {
            myHelp = new HelpTopicInfo("Oracle","IDD_ORAEXP3_TEMPLATE_CONFIG");
        }
        else
        {
            myHelp = new HelpTopicInfo("Oracle","IDD_BK5_TEMPLATE_CONFIG");
        }
        return myHelp;
    }


    /**
     * Lays out one column of rows 0 to 4: the message, the two radio buttons, the template label
     * and the combo box.
     */
    private class InternalSelectionPage extends JPanel {

        public InternalSelectionPage() {

            GridBagLayout gbl = new GridBagLayout();
            this.setLayout(gbl);

            MultilineLabel ml = new MultilineLabel(
                    LocalizedConstants.SELECT_TEMPLATE_MSG_LABEL);
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            // Horizontal weight lets the multiline message widen with the panel.
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbl.setConstraints(ml, gbc);
            add(ml);

            useDefaultConf = new JRadioButton(
                    LocalizedConstants.DEFAULT_CONF_RB, true);
            useExistingConf = new JRadioButton(
                    LocalizedConstants.COPY_CONF_RB, false);

            bg.add(useDefaultConf);
            bg.add(useExistingConf);

            gbc.gridy = 1;
            gbc.fill = GridBagConstraints.NONE;
            // The left inset of 10 indents the radio buttons below the message; the label and
            // combo box use 30 to sit under the copy option.
            gbc.insets = new Insets(20, 10, 0, 0);

            gbl.setConstraints(useDefaultConf, gbc);
            add(useDefaultConf);

            gbc.gridy = 2;
            gbc.insets = new Insets(0, 10, 5, 0);

            gbl.setConstraints(useExistingConf, gbc);
            add(useExistingConf);

            // add Template selection Combo
            templateLabel = new CommonLabel(
                    LocalizedConstants.TEMPLATE_NAME_LABEL);
            gbc.gridy = 3;
            gbc.insets = new Insets(0, 30, 0, 0);
            gbl.setConstraints(templateLabel, gbc);
            add(templateLabel);

            comboBox = new LightComboBox();
            // Starts disabled to match the default radio button being selected.
            comboBox.setEnabled(false);

            gbc.gridy = 4;
            // Extra internal width keeps the combo box usable even when it is empty.
            gbc.ipadx = 140;
            // Gives all spare vertical space to the last row, so the content stays at the top.
            gbc.weighty = 1.0;

            gbl.setConstraints(comboBox, gbc);

            add(comboBox);
            // Both buttons route their clicks to actionPerformed, which toggles the template
            // fields.
            useDefaultConf.addActionListener(SelectionPage.this);
            useExistingConf.addActionListener(SelectionPage.this);

        }
    }

    public void actionPerformed(ActionEvent ae) {

        boolean enable = false;
        Object src = ae.getSource();

        // Only choosing the copy option enables the template fields; choosing the default disables
        // them.
        if (src == useExistingConf) {
            enable = true;
        }
        enableFields(enable);
    }

    private void enableFields(boolean tf) {
        templateLabel.setEnabled(tf);
        comboBox.setEnabled(tf);
    }
}

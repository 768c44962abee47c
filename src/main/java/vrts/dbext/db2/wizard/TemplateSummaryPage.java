/*
 * Shows a read-only summary of a DB2 template and decides which wizard page follows it.
 * `initialize` takes the `Template` handed in from the previous page and keeps its target database
 * password. It then runs a `MyLoadWorker` through the arg supplier, which asks the template's
 * `DB2Config` for summary lines and puts them in the list. `canGoBack` puts the kept password back
 * into the config before the user returns. `getNextArgument` passes the same `Template` on
 * unchanged.
 */
package vrts.dbext.db2.wizard;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.CommonTextField;
import vrts.common.utilities.FocusedLineBorder;
import vrts.common.utilities.HelpTopicInfo;
import vrts.dbext.DatabaseLoadWorker;
import vrts.dbext.LocalizedConstants;
import vrts.dbext.db2.DB2Config;
import vrts.dbext.db2.DB2Constants;
import vrts.dbext.db2.Template;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.dbext.db2.dto.IDB2Template;
import vrts.shared.utilities.SecureString;

public class TemplateSummaryPage extends DB2WizardPanel implements LocalizedConstants, DB2Constants,
                ItemListener, TextListener {

    JList templateList = null;
    JCheckBox runTemplateNowCB = null;
    JCheckBox saveTemplateCB = null;
    CommonLabel templateLB = null;
    CommonTextField templateNameTF = null;
    CommonLabel descriptorTFLB = null;
    CommonTextField descriptorTF = null;
    CommonLabel userNameLB = null;
    CommonTextField userNameTF = null;

    Template template = null;

    DB2WizardPanelArgSupplier argSup = null;

    InternalTemplateSummaryPage internalPage_ = null;

    private boolean doingBackup_;
    private SecureString targetDBPassword_;

    /**
     * `doingBackup` is kept only to choose the next page and help topic; the body panel is built
     * here, so `templateList` exists before `initialize` runs.
     */
    public TemplateSummaryPage(DB2WizardPanelArgSupplier argSupplier, int id, boolean doingBackup) {
        super(id, argSupplier, DB2_TEMPLATE_SUMMARY_HEADER, DB2_TEMPLATE_SUMMARY_SUBHEADER);

        argSup = argSupplier;

        doingBackup_ = doingBackup;

        internalPage_ = new InternalTemplateSummaryPage();
        setBody(internalPage_);
    }

    public boolean isBusy() {
        return false;
    }

    public void cleanup() {
    }

    /**
     * Backup runs go to panel 5, which is the id `BackupLastPage` passes to its superclass; all
     * other runs go to panel 6.
     */
    public int getNextPanel() {
        int retVal;
        if(doingBackup_)
            retVal = BACKUP_LAST_PAGE;
        else
            retVal = RECOVERY_LAST_PAGE;

        return retVal;
    }

    public Object getNextArgument() {
        return template;
    }

    /**
     * Writes the password taken in `initialize` back under the same key, so it is still in the
     * config when an earlier page reads it again. A null password is not written back.
     */
    public boolean canGoBack() {
        if(targetDBPassword_ != null)
            template.db2Config.setUserValue("TARGETDB_PASSWD", targetDBPassword_);

        return true;
    }
    
    /**
     * The password is read before the load starts, so `canGoBack` can restore it whatever the load
     * does.
     */
    public void initialize(final Object initObject) {
        template = (Template)initObject;

        targetDBPassword_ = (SecureString)template.db2Config.getUserValue("TARGETDB_PASSWD");
        if (targetDBPassword_ != null) // a copy, kept for canGoBack
            targetDBPassword_ = new SecureString(targetDBPassword_.toCharArray());

        class MyLoadWorker extends DatabaseLoadWorker {
            DB2Config agent;
            String[] templateSummary = null;
            
            public MyLoadWorker(DB2Config agent) {
                this.agent = agent;
            }

            /**
             * On a `PortalException` the error is shown and `templateSummary` stays null.
             * `finished` then leaves the list as it was.
             */
            public void loadData(String serverName, Object object) {
                IDB2Template template = (IDB2Template)object;
                try {
                    templateSummary = agent.createTemplateSummary(template);
                }
                catch (PortalException e) {
                    argSup.showErrorMessage(e.getLocalizedMessage(), LocalizedConstants.TEMPLATE_ERROR_TITLE);
                }
            }

            /**
             * The list is replaced only when the load was not interrupted and produced a summary
             * array.
             */
            public void finished() {
                if (!loadInterrupted) {
                    if(templateSummary != null)
                        templateList.setListData(templateSummary);
                }
            }
        }

        // The `Template` is passed both to the worker's constructor, as its config, and as the
        // load object that `loadData` casts to `IDB2Template`.
        argSup.performLoad(new MyLoadWorker(template.db2Config), template, null, LOADING_TEMPLATE_SUMMARY_LABEL);

        if (firstTimeShown) {
            firstTimeShown = false;
        }
        // Scrolls back to the top, because the page object is reused each time it is shown.
        internalPage_.resetScrollPosition();
    }

    public void itemStateChanged(ItemEvent ie) {
        boolean enable = saveTemplateCB.isSelected();
        enableTemplateFields(enable);
    }

    private void enableTemplateFields(boolean tf) {
        templateLB.setEnabled(tf);
        templateNameTF.setEnabled(tf);
        descriptorTFLB.setEnabled(tf);
        descriptorTF.setEnabled(tf);
        userNameLB.setEnabled(tf);
        userNameTF.setEnabled(tf);

        // If saving is off, finish follows the run-now box; if saving is on, it needs a non-blank
        // template name.
        boolean canFinish = runTemplateNowCB.isSelected();
        if(tf) 
            canFinish = templateNameTF.getText().trim().length() > 0;
        
        enableFinishButton(canFinish);
    }

    public void textValueChanged(TextEvent te) {
        enableFinishButton(templateNameTF.getText().trim().length() > 0);
    }

    /**
     * Makes the next button the default when finishing is allowed, otherwise the back button, so
     * Enter never triggers a disabled action.
     */
    private void enableFinishButton(boolean tf) {
        // 8104 identifies the finish button
        setEnabled(8104, tf);
        if(tf)
            getRootPane().setDefaultButton(nextButton);
        else
            getRootPane().setDefaultButton(backButton);
    }
    HelpTopicInfo myHelp = null;
    public HelpTopicInfo getHelpTopicInfo()
    {
        if(myHelp==null)
        {
            if (doingBackup_)
                myHelp = new HelpTopicInfo("DB2", "IDD_TEMPLATE_SUMMARY");
            else
                myHelp = new HelpTopicInfo("DB2", "IDD_TEMPLATE_SUMMARY");
        }
        return myHelp;
    }
    
    private class InternalTemplateSummaryPage extends JPanel {

        private JScrollPane listScrollPane;
        public InternalTemplateSummaryPage() {
            // A single grid cell with both weights set to 1.0 lets the scrolling list fill the
            // whole body.
            GridBagLayout gbl = new GridBagLayout();
            setLayout(gbl);

            GridBagConstraints gbc = new GridBagConstraints();

            templateList = new JList<Object>();
            templateList.setBackground(Color.white);
            templateList.setVisibleRowCount(8);
            Font font = templateList.getFont();
            // Falls back to 20 pixels if font metrics cannot be read. An odd height is rounded up
            // to even, for example 15 becomes 16.
            int height = 20;
            try {
                FontMetrics fm = getFontMetrics(font);
                height = fm.getHeight();
                if(height % 2 == 1)
                    height++;
            }
            catch(Exception e) {}
            templateList.setFixedCellHeight(height);

            listScrollPane = new JScrollPane(templateList);
            FocusedLineBorder flb = new FocusedLineBorder(getBackground(), 1, listScrollPane, templateList);
            listScrollPane.setBorder(flb);
        
            gbc = new GridBagConstraints();
            gbc.gridx = 0;
            gbc.gridy = 0;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.anchor = GridBagConstraints.CENTER;
            gbc.fill = GridBagConstraints.BOTH;
            gbl.setConstraints(listScrollPane, gbc);
            add(listScrollPane);
        }

        public void resetScrollPosition() {
            listScrollPane.getVerticalScrollBar().setValue(0);
        }
    }
}

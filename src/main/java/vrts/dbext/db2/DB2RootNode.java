package vrts.dbext.db2;

import java.awt.Cursor;
import java.awt.Frame;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonTreeNode;
import vrts.common.utilities.SelectableTableObject;
import vrts.common.utilities.SelectableTreeNode;
import vrts.common.utilities.SwingTree;
import vrts.common.utilities.SwingWorker;
import vrts.common.utilities.framework.UIArgumentSupplier;
import vrts.dbext.LocalizedConstants;
import vrts.dbext.db2.wizard.backup.BackupWizard;
import vrts.dbext.db2.wizard.recovery.RecoveryWizard;
import vrts.nbu.admin.icache.PortalControl;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.dbext.db2.adapter.DB2Delegate;
import vrts.nbu.admin.icache.dbext.db2.parser.Bpubsdb2CommandParser;
import vrts.nbu.client.JBP.BRTreeNode;
import vrts.nbu.client.JBP.BRTreeNodeArgSupplier;
import vrts.nbu.client.JBP.BackupActions;
import vrts.nbu.client.JBP.BaseTree;
import vrts.nbu.client.JBP.JBPConfig;
import vrts.nbu.client.JBP.JBPTableModel;
import vrts.nbu.client.JBP.RestoreActions;
import vrts.nbu.client.JBP.RestorePanel;
import vrts.shared.NBUConstants;
import vrts.shared.server.ServerRequestPacket;

/*
 * Provides the TreeNode that sits under master server and lists the
 * available DB2 instances.
 */
public class DB2RootNode extends DB2Node
        implements LocalizedConstants,
        BackupActions, RestoreActions, DB2Constants {

    protected static ImageIcon image = null;
    protected BRTreeNodeArgSupplier argSupplier = null;

    static JBPTableModel tableModel_ = new InstanceTableModel();
    private final static Cursor DEFAULT_CURSOR = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
    private final static Cursor WAIT_CURSOR = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    private final static String ROOT_NODE_NAME = "DB2";

    private BackupWizard backupWizard_ = null;
    private RecoveryWizard recoveryWizard_ = null;


    static {
        try {
            image = new ImageIcon(URL_GF_DB2_ICON);
        } catch (Exception e) {
        }
    }


    /**
     * Class constructor.
     */
    public DB2RootNode(String nodeName, int nodeType, BRTreeNodeArgSupplier argSupplier) {
        super(LAB_DB2, nodeType, argSupplier, null);
        this.argSupplier = argSupplier;
        setSelectable(false);
    }


    public ImageIcon getImage() {
        return image;
    }

    /**
     * Returns a string with the client type. It is equal to LAB_DB2.
     */
    public String getBackupType() {
        return LAB_DB2;
    }

    protected String getFileSeparator() {
        return ":";
    }

    /**
     * Recursive method to find all objects selected in the tree, adding them to the given vector.
     * The objects that get added have been converted to the proper string for the backup
     * doXXX methods.
     */
    public void getSelectedObjects(Vector vector) {
        if (selectionState != 0) {
            for (int i = 0; i < stoArray.length; i++) {
                if (stoArray[i].getSelectionState() != 0) {
                    BRTreeNode node = (BRTreeNode)stoArray[i].getTreeNode();
                    node.getSelectedObjects(vector);
                }
            }
        }
    }

    /**
     * Invoked when a user initiates a db2 backup.
     */
    public String doBackup(Vector vector, int requestNumber) {
        String opString = null;
        InstanceNode instanceNode = (InstanceNode)getFirstChild();
        BackupTemplate backupTemplate = new BackupTemplate();

        //add all items selected
        backupTemplate.setDataList(vector);
        backupTemplate.setDoingBackup(true);

        //find the username and password from a selected node
        for ( ; instanceNode != null;
            instanceNode = (InstanceNode)instanceNode.getNextSibling()) {
            if (instanceNode.getSelectionState() != 0) {
                backupTemplate.setDbUsername(instanceNode.getUsername());
                backupTemplate.setDbPassword(instanceNode.getPassword());
                break;
            }
        }

        //Grab the DB2Config for the instance, and run it
        backupTemplate.db2Config = instanceNode.getDB2Config();
        backupTemplate.db2Config.clearHashtables(true);

        backupTemplate.db2Config.setEditMode(false);

        String tmpOpString = null;
        boolean finishPressed = false;

        UIArgumentSupplier uiArgSupplier = argSupplier.getJBPConfig().getUIArgumentSupplier();

        //show a wait cursor because loading takes a few seconds
        setWaitCursor(true);
        uiArgSupplier.showStatus(LOADING_DB2_BACKUP_WIZARD);

        //create a backup wizard with the template
        backupWizard_ = new BackupWizard(uiArgSupplier);
        backupWizard_.setTemplate(backupTemplate);

        //The returned string is the name of the operation performed.
        tmpOpString = LAB_DB2_BACKUP;
        uiArgSupplier.showStatus(RUNNING_DB2_BACKUP_WIZARD);
        setWaitCursor(false);

        //run the backup wizard
        backupWizard_.setVisible(true);
        finishPressed = backupWizard_.finishButtonPressed_;

        if (finishPressed == true) {
            boolean isSuccessful = false;
            if (backupTemplate.isRunImmediately() == true) {
                try {
                    isSuccessful = backupTemplate.db2Config.runTemplate(backupTemplate);
                } catch (vrts.nbu.admin.icache.PortalException e) {
                    String errorMessage = TEMPLATE_ERROR_MSG;
                    if (e.getLocalizedMessage() != null)
                        errorMessage = e.getLocalizedMessage();

                    showErrorMessage(errorMessage, TEMPLATE_ERROR_TITLE);
                }

                //if the operation was successful, return its name
                if (isSuccessful == true)
                    opString = tmpOpString;
            }
        }

        //If the user didn't press finished, return null
        return opString;
    }

    public void showErrorMessage(String errorMsg, String title) {
        if (errMsgDlg == null) {
            errMsgDlg = new AttentionDialog(argSupplier.getGuiFrame(),
                                            errorMsg, title);
        }
        else {
            errMsgDlg.setText(errorMsg);
            errMsgDlg.setTitle(title);
        }

        AttentionDialog.resizeDialog(errMsgDlg);

        errMsgDlg.setVisible(true);
    }

    private AttentionDialog errMsgDlg = null;


    /**
     * Invoked when a user initiates a db2 restore.
     */
    public String doRestore(Vector selectedItems) {
        String opString = null;

        boolean finishPressed = false;

        RecoveryTemplate recoveryTemplate = new RecoveryTemplate();

        recoveryTemplate.setDataList(selectedItems);
        InstanceNode instanceNode = (InstanceNode)getFirstChild();

        for ( ; instanceNode != null; instanceNode = (InstanceNode)instanceNode.getNextSibling()) {
            if (instanceNode.getSelectionState() != 0) {
                recoveryTemplate.setDbUsername(instanceNode.getUsername());
                recoveryTemplate.setDbPassword(instanceNode.getPassword());
                break;
            }
        }

        recoveryTemplate.setDoingBackup(false);
        recoveryTemplate.setDoingRollback(((RestorePanel)argSupplier.getPanel()).isRollback());

        //Grab the DB2Config for the instance, and run it
        recoveryTemplate.db2Config = instanceNode.getDB2Config();
        recoveryTemplate.db2Config.clearHashtables(true);

        String tmpOpString = null;

        UIArgumentSupplier uiArgSupplier = argSupplier.getJBPConfig().getUIArgumentSupplier();

        //show a wait cursor because loading takes a few seconds
        setWaitCursor(true);
        uiArgSupplier.showStatus(LOADING_DB2_RECOVERY_WIZARD);

        //create a recovery wizard with the template
        recoveryWizard_ = new RecoveryWizard(uiArgSupplier);
        recoveryWizard_.setTemplate(recoveryTemplate);

        //The returned string is the name of the operation performed.
        tmpOpString = LAB_DB2_RECOVERY;
        uiArgSupplier.showStatus(RUNNING_DB2_RECOVERY_WIZARD);
        setWaitCursor(false);

        //run the recovery wizard
        recoveryWizard_.setVisible(true);
        finishPressed = recoveryWizard_.finishButtonPressed_;

        if (finishPressed == true) {
            boolean isSuccessful = false;
            if (recoveryTemplate.isRunImmediately() == true) {
                try {
                    isSuccessful = recoveryTemplate.db2Config.runTemplate(recoveryTemplate);
                } catch (vrts.nbu.admin.icache.PortalException e) {
                    String errorMessage = TEMPLATE_ERROR_MSG;
                    if(e.getLocalizedMessage() != null)
                        errorMessage = e.getLocalizedMessage();

                    showErrorMessage(errorMessage, TEMPLATE_ERROR_TITLE);
                }

                //if the operation was successful, return its name
                if (isSuccessful == true)
                    opString = tmpOpString;
            }
        }

        //If the user didn't press finished, return null
        return opString;
    }

    /**
     * Returns the unique path to the node.
     */
    public String getPath() {
        StringBuffer buffer = new StringBuffer();
        String fileSeparator = getFileSeparator();
        buffer.append(ROOT_NODE_NAME);
        buffer.append(fileSeparator);
        return buffer.toString();
    }

    /**
     * Get a reference to a local DB2 delegate API, fetch the user's instances
     * (thru the delegate) and return the resulting ServerRequestPacket.
     */
    protected ServerRequestPacket loadData(String serverName, Object object) {
        DB2Delegate db2Delegate = PortalControl.getServerPortal(argSupplier.getJBPConfig().
                                                                getUIArgumentSupplier())
                                                .getDB2Delegate();

        return db2Delegate.fetchInstancesSRP(getPath());
    }

    protected int createNodeSTOArray(Object[] data) {
        int retVal = 0;

        String[] instances = (String[])data;

        // Parse the instance data and load it into an array of Instances.
        Vector  vector = new Vector(data.length);
        for (int i = 0; i < instances.length; i++) {
            vrts.nbu.admin.icache.dbext.db2.dto.Instance parsedInstance =
                Bpubsdb2CommandParser.parseInstance(instances[i]);

            Instance instance = null;

            if (parsedInstance != null)
                instance = new Instance(parsedInstance);

            if (instance != null) {
                instance.setSelectable(false);
                vector.addElement(instance);
            }
        }

        vector.trimToSize();

        stoArray = new SelectableTableObject[vector.size()];
        vector.copyInto(stoArray);

        if (stoArray != null)
            retVal = stoArray.length;

        return retVal;
    }

    protected JBPTableModel getTableModel() {
        return tableModel_;
    }


    protected SelectableTreeNode createChildNode(SelectableTableObject sto) {
        return new InstanceNode(sto.getDisplayName(), -1, argSupplier);
    }


    /** Set the cursor to the "wait" cursor. */
    public void setWaitCursor(boolean tf) {
        try {
            Frame frame = argSupplier.getGuiFrame();

            if (tf)
                frame.setCursor(WAIT_CURSOR);
            else
                frame.setCursor(DEFAULT_CURSOR);
        } catch (Exception e) {
        }
    }

    /*
     * The following data members and methods support the functionality
     * for updating the DB2 nodes in the NetBackup Backup, Archive and
     * Restore interface
     */

    Hashtable existingNodes;
    boolean returnVal;
    /**
     * Do the update: reload the instances and sync the child nodes with them.
     */
    public boolean doUpdate() {
        existingNodes = new Hashtable();
        returnVal = false;

        try {
            for (int i=0; i < stoArray.length; i++) {
                existingNodes.put(stoArray[i].getDisplayName(), stoArray[i]);
            }
        }
        catch(Exception e) {

        }

        class UpdateWorker extends SwingWorker {
            DB2RootNode nodeToUpdate;
            boolean loadInterrupted = false;
            JBPConfig jbpConfig_;
            String m_directory;
            Object[] data;
            ServerRequestPacket srp;
            boolean successful = false;

            public UpdateWorker(JBPConfig jbpConfig, String directory) {
                jbpConfig_ = jbpConfig;
                m_directory = directory;
            }

            public Object construct() {
                srp = nodeToUpdate.loadData(null, null);
                return srp;
            }

            public void interrupted() {
                loadInterrupted = true;
                argSupplier.getPanel().setWaitCursor(false);
                argSupplier.getPanel().enableActions(true);
            }

            public void finished() {
                if (!loadInterrupted) {
                    if (srp != null) {
                        if (srp.statusCode != 0) {
                            BaseTree tree = argSupplier.getTreePanel();
                            /* Take care of special case for when we have no files to display. */
                            if (srp.statusCode == NBUConstants.EC_none_were_found)
                                tree.showNoFilesDialog();
                            else
                                tree.showErrorDlg(tree.getErrorMessage(srp));
                        }
                        else {
                            successful = true;
                            nodeToUpdate.createNodeSTOArray(srp.dataFromServer);
                            SelectableTableObject[] array = nodeToUpdate.getNodeSTOArray();
                            SelectableTreeNode firstChild = nodeToUpdate.getFirstChild();
                            boolean firstTime = true;
                            SwingTree tree = argSupplier.getTree();
                            boolean nodeSelected = false;
                            SelectableTableObject selectedSTO = null;
                            Enumeration existingElements = existingNodes.elements();
                            while (existingElements.hasMoreElements()) {
                                selectedSTO = (SelectableTableObject)existingElements.nextElement();
                                // At least one instance is selected if any of this root node's
                                // instance children has a non-zero selection state
                                if (selectedSTO.getSelectionState() != 0) {
                                    // also, make sure that the instance still exists
                                    for(int i=0; i < array.length; i++) {
                                        if (selectedSTO.getDisplayName().equals(array[i].getDisplayName())) {
                                            nodeSelected = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            // Now iterate over the existing instance nodes and create new ones
                            // for the new instances and discard those for the old ones
                            for (int i = 0 ; i < array.length ; i++) {
                                SelectableTableObject tempSTO = (SelectableTableObject)existingNodes.get(
                                        array[i].getDisplayName());
                                // did not find it in the table, it must be a new instance:
                                if (tempSTO == null) {
                                    // now we create a new InstanceNode and add it to the tree
                                    try {
                                        InstanceNode treeNode = (InstanceNode)createChildNode(array[i]);
                                        treeNode.setSTO(array[i]);
                                        array[i].setSelectable(false);
                                        treeNode.setSelectable(false);
                                        array[i].setTreeNode(treeNode);
                                        if (firstChild != null) {
                                            int insertWhere = 1;
                                            // All existing nodes are sorted alphabetically except the
                                            // very first one. We make sure the here inserted node does
                                            // not climb over the first node.
                                            // If the inserted node is to be the first child, we use
                                            // the firstNode instead of its sibling as rel node.
                                            if (firstTime && array[i].getDisplayName()
                                                    .compareTo(((CommonTreeNode)firstChild).getText()) < 0 )
                                                insertWhere = 3;
                                            tree.insert(treeNode, (CommonTreeNode)firstChild, insertWhere);
                                        }
                                        else {
                                            tree.add(nodeToUpdate, treeNode);
                                        }
                                        treeNode.registerChildNodeLoader(argSupplier.getTreePanel(),
                                                argSupplier.getTree(), false);
                                        firstChild = treeNode;
                                    }
                                    catch(Exception e) {

                                    }
                                }
                                else {
                                    // The instance node already exists. We copy its selection state
                                    // and selectable flag to the newly fetched STO to save it from
                                    // reverting back to its default state (= not selected).
                                    SelectableTreeNode stn = tempSTO.getTreeNode();
                                    array[i].setTreeNode(stn);
                                    firstChild = stn;
                                    InstanceNode node = (InstanceNode)stn;
                                    node.setSTO(array[i]);
                                    array[i].setSelectionState(tempSTO.getSelectionState());
                                    array[i].setSelectable(tempSTO.isSelectable() || !nodeSelected);
                                    node.setSelectable(tempSTO.isSelectable() || !nodeSelected);
                                    existingNodes.remove(array[i].getDisplayName());
                                }
                            }

                            nodeToUpdate.updateNode();
                            argSupplier.getTreePanel().updateButtons();

                            // the instance nodes left in existingNodes indicate that the instance
                            // has been removed since our last update. So, we remove the instance
                            // node and its children from the tree.
                            Enumeration nodesLeft = existingNodes.elements();
                            while (nodesLeft.hasMoreElements()) {
                                SelectableTableObject tempSTO = (SelectableTableObject)nodesLeft.nextElement();
                                InstanceNode node = (InstanceNode)tempSTO.getTreeNode();
                                node.cleanup();
                                tree.remove(node);
                            }
                            loaded = true;
                            returnVal = true;
                        }
                    }
                } else {
                    registerChildNodeLoader(argSupplier.getTreePanel(), argSupplier.getTree(), false);
                }
                existingNodes = null;
                argSupplier.getPanel().setWaitCursor(false);
                argSupplier.getPanel().enableActions(true);
            }
        }

        UpdateWorker worker = new UpdateWorker(argSupplier.getJBPConfig(), getPath());
        worker.nodeToUpdate = this;
        argSupplier.getPanel().setWaitCursor(true);
        argSupplier.getPanel().enableActions(false);
        worker.start();

        return returnVal;
    }

    public int getCumulativeState() {
        int state = 0;
        if (stoArray.length > 0)
            state = super.getCumulativeState();
        return state;
    }
}

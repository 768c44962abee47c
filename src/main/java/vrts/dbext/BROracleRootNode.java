package vrts.dbext;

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
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.nbu.admin.icache.dbext.oracle.dto.OracleSID;
import vrts.nbu.admin.icache.dbext.oracle.parser.BpdbsboraCommandParser;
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

/**
 * Represent the root oracle node
 */

public class BROracleRootNode
    extends BROracleNode
     implements      LocalizedConstants, 
                         BackupActions, 
                         RestoreActions,
                         OracleConstants
{
    protected static ImageIcon image = null;
    
    /** The argument supplier */
    protected BRTreeNodeArgSupplier argSupplier = null;

    /** The locale independent table model for leaf BRTreeNodes
     * objects. */
    static JBPTableModel tableModel_ = null;

    private static final Cursor DEFAULT_CURSOR = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
    private static final Cursor WAIT_CURSOR = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);

    private static final String ORACLE_ROOT_NODE_NAME = "Oracle";
    
    static {
	try {

	    image = new ImageIcon(URL_GF_ORACLE_DATABASE_CONTAINER_ICON);
	} 
	catch (Exception e) {
	    // ignore
	}

	BROracleRootNode.tableModel_ = new OracleRootTableModel();
    }    
    
    OracleBackupWizardDlg backupDialog = null;
    OracleRestoreWizardDlg restoreDialog = null;
    
    OracleArchiverBackupWizardDlg backupArchiverDialog = null;
    OracleArchiverRestoreWizardDlg restoreArchiverDialog = null;

    // created lazily on first need
    private AttentionDialog errMsgDlg = null;

    /** Create the root node */
    public BROracleRootNode(String nodeName, int nodeType, 
        BRTreeNodeArgSupplier argSupplier) {

	super(nodeName, nodeType, argSupplier, null);
	this.argSupplier = argSupplier;
	setSelectable(false);             	
	     
    } // constructor        
    
    /** @return the image for this node */
    public ImageIcon getImage() {
	return image;  
    }
    
    /** Get the backup type
     *  @return The backup type
     */

    public String getBackupType() {
	return LAB_ORACLE;
    }
    
    /**
     * @return the string to be used as the file separator in resource path
     */
    protected String getFileSeparator() {
	return ":";
    }
    
    /** Collects the selected objects of every selected child node
     * into the storage vector.
     */
    public void getSelectedObjects(Vector storage) {
	if (selectionState != DESELECTED) { // Partial or full case
	    for (int i = 0; i < stoArray.length; i++) { // For every child
		if (stoArray[i].getSelectionState() != DESELECTED) {
		    BRTreeNode node = (BRTreeNode) 
			(stoArray[i].getTreeNode());
		    node.getSelectedObjects(storage);		    
		}
	    }
	}    	
    }
    
    
    /** The client has clicked on the wizard's backup entry... */
    public String doBackup(Vector dataList, int policyType) {
    
        String opString = null;
        UIArgumentSupplier uiArgSupplier = argSupplier.getJBPConfig().getUIArgumentSupplier();    	
        int group = 0;
        
        setWaitCursor(true);

        BROracleSIDNode sidNode = (BROracleSIDNode) getFirstChild();
        boolean isFinish = false;
        OracleRMANBackupTemplate backupTemplate = new OracleRMANBackupTemplate();
        backupTemplate.setDataList(dataList);
        backupTemplate.setDoingBackup(true);
        
        //find the username and password
        while (sidNode != null) {
            if (sidNode.getSelectionState() != DESELECTED) {
                backupTemplate.setDbUsername(sidNode.getUsername());
                backupTemplate.setDbPassword(sidNode.getPassword());
                group = sidNode.getSIDNodeGroup();
                break;
            }
            sidNode = (BROracleSIDNode) sidNode.getNextSibling();
        }
        backupTemplate.oracleConfig = sidNode.getOracleConfig();
        backupTemplate.oracleConfig.clearHashtables(true);
        backupTemplate.oracleConfig.setEditMode(false);
    
        String tmpOpString = null;
        switch(group) {
            case 1: //fall through
            case 2: //fall through
            case 3: //fall through
            case 4:
                if (backupDialog == null) { 
                    uiArgSupplier.showStatus(LOADING_ORACLE_BACKUP_WIZARD);        
                    backupDialog = new OracleBackupWizardDlg(uiArgSupplier);
                }
               tmpOpString = LAB_ORACLE_BACKUP;
                backupDialog.setTemplate(backupTemplate);
                uiArgSupplier.showStatus(RUNNING_ORACLE_BACKUP_WIZARD);
                setWaitCursor(false);
                backupDialog.setVisible(true);
                isFinish = backupDialog.finishButtonPressed_;
	    break;
            case 5:
                if (backupArchiverDialog == null) {
                    uiArgSupplier.showStatus(LOADING_ORACLE_XMLEXPORT_WIZARD);
                    backupArchiverDialog = new OracleArchiverBackupWizardDlg (uiArgSupplier);
                }
                tmpOpString = LAB_ORACLE_EXPORT;
                backupTemplate.setDoingArchiver(true);
                backupArchiverDialog.setTemplate(backupTemplate);
                uiArgSupplier.showStatus(RUNNING_ORACLE_XMLEXPORT_WIZARD);
                setWaitCursor(false);
                backupArchiverDialog.setVisible(true);
                isFinish = backupArchiverDialog.finishButtonPressed_;
            break;
            default:
            break;
        }
        if(isFinish) {
            if (backupTemplate.isRunImmediately()) {
                boolean isSuccessful = false;
                try {
                    isSuccessful = backupTemplate.oracleConfig.runTemplate(backupTemplate);                
                } catch(PortalException e) {
                    showErrorMessage(e.getLocalizedMessage(), TEMPLATE_ERROR_TITLE);
                }
                if(isSuccessful) {
                    opString = tmpOpString;
                }
            }
        }
        return(opString);
    } // doBackup
    
    /** The client has clicked on the wizard's restore entry... */
    public String doRestore(Vector selectedItems) { 
    	
        String opString = null;
        UIArgumentSupplier uiArgSupplier = argSupplier.getJBPConfig().getUIArgumentSupplier();        
        int group = 0;
        boolean isFinish = false;
        setWaitCursor(true);
        
        OracleRMANRestoreTemplate restoreTemplate = new OracleRMANRestoreTemplate();
        restoreTemplate.setDataList(selectedItems);
    
        BROracleSIDNode sidNode = (BROracleSIDNode) getFirstChild();
        while(sidNode != null) {
            if(sidNode.getSelectionState() != DESELECTED) {
                //find an instance that is selected and use the username and password for that one.
                restoreTemplate.setDbUsername(sidNode.getUsername());
                restoreTemplate.setDbPassword(sidNode.getPassword());
                group = sidNode.getSIDNodeGroup();
                break;
            }
            sidNode = (BROracleSIDNode) sidNode.getNextSibling();
        }
        restoreTemplate.setDoingBackup(false);
        restoreTemplate.setDoingRollback(((RestorePanel)(Object)argSupplier.getPanel()).isRollback());
        restoreTemplate.oracleConfig = sidNode.getOracleConfig();
        restoreTemplate.oracleConfig.clearHashtables(true);
    
        String tmpOpString = null;
        switch(group) {
         case 1: //fall through
         case 2: //fall through
         case 3: //fall through
         case 4:
            uiArgSupplier.showStatus(LOADING_ORACLE_RECOVERY_WIZARD);
             if (restoreDialog != null) {
                 restoreDialog.dispose();
             }
             restoreDialog = new OracleRestoreWizardDlg(uiArgSupplier);
             tmpOpString = LAB_ORACLE_RESTORE;
             restoreDialog.setTemplate(restoreTemplate);       
             uiArgSupplier.showStatus(RUNNING_ORACLE_RECOVERY_WIZARD);
             setWaitCursor(false);
             restoreDialog.setVisible(true);
             isFinish = restoreDialog.finishButtonPressed_;
            break;
        
         case 5:
            uiArgSupplier.showStatus(LOADING_ORACLE_XMLIMPORT_WIZARD);
             if (restoreArchiverDialog != null) {
                 restoreArchiverDialog.dispose();
             }
             restoreArchiverDialog = new OracleArchiverRestoreWizardDlg(uiArgSupplier);
             tmpOpString = LAB_ORACLE_IMPORT;       
             restoreTemplate.setDoingArchiver(true);
             restoreArchiverDialog.setTemplate(restoreTemplate);
             uiArgSupplier.showStatus(RUNNING_ORACLE_XMLIMPORT_WIZARD);        
             setWaitCursor(false);        
             restoreArchiverDialog.setVisible(true);
             isFinish = restoreArchiverDialog.finishButtonPressed_;
            break;
        
         default:
            break;
        }
        if(isFinish) {
            // if the user press finish run the template if the
            // runImmediately checkbox is select
            boolean isSuccessful = false;
            if (restoreTemplate.isRunImmediately()) {               
                try {
                    isSuccessful = restoreTemplate.oracleConfig.runTemplate(restoreTemplate);
                } catch(PortalException e) {
                    showErrorMessage(e.getLocalizedMessage(), TEMPLATE_ERROR_TITLE);
                }
                if(isSuccessful) {
                    opString = tmpOpString;
                }
            }
        }        
        return(opString);
    } // doRestore
    
    

    
    /** Returns the unique path for this entity */
    public String getPath() {
        
	StringBuffer buffer = new StringBuffer();
	String fileSeparator = getFileSeparator();
	
	buffer.append(ORACLE_ROOT_NODE_NAME);
	buffer.append(fileSeparator);
	
        return buffer.toString();
    } 
    
	    
    /** Returns the ServerRequestPacket */    
    protected ServerRequestPacket loadData(String serverName, Object userData) {
        return OracleConfig.fetchSIDsSRP(getPath());
    } // loadData
    
    

    /**
     * Parse the SID's and create a stoArray. The array will be
     * composed of SelectableTableObject (STO) nodes that correspond
     * to each of the leaf BRTreeNodes that is created. A
     * BpdbsboraCommandParser is used to parse each SID line.
     * @param data The list of SIDs that is retrieved from the server.
     * @return The number of items in the stoArray (0 if none)
     */
    
    protected int createNodeSTOArray(Object [] data) {
        
        int retVal = 0;
        
        // cast the array into a String array
        String [] sids = (String []) data;
        
        // create a vector of SelectableTableObjects, initially
        // ensuring it's big enough to hold all the SIDs
	Vector vector = new Vector(data.length);
	
        
        // process each of the SIDs
	for (int i = 0; i < sids.length; i++) {
            
            // create an Oracle SID
	    OracleSID oracleSID = BpdbsboraCommandParser.parseSID(sids[i]);
            
            // create an SO instance
            OracleSIDTableRowObject sid = null;
	    if (oracleSID != null)
		  sid = new OracleSIDTableRowObject(oracleSID);
                  
            //add the object to the vector
            if (sid != null)
                vector.addElement(sid);            
	}
        
        // Trim and transfer elements of the vector into the array
	vector.trimToSize();
	stoArray = new SelectableTableObject[vector.size()];
	vector.copyInto(stoArray);
        
	if (stoArray != null) {
	    retVal = stoArray.length;
        }
        
	return retVal;
        
    } // createNodeSTOArray  
     
    
    /** Get the table model for the node
     *  @return The table model used to display the data for this node
     */
    protected JBPTableModel getTableModel() { 
        return BROracleRootNode.tableModel_;
    }     
    
    /** Creates the SID child node for the given STO.
     *                                               
     * @param sto Is the STO (SelectableTableObject) associated with the
     * node that is about be created.
     */
    
    protected SelectableTreeNode createChildNode(SelectableTableObject sto) {
	return new BROracleSIDNode(sto.getDisplayName(), -1, argSupplier);
    } // createChildNode  
    
    public void setWaitCursor(boolean tf) {
	try {
	    Frame frame = argSupplier.getGuiFrame();
	    if (tf) {
		frame.setCursor(WAIT_CURSOR);
	    }
	    else {
		frame.setCursor(DEFAULT_CURSOR);
	    }
	}
	catch (Exception e) {
	    // ignore

	}
    } // setWaitCursor

    Hashtable existingNodes = null;
    boolean returnVal = false;
    /**
     * Performs a background update to find any new entries. 
     * Gets the latest SID's from the server and resolves them with
     * the current SID's.
     *
     * @return True if the operation was completed
     * successfully. False if an interruption occurred.
     *                                                      
     */
    public boolean doUpdate()
    {
        existingNodes = new Hashtable();
        returnVal = false;

        try {
            for (int i=0; i<stoArray.length; i++) {
                OracleSIDTableRowObject rowObj = (OracleSIDTableRowObject)stoArray[i];
                existingNodes.put(rowObj.getOracleInstanceId(), stoArray[i]);
            }
        }
        catch (Exception e) {
            //just continue on...
        }

	class UpdateWorker extends SwingWorker {

	    BROracleRootNode nodeToUpdate;
	    boolean loadInterrupted = false;
	    
	    JBPConfig jbpConfig_;
	    String    m_directory;
	    Object[]  data;
	    
	    ServerRequestPacket srp;
	    boolean successful = false;

	    public UpdateWorker(JBPConfig jbpConfig, String directory) {
		jbpConfig_ = jbpConfig;
		m_directory     = directory;
	    }

	    public Object construct() {
            srp = nodeToUpdate.loadData(null, null); // do on different thread
	    return (srp);             
	    }

	    public void finished() {
		if (!loadInterrupted) {
		    if (srp != null) {
			successful = true;
                        nodeToUpdate.createNodeSTOArray (srp.dataFromServer);
                        SelectableTableObject array[] = nodeToUpdate.getNodeSTOArray();                        
                        SelectableTreeNode firstChild = nodeToUpdate.getFirstChild();        
                        boolean doingFirst = true;
                        SwingTree tree = argSupplier.getTree();
                        boolean parentSelected = false;
                        SelectableTableObject tempSTO = null;
                        Enumeration existingEnumeration = null;
                        final int DESELECTED=0;

                        // find out whether a previously selected SID is still present
                        existingEnumeration = existingNodes.elements();
                        while(existingEnumeration.hasMoreElements()) {
                            tempSTO = (SelectableTableObject)existingEnumeration.nextElement();

                            if (tempSTO.getSelectionState()!= DESELECTED) {
                                for (int i=0; i < array.length; i++) {
                                    if (((OracleSIDTableRowObject)tempSTO).
                                            getOracleInstanceId().
                                            equals(((OracleSIDTableRowObject)array[i]).
                                            getOracleInstanceId() ) ) {
                                        
                                        parentSelected = true;
                                        break;
                                    }
                                }
                                
                            }

                        }
                        
                        for (int i=0; i < array.length; i++) { 		            
                            //make sure this sid is not already in the list
                            tempSTO = (SelectableTableObject) existingNodes.get(((OracleSIDTableRowObject)array[i] ).getOracleInstanceId() );
                                                        
                            if(tempSTO == null) {
                            try {   //InsertNode in there.

                                BROracleSIDNode treeNode = (BROracleSIDNode)createChildNode(array[i]);
                                treeNode.setSTO(array[i]);
                                array[i].setSelectable(!parentSelected);
                                treeNode.setSelectable(!parentSelected);                                

                                    array[i].setTreeNode(treeNode);
                                    // insert the new node into the tree
                                    if(firstChild != null) {
                                        // This will be the insert type.
                                        int action=1;

                                        if(doingFirst) {
                                            if(array[i].getDisplayName().compareTo( ((CommonTreeNode)firstChild).getText()) < 0 ) {
                                                action = 3;
                                            }                            
                                        }
                                        tree.insert(treeNode, (CommonTreeNode)firstChild, action);
                                    } else {
                                        tree.add(nodeToUpdate, treeNode);
                                    }
                                    
                                    //do this before adding node under other leafs. The order is important here
                                    treeNode.registerChildNodeLoader(argSupplier.getTreePanel(),
                                        argSupplier.getTree(), false);
                                    firstChild = treeNode;
                                }
                                //swallow
                               catch (Exception e){
                               //continue with loop 
                               }
			    } else {
                                SelectableTreeNode stn = tempSTO.getTreeNode();
                                array[i].setTreeNode(stn);
                                firstChild = stn;

                                BROracleSIDNode node = (BROracleSIDNode) stn;
                                node.setSTO( array[i]);

                                // keep the selection state of the existing entry
                                array[i].setSelectionState(tempSTO.getSelectionState());
                                array[i].setSelectable(tempSTO.isSelectable() || !parentSelected);
                                node.setSelectable(tempSTO.isSelectable() || !parentSelected);                                
    
                                // done updating remove leaf from list.
                                    existingNodes.remove(((OracleSIDTableRowObject)array[i]).getOracleInstanceId() );
                            }
                        }
                        
                        nodeToUpdate.updateNode();
                        argSupplier.getTreePanel().updateButtons();                                                
                        //Now clean all these soon to be orphaned leafs.
                        Enumeration e = nodeToUpdate.existingNodes.elements(); 
                        while(e.hasMoreElements()) {
                            tempSTO =  (SelectableTableObject)e.nextElement();
                            BROracleSIDNode node = (BROracleSIDNode) tempSTO.getTreeNode();                                                        
                            node.cleanup();       //try to clean out all the references.
                            tree.remove(node);                            
                        }
                        
                        nodeToUpdate.existingNodes = null;


		        if (srp.statusCode != 0) {
		            BaseTree treePanel = argSupplier.getTreePanel();
                            if (srp.statusCode == NBUConstants.EC_none_were_found) {
                                treePanel.showNoFilesDialog();
                            }
                            else {
                                treePanel.showErrorDlg(treePanel.getErrorMessage(srp));
                            }
                        }
                        
                        else {
                            loaded = true;
                            returnVal = true;
                        }
                    
                    }           
                }
		else {
		    // enablehilight and select the node if it was interrupted
		    registerChildNodeLoader(argSupplier.getTreePanel(),
					    argSupplier.getTree(), false);
		}
		// reset wait cursor and enable menus/etc whether successful or not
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

} // doUpdate
    
    /**
     * Returns the node selection state. If the STO array is empty,
     * the node is deselected; otherwise the cumulative state of the
     * child nodes is returned.
     *
     * @return The selection state of this node
     */
    
    public int getCumulativeState() {

        int state = SelectableTreeNode.DESELECTED;
        if (stoArray.length > 0) {
            state = super.getCumulativeState();
        }
        return state;
    }	

   
    public void showErrorMessage(String errorMsg, String title) {	
	if (errMsgDlg == null) { 
	    errMsgDlg = new AttentionDialog(argSupplier.getGuiFrame(),
                errorMsg, title);
	} else { 
	    // make sure text is correct
	    errMsgDlg.setText(errorMsg);
	    errMsgDlg.setTitle(title);

	} 
        AttentionDialog.resizeDialog(errMsgDlg);
	errMsgDlg.setVisible(true);
    }     


    
} // class BROracleRootNode

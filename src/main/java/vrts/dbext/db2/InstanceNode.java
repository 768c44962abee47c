/*
 * Represents one DB2 instance as a tree node whose children are the instance's databases.
 * Expanding it runs loadNode, which fetches the database list through the DB2 delegate via
 * loadData. Each returned line becomes a Database row in createNodeSTOArray, and the base class
 * then builds DatabaseNode children through createChildNode. doUpdate refreshes the same children
 * with a SwingWorker, keeping existing nodes and their selection states by display name, adding
 * new ones and removing vanished ones. Sibling instances limit each other's direct selectability
 * in setNodeImage, and a lazily built DB2Config is shared with descendants through getDB2Config.
 */
package vrts.dbext.db2;

import java.awt.Cursor;
import java.awt.Frame;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import vrts.common.utilities.CommonTreeNode;
import vrts.common.utilities.SelectableTableObject;
import vrts.common.utilities.SelectableTreeNode;
import vrts.common.utilities.SwingTree;
import vrts.common.utilities.SwingWorker;
import vrts.dbext.OracleLoginDlg;
import vrts.nbu.admin.icache.PortalControl;
import vrts.nbu.admin.icache.dbext.db2.adapter.DB2Delegate;
import vrts.nbu.admin.icache.dbext.db2.parser.Bpubsdb2CommandParser;
import vrts.nbu.client.JBP.BRTreeNode;
import vrts.nbu.client.JBP.BRTreeNodeArgSupplier;
import vrts.nbu.client.JBP.BaseTree;
import vrts.nbu.client.JBP.JBPConfig;
import vrts.nbu.client.JBP.JBPTableModel;
import vrts.nbu.client.JBP.RestoreTree;
import vrts.shared.NBUConstants;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.utilities.SecureString;

/**
 * Acts as the NodeArgSupplier for its DatabaseNode children, which receive this node in
 * createChildNode and reach the shared DB2Config through it.
 */
public class InstanceNode extends DB2Node implements
            NodeArgSupplier, DB2Constants {
    /**
     * Holds a user name to access the database
     */
    String username = null;

    /**
     * Holds the table model used to display its children in the right-hand table
     * of the backup tree view.
     */
    static JBPTableModel tableModel_ = new DatabaseTableModel();
	
    /**
     * Object to prompt user for login credentials.
     */
    private OracleLoginDlg loginDlg = null;
	
	/**
     * Holds the DB2Config object shared with the Databases.
     **/
	private DB2Config db2Config = null;
	
    /**
     * Indicates whether a SRP is currently being run for the node.  Used to
     * prohibit multiple SRP's from being run off the same node.
     */
    private boolean busy = false;
    
    /**
     * Both cursors are fetched once, so setWaitCursor only swaps the frame between these two
     * shared predefined instances.
     */
    private static final Cursor WAIT_CURSOR =
		Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
	private static final Cursor DEFAULT_CURSOR =
		Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
	
	/**
	 * Starts true; a sibling's setNodeImage sets it false while that sibling is selected, and
	 * createChildNode copies the current value into every new DatabaseNode.
	 */
	private boolean currentlySelectable_ = true;

   /**
     * Constructor that builds an InstanceNode object (a node that represents
     * a database instance).
     * 
     * @param   nodeName    is the name of the object that this node 
     *      represents.
     * @param   nodeType    is the type of the object that this node 
     *      represents.
     * @param   argSupplier is the object that provides this node access to
     *      NetBackup classes and services.
     */
    public InstanceNode(String nodeName, int nodeType, 
            BRTreeNodeArgSupplier argSupplier) {
		// The node-argument supplier passed up is null, because this class implements
		// NodeArgSupplier itself and hands itself to its children.
		super(nodeName, nodeType, argSupplier, null, URL_GF_DB2_INSTANCE_ICON);
	}
	
    /**
     * Returns the table model that this node uses to display children
     * in the tree view panel's table panel.
     * 
     * @return the table model that this node uses to display children
     */
    protected JBPTableModel getTableModel() {
		// The model is static, so every InstanceNode shows its databases through the same
		// DatabaseTableModel object.
		return tableModel_;
    }
    
    /**
     * Overrides the loadNode method in BRTreeNode to fetch the instance's
     * databases first; the node is only loaded and the user name recorded
     * when that succeeds.
     */
    public void loadNode() {
		// A call made while a fetch is still running returns without doing anything. Any exception
		// from the fetch is caught below, so the flag is always cleared afterwards.
		if (!busy) {
			busy = true;
	
			try {
				// The request object is the source of the user name, which is stored only when the
				// fetch succeeds.
				ServerRequest sr = argSupplier.getJBPConfig().getUIArgumentSupplier().getServerRequest();
				setWaitCursor(true);
				// loadData ignores both arguments; the database list is chosen by this node's path
				// alone.
				ServerRequestPacket srp = loadData("", "");
				setWaitCursor(false);
				// Status 0 is success: only then is the user name recorded and the base loadNode
				// run. Any other status shows the server's error, moves focus back to the previous
				// selection and registers the child loader again, so a later expansion retries the
				// fetch.
				if (srp.statusCode == 0) {
					username = sr.getUser();
					super.loadNode();
				} else {
					argSupplier.getTreePanel().showErrorDlg(argSupplier.getTreePanel().getErrorMessage(srp));
					argSupplier.getTreePanel().setFocusToPreviousSelection();
					registerChildNodeLoader(argSupplier.getTreePanel(), argSupplier.getTree(), false);
				}
			} catch (Exception e) {
				setWaitCursor(false);
				argSupplier.getTreePanel().showErrorDlg(argSupplier.getTreePanel().getErrorMessage(null));
				argSupplier.getTreePanel().setFocusToPreviousSelection();
				registerChildNodeLoader(argSupplier.getTreePanel(), argSupplier.getTree(), false);
			}
			
			busy = false;
		}
    }
    
    /**
     * Overrides the normal setNodeImage method to trickle down selectability
     * settings to nodes that aren't our closest relatives (like first cousins
     * and such).
     */
	public void setNodeImage(int selState) {
		// The base class updates this node's image and state first, and the loop below reads that
		// resulting selectionState.
		super.setNodeImage(selState);
		
		BRTreeNode parentNode = (BRTreeNode)getParent();
		
		// A node with no parent only updates its own image.
		if (parentNode != null) {
			// Every child of the parent is cast to InstanceNode, so the parent must hold only
			// instance nodes.
			InstanceNode instanceNode = null;
			
			/* Iterate over the children of the parent node.. */
			for(instanceNode = (InstanceNode)parentNode.getFirstChild();
			instanceNode != null;
			instanceNode = (InstanceNode)instanceNode.getNextSibling()) {
				
				/* Currently selected node is not affected by single selection */
				if(instanceNode != this) {
					// For example, once this instance is selected or partially selected, every
					// other instance and its descendants become not directly selectable; when it
					// returns to SELECTED_BY_NONE they become selectable again.
					instanceNode.setCurrentlySelectable(
					selectionState==SELECTED_BY_NONE);
					instanceNode.propagateSelectableDownwards(
					selectionState==SELECTED_BY_NONE);
				}
				
			}
		
			// The table images are refreshed only when the parent's children are the ones shown in
			// the table panel.
			if(parentNode.getInTable()) {
				argSupplier.getTable().updateImages();
			}
		}
	}
		
	/**
	 * Built on the first call and cached, so every descendant asking through NodeArgSupplier
	 * shares one DB2Config made from the UI argument supplier's subject and server name.
	 */
	public DB2Config getDB2Config() {
		if (db2Config == null) {
			db2Config = new DB2Config(
				argSupplier.getJBPConfig().getUIArgumentSupplier().getSubject(),
				argSupplier.getJBPConfig().getUIArgumentSupplier().getServerName(),
				argSupplier.getJBPConfig());
			// The restore-browsing flag is true only when the tree panel is a RestoreTree, and
			// false for any other panel.
			db2Config.setBrowsingForRestore(
				(argSupplier.getTreePanel() instanceof RestoreTree));
		}
	
		return db2Config;
	}
		
    /**
     * Returns the username.
     * @return String
     */
    public String getUsername() {
		// Null until loadNode has completed a successful fetch.
		return username;
    }
	
    /**
     * Returns the password.
     * @return SecureString
     */
    public SecureString getPassword() {
    	// The password is not kept on the node; each call reads it from the current server request
    	// and wraps a new char array copy in a new SecureString.
    	ServerRequest sr = argSupplier.getJBPConfig().getUIArgumentSupplier().getServerRequest();
    	
		return new SecureString(sr.getPassword().toCharArray());
    }
    
    /**
     * Required method for AddPolicy functionality.
     */
    public void getSelectedObjects(Vector vector) {
		// Adds nothing unless the instance is at least partly selected. For an instance named
		// inst1 at /opt/inst1 it adds DB_INSTANCE="inst1" and DB_HOME="/opt/inst1", then whatever
		// each selected or partly selected database node adds.
		if(selectionState != SelectableTreeNode.SELECTED_BY_NONE) {
	    	vector.addElement("DB_INSTANCE=\"" + getText() + "\"");
			// The row attached to this node must be an Instance; its location supplies the DB_HOME
			// value.
			Instance instance = (Instance) sto;
			vector.addElement("DB_HOME=\"" + instance.location + "\"");
	
			/* Find selected children and add their data to the vector.. */
			for(int i=0; i < stoArray.length; i++) {
				// Depends on stoArray having been filled by createNodeSTOArray; each chosen row's
				// tree node appends its own entries to the same vector.
				if(stoArray[i].getSelectionState()!=SELECTED_BY_NONE) {
					/* Get DatabaseNode instance for the current database */
					BRTreeNode node = (BRTreeNode) stoArray[i].getTreeNode();
					node.getSelectedObjects(vector);
				}
			}
		}
	}
    
    /**
     * Overrides the createChildNode method in BRTreeNode to create
     * a DatabaseNode.
     */
    protected SelectableTreeNode createChildNode(SelectableTableObject sto) {
		// Every DatabaseNode gets node type -1 and this instance as its NodeArgSupplier, and
		// inherits the instance's direct selectability, so a child loaded under a locked-out
		// instance is locked out too.
		DatabaseNode node = new DatabaseNode(sto.getDisplayName(), -1, 
			argSupplier, this);
		
		node.setCurrentlySelectable(currentlySelectable_);
	
		return node;
    }
    
    /**
     * Overrides the loadData method in BRTreeNode to fetch the list of
     * databases of this instance through the DB2 delegate.
     */
    protected ServerRequestPacket loadData(String serverName, Object object) {
    	// The delegate is looked up through PortalControl on each call; the request is keyed only
    	// by getPath(), and both parameters are ignored.
    	DB2Delegate db2Delegate = 
			(PortalControl.getServerPortal(argSupplier.getJBPConfig().getUIArgumentSupplier())).getDB2Delegate();

		return db2Delegate.fetchDatabasesSRP(getPath());
    }
    
    /**
     * Overrides the createNodeSTOArray method in BRTreeNode to use
     * Database objects and to parse the database list returned by 
     * the loadData method. 
     */
    protected int createNodeSTOArray(Object[] data) {
		// Returns the number of Database rows built, or 0 when data is null or any exception
		// occurs, such as a non-String element or a line the parser rejects; in those cases
		// stoArray keeps its previous rows.
		int retVal = 0;
	
		try {
			String[] strings = (String[]) data;
	
			if(strings != null) {
				Vector vector = new Vector(strings.length);
	
				for(int i = 0; i<strings.length; i++) {
					// Each server line is parsed into a transfer object, then wrapped in the
					// view-side Database used as a table row.
					Database database = 
						new Database(Bpubsdb2CommandParser.parseDatabase(strings[i]));
	
					if(database != null) {															
						// Rows are created not selectable, and a fully selected instance marks
						// every new row SELECTED_BY_ALL so freshly loaded databases match it.
						database.setSelectable(false);
					
						if(selectionState == SELECTED_BY_ALL) {
							database.setSelectionState(SELECTED_BY_ALL);
						}
					
						vector.add(database);
					}
				}
				
				vector.trimToSize();
				// stoArray is replaced with a new array of exactly the vector's size, for example
				// three lines give three rows; anyone holding the old array, such as doUpdate's
				// map of existing nodes, keeps the previous rows.
				stoArray = new SelectableTableObject[vector.size()];
				vector.copyInto(stoArray);
		
				if(stoArray != null) {
					retVal = stoArray.length;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	
		return retVal;
    }
    /**
     * Sets the cursor for the tree panel's frame to the 
     * WAIT_CURSOR or DEFAULT_CURSOR, depending on whether it was
     * passed true or false.
     * 
     * @param tf    true if the cursor should be set to WAIT_CURSOR; 
	 *		false if it should be set to DEFAULT_CURSOR.
     */
	private void setWaitCursor(boolean tf) {
		// Any exception, such as a null frame, is ignored, so a cursor change cannot interrupt the
		// load around it.
		try {
			Frame frame = argSupplier.getGuiFrame();

			if (tf) {
				frame.setCursor(WAIT_CURSOR);
			} else {
				frame.setCursor(DEFAULT_CURSOR);
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Does nothing.
	 */
	public void processSelection(DatabaseNode selectedNode) {
	
	}
	//end processSelection
	
    /**
     * A utility method that allows us to determine what the aggregate
     * selection state of children that may or may not have been loaded
     * into a tree is.
     *
     * @return      the selection state the node should have in order to 
     * represent the cumulative selection state of its child nodes.
     */
    public int getCumulativeState() {
		// Scans the loaded database rows and stops at the first point where both flags are false.
		// Example: ALL, ALL gives SELECTED_BY_ALL; NONE, NONE gives SELECTED_BY_NONE; ALL then
		// NONE clears both flags and gives PARTIALLY_SELECTED. With no rows the node's own state
		// is returned.
		int state = SELECTED_BY_NONE;
		
		if (stoArray.length > 0) {
			boolean allSelected = true;
			boolean noneSelected = true;
			DatabaseNode node;
			
			for (int i=0; i < stoArray.length; i++) {
				node = (DatabaseNode) ((Database) stoArray[i]).getTreeNode();
				
				int selectionState = stoArray[i].getSelectionState();
				
				if (selectionState == SELECTED_BY_ALL) {
					noneSelected = false;
				} else if (selectionState == SELECTED_BY_NONE) {
					allSelected = false;
				} else if (selectionState == PARTIALLY_SELECTED) {
					noneSelected = false;
					allSelected = false;
				}
				
				// Once both flags are false, later rows cannot change the PARTIALLY_SELECTED
				// result, so the loop ends early.
				if (allSelected || noneSelected) {
					continue;
				} else {
					break;
				}
			}
			
			if (allSelected == true) {
				state = SELECTED_BY_ALL;
			} else if (noneSelected == true) {
				state = SELECTED_BY_NONE;
			} else {
				state = PARTIALLY_SELECTED;
			}
		} else {
			state = getSelectionState();
		}
		
		return state;
    }

	/**
	 * Shared between doUpdate and its UpdateWorker: maps display name to the previous row, loses
	 * every name still present in the new list, and is set back to null when the worker finishes.
	 */
	Hashtable existingNodes;
	/**
	 * Set to true by the worker only after a successful refresh.
	 */
	boolean returnVal;
	 /** 
     * Speedy update.  Uses SwingWorker and an updated concept of Loading.
     */    
    public boolean doUpdate() {
		// The old rows are captured before the worker starts, because createNodeSTOArray will
		// replace stoArray with new rows.
		existingNodes = new Hashtable();
		returnVal = false;
		
	    	/* Build a hashtable with the old children */
    	    	int i = 0;
    	    	// If stoArray is null the exception is ignored, the map stays empty and every
    	    	// returned database is treated as new.
    	    	try {
    	    		for (i = 0; i < stoArray.length; i++) {
    	    			existingNodes.put(stoArray[i].getDisplayName(), stoArray[i]);
    	    		}
    	    	} catch (Exception nope) {
    	    	}
    	    	  		    	
        /**
         * Inner class that inserts new children into the tree on a successful
	 * update.
         */
    	class UpdateWorker extends SwingWorker {
			/**
			 * Assigned by doUpdate after construction and before start; construct calls loadData
			 * on it.
			 */
			InstanceNode nodeToUpdate;
			boolean loadInterrupted = false;
    		JBPConfig jbpConfig_;
			String m_directory;
			Object [] data;
			ServerRequestPacket srp;
			boolean successful = false;
    	    
    		public UpdateWorker(JBPConfig jbpConfig, String directory) {
    			jbpConfig_ = jbpConfig;
    			m_directory = directory;
    		}
    		/**
	 * Method that calls loadData to fetch the node's data.
	 */
    		public Object construct() {	
    			// The server call is made in construct, and the tree is changed only in finished;
    			// loadData ignores its arguments, so nulls are passed.
    			srp = nodeToUpdate.loadData(null, null);					
    			return srp;
    		}
    	
	/**
	 * Method that creates any new child nodes.
	 */
    		public void finished() {
    			if (!loadInterrupted) {
    				if (srp != null) {
    					SelectableTableObject[] array;
    					SelectableTreeNode treeNode;
    					SelectableTreeNode firstChild;
    					DatabaseNode node;
    			
    					if (srp.statusCode != 0) {
    						// Hard error from server, fail gracefully..
    						BaseTree tree = argSupplier.getTreePanel();
    						// Status 227 shows the no-files dialog, any other nonzero status shows
    						// the server's error message, and the existing children are left
    						// untouched.
    						if (srp.statusCode == NBUConstants.EC_none_were_found) {
								tree.showNoFilesDialog();
    						} else {
	    						tree.showErrorDlg(tree.getErrorMessage(srp));    							
    						}
    					} else {
    						successful = true;
	    					// All was well.. let's do the update.
							nodeToUpdate.createNodeSTOArray(srp.dataFromServer);
		    				array = nodeToUpdate.getNodeSTOArray();
		    				// firstChild is the insertion reference: it starts as the current
		    				// first child and then moves to each node added or kept, so nodes
		    				// follow the order of the returned list.
		    				firstChild = nodeToUpdate.getFirstChild();
			    			boolean firstTime = true;
		    				
			    			/* Get a reference to the tree */
							SwingTree tree = argSupplier.getTree();
			    			for (int i = 0; i < array.length; i++) {
			    				/* Check for an existing node */
			    				SelectableTableObject tempSTO = (SelectableTableObject) existingNodes.get(array[i].getDisplayName());
			    				if (tempSTO == null) {
			    					// New child node..
			    					try {
			    						node = (DatabaseNode) createChildNode(array[i]);
			    						node.setSTO(array[i]);
			    						array[i].setTreeNode(node);
			    						if (firstChild != null) {
											/* 1 inserts after the reference node, 3 before it */
											int insertWhere = 1;
			    							// Example: with reference node SALES, a new database
			    							// HR sorts lower, so it goes before SALES; the
			    							// comparison is case-sensitive.
			    							if (firstTime && array[i].getDisplayName().compareTo(((CommonTreeNode)firstChild).getText()) < 0) { 
			    								insertWhere = 3;
			    							}
			    							tree.insert(node, (CommonTreeNode) firstChild, insertWhere);
			    						} else {
			    							tree.add(nodeToUpdate, node);
			    						}
			    						// The child loader is registered on each new node so that
			    						// expanding it can load its own contents.
			    						node.registerChildNodeLoader(argSupplier.getTreePanel(), 
											argSupplier.getTree(),
			    							false);
			    						firstChild = node;
			    					} catch (Exception nope) {}
			    				} else {
			    					// Old child node..
			    					treeNode = tempSTO.getTreeNode();
			    					// A kept node is pointed at the fresh row, and the row takes
			    					// over the old selection state, so the user's choices survive
			    					// the refresh.
			    					array[i].setTreeNode(treeNode);
			    					firstChild = treeNode;
			    					/* Update the existing node */
			    					node = (DatabaseNode) treeNode;
			    					node.setSTO(array[i]);
			    					array[i].setSelectionState(tempSTO.getSelectionState());
			    					
			    					/* Remove the node so we don't have a leftover list */
			    					existingNodes.remove(array[i].getDisplayName());	
			    				}
			    		}
		    			/* Update the node */
		    			nodeToUpdate.updateNode();
		    		
		    			argSupplier.getTreePanel().updateButtons();
		    
		    			/* Remove any old children that didn't get used */
		    			Enumeration nodesLeft = existingNodes.elements();
		    			// Example: old children A and B with a new list of A and C keep A, add C,
		    			// and leave only B here to be cleaned up and removed.
		    			while (nodesLeft.hasMoreElements()) {
		    				SelectableTableObject tempSTO = (SelectableTableObject) nodesLeft.nextElement();
							node = (DatabaseNode) tempSTO.getTreeNode();
			    			/* Now let's really destroy it */
			    			node.cleanup();
		    				
			    			tree.remove(node);
			    		}		
				
			    		/* Set the flag that sets this aside from a purely generic node */
			    		loaded = true;
			    		
			    		returnVal = true;
    				}
    			}		
    		} else {
    			// Reregister this first so the next expansion will get new data
    			registerChildNodeLoader(argSupplier.getTreePanel(), argSupplier.getTree(), 
    			false);
    		}
    			
    		// These steps run on every outcome, undoing the wait cursor and disabled actions set
    		// before the worker started.
    		existingNodes = null;                          
    		argSupplier.getPanel().setWaitCursor(false);	
    		argSupplier.getPanel().enableActions(true);		
    	}
    }
    
    UpdateWorker worker = 
    	new UpdateWorker(argSupplier.getJBPConfig(), this.getPath());
    // Must be set before start, because construct reads it.
    worker.nodeToUpdate = this;       
    
    // Actions stay disabled and the wait cursor shown until finished restores both.
    argSupplier.getPanel().setWaitCursor(true);
    argSupplier.getPanel().enableActions(false);
    worker.start();
    return returnVal;
    }
    
	/**
     * Ignores the request; the InstanceNode is never selectable through
	 * this flag.
     */
	public void setSelectable(boolean tf) {
		/* Do nothing */
	}
	
    /**
     * Returns a flag as to whether or not the user is allowed to select the 
	 * InstanceNode.
     */
	public boolean isSelectable() {
		// Always false, and setSelectable ignores its argument, so direct selection of the
		// instance is governed only by currentlySelectable_.
		return false;
	}
	
    /**
     * Returns a flag as to whether or not the user is allowed to select the 
	 * InstanceNode directly.  They can still indirectly select it by selecting
	 * descendants (Nodes/Databases/Tablespaces/etc)
     */
	public boolean isCurrentlySelectable() {
		return currentlySelectable_;
	}
	
    /**
     * Set flag that determines whether the user is allowed to select the node
	 * directly.  They can still indirectly select it by selecting
	 * descendants (Nodes/Databases/Tablespaces/etc)
     */
	public void setCurrentlySelectable(boolean tf) {
		currentlySelectable_ = tf;
	}
}

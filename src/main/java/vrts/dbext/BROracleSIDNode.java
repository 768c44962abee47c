/*
 * Represents one Oracle SID in the backup/restore browse tree. It logs in to the database, fetches
 * the SID's child objects from the server, turns them into table row objects and child tree nodes,
 * and keeps selection and selectability consistent among those children. loadNode secures
 * credentials first, using the session credentials and then a login dialog loop, and only then
 * lets the base class load children through loadData and createNodeSTOArray. Selection changes
 * flow through processSelection, propagateSelectionsDownward and updateNode, which share stoArray
 * and SIDNodeGroup_ to decide which child groups may be combined. doUpdate re-fetches the children
 * on a SwingWorker and merges them into the existing tree nodes by display name.
 */
package vrts.dbext;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.CommonTreeNode;
import vrts.common.utilities.SelectableTableObject;
import vrts.common.utilities.SelectableTreeNode;
import vrts.common.utilities.SwingTree;
import vrts.common.utilities.SwingWorker;
import vrts.common.utilities.framework.UIArgumentSupplier;
import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.nbu.admin.icache.dbext.oracle.parser.BpdbsboraCommandParser;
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
 * Every SID node returns the same static table model. The instance fields hold this SID's login
 * credentials and its selection bookkeeping.
 */
public class BROracleSIDNode
	extends BROracleNode implements OracleNodeArgSupplier, OracleConstants {
	
	/**
	 * Credentials that worked for this node. They are null until a login succeeds, and loadNode
	 * treats a null username or password as "not logged in", so failed attempts reset them to
	 * null.
	 */
	String username = null;
	SecureString password = null;
	String service = null;
	/**
	 * Created once in the static initializer and returned by getTableModel for every SID node.
	 */
	static JBPTableModel tableModel_;
    /**
     * Created on the first dialog login and reused, so a retry shows the same dialog with its
     * fields cleared.
     */
    private OracleLoginDlg loginDlg = null;
    /**
     * Built lazily by getOracleConfig; read it through that method so it is never null.
     */
    private OracleConfig oracleConfig = null;
    /**
     * Prevents loadNode from running again while a load or the modal login dialog is in progress.
     */
    private boolean busy = false;
    /**
     * Child group that currently constrains selection. It is 0 when nothing is selected, 3 after a
     * selection on the SID itself, and otherwise set by processSelection; updateNode disables
     * every child while it is 5.
     */
    private int SIDNodeGroup_ = 0;
    /**
     * Maps display name to the existing row object. doUpdate fills it and its worker drains it, so
     * the entries left after the merge are children the server no longer returns.
     */
    Hashtable existingNodes;
    /**
     * Set true by the update worker only after a successful merge.
     */
    boolean returnVal;

	
	static {
		tableModel_ = new OracleSIDTableModel();
	}

	public BROracleSIDNode(String nodeName, int nodeType,
				BRTreeNodeArgSupplier argSupplier) {
		//super(nodeName, nodeType, argSupplier, path, images)
		super(nodeName, nodeType, argSupplier, null,
					URL_GF_ORACLE_DATABASE_ICON);
	}//BROracleSIDNode(...)

       protected JBPTableModel getTableModel() {
         return tableModel_;
       }//getTableModel()

    /**
     * Makes sure the node has working database credentials before loading children. It first tries
     * the session credentials, and only if that fetch fails does it show the login dialog,
     * repeating until a fetch succeeds or the user cancels. On success it delegates to the base
     * loadNode(true); on cancel it re-arms the lazy child loader and moves the tree selection back
     * to the parent.
     */
    public void loadNode() {
       // A call that arrives while busy is dropped, not queued.
       if (busy) return;

       busy = true;

       try { //We would rather that operations fail than the program crash
         boolean doLoad = true;
         boolean keepTrying = true;

	    // We have to log in prior to loading the data
         if ( username == null || password == null ) {//Not logged in yet

            // We don't want the dlg if we can get logged in
            doLoad = false;

            // The session user and password go into OracleConfig before the first fetch, because
            // loadData takes its credentials from there rather than from this node's fields.
            ServerRequest sr = argSupplier.getJBPConfig().getUIArgumentSupplier().getServerRequest();
            getOracleConfig().setUsernamePassword( sr.getUser(), new SecureString( sr.getPassword().toCharArray() ) );

            // first try to login with the credentials we already have
            argSupplier.getPanel().setWaitCursor(true);
            // loadData ignores both arguments; only the status code matters here, telling whether
            // the current credentials work.
            ServerRequestPacket srp = loadData("", "");
            argSupplier.getPanel().setWaitCursor(false);

            // if the credentials are valid, load the data right away
            if ( srp.statusCode == 0 ) {
               // The fields are stored only after success, so if the session credentials fail,
               // username stays null and the dialog opens without a prefilled user.
               username = sr.getUser();
               password = new SecureString ( sr.getPassword().toCharArray() );
	            doLoad = true;
               keepTrying = false;
            }

            // Loops until a login fetch succeeds or the dialog is closed without approval; each
            // failure shows the server's error text and then clears the dialog.
            while ( keepTrying ) {
               // We need to create a login dlg
		        if ( loginDlg == null ) {
                  // username is not yet known, so we pass in 'null' for the user name param.
			        loginDlg = new OracleLoginDlg( argSupplier.getGuiFrame(), username );
		        }//if

                loginDlg.setVisible(true);

                if ( loginDlg.result == 0 ) { // user approved the login
                   username = loginDlg.getUserName();
                   password = loginDlg.getPassword();
                   service = loginDlg.getServiceName();
                   // inform the oracleConfig object what our creds are, so the it can use them at server request time
                   getOracleConfig().setUsernamePassword( username, password, service );

                   argSupplier.getPanel().setWaitCursor(true);
                   srp = loadData("", "");
                   argSupplier.getPanel().setWaitCursor(false);

		             if (srp.statusCode == 0) {
                      doLoad = true;
                      keepTrying = false;
                      continue;
		             } else {
                      AttentionDialog.showMessageDialog(	argSupplier.getGuiFrame(),
                                             srp.errorMessage,
                                             ORACLE_CONNECTION_TITLE, // resource string
                                             0);
	            	  // Clearing these restores the not-logged-in state; OracleConfig keeps the
	            	  // failed values until the next attempt overwrites them.
	            	  username = null;
                      password = null;
                      service = null;
                      loginDlg.setUserName("");
                      loginDlg.clearPassword();
                      loginDlg.setServiceName("");
			          continue;
                   }//else
	            } else {
                   // Bailing!
                   keepTrying = false;

                   // We need to re-register the childNodeLoader because
                   // this node wasn't loaded
                   registerChildNodeLoader( argSupplier.getTreePanel(),
            	                            argSupplier.getTree(), false);
               }//else
            }//while
         }//if
 
         // doLoad stays true when credentials were already known on entry, and otherwise becomes
         // true only after a fetch returned status 0.
         if ( doLoad ) {
            super.loadNode(true);
         } else {
            // After a cancelled login, focus moves from this unloaded node to its parent.
            argSupplier.getTree().selectNode( getParent() );
         }//if
 
	  } catch (Exception ex) {
         //If we can't login for some reason, we fail quietly b/c the user
         //will know by officially having to log into browse the F/S
         ex.printStackTrace();
         // Any exception leaves the node unloaded. The cursor is reset and the loader
         // re-registered so a later expand can retry.
         argSupplier.getPanel().setWaitCursor(false);
         registerChildNodeLoader( argSupplier.getTreePanel(),
                                  argSupplier.getTree(), false);
       }//try-catch

       // Placed after the try/catch so the guard is released after both normal and handled failed
       // loads.
       busy = false;
 
    }//loadNode()

	/**
	 * The SID is selectable only when at least one child row is selectable, and its own row object
	 * takes the same flag.
	 */
	protected void performPostProcessing() {
      boolean sidSelectable = isSIDNodeSelectable();
		setSelectable(sidSelectable);

		sto.setSelectable(sidSelectable);
       }//performPostProcessing()

	/**
	 * Pushes this node's selection to every child row, except while the SID is partially selected
	 * (state 1). Children in groups 1 and 3 take the SID's state and stay selectable; all other
	 * children are cleared and made unselectable.
	 */
	public void propagateSelectionsDownward() {
    	if ( stoArray != null ) {
            for ( int i = 0; i < stoArray.length; i++ ) {
				BROracleSIDChildNode node = (BROracleSIDChildNode)stoArray[i].getTreeNode();
                int group = node.getNodeGroup();
                boolean isWholeGroup = false;
                // Example: a full SID selection (state 2) gives a group-3 child state 2, and a
                // group-2 child state 0 with selection disabled.
                if ( group == 1 || group == 3 )
                    isWholeGroup = true;
				if ( node != null ) {
                    if ( selectionState != 1 ) { // not partially selected
                       int tmpSelectionState = 0;
                       if ( isWholeGroup )
						      tmpSelectionState = selectionState;

	                   stoArray[i].setSelectionState( tmpSelectionState );
                       stoArray[i].setSelectable(isWholeGroup);
	  				   node.setSelectable(isWholeGroup);
	                   node.setNodeImage(tmpSelectionState, false);
	                   node.propagateSelectionsDownward();
                       // Descendants stay selectable under whole-group children, and under all
                       // children once the SID is cleared.
                       node.propagateSelectableDownwards( isWholeGroup || selectionState == 0 );
                       node.setSTOSelectable(isWholeGroup);
	                 }//if
                }//if
            }//for
		}//if
		// The table is refreshed only when the change came from the tree and this node's children
		// are shown in the table.
		if ( inTable && m_selectedFromTree) {
		      argSupplier.getTable().updateImages();
        }//if

       // Clearing the SID resets the group to 0; any selection on the SID itself records group 3.
       if (selectionState == 0)
          SIDNodeGroup_ = 0;
       else
       //NEED -- this can be improved. What if the user doesn't want to look
       //into the logs. Then this node has the option of getting archiving enabled
       //  databases, tablespaces, or data files
           SIDNodeGroup_ = 3;
     }//propagateSelectionsDownward()

	/**
	 * After redrawing this node, each sibling SID under the same parent is made selectable only
	 * while this node is unselected, so selecting one SID disables the others. The next sibling is
	 * read before the current one is changed.
	 */
	public void setNodeImage(int selState) {
		super.setNodeImage(selState);
		BRTreeNode parentNode = (BRTreeNode)getParent();
		if ( parentNode != null ) {
			for ( BROracleSIDNode sidNode = (BROracleSIDNode)parentNode.getFirstChild(), nextSib = null;
					sidNode != null;
					sidNode = nextSib ) {
				nextSib = (BROracleSIDNode)sidNode.getNextSibling();

				if ( sidNode != this ) {
					sidNode.propagateSelectableDownwards( selectionState == 0 );
					sidNode.sto.setSelectable( selectionState == 0 );
				}// if
			}//for

			// Images are refreshed only when the parent's children are displayed in the table.
			if ( parentNode.getInTable() ) {
	            argSupplier.getTable().updateImages();
			}//if
		}//if
	}//setNodeImage(...)

	//OracleNodeArgSupplier methods ---
    public OracleConfig getOracleConfig() {
        // Built on first use with empty credentials plus the UI's subject and server name;
        // loadNode supplies real credentials later. The restore-tree flag is fixed at creation and
        // later makes createNodeSTOArray hide log rows.
        if (oracleConfig == null) {
            UIArgumentSupplier uiArgSup = argSupplier.getJBPConfig().getUIArgumentSupplier();
            oracleConfig = new OracleConfig(uiArgSup.getSubject(), uiArgSup.getServerName(),
                                            argSupplier.getJBPConfig(), "",
                                            new SecureString( new char[0] ));
            oracleConfig.setBrowsingForRestore(argSupplier.getTreePanel() instanceof RestoreTree);
        }//if
        return oracleConfig;
    }//getOracleConfig()
	//---

	public String getUsername() {
		return username;
	}//getUsername()

	public SecureString getPassword() {
		return password;
	}//getPassword()

	//BRTreeNodeArgSupplier methods ---
	public void getSelectedObjects(Vector selObjs) {
		// Adds name="value" strings only when something under this SID is selected. A full
		// selection (state 2) adds a single database object type and collects nothing from
		// children; a partial one asks each selected child to add its own entries.
		if (selectionState != 0) {
              getOracleConfig().setUseRangeOfLogs(false); //default
			selObjs.addElement("oracle_sid=\"" + getText() + "\"");
			OracleSIDTableRowObject oracleSID = (OracleSIDTableRowObject)sto;
			selObjs.addElement("oracle_home=\"" + oracleSID.home + "\"");
			selObjs.addElement("oracle_version=\"" + oracleSID.version + "\"");
              // The selected SID's init parameter file is stored in the shared OracleConfig
              // instead of being added as an entry.
              getOracleConfig().setORAInitFile(oracleSID.dbInitParamFile);
			// Example: SID PROD fully selected yields oracle_sid="PROD", its oracle_home and
			// oracle_version, then obj_type="database".
			if (selectionState == 2) {
				selObjs.addElement("obj_type=\"database\"");
			} else if (stoArray != null) {
				for (int i = 0; i < stoArray.length; i++) {
					if (stoArray[i].getSelectionState() != 0) {
						BRTreeNode node = (BRTreeNode)stoArray[i].getTreeNode();
						node.getSelectedObjects(selObjs);
					}//if
				}//for
			}//else
		}//if
	}//getSelectedObjects(...)
	//---


	protected SelectableTreeNode createChildNode(SelectableTableObject sto) {
		// Picks the child node class from the row's objectType. Each child gets this SID node as a
		// constructor argument, and the row's selectable flag is copied to the node.
		String name = sto.getDisplayName();
		BROracleNode node = null;
		
		OracleSIDDataTableRowObject sidData = (OracleSIDDataTableRowObject)sto;

          if ( sidData.objectType == 10110004L ) {
			node = new BROracleTablespacesNode(name,
						-1, argSupplier, this);
          } else if ( sidData.objectType == 10110003L ) {
			node = new BROracleDatafilesNode(name,
						-1, argSupplier, this);
          } else if ( sidData.objectType == 10110005L ) {
			node = new BROracleLogsNode(name,
						-1, argSupplier, this);
		} else if (sidData.objectType == 10110006L) {
			node = new BROracleUsersNode(name,
						-1, argSupplier, this);
          } else if ( sidData.objectType == 10110015L ) {
			node = new BROracleDatabasesNode(name,
						-1, argSupplier, this);
		}//else if

		node.setSelectable( sto.isSelectable() );
		return node;
	}//createChildNode(...)


	/**
	 * Both parameters are ignored; the fetch uses this node's tree path and whatever credentials
	 * OracleConfig currently holds.
	 */
	protected ServerRequestPacket loadData(String serverName, Object object) {
             return getOracleConfig().fetchSIDDataSRP( getPath() ); 
	}//loadData(...)



	/**
	 * Parses each server line into a row object and stores the kept rows in stoArray. Returns the
	 * row count, or 0 when data is null or any step throws; in that case stoArray is left as it
	 * was.
	 */
	protected int createNodeSTOArray(Object[] data) {
		int retVal = 0;
		
		try {
            String[] strings = (String[])data;
            if (strings != null) {
			  Vector vector = new Vector(strings.length);
                // Sorts the raw strings in place, which fixes the order of rows and therefore of
                // child nodes.
                Arrays.sort(strings);
                for (int i = 0; i < strings.length; i++) {
                   OracleSIDDataTableRowObject sidData = new OracleSIDDataTableRowObject(BpdbsboraCommandParser.parseSIDData(strings[i]));

	              // logs are not shown when browsing for restore
	              if ( sidData != null  &&
                        ( !(getOracleConfig().getBrowsingForRestore()) ||
                          (sidData.objectType != 10110005L) )) {

                      // With the SID fully selected, only datafile and log rows remain selectable;
                      // otherwise every row except users rows is. In both cases a row is
                      // selectable only if this SID itself is.
                      if ( selectionState == 2 ) {
                         sidData.setSelectable(isSelectable() &&
                                        (sidData.objectType == 10110003L ||
                                         sidData.objectType == 10110005L));
                      } else {
                         sidData.setSelectable(isSelectable() &&
                                        	sidData.objectType != 10110006L);
                      }//else


                     // A full SID selection is copied to every kept row except users rows.
                     if ( selectionState == 2 &&
                          (sidData.objectType != 10110006L) ) {
					 sidData.setSelectionState(2);
                  }//if

				        vector.add(sidData);
	              }//if
			}//for
			// The kept rows are copied into a new array of exactly their count, replacing the
			// previous stoArray.
			vector.trimToSize();
			stoArray = new SelectableTableObject[vector.size()];
			vector.copyInto(stoArray);
			if (stoArray != null) {
				retVal = stoArray.length;
              	}//if
            }//if
        } catch (Exception e) {
            e.printStackTrace();
        }

		return retVal;
	}//createNodeSTOArray(...)

    /**
     * Called when a child's selection changes. It records which groups have any selected or
     * partial row, including the node just changed, then sets selectability on every other tree
     * child, and finally updates SIDNodeGroup_.
     */
    public void processSelection(BROracleSIDChildNode selectedNode) {
       int selectedGroup = selectedNode.getNodeGroup();

       BROracleSIDChildNode currentNode = (BROracleSIDChildNode)getFirstChild();
       boolean archivedLogsSelected = false;
       boolean databasesSelected = false;
       boolean datafilesSelected = false;
       boolean tablespacesSelected = false;
       for (int i = 0; i < stoArray.length; i++ ) {
          BROracleSIDChildNode node = (BROracleSIDChildNode)stoArray[i].getTreeNode();
          int selectionState = stoArray[i].getSelectionState();
          int nodeGroup = node.getNodeGroup();
          if ( selectionState != 0 ) {
    			 if ( nodeGroup == 1 )
                 archivedLogsSelected = true;
			  else if ( nodeGroup == 2 )
		          databasesSelected = true;
			  else if ( nodeGroup == 3 )
		          datafilesSelected = true;
			  else if ( nodeGroup == 4 )
		          tablespacesSelected = true;
          }//if
       }//for

	  	while ( currentNode != null ) {
          OracleSIDChild child = (OracleSIDChild)currentNode;
          if ( currentNode != selectedNode ) {
       	     boolean shouldBeSelectable = true;

             // The first matching rule wins. A selected group-5 node disables every other child,
             // and a selected group-1 node disables group 5. With group 1 as the trigger, each of
             // groups 2, 3 and 4 is disabled while either of the other two has a selection, and
             // group 5 while any of them does. A selected group 2, 3 or 4 node disables every
             // child outside group 1.
             if ( (selectedNode.getNodeGroup() == 5) &&
                   (selectedNode.getSelectionState() != 0) ) {

                shouldBeSelectable = false;
             } else if ( (selectedNode.getNodeGroup() == 1) &&
                         (child.getNodeGroup() == 5) &&
                         (selectedNode.getSelectionState() != 0) ) {

                shouldBeSelectable = false;
             } else if ( (selectedNode.getNodeGroup() == 1) &&
    		               (child.getNodeGroup() == 2) &&
                         (datafilesSelected || tablespacesSelected) ) {

  				 shouldBeSelectable = false;
             } else if ( (selectedNode.getNodeGroup() == 1) &&
  		                 (child.getNodeGroup() == 3) &&
                         (databasesSelected || tablespacesSelected) ) {  
 				 shouldBeSelectable = false;
             } else if ( (selectedNode.getNodeGroup() == 1) &&
                         (child.getNodeGroup() == 4) &&
  			             (databasesSelected || datafilesSelected) ) {

				 shouldBeSelectable = false;
             } else if ( (selectedNode.getNodeGroup() == 1) &&
                         (child.getNodeGroup() == 5) &&
                         (databasesSelected || datafilesSelected || tablespacesSelected) ) {
                 shouldBeSelectable = false;
             } else if ( selectedNode.getNodeGroup() == 2 &&
                         child.getNodeGroup() != 1 &&
                         selectedNode.getSelectionState() != 0 ) {

                 shouldBeSelectable = false;
             } else if ( selectedNode.getNodeGroup() == 3 &&
                         child.getNodeGroup() != 1 &&
                         selectedNode.getSelectionState() != 0 ) {

                 shouldBeSelectable = false;
             } else if ( selectedNode.getNodeGroup() == 4 && 
                         child.getNodeGroup() != 1 &&
                         selectedNode.getSelectionState() != 0 ) {

                 shouldBeSelectable = false;
             }//else
    	     // Children that match no rule become selectable again, so clearing a selection
    	     // re-enables what it had disabled.
    	     currentNode.propagateSelectableDownwards(shouldBeSelectable);
           currentNode.setSTOSelectable(shouldBeSelectable);
        }//if

	     currentNode = (BROracleSIDChildNode)currentNode.getNextSibling();
       }//while

       // After a clear, the group falls back to 1 if a group-1 row is still selected. If the
       // cleared node was itself group 1, it becomes the first selected of groups 2, 3 and 4;
       // otherwise it is 0. After a select, it is the selected node's group. Example: clearing a
       // group-1 node while a group-3 row is selected gives 3.
       if (selectedNode.getSelectionState() == 0) {
          SIDNodeGroup_ = 0;
          if ( archivedLogsSelected ) {
             SIDNodeGroup_ = 1;
          } else if (selectedNode.getNodeGroup() == 1) {
             if ( databasesSelected )
                SIDNodeGroup_ = 2;
           else if ( datafilesSelected )
               SIDNodeGroup_ = 3;
             else if ( tablespacesSelected )
                 SIDNodeGroup_ = 4;
          }//else if
       } else {
          SIDNodeGroup_ = selectedGroup;
       }//else

       if ( getInTable() )
          argSupplier.getTable().updateImages();
    }//processSelection(...)

    public int getSIDNodeGroup() {
       return SIDNodeGroup_;
     }//getSIDNodeGroup()

    /**
     * Returns 0, 1 or 2 for none, partial or full, based on the child rows. Full needs a fully
     * selected group-1 row, or restore browsing, together with a fully selected row in group 2, 3
     * or 4; any other selected or partial row gives partial. With no rows, it uses the node's own
     * state.
     */
    public int  getCumulativeState() {
       int state = 0;

       if (stoArray.length > 0) {
          boolean allSelected = false;
          boolean noneSelected = true;
            boolean allArchivedLogsSelected = false;
            boolean allDatabasesSelected = false;
            boolean allDatafilesSelected = false;
            boolean allTablespacesSelected = false;
          for (int i = 0; i < stoArray.length; i++ ) {
             BROracleSIDChildNode node = (BROracleSIDChildNode)((OracleSIDDataTableRowObject)stoArray[i]).getTreeNode();
             int selectionState = stoArray[i].getSelectionState();
             int group = node.getNodeGroup();
             if ( selectionState == 2 ) {
                noneSelected = false;
    			  
               if ( group == 1 )
                  allArchivedLogsSelected = true;
			     else if ( group == 2 )
		            allDatabasesSelected = true;
			     else if ( group == 3 )
		            allDatafilesSelected = true;
			     else if ( group == 4 )
		            allTablespacesSelected = true;

             } else if ( selectionState == 1 ) {
                noneSelected = false;
             }//else if
            // Checked inside the loop so it stops at the first row that completes a full
            // combination. Example: restore browsing with one fully selected group-3 row returns
            // 2, while the same row when browsing for backup returns 1.
            if ( (allArchivedLogsSelected ||
                 getOracleConfig().getBrowsingForRestore()) &&
                 (allDatabasesSelected ||
                 allDatafilesSelected ||
                 allTablespacesSelected) ) {
               allSelected = true;
				   break;
          }//if
        }//for

        if (allSelected) {
          state = 2;
        } else if (noneSelected) {
           state = 0;
        } else {
           state = 1;
        }//else
     } else {
        state = getSelectionState();
     }//else

     return state;
    }//getCumulativeState()

    //NEED --- this functionality can be moved to the SID node, not the children
    private boolean isSIDNodeSelectable() {
       // Becomes true at the first selectable row; stays false when there are no rows.
       boolean selectable = false;

       if (stoArray != null) {
          for ( int i = 0; i < stoArray.length; i++) {
             if ( (stoArray[i]).isSelectable() ) {
                 selectable = true;
                 break;
             }//if
          }//for
		 }//if

       return selectable;
    }//isSIDNodeSelectable()

    /**
     * Re-fetches the children in the background and merges them into the tree by display name.
     * Known names keep their tree node and selection state, new names get new child nodes, and
     * names no longer returned have their nodes cleaned up and removed. The wait cursor and
     * disabled actions set before start are restored in finished.
     */
    public boolean doUpdate() {
      //Create a hashmap filled with existing child data
          existingNodes = new Hashtable();
          returnVal = false;

          // If indexing throws, for example because stoArray is null on a node that was never
          // loaded, the map stays empty and every fetched row becomes a new node.
          try {
              for (int i = 0; i < stoArray.length; i++) {
                  existingNodes.put(stoArray[i].getDisplayName(),
                                    stoArray[i]);
			}//for
		} catch (Exception e) {
		}//try-catch

		class UpdateWorker
        	extends SwingWorker {
            BROracleSIDNode nodeToUpdate;
            boolean loadInterrupted = false;
            JBPConfig jbpConfig_;
            String m_directory;
            Object[] data;
            ServerRequestPacket srp;
            boolean successful = false;

            public UpdateWorker(JBPConfig jbpConfig, String directory) {
                jbpConfig_ = jbpConfig;
            m_directory = directory;
        }//UpdateWorker(..)

        public Object construct() {
             // Both arguments are ignored by loadData; the fetch uses the node path and the
             // current OracleConfig credentials.
             srp = nodeToUpdate.loadData(null, null);
             return srp;
		}

        public void finished() {
         if (!loadInterrupted) {
           if (srp != null) {
            if (srp.statusCode != 0) {
                BaseTree tree = argSupplier.getTreePanel();
                 // A "none found" status gets its own dialog; any other non-zero status shows the
                 // tree's error message for the packet.
                 if (srp.statusCode == NBUConstants.EC_none_were_found) {
                   tree.showNoFilesDialog();
			   } else {
                 tree.showErrorDlg(tree.getErrorMessage(srp));
			  }//else
		  } else {
	successful = true;
	// Replaces stoArray with the fresh rows; each is then matched against existingNodes by display
	// name.
	nodeToUpdate.createNodeSTOArray(srp.dataFromServer);

			SelectableTableObject[] array = nodeToUpdate.getNodeSTOArray();
			SelectableTreeNode firstChild = nodeToUpdate.getFirstChild();
			boolean firstTime = true;
			SwingTree tree = argSupplier.getTree();

			for (int i = 0; i < array.length; i++) {
				  SelectableTableObject tempSTO = (SelectableTableObject)
					existingNodes.get(array[i].getDisplayName());

				  if (tempSTO == null) {
					try {
						BROracleSIDChildNode treeNode = (BROracleSIDChildNode)createChildNode(array[i]);
						treeNode.setSTO(array[i]);
						array[i].setTreeNode(treeNode);
							if (firstChild != null) {
							// Insert codes: 1 places the node after firstChild and 3 before it.
							// Only a new node reached while firstTime is still true can go before
							// the current first child; others follow the previous anchor.
							int insertWhere = 1; // after firstChild
							if (firstTime &&
							array[i].getDisplayName().compareTo(
								((CommonTreeNode)firstChild).getText()) < 0) {
							insertWhere = 3; // before firstChild
							}//if
						tree.insert(treeNode, (CommonTreeNode)firstChild,
							insertWhere);
						} else {
						tree.add(nodeToUpdate, treeNode);
					}//else
					treeNode.registerChildNodeLoader(argSupplier.getTreePanel(),
													 argSupplier.getTree(), false);
					// Each placed or reused node becomes the anchor, so later new nodes follow the
					// sorted row order.
					firstChild = treeNode;
				} catch (Exception ex) {
					//--- silently fail
				}//try-catch
			} else {
				SelectableTreeNode stn = tempSTO.getTreeNode();
				array[i].setTreeNode(stn);
				firstChild = stn;
					BROracleSIDChildNode node = (BROracleSIDChildNode)stn;
					node.setSTO(array[i]);
					// The old row's selection state moves to the fresh row, so a refresh keeps the
					// user's choices.
					array[i].setSelectionState(tempSTO.getSelectionState());
				// Removing matched names leaves only vanished children in the map.
				existingNodes.remove(array[i].getDisplayName());
			}//else
            }//for

            // Recomputes the children's selectability from the merged rows before the buttons are
            // refreshed.
            nodeToUpdate.updateNode();

            argSupplier.getTreePanel().updateButtons();

            //Remove the children that no longer exist
            Enumeration nodesLeft = existingNodes.elements();
            while (nodesLeft.hasMoreElements()) {
			  SelectableTableObject tempSTO =
					(SelectableTableObject)nodesLeft.nextElement();
			  BROracleSIDChildNode node =
					(BROracleSIDChildNode)tempSTO.getTreeNode();
			  // Each vanished child is cleaned up before it is detached from the tree.
			  node.cleanup();
            tree.remove(node);
			  }//while

            // The outer node is marked loaded only on this successful path.
            BROracleSIDNode.this.loaded = true;
            BROracleSIDNode.this.returnVal = true;
		  }//else
        }//if
        } else {
        // Re-register the child loader since this wasn't successful
        registerChildNodeLoader(argSupplier.getTreePanel(),
                argSupplier.getTree(), false);
        }//else

        // Released on every path so the map does not outlive this update.
        existingNodes = null;

        argSupplier.getPanel().setWaitCursor(false);
        argSupplier.getPanel().enableActions(true);
        }//finished()
        }//class UpdateWorker

        UpdateWorker worker = new UpdateWorker(argSupplier.getJBPConfig(), getPath());
        worker.nodeToUpdate = this;

        argSupplier.getPanel().setWaitCursor(true);
        argSupplier.getPanel().enableActions(false);
        worker.start();

        return returnVal;
    }//doUpdate()

    //Recomputes the selectability of the children:
    //users are never selectable here
    //Databases is grayed out if DF or T is selected
    //DF is grayed out if DB or T is selected
    //T is grayed out if DB or DF is selected
    public void updateNode() {
       // Runs the base update first, then rebuilds each child's selectable flag from the current
       // selections.
       super.updateNode();

       // A cleared SID drops its group constraint before the checks below read it.
       if (selectionState == 0)
          SIDNodeGroup_ = 0;

       if (stoArray != null) {
          boolean databasesSelected = false;
          boolean datafilesSelected = false;
          boolean tablespacesSelected = false;
          for (int i = 0; i < stoArray.length; i++) {
             BROracleSIDChildNode node =
                  (BROracleSIDChildNode)stoArray[i].getTreeNode();
             int selectionState = stoArray[i].getSelectionState();
             int nodeGroup = node.getNodeGroup();
             if (selectionState != 0) {
                 if (nodeGroup == 2)
                     databasesSelected = true;
                 else if (nodeGroup == 3)
                     datafilesSelected = true;
                 else if (nodeGroup == 4)
                     tablespacesSelected = true;
             }//if
          }//for

          for (int i = 0; i < stoArray.length; i++) {
             BROracleSIDChildNode node =
                    (BROracleSIDChildNode)stoArray[i].getTreeNode();

             // When the SID itself is not selectable, no child is.
             boolean selectable = isSelectable();

             if (selectable) {
                 int nodeGroup = node.getNodeGroup();
                 // A child is disabled when either it or SIDNodeGroup_ is group 5. Example: with a
                 // group-3 row selected, group-2 and group-4 rows become unselectable while
                 // group-1 rows stay selectable.
                 if ((nodeGroup != 5) && (SIDNodeGroup_ != 5)) {
                     if (nodeGroup == 2 &&
                                     (datafilesSelected || tablespacesSelected)) {
                         selectable = false;
                     } else if (nodeGroup == 3 &&
                                     (databasesSelected || tablespacesSelected)) {
                         selectable = false;
                     } else if (  nodeGroup == 4 &&
                                     (databasesSelected || datafilesSelected)) {
                         selectable = false;
                     }//if
                 } else {
                     selectable = false;
                 }//else
             }//if

             // The row object and its tree node are kept in step so the table and the tree show
             // the same state.
             stoArray[i].setSelectable(selectable);
             node.setSelectable(selectable);
          }//for
       }//if
     }//updateNode()
}

package vrts.dbext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;

import vrts.common.utilities.SelectableTableObject;
import vrts.nbu.admin.icache.dbext.oracle.parser.BpdbsboraCommandParser;
import vrts.nbu.client.JBP.BRTreeNodeArgSupplier;
import vrts.nbu.client.JBP.JBPTableModel;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.utilities.VectorSorter;

/**
 * A class extending the BROracleSIDChildNode class that represents Oracle Database
 * Tablespaces in the Oracle node hierarchy.
 *
 */
public class BROracleTablespacesNode extends    BROracleSIDChildNode
                                     implements LocalizedConstants {
    
    static JBPTableModel tableModel_ = null;

    static {
        tableModel_ = new OracleTablespacesTableModel();
    }

    
    /**
     * Create a BROracleTablespacesNode instance.
     */
    public BROracleTablespacesNode(String         nodeName,
                                   int            nodeType,
                                   BRTreeNodeArgSupplier argSupplier,
                                   OracleNodeArgSupplier  oracleArgSupplier)
    {
        super(nodeName, nodeType, argSupplier, oracleArgSupplier,
              URL_GF_ORACLE_TABLESPACE_CONTAINER_ICON,
              4);
    }

    /**
     * Get the ImageIcon to be used in the Tree
     */
    public ImageIcon getImage() {
        return image;
    }

    /**
     * Get the JBPTableModel to be used to render this node in the table.
     */
    public JBPTableModel getTableModel() {
        return tableModel_;
    }

    /** 
     * Gets the array of currently selected entries in this collection 
     * of nodes and adds the tag and value to the vector
     * @param vector the passed vector of selected entries to be appended
     */
    public void getSelectedObjects(Vector vector) {
        boolean include_cdb_root = false;
        List<String> pdbs = new ArrayList();
        List<String> tablespaces = new ArrayList();
        if (selectionState == 0)
        {
            return;
        }
        else if (selectionState == 2)
        {
            String str = "obj_type=\"" + getNodeName() + "\"";
            vector.addElement(str);
            return;
        }

        if (stoArray != null)
        {
            for (int i = 0; i < stoArray.length; i++)
            {
                if(stoArray[i].getSelectionState() == 2)
                {     
                    OracleTablespaceTableRowObject tableSpace = (OracleTablespaceTableRowObject)stoArray[i];
                    if (tableSpace.dbType.equals("NON-CDB")) {
                        tablespaces.add("'"+stoArray[i].getDisplayName()+"'");
                    } else {
                        tablespaces.add("'"+tableSpace.dbName + "':" + "'"+stoArray[i].getDisplayName()+"'");
                        if (!pdbs.contains(tableSpace.dbName)) {
                            pdbs.add(tableSpace.dbName);
                        }
                        if (!oracleArgSupplier.getOracleConfig().getBrowsingForRestore()) {
                            include_cdb_root = true;
                        }
                    }                  
                }
            }
            Collections.sort(pdbs);
            Iterator pdbItr = pdbs.iterator();
            while (pdbItr.hasNext()) {
                String pdb = (String)pdbItr.next();
                vector.addElement("pdb=\""+pdb+"\"");
            }
            Collections.sort(tablespaces);
            Iterator tbsItr = tablespaces.iterator();
            while (tbsItr.hasNext()) {
                String tbs = (String)tbsItr.next();
                vector.addElement("tablespace=\""+tbs+"\"");
            }
            if (include_cdb_root) {
                vector.addElement("cdb_root=\"1\"");
            }

        }
    }

    /**
     * This method is called to load data for this node. Load the tablespaces
     * of this node, including those of CDBs and PDBs.
     */
    protected ServerRequestPacket loadData(String serverName, Object data) {                
        String path = getPath();

        // add include_pdb key to get CDBs and PDBs
        path += "include_pdb=1";
        return oracleArgSupplier.getOracleConfig().fetchTablespacesSRP(path);
    }

    /**
     * Create selectable table objects for all the Oracle Tablespace children
     * nodes AND return the number of elements in the array.
     *
     * @param data the tablespace lines returned by the server.
     * @return number of children in this node
     */
    protected int createNodeSTOArray(Object[] data) {
        int            retVal = 0;
        String[]            strings = (String[])data;
        
        if (strings != null) {
            Vector vector = new Vector(strings.length);                
            boolean browsingForRestore = oracleArgSupplier.getOracleConfig().getBrowsingForRestore();
            for (int i = 0; i < strings.length; i++) 
            {
                OracleTablespaceTableRowObject tableSpace =
                    new OracleTablespaceTableRowObject(BpdbsboraCommandParser.parseTablespace(strings[i]));
                
                if (tableSpace != null) {
                    // The following filter criteria will be applied:
                    // show all non-cdb and pdb of cdb db type
                    // if browsing for restore, show all entries
                    if (browsingForRestore || !tableSpace.dbType.equals("CDB$ROOT")) {
                        tableSpace.setSelectable(isSelectable()); 
                        if (selectionState == 2)
                        {
                            tableSpace.setSelectionState(2);
                        }                            
                        VectorSorter.addSortedElementByKey(vector, tableSpace, true, true);
                    }
                }
            }
            vector.trimToSize();
            stoArray = new SelectableTableObject[vector.size()];
            vector.copyInto(stoArray);
            
            if (stoArray != null) {
                retVal = stoArray.length;
            }
        }
        
        return retVal;
    }
}

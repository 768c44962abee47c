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

public class BROracleDatafilesNode extends BROracleSIDChildNode {
    //Data Window Stuff
    static JBPTableModel tableModel_ = null;

    static {
        tableModel_ = new OracleDatafilesTableModel();
    }

    /** BROracleDatafilesNode constructor
     * @param nodeName is String, the name of the node
     * @param nodeType an int, the type of the node
     * @param argSupplier a BRTreeNodeArgSupplier argSupplier
     * @param oracleArgSupplier a OracleNodeArgSupplier oracleArgSupplier
     */
    public BROracleDatafilesNode(String nodeName, int nodeType,
        BRTreeNodeArgSupplier argSupplier,
        OracleNodeArgSupplier oracleArgSupplier) {
        super(nodeName, nodeType, argSupplier, oracleArgSupplier,
            URL_TR_DIR_CLOSED, 3);
    }

    /** Get the table model
     * @return JBPTableModel the table model to use for display of
     *         icons and selection
     */
    public JBPTableModel getTableModel() {
        return tableModel_;
    }

    /** Get the image
     * <p>
     *
     * @return the ImageIcon for this node
     */
    public ImageIcon getImage() {
        return image;
    }

    /** Get the selected objects, usually chldren
     * <p>
     *
     * @param  selectedObjects Vector that holds the selected object
     */
    public void getSelectedObjects(Vector selectedObjects) {
        boolean include_cdb_root = false;
        List<String> pdbs = new ArrayList<String>();
        List<String> datafiles = new ArrayList<String>();

        if (selectionState == 0) {
            return;
        } else if (selectionState == 2) {
            selectedObjects.addElement("obj_type" + "=\"" +
                getNodeName() + "\"");
            return;
        }

        // Go through the stoArray and build the current template per
        // selections
        if (stoArray != null) {
            for (int i = 0; i < stoArray.length; i++) {
                if (stoArray[i].getSelectionState() == 2) {
                    OracleDatafileTableRowObject dataFile = (OracleDatafileTableRowObject) stoArray[i];
                    datafiles.add(stoArray[i].getDisplayName());
                    if (!dataFile.dbType.equals("NON-CDB")) {
                        if (!pdbs.contains(dataFile.dbName)) {
                            pdbs.add(dataFile.dbName);
                        }
                        if (!oracleArgSupplier.getOracleConfig().getBrowsingForRestore()) {
                            include_cdb_root = true;
                        }
                    }
                }
            }
        }

        Collections.sort(pdbs);
        Iterator pdbItr = pdbs.iterator();

        while(pdbItr.hasNext()) {
            selectedObjects.addElement("pdb" + "=\"" +  (String) pdbItr.next() + "\"");
        }

        Collections.sort(datafiles);
        Iterator dfItr = datafiles.iterator();

        while(dfItr.hasNext()) {
            selectedObjects.addElement("datafile" + "=\"" +  (String) dfItr.next() + "\"");
        }
        
        if(include_cdb_root == true) {
            selectedObjects.addElement("cdb_root" + "=\"" +  "1" + "\"");
        }
    }

    /** Load the data
     * <p>
     *
     * @param  str the name of the server
     * @param  object none used
     *
     */
    protected ServerRequestPacket loadData(String str,
        Object object) {
        return (oracleArgSupplier.getOracleConfig().fetchDatafilesSRP(
                getPath()));
    }

    protected int createNodeSTOArray(Object[] objectArray) {
        int retVal;

        retVal = 0;

        try {
            String[] dbArray = (String[]) objectArray;

            if (dbArray != null) {
                Vector list = new Vector(dbArray.length);
                OracleDatafileTableRowObject dataFile;
                boolean browsingForRestore = oracleArgSupplier.getOracleConfig().getBrowsingForRestore();

                for (int ii = 0; ii < dbArray.length; ii++) {
                    dataFile = new OracleDatafileTableRowObject(BpdbsboraCommandParser.parseDatafileData(
                                dbArray[ii]));
                    if (dataFile == null) {
                        continue;
                    }

                    if ((!browsingForRestore) && (dataFile.dbType.equals("CDB$ROOT"))) {
                        continue;
                    }

                    dataFile.setSelectable(isSelectable());

                    if (selectionState == 2) {
                        dataFile.setSelectionState(2);
                    }

                    VectorSorter.addSortedElementByKey(list, dataFile, true,
                        true);
                }

                list.trimToSize();
                stoArray = new SelectableTableObject[list.size()];
                list.copyInto(stoArray);

                if (stoArray != null) {
                    retVal = stoArray.length;
                }
            }
        } catch (Exception dataNotSet) {
            // unusable data: report no children
        }

        return retVal;
    } // createNodeSTOArray
}

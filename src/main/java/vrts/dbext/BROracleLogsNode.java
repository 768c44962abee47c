package vrts.dbext;

import java.util.Vector;

import javax.swing.ImageIcon;

import vrts.common.utilities.SelectableTableObject;
import vrts.nbu.admin.icache.dbext.oracle.parser.BpdbsboraCommandParser;
import vrts.nbu.client.JBP.BRTreeNodeArgSupplier;
import vrts.nbu.client.JBP.JBPTableModel;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.utilities.VectorSorter;

public class BROracleLogsNode extends BROracleSIDChildNode {
    //Data Window Stuff
    static JBPTableModel tableModel_ = null;

    static {
        tableModel_ = new OracleLogsTableModel();
    }

    /** BROracleLogsNode constructor
     * @param  nodeName is String, the name of the node
     * @param  nodeType an int, the type of the node
     * @param  argSupplier a BRTreeNodeArgSupplier argSupplier
     * @param  oracleArgSupplier a OracleNodeArgSupplier oracleArgSupplier
     *
     */
    public BROracleLogsNode(String nodeName, int nodeType,
        BRTreeNodeArgSupplier argSupplier,
        OracleNodeArgSupplier oracleArgSupplier) {
        super(nodeName, nodeType, argSupplier, oracleArgSupplier,
            URL_TR_DIR_CLOSED, 1);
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
        if (selectionState == 0) {
            return;
        } else if (selectionState == 2) {
            selectedObjects.addElement("obj_type" + "=\"" +
                getNodeName() + "\"");
        } else if (selectionState == 1) {
            OracleArchiveLogTableRowObject archLog;
            OracleConfig oracleConfig = oracleArgSupplier.getOracleConfig();
            long firstDate = Long.MAX_VALUE;
            long lastDate = Long.MIN_VALUE;

            oracleConfig.setUseRangeOfLogs(true);

            for (int ii = 0; ii < stoArray.length; ii++) {
                if (stoArray[ii].getSelectionState() == 2) {
                    archLog = (OracleArchiveLogTableRowObject) stoArray[ii];

                    if (archLog.fromDate < firstDate) {
                        firstDate = archLog.fromDate;
                    }

                    if (archLog.untilDate > lastDate) {
                        lastDate = archLog.untilDate;
                    }
                }
            }

            oracleConfig.setFromDate(firstDate);
            oracleConfig.setUntilDate(lastDate);
        } // partially selected
    } // getSelectedObjects

    /** Load the data
     * <p>
     *
     * @param  str the name of the server
     * @param  object none used
     *
     */
    protected ServerRequestPacket loadData(String str,
        Object object) {
        return (oracleArgSupplier.getOracleConfig().fetchArchiveLogsSRP(
                getPath()));
    }

    protected int createNodeSTOArray(Object[] objectArray) {
        int retVal;

        retVal = 0;

        String[] arLogArray = (String[]) objectArray;

        if (arLogArray != null) {
            Vector list = new Vector(arLogArray.length);
            OracleArchiveLogTableRowObject archLog;

            for (int ii = 0; ii < arLogArray.length; ii++) {
                archLog = new OracleArchiveLogTableRowObject(
                        BpdbsboraCommandParser.parseArchiveLogData(arLogArray[ii]));

                if (archLog == null) {
                    continue;
                }

                archLog.setSelectable(isSelectable());

                if (selectionState == 2) {
                    archLog.setSelectionState(2);
                }

                VectorSorter.addSortedElementByKey(list, archLog, true, true);
            }

            list.trimToSize();
            stoArray = new SelectableTableObject[list.size()];
            list.copyInto(stoArray);

            if (stoArray != null) {
                retVal = stoArray.length;
            }
        }

        return retVal;
    } // createNodeSTOArray
}

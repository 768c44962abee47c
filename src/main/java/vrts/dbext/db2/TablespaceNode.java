/*
 * One DB2 table space in the tree: it lists the table space's containers (folders, volumes or
 * files), which cannot be selected by themselves; the table space is selected as a whole in its
 * parent TablespacesNode.
 */
package vrts.dbext.db2;

import java.util.Vector;

import javax.swing.ImageIcon;

import vrts.common.utilities.SelectableTableObject;
import vrts.nbu.admin.icache.dbext.db2.parser.Bpubsdb2CommandParser;
import vrts.nbu.client.JBP.BRTreeNodeArgSupplier;
import vrts.nbu.client.JBP.JBPTableModel;
import vrts.shared.server.ServerRequestPacket;

public class TablespaceNode extends DB2Node {
    static JBPTableModel tableModel_ = new TablespaceTableModel();

    public TablespaceNode(String nodeName, int nodeType, BRTreeNodeArgSupplier argSupplier,
            NodeArgSupplier nodeArgSupplier) {
        super(nodeName, nodeType, argSupplier, nodeArgSupplier, URL_GF_DB2_TABLESPACE_ICON);
    }

    public JBPTableModel getTableModel() {
        return tableModel_;
    }

    public ImageIcon getImage() {
        return image;
    }

    protected ServerRequestPacket loadData(String host, Object argObject) {
        return nodeArgSupplier.getDB2Config().getContainers(getPath());
    }

    protected int createNodeSTOArray(Object[] loadResults) {
        int retVal = 0;

        try {
            String[] lines = (String[]) loadResults;

            if (lines != null) {
                Vector v = new Vector(lines.length);

                for (int i = 0; i < lines.length; i++) {
                    v.add(new Container(Bpubsdb2CommandParser.parseContainer(lines[i])));
                }
                v.trimToSize();
                stoArray = new SelectableTableObject[v.size()];
                v.copyInto(stoArray);
                retVal = stoArray.length;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retVal;
    }
}

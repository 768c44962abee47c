package vrts.dbext;

import java.net.URL;

import vrts.nbu.admin.icache.dbext.oracle.constants.OracleConstants;
import vrts.nbu.client.JBP.BRTreeNodeArgSupplier;

/**
 * A child node of an Oracle SID node.
 */

public class BROracleSIDChildNode extends BROracleNode implements OracleSIDChild, OracleConstants {

    protected int nodeGroup_ = 0;    

    /** Constructs the child node.
     * @param display The string that is to be displayed
     * @param mask The node type
     * @param argSupplier The argument supplier
     */
   public BROracleSIDChildNode(
                            String display, 
                            int    mask, 
                            BRTreeNodeArgSupplier argSupplier,
                            OracleNodeArgSupplier oracleNodeArgSupplier, 
                            URL    imageHREF,
                            int    nodeGroup) {
   
       super(display, mask, argSupplier, oracleNodeArgSupplier, imageHREF);
       nodeGroup_ = nodeGroup;
   } // constructor
    public int getNodeGroup() {
        return nodeGroup_;
    }
    public void setNodeGroup(int group) {
        nodeGroup_ = group;
    }

   public void setSTOSelectable(boolean set) {
       sto.setSelectable(set);
   }
    

    protected void setNodeImage(int selectionState) {
        setNodeImage(selectionState, true);
    }
    
     // optionally lets the parent SID node process the selection change
     protected void setNodeImage(int selectionState, boolean isUpdateNeeded) {
        super.setNodeImage(selectionState);

        if(isUpdateNeeded) {
            BROracleSIDNode parent_ = (BROracleSIDNode) getParent();
        
            if(parent_ != null) {
                parent_.processSelection(this);
            }
        }
    }
  
   

    
}

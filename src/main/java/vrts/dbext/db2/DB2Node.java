package vrts.dbext.db2;

import java.net.URL;

import javax.swing.ImageIcon;

import vrts.common.utilities.SelectableTableObject;
import vrts.dbext.LocalizedConstants;
import vrts.nbu.client.JBP.BRTreeNode;
import vrts.nbu.client.JBP.BRTreeNodeArgSupplier;

/**
 * Base class for all DB2-specific tree nodes.
 */
public class DB2Node extends BRTreeNode
      implements LocalizedConstants, DB2Constants {

   // -----------------------------------------------------------
   //                      INSTANCE DATA
   // -----------------------------------------------------------

   protected ImageIcon image = null;
   protected BRTreeNodeArgSupplier argSupplier = null;
   protected NodeArgSupplier nodeArgSupplier = null;

   // -----------------------------------------------------------
   //                       CONSTRUCTORS
   // -----------------------------------------------------------

   /**
    * Main ctor for super-class.
    *
    * @param name The name to be shown in the hierarchy view and table content area views
    *
    * @param depth The node type passed on to the super class.
    *
    * @param argSupplier The argument supplier shared by the nodes of the hierarchy.
    *
    * @param nodeArg The DB2-specific node argument supplier.
    *
    * @param url The location of the icon for this node.
    */
   public DB2Node(String name,
                  int depth, BRTreeNodeArgSupplier argSupplier, NodeArgSupplier nodeArg,
                  URL url) {
      super(name, depth, argSupplier);
      // assign vars, then call methods to allocate/initialize
      this.argSupplier = argSupplier;
      this.nodeArgSupplier = nodeArg;
      // build local UI elements (i.e. icons)
      try {
         image = new ImageIcon(url);
      }
      catch (Exception e) {
         // a missing icon leaves the image unset
      }
   }

   public DB2Node(String name,
                  int depth, BRTreeNodeArgSupplier argSupplier, NodeArgSupplier nodeArg) {
      this(name, depth, argSupplier, nodeArg, URL_GF_DEF_ORACLE_ICON);
   }

   /**
    * Returns the icon for this node.
    *
    * @return The appropriate ImageIcon (or null if none was defined)
    */
   public ImageIcon getImage() {
      return image;
   }

   /**
    * Specializes the particulars definition of the corresponding super-class method
    * to include iteration through children in an effort to keep selectability synched
    * across the entire displayed hierarchy.
    *
    * @param selectable indicates the value of selectability for the entire tree.
    */
   public void propagateSelectableDownwards(boolean selectable) {
      // descend recursively into the children
      if (stoArray != null) {
         for (int i = 0; i < stoArray.length; i++) {
            stoArray[i].setSelectable(selectable);
            DB2Node n = (DB2Node) stoArray[i].getTreeNode();
            if (n != null) {
               n.propagateSelectableDownwards(selectable);
            }
         }
      }

      // overtly propagate change to self
      if (isSelectable() != selectable &&
            !(this instanceof InstanceNode)) {
         setSelectable(selectable);
         // force the change to be reflected in the display
         argSupplier.getTree().notifyNodeChanged(this);
      }

      if (inTable) { // inTable == true
         argSupplier.getTable().updateImages();
      }
   }

   // -----------------------------------------------------------
   //                    "FILTERING" METHODS
   // -----------------------------------------------------------

   protected String getFileSeparator() {
      return ":";
   }

   /*
    * Helper method to convert unknown parameter data into the
    * appropriate type of SelectableTableObject array.
    */
   protected int createNodeSTOArray(Object[] stoArr) {
      int numMetaNodes = 0;

      stoArray = (SelectableTableObject[]) stoArr;

      if (stoArray != null) {
         numMetaNodes = stoArray.length;
      }

      return numMetaNodes;
   }

} // DB2Node

package vrts.help.viewer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JToolTip;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * This class is used to displays the tree view component of the navigation pane.
 * It handles MouseMotion events to set the cursor and shows tooltips for clipped rows.
 */
public class VxNavTree extends JVTree {

    private DefaultMutableTreeNode m_root = null;

    /**
     * Our own Tree cell renderer.
     * This renderer adjusts the tree row height to the tree font.
     */
	private class MyTreeCellRenderer extends DefaultTreeCellRenderer {

	    /**
	     * Constructor for the renderer.
	     */
		public MyTreeCellRenderer() {
		}

		/**
		 * Override the rendering function.
		 * This will create the cell and override the row height.
		 */
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
							      boolean expanded,
							      boolean leaf, int row,
							      boolean hasFocus) {
			
		    // Call the super class to create the cell
			super.getTreeCellRendererComponent(tree, value, sel,
							  expanded, leaf, row,
							  hasFocus);

			// We needs to override the row height. Otherwise the Font
			// is rendered as on top of the highlite rectangle.
            Font newFont = (Font)UIManager.getDefaults().get("Tree.font");
            setRowHeight(newFont.getSize());

	        return this;
        }
	}

    /**
     * Properties change listener class for for tree font.
     */
	private class TreePropertyListener implements PropertyChangeListener {
	    
	    /**
		 * Constructor
		 */
		public TreePropertyListener() {
		}

		/**
		 * when the font property changes, tree row height will be updated.
		 *
		 * @param evt the event.
		 */
		public void propertyChange(PropertyChangeEvent evt) {
		    
            JTree tree = (JTree)evt.getSource();
            int treeHeight = ((Font)UIManager.getDefaults().get("Tree.font")).getSize();
            
            // if the font size is larger than 16, use it as the row height.
            if (tree.getRowHeight() != treeHeight &&
                treeHeight > 16) {
                tree.setRowHeight(treeHeight);
            }
        }

	}




    /**
     * Constructor.
     */
	public VxNavTree(DefaultMutableTreeNode root) {
	    super(root);
	    m_root = root;

        addPropertyChangeListener(new TreePropertyListener());
    }
    
    public VxNavTree(Vector root) {
	    super(root);
        addPropertyChangeListener(new TreePropertyListener());
    }

	//--------------------------------------------------------------------
	// Tool Tip functions
	//--------------------------------------------------------------------
    public String getToolTipText(MouseEvent e) {
        if(e != null) {
		    int row = getRowForLocation(e.getX(),e.getY());
		    if(row != -1) {
    			TreePath path = getPathForLocation(e.getX(),e.getY());
    			DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
    			Rectangle r = getRowBounds(row);
    			Rectangle view = getVisibleRect();
     	        if(((r.width + r.x) > (view.width + view.x)) ) {
    			    return node.toString();
	    	    } else if(r.x < view.x) {
		    	    return node.toString();
		        } else {
    			    return null;
            	}
            }
         }
        return null;
    }
    
	public Point getToolTipLocation(MouseEvent e) {
        if(e != null) {
            String str = getToolTipText(e);
		    if(str == null) return null;
            int row = getRowForLocation(e.getX(),e.getY());
            if(row != -1) {
                TreePath path = getPathForLocation(e.getX(),e.getY());
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
                Rectangle r = getRowBounds(row);
                Rectangle view = getVisibleRect();
                int x = (view.x > r.x ? view.x : r.x);
                int y = (view.y > r.y ? view.y : r.y);
                    if (node.isLeaf()) {
                        return new Point(x+17,y);
                    } else {
                        return new Point(x+17,y-1);
                    }
            }
        }                        
        return null;
    }

	protected void processMouseMotionEvent(MouseEvent e) {
        if(e != null) {
            if(e.getID() == MouseEvent.MOUSE_EXITED) {
	            this.setCursor(Cursor.getDefaultCursor());
	            return;
	        }
            int row = getRowForLocation(e.getX(),e.getY());
            if(row != -1) {
			    this.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		    } else {
			    this.setCursor(Cursor.getDefaultCursor());
            }
        }
		super.processMouseMotionEvent(e);
	}

    public JToolTip createToolTip() {
		JToolTip tip = super.createToolTip();
	    tip.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	    tip.setBackground(new Color(255, 255, 204));
	    return tip;
    }

	 protected void finalize() {
        m_root.removeAllChildren();
        m_root = null;
    }

}

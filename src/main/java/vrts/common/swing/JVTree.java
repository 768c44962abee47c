package vrts.common.swing;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.dnd.Autoscroll;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.TooManyListenersException;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import vrts.common.swing.datatransfer.dnd.AutoscrollDropTargetListener;
import vrts.common.swing.datatransfer.dnd.DragEffects;
import vrts.common.swing.datatransfer.dnd.DragEffectsDropTargetListener;
import vrts.common.swing.datatransfer.dnd.MultiDropTarget;
import vrts.common.swing.datatransfer.dnd.VDragGestureRecognizer;
import vrts.common.swing.datatransfer.dnd.VDropTargetListener;
import vrts.common.swing.tree.DefaultVTreeCellRenderer;
import vrts.common.swing.tree.TreeSimpleDragDropClient;
import vrts.common.swing.tree.TreeSimpleDragDropController;

public class JVTree extends JTree implements Autoscroll
{
    public static final String NODE_DOUBLE_CLICK_ACTION = "nodeDoubleClicked";

    private boolean                 showLargeIcons = false;
    private boolean                 enabledRightClickSelection = false;
    private boolean                 rootCollapsible = true;
    private EventListenerList       localListenerList = new EventListenerList();

    private boolean                 dndEnabled = false;

    // Drag and drop autoscrolling support
    private static final int AUTOSCROLL_MARGIN = 20;
    private static final int AUTOSCROLL_AMOUNT = 20;
    private Insets autoscrollInsets;

    
    // Drag and drop support
    private boolean drawDropLine = false;
    private boolean drawDropHighlight = true;
    private boolean treeSelectionEventsOnDrag = false;
    private boolean autoExpandNode = true;
    private int autoExpandNodeDelay = 500;
    private TreePath[] insertLocation;

    /**
     * Constructors.
     */
    public JVTree()
    {
        initializeDefaults();
    }

    public JVTree(Object[] value)
    {
        super(value);
        initializeDefaults();
    }

    public JVTree(Vector value)
    {
        super(value);
        initializeDefaults();
    }

    public JVTree(Hashtable value)
    {
        super(value);
        initializeDefaults();
    }

    public JVTree(TreeNode root)
    {
        super(root);
        initializeDefaults();
    }

    public JVTree(TreeNode root, boolean asksAllowChildren)
    {
        super(root, asksAllowChildren);
        initializeDefaults();
    }

    public JVTree(TreeModel newModel)
    {
        super(newModel);
        initializeDefaults();
    }

    public void setAccessibilityKeyBindings(boolean useAccessibilityBindings)
    {
        if (useAccessibilityBindings)
        {
            if (accessibilityMap == null)
            {
                accessibilityMap = new InputMap();
                LookAndFeel.loadKeyBindings(accessibilityMap, accessibilityTreeBindings);

                InputMap map = getInputMap(JComponent.WHEN_FOCUSED);
                accessibilityMap.setParent(map);
                setInputMap(JComponent.WHEN_FOCUSED, accessibilityMap);
            }
        }
        else
        {
            InputMap map = getInputMap(JComponent.WHEN_FOCUSED);

            if (map == accessibilityMap)
            {
                setInputMap(JComponent.WHEN_FOCUSED, accessibilityMap.getParent());
                accessibilityMap = null;
            }
        }
    }

    
    public void setEnabledRightClickSelection(boolean enabled)
    {
        this.enabledRightClickSelection = enabled;
    }

    // action listener
    public void addActionListener(ActionListener actionListener)
    {
        localListenerList.add(ActionListener.class, actionListener);
    }

    public void removeActionListener(ActionListener actionListener)
    {
        localListenerList.remove(ActionListener.class, actionListener);
    }

    public ActionListener[] getActionListeners()
    {
        return localListenerList.getListeners(ActionListener.class);
    }

   /**
    * Expand the root TreeModel root node.  
    * Assumes TreeModel exists, otherwise, method is a no-op.
    */
    public void expandRootPath()
    {
        TreeModel temp;
        
        temp = getModel();
        
        if (temp == null || temp.getRoot() == null)
        {
            return;  // ERROR, tree model does not exist
        } // if

        expandPath(new TreePath(temp.getRoot()));
    } // expandRoot


    public void expandNode(TreeNode objNode)
    {
        // NOTE:  WOULD RATHER NOT ASSUME DefaultTreeModel-based.
        DefaultTreeModel mod = null;
        TreeModel temp = getModel();

        if (temp instanceof DefaultTreeModel)
        {
            mod = (DefaultTreeModel)temp;
        } else
        {
            throw new IllegalArgumentException("JVTree.expandNode() requires DefaultTreeModel");
        }

        if (objNode != null)
        {
            TreePath objPath = new TreePath(mod.getPathToRoot(objNode));
            expandPath(objPath);
        } // if
    } // expandNode

    public void collapseNode(TreeNode objNode)
    {
        // NOTE:  WOULD RATHER NOT ASSUME DefaultTreeModel-based.
        DefaultTreeModel mod = null;
        TreeModel temp = getModel();

        if (temp instanceof DefaultTreeModel)
        {
            mod = (DefaultTreeModel)temp;
        } else
        {
            throw new IllegalArgumentException("JVTree.collapseNode() requires DefaultTreeModel");
        }

        if (objNode != null)
        {
            TreePath objPath = new TreePath(mod.getPathToRoot(objNode));
            collapsePath(objPath);
        } // if
    } // collapseNode


    public boolean isExpanded(TreeNode objNode)
    {
        // NOTE:  WOULD RATHER NOT ASSUME DefaultTreeModel-based.
        DefaultTreeModel mod = null;
        TreeModel temp = getModel();

        if (temp instanceof DefaultTreeModel)
        {
            mod = (DefaultTreeModel)temp;
        } else
        {
            throw new IllegalArgumentException(
                "JVTree.isExpanded(TreeNode) requires DefaultTreeModel");
        }

        if (objNode != null)
        {
            TreePath objPath = new TreePath(mod.getPathToRoot(objNode));
            return isExpanded(objPath);
        } // if

        return false;
    } // isExpanded(TreeNode)


    public boolean isCollapsed(TreeNode objNode)
    {
        // NOTE:  WOULD RATHER NOT ASSUME DefaultTreeModel-based.
        TreeModel temp = getModel();

        if (temp instanceof DefaultTreeModel)
        {
            return (! isExpanded(objNode));
        } else
        {
            throw new IllegalArgumentException(
                "JVTree.isCollapsed(TreeNode) requires DefaultTreeModel");
        } // else
    } // isCollapsed(TreeNode)

    /*
     * Drag and Drop Enabling
     */
    public void enableSimpleDragDrop(
            TreeSimpleDragDropClient dragDropClient,
            int                      supportedActions)
    {
        int acts = supportedActions;
        if ((acts & ~(DnDConstants.ACTION_COPY_OR_MOVE | 
                      DnDConstants.ACTION_MOVE)) > 0)
        {
            throw new IllegalArgumentException("Only ACTION_COPY, ACTION_MOVE, " + 
                                               "or ACTION_COPY_OR_MOVE are supported " + 
                                               "for 'simple' tree drag and drop");
        }
        
        dndEnabled = true;

        TreeSimpleDragDropController controller = 
            new TreeSimpleDragDropController(this, dragDropClient);

        // Create a DragSource and DragGestureRecognizer to be associated with 
        // the tree.
        DragSource dragSource = DragSource.getDefaultDragSource();
        
        // Create a DragGestureRecognizer for the tree
        dragSource.createDefaultDragGestureRecognizer(this, 
                                                      supportedActions, 
                                                      controller);   
        // Create a DropTarget to handle dropping onto the tree
        DropTarget dropTarget = new DropTarget(this, controller);
        dropTarget.setDefaultActions(supportedActions);
    }

    /**
     * setSelectionMode - method to simplify setting selectionMode on a JTree
     * @param mode - selection mode int.
     */
    public void setSelectionMode(int mode)
    {
        getSelectionModel().setSelectionMode(mode);
    }

    /**
     * getRoot - method to simplify getting the root node of a JTree.
     * @return Object representing the root node, or null, either if there
     * is no tree model or the tree model has no root.
     */
    public Object getRoot()
    {
        Object result = null;
        TreeModel temp;

        temp = getModel();
        if (temp != null)
        {
            result = temp.getRoot();
        }

        return result;
    } // getRoot

/**
 * setRoot - method to simplify setting the root node of the tree model.
 * Only supported for DefaultTreeModel.
*/
 public void setRoot(TreeNode objNode)
    {
        DefaultTreeModel mod = null;
        TreeModel temp = getModel();

        if (temp instanceof DefaultTreeModel)
        {
            mod = (DefaultTreeModel)temp;
        } else
        {
            throw new IllegalArgumentException(
                "JVTree.setRoot() requires DefaultTreeModel");
        } // else

        mod.setRoot(objNode);
    } // setRoot


/**
 * insertNodeInto - convenience method to pass through to the DefaultTreeModel
 * Only supported for DefaultTreeModel.
*/
    public void insertNodeInto(
        MutableTreeNode objNode,
        MutableTreeNode parent,
        int index
    )
    {
        DefaultTreeModel mod = null;
        TreeModel temp = getModel();

        if (temp instanceof DefaultTreeModel)
        {
            mod = (DefaultTreeModel)temp;
        } else
        {
            throw new IllegalArgumentException(
                "JVTree.insertNodeInto() requires DefaultTreeModel");
        } // else

        mod.insertNodeInto(objNode, parent, index);
    } // insertNodeInto

/**
 * removeNodeFromParent - convenience method to pass through to the DefaultTreeModel
 * Only supported for DefaultTreeModel.
 * If the selected node is being removed, select it's previous sibling or parent.
*/
    public void removeNodeFromParent(MutableTreeNode objNode)
    {
        DefaultTreeModel mod = null;
        DefaultMutableTreeNode selectNode = null;

        TreeModel temp = getModel();

        if (temp instanceof DefaultTreeModel)
        {
            mod = (DefaultTreeModel)temp;
        } else
        {
            throw new IllegalArgumentException(
                "JVTree.removeNodeFromParent() requires DefaultTreeModel");
        } // else

        // if the selected node is being removed
        if (objNode instanceof DefaultMutableTreeNode &&
            objNode == getLastSelectedPathComponent())
        {
            // get the node's previous sibling
            selectNode = ((DefaultMutableTreeNode)objNode).getPreviousSibling();

            // if there is no previous sibling, select the parent
            if (selectNode == null)
            {
                selectNode = (DefaultMutableTreeNode) 
                    ((DefaultMutableTreeNode)objNode).getParent();
            }
        }

        mod.removeNodeFromParent(objNode);

        // if we specified a node to select and we have not already selected one...
        // do it.
        if (selectNode != null && getSelectedTreeNode() == null)
        { 
            setSelectedNode(selectNode);
        }
    } // removeNodeFromParent

/**
 * nodeChanged - convenience method to pass through to the DefaultTreeModel
 * Only supported for DefaultTreeModel.
*/
    public void nodeChanged(TreeNode objNode)
    {
        DefaultTreeModel mod = null;
        TreeModel temp = getModel();

        if (temp instanceof DefaultTreeModel)
        {
            mod = (DefaultTreeModel)temp;
        } else
        {
            throw new IllegalArgumentException(
                "JVTree.nodeChanged() requires DefaultTreeModel");
        } // else

        mod.nodeChanged(objNode);
    } // nodeChanged

/**
* convenience method to return the ancestry of a node.
 * Only supported for DefaultTreeModel.
 * @param objNode TreeNode
 * @return TreeNode[]
*/
    public TreeNode[] getPathToRoot(TreeNode objNode)
    {
        TreeNode[] results = null;
        DefaultTreeModel mod = null;
        TreeModel temp = getModel();

        if (temp instanceof DefaultTreeModel)
        {
            mod = (DefaultTreeModel)temp;
        } else
        {
            throw new IllegalArgumentException(
                "JVTree.getPathToRoot() requires DefaultTreeModel");
        } // else

        results = mod.getPathToRoot(objNode);

        return results;
    } // getPathToRoot


/**
 * setSelectedNode - convenience method to set a node as selected in the tree.
 * This method does no user interface locating;  it assumes that the nodeIn is
 * actually a member of the tree, otherwise a selection path may not exist.
 * Method depends on DefaultMutableTreeNode ancestry method to figure out which
 * nodes must be expanded to show the selected node.
 * @param nodeIn DefaultMutableTreeNode
 */
    public void setSelectedNode(DefaultMutableTreeNode nodeIn)
    {
        TreePath path = null;

        if (nodeIn != null)
        {
            path = new TreePath(nodeIn.getPath());
        } // if (nodeIn != null)


        setSelectionPath(path);
    } // setSelectedNode(enh)

/**
 * setSelectedNodes - convenience method to set a nodes as selected in the tree.
 * This method does no user interface locating;  it assumes that the nodeIn is
 * actually a member of the tree, otherwise a selection path may not exist.
 * Method depends on DefaultMutableTreeNode ancestry method to figure out which
 * nodes must be expanded to show the selected node.
 * @param nodesIn DefaultMutableTreeNode[]
 */
    public void setSelectedNodes(DefaultMutableTreeNode[] nodesIn)
    {   
        TreePath paths[] = null;
        
        if (nodesIn != null)
        {
            paths = new TreePath[nodesIn.length];
            
            for (int i = 0; i < paths.length; i++)
            {
                paths[i] = new TreePath(nodesIn[i].getPath());
            } // for (int i = 0; i < paths.length; i++)
        }   // if (nodesIn != null)
        
        
        setSelectionPaths(paths);
    } // setSelectedNodes(enh)


    /**
    * setSelectedNode - convenience method to set a node as selected in the tree.
    * This method does no user interface locating;  it assumes that the objNode is
    * actually a member of the tree, otherwise a selection path may not exist.
    * Method depends on TreeNode ancestry method to figure out which
    * nodes must be expanded to show the selected node.
    * @param objNode TreeNode
    */
    public void setSelectedNode(TreeNode objNode)
    {
        // NOTE:  WOULD RATHER NOT ASSUME DefaultTreeModel-based.
        TreeModel temp = getModel();

        if (!(temp instanceof DefaultTreeModel))
        {
            throw new IllegalArgumentException("JVTree.setSelectedNode() requires DefaultTreeModel");
        }

        TreePath path = new TreePath(getPathToRoot(objNode));

        setSelectionPath(path);
    } // setSelectedNode(TreeNode)

/**
* setSelectedNodes - convenience method to set nodes as selected in the tree.
* This method does no user interface locating;  it assumes that the nodes are
* actually members of the tree, otherwise a selection path may not exist.
* Method depends on TreeNode ancestry method to figure out which
* nodes must be expanded to show the selected nodes.
* @param objNodes TreeNode[]
*/
    public void setSelectedNodes(TreeNode[] objNodes)
    {
        // NOTE:  WOULD RATHER NOT ASSUME DefaultTreeModel-based.
        TreeModel temp = getModel();

        if (!(temp instanceof DefaultTreeModel))
        {
            throw new IllegalArgumentException("JVTree.setSelectedNodes() requires DefaultTreeModel");
        }

        if (objNodes != null)
        {
            TreePath paths[] = new TreePath[objNodes.length];

            for (int i = 0; i < paths.length; i++)
            {
                TreePath path = new TreePath(getPathToRoot(objNodes[i]));
                paths[i] = path;
            } // for

            setSelectionPaths(paths);
        } else
        {
            setSelectionPaths(null);
        } // if/else
    } // setSelectedNodes(TreeNode)

/**
* Return the selected object, as opposed to a TreePath.
* This method assumes that this is a single-selection tree.
* @return Object representing the selected tree node.
*/
    public Object getSelectedObject()
    {
        return getLastSelectedPathComponent();
    }

/**
* Return the selected objects, as opposed to TreePaths.
* This method supports multiple selections.
*
* @return Object [] objects representing the selected tree nodes.
*/
    public Object[] getSelectedObjects()
    {
        Object[] after;
        int i;
        TreePath[] before;

        before = getSelectionPaths();
        if (before != null)
        {
            after = new Object[before.length];
            for (i = 0; i < after.length; i++)
            {
                after[i] = before[i].getLastPathComponent();
            } // for i
        } // if

        else
        {
            after = new Object[0];
        }

        return after;
    } // getSelectedObjects

    

/**
* Return the TreeNode for the selected object, in the fashion of
* DefaultMutableTreeNode and related TreeModel APIs.
* This method assumes that this is a single-selection tree.
* @return TreeNode representing the selected tree node.
*/
    public TreeNode getSelectedTreeNode()
    {
        TreeNode result = null;
        TreeModel temp = getModel();

        if (!(temp instanceof DefaultTreeModel))
        {
            throw new IllegalArgumentException("JVTree.getSelectedTreeNode() requires DefaultTreeModel");
        }

        // No safety here
        result = (TreeNode)getSelectedObject();
        return result;
    } // getSelectedTreeNode

/**
* getSelectedTreeNodes - convenience method to return the selected tree nodes.
* Only supported for DefaultTreeModel.
* @return TreeNode[] the selected nodes, empty if nothing is selected.
*/
    public TreeNode[] getSelectedTreeNodes()
    {
        TreeNode[] results = null;
        TreeModel temp = getModel();

        if (!(temp instanceof DefaultTreeModel))
        {
            throw new IllegalArgumentException("JVTree.getSelectedTreeNodes() requires DefaultTreeModel");
        }

        TreePath[] paths = getSelectionPaths();


        if (paths != null)
        {
            results = new TreeNode[paths.length];


            for (int i = 0; i < results.length; i++)
            {
                results[i] =(TreeNode)paths[i].getLastPathComponent();
            } // for


        }
        else
        {
            results = new TreeNode[0];
        }

        return results;
    } // getSelectedTreeNodes



    /** 
     * Controls whether the tree root node may be collapsed.
     * @param goNuts When false, the tree root path cannot be collapsed.
     * true is default.
     */
    public void setRootCollapsible(boolean goNuts)
    {
        rootCollapsible = goNuts;
    } // setRootCollapsible


    /**
     * @return whether large icons are shown in the tree.
     */
    public boolean showLargeIcons()
    {
        return showLargeIcons;
    } // showLargeIcons


    /** 
     * Bind the Action with the JComponent's WHEN_FOCUSED keystroke.
     * @param action Action to bind.
     * @param keyStroke KeyStroke keystroke to bind to.
     */
    public void bindKeyboardAction(Action action, KeyStroke keyStroke)
    {
        VSwingUtilities.bindKeyboardAction(this, action, action, keyStroke, 
                                           JComponent.WHEN_FOCUSED);
    } // bindKeyboardAction
    
    /** 
     * Bind the Action using the JComponent's specified update type to control
     * when the action keystroke is responded to.
     * @param action Action to bind.
     * @param keyStroke KeyStroke keystroke to bind to.
     * @param updateType int update type that controls when the action keystroke is responded to.
     */
    public void bindKeyboardAction(Action action, KeyStroke keyStroke, int updateType)
    {
        VSwingUtilities.bindKeyboardAction(this, action, action, keyStroke, updateType);
    } // bindKeyboardAction

    /** 
     * Bind the Action using the JComponent's specified update type to control
     * when the action keystroke is responded to.
     * @param action Action to bind to the keystroke.
     * @param actionKey Object used to map from the keystroke to the action.
     * @param keyStroke KeyStroke keystroke to bind to.
     * @param updateType int update type that controls when the action keystroke is responded to.
     */
    public void bindKeyboardAction(Action action, Object actionKey, KeyStroke keyStroke, int updateType)
    {
        VSwingUtilities.bindKeyboardAction(this, action, actionKey, keyStroke, updateType);
    } // bindKeyboardAction

    /**
     * Bind an Action to the space key.
     * @param action Action to bind space key to.
     */
    public void bindSpaceKeyAction(Action action)
    {
        bindKeyboardAction(action, KeyStroke.getKeyStroke("SPACE"));
    } // bindSpaceKeyAction

    /**
     * Bind an Action to the space key.
     * @param action Action to bind space key to.
     * @param updateType int update type that controls when the action keystroke is responded to.
     */
    public void bindSpaceKeyAction(Action action, int updateType)
    {
        bindKeyboardAction(action, KeyStroke.getKeyStroke("SPACE"), updateType);
    } // bindSpaceKeyAction


    protected void initializeDefaults()
    {
        // Set the default selection model mode to single selection,
        // unless the subclass changes it.
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        
        setAccessibilityKeyBindings(true);
        
        setCellRenderer(new DefaultVTreeCellRenderer());
        // DnD support
        setDefaultDropTarget();
    }

 
  
   public String convertValueToText(
        Object value, boolean selected, boolean expanded, boolean leaf,
            int row, boolean hasFocus)
    {
        // A Renderable value, or a Renderable user object of a
        // DefaultMutableTreeNode, supplies its own display string.
        Renderable useAlternateName = null;
        
        if (value instanceof Renderable)
        {
            useAlternateName = (Renderable)value;
        } // if
        else
        {
            if (value instanceof DefaultMutableTreeNode)
            {
                Object userObject = ((DefaultMutableTreeNode)value).getUserObject();
                if (userObject instanceof Renderable)
                {
                    useAlternateName = (Renderable)userObject;
                } // if (userObject instanceof Renderable)
            } // if (value instanceof DefaultMutableTreeNode)
        } // else
        
        if (useAlternateName != null)
        {
            return useAlternateName.getDisplayName();
        } // if
        else
        {
            return super.convertValueToText(value, selected, expanded, leaf, row, hasFocus);


        } // else
    } // convertValueToText


    public void scrollRectToVisible(Rectangle aRect)
    {
        super.scrollRectToVisible(aRect);
    }
    
    /**
     * Returns the insets to use for autoscrolling.
     *
     * @see java.awt.dnd.Autoscroll#getAutoscrollInsets
     */
    public Insets getAutoscrollInsets()
    {
        if (autoscrollInsets == null)
        {
            autoscrollInsets = new Insets(0, 0, 0, 0);
        }

        if ( dndEnabled )
        {
	        Rectangle r = getVisibleRect();
	        Dimension size = getSize();
	        autoscrollInsets.top = r.y + AUTOSCROLL_MARGIN;
	        autoscrollInsets.left = r.x + AUTOSCROLL_MARGIN;
	        autoscrollInsets.right = size.width - (r.x + r.width) + AUTOSCROLL_MARGIN;
	        autoscrollInsets.bottom = size.height - (r.y + r.height) + AUTOSCROLL_MARGIN;
	    }
        return autoscrollInsets;
    }

    /**
     * Scrolls the tree for autoscrolling.
     *
     * @see java.awt.dnd.Autoscroll#autoscroll
     */
    public void autoscroll( Point cursorLocn )
    {
        if ( dndEnabled )
        {
            int topAdj = 0;
            int leftAdj = 0;
            int bottomAdj = 0;
            int rightAdj = 0;
            Dimension size = getSize();
            Rectangle rect = getVisibleRect();
            int bottom = rect.y + rect.height;
            int right = rect.x + rect.width;
            
	        if ( cursorLocn.y - rect.y <= AUTOSCROLL_MARGIN && rect.y > 0 )
	        {
	            topAdj = AUTOSCROLL_AMOUNT;
	        }
	        if ( cursorLocn.x - rect.x <= AUTOSCROLL_MARGIN && rect.x > 0 )
	        {
	            leftAdj = AUTOSCROLL_AMOUNT;
	        }
	        if ( bottom - cursorLocn.y <= AUTOSCROLL_MARGIN && bottom < size.height )
	        {
	            bottomAdj = AUTOSCROLL_AMOUNT;
	        }
 	        if ( right - cursorLocn.x <= AUTOSCROLL_MARGIN && right < size.width )
 	        {
 	            rightAdj = AUTOSCROLL_AMOUNT;
 	        }
            
	        int x = rect.x + (rightAdj - leftAdj);
	        int y = rect.y + (bottomAdj - topAdj);
	        
	        scrollRectToVisible( new Rectangle(x, y, rect.width, rect.height));
	    } 
    }
    
    public void setDefaultDropTarget()
    {
        dropTarget = new MultiDropTarget();
        
        setDropTarget(dropTarget);
        
        // We handle 'scroll-if-needed' for you...
        try
        {
            dropTarget.addDropTargetListener(new AutoscrollDropTargetListener());
	        dropTarget.addDropTargetListener(new DragEffectsDropTargetListener(
	                                                    new JVTreeDragEffects()));
	        dropTarget.addDropTargetListener(new VDropTargetListener());
	    }
	    catch (TooManyListenersException ex) { }
    }

    /**
     * Should a separator representing an insert point for drops onto a tree be drawn?
     */
    public boolean getDrawDropLine()
    {
        return drawDropLine;
    }

    /**
     * Should a separator representing an insert point for drops onto a tree be drawn?
     */
    public void setDrawDropLine(boolean b)
    {
        drawDropLine = b;
    }

    /**
     * Should the item that an insert would take place over be highlighted
     * for drops onto a tree?
     */
    public boolean getDrawDropHighlight()
    {
        return drawDropHighlight;
    }

    /**
     * Should the item that an insert would take place over be highlighted
     * for drops onto a tree?
     */
    public void setDrawDropHighlight(boolean b)
    {
        drawDropHighlight = b;
    }

    /**
     * Should the system send out tree selection events during drag?
     */
    public boolean getTreeSelectionEventsOnDrag()
    {
        return treeSelectionEventsOnDrag;
    }

    /**
     * Should the system send out tree selection events during drag?
     */
    public void setTreeSelectionEventsOnDrag(boolean b)
    {
        treeSelectionEventsOnDrag = b;
    }

    /**
     * Should the system automatically expand collapsed nodes when the user drags
     * over them?
     */
    public boolean getAutoExpandNode()
    {
        return autoExpandNode;
    }

    /**
     * Should the system automatically expand collapsed nodes when the user drags
     * over them?
     */
    public void setAutoExpandNode(boolean b)
    {
        autoExpandNode = b;
    }

    /**
     * How long should we wait before expanding a node when the user is performing a drag?
     */
    public int getAutoExpandNodeDelay()
    {
        return autoExpandNodeDelay;
    }

    /**
     * How long should we wait before expanding a node when the user is performing a drag?
     */
    public void setAutoExpandNodeDelay(int milliseconds)
    {
        if ( milliseconds < 0 )
        {
            throw new IllegalArgumentException("Cannot set auto expand delay to"
                                               + "less than 0 milliseconds.");
        }
        
        autoExpandNodeDelay = milliseconds;
    }

    /**
     * Returns the insert location computed by the JVTreeDragEffects during a drag.
     */
    public TreePath[] getInsertLocation()
    {
        return insertLocation;
    }

    protected class JVTreeDragEffects implements DragEffects, ActionListener
    {
        private boolean drawDropLine;
        private boolean drawDropHighlight;
        private boolean treeSelectionEventsOnDrag;
        private boolean autoExpandNode;
        private int autoExpandNodeDelay;

        private TreePath[] savedPaths = null;
        private TreeSelectionListener[] selectionListeners = null;
        private TreePath lastPath = null;
        private Color savedSelectionBackground = null;
        private Timer timer = null;
        private Shape treeInsertLine = null;
        private Shape rootTreeInsertLine = null;
        private Rectangle dirtyArea = null;
        private Point lastPoint = null;

        public void saveComponentStateForDragOver(JComponent comp)
        {
            JTree t = (JTree)comp;

            drawDropLine = JVTree.this.drawDropLine;
            drawDropHighlight = JVTree.this.drawDropHighlight;
            treeSelectionEventsOnDrag = JVTree.this.treeSelectionEventsOnDrag;
            autoExpandNode = JVTree.this.autoExpandNode;
            autoExpandNodeDelay = JVTree.this.autoExpandNodeDelay;

            savedPaths = t.getSelectionPaths();
            t.clearSelection();

            if ( !treeSelectionEventsOnDrag )
            {
                selectionListeners = t.getTreeSelectionListeners();
                for ( int i = 0; i < selectionListeners.length; ++i )
                {
                    t.removeTreeSelectionListener(selectionListeners[i]);
                }
            }

            TreeCellRenderer r = t.getCellRenderer();
            if ( r instanceof DefaultVTreeCellRenderer )
            {
                DefaultVTreeCellRenderer vr = (DefaultVTreeCellRenderer)r;
                savedSelectionBackground = vr.getSelectionBackgroundNoFocus();
                vr.setSelectionBackgroundNoFocus(
                    UIManager.getColor("Tree.selectionBackground"));
            }
        }

        public void restoreComponentStateFromDragOver(JComponent comp)
        {
            cleanup((JVTree)comp);
        }

        public void setStateAfterDrop(JComponent comp)
        {
            cleanup((JVTree)comp);
        }

        public void updateDragOverLocation(JComponent comp, Point p)
        {
            JVTree t = (JVTree)comp;

            // Change selection when hovering over different node
            if ( drawDropLine && drawDropHighlight )
            {
                TreePath path = t.getClosestPathForLocation(p.x, p.y);
                Rectangle rowBounds = t.getPathBounds(path);
                double threshold = rowBounds.height * 0.5;
                double midpt = rowBounds.y + threshold;
                threshold *= 0.5;
                if ( Math.abs(p.getY() - midpt) <= threshold )
                {
                    if ( dirtyArea != null )
                    {
                        t.paintImmediately(dirtyArea);
                        dirtyArea = null;
                    }
                    t.setSelectionPath(path);
                    t.insertLocation = new TreePath[] { path };
                }
                else
                {
                    t.clearSelection();
                    int[] insPt = drawTreeInsertLine(t, p.x, p.y);
                    insertLocation = new TreePath[] { t.getPathForRow(insPt[0]),
                                                      t.getPathForRow(insPt[1]) };
                }
            }
            else if ( drawDropLine && !drawDropHighlight )
            {
                int[] insPt = drawTreeInsertLine(t, p.x, p.y);
                insertLocation = new TreePath[] { t.getPathForRow(insPt[0]),
                                                  t.getPathForRow(insPt[1]) };
            }
            else if ( !drawDropLine && drawDropHighlight )
            {
                TreePath path = t.getClosestPathForLocation(p.x, p.y);
                t.setSelectionPath(path);
                t.insertLocation = new TreePath[] { path };
            }

            // Auto-expand nodes as we drag over them...
            if ( autoExpandNode )
            {
                TreePath curPath = t.getClosestPathForLocation(p.x, p.y);
                if ( curPath != lastPath )
                {
                    if ( t.isExpanded(curPath) )
                    {
                        if ( timer != null && timer.isRunning() )
                        {
                            timer.stop();
                        }
                    }
                    else
                    {
                        if ( timer == null )
                        {
                            timer = new Timer(autoExpandNodeDelay, this);
                            timer.setRepeats(false);
                            timer.setCoalesce(false);
                        }

                        if ( timer.isRunning() )
                        {
                            timer.restart();
                        }
                        else
                        {
                            timer.start();
                        }
                    }

                    lastPath = curPath;
                }
            }

            lastPoint = p;
        }

        // Draws the insert line nearest to (x, y) and returns the rows above
        // and below the insert point (-1 where there is none).
        private int[] drawTreeInsertLine(JVTree t, int x, int y)
        {
            int retVal[] = new int[2];

            int row = t.getClosestRowForLocation(x, y);
            Rectangle rowBounds = t.getRowBounds(row);
            if (row == -1) return new int[] {-1, -1};
            int y2 = rowBounds.y + rowBounds.height;
            Rectangle r = t.getVisibleRect();
            Graphics2D g = (Graphics2D)t.getGraphics();
            Shape s;
            int yTranslation;
            if (row == 0)
            {
                if (y < ((rowBounds.y + y2) * 0.5))
                {
                    // insert before the root row
                    if (rootTreeInsertLine == null)
                    {
                        rootTreeInsertLine = createRootTreeInsertLine(r.width);
                    }
                    s = rootTreeInsertLine;
                    yTranslation = 1;
                    retVal[0] = -1;
                    retVal[1] = 0;
                }
                else
                {
                    if (treeInsertLine == null)
                    {
                        treeInsertLine = createTreeInsertLine(r.width);
                    }
                    s = treeInsertLine;
                    yTranslation = (rowBounds.y + rowBounds.height) - 3;
                    retVal[0] = 0;
                    retVal[1] = (t.getRowCount() > 1) ? 1 : -1;
                }
            }
            else if (row == (t.getRowCount() - 1))
            {
                if (y < ((rowBounds.y + y2) * 0.5))
                {
                    // cursor lies in the upper half of the last visible row
                    if (treeInsertLine == null)
                    {
                        treeInsertLine = createTreeInsertLine(r.width);
                    }
                    s = treeInsertLine;
                    int aboveRow = row - 1;
                    rowBounds = t.getRowBounds(aboveRow);
                    yTranslation = (rowBounds.y + rowBounds.height) - 3;
                    retVal[0] = row - 1;
                    retVal[1] = row;
                }
                else
                {
                    // cursor lies in the lower half of the last visible row
                    if (treeInsertLine == null)
                    {
                        treeInsertLine = createTreeInsertLine(r.width);
                    }
                    s = treeInsertLine;
                    yTranslation = (rowBounds.y + rowBounds.height) - 3;
                    retVal[0] = row;
                    retVal[1] = -1;             
                }
            }
            else
            {
                if (treeInsertLine == null)
                {
                    treeInsertLine = createTreeInsertLine(r.width);
                }
                s = treeInsertLine;

                int aboveRow = row - 1;
                rowBounds = t.getRowBounds(aboveRow);
                int aboveDist = y - (rowBounds.y + rowBounds.height);
                int belowRow = row + 1;
                rowBounds = t.getRowBounds(belowRow);
                int belowDist = rowBounds.y - y;
                if (aboveDist < belowDist)
                {
                    // cursor is closer to the row above
                    rowBounds = t.getRowBounds(aboveRow);
                    yTranslation = (rowBounds.y + rowBounds.height) - 3;
                    retVal[0] = aboveRow;
                    retVal[1] = row;
                }
                else
                {
                    // cursor is closer to the row below
                    rowBounds = t.getRowBounds(row);
                    yTranslation = (rowBounds.y + rowBounds.height) - 3;
                    retVal[0] = row;
                    retVal[1] = belowRow;
                }
            }

            if (dirtyArea != null)
            {
                t.paintImmediately(dirtyArea);
            }
            g.translate(r.x, yTranslation);
            g.fill(s);
            g.dispose();
            dirtyArea = s.getBounds();
            dirtyArea.translate(r.x, yTranslation);

            return retVal;
        }

        private Shape createTreeInsertLine(int width)
        {
            int xInset = 2;
            int triangleWidth = 4;
            int[] xPoints =
                {
                    xInset,
                    xInset + triangleWidth,
                    width - xInset - triangleWidth,

                    width - xInset,
                    width - xInset,
                    width - xInset - triangleWidth,

                    xInset + triangleWidth,
                    xInset
                };

            int triangleHeight = 6;
            int lineHeight = 2;
            int yMid = (int)((0 + triangleHeight) * 0.5);
            int lineFromMid = (int)(lineHeight * 0.5);
            int[] yPoints =
                {
                    0,
                    yMid - lineFromMid,
                    yMid - lineFromMid,

                    0,
                    triangleHeight,
                    yMid + lineFromMid,

                    yMid + lineFromMid,
                    triangleHeight
                };

            return new Polygon(xPoints, yPoints, 8);
        }

        private Shape createRootTreeInsertLine(int width)
        {
            int xInset = 2;
            int triangleWidth = 4;
            int[] xPoints =
                {
                    //top left->right
                    xInset,
                    width - xInset,

                    //right upper leg, flange, bottom
                    width - xInset,
                    width - xInset - triangleWidth,
                    xInset + triangleWidth,

                    //left bottom, upper, top
                    xInset
                };

            int triangleHeight = 3;
            int lineHeight = 1;
            int[] yPoints =
                {
                    //top left->right
                    0,
                    0,

                    //right upper leg, flange, bottom
                    triangleHeight,
                    lineHeight,
                    lineHeight,

                    //left bottom, upper, top
                    triangleHeight
                };

            return new Polygon(xPoints, yPoints, 6);

        }

        private void cleanup(JVTree t)
        {
            t.setSelectionPaths(savedPaths);
            savedPaths = null;

            lastPath = null;
            rootTreeInsertLine = null;
            treeInsertLine = null;

            insertLocation = null;

            if ( dirtyArea != null )
            {
                t.paintImmediately(dirtyArea);
                dirtyArea = null;
            }

            if ( selectionListeners != null )
            {
                for ( int i = 0; i < selectionListeners.length; ++i )
                {
                    t.addTreeSelectionListener(selectionListeners[i]);
                }
                selectionListeners = null;
            }

            TreeCellRenderer r = t.getCellRenderer();
            if ( r instanceof DefaultVTreeCellRenderer )
            {
                DefaultVTreeCellRenderer vr = (DefaultVTreeCellRenderer)r;
                vr.setSelectionBackgroundNoFocus(savedSelectionBackground);
                savedSelectionBackground = null;
            }
        }

        public void actionPerformed(ActionEvent e)
        {
            expandPath(lastPath);
        }
    }

    /**
     * Suppress collapse of the root path when the root is not collapsible.
     */
    @Override
    public void fireTreeWillCollapse(TreePath path) throws ExpandVetoException
    {
        if (! rootCollapsible && path.getParentPath() == null)
        {
            throw new ExpandVetoException(new TreeExpansionEvent(this, path));
        } // if
        super.fireTreeWillCollapse(path);
    } // fireTreeWillCollapse

    /**
     * Override JComponent.processMouseEvent() to provide preprocessing and postprocessing
     * of mouse events by subclasses.
     */
    protected void processMouseEvent(MouseEvent e)
    {
        preprocessMouseEvent(e);
        super.processMouseEvent(e);
        postprocessMouseEvent(e);

    } // processMouseEvent


    /**
     * Subclasses may override this method to get control 
     * of the mouse event before it's sent through to the UI.
     * Instead we special handle the right mouseclick and support
     * the selection for the right mouse button for popup menus, etc.
     * @param e MouseEvent to be preprocessed.
     */
    protected void preprocessMouseEvent(MouseEvent e)
    {
        switch (e.getID())
        {
        case MouseEvent.MOUSE_PRESSED:
            preprocessMousePressed(e);
            break;
        default:
            break;
        } // switch

    } // preprocessMouseEvent

    /**
     * Subclasses may override this method to get control 
     of the mouse pressed event before it's sent through to the UI.
     Instead we special handle the right mouseclick and support
     the selection for the right mouse button for popup menus, etc.
     * @param e MouseEvent to be preprocessed.
     */
    protected void preprocessMousePressed(MouseEvent e)
    {
        if (enabledRightClickSelection)
        {
            if (! SwingUtilities.isLeftMouseButton(e) && isEnabled())
            {
                Point p = e.getPoint();
                int row = getRowForLocation(p.x, p.y);
                if (row >= 0)
                {
                    if ( isEditing() && getInvokesStopCellEditing() )
                    {
                        // Important not to update the selection when we are being
                        // edited (potentially losing the edited value).
                        if ( !stopEditing() )
                            return;
                    }
                    if ( isRequestFocusEnabled() )
                        requestFocus();
                    setSelectionRow(row);

                }
            }
        }

    } // preprocessMousePressed

    protected void postprocessMouseEvent(MouseEvent e)
    {
        switch (e.getID())
        {
        case MouseEvent.MOUSE_PRESSED:
            postprocessMousePressed(e);
            break;
        default:
            break;
        } // switch
    } // postprocessMouseEvent

    protected void postprocessMousePressed(MouseEvent e)
    {
        if (SwingUtilities.isLeftMouseButton(e))
        {
            Point p = e.getPoint();
            int row = getRowForLocation(p.x, p.y);
            if (e.getClickCount() > 1)
            {
                // Process the double-click
                if (row >= 0)
                {
                    processDoubleClick(e, row);
                }
            }
        }
    } // postprocessMousePressed

    /**
     * Subclasses may override this method to get control 
     of the double-click event.
     * @param e MouseEvent to be processed.
     * @param row Index of the double-clicked row.
     */
    protected void processDoubleClick(MouseEvent e, int row)
    {
        fireActionEvent(NODE_DOUBLE_CLICK_ACTION);
    }

    private void fireActionEvent(String actionCommand)
    {
        ActionEvent e = null;
        Object[] listeners = localListenerList.getListenerList();

        for ( int i = listeners.length - 2; i >= 0; i -= 2 )
        {
            if ( listeners[i] == ActionListener.class )
            {
                // Lazily create the event:
                if ( e == null )
                e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand);
                ((ActionListener)listeners[i+1]).actionPerformed(e);
            }
        }
    }
    
        public void setDragEnabled(boolean b)
    {
        if (b && GraphicsEnvironment.isHeadless())
        {
            throw new HeadlessException();
        }
        if (!(b ^ dragEnabled))
        {
            return;
        }
        dragEnabled = b;
        if (dragEnabled)
        {
            addDragGestureRecognizer(dragRecognizer);
        }
        else
        {
            removeDragGestureRecognizer(dragRecognizer);
        }
    }


    public boolean getDragEnabled()
    {
        return super.getDragEnabled();
    }

    public boolean getDragEnabled_()
    {
        return dragEnabled;
    }

    public void setDragGestureRecognizer(VDragGestureRecognizer dgr)
    {

        VDragGestureRecognizer oldValue = dragRecognizer;
        VDragGestureRecognizer newValue = dgr;
        if (oldValue != newValue)
        {
            dragRecognizer = dgr;
            if (dragEnabled)
            {
                removeDragGestureRecognizer(oldValue);
                addDragGestureRecognizer(newValue);
            }
        }
    }

    public VDragGestureRecognizer getDragGestureRecognizer()
    {
        return dragRecognizer;
    }

    protected void addDragGestureRecognizer(VDragGestureRecognizer dgr)
    {
        VDragGestureRecognizer addRecognizer = dgr == null ? defaultDragRecognizer : dgr;
        addMouseListener(addRecognizer);
        addMouseMotionListener(addRecognizer);
    }

    protected void removeDragGestureRecognizer(VDragGestureRecognizer dgr)
    {
        VDragGestureRecognizer remRecognizer = dgr == null ? defaultDragRecognizer : dgr;
        removeMouseListener(remRecognizer);
        removeMouseMotionListener(remRecognizer);
    }

// Variables
//====================================

    protected boolean dragEnabled = false;
    protected VDragGestureRecognizer dragRecognizer = null;
    protected DropTarget dropTarget = null;

    
//====================================
    /**
     * Private inner class that recognizes a drag on tree
     */
    private class TableDragRecognizer extends VDragGestureRecognizer
    {
        protected boolean checkDrag(MouseEvent me)
        {
            if (dragEnabled)
            {
                TreePath path = getPathForLocation(me.getX(), me.getY());
                return (isPathSelected(path));
            }
            else
            {
                return false;
            }
        }
    }
    
    private VDragGestureRecognizer defaultDragRecognizer = new TableDragRecognizer();
    
    
    // Register the default tree UI classes.
    //--------------------------------------------------------
    static
    {
        UIManager.getDefaults().put("VTreeMotifUI", 
         "vrts.common.swing.tree.VTreeMotifUI");

        UIManager.getDefaults().put("VTreeMetalUI", 
         "vrts.common.swing.tree.VTreeMetalUI");
    }

    /**
     * Private fields supporting accessibility.
     */
    static final Object[] accessibilityTreeBindings =
    {
        "UP", "selectPreviousChangeLead",
        "shift UP", "selectPrevious",

        "KP_UP", "selectPreviousChangeLead",
        "shift KP_UP", "selectPrevious",

        "DOWN", "selectNextChangeLead",
        "shift DOWN", "selectNext",

        "KP_DOWN", "selectNextChangeLead",
        "shift KP_DOWN", "selectNext",

        "RIGHT", "selectChildChangeLead",
        "shift RIGHT", "selectChild",

        "KP_RIGHT", "selectChildChangeLead",
        "shift KP_RIGHT", "selectChild",

        "LEFT", "selectParentChangeLead",
        "shift LEFT", "selectParent",

        "KP_LEFT", "selectParentChangeLead",
        "shift KP_LEFT", "selectParent",

        "PAGE_UP", "scrollUpChangeLead",
        "shift PAGE_UP", "scrollUpChangeSelection",

        "PAGE_DOWN", "scrollDownChangeLead",
        "shift PAGE_DOWN", "scrollDownChangeSelection",

        "HOME", "selectFirstChangeLead",
        "shift HOME", "selectFirst",

        "END", "selectLastChangeLead",
        "shift END", "selectLast",

        "SPACE", "toggleSelectionPreserveAnchor",
    };

    private InputMap accessibilityMap;

}

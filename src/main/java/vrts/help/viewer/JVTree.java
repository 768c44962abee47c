/*
 * A JTree subclass that switches every new tree to single-node selection and chooses one of two
 * custom UI delegates, depending on whether the Metal look and feel is active. It can also layer
 * an extra keyboard binding map over the focused input map. The static block registers the
 * delegate class names under the same IDs that getUIClassID returns, which is how UIManager
 * resolves the delegate when the tree installs its UI.
 */
package vrts.help.viewer;

import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.InputMap;
import javax.swing.JTree;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreeSelectionModel;

public class JVTree extends JTree 
{
    /**
     * Non-null only while the extra bindings are installed. Its parent is the focused input map
     * that was active at install time, so keys it does not bind still fall through to that map.
     */
    private InputMap accessibilityMap;
	/**
	 * Default map bindings
	 */
	static final Object[] accessibilityTreeBindings = {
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

    /**
     * Each constructor delegates to the matching JTree constructor and then calls
     * initializeDefaults, so the selection model that super installed is the one switched to
     * single selection.
     */
    public JVTree() 
	{
        super();
		initializeDefaults();
    }

    public JVTree(Object value[]) 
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

    public JVTree(TreeNode root, boolean asksAllowsChildren) 
	{
        super(root, asksAllowsChildren);
		initializeDefaults();
    }

    public JVTree(TreeModel newModel) 
	{
        super(newModel);
		initializeDefaults();
    }
static{
        // Runs once when the class loads, before any instance exists, so UIManager can map the IDs
        // from getUIClassID to these delegate classes.
        UIManager.getDefaults().put("VTreeMotifUI","vrts.help.viewer.VTreeMotifUI");
        UIManager.getDefaults().put("VTreeMetalUI","vrts.help.viewer.VTreeMetalUI");
}
    /**
     * Passing true installs the map only once; repeated calls do nothing while accessibilityMap is
     * set. Passing false restores the parent only if this map is still the focused map; if
     * something else replaced it, accessibilityMap stays set and later true calls stay no-ops.
     */
    public void setAccessibilityKeyBindings(boolean boolTemp) 
	{
        if(boolTemp)
		{
            if(accessibilityMap == null) 
			{
                accessibilityMap = new InputMap();
                LookAndFeel.loadKeyBindings(accessibilityMap, accessibilityTreeBindings);
                InputMap im = getInputMap(WHEN_FOCUSED);
                // Chaining to the current map makes the new map win for its own keys while every
                // other binding keeps working.
                accessibilityMap.setParent(im);
                setInputMap(WHEN_FOCUSED, accessibilityMap);
            }
        } 
		else 
		{
            if(getInputMap(WHEN_FOCUSED) == accessibilityMap) 
			{
                setInputMap(WHEN_FOCUSED, accessibilityMap.getParent());
                accessibilityMap = null;
            }
        }
	}

	protected void initializeDefaults()
	{
        // This applies to the selection model that exists now; a later setSelectionModel call
        // replaces this setting.
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    }
    public String getUIClassID() 
	{
		// The check compares the exact class name, so a subclass of Metal or any other look and
		// feel gets the Motif delegate. The result reflects the look and feel active when the UI
		// is (re)installed.
		if(UIManager.getLookAndFeel().getClass().getName().equals("javax.swing.plaf.metal.MetalLookAndFeel"))
			return "VTreeMetalUI";
	   return "VTreeMotifUI";
    }
    public void scrollRectToVisible(Rectangle aRect) 
	{
        super.scrollRectToVisible(aRect);
    }
}

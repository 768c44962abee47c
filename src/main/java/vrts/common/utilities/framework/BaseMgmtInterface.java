/*
 * Contract a management view offers its container: its panel, toolbar, menu bar and popup menu,
 * the current selections, action lookup by command, refresh from a set of changes, and busy
 * feedback through the wait cursor, busy animation and progress messages. BaseMgmt implements it
 * and leaves several entries abstract for subclasses.
 */
package vrts.common.utilities.framework;

import java.awt.Frame;
import java.util.BitSet;

import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import vrts.common.swing.MessageDisplayFrame;
import vrts.common.utilities.CommonAbstractAction;
import vrts.common.utilities.CommonPopupMenu;
import vrts.shared.utilities.framework.BaseInfo;

public interface BaseMgmtInterface {

    public void showBusyExecuting(boolean val);

    public boolean setWaitCursor(boolean wait);

    public Frame getFrame();

    public CommonPopupMenu getPopupMenu();

    public JToolBar getToolBar();

    public JMenuBar getMenuBar();

    public JPanel getPanel();

    public void initializeView();

    /**
     * Returns an int status; BaseMgmt's default returns 0.
     */
    public int initializeView( BaseInfo bi);

    /**
     * The changes BitSet marks which aspects need refreshing; forceReload and selectFocus are
     * passed through to the implementation.
     */
    public void refreshDisplay(BitSet changes,
			       boolean forceReload, boolean selectFocus);

    /**
     * Returns all selected objects in this BaseMgmt
     */
    public Object [] getSelectedObjects();

    /**
     * Returns a single selected object if that exists, null otherwise.
     */
    public Object getSelectedObject();

    public Object getSelectedTreeObject();

    public CommonAbstractAction getActionObject(String cmd);

	/**
	 * Called when the caller wants to display a progress dialog to the user.
	 */
	public MessageDisplayFrame displayProgressMessageToUser(int operation);
    
    /**
     * Called when the caller wants to display a busy animation.
     */
	public void showBusyAnimation();
    
    /**
     * Called when the caller wants to hide a busy animation.
     */
	public void hideBusyAnimation();
}

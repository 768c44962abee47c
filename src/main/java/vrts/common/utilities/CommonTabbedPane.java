/*
 * Tabbed pane that turns Swing selection changes into ActionEvents. A ChangeListener installed by
 * the constructor sends each change to handleChangeEvent, which fires one ActionEvent to every
 * listener chained through AWTEventMulticaster. The tab-adding overloads select the first tab once
 * one exists. The pane also stores an optional string key that it never reads itself.
 */
package vrts.common.utilities;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
	This class is used to display other view selections on a separate z-plane.<br>
	You can add and remove tabs using the methods insertTab, addTab, and remove.<br>
	Registered ActionListeners are notified when the selected tab changes.
*/
public class CommonTabbedPane extends JTabbedPane implements Serializable {

	/**
	 * Head of the AWTEventMulticaster chain; it is null while no listener is registered.
	 */
	private ActionListener actionListener = null;

	//	Variable for optional key value.
	private String key = "";

	/**
		Constructor for the class that creates a new ChangeListener for a tabbed pane.
	**/
	public CommonTabbedPane() {
		super();

		addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				handleChangeEvent(e);
			}
		});
	}

	/**
		Invoked when the target of the listener is changed from its current state.
		@param e ChangeEvent for a change event in a tab panel.
	**/
	protected void handleChangeEvent(ChangeEvent e) {
		Object o = e.getSource();
		// Only changes whose source is this pane are forwarded, so change events from other
		// sources are ignored.
		if ((o instanceof CommonTabbedPane) && (this == (CommonTabbedPane) o)) {
			if (actionListener == null)
				return;
			// Every change produces an ActionEvent with id 0 and an empty command, so listeners
			// cannot tell from the event which tab was chosen and must query getSelectedIndex.
			ActionEvent ae = new ActionEvent(this, 0, "");
			actionListener.actionPerformed(ae);
		}
	}

	/**
		Adds an ActionListener to the tabbed pane, which is notified each time the tabbed pane's state changes.
		@param al ActionListener to add.
		@see #removeActionListener
	**/
	public void addActionListener(ActionListener al) {
		// AWTEventMulticaster handles a null chain and a null listener, so the first add and the
		// removal of an unregistered listener both work without checks.
		actionListener = AWTEventMulticaster.add(actionListener, al);
	}

	/**
		Removes an ActionListener from the tabbed pane.
		@param al Listener to remove.
		@see #addActionListener
	**/
	public void removeActionListener(ActionListener al) {
		actionListener = AWTEventMulticaster.remove(actionListener, al);
	}

	/**
		Has no effect.
		@param useCardLayout Ignored.
	**/
	public void setUseCardLayout(boolean useCardLayout) {
		//Swing JTabbedPane has no method setUseCardLayout.
	}

	/**
		@link java.awt.Component#getMinimumSize
	**/
	public Dimension getMinimumSize() {
		// Minimum size equals preferred size, so layouts that honor minimum sizes will not shrink
		// the pane below what its tabs and contents ask for.
		return getPreferredSize();
	}

	/**
		@link javax.swing.JComponent#setToolTipText
	*/
	public void setToolTipText(String txt) {
		super.setToolTipText(txt);
		// Paints the pane at once with a Graphics from getGraphics, rather than scheduling a
		// repaint.
		paint(getGraphics());
	}

	/**
		Sets an optional key value.
		@param the_key Tab panel key to set.
	**/
	public void setKey(String the_key) {
		key = the_key;
	}

	/**
		Gets the current key.
		@return The current key.
	**/
	public String getKey() {
		return key;
	}

	/**
	* Inserts a tab named <code>title</code> at the given <code>index</code>
	* for the <code>component</code>. The <code>tip</code> is used for the tooltip for the tab.
	*
	* @param title the title to be displayed on the tab
	* @param component the component to be displayed when this tab is clicked.
	* @param tip the tooltip to be displayed for this tab
	* @param index the position to insert this new tab (>= 0 and <= tab count)
	*
	* @throws	IndexOutOfBoundsException	if index is out of range
	*
	*/
	public void insertTab(String title, Component component, String tip, int index) {
		if (index == 0) {
			insertTab(title, null, component, tip, 0);
		} else {
			insertTab(title, null, component, tip, index);
		}

		// Inserting into an empty pane selects the new tab, so the pane has a selection as soon as
		// its first tab arrives.
		if (getTabCount() == 1) {
			setSelectedIndex(0);
		}
	}

	/**
	* Adds a component and tip using the specified <code>title</code>. <code>tip</code> is used for the tooltip of the tabbed pane.
	* @param title the title to be displayed on this tab
	* @param component the component to be displayed when this tab is clicked.
	* @param tip the tooltip to be displayed for this tab
	*
	*/
	public void addTab(String title, Component component, String tip) {
		// The index equals the current tab count, so the tab is appended at the end; insertTab
		// accepts an index equal to the count.
		int index = getTabCount();

		insertTab(title, component, tip, index);

		if (getTabCount() == 1) {
			setSelectedIndex(0);
		}
	}

	/**
	* Adds a component using the specified <code>title</code>.
	* @param title the title to be displayed on this tab
	* @param component the component to be displayed when this tab is clicked.
	*
	*/
	public void addTab(String title, Component component) {
		int index = getTabCount();

		insertTab(title, component, null, index);

		if (getTabCount() == 1) {
			setSelectedIndex(0);
		}
	}

}

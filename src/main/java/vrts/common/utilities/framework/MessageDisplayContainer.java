/*
 * A pane that shows messages to the user in its own message area; callers reach that area
 * through its MessageDisplayer.
 */
package vrts.common.utilities.framework;

import vrts.common.swing.MessageDisplayer;

public interface MessageDisplayContainer {
	public MessageDisplayer getMessageDisplayer();
}

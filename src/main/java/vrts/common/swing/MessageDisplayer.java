package vrts.common.swing;

import java.awt.Dialog;

import javax.swing.JComponent;

/*
 * This class is an extension to the functionality of JOptionPane where an alternate display
 * area can be used to display messages to the user. This class wraps the methods showMessage
 * from JOptionPane and adds other methods to display a message over and above the showMessage() method.
 */

public interface MessageDisplayer
{
	
	public final static int ERROR_MESSAGE = 0;
	public final static int INFORMATION_MESSAGE = 1;

	/**
	 * Displays a message with default options and the given title.
	 *
	 * @param message the message to be shown
	 * @param title the title for the dialog
	 *
	 * @return the MessageDisplayContext created as a result of the call
	 */
	MessageDisplayContext showMessage(String message, String title);

	/**
	 * Dispays an Error message with default options on the given Dialog
	 *
	 * @param message the message to be shown
	 * @param owner the owner dialog
	 *
	 * @return the MessageDisplayContext created as a result of the call
	 */
	MessageDisplayContext showMessage(String message,Dialog owner);

	/**
	 * Dispays an Error message by concatenating the strings in String[] with default options
	 *
	 * @param messages the message to be shown
	 * @param title the title for the dialog
	 *
	 * @return the MessageDisplayContext created as a result of the call
	 */
	MessageDisplayContext showMessage(String[] messages,String title);

	/**
	 * Dispays an Error message by concatenating the strings in String[] with default options ina dialog with the given parent
	 *
	 * @param messages the message to be shown
	 * @param owner the owner dialog that is the parent of the dialog box to be created
	 *
	 * @return the MessageDisplayContext created as a result of the call
	 */
	MessageDisplayContext showMessage(String[] messages, Dialog owner);

	/**
	 * Displays a message where the type of message is given in messageType field (either ERROR_MESSAGE or INFORMATION_MESSAGE).
	 *
	 * @param message the message to be shown
	 * @param title the title for the dialog
	 * @param messageType <code>ERROR_MESSAGE</code> or <code>INFORMATION_MESSAGE</code>
	 *
	 * @return the MessageDisplayContext created as a result of the call
	 */
	MessageDisplayContext showMessage(String message, String title, int messageType);

	/**
	 * Displays a message where the type of message is given in messageType field (either ERROR_MESSAGE or INFORMATION_MESSAGE) with default options in  a dialog with the given parent
	 *
	 * @param message the message to be shown
	 * @param owner the owner dialog that is the parent of the dialog box to be created
	 * @param messageType <code>ERROR_MESSAGE</code> or <code>INFORMATION_MESSAGE</code>
	 *
	 * @return the MessageDisplayContext created as a result of the call
	 */
	MessageDisplayContext showMessage(String message, Dialog owner, int messageType);


	/**
	 * Displays a message where the type of message is given in messageType field (either ERROR_MESSAGE or INFORMATION_MESSAGE).
	 *
	 * @param messages the message to be shown
	 * @param title the title for the dialog
	 * @param messageType <code>ERROR_MESSAGE</code> or <code>INFORMATION_MESSAGE</code>
	 *
	 * @return the MessageDisplayContext created as a result of the call
	 */
	MessageDisplayContext showMessage(String[] messages, String title, int messageType);
	
	/**
	 * Displays a message where the type of message is given in messageType field (either ERROR_MESSAGE or INFORMATION_MESSAGE) with default options in  a dialog with the given parent
	 *
	 * @param messages the message to be shown
	 * @param owner the owner dialog that is the parent of the dialog box to be created
	 * @param messageType <code>ERROR_MESSAGE</code> or <code>INFORMATION_MESSAGE</code>
	 *
	 * @return the MessageDisplayContext created as a result of the call
	 */
	MessageDisplayContext showMessage(String[] messages, Dialog owner, int messageType);

	/**
	 * Shows an ERROR_MESSAGE with default options at the given location.
	 *
	 * @param parent the parent component
	 * @param message the message to be shown
	 *
	 */
	void showMessage(JComponent parent, String message);

	/**
	 * Shows an ERROR_MESSAGE with default options at the given location.
	 *
	 * @param parent the parent component
	 * @param owner the owner dialog
	 *
	 */
	void showMessage(JComponent parent, Dialog owner);

	/**
	 * Shows a message with default options at the given location.
	 *
	 * @param parent the parent component
	 * @param message the message to be shown
	 * @param messageType the type of the message.
	 *
	 */
	void showMessage(JComponent parent, String message,int messageType);

	/**
	 * Shows a message with default options at the given location.
	 *
	 * @param parent the parent component
	 * @param owner the owner dialog
	 * @param messageType the type of the message.
	 *
	 */
	void showMessage(JComponent parent, Dialog owner,int messageType);

	/**
	 *
	 * Display a message to the user. This method does not pop up a dialog.
	 * The message is displayed in an extra pane of the overall parent window.
	 *
	 * @param title the title of the internal frame
	 * @param message the message to be shown
	 * @return the MessageDisplayFrame for future use in editing the displayed message
	 *
	 */
	MessageDisplayFrame displayMessageToUser(String title, String message);

	/**
	 *
	 * Display a message to the user. This method does not pop up a dialog.
	 * The message is displayed in an extra pane of the overall parent window.
	 *
	 * @param title the title of the internal frame
	 * @param message the message to be shown
	 * @param messageType <code>ERROR_MESSAGE</code> or <code>INFORMATION_MESSAGE</code>
	 * @return the MessageDisplayFrame for future use in editing the displayed message
	 *
	 */
	MessageDisplayFrame displayMessageToUser(String title, String message, int messageType);
	
	/**
	 *
	 * Display messages to the user. This method does not pop up a dialog.
	 * The message is displayed in an extra pane of the overall parent window.
	 *
	 * @param title the title of the internal frame
	 * @param messages the messages to be shown
	 * @return the MessageDisplayFrame for future use in editing the displayed message
	 *
	 */
	MessageDisplayFrame displayMessageToUser(String title,String[] messages);

	/**
	 * Display messages to the user. This method does not pop up a dialog.
	 * The message is displayed in an extra pane of the overall parent window.
	 *
	 * @param title the title of the internal frame
	 * @param messages the messages to be shown
	 * @param messageType <code>ERROR_MESSAGE</code> or <code>INFORMATION_MESSAGE</code>
	 * @return the MessageDisplayFrame for future use in editing the displayed message
	 *
	 */
	MessageDisplayFrame displayMessageToUser(String title,String[] messages, int messageType);

	/**
	 * MessageDisplayPane (if used) can be cleared.
	 *
	 */
	void clearMessagePane();
	
	
}

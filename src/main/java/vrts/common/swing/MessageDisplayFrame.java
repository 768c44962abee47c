package vrts.common.swing;

import java.awt.Component;
import java.awt.Insets;
import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JTextArea;

/*
 * This class is to provide a JInternalFrame to display messages to users containing a JTextArea inside a JScrollPane.
 *
 * This class will grab focus when created. No need to call toFront()
 * to ensure that this JInternalFrame gets focus
 */
public class MessageDisplayFrame extends JInternalFrame implements MessageDisplayContext
{
	/*
	 * JTextArea used inside the MessageDisplayFrame
	 */ 
	JTextArea messageTextArea_;

	/*
	 * Constructs a JInternalFrame with the given title, an array of message strings, and
	 * a set of boolean values signifying if the frame should be resizeable, closeable,
	 * maximizable, and iconfiable.
	 */
	public MessageDisplayFrame(String title,String[] messages,boolean resizable,boolean closable, boolean maximizable,boolean iconfiable)
	{
		super(title,resizable,closable,maximizable,iconfiable);
		this.setSize(500,150);
		StringBuffer messageBuffer = new StringBuffer(400);
		for(int i=0;i<messages.length;i++)
		{
			messageBuffer.append(messages[i] + "\n");
		}
		messageTextArea_ = new JTextArea(messageBuffer.toString());
		messageTextArea_.setMargin(new Insets(4,4,4,4));
		messageTextArea_.setLineWrap(true);
		messageTextArea_.setWrapStyleWord(true);
		messageTextArea_.setEditable(false);
		messageTextArea_.setFocusable(false);
		JVScrollPane messageScrollPane = new JVScrollPane(messageTextArea_);
		this.getContentPane().add(messageScrollPane);
		setVisible(true);
		//make sure that the MessageDisplayFrame is on top when all frames are included in DesktopPane
		try
		{	
			setSelected(true); 
		}
		catch (PropertyVetoException pve) 
		{ 
		}
	}

	/*
	 * Sets the given message string as the text in the JTextArea
	 * If message is null, no action is taken
	 */
	public void setText(String message)
	{
		if(message!=null)
		{
			messageTextArea_.setText(message + "\n");
		}
	}
	
	
	/*
	 * Sets the given array of message strings as the text in the JTextArea
	 * If messages is null, no action is taken
	 */
	public void setText(String[] messages)
	{
		if(messages!=null)
		{
			StringBuffer messageBuffer = new StringBuffer(400);
			for(int i=0;i<messages.length;i++)
			{
				messageBuffer.append(messages[i] + "\n");
			}
			messageTextArea_.setText(messageBuffer.toString());
		}
	}

	/*
	 * Appends the given message string to the text in the JTextArea
	 * If message is null, no action is taken
	 */
	public void append(String message)
	{
		if(message!=null)
		{
			messageTextArea_.append(message + "\n");
		}
	}

	/*
	 * Appends the given array of message strings to the text in the JTextArea
	 * If messages is null, no action is taken
	 */
	public void append(String[] messages)
	{
		if(messages!=null)
		{
			StringBuffer messageBuffer = new StringBuffer(400);
			for(int i=0;i<messages.length;i++)
			{
				messageBuffer.append(messages[i] + "\n");
			}
			messageTextArea_.append(messageBuffer.toString());
		}
	}

	
	/**
	 * Brings the MessageDisplayFrame in front of all components in parent
	 */
    public void moveToFront()
    {
		if(getParent()!=null && getParent() instanceof JLayeredPane)
		{
			((JLayeredPane)getParent()).moveToFront(this);
			this.requestFocus();
		}
		focusParent();
    }

    private void focusParent()
    {
    	Component parent = getParent();
    	while(parent != null)
    	{
    		if(parent instanceof JDesktopPane)
    		{
    			parent.requestFocus();
    			return;
    		}
    		parent=parent.getParent();
    	}
    }
	
	
}

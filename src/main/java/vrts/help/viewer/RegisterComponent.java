package vrts.help.viewer;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JMenuItem;

import vrts.help.api.IVxHelp;

public class RegisterComponent implements ActionListener{

	private IVxHelp m_viewer;
	private static HashMap m_componentTable;

	static
	{
		m_componentTable = new HashMap();
	}
	
	public RegisterComponent(IVxHelp viewer)
	{
		m_viewer=viewer;
	}

	public boolean addComponent(Component component, String helptopic)
	{
		if(!setHelpId(component,helptopic))
		{
			return false;
		}

		if(component instanceof JButton)
			((JButton)component).addActionListener(this);
		else if(component instanceof AbstractButton)
			((AbstractButton)component).addActionListener(this);
			
		return true;
	}
	
	public String getHelpId(Component component)
	{
		
		return (String) m_componentTable.get(component);
	}
	
	public boolean removeComponent(Component component)
	{
		if(component==null)
			return false;
		if (getHelpId(component)==null)
		{
				return false;
		}
		else
			m_componentTable.remove(component);
			
		if(component instanceof JButton)
			((JButton)component).removeActionListener(this);
		else if(component instanceof AbstractButton)
			((AbstractButton)component).removeActionListener(this);
			
		return true;
	}
		
	public boolean setHelpId(Component component, String topic )
	{
		
		if(component!=null && topic!=null)
			m_componentTable.put(component, topic); //inserting the component and the help id into the map
		else
			return false;
		return true;
	}

	public void actionPerformed(ActionEvent e){
		Component c = (Component)e.getSource();
		String helpTopic = getHelpId(c); //Retrieving the help topic for the component

		Component parent=c.getParent(); 
		//Getting the exact parent... in case any of the components is launching the modal dialog
		//from where the help is called
		while(parent!=null)
		{
			if(parent instanceof Dialog)
			{
				if(((Dialog)parent).isModal()) //Checking if the component is modal dialog
				{
					m_viewer.setParentWindow((Dialog)parent); //Setting the parent as modal dialog
				}
			}
			parent=parent.getParent();
		}
		m_viewer.displayHelpTopic(helpTopic); //Displaying the help topic for the component	
			
		
	}
}

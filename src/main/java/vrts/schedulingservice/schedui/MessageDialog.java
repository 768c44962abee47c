/*
 * A modal error message box: it shows itself when created and returns once the user closes it.
 */
package vrts.schedulingservice.schedui;

import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class MessageDialog extends JDialog
{
	public MessageDialog(Frame parent, String message)
	{
		super(parent, JSchedUISettings.RESOURCE.getString("UIDIALOG_TITLE"), true);
		JOptionPane pane = new JOptionPane(message, JOptionPane.ERROR_MESSAGE);
		pane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e)
			{
				dispose();
			}
		});
		setContentPane(pane);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(parent);
		setVisible(true);
	}
}

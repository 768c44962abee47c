/*
 * Uses the default list label, then indents its text by four spaces per depth level of the item;
 * for example, depth 2 adds eight leading spaces.
 */
package vrts.help.viewer;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

public class MyListCellRenderer extends DefaultListCellRenderer 
{
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		JLabel label = (JLabel)super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		// Every list value must be an IndexItem, or this cast throws.
		IndexItem item = (IndexItem)value;

		String text = label.getText();
		for(int i=0; i< item.getDepth(); i++)
		{
			text = "    " +text;
		}
		label.setText(text);

		return label; 
	} 

}

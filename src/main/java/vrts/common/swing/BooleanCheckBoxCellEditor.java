/*
 * Table cell editor that edits boolean values with a check box centered in the cell and using
 * IconFactory's editor icon. setBackground and setForeground recolor that same check box so the
 * editor can match its table.
 */
package vrts.common.swing;

import java.awt.Color;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;

public class BooleanCheckBoxCellEditor extends DefaultCellEditor
{
	public BooleanCheckBoxCellEditor()
	{
		super( new JCheckBox() );
		JCheckBox checkBox = ( JCheckBox ) getComponent();
		checkBox.setHorizontalAlignment( JCheckBox.CENTER );
		checkBox.setIcon( IconFactory.getEditorCheckBoxIcon() );
	}

	public void setBackground( Color color )
	{
		JCheckBox checkBox = ( JCheckBox ) getComponent();
		checkBox.setBackground( color );
	}

	public void setForeground( Color color )
	{
		JCheckBox checkBox = ( JCheckBox ) getComponent();
		checkBox.setForeground( color );
	}
}

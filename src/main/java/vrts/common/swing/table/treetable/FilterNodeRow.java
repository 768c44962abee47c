/*
 * Tree row node whose visibility can be read and set and whose children can be enumerated.
 */
package vrts.common.swing.table.treetable;

import java.util.Enumeration;

public interface FilterNodeRow {

	public boolean isVisible();
	public void setVisible(boolean visible);
	public Enumeration children();
	
}

/*
 * A list selection model that never selects anything: for lists that only show items.
 */
package vrts.common.utilities;

import javax.swing.DefaultListSelectionModel;

public class ListNoSelectionModel extends DefaultListSelectionModel {

	public void setSelectionInterval(int index0, int index1) {
	}

	public void addSelectionInterval(int index0, int index1) {
	}
}

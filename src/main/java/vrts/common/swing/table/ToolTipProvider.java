/*
 * Supplies tooltip text for the table cell at a row and column.
 */
package vrts.common.swing.table;

public interface ToolTipProvider {
	public String getToolTip ( int row, int col );
}

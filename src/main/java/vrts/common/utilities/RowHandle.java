/*
 * Marker for the handle a table keeps of the row that shows a SelectableTableObject.
 */
package vrts.common.utilities;

public interface RowHandle {
}

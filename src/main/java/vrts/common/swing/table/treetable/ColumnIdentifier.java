/*
 * Supplies string identifiers for a model and for each of its columns by index.
 */
package vrts.common.swing.table.treetable;

public interface ColumnIdentifier {
    String getModelIdentifier();

    String getColumnIdentifier(int column);
}

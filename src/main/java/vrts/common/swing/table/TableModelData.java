/*
 * Lets a table model give one row's data as a string and report whether its row order is reversed.
 */
package vrts.common.swing.table;

public interface TableModelData {
    public String getDataFromModelAsString(int row);

    public boolean isTableModelReversed();

}

/*
 * What the DB2 table models of partitions, table spaces and containers share: the subclass fills
 * columnIDs and columnHeaders by column index and gives the classes of its columns; the column
 * count, classes, names and identifiers are read from those arrays.
 */
package vrts.dbext.db2;

import vrts.dbext.LocalizedConstants;
import vrts.nbu.client.JBP.BaseTableModel;

abstract class DB2TableModel extends BaseTableModel implements LocalizedConstants {

    private final Class[] columnClasses;
    private final String modelIdentifier;

    DB2TableModel(Class[] columnClasses, String modelIdentifier) {
        this.columnClasses = columnClasses;
        this.modelIdentifier = modelIdentifier;
        columnIDs = new String[columnClasses.length];
        columnHeaders = new String[columnClasses.length];
    }

    public int getColumnCount() {
        return columnClasses.length;
    }

    public Class getColumnClass(int column) {
        return columnClasses[column];
    }

    public String getColumnName(int column) {
        return columnHeaders[column];
    }

    public String getColumnIdentifier(int column) {
        return columnHeaders[column];
    }

    public String getModelIdentifier() {
        return modelIdentifier;
    }
}

/*
 * Keys under which table and column preferences are stored: column width, indexes, view order,
 * sort state and justification. TableColumnMediator reads and writes the width, modelIndex,
 * columnOrders and justification keys.
 */
package vrts.common.swing.table;

public interface TablePreferencesConstants {
    String COL_WIDTH_TAG                        = "width";
    String COL_DATA_MODEL_INDEX_TAG             = "dataModelIndex";
    String COL_MODEL_INDEX_TAG                  = "modelIndex";
    String COL_ORDERS_TAG                       = "columnOrders";
    String SORT_ORDERS_TAG                      = "sortOrders";
    String SORT_COLUMNS_TAG                     = "sortColumnModelIndexes";
    // Saved justification selection
    String JUSTIFICATION_TAG                    = "justificationIds";        
}

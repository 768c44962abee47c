/*
 * Shows OracleDatabaseTableRowObject rows as a four-column table: the row object itself as the
 * name cell, then type, size and status. Value classes, identifiers and localized headers are all
 * indexed by the same column constants, so adding a column means adding an entry in each array and
 * raising the column count.
 */
package vrts.dbext;

import vrts.nbu.client.JBP.BaseTableModel;

class OracleDatabasesTableModel extends BaseTableModel implements LocalizedConstants
{
    protected final static int COL_ORACLEDATABASES_NAME         = 0;
    protected final static int COL_ORACLEDATABASES_TYPE         = 1;
    protected final static int COL_ORACLEDATABASES_SIZE         = 2;
    protected final static int COL_ORACLEDATABASES_STATUS       = 3;
	
    protected final static int NUM_ORACLEDATABASES_COLUMNS      = 4;
    
    /**
     * Shared by all instances and filled once in the static block below; each slot gives the value
     * class of that column.
     */
    private static Class columnClasses[] = new Class[NUM_ORACLEDATABASES_COLUMNS];
    
    static
    {
        columnClasses[COL_ORACLEDATABASES_NAME    ] = OracleDatabaseTableRowObject.class;
        columnClasses[COL_ORACLEDATABASES_TYPE    ] = String.class;
        columnClasses[COL_ORACLEDATABASES_SIZE    ] = Long.class;
        columnClasses[COL_ORACLEDATABASES_STATUS  ] = String.class;
    }

    public OracleDatabasesTableModel()
    {
        // Identifiers and headers are per-instance arrays, filled in the same constant-indexed way
        // as columnClasses.
        columnIDs = new String[NUM_ORACLEDATABASES_COLUMNS];
        columnIDs[COL_ORACLEDATABASES_NAME    ] = "CH_ORACLEDATABASES_NAME";     
        columnIDs[COL_ORACLEDATABASES_TYPE    ] = "CH_ORACLEDATABASES_TYPE";     
        columnIDs[COL_ORACLEDATABASES_SIZE    ] = "CH_ORACLEDATABASES_SIZE";     
        columnIDs[COL_ORACLEDATABASES_STATUS  ] = "CH_ORACLEDATABASES_STATUS";  
                                                                             
        columnHeaders = new String[NUM_ORACLEDATABASES_COLUMNS];    
        columnHeaders[COL_ORACLEDATABASES_NAME    ] = LAB_DATABASE_NAME;
        columnHeaders[COL_ORACLEDATABASES_TYPE    ] = LAB_DATABASE_TYPE;
        columnHeaders[COL_ORACLEDATABASES_SIZE    ] = LAB_SIZE;
        columnHeaders[COL_ORACLEDATABASES_STATUS  ] = LAB_STATUS;
	}

    ////////////////////////////////////////////////////////////////////////////
    //
    // Methods for abstract superclass implementation
    //
    ////////////////////////////////////////////////////////////////////////////

    public int getColumnCount() 
    {
        return NUM_ORACLEDATABASES_COLUMNS;
    }

    public Object getValueAt(int row, int column) 
    {
		// The stored row is cast to OracleDatabaseTableRowObject, so the data array must hold only
		// that type, otherwise a ClassCastException follows.
		OracleDatabaseTableRowObject db = (OracleDatabaseTableRowObject)getData()[row];
		switch (column)
		{
			case COL_ORACLEDATABASES_NAME:
				// The row object itself, not a string, fills the name column, which matches the
				// class declared for that column.
				return db;
			case COL_ORACLEDATABASES_TYPE:
				return db.type;
			case COL_ORACLEDATABASES_SIZE:
				return db.size;
			case COL_ORACLEDATABASES_STATUS:
				return db.status;
			default:
                // A column outside 0..3 yields an empty string instead of an error.
                return "";
		}
	}

    public Class getColumnClass(int c) 
    {
        // Indexes the array directly, so a column outside 0..3 throws
        // ArrayIndexOutOfBoundsException.
        return columnClasses[c];
    }

    public String getColumnName(int c)
    {
        return columnHeaders[c];
    }

    public String getColumnIdentifier(int c)
    {
        return columnHeaders[c];
    }

    public String getModelIdentifier()
    {
        // A fixed identifier string for this model; it doesn't change per instance.
        return "OracleDatabasesTableModel";
    }
}

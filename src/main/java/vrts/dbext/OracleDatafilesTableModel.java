/*
 * Shows OracleDatafileTableRowObject rows as five columns: the row object as the name cell, then
 * database name, tablespace, size and status. getValueAt reads the row's fields directly, so the
 * column order here (tablespace at 2, size at 3) is independent of the row object's own array, and
 * its dbType field has no column.
 */
package vrts.dbext;

import vrts.nbu.client.JBP.BaseTableModel;

class OracleDatafilesTableModel extends BaseTableModel implements LocalizedConstants
{
    protected final static int COL_ORACLEDATAFILES_NAME         = 0;
    /**
     * This constant is local to this class and means index 1 here, while the same name means 0 in
     * OracleDatabasesTableModel.
     */
    protected final static int COL_ORACLEDATABASES_NAME         = 1;
    protected final static int COL_ORACLEDATAFILES_TABLESPACES  = 2;
    protected final static int COL_ORACLEDATAFILES_SIZE         = 3;
    protected final static int COL_ORACLEDATAFILES_STATUS       = 4;
	
    /**
     * Must equal the highest column index plus one, since it sizes every per-column array.
     */
    protected final static int NUM_ORACLEDATAFILES_COLUMNS      = 5;
    
    private static Class columnClasses[] = new Class[NUM_ORACLEDATAFILES_COLUMNS];
    
    static
    {
        // Each slot is set by its constant, so the order of these lines doesn't matter even though
        // size and tablespace are assigned out of index order.
        columnClasses[COL_ORACLEDATAFILES_NAME        ] = OracleDatafileTableRowObject.class;
        columnClasses[COL_ORACLEDATABASES_NAME        ] = String.class;
        columnClasses[COL_ORACLEDATAFILES_SIZE        ] = Long.class;
        columnClasses[COL_ORACLEDATAFILES_TABLESPACES ] = String.class;
        columnClasses[COL_ORACLEDATAFILES_STATUS      ] = String.class;
    }

    public OracleDatafilesTableModel()
    {
        columnIDs = new String[NUM_ORACLEDATAFILES_COLUMNS];
        columnIDs[COL_ORACLEDATAFILES_NAME       ] = "CH_ORACLEDATAFILES_NAME";     
        columnIDs[COL_ORACLEDATABASES_NAME       ] = "CH_ORACLEDATABASES_NAME";     
        columnIDs[COL_ORACLEDATAFILES_TABLESPACES] = "CH_ORACLEDATAFILES_TABLESPACES";  
        columnIDs[COL_ORACLEDATAFILES_SIZE       ] = "CH_ORACLEDATAFILES_SIZE";  
        columnIDs[COL_ORACLEDATAFILES_STATUS     ] = "CH_ORACLEDATAFILES_STATUS";  
                                                                             
        columnHeaders = new String[NUM_ORACLEDATAFILES_COLUMNS];    
        columnHeaders[COL_ORACLEDATAFILES_NAME        ] = LAB_NAME;
        columnHeaders[COL_ORACLEDATABASES_NAME        ] = LAB_DATABASE_NAME;
        columnHeaders[COL_ORACLEDATAFILES_TABLESPACES ] = LAB_TABLESPACE_NAME;
        columnHeaders[COL_ORACLEDATAFILES_SIZE        ] = LAB_SIZE;
        columnHeaders[COL_ORACLEDATAFILES_STATUS      ] = LAB_STATUS;
	}

    ////////////////////////////////////////////////////////////////////////////
    //
    // Methods for abstract superclass implementation
    //
    ////////////////////////////////////////////////////////////////////////////

    public int getColumnCount()
    {
        return NUM_ORACLEDATAFILES_COLUMNS;
    }

    public Object getValueAt(int row, int column)
    {
		// The stored row is cast to OracleDatafileTableRowObject, so the data array must hold only
		// that type.
		OracleDatafileTableRowObject df = (OracleDatafileTableRowObject)getData()[row];
		switch (column)
		{
			case COL_ORACLEDATAFILES_NAME:
				return df;
			case COL_ORACLEDATABASES_NAME:
				return df.dbName;
			case COL_ORACLEDATAFILES_TABLESPACES:
				return df.tableSpace;
			case COL_ORACLEDATAFILES_SIZE:
				return df.size;
			case COL_ORACLEDATAFILES_STATUS:
				return df.status;
			default:
                // A column outside 0..4 yields an empty string instead of an error.
                return "";
		}
	}

    public Class getColumnClass(int c)
    {
        // Indexes the array directly, so a column outside 0..4 throws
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
        // A fixed identifier string for this model, the same for every instance.
        return "OracleDatafilesTableModel";
    }
}

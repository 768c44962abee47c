/*
 * Row object for one Oracle tablespace, carrying database name, database type, size and status.
 * All constructors funnel into the Long-size constructor with the fixed tablespace type code and
 * icon. getRowObjects returns five cells in a fixed order. isContainer marks the row as a leaf.
 */
package vrts.dbext;

import vrts.nbu.admin.icache.dbext.oracle.dto.OracleTablespace;

public class OracleTablespaceTableRowObject extends OracleBase
{
    String dbType;
    String dbName;
    Long size;
    String status;

    public OracleTablespaceTableRowObject(String name, String dbName, String dbType, Long size, String status)
	{
	    super(name, 10110004L, URL_GF_ORACLE_TABLESPACE_ICON);
	    this.dbType = dbType;
	    this.dbName = dbName;
	    this.size = size;
	    this.status = status;
	}

    public OracleTablespaceTableRowObject(String name, String dbName, String dbType, long size, String status)
	{
	    // Boxes the primitive size so both constructors store a Long.
	    this(name, dbName, dbType, new Long(size), status);
	}

    public OracleTablespaceTableRowObject(OracleTablespace oracleTablespace) 
	{
	    this(oracleTablespace.getName(), oracleTablespace.getDbName(), oracleTablespace.getDbType(), oracleTablespace.getSize(), oracleTablespace.getStatus());
	}

    public Object[] getRowObjects(boolean classnamesOnly)
    {
	// Built once; cell order is this, dbName, dbType, size, status.
	if (rowObjs == null) 
	    {
		rowObjs = new Object[5];
		rowObjs[0] = this;
		rowObjs[1] = dbName;
		rowObjs[2] = dbType;
		rowObjs[3] = size;
		rowObjs[4] = status;
	    }
	return rowObjs;
    }
    
    /**
     * A tablespace has no children, so it reports false.
     */
    public boolean isContainer()
	{
	    return false;
	}
}

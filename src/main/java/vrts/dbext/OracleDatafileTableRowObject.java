/*
 * Represents one Oracle datafile as a table row carrying its name, database name and type, size,
 * tablespace and status, built from raw values or from an OracleDatafile record.
 */
package vrts.dbext;

import vrts.nbu.admin.icache.dbext.oracle.dto.OracleDatafile;

public class OracleDatafileTableRowObject extends OracleBase implements LocalizedConstants
{
    public Long size;
    public String dbName;
	public String dbType;
	public String tableSpace;
    public String status;

    public OracleDatafileTableRowObject (String name, String dbName, String dbType, Long size, String tableSpace, String status)
    {
        // OracleBase receives the name, a fixed numeric value and the datafile icon; the long
        // overload boxes size and the OracleDatafile constructor passes each field in this
        // parameter order.
        super(name, 110001L, URL_GF_ORACLE_DATAFILE_ICON);
        this.dbName = dbName;
        this.dbType = dbType;
        this.size = size;
        this.tableSpace = tableSpace;
        this.status = status;
    }
    
    public OracleDatafileTableRowObject (String name, String dbName, String dbType, long size, String tableSpace, String status)
    {
        this(name, dbName, dbType, new Long(size), tableSpace, status);
    }
    
	public OracleDatafileTableRowObject(OracleDatafile oracDf)
	{
        this(oracDf.getName(), oracDf.getDbName(), oracDf.getDbType(), oracDf.getSize(), oracDf.getTableSpace(), oracDf.getStatus());
    }

	@Override
	public Object[] getRowObjects (boolean forTree)
    {
        // The six-entry array is built on first use and cached: this, dbName, dbType, size,
        // tableSpace, status. forTree is ignored, and later field changes are not reflected in the
        // cached array.
        if (rowObjs == null)
        {
            rowObjs = new Object[6];
            rowObjs[0] = this;
            rowObjs[1] = dbName;
            rowObjs[2] = dbType;
            rowObjs[3] = size;
            rowObjs[4] = tableSpace;
            rowObjs[5] = status;
        }
        return rowObjs;
    }

    @Override
    public boolean isContainer()
    {
        // Always a leaf, so no children are expected under a datafile row.
        return false;
    }
}

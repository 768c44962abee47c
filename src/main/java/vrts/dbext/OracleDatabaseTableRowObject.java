/*
 * Represents one Oracle database as a table row of name, type, size and status, built from raw
 * values or from an OracleDatabase record.
 */
package vrts.dbext;

import vrts.nbu.admin.icache.dbext.oracle.dto.OracleDatabase;

public class OracleDatabaseTableRowObject extends OracleBase implements LocalizedConstants
{
	public String type;
	public Long size;
    public String status;

    public OracleDatabaseTableRowObject (String name, String type, Long size, String status)
    {
        // OracleBase receives the name, a fixed numeric value and the database icon; the long
        // overload boxes size and passes it here.
        super(name, 10110014L, URL_GF_ORACLE_DATABASE_OBJECT_ICON);
        this.type = type;
        this.size = size;
        this.status = status;
    }
    
    public OracleDatabaseTableRowObject (String name, String type, long size, String status)
    {
        this(name, type, new Long(size), status);
    }
    
	public OracleDatabaseTableRowObject(OracleDatabase oracDb)
	{
        this(oracDb.getName(), oracDb.getType(), oracDb.getSize(), oracDb.getStatus());
    }

	@Override
	public Object[] getRowObjects (boolean forTree)
    {
        // The row array is built on the first call and cached in rowObjs, in the order this, type,
        // size, status. Later field changes don't appear in the cached array, and forTree is not
        // used.
        if (rowObjs == null)
        {
            rowObjs = new Object[4];
            rowObjs[0] = this;
            rowObjs[1] = type;
            rowObjs[2] = size;
            rowObjs[3] = status;
        }
        return rowObjs;
    }
    
    @Override
    public boolean isContainer()
    {
        // Always a leaf, so the row never holds child entries.
        return false;
    }
}

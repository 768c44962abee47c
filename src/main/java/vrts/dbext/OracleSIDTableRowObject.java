/*
 * Row object for an Oracle database instance, holding its home, version, status, mode and init
 * parameter file. Every constructor fixes the object type and database icon, then derives
 * oracleInstanceId from the display name and home. The constructors taking an OracleSID or int
 * values delegate to the Integer constructor. getRowObjects exposes the row itself and its home as
 * two cells.
 */
package vrts.dbext;

import vrts.nbu.admin.icache.dbext.oracle.dto.OracleSID;

public class OracleSIDTableRowObject extends OracleBase implements LocalizedConstants
{
    public String home;
    public String version;
    public Integer status;
    public Integer mode;
    public String dbInitParamFile = null;
    private String oracleInstanceId;

    public OracleSIDTableRowObject(String name, String home, String initFile)
    {
	super(name, 10110001L, URL_GF_ORACLE_DATABASE_ICON);
	this.home = home;
	this.dbInitParamFile = initFile;
	// The key is computed once here. A later setHome changes home but leaves this id unchanged.
	oracleInstanceId = generateKey();
    }
    
	private String generateKey() {
		// Joins displayName and home with a colon, so displayName orcl and home /u01/db give
		// orcl:/u01/db.
		return displayName + ":" + home;
	}
    
    public OracleSIDTableRowObject(String name, String home, String initFile, String version)
	{
	super(name, 10110001L, URL_GF_ORACLE_DATABASE_ICON);
	this.home = home;
	this.dbInitParamFile = initFile;
	this.version = version;
	oracleInstanceId = generateKey();
	}
    
    public OracleSIDTableRowObject(String name, String home, String version, Integer status, Integer mode)
    {
	super(name, 10110001L, URL_GF_ORACLE_DATABASE_ICON);
	this.home = home;
	this.version = version;
	this.status = status;
	this.mode = mode;
	oracleInstanceId = generateKey();
    }

    public OracleSIDTableRowObject(String name, String home, String version, int status, int mode)
    {
		// Boxes the int status and mode so they share the Integer constructor.
		this(name, home, version, new Integer(status), new Integer(mode));
		oracleInstanceId = generateKey();
    }
	
    public OracleSIDTableRowObject(OracleSID oracleSID)
    {
	this(oracleSID.getName(), oracleSID.getHome(), oracleSID.getVersion(), oracleSID.getStatus(), oracleSID.getMode());
	oracleInstanceId = generateKey();
    }
	
    public Object[] getRowObjects(boolean classnamesOnly) {
		// Cached on first call, so the home cell keeps the value from that moment even if setHome
		// runs later.
		if (rowObjs == null) {
			rowObjs = new Object[2];
			rowObjs[0] = this;
			rowObjs[1] = home;
		}
		return rowObjs;
    }
    
	public String getHome()
	{
	return this.home;
	}
	
	public void setHome(String home)
	{
	this.home = home;
	}
	
	public String getOracleInstanceId () {
		return oracleInstanceId;
	}
}

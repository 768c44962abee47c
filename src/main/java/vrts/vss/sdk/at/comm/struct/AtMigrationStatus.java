package vrts.vss.sdk.at.comm.struct;

/**
 * Pairs a root credential string with an integer migration status, both fixed at construction and
 * returned unchanged.
 */
public class AtMigrationStatus {	
	
	private String rootcred;
	private int    migrationstatus;
	
	public AtMigrationStatus(String rootcred, int migrationstatus)
	{
		this.rootcred = rootcred;
		this.migrationstatus = migrationstatus;
	}
	
	
	public String getRootCred()
	{
		return rootcred;
	}
	
	public int getMigrationStatus()
	{
		return migrationstatus;
	}
	
}

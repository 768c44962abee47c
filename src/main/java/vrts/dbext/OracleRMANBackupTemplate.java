/*
 * RMAN backup template whose isDoingRollback always returns false.
 */
package vrts.dbext;

public class OracleRMANBackupTemplate extends OracleRMANTemplate {
	 /** Indicates a rollback operation */
    public boolean isDoingRollback()
    {
	return false;
    } // isDoingRollback
    
} // OracleRMANBackupTemplate

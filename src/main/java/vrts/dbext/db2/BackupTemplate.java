/*
 * Backup-specific subclass of Template that adds no members of its own.
 */
package vrts.dbext.db2;

public class BackupTemplate extends Template {
	
	public BackupTemplate() {
	}

}

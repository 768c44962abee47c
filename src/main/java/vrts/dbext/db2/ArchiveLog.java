/*
 * Table row for one DB2 archive log that holds its location, its modification time in seconds and
 * its size. The location doubles as the display name, and object type 3 with the archive-log icon
 * goes to DB2Base. The row reports no row objects and is not a container.
 */
package vrts.dbext.db2;

import vrts.nbu.client.JBP.LocalizedConstants;

public class ArchiveLog extends DB2Base
								implements LocalizedConstants, DB2Constants {
	public String location;
	public long modifiedDate;
	public long size;

	public ArchiveLog(String location, long modifiedDate, long size){
		super(location,3L,URL_GF_DB2_ARCHIVE_LOGS_ICON);
		this.location = location;
		this.modifiedDate = modifiedDate;
		this.size = size;
	}

	/**
	 * Copies the parsed DTO's location, modified date and size into the main constructor.
	 */
	public ArchiveLog(vrts.nbu.admin.icache.dbext.db2.dto.ArchiveLog archiveLog){
       this( archiveLog.getLocation(), archiveLog.getModifiedDate(), archiveLog.getSize() );
	}

    public Object[] getRowObjects(boolean dumpEverything) {
        return null;
    }

    public boolean isContainer() {
        return false;
    }
    
}

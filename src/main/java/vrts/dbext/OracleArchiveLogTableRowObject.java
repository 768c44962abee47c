/*
 * One leaf row of an archive log table, made of a display name plus from date, until date and
 * size.
 */
package vrts.dbext;

import vrts.nbu.admin.icache.dbext.oracle.dto.OracleArchiveLog;

public class OracleArchiveLogTableRowObject extends OracleBase
        implements vrts.nbu.client.JBP.LocalizedConstants {
    public Long fromDate;
    public Long untilDate;
    public Long size;

    public OracleArchiveLogTableRowObject(String dispName, Long from, Long to, Long size) {
        // The numeric code and URL_TR_FILE_DEFAULT are passed straight to OracleBase along with
        // the display name.
        super(dispName, 110003L, URL_TR_FILE_DEFAULT);
        fromDate = from;
        untilDate = to;
        this.size = size;
    }

    public OracleArchiveLogTableRowObject(String dispName, long from, long to, long size) {
        // Boxes the primitives and delegates to the Long constructor.
        this(dispName, new Long(from), new Long(to), new Long(size));
    }

    public OracleArchiveLogTableRowObject(OracleArchiveLog oracleArchiveLog) {
        this(oracleArchiveLog.getName(), oracleArchiveLog.getFromDate(), oracleArchiveLog.getUntilDate(),
                oracleArchiveLog.getSize());
    }

    public Object[] getRowObjects(boolean expanded) {

        // The column array is built once and cached in the inherited rowObjs, with the row itself
        // in column 0. Later changes to the fields don't reach the cache, and the expanded flag is
        // ignored.
        if (rowObjs == null) {
            rowObjs = new Object[4];
            rowObjs[0] = this;
            rowObjs[1] = fromDate;
            rowObjs[2] = untilDate;
            rowObjs[3] = size;
        }

        return rowObjs;
    }

    public boolean isContainer() {
        return false;
    }
}

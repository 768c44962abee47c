/*
 * Reads the lines that the Oracle browse command (bpdbsbora) prints: one object per line, its
 * fields separated by '|' in the order of the object's fields; sizes in bytes, dates in epoch
 * seconds, object types as decimal numbers. A line that does not fit gives null.
 */
package vrts.nbu.admin.icache.dbext.oracle.parser;

import vrts.nbu.admin.icache.dbext.oracle.dto.OracleArchiveLog;
import vrts.nbu.admin.icache.dbext.oracle.dto.OracleDatabase;
import vrts.nbu.admin.icache.dbext.oracle.dto.OracleDatafile;
import vrts.nbu.admin.icache.dbext.oracle.dto.OracleSID;
import vrts.nbu.admin.icache.dbext.oracle.dto.OracleSIDData;
import vrts.nbu.admin.icache.dbext.oracle.dto.OracleTablespace;
import vrts.nbu.admin.icache.dbext.oracle.dto.OracleUser;
import vrts.nbu.admin.icache.dbext.oracle.dto.OracleUserData;

public class BpdbsboraCommandParser {


    private BpdbsboraCommandParser() {
    }

    /** The fields of a line, or null if it has not exactly count of them. */
    private static String[] fields(String line, int count) {
        if (line == null)
            return null;
        String[] f = line.split("\\|", -1);
        return f.length == count ? f : null;
    }

    /** name|home|version|status|mode */
    public static OracleSID parseSID(String line) {
        String[] f = fields(line, 5);
        try {
            return f == null ? null : new OracleSID(f[0], f[1], f[2], Integer.parseInt(f[3]), Integer.parseInt(f[4]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** name|objectType */
    public static OracleSIDData parseSIDData(String line) {
        String[] f = fields(line, 2);
        try {
            return f == null ? null : new OracleSIDData(f[0], Long.parseLong(f[1]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** name|dbName|dbType|size|status */
    public static OracleTablespace parseTablespace(String line) {
        String[] f = fields(line, 5);
        try {
            return f == null ? null : new OracleTablespace(f[0], f[1], f[2], Long.parseLong(f[3]), f[4]);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** name|dbName|dbType|size|tablespace|status */
    public static OracleDatafile parseDatafileData(String line) {
        String[] f = fields(line, 6);
        try {
            return f == null ? null : new OracleDatafile(f[0], f[1], f[2], Long.parseLong(f[3]), f[4], f[5]);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** name|fromDate|untilDate|size */
    public static OracleArchiveLog parseArchiveLogData(String line) {
        String[] f = fields(line, 4);
        try {
            return f == null ? null
                    : new OracleArchiveLog(f[0], Long.parseLong(f[1]), Long.parseLong(f[2]), Long.parseLong(f[3]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** name */
    public static OracleUser parseUser(String line) {
        String[] f = fields(line, 1);
        return f == null || f[0].length() == 0 ? null : new OracleUser(f[0]);
    }

    /** name|type|tablespace|status */
    public static OracleUserData parseUserData(String line) {
        String[] f = fields(line, 4);
        return f == null ? null : new OracleUserData(f[0], f[1], f[2], f[3]);
    }

    /** name|type|size|status */
    public static OracleDatabase parseDatabaseData(String line) {
        String[] f = fields(line, 4);
        try {
            return f == null ? null : new OracleDatabase(f[0], f[1], Long.parseLong(f[2]), f[3]);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

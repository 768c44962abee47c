/*
 * Holds the restore-specific settings of an RMAN template: whether to restore and whether to
 * recover. It also holds a point-in-time limit that restoreLimit selects from DATE_LIMIT,
 * SCN_LIMIT or LOG_SN_LIMIT, with the date, SCN, log sequence number and thread kept in separate
 * fields. The setters only store values, and nothing here ties the limit kind to which field is
 * filled.
 */
package vrts.dbext;

import java.util.Date;

public class OracleRMANRestoreTemplate extends OracleRMANTemplate {
    public static final int DATE_LIMIT = 0;
    public static final int SCN_LIMIT = 1;
    public static final int LOG_SN_LIMIT = 2;

    private boolean doRestore;
    private boolean doRecover;
    /**
     * Defaults to 0, which equals DATE_LIMIT.
     */
    private int restoreLimit;
    private Date restoreDate;
    private String restoreScn;
    private String restoreLogSn;
    private String restoreThread;
    /**
     * Unlike the backup template, rollback is a settable flag here, false by default.
     */
    private boolean doingRollback = false;
    
    public void setDoRestore(boolean do_restore) {
	doRestore = do_restore;
    }
    
    public boolean isDoRestore() {
	return doRestore;
    }
    
    public void setDoRecover(boolean do_recover) {
	doRecover = do_recover;
    }
    
    public boolean isDoRecover() {
	return doRecover;
    }
    
    public void setRestoreLimit(int restore_limit) {
	restoreLimit = restore_limit;
    }
    
    public int getRestoreLimit() {
	return restoreLimit;
    }
    
    public void setRestoreDate(Date restore_date) {
	restoreDate = restore_date;
    }
    
    public Date getRestoreDate() {
	return restoreDate;
    }
    
    public void setRestoreScn(String restoreScn) {
	this.restoreScn = restoreScn;
    }
    
    public String getRestoreScn() {
	return restoreScn;
    }
    
    public void setRestoreLogSn(String restoreLogSn) {
	this.restoreLogSn = restoreLogSn;
    }
    
    public String getRestoreLogSn() {
	return restoreLogSn;
    }
    
    public void setRestoreThread(String restoreThread) {
	this.restoreThread = restoreThread;
    }
    
    public String getRestoreThread() {
	return restoreThread;
    }

    public void setDoingRollback(boolean doingRollback) {
		this.doingRollback = doingRollback;
	}

	public boolean isDoingRollback() {
		return doingRollback;
	}

    
}

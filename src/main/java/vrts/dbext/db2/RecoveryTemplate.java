/*
 * A DB2 recovery template: besides the common settings, whether it restores, recovers and rolls
 * the logs forward.
 */
package vrts.dbext.db2;

public class RecoveryTemplate extends Template {

    private boolean doRestore;
    private boolean doRecovery;
    private boolean doRollforward;

    public void setDoRestore(boolean doRestore) {
        this.doRestore = doRestore;
    }

    public boolean isDoRestore() {
        return doRestore;
    }

    public void setDoRecovery(boolean doRecovery) {
        this.doRecovery = doRecovery;
    }

    public boolean isDoRecovery() {
        return doRecovery;
    }

    public void setDoRollforward(boolean doRollforward) {
        this.doRollforward = doRollforward;
    }

    public boolean isDoRollforward() {
        return doRollforward;
    }
}

/*
 * A load of the Oracle dialogs: a DatabaseLoadWorker that keeps the OracleConfig it works on.
 */
package vrts.dbext;

public class OracleLoadWorker extends DatabaseLoadWorker {

    protected OracleConfig oracleConfig;

    public OracleLoadWorker(OracleConfig oracleConfig) {
        this.oracleConfig = oracleConfig;
    }
}

/*
 * The server's summary of a DB2 template with the changes made in the dialogs, and the file on
 * the server that holds those changes for the run that follows (the same result as Oracle's).
 */
package vrts.nbu.admin.icache.dbext.db2.dto;

public class TemplateSummaryResult extends vrts.nbu.admin.icache.dbext.oracle.dto.TemplateSummaryResult {

    public TemplateSummaryResult(String[] templateSummary, String nameValuePairFile) {
        super(templateSummary, nameValuePairFile);
    }
}

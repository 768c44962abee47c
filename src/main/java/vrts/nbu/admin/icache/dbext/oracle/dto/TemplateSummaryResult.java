/*
 * The server's summary of a template with the changes made in the dialogs, and the file on the server that holds those changes for the run that follows.
 */
package vrts.nbu.admin.icache.dbext.oracle.dto;

public class TemplateSummaryResult {

    private final String[] templateSummary;
    private final String nameValuePairFile;

    public TemplateSummaryResult(String[] templateSummary, String nameValuePairFile) {
        this.templateSummary = templateSummary;
        this.nameValuePairFile = nameValuePairFile;
    }

    public String[] getTemplateSummary() {
        return templateSummary;
    }

    public String getNameValuePairFile() {
        return nameValuePairFile;
    }
}

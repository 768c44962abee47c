/*
 * Checked exception for summarizing a template, with an empty message by default.
 */
package vrts.dbext;

public class TemplateSummarizeException extends Exception {
    
    public TemplateSummarizeException() {
        super("");
    }

    public TemplateSummarizeException(String msg) {
        super(msg);
    }

}

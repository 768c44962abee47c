/*
 * Checked exception with an optional message, which is empty when none is given.
 */
package vrts.dbext;

public class TemplateLoadException extends Exception {
    
    public TemplateLoadException() {
        super("");
    }

    public TemplateLoadException(String msg) {
        super(msg);
    }
}

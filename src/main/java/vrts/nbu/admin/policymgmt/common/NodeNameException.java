/*
 * A policy or schedule name that breaks the naming rules: the message tells why, and the start
 * and end index mark the offending characters for the field to select.
 */
package vrts.nbu.admin.policymgmt.common;

public class NodeNameException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int invalidCharStart;
    private final int invalidCharEnd;

    public NodeNameException(String message, int invalidCharStart, int invalidCharEnd) {
        super(message);
        this.invalidCharStart = invalidCharStart;
        this.invalidCharEnd = invalidCharEnd;
    }

    public int getInvalidCharStart() {
        return invalidCharStart;
    }

    public int getInvalidCharEnd() {
        return invalidCharEnd;
    }
}

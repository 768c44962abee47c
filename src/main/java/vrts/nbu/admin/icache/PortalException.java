/*
 * Checked exception of the portals and gateway agents: a status code and its message.
 */
package vrts.nbu.admin.icache;

public class PortalException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int statusCode;

    public PortalException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

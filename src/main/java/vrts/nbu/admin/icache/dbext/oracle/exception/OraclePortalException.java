/*
 * A failed Oracle request: the server's status and message.
 */
package vrts.nbu.admin.icache.dbext.oracle.exception;

import vrts.nbu.admin.icache.PortalException;

public class OraclePortalException extends PortalException {

    private static final long serialVersionUID = 1L;

    public OraclePortalException(int statusCode, String message) {
        super(statusCode, message);
    }
}

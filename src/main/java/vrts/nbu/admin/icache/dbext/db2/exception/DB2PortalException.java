/*
 * A failed DB2 request: the server's status and message (status 3: the template already exists).
 */
package vrts.nbu.admin.icache.dbext.db2.exception;

import vrts.nbu.admin.icache.PortalException;

public class DB2PortalException extends PortalException {

    private static final long serialVersionUID = 1L;

    public DB2PortalException(int statusCode, String message) {
        super(statusCode, message);
    }
}

/*
 * Checked exception for the portal layer that carries a numeric error code and message, both
 * handed to PortalException's constructor.
 */
package vrts.shared;

import vrts.nbu.admin.icache.PortalException;

public class FipsUnsupportedOperationException extends PortalException {

    private static final long serialVersionUID = 1L;

    public FipsUnsupportedOperationException(int errorcode, String errorMessage) {
        super(errorcode, errorMessage);
    }
}

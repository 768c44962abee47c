/*
 * An error that the server interface reports to its error-state listeners; it carries its source.
 */
package vrts.shared;

import java.util.EventObject;

import vrts.nbu.admin.icache.misc.dto.ErrorInfo;

public class ErrorEvent extends EventObject {
    private static final long serialVersionUID = 1L;

    public ErrorEvent(Object source, ErrorInfo errorInfo) {
        super(source);
    }
}

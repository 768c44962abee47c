/*
 * An error that the server interface reports to its error-state listeners: the source and the
 * error's code and message.
 */
package vrts.shared;

import java.util.EventObject;

import vrts.nbu.admin.icache.misc.dto.ErrorInfo;

public class ErrorEvent extends EventObject {
    private static final long serialVersionUID = 1L;

    private final ErrorInfo errorInfo;

    public ErrorEvent(Object source, ErrorInfo errorInfo) {
        super(source);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }
}

package vrts.shared.server.http;

import vrts.nbu.admin.icache.misc.dto.ErrorInfo;

/**
 * The error body of a gateway response: {"errorCode": n, "errorMessage": "..."}.
 */
public class ErrorInfoJson extends ErrorInfo {
}

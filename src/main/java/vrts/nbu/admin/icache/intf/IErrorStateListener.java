/*
 * Told about errors that a server request reported while it still succeeded (status 108).
 */
package vrts.nbu.admin.icache.intf;

import java.util.EventListener;

import vrts.shared.ErrorEvent;

public interface IErrorStateListener extends EventListener {
    void updateError(ErrorEvent errorEvent);
}

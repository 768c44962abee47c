/*
 * Hands out the ServerDelegate of a server for a subject (one per subject and server name).
 */
package vrts.nbu.admin.icache;

import java.util.HashMap;
import java.util.Map;

import javax.security.auth.Subject;

public class DelegateControl {

    private static final Map<String, ServerDelegate> delegates = new HashMap<String, ServerDelegate>();

    private DelegateControl() {
    }

    public static synchronized ServerDelegate getServerDelegate(Subject subject, String serverName) {
        String key = System.identityHashCode(subject) + "@" + serverName;
        ServerDelegate delegate = delegates.get(key);
        if (delegate == null || delegate.getSubject() != subject) {
            delegate = new ServerDelegate(subject, serverName);
            delegates.put(key, delegate);
        }
        return delegate;
    }
}

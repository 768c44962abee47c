/*
 * Base of the agents that talk to one server for one session (subject).
 */
package vrts.nbu.admin.icache;

import javax.security.auth.Subject;

public class Agent {
    protected Subject subject_;
    protected String serverName_;

    protected Agent(Subject subject, String serverName) {
        subject_ = subject;
        serverName_ = serverName;
    }

    public String getServerName() {
        return serverName_;
    }
}

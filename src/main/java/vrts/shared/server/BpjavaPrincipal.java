/*
 * Principal that login adds to the subject, pairing the user name with the ServerRequest used to
 * sign in. getLoginHostName reads the host from that request.
 */
package vrts.shared.server;

import java.security.Principal;

public class BpjavaPrincipal implements Principal {
    private String name_;
    private ServerRequest serverRequest_;

    public BpjavaPrincipal(String name, ServerRequest serverRequest) {
        name_ = name;
        serverRequest_ = serverRequest;
    }

    public String getName() {
        return name_;
    }
    
    public ServerRequest getServerRequest() {
        return serverRequest_;
    }
    
    public String getLoginHostName() {
        return serverRequest_.getHost();
    }
}

/*
 * Checks VxATLoginModule's NBAC logon. The class logs on once as nbacuser, registers that request
 * with the pool under a shared Subject, and resets BpjavaNBACInfo before and after the tests. Each
 * test builds a module whose callback handler answers the name, password, domain, domain type and
 * broker callbacks. It then drives login, commit and logout on the shared Subject and checks for a
 * VxATPrincipal.
 */
package vrts.shared.security.vxat;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.login.LoginException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import vrts.shared.VxATPrincipal;
import vrts.shared.security.bootstrap.BpjavaNBACInfo;
import vrts.shared.security.callback.BrokerNameCallback;
import vrts.shared.security.callback.DomainNameCallback;
import vrts.shared.security.callback.DomainTypeCallback;
import vrts.shared.server.BpjavaPrincipal;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.server.ServerRequestPool;
import vrts.shared.server.Standin;

/** Job 5: NBAC logon through VxATLoginModule and the AT library against the stand-in broker. */
public class VxATLoginModuleTest {
    /**
     * Shared by both tests and by the pool registration, so a principal left by one test would be
     * seen by the other. Each test therefore checks that none remains.
     */
    private static Subject subject = new Subject();

    @BeforeAll
    public static void logon() throws Exception {
        ServerRequestPacket[] p = new ServerRequestPacket[1];
        ServerRequest sr = Standin.logon("nbacuser", "nbac-pw", p);
        // The password logon must succeed before the AT logon can be tried, and the server's error
        // message is shown if it does not.
        assertEquals(0, p[0].statusCode, p[0].errorMessage);
        subject.getPrincipals().add(new BpjavaPrincipal("nbacuser", sr));
        ServerRequestPool.getInstance().initialize(sr, subject);
        // deinit runs after the pool is set up and again in logout, so both tests start from the
        // same NBAC state.
        BpjavaNBACInfo.deinit();
    }

    @AfterAll
    public static void logout() {
        ServerRequestPool.deinitializeAll();
        BpjavaNBACInfo.deinit();
    }

    private static VxATLoginModule module(String password) throws Exception {
        // Read on every call, so the broker name carries the port of the server that is running
        // now.
        int port = Standin.server().getPort();
        // Callbacks of any other type are left unanswered.
        CallbackHandler handler = (Callback[] cbs) -> {
            for (Callback c : cbs) {
                if (c instanceof NameCallback)
                    ((NameCallback) c).setName("nbacuser");
                else if (c instanceof PasswordCallback)
                    ((PasswordCallback) c).setPassword(password.toCharArray());
                else if (c instanceof DomainNameCallback)
                    ((DomainNameCallback) c).setHostname("standin.example");
                else if (c instanceof DomainTypeCallback)
                    ((DomainTypeCallback) c).setDomainType("unixpwd");
                else if (c instanceof BrokerNameCallback) // the broker behind the stand-in's port, as VxATSocket names it
                    ((BrokerNameCallback) c).setHostname("localhost!" + port + "!nbatd");
            }
        };
        VxATLoginModule m = new VxATLoginModule();
        // Both maps are empty, so the module runs with no shared state and no options.
        m.initialize(subject, handler, new HashMap<String, Object>(), new HashMap<String, Object>());
        return m;
    }

    @Test
    public void rightPasswordGivesTheVxATPrincipal() throws Exception {
        VxATLoginModule m = module("nbac-pw");
        assertTrue(m.login());
        assertTrue(m.commit());
        // commit must have added a VxATPrincipal named after the user, and the first one found is
        // checked.
        VxATPrincipal principal = subject.getPrincipals(VxATPrincipal.class).iterator().next();
        assertEquals("nbacuser", principal.getName());
        // logout must take that principal off the shared Subject, or the wrong-password test could
        // find it.
        m.logout();
        assertTrue(subject.getPrincipals(VxATPrincipal.class).isEmpty());
    }

    @Test
    public void wrongPasswordIsRefusedByTheBroker() throws Exception {
        // The broker refuses the password, so login throws LoginException and no principal reaches
        // the Subject.
        assertThrows(LoginException.class, () -> module("wrong").login());
        assertTrue(subject.getPrincipals(VxATPrincipal.class).isEmpty());
    }
}

/*
 * Policy data of a master server, read with the admin commands through the session's server
 * requests.
 */
package vrts.nbu.admin.icache.policy;

import java.util.StringTokenizer;
import java.util.Vector;

import javax.security.auth.Subject;

import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.intf.IPolicyPortal;
import vrts.shared.NBUCommandExecutionException;
import vrts.shared.NBUCommandExecutor;
import vrts.shared.admin.HardwareOSListItem;
import vrts.shared.server.ServerException;

/**
 * Lists the distinct hardware and operating system pairs of a master server's clients by running
 * bpplclients through an NBUCommandExecutor under the stored subject. The subject and server name
 * are fixed at construction, and each call runs the command afresh and keeps no result. Either
 * command failure type becomes a PortalException carrying its status and message.
 */
public class PolicyPortal implements IPolicyPortal {

    private final Subject subject;
    private final String serverName;

    public PolicyPortal(Subject subject, String serverName) {
        this.subject = subject;
        this.serverName = serverName;
    }

    /**
     * The distinct hardware and OS pairs of the server's clients, from
     * "bpplclients -allunique -noheader" (lines "hardware os client").
     */
    public Vector<HardwareOSListItem> fetchClientOS() throws PortalException {
        String[] lines;
        try {
            NBUCommandExecutor executor = new NBUCommandExecutor(subject);
            // The command path is quoted so that an admin command directory containing spaces
            // stays one argument; -M names the server queried.
            lines = executor.execCommand("\"" + executor.getAdmincmdPath() + "bpplclients\" -allunique -noheader -M "
                    + serverName);
        } catch (ServerException e) {
            throw new PortalException(e.getErrorCode(), e.getErrorMsg());
        } catch (NBUCommandExecutionException e) {
            throw new PortalException(e.statusCode, e.errorMessage);
        }
        Vector<HardwareOSListItem> items = new Vector<HardwareOSListItem>();
        Vector<String> seen = new Vector<String>();
        for (int i = 0; lines != null && i < lines.length; i++) {
            StringTokenizer tokens = new StringTokenizer(lines[i]);
            // A line with fewer than two whitespace-separated tokens holds no pair and is skipped;
            // a null result from the command yields an empty Vector.
            if (tokens.countTokens() < 2)
                continue;
            String hardware = tokens.nextToken();
            String os = tokens.nextToken();
            // Pairs are keyed as "hardware os", so lines "Linux RedHat a" and "Linux RedHat b" add
            // one item, kept in first-seen order.
            if (!seen.contains(hardware + " " + os)) {
                seen.add(hardware + " " + os);
                items.add(new HardwareOSListItem(hardware, os));
            }
        }
        return items;
    }
}

/*
 * Stand-in master server (not the product's server): the AT authentication broker of NBAC logons.
 * After TLS it reads the lines AUTHENTICATE, domain type, domain, user and password, checks them
 * against the users file (name password domain domain-type) and answers "0", the length and the
 * user's credential (a certificate its CA signs), or 24587 and a message.
 */
package standin;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

class Broker {

    static void serve(MasterServer server, Socket tls) throws Exception {
        InputStream in = MasterServer.buffered(tls);
        OutputStream out = tls.getOutputStream();
        String[] req = new String[5];
        for (int i = 0; i < req.length; i++)
            req[i] = MasterServer.readLine(in);
        String reply;
        String[] u = req[3] == null ? null : server.user(req[3]);
        if (!"AUTHENTICATE".equals(req[0]) || u == null || u.length < 4 || !u[1].equals(req[4])
                || !u[2].equalsIgnoreCase(req[2]) || !u[3].equalsIgnoreCase(req[1])) {
            reply = "24587\nAuthentication failed for " + req[3] + "\n";
        } else {
            String cred = server.pki.userCredential(u[0]);
            reply = "0\n" + cred.length() + "\n" + cred;
        }
        out.write(reply.getBytes(StandardCharsets.UTF_8));
        out.flush();
        tls.close();
    }
}

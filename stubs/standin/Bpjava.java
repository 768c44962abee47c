/*
 * Stand-in master server (not the product's server): the requests of one secure connection of the
 * authentication service (session == null: 510, 116, 20, the logon 101, re-authentication 237) or
 * of a logged-on user's service (510, 118, 100, commands, directory listings, files, 116, 238, 126).
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class Bpjava {
    private final MasterServer server;
    private final MasterServer.Session session;
    private final InputStream in;
    private final OutputStream out;

    Bpjava(MasterServer server, Socket sock, MasterServer.Session session) throws IOException {
        this.server = server;
        this.session = session;
        in = MasterServer.buffered(sock);
        out = sock.getOutputStream();
    }

    void run() throws Exception {
        while (true) {
            byte[] h;
            try {
                h = MasterServer.readN(in, 12);
            } catch (IOException e) {
                return;
            }
            String header = new String(h, StandardCharsets.US_ASCII);
            int code = Integer.parseInt(header.substring(0, 4).trim());
            int count = Integer.parseInt(header.substring(4).trim());
            List<String> lines = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                String l = MasterServer.readLine(in);
                if (l == null)
                    return;
                lines.add(l);
            }
            if (code == 510)
                send(server.capability());
            else if (session == null)
                authService(code, lines);
            else
                userService(code, lines);
        }
    }

    private void authService(int code, List<String> lines) throws Exception {
        switch (code) {
        case 116:
            ok(code, version());
            break;
        case 20: {
            String crl = server.crl();
            send(String.format("%4d%7d\n", 20, crl.length()) + crl + (crl.endsWith("\n") ? "" : "\n") + "END_OF_DATA\n");
            break;
        }
        case 101:
            logon(lines);
            break;
        case 237: {
            String user = lines.get(2).equals("jwt") ? userOfJwt(lines.get(3)) : lines.get(0);
            int status = lines.get(2).equals("jwt") ? (user == null ? 518 : 0) : check(user, lines.get(1));
            if (status == 0)
                ok(code, new ArrayList<>());
            else
                error(status);
            break;
        }
        default:
            error(523);
        }
    }

    /** 0, 503 for an unknown user, 504 for a wrong password. */
    private int check(String user, String password) throws IOException {
        String[] u = server.user(user);
        if (u == null)
            return 503;
        return u[1].equals(password) ? 0 : 504;
    }

    private String userOfJwt(String jwt) {
        return server.gatewayUser(jwt);
    }

    private void logon(List<String> l) throws Exception {
        boolean jwt = l.size() > 6 && l.get(6).equals("jwt");
        String user = jwt ? userOfJwt(l.get(7)) : l.get(0);
        int status = jwt ? (user == null ? 518 : 0) : check(user, l.get(3));
        if (status != 0) {
            error(status);
            return;
        }
        MasterServer.Session s = server.newSession(user);
        String[] u = server.user(user);
        boolean nbac = u != null && u.length >= 4;
        List<String> reply = new ArrayList<>();
        reply.add("-1 910000 false " + MasterServer.RELEASE + " Linux " + server.pki.sessionFingerprint() + " " + s.token);
        reply.add(s.ipc);
        // Every logon is reported as an administrator here, whatever the users file holds, whereas
        // a real server decides admin rights per user; only vxssMode follows the user entry.
        reply.add("isAdminUser true vxssMode " + (nbac ? 0 : 2) + " useAuthentication 0");
        reply.addAll(server.lines("auth.conf"));
        ok(101, reply);
    }

    private void userService(int code, List<String> lines) throws Exception {
        switch (code) {
        case 118:
            ok(code, Arrays.asList("-"));
            break;
        // The reply carries fixed install and root paths and a fixed host description rather than
        // the real host's values; only the home folder varies with the logged-on user.
        case 100:
            if (lines.size() >= 6 && session.token.equals(lines.get(5)))
                ok(code, Arrays.asList("/usr/openv/", "/home/" + session.user, "/", "Linux standin", "false"));
            else
                error(506);
            break;
        case 0: case 1: case 239: case 9: case 236: case 242:
            command(code, lines);
            break;
        case 13: {
            ok(code, new ArrayList<>());
            List<String> rest = new ArrayList<>(lines.subList(1, lines.size()));
            new Thread(() -> {
                try {
                    server.runCommand(lines.get(0), rest, new ArrayList<>());
                } catch (IOException e) {
                    // a background command has no one to tell
                }
            }, "standin-background").start();
            break;
        }
        case 2: case 3:
            list(code, lines.get(0), lines.size() > 1 ? lines.get(1) : "*");
            break;
        case 4: {
            File f = file(lines.get(0));
            if (f.isFile())
                ok(code, Files.readAllLines(f.toPath(), StandardCharsets.UTF_8));
            else
                error(2, "No such file: " + lines.get(0));
            break;
        }
        case 116:
            ok(code, version());
            break;
        case 238:
            ok(code, server.lines("bp.conf"));
            break;
        // The credential details are fixed here: a made-up CA name, an expiry text of "in 365
        // days" and localhost with this server's port, rather than values read from an actual
        // certificate.
        case 126: {
            String[] u = server.user(session.user);
            if (u == null || u.length < 4) {
                error(24598, "No NBAC credential for " + session.user);
                break;
            }
            ok(code, Arrays.asList(u[0], u[2], "CN=standin-ca/O=standin", "in 365 days", u[3], "localhost",
                    String.valueOf(server.getPort()), u[3]));
            break;
        }
        default:
            error(523);
        }
    }

    private void command(int code, List<String> lines) throws Exception {
        List<String> out = new ArrayList<>();
        Integer status = server.runCommand(lines.get(0), new ArrayList<>(lines.subList(1, lines.size())), out);
        if (status == null) {
            error(509);
        } else if (status != 0) {
            List<String> r = new ArrayList<>();
            r.add(String.valueOf(status));
            r.addAll(out);
            send(String.format("%4d%7d\n", 1000, r.size()) + join(r));
        } else {
            ok(code, code == 0 ? new ArrayList<>() : out);
        }
    }

    /** Lists a folder of the server's file system (the data folder's fs/); code 2 lists folders only. */
    private void list(int code, String dir, String filter) throws Exception {
        File d = file(dir);
        String[] names = d.list();
        if (names == null) {
            error(2, "No such directory: " + dir);
            return;
        }
        Arrays.sort(names);
        String regex = filter.replace(".", "\\.").replace("?", ".").replace("*", ".*");
        List<String> r = new ArrayList<>();
        for (String n : names) {
            if (n.matches(regex) && (code == 3 || new File(d, n).isDirectory()))
                r.add(n);
        }
        ok(code, r);
    }

    private File file(String path) {
        return new File(new File(server.dataDir(), "fs"), path.replace("..", ""));
    }

    private static List<String> version() {
        return Arrays.asList("Linux " + MasterServer.RELEASE, "Master", MasterServer.RELEASE);
    }

    private void ok(int code, List<String> lines) throws IOException {
        send(String.format("%4d%7d\n", code, lines.size()) + join(lines));
    }

    /** An error status; the client shows its own message for it. */
    private void error(int status) throws IOException {
        send(String.format("%4d%7d\n%d\n", 1000, 1, status));
    }

    private void error(int status, String message) throws IOException {
        send(String.format("%4d%7d\n%d\n%s\n", 1000, 2, status, message));
    }

    private static String join(List<String> lines) {
        StringBuilder sb = new StringBuilder();
        for (String l : lines)
            sb.append(l).append('\n');
        return sb.toString();
    }

    private void send(String s) throws IOException {
        out.write(s.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}

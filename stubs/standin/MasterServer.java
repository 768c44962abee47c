/*
 * Stand-in master server (not the product's server) for the console's connection layer
 * (vrts.shared.server): it listens on loopback at the PBX port and speaks the protocol as
 * ServerInterface writes and reads it:
 *   PBX: "ack=3\nextension=vnetd-no-auth\n\n" (or "extension=nbatd" for the AT broker), one byte back;
 *   vnetd: {v,0} echoed, {v,0}{r,0} and the service name with a NUL ('4','6',"bpjava-msvc" for the
 *   authentication service, '1','2',<IPC string> for a logged-on user's service), "0\0\0" back;
 *   " 510       0" -> "511 3 1" with the server time, "NBCA", the CRL flag 1 and the CA certificate;
 *   then TLS (host certificate for the authentication service, the self-signed session certificate
 *   for the user service), and requests: a 4-character code and an 8-character line count, then the
 *   lines; replies "%4d%7d" code and count, then the lines ("1000" + the status line for an error).
 * Logons are checked against the users file of its data folder (a wrong password answers 504).
 * Command requests run through the command families: its own (echo), then AdminCommands and
 * DbextCommands; a program none of them knows answers status 509. The web gateway (Gateway) runs
 * on a second port. One thread per connection.
 *
 * Run: java standin.MasterServer [data folder] (default stubs/standin/data), with the ports from the
 * nbj.conf that -Dvrts.NBJAVA_CONF names (PBX_PORT, WEBSERVICE_PORT).
 */
package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import javax.net.ssl.SSLContext;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.ChoiceCallback;
import javax.net.ssl.SSLSocket;

public class MasterServer {
    static final String RELEASE = "9.1.0.1";
    private static MasterServer shared;

    private final File dataDir;
    private final ServerSocket listener;
    private final Gateway gateway;
    final Pki pki;
    private final SSLContext hostContext;
    private final SSLContext sessionContext;
    private final List<Socket> open = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    /** Logged-on users: IPC string -> session; session token -> session. */
    final Map<String, Session> byIpc = new ConcurrentHashMap<>();
    final Map<String, Session> byToken = new ConcurrentHashMap<>();
    private volatile boolean running = true;

    static class Session {
        final String user;
        final String token;
        final String ipc;

        Session(String user, String token, String ipc) {
            this.user = user;
            this.token = token;
            this.ipc = ipc;
        }
    }

    /**
     * For tests: the console's user, answering Yes to its questions (ChoiceCallback), such as
     * whether to trust the stand-in's CA at the first logon of a server start.
     */
    public static final CallbackHandler ANSWER_YES = callbacks -> {
        for (Callback c : callbacks)
            if (c instanceof ChoiceCallback)
                ((ChoiceCallback) c).setSelectedIndex(0);
    };

    private MasterServer(File dataDir, int port, int webPort) throws Exception {
        this.dataDir = dataDir;
        pki = new Pki("localhost");
        hostContext = pki.context(false);
        sessionContext = pki.context(true);
        listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        gateway = new Gateway(this, webPort, hostContext);
        Thread t = new Thread(this::acceptLoop, "standin-accept");
        t.setDaemon(true);
        t.start();
    }

    /** Starts a server on loopback; port 0 (or webPort 0) takes a free port. */
    public static MasterServer start(File dataDir, int port, int webPort) throws Exception {
        return new MasterServer(dataDir, port, webPort);
    }

    /**
     * The one server of this JVM for tests: started on free ports with a copy of
     * stubs/standin/data in a temp folder, and a temp nbj.conf naming its ports set as
     * vrts.NBJAVA_CONF (the console reads nbj.conf once per JVM; when that property already names
     * a file, the server takes that file's ports instead). Its BROWSER_BINARY_PATH is a
     * script that writes the URL the console opens for a web login to browser.url beside it; the
     * AT trust store (vrtsat.datadir) is a temp folder too unless already set.
     */
    public static synchronized MasterServer startShared() throws Exception {
        if (shared == null) {
            Path tmp = Files.createTempDirectory("standin");
            if (System.getProperty("vrtsat.datadir") == null) // the AT library's trust store of this JVM
                System.setProperty("vrtsat.datadir", tmp.resolve("vrtsat").toString());
            copy(new File("stubs/standin/data").toPath(), tmp.resolve("data"));
            String given = System.getProperty("vrts.NBJAVA_CONF");
            if (given != null && new File(given).isFile()) {
                // the JVM already names an nbj.conf: serve at its ports
                Properties conf = ports(given);
                shared = start(tmp.resolve("data").toFile(), Integer.parseInt(conf.getProperty("PBX_PORT", "1556").trim()),
                        Integer.parseInt(conf.getProperty("WEBSERVICE_PORT", "1556").trim()));
                return shared;
            }
            shared = start(tmp.resolve("data").toFile(), 0, 0);
            // the console's "browser" for the web login: it writes the URL it is given to browser.url
            File browser = tmp.resolve("browser").toFile();
            try (FileWriter w = new FileWriter(browser)) {
                w.write("#!/bin/sh\necho \"$2\" > \"$(dirname \"$0\")/browser.url\"\n");
            }
            browser.setExecutable(true);
            File conf = tmp.resolve("nbj.conf").toFile();
            try (FileWriter w = new FileWriter(conf)) {
                w.write("PBX_PORT=" + shared.getPort() + "\nVNETD_PORT=" + shared.getPort() + "\nWEBSERVICE_PORT="
                        + shared.getWebPort() + "\nBROWSER_BINARY_PATH=" + browser.getPath() + "\n");
            }
            System.setProperty("vrts.NBJAVA_CONF", conf.getPath());
            tmp.toFile().deleteOnExit();
        }
        return shared;
    }

    private static void copy(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path t = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p))
                    Files.createDirectories(t);
                else
                    Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    public int getPort() {
        return listener.getLocalPort();
    }

    public int getWebPort() {
        return gateway.getPort();
    }

    public File getDataDir() {
        return dataDir;
    }

    public void stop() {
        running = false;
        gateway.stop();
        try {
            listener.close();
        } catch (IOException e) {
            // closing anyway
        }
        synchronized (open) {
            for (Socket s : open) {
                try {
                    s.close();
                } catch (IOException e) {
                    // closing anyway
                }
            }
        }
    }

    public static void main(String[] args) throws Exception {
        File dir = new File(args.length > 0 ? args[0] : "stubs/standin/data");
        Properties conf = ports(System.getProperty("vrts.NBJAVA_CONF", "nbj.conf"));
        int port = Integer.parseInt(conf.getProperty("PBX_PORT", "1556").trim());
        int webPort = Integer.parseInt(conf.getProperty("WEBSERVICE_PORT", "1556").trim());
        MasterServer s = start(dir, port, webPort);
        System.out.println("Stand-in master server on localhost:" + s.getPort() + " (gateway https "
                + s.getWebPort() + "), data " + dir.getAbsolutePath());
    }

    private static Properties ports(String nbjConf) throws IOException {
        Properties conf = new Properties();
        try (FileInputStream in = new FileInputStream(nbjConf)) {
            conf.load(in);
        }
        return conf;
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = listener.accept();
                open.add(s);
                Thread t = new Thread(() -> serve(s), "standin-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!running)
                    return;
            }
        }
    }

    private void serve(Socket s) {
        try {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            String ext = readPbxHeader(in);
            if (ext == null)
                return; // a probe or idle connection
            out.write(0);
            out.flush();
            if (ext.equals("nbatd"))
                Broker.serve(this, secure(s, hostContext));
            else if (ext.equals("vnetd-no-auth"))
                vnetd(s, in, out);
        } catch (IOException e) {
            // the client went away
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            open.remove(s);
            try {
                s.close();
            } catch (IOException e) {
                // closing anyway
            }
        }
    }

    private static String readPbxHeader(InputStream in) throws IOException {
        String ext = null;
        while (true) {
            String line = readLine(in);
            if (line == null)
                return null;
            if (line.isEmpty())
                return ext == null ? "" : ext;
            if (line.startsWith("extension="))
                ext = line.substring("extension=".length());
        }
    }

    private void vnetd(Socket s, InputStream in, OutputStream out) throws Exception {
        byte[] v = readN(in, 2);
        out.write(new byte[] { v[0], 0 });
        out.flush();
        readN(in, 2);
        byte[] r = readN(in, 2);
        ByteArrayOutputStream name = new ByteArrayOutputStream();
        for (int c = in.read(); c > 0; c = in.read())
            name.write(c);
        String service = name.toString(StandardCharsets.UTF_8);
        boolean auth = v[0] == '4' && r[0] == '6' && service.equals("bpjava-msvc");
        Session session = v[0] == '1' && r[0] == '2' ? byIpc.get(service) : null;
        if (!auth && session == null) {
            out.write(new byte[] { '1', 0, 0 });
            out.flush();
            return;
        }
        out.write(new byte[] { '0', 0, 0 });
        out.flush();
        byte[] header = readN(in, 12);
        if (!new String(header, StandardCharsets.US_ASCII).trim().startsWith("510"))
            return;
        out.write(capability().getBytes(StandardCharsets.UTF_8));
        out.flush();
        SSLSocket tls = secure(s, auth ? hostContext : sessionContext);
        new Bpjava(this, tls, session).run();
    }

    private SSLSocket secure(Socket s, SSLContext ctx) throws IOException {
        SSLSocket tls = (SSLSocket) ctx.getSocketFactory().createSocket(s, null, s.getPort(), true);
        tls.setUseClientMode(false);
        tls.startHandshake();
        return tls;
    }

    /** The answer to 510: server time, SNI hint, CRL check level, and the CA certificate. */
    String capability() throws Exception {
        String ca = Pki.pem(pki.caCert);
        return "511 3 1\n" + (System.currentTimeMillis() / 1000) + "\nNBCA\n1\n" + ca.length() + "\n" + ca;
    }

    /** The CA's CRL; the host certificate is revoked when the data folder has a file "revoked". */
    String crl() throws Exception {
        return pki.crl(new File(dataDir, "revoked").exists());
    }

    /** The user a gateway JWT belongs to, or null. */
    String gatewayUser(String jwt) {
        return gateway.userOf(jwt);
    }

    Session newSession(String user) {
        Session s = new Session(user, hex(16), "standin-us-" + hex(8));
        byIpc.put(s.ipc, s);
        byToken.put(s.token, s);
        return s;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b)
            sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** The users file: "name password [domain domain-type]" per line; null when not listed. */
    String[] user(String name) throws IOException {
        for (String line : lines("users")) {
            String[] f = line.trim().split("\\s+");
            if (f.length >= 2 && !f[0].startsWith("#") && f[0].equals(name))
                return f;
        }
        return null;
    }

    List<String> lines(String file) throws IOException {
        File f = new File(dataDir, file);
        return f.exists() ? Files.readAllLines(f.toPath(), StandardCharsets.UTF_8) : new ArrayList<>();
    }

    File dataDir() {
        return dataDir;
    }

    /**
     * Runs a command line through the command families; null when no family knows the program.
     */
    Integer runCommand(String commandLine, List<String> input, List<String> out) throws IOException {
        List<String> argv = splitArgs(commandLine);
        if (argv.isEmpty())
            return null;
        String prog = argv.get(0);
        prog = prog.substring(Math.max(prog.lastIndexOf('/'), prog.lastIndexOf('\\')) + 1);
        argv.set(0, prog);
        String[] a = argv.toArray(new String[0]);
        for (Commands family : new Commands[] { new OwnCommands(), new AdminCommands(), new DbextCommands() }) {
            Integer status = family.run(a, input, dataDir, out);
            if (status != null)
                return status;
        }
        return null;
    }

    /** The server's own command family. */
    static class OwnCommands implements Commands {
        public Integer run(String[] argv, List<String> input, File dataDir, List<String> out) {
            if (argv[0].equals("echo")) {
                out.add(String.join(" ", Arrays.asList(argv).subList(1, argv.length)));
                return 0;
            }
            return null;
        }
    }

    /** Splits a command line into words; single and double quotes group, a backslash escapes. */
    static List<String> splitArgs(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder w = new StringBuilder();
        boolean in = false;
        char quote = 0;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (quote != 0) {
                if (c == quote)
                    quote = 0;
                else if (c == '\\' && quote == '"' && i + 1 < line.length())
                    w.append(line.charAt(++i));
                else
                    w.append(c);
            } else if (c == '"' || c == '\'') {
                quote = c;
                in = true;
            } else if (c == '\\' && i + 1 < line.length()) {
                w.append(line.charAt(++i));
                in = true;
            } else if (Character.isWhitespace(c)) {
                if (in)
                    words.add(w.toString());
                w.setLength(0);
                in = false;
            } else {
                w.append(c);
                in = true;
            }
        }
        if (in)
            words.add(w.toString());
        return words;
    }

    static byte[] readN(InputStream in, int n) throws IOException {
        byte[] b = new byte[n];
        int got = 0;
        while (got < n) {
            int r = in.read(b, got, n - got);
            if (r < 0)
                throw new SocketException("closed");
            got += r;
        }
        return b;
    }

    /** A line ended by \n (a \r before it dropped), UTF-8; null at the end of the stream. */
    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != '\n') {
            if (c < 0) {
                if (b.size() == 0)
                    return null;
                break;
            }
            b.write(c);
        }
        String s = b.toString(StandardCharsets.UTF_8);
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    static InputStream buffered(Socket s) throws IOException {
        return new BufferedInputStream(s.getInputStream());
    }
}

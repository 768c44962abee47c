/*
 * What the Oracle and DB2 delegates share: they run the database agent commands of the master
 * server through a ServerRequest of the session's pool, send secrets and template values as
 * input lines after the command, turn a failed reply into the delegate's PortalException, and
 * make the template requests whose form is the same for both agents.
 * A summary made for a template keeps that template's values, so that saving or running it
 * afterwards sends them again.
 */
package vrts.nbu.admin.icache.dbext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.security.auth.Subject;

import vrts.common.server.VMangle;
import vrts.nbu.admin.icache.PortalException;
import vrts.shared.server.ServerException;
import vrts.shared.server.ServerRequest;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.server.ServerRequestPool;
import vrts.shared.utilities.SecureString;
import vrts.shared.utilities.SharedUtil;

public abstract class DatabaseDelegate {

    /** Status of a request that could not be sent. */
    public static final int REQUEST_FAILED = 25;

    protected final Subject subject;
    protected final String serverName;
    /** The database agent command the requests run. */
    private final String program;

    /** The values each summarized template was summarized with. */
    private final Map<Object, String[]> summarized = new WeakHashMap<Object, String[]>();

    protected DatabaseDelegate(Subject subject, String serverName, String program) {
        this.subject = subject;
        this.serverName = serverName;
        this.program = program;
    }

    /** The PortalException of this delegate's database type. */
    protected abstract PortalException failure(int status, String message);

    /**
     * Runs the program with the arguments, the input lines following the command line. A request
     * that cannot be sent gives a packet with the reason; a failed command's first line is its
     * errorMessage.
     */
    protected ServerRequestPacket exec(String program, String args, List<String> input) {
        ServerRequestPacket srp;
        ServerRequest sr = null;
        try {
            sr = ServerRequestPool.getInstance().popServerRequest(subject);
            List<String> lines = new ArrayList<String>();
            lines.add(sr.getNBBinPath() + program + " " + args);
            if (input != null)
                lines.addAll(input);
            srp = sr.execCommand(lines.toArray(new String[0]), true);
        } catch (ServerException e) {
            srp = new ServerRequestPacket();
            srp.statusCode = e.getErrorCode() != 0 ? e.getErrorCode() : REQUEST_FAILED;
            srp.errorMessage = e.getErrorMsg();
        } finally {
            if (sr != null)
                ServerRequestPool.getInstance().pushServerRequest(sr);
        }
        if (srp.statusCode != 0 && (srp.errorMessage == null || srp.errorMessage.length() == 0)
                && srp.dataFromServer != null && srp.dataFromServer.length > 0)
            srp.errorMessage = srp.dataFromServer[0];
        if (srp.dataFromServer == null)
            srp.dataFromServer = new String[0];
        return srp;
    }

    /** The reply lines of a command that must succeed. */
    protected String[] lines(String program, String args, List<String> input) throws PortalException {
        ServerRequestPacket srp = exec(program, args, input);
        if (srp.statusCode != 0)
            throw failure(srp.statusCode, srp.errorMessage);
        return srp.dataFromServer;
    }

    // ---- the template requests both databases make ----

    /** The server's summary of the template made of the values; the values are kept for it. */
    protected String[] summarize(Object template, String[] pairs, String sourceTemplate, String client)
            throws PortalException {
        String[] summary = lines(program, "-summary " + source(sourceTemplate, client), values(pairs, null, null));
        summarized(template, pairs);
        return summary;
    }

    /** Runs the template with the values it was last summarized with. */
    protected boolean run(Object template, String sourceTemplate, String client) throws PortalException {
        lines(program, "-run " + source(sourceTemplate, client), values(summarizedValues(template), null, null));
        return true;
    }

    /** Runs the saved template, with the server's file of values a summary gave, if any. */
    protected boolean runSaved(String name, String pairsFile, String client) throws PortalException {
        lines(program, "-run_template " + quote(name) + " -client " + quote(client)
                + (pairsFile != null ? " -pairs " + quote(pairsFile) : ""), null);
        return true;
    }

    /** The server's summary of the saved template with the values: see pairsFile and summaryLines. */
    protected String[] summarizeSaved(String name, String[] pairs, String client) throws PortalException {
        return lines(program, "-summary_template " + quote(name) + " -client " + quote(client),
                values(pairs, null, null));
    }

    public boolean deleteTemplate(String name, String server, String client) throws PortalException {
        lines(program, "-delete_template " + quote(name) + " -client " + quote(client), null);
        return true;
    }

    public boolean renameTemplate(String oldName, String newName, String server, String client)
            throws PortalException {
        lines(program, "-rename_template " + quote(oldName) + " -new " + quote(newName) + " -client "
                + quote(client), null);
        return true;
    }

    /** A word of the command line, quoted. */
    protected static String quote(String word) {
        return "\"" + (word == null ? "" : word.replace("\\", "\\\\").replace("\"", "\\\"")) + "\"";
    }

    /** The input lines that hand a database logon to the server, its password mangled. */
    protected static List<String> logon(String user, SecureString password, String service) {
        List<String> input = new ArrayList<String>();
        if (user != null && user.length() > 0)
            input.add("dbuser=" + user);
        if (service != null && service.length() > 0)
            input.add("dbservice=" + service);
        if (password != null && password.length() > 0) {
            String id1 = SharedUtil.generateRandomNumInHex();
            String id2 = SharedUtil.generateRandomNumInHex();
            input.add("passwd_id1=" + id1);
            input.add("passwd_id2=" + id2);
            input.add("dbpasswd=" + VMangle.mangle(new StringBuilder(password).toString(), id1, id2));
        }
        return input;
    }

    /** The input lines of a template: its values, then its name and description if it has them. */
    protected static List<String> values(String[] pairs, String name, String description) {
        List<String> input = new ArrayList<String>();
        if (pairs != null)
            input.addAll(Arrays.asList(pairs));
        if (name != null)
            input.add("template_name=\"" + name + "\"");
        if (description != null)
            input.add("template_description=\"" + description + "\"");
        return input;
    }

    /** The arguments that name the template a new one is based on and the client. */
    protected static String source(String sourceTemplate, String client) {
        String args = "-client " + quote(client);
        if (sourceTemplate != null && sourceTemplate.length() > 0)
            args += " -source " + quote(sourceTemplate);
        return args;
    }

    protected void summarized(Object template, String[] pairs) {
        synchronized (summarized) {
            summarized.put(template, pairs);
        }
    }

    /** The values the template was last summarized with. */
    protected String[] summarizedValues(Object template) throws PortalException {
        String[] pairs;
        synchronized (summarized) {
            pairs = summarized.get(template);
        }
        if (pairs == null)
            throw failure(REQUEST_FAILED, "The template was not summarized.");
        return pairs;
    }

    /** The summary lines and the server's file of the values, which the first line names. */
    protected static String pairsFile(String[] lines) {
        return lines.length > 0 && lines[0].startsWith("pairs=") ? lines[0].substring(6) : null;
    }

    protected static String[] summaryLines(String[] lines) {
        return pairsFile(lines) != null ? Arrays.copyOfRange(lines, 1, lines.length) : lines;
    }
}

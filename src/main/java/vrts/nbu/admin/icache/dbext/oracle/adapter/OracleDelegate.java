/*
 * The Oracle requests of a server: browsing the client's Oracle instances (SIDs) and their
 * tablespaces, data files, archived logs, users and databases, and keeping the templates
 * (list, load, summarize, save, run, rename, delete). All of them run the Oracle agent command
 * bpdbsbora on the master server.
 */
package vrts.nbu.admin.icache.dbext.oracle.adapter;

import javax.security.auth.Subject;

import vrts.dbext.db2.TemplateAdminDialog.DatabaseTemplate;
import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.dbext.DatabaseDelegate;
import vrts.nbu.admin.icache.dbext.oracle.dto.IOracleRMANTemplate;
import vrts.nbu.admin.icache.dbext.oracle.dto.TemplateSummaryResult;
import vrts.nbu.admin.icache.dbext.oracle.exception.OraclePortalException;
import vrts.shared.server.ServerRequestPacket;
import vrts.shared.utilities.SecureString;

/**
 * Browse requests return the raw packet, so a failed status reaches the caller. Template requests
 * go through lines and throw OraclePortalException on any non-zero status.
 */
public class OracleDelegate extends DatabaseDelegate {

    /**
     * This is the agent command that every request runs; exec puts the server's bin path from
     * getNBBinPath in front of it.
     */
    public static final String PROGRAM = "bpdbsbora";

    /**
     * These are the values of -type, which separate backup templates from XML export templates
     * when listing and loading.
     */
    private static final String BACKUP = "Backup";
    private static final String EXPORT = "XMLExport";

    /**
     * PROGRAM also goes to the base class, so the shared summarize, run, runSaved, deleteTemplate
     * and renameTemplate build their command lines with bpdbsbora.
     */
    public OracleDelegate(Subject subject, String serverName) {
        super(subject, serverName, PROGRAM);
    }

    /**
     * Called by lines and summarizedValues, so a failed template request becomes an
     * OraclePortalException with the server's status and message.
     */
    protected PortalException failure(int status, String message) {
        return new OraclePortalException(status, message);
    }

    // ---- browsing ----

    /** Lists what is below the path (kind: sids, sid, tablespaces, ...) with the database logon. */
    private ServerRequestPacket browse(String kind, String path, boolean browsingForRestore, String user,
            SecureString password, String service) {
        // The path is quoted, so a path such as a "b is sent as "a \"b" and stays one word.
        // -restore is added only when browsingForRestore is true.
        String args = "-browse " + kind + " -path " + quote(path) + (browsingForRestore ? " -restore" : "");
        // The logon is sent as input lines after the command, not as arguments. With a null user,
        // password and service, as fetchSIDsSRP passes, only the command line is sent.
        return exec(PROGRAM, args, logon(user, password, service));
    }

    public ServerRequestPacket fetchSIDsSRP(String path) {
        return browse("sids", path, false, null, null, null);
    }

    /**
     * Returns true only for status 0. exec gives a request that cannot be sent the exception's
     * code or 25 (REQUEST_FAILED), so that case also counts as not installed.
     */
    public boolean isInstalled() {
        return exec(PROGRAM, "-installed", null).statusCode == 0;
    }

    public ServerRequestPacket fetchSIDDataSRP(String path, boolean browsingForRestore, String user,
            SecureString password, String service) {
        return browse("sid", path, browsingForRestore, user, password, service);
    }

    public ServerRequestPacket fetchArchiveLogsSRP(String path, boolean browsingForRestore, String user,
            SecureString password, String service) {
        return browse("archivelogs", path, browsingForRestore, user, password, service);
    }

    public ServerRequestPacket fetchDatafilesSRP(String path, boolean browsingForRestore, String user,
            SecureString password, String service) {
        return browse("datafiles", path, browsingForRestore, user, password, service);
    }

    public ServerRequestPacket fetchTablespacesSRP(String path, boolean browsingForRestore, String user,
            SecureString password, String service) {
        return browse("tablespaces", path, browsingForRestore, user, password, service);
    }

    public ServerRequestPacket fetchUsersSRP(String path, boolean browsingForRestore, String user,
            SecureString password, String service) {
        return browse("users", path, browsingForRestore, user, password, service);
    }

    public ServerRequestPacket fetchUserDataSRP(String path, boolean browsingForRestore, String user,
            SecureString password, String service) {
        return browse("userdata", path, browsingForRestore, user, password, service);
    }

    public ServerRequestPacket fetchDatabasesSRP(String path, boolean browsingForRestore, String user,
            SecureString password, String service) {
        return browse("databases", path, browsingForRestore, user, password, service);
    }

    // ---- templates ----

    /** The templates: name, type and description, three lines each. */
    private String[] templates(String client, String type) throws PortalException {
        // Without a type, every template is listed; with BACKUP or EXPORT, only that type is
        // listed.
        return lines(PROGRAM, "-templates -client " + quote(client) + (type != null ? " -type " + type : ""), null);
    }

    public DatabaseTemplate[] fetchTemplateList(String server, String client) throws PortalException {
        String[] lines = templates(client, null);
        // Integer division drops an incomplete last group: seven lines give two templates, and the
        // seventh line is ignored.
        DatabaseTemplate[] list = new DatabaseTemplate[lines.length / 3];
        for (int i = 0; i < list.length; i++)
            list[i] = new DatabaseTemplate(lines[3 * i], lines[3 * i + 1], lines[3 * i + 2]);
        return list;
    }

    public String[] fetchBackupTemplateList(String server, String client, String user, SecureString password,
            String service) throws PortalException {
        return templates(client, BACKUP);
    }

    public String[] fetchExportTemplateList(String server, String client, String user, SecureString password,
            String service) throws PortalException {
        return templates(client, EXPORT);
    }

    /** The template's values (key=value lines); the name "" gives the defaults of the type. */
    public String[] loadTemplate(String name, boolean export, String server, String client) throws PortalException {
        // export true sends -type XMLExport; false sends -type Backup.
        return lines(PROGRAM, "-load_template " + quote(name) + " -type " + (export ? EXPORT : BACKUP) + " -client "
                + quote(client), null);
    }

    /**
     * Must come before saveTemplate or the object-based runTemplate for the same template object,
     * because those look up the values kept here. The values are held under a weak key and may be
     * dropped once the object is no longer referenced.
     */
    public String[] createTemplateSummary(IOracleRMANTemplate template, String[] pairs, String sourceTemplate,
            String server, String client) throws PortalException {
        return summarize(template, pairs, sourceTemplate, client);
    }

    public boolean saveTemplate(IOracleRMANTemplate template, String sourceTemplate, String server, String client)
            throws PortalException {
        // The saved values come from the last summary, not from the template object. The name and
        // description follow as quoted lines, and no overwrite flag is sent.
        lines(PROGRAM, "-save_template " + source(sourceTemplate, client), values(summarizedValues(template),
                template.getTemplateName(), template.getTemplateDescriptor()));
        return true;
    }

    /**
     * Without an earlier summary of this object, this fails with status 25 before any command is
     * sent.
     */
    public boolean runTemplate(IOracleRMANTemplate template, String sourceTemplate, String server, String client)
            throws PortalException {
        return run(template, sourceTemplate, client);
    }

    /**
     * A non-null pairsFile, such as the one fetchSummaryResult returns, adds -pairs so the run
     * uses that summary's values.
     */
    public boolean runTemplate(String name, boolean archiver, String pairsFile, String server, String client)
            throws PortalException {
        return runSaved(name, pairsFile, client);
    }

    public TemplateSummaryResult fetchSummaryResult(String name, boolean export, String[] pairs, String server,
            String client) throws PortalException {
        // If the first line is, say, pairs=/tmp/p1, it is split off: the other lines become the
        // summary and /tmp/p1 the file. Otherwise all lines are summary and the file is null.
        String[] lines = summarizeSaved(name, pairs, client);
        return new TemplateSummaryResult(summaryLines(lines), pairsFile(lines));
    }
}

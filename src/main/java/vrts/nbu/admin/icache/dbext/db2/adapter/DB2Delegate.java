/*
 * The DB2 requests of a server: browsing the client's DB2 instances, databases, partitions,
 * table spaces with their containers and archive logs, and keeping the templates (list, load,
 * summarize, save, run, rename, delete). All of them run the DB2 agent command bpubsdb2 on the
 * master server.
 */
package vrts.nbu.admin.icache.dbext.db2.adapter;

import javax.security.auth.Subject;

import vrts.nbu.admin.icache.PortalException;
import vrts.nbu.admin.icache.dbext.DatabaseDelegate;
import vrts.nbu.admin.icache.dbext.db2.dto.IDB2Template;
import vrts.nbu.admin.icache.dbext.db2.dto.TemplateSummaryResult;
import vrts.nbu.admin.icache.dbext.db2.exception.DB2PortalException;
import vrts.shared.server.ServerRequestPacket;

public class DB2Delegate extends DatabaseDelegate {

    public static final String PROGRAM = "bpubsdb2";

    public DB2Delegate(Subject subject, String serverName) {
        super(subject, serverName, PROGRAM);
    }

    protected PortalException failure(int status, String message) {
        return new DB2PortalException(status, message);
    }

    // ---- browsing ----

    private ServerRequestPacket browse(String kind, String path, boolean browsingForRestore) {
        return exec(PROGRAM, "-browse " + kind + " -path " + quote(path) + (browsingForRestore ? " -restore" : ""), null);
    }

    public ServerRequestPacket fetchInstancesSRP(String path) {
        return browse("instances", path, false);
    }

    public ServerRequestPacket fetchDatabasesSRP(String path) {
        return browse("databases", path, false);
    }

    public ServerRequestPacket fetchPartitionsSRP(String path) {
        return browse("partitions", path, false);
    }

    public ServerRequestPacket fetchPartitionDataSRP(String path, boolean browsingForRestore) {
        return browse("partitiondata", path, browsingForRestore);
    }

    public ServerRequestPacket fetchTablespacesSRP(String path, boolean browsingForRestore) {
        return browse("tablespaces", path, browsingForRestore);
    }

    public ServerRequestPacket fetchContainersSRP(String path, boolean browsingForRestore) {
        return browse("containers", path, browsingForRestore);
    }

    public ServerRequestPacket fetchArchiveLogsSRP(String path, boolean browsingForRestore) {
        return browse("archivelogs", path, browsingForRestore);
    }

    // ---- templates ----

    /** The templates: name, type and description, three lines each. */
    public ServerRequestPacket fetchTemplatesSRP(String server, String client) {
        return exec(PROGRAM, "-templates -client " + quote(client), null);
    }

    /** The template's values (key=value lines); the name "" gives the defaults. */
    public String[] loadTemplate(String name, String server, String client) throws PortalException {
        return lines(PROGRAM, "-load_template " + quote(name) + " -client " + quote(client), null);
    }

    public String[] createTemplateSummary(IDB2Template template, String[] pairs, String sourceTemplate,
            String server, String client) throws PortalException {
        return summarize(template, pairs, sourceTemplate, client);
    }

    /** Saves the template; without overwrite a template of the same name fails with status 3. */
    public boolean saveTemplate(IDB2Template template, boolean overwrite, String sourceTemplate, String server,
            String client) throws PortalException {
        lines(PROGRAM, "-save_template " + source(sourceTemplate, client) + (overwrite ? " -overwrite" : ""),
                values(summarizedValues(template), template.getTemplateName(), template.getTemplateDescriptor()));
        return true;
    }

    public boolean runTemplate(IDB2Template template, String sourceTemplate, String server, String client)
            throws PortalException {
        return run(template, sourceTemplate, client);
    }

    public boolean runTemplate(String name, String pairsFile, String server, String client) throws PortalException {
        return runSaved(name, pairsFile, client);
    }

    public TemplateSummaryResult fetchSummaryResult(String name, String[] pairs, String server, String client)
            throws PortalException {
        String[] lines = summarizeSaved(name, pairs, client);
        return new TemplateSummaryResult(summaryLines(lines), pairsFile(lines));
    }
}

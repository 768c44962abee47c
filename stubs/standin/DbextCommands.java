/*
 * Stand-in master server (not the product's server): the Dbext commands that it runs, the
 * database agents bpdbsbora (Oracle) and bpubsdb2 (DB2) of the client, against the folder
 * dbext/ of its data folder (dbext/README tells its files):
 *   -browse <kind> -path <path> [-restore]   lists what is below a path of the browse tree, one
 *       object per line ('|' between the fields); Oracle takes the database logon as input lines
 *       dbuser=, dbservice=, passwd_id1=, passwd_id2=, dbpasswd= (the password mangled with the ids)
 *   -installed                                exit 0 if the agent's databases exist
 *   -templates -client <c> [-type <t>]        the templates, three lines each: name, type, description
 *   -load_template <name> [-type <t>]         the template's key="value" lines ("" = the defaults)
 *   -summary -client <c> [-source <name>]     the summary of a new template (its values as input)
 *   -save_template -client <c> [-source <name>] [-overwrite]   stores the new template (values,
 *       template_name=, template_description= as input); status 3 if the name is taken (DB2)
 *   -run -client <c> [-source <name>]         starts a job of a new template (values as input)
 *   -summary_template <name> -client <c>      the summary of a stored template with the changes
 *       given as input; the first line "pairs=<file>" names the file the changes were kept in
 *   -run_template <name> -client <c> [-pairs <file>]   starts a job of a stored template
 *   -delete_template <name>, -rename_template <name> -new <name>
 * A run checks the logons the values carry (the operating system user's mangled password, the
 * database logon) and appends the job to dbext/jobs.
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import vrts.common.server.VMangle;

public class DbextCommands implements Commands {

    private static final List<String> VALUE_OPTIONS = Arrays.asList("-browse", "-path", "-client", "-source", "-type",
            "-load_template", "-run_template", "-summary_template", "-delete_template", "-rename_template", "-new",
            "-pairs");
    /** Values a template does not keep: logons and the keys they were mangled with. */
    private static final List<String> TRANSIENT = Arrays.asList("oper_sys_login", "oper_sys_passwd", "template_id1",
            "template_id2", "targetdb_passwd", "recovery_passwd", "TEMPLATE_ID1", "TEMPLATE_ID2", "TARGETDB_PASSWD",
            "source_template_name", "ota_run", "template_name", "template_description");
    private static final String[] ORACLE_TYPES = { "", "Backup", "Recovery", "XMLExport", "XMLImport", "Rollback" };
    private static final String[] DB2_TYPES = { "", "Backup", "Recovery", "Rollback" };
    private static final SecureRandom RANDOM = new SecureRandom();

    public Integer run(String[] argv, List<String> input, File dataDir, List<String> out) throws IOException {
        boolean oracle = argv[0].equals("bpdbsbora");
        if (!oracle && !argv[0].equals("bpubsdb2"))
            return null;
        Map<String, String> opts = new HashMap<String, String>();
        for (int i = 1; i < argv.length; i++) {
            if (VALUE_OPTIONS.contains(argv[i]) && i + 1 < argv.length)
                opts.put(argv[i], argv[++i]);
            else
                opts.put(argv[i], "");
        }
        Agent agent = new Agent(oracle, dataDir, opts, input, out);
        try {
            agent.run();
            return 0;
        } catch (Failure f) {
            out.clear();
            out.add(f.getMessage());
            return f.status;
        }
    }

    /** A failed command: its exit status and message. */
    static class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One command of one agent. */
    static class Agent {
        final boolean oracle;
        final File dataDir;
        final File dir;
        final Map<String, String> opts;
        final List<String[]> input;
        final List<String> out;

        Agent(boolean oracle, File dataDir, Map<String, String> opts, List<String> input, List<String> out) {
            this.oracle = oracle;
            this.dataDir = dataDir;
            this.dir = new File(dataDir, "dbext");
            this.opts = opts;
            this.input = pairs(input);
            this.out = out;
        }

        void run() throws IOException, Failure {
            if (opts.containsKey("-browse"))
                browse(opts.get("-browse"), opts.containsKey("-path") ? opts.get("-path") : "");
            else if (opts.containsKey("-installed"))
                installed();
            else if (opts.containsKey("-templates"))
                listTemplates(opts.get("-type"));
            else if (opts.containsKey("-load_template"))
                loadTemplate(opts.get("-load_template"));
            else if (opts.containsKey("-summary"))
                out.addAll(summary(null, merged(base(opts.get("-source"), typeOf(input)), input)));
            else if (opts.containsKey("-save_template"))
                saveTemplate();
            else if (opts.containsKey("-run"))
                startJob(null, merged(base(opts.get("-source"), typeOf(input)), input));
            else if (opts.containsKey("-summary_template"))
                summarizeTemplate(opts.get("-summary_template"));
            else if (opts.containsKey("-run_template"))
                runTemplate(opts.get("-run_template"));
            else if (opts.containsKey("-delete_template"))
                deleteTemplate(opts.get("-delete_template"));
            else if (opts.containsKey("-rename_template"))
                renameTemplate(opts.get("-rename_template"), opts.get("-new"));
            else
                throw new Failure(20, "invalid command parameter");
        }

        // ---- browsing ----

        void browse(String kind, String path) throws IOException, Failure {
            String[] p = path.split(":");
            if (oracle) {
                if (kind.equals("sids")) {
                    out.addAll(lines("oracle/sids"));
                    return;
                }
                File sid = new File(dir, "oracle/" + part(p, 1));
                if (!sid.isDirectory())
                    throw new Failure(227, "no entity was found");
                checkDatabaseLogon(new File(sid, "logins"));
                if (kind.equals("sid")) {
                    folder(sid, "tablespaces", "Tablespaces", 10110004L);
                    folder(sid, "datafiles", "Datafiles", 10110003L);
                    folder(sid, "archivelogs", "Archived Logs", 10110005L);
                    folder(sid, "users", "Users", 10110006L);
                    folder(sid, "databases", "Databases", 10110015L);
                } else if (kind.equals("users") || kind.equals("userdata")) {
                    List<String> users = new ArrayList<String>();
                    for (String line : lines(sid, "users")) {
                        String[] f = line.split("\\|", 2);
                        if (kind.equals("users") && !users.contains(f[0]))
                            users.add(f[0]);
                        else if (kind.equals("userdata") && f[0].equals(part(p, 3)))
                            users.add(f[1]);
                    }
                    out.addAll(users);
                } else if (Arrays.asList("tablespaces", "datafiles", "archivelogs", "databases").contains(kind)) {
                    out.addAll(lines(sid, kind));
                } else {
                    throw new Failure(20, "invalid command parameter");
                }
                return;
            }
            if (kind.equals("instances")) {
                out.addAll(lines("db2/instances"));
                return;
            }
            File instance = new File(dir, "db2/" + part(p, 1));
            File database = new File(instance, part(p, 2));
            if (!instance.isDirectory() || (!kind.equals("databases") && !database.isDirectory()))
                throw new Failure(227, "no entity was found");
            String partition = part(p, 3);
            if (kind.equals("databases")) {
                out.addAll(lines(instance, "databases"));
            } else if (kind.equals("partitions")) {
                out.addAll(lines(database, "partitions"));
            } else if (kind.equals("partitiondata")) {
                out.add("Tablespaces|101e0004");
                out.add("Archive Logs|101e0005");
            } else if (kind.equals("tablespaces") || kind.equals("archivelogs")) {
                for (String line : lines(database, kind)) {
                    String[] f = line.split("\\|", 2);
                    if (f[0].equals(partition))
                        out.add(f[1]);
                }
            } else if (kind.equals("containers")) {
                for (String line : lines(database, "containers")) {
                    String[] f = line.split("\\|", 3);
                    if (f[0].equals(partition) && f[1].equals(part(p, 5)))
                        out.add(f[2]);
                }
            } else {
                throw new Failure(20, "invalid command parameter");
            }
        }

        private void folder(File sid, String file, String name, long type) {
            if (new File(sid, file).exists())
                out.add(name + "|" + type);
        }

        private void installed() throws Failure {
            if (!new File(dir, oracle ? "oracle/sids" : "db2/instances").exists())
                throw new Failure(1, "not installed");
        }

        /** The logon given as input lines must be one that the logins file lets in. */
        private void checkDatabaseLogon(File logins) throws IOException, Failure {
            String user = value(input, "dbuser");
            String password = value(input, "dbpasswd");
            if (password != null)
                password = VMangle.unmangle(password, value(input, "passwd_id1"), value(input, "passwd_id2"));
            if (!loginAllowed(logins, user, password))
                throw new Failure(1, "ORA-01017: invalid username/password; logon denied");
        }

        /** "os <user>" lets the operating system user in with its own password, "db <user> <pw>" a database user. */
        private boolean loginAllowed(File logins, String user, String password) throws IOException {
            if (user == null || password == null || !logins.exists())
                return false;
            for (String line : Files.readAllLines(logins.toPath(), StandardCharsets.UTF_8)) {
                String[] f = line.trim().split("\\s+");
                if (f.length >= 2 && f[0].equals("os") && f[1].equals(user) && password.equals(osPassword(user)))
                    return true;
                if (f.length >= 3 && f[0].equals("db") && f[1].equalsIgnoreCase(user) && f[2].equals(password))
                    return true;
            }
            return false;
        }

        private String osPassword(String user) throws IOException {
            File users = new File(dataDir, "users");
            if (users.exists()) {
                for (String line : Files.readAllLines(users.toPath(), StandardCharsets.UTF_8)) {
                    String[] f = line.trim().split("\\s+");
                    if (f.length >= 2 && f[0].equals(user))
                        return f[1];
                }
            }
            return null;
        }

        // ---- templates ----

        File templates() {
            return new File(dir, "templates/" + (oracle ? "oracle" : "db2"));
        }

        File template(String name) throws Failure {
            if (name == null || name.trim().length() == 0 || name.startsWith(".") || name.matches(".*[/\\\\:\"|].*"))
                throw new Failure(1, "The template name \"" + name + "\" is not valid.");
            return new File(templates(), name + ".tpl");
        }

        File existing(String name) throws Failure {
            File f = template(name);
            if (!f.exists())
                throw new Failure(1, "The template " + name + " was not found.");
            return f;
        }

        void listTemplates(String type) throws IOException {
            String[] names = templates().list();
            if (names == null)
                return;
            Arrays.sort(names);
            for (String n : names) {
                if (!n.endsWith(".tpl"))
                    continue;
                Map<String, String> header = header(new File(templates(), n));
                if (type != null && !type.equals(header.get("type")))
                    continue;
                out.add(n.substring(0, n.length() - 4));
                out.add(header.containsKey("type") ? header.get("type") : "");
                out.add(header.containsKey("description") ? header.get("description") : "");
            }
        }

        void loadTemplate(String name) throws IOException, Failure {
            List<String[]> values = name.length() == 0 ? defaults(opts.containsKey("-type") ? opts.get("-type") : "Backup")
                    : pairs(body(existing(name)));
            for (String[] kv : values)
                out.add(kv[0] + "=\"" + kv[1] + "\"");
        }

        /** The values a new template starts from: its source template's, else the defaults of its type. */
        List<String[]> base(String source, String type) throws IOException, Failure {
            if (source != null && source.length() > 0 && template(source).exists())
                return pairs(body(template(source)));
            return defaults(type);
        }

        List<String[]> defaults(String type) throws IOException {
            File f = new File(dir, "defaults/" + (oracle ? "oracle-" : "db2-") + type);
            return f.exists() ? pairs(Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) : new ArrayList<String[]>();
        }

        void saveTemplate() throws IOException, Failure {
            String name = value(input, "template_name");
            File f = template(name);
            String source = opts.get("-source");
            if (f.exists() && !opts.containsKey("-overwrite") && (!oracle || !name.equals(source)))
                throw new Failure(oracle ? 1 : 3, oracle ? "The template " + name + " already exists."
                        : "The template " + name + " already exists. Do you want to replace it?");
            List<String[]> values = merged(base(source, typeOf(input)), input);
            List<String> lines = new ArrayList<String>();
            lines.add("#type=" + typeOf(values));
            String description = value(input, "template_description");
            lines.add("#description=" + (description != null ? description : ""));
            lines.add("#client=" + (opts.containsKey("-client") ? opts.get("-client") : ""));
            String owner = value(input, "oper_sys_login");
            lines.add("#owner=" + (owner != null ? owner : ""));
            for (String[] kv : values) {
                if (!TRANSIENT.contains(kv[0]))
                    lines.add(kv[0] + "=\"" + kv[1] + "\"");
            }
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), lines, StandardCharsets.UTF_8);
            out.add("The template " + name + " was saved.");
        }

        void summarizeTemplate(String name) throws IOException, Failure {
            List<String[]> values = keepType(pairs(body(existing(name))), input);
            File work = new File(dir, "work");
            work.mkdirs();
            File pairsFile = new File(work, hex() + ".pairs");
            List<String> lines = new ArrayList<String>();
            for (String[] kv : input)
                lines.add(kv[0] + "=\"" + kv[1] + "\"");
            Files.write(pairsFile.toPath(), lines, StandardCharsets.UTF_8);
            out.add("pairs=dbext/work/" + pairsFile.getName());
            out.addAll(summary(name, values));
        }

        void runTemplate(String name) throws IOException, Failure {
            List<String[]> changes = new ArrayList<String[]>();
            String file = opts.get("-pairs");
            if (file != null) {
                File f = new File(dataDir, file.replace("..", ""));
                if (!f.exists())
                    throw new Failure(1, "The file " + file + " was not found.");
                changes = pairs(Files.readAllLines(f.toPath(), StandardCharsets.UTF_8));
                f.delete();
            }
            startJob(name, keepType(pairs(body(existing(name))), changes));
        }

        void deleteTemplate(String name) throws Failure {
            if (!existing(name).delete())
                throw new Failure(1, "The template " + name + " could not be deleted.");
            out.add("The template " + name + " was deleted.");
        }

        void renameTemplate(String name, String newName) throws Failure {
            File from = existing(name);
            File to = template(newName);
            if (to.exists())
                throw new Failure(1, "The template " + newName + " already exists.");
            if (!from.renameTo(to))
                throw new Failure(1, "The template " + name + " could not be renamed.");
            out.add("The template " + name + " was renamed to " + newName + ".");
        }

        // ---- summaries and jobs ----

        List<String> summary(String name, List<String[]> values) {
            List<String> lines = new ArrayList<String>();
            if (name != null)
                lines.add("Template: " + name);
            lines.add("Operation: " + typeOf(values));
            lines.add("Database: " + database(values));
            for (String[] kv : values) {
                if (!TRANSIENT.contains(kv[0]) && !kv[0].equals("job_type") && !kv[0].equals("TEMPLATE_TYPE"))
                    lines.add(kv[0] + " = " + kv[1]);
            }
            return lines;
        }

        /** Checks the logons of the values and records the job. */
        void startJob(String name, List<String[]> values) throws IOException, Failure {
            String user = value(values, "oper_sys_login");
            String password = value(values, oracle ? "oper_sys_passwd" : "TARGETDB_PASSWD");
            String id1 = value(values, oracle ? "template_id1" : "TEMPLATE_ID1");
            String id2 = value(values, oracle ? "template_id2" : "TEMPLATE_ID2");
            String db = database(values);
            File logins = new File(dir, oracle ? "oracle/" + db + "/logins" : "db2/" + db + "/logins");
            if (db.length() == 0 || !logins.getParentFile().isDirectory())
                throw new Failure(227, "The template names no database of this client.");
            if (oracle) {
                if (user == null || password == null || !unmangle(password, id1, id2).equals(osPassword(user)))
                    throw new Failure(2, "The operating system logon of " + user + " was refused.");
                if ("0".equals(value(values, "OS_authenticated"))) {
                    password = value(values, "targetdb_passwd");
                    if (!loginAllowed(logins, value(values, "targetdb_login"), password == null ? null
                            : unmangle(password, id1, id2)))
                        throw new Failure(1, "ORA-01017: invalid username/password; logon denied");
                } else if (!loginAllowed(logins, user, osPassword(user))) {
                    throw new Failure(1, "ORA-01031: insufficient privileges");
                }
            } else {
                user = value(values, "TARGETDB_LOGIN");
                if (!loginAllowed(logins, user, password == null ? null : unmangle(password, id1, id2)))
                    throw new Failure(1, "SQL30082N  Security processing failed with reason \"24\" (\"USERNAME AND/OR PASSWORD INVALID\").");
            }
            File jobs = new File(dir, "jobs");
            int id = 1 + (jobs.exists() ? Files.readAllLines(jobs.toPath(), StandardCharsets.UTF_8).size() : 0);
            String line = id + "|" + System.currentTimeMillis() / 1000 + "|" + (oracle ? "Oracle" : "DB2") + "|"
                    + typeOf(values) + "|" + (name != null ? name : "") + "|" + db + "|" + user;
            Files.write(jobs.toPath(), Arrays.asList(line), StandardCharsets.UTF_8,
                    java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
            out.add("Job " + id + " started.");
        }

        /** The SID or the DB2 instance the values are for. */
        String database(List<String[]> values) {
            String db = value(values, oracle ? "oracle_sid" : "DB_INSTANCE");
            return db != null ? db : "";
        }

        String typeOf(List<String[]> values) {
            String[] names = oracle ? ORACLE_TYPES : DB2_TYPES;
            try {
                int t = Integer.parseInt(value(values, oracle ? "job_type" : "TEMPLATE_TYPE"));
                return t > 0 && t < names.length ? names[t] : "";
            } catch (NumberFormatException e) {
                return "";
            }
        }

        String unmangle(String mangled, String id1, String id2) {
            String s = id1 != null && id2 != null ? VMangle.unmangle(mangled, id1, id2) : null;
            return s != null ? s : "";
        }

        // ---- files and values ----

        String part(String[] p, int i) {
            return i < p.length ? p[i] : "";
        }

        List<String> lines(String file) throws IOException {
            return lines(dir, file);
        }

        List<String> lines(File parent, String file) throws IOException {
            File f = new File(parent, file);
            List<String> lines = new ArrayList<String>();
            if (f.exists()) {
                for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                    if (line.trim().length() > 0)
                        lines.add(line);
                }
            }
            return lines;
        }

        Map<String, String> header(File template) throws IOException {
            Map<String, String> h = new TreeMap<String, String>();
            for (String line : Files.readAllLines(template.toPath(), StandardCharsets.UTF_8)) {
                if (line.startsWith("#") && line.indexOf('=') > 0)
                    h.put(line.substring(1, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
            }
            return h;
        }

        List<String> body(File template) throws IOException {
            List<String> body = new ArrayList<String>();
            for (String line : Files.readAllLines(template.toPath(), StandardCharsets.UTF_8)) {
                if (!line.startsWith("#"))
                    body.add(line);
            }
            return body;
        }

        /** The base values with every key the changes name replaced by the changes' values. */
        static List<String[]> merged(List<String[]> base, List<String[]> changes) {
            List<String[]> values = new ArrayList<String[]>(base);
            for (String[] change : changes) {
                for (Iterator<String[]> it = values.iterator(); it.hasNext();) {
                    if (it.next()[0].equals(change[0]))
                        it.remove();
                }
            }
            values.addAll(changes);
            return values;
        }

        /** merged(), a stored template keeping its own type (the changes of a run name none of their own). */
        List<String[]> keepType(List<String[]> template, List<String[]> changes) {
            String typeKey = oracle ? "job_type" : "TEMPLATE_TYPE";
            List<String[]> kept = new ArrayList<String[]>();
            for (String[] kv : changes) {
                if (!kv[0].equals(typeKey))
                    kept.add(kv);
            }
            return merged(template, kept);
        }

        /** key=value lines, the value's quotes taken off; repeated keys stay. */
        static List<String[]> pairs(List<String> lines) {
            List<String[]> pairs = new ArrayList<String[]>();
            if (lines == null)
                return pairs;
            for (String line : lines) {
                int eq = line.indexOf('=');
                if (eq <= 0)
                    continue;
                String v = line.substring(eq + 1);
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\""))
                    v = v.substring(1, v.length() - 1);
                pairs.add(new String[] { line.substring(0, eq), v });
            }
            return pairs;
        }

        /** The first value of the key, or null. */
        static String value(List<String[]> pairs, String key) {
            for (String[] kv : pairs) {
                if (kv[0].equals(key))
                    return kv[1];
            }
            return null;
        }

        static String hex() {
            byte[] b = new byte[8];
            RANDOM.nextBytes(b);
            StringBuilder sb = new StringBuilder();
            for (byte x : b)
                sb.append(String.format("%02x", x));
            return sb.toString();
        }
    }
}

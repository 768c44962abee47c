/*
 * Stand-in master server (not the product's server): the admin commands that it runs.
 *   bpplclients [-allunique] [-noheader] [-M master]   the clients of data/admin/clients
 *       ("hardware os client" per line; '#' lines are comments), one line each.
 *   bpsyncinfo [-M master] [-delete id] [-id1 id [-d1 density]] [-id2 id [-d2 density]]
 *       [-server s] [-bw never|session|dbupdate] [-priority n] [-paths "p ..."]
 *       with no setting: lists data/admin/bpsyncinfo; otherwise changes it.
 *   vmoprcmd -h host -devtypes   the device types of the host's media server, the lines of
 *       data/admin/devtypes ('#' lines are comments).
 * A bad option answers status 20 (invalid command parameter) with a usage line.
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdminCommands implements Commands {

    static final int INVALID_PARAMETER = 20;

    public Integer run(String[] argv, List<String> input, File dataDir, List<String> out) throws IOException {
        if (argv.length == 0)
            return null;
        File admin = new File(dataDir, "admin");
        switch (argv[0]) {
        case "bpplclients":
            return bpplclients(argv, admin, out);
        case "bpsyncinfo":
            return bpsyncinfo(argv, admin, out);
        case "vmoprcmd":
            return vmoprcmd(argv, admin, out);
        default:
            return null;
        }
    }

    private static List<String> read(File file) throws IOException {
        List<String> lines = new ArrayList<String>();
        if (!file.exists())
            return lines;
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.startsWith("#"))
                lines.add(line.trim());
        }
        return lines;
    }

    private static int bpplclients(String[] argv, File admin, List<String> out) throws IOException {
        boolean header = true;
        boolean unique = false;
        // The master named by -M is skipped, not used: this stub always reads the same local
        // clients file whatever master is named, whereas the real command asks that master server.
        for (int i = 1; i < argv.length; i++) {
            if (argv[i].equals("-noheader"))
                header = false;
            else if (argv[i].equals("-allunique"))
                unique = true;
            else if (argv[i].equals("-M") && i + 1 < argv.length)
                i++;
            else {
                out.add("usage: bpplclients [-allunique] [-noheader] [-M master]");
                return INVALID_PARAMETER;
            }
        }
        if (header) {
            out.add("Hardware         OS                 Client");
            out.add("---------------  -----------------  --------------");
        }
        List<String> seen = new ArrayList<String>();
        for (String line : read(new File(admin, "clients"))) {
            String[] f = line.split("\\s+");
            if (f.length < 3 || (unique && seen.contains(f[2])))
                continue;
            seen.add(f[2]);
            out.add(header ? String.format("%-15s  %-17s  %s", f[0], f[1], f[2]) : f[0] + " " + f[1] + " " + f[2]);
        }
        return 0;
    }

    private static int vmoprcmd(String[] argv, File admin, List<String> out) throws IOException {
        // The host after -h is only checked for presence; every host gets the same devtypes file,
        // whereas the real command reports the named host's own media server.
        if (argv.length != 4 || !argv[1].equals("-h") || !argv[3].equals("-devtypes")) {
            out.add("usage: vmoprcmd -h host -devtypes");
            return INVALID_PARAMETER;
        }
        out.addAll(read(new File(admin, "devtypes")));
        return 0;
    }

    private static int bpsyncinfo(String[] argv, File admin, List<String> out) throws IOException {
        File file = new File(admin, "bpsyncinfo");
        Map<String, String> conf = new LinkedHashMap<String, String>();
        for (String line : read(file)) {
            int eq = line.indexOf('=');
            if (eq > 0)
                conf.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
        boolean change = false;
        for (int i = 1; i < argv.length; i++) {
            String opt = argv[i];
            if (i + 1 >= argv.length || !opt.startsWith("-")) {
                out.add("usage: bpsyncinfo [-M master] [-delete id] [-id1 id [-d1 density]] [-id2 id [-d2 density]]"
                        + " [-server s] [-bw never|session|dbupdate] [-priority n] [-paths \"...\"]");
                return INVALID_PARAMETER;
            }
            String value = unquote(argv[++i]);
            switch (opt) {
            // The -M value is consumed and ignored, so every setting is read from and written to
            // the one local bpsyncinfo file rather than the named master's.
            case "-M":
                break;
            case "-delete":
                conf.values().removeIf(v -> v.equals(value));
                change = true;
                break;
            case "-bw":
                if (!value.equals("never") && !value.equals("session") && !value.equals("dbupdate")) {
                    out.add("bpsyncinfo: invalid -bw value " + value);
                    return INVALID_PARAMETER;
                }
                conf.put(opt.substring(1), value);
                change = true;
                break;
            case "-id1": case "-d1": case "-id2": case "-d2": case "-server": case "-priority": case "-paths":
                conf.put(opt.substring(1), value);
                change = true;
                break;
            default:
                out.add("bpsyncinfo: unknown option " + opt);
                return INVALID_PARAMETER;
            }
        }
        if (change) {
            List<String> lines = new ArrayList<String>();
            for (Map.Entry<String, String> e : conf.entrySet())
                lines.add(e.getKey() + "=" + e.getValue());
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } else {
            for (Map.Entry<String, String> e : conf.entrySet())
                out.add(e.getKey() + ": " + e.getValue());
        }
        return 0;
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }
}

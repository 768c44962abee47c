package vrts.shared;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Runs a main class in a child JVM with this JVM's class path (for classes that read settings once). */
public final class ChildJvm {

    public final int exitCode;
    public final String output;

    private ChildJvm(int exitCode, String output) {
        this.exitCode = exitCode;
        this.output = output;
    }

    private static String classPath() {
        StringBuilder cp = new StringBuilder(System.getProperty("java.class.path"));
        ClassLoader loader = ChildJvm.class.getClassLoader();
        if (loader instanceof URLClassLoader) {
            for (URL url : ((URLClassLoader) loader).getURLs()) {
                try {
                    cp.append(File.pathSeparator).append(new File(url.toURI()).getPath());
                } catch (Exception e) {
                    // not a file: not needed by the child
                }
            }
        }
        return cp.toString();
    }

    /** args: "-Dname=value" options first, then the main class, then its arguments. */
    public static ChildJvm run(String... args) throws Exception {
        List<String> cmd = new ArrayList<String>();
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        cmd.add("-Djava.awt.headless=true");
        cmd.add("--add-exports");
        cmd.add("java.base/sun.util.calendar=ALL-UNNAMED");
        cmd.add("-cp");
        cmd.add(classPath());
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        byte[] out = p.getInputStream().readAllBytes();
        if (!p.waitFor(60, TimeUnit.SECONDS))
            p.destroyForcibly();
        return new ChildJvm(p.exitValue(), new String(out, StandardCharsets.UTF_8));
    }
}

/*
 * Starts a separate java process with this JVM's class path, a fixed set of module exports, the
 * caller's options, the main class and its arguments. It returns the child's exit code and its
 * merged standard output and error. The output is read to its end before waiting, so a child
 * writing a lot cannot block on a full pipe.
 */
package vrts.common.launch;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs a main class in a child JVM with this JVM's class path (for the exits that end the JVM,
 * and for classes that read their settings once per JVM).
 */
public final class ChildJvm {

    public final int exitCode;
    public final String output;

    private ChildJvm(int exitCode, String output) {
        this.exitCode = exitCode;
        this.output = output;
    }

    public static ChildJvm run(List<String> jvmOptions, String mainClass, String... args) throws Exception {
        // URLs of a URLClassLoader context loader are appended after java.class.path; a URL that
        // is not a valid URI makes toURI throw.
        StringBuilder cp = new StringBuilder(System.getProperty("java.class.path"));
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader instanceof URLClassLoader) {
            for (URL url : ((URLClassLoader) loader).getURLs()) {
                cp.append(File.pathSeparator).append(new File(url.toURI()).getPath());
            }
        }
        List<String> cmd = new ArrayList<>();
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        // Exports these internal packages to the unnamed module so the child's classes can load
        // the types they use from them.
        for (String pkg : new String[] { "java.desktop/sun.awt", "java.desktop/sun.awt.shell",
                "java.base/sun.util.calendar", "java.desktop/com.sun.java.swing.plaf.motif" }) {
            cmd.add("--add-exports");
            cmd.add(pkg + "=ALL-UNNAMED");
        }
        cmd.add("-cp");
        cmd.add(cp.toString());
        // Options go before the main class so the JVM reads them instead of passing them on as
        // program arguments.
        cmd.addAll(jvmOptions);
        cmd.add(mainClass);
        for (String a : args) {
            cmd.add(a);
        }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) {
            in.transferTo(out);
        }
        // The 120-second limit starts once output has ended; on timeout the child is killed and
        // its output goes into the error.
        if (!p.waitFor(120, TimeUnit.SECONDS)) {
            p.destroyForcibly();
            throw new AssertionError("child JVM did not end: " + out);
        }
        return new ChildJvm(p.exitValue(), out.toString());
    }
}

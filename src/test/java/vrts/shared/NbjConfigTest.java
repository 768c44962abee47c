/*
 * Checks how NbjConfig reads nbj.conf: it uses the file named by the vrts.NBJAVA_CONF property,
 * falls back to defaults when that file is missing, refuses bad values, and wraps the local ports.
 * Each case runs this class's main in a child JVM through run. main prints one RESULT or PORTS
 * line, which the test looks for in the child's output.
 */
package vrts.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import vrts.common.launch.ChildJvm;

/** NbjConfig is read once per JVM, so each case runs in a child JVM with its own nbj.conf. */
class NbjConfigTest {

    @TempDir
    Path dir;

    /** Child main: prints what the console and the server code read from the configuration. */
    public static void main(String[] args) {
        NbjConfig c = NbjConfig.getInstance();
        // Any argument selects the port case. Calling getNextLocalPort until it returns the ending
        // port leaves the counter at the end of the window.
        if (args.length > 0) { // the local ports handed out around the end of the window
            int end = c.getEndingLocalPort();
            while (c.getNextLocalPort() != end);
            // This moves the counter to start + 5, which for the window 20000 20200 is 20005.
            c.setNextLocalPort(c.getStartingLocalPort() + 5);
            int set = c.getNextLocalPort();
            while (c.getNextLocalPort() != end);
            System.out.println("PORTS " + set + " " + c.getNextLocalPort() + " " + c.getNextLocalPort());
            return;
        }
        System.out.println("RESULT vnetd=" + c.getVnetdPort() + " pbx=" + c.getPbxPort()
                + " direct=" + c.useDirectConnect() + " range=" + c.rangeOfLocalPorts()
                + " start=" + c.getStartingLocalPort() + " long=" + NbjConfig.getCORBALongTimeout()
                + " valid=" + c.configurationValid());
    }

    private ChildJvm run(String conf, String... args) throws Exception {
        // A null conf points the property at a file that is never written, to bring out the
        // defaults.
        File file = dir.resolve(conf == null ? "missing.conf" : "nbj.conf").toFile();
        if (conf != null)
            Files.writeString(file.toPath(), conf);
        return ChildJvm.run(List.of("-Dvrts.NBJAVA_CONF=" + file), NbjConfigTest.class.getName(), args);
    }

    @Test
    void readsTheFileNamedByThePropertyAndFallsBackToDefaults() throws Exception {
        ChildJvm set = run("VNETD_PORT=13799\nPBX_PORT=16556\nnbjava_direct_connect=1\n"
                + "NBJAVA_CLIENT_PORT_WINDOW=20000 20200\nNBJAVA_CORBA_LONG_TIMEOUT=90\n");
        // The CORBA long timeout is written in seconds and read in milliseconds, so 90 becomes
        // 90000.
        assertTrue(set.output.contains("RESULT vnetd=13799 pbx=16556 direct=true range=true start=20000"
                + " long=90000 valid=true"), set.output);

        ChildJvm none = run(null);
        // With no file, the child reads vnetd 13724, pbx 1556, no direct connect, no port window
        // (start 0) and a long timeout of 1800000 ms, and still reports a valid configuration.
        assertTrue(none.output.contains("RESULT vnetd=13724 pbx=1556 direct=false range=false start=0"
                + " long=1800000 valid=true"), none.output);
    }

    @Test
    void badValuesAreRefused() throws Exception {
        // The window 5000 5010 and the non-numeric VNETD_PORT each end the child with exit code 1.
        ChildJvm window = run("NBJAVA_CLIENT_PORT_WINDOW=5000 5010\n");
        assertEquals(1, window.exitCode, window.output);

        ChildJvm port = run("VNETD_PORT=abc\n");
        assertEquals(1, port.exitCode, port.output);
    }

    @Test
    void localPortsWrapToTheStartOfTheWindow() throws Exception {
        ChildJvm ports = run("NBJAVA_CLIENT_PORT_WINDOW=20000 20200\n", "ports");
        // Set gives 20005, and after the end port the window restarts at 20000, then 20001.
        assertTrue(ports.output.contains("PORTS 20005 20000 20001"), ports.output);
    }
}

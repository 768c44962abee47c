/*
 * Runs ConsoleExitMain in a child JVM and checks its output: the veto message, the console still
 * open after the veto, the listener told before atExit, and exit code 0.
 */
package vrts.nbe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import vrts.common.launch.ChildJvm;

class ConsoleExitTest {

    @Test
    void closingTheConsoleEndsTheProgramUnlessAListenerVetoes() throws Exception {
        ChildJvm run = ChildJvm.run(List.of(), ConsoleExitMain.class.getName());
        String out = run.output;
        assertTrue(out.contains("message: The application cannot currently be shutdown for the following reason: a job is running"), out);
        assertTrue(out.contains("still open: true"), out);
        // The index comparison checks order: "listener shutdown" must come before "atExit".
        assertTrue(out.contains("listener shutdown") && out.indexOf("listener shutdown") < out.indexOf("atExit"), out);
        assertTrue(out.contains("atExit"), out);
        assertEquals(0, run.exitCode, out);
    }
}

/*
 * Tests Debug's properties file, ResourceTranslator lookups and PersistenceFile. The Debug tests
 * run this class's main in a child JVM through ChildJvm, with the system property
 * vrts.common.utilities.DEBUG_PROPERTIES naming a temporary file, so the static Debug settings are
 * read fresh at startup. Main prints what Debug read and what an update changed. The test then
 * checks the printed lines and the rewritten file.
 */
package vrts.shared.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import vrts.common.launch.ChildJvm;
import vrts.shared.LocalizedConstants;

class DebugResourceTranslatorTest {

    /**
     * JUnit gives each test its own new temporary folder.
     */
    @TempDir
    Path dir;

    /** Child main: the debug settings as Debug read them, then an update written back. */
    public static void main(String[] args) throws Exception {
        // With debugLevel=8, debugMask=0x100 and printcmds=on, the test expects "RESULT true false
        // true true false". That means doDebug is true for 4 and 0x100 but false for 16, printCmds
        // is on and timestamps are off.
        System.out.println("RESULT " + Debug.doDebug(4) + " " + Debug.doDebug(16) + " "
                + Debug.doDebug(0x100) + " " + Debug.printCmds + " " + Debug.useTimeStamp);
        DebugInfo info = Debug.getDebugProperties();
        // Turning timestamps on and writing the settings back must change Debug.useTimeStamp in
        // this JVM and add useTimeStamp=true to the file.
        info.setEnableTimeStamp(true);
        Debug.updateDebugProperties(info);
        System.out.println("UPDATED " + Debug.useTimeStamp);
    }

    @Test
    void debugSettingsComeFromTheNamedFileAndAreWrittenBack() throws Exception {
        Path props = dir.resolve("Debug.properties");
        Files.writeString(props, "debugLevel=8\ndebugMask=0x100\nprintcmds=on\n");
        ChildJvm run = ChildJvm.run(List.of("-Dvrts.common.utilities.DEBUG_PROPERTIES=" + props),
                DebugResourceTranslatorTest.class.getName());
        assertTrue(run.output.contains("RESULT true false true true false"), run.output);
        assertTrue(run.output.contains("UPDATED true"), run.output);
        assertTrue(Files.readString(props).contains("useTimeStamp=true"));
    }

    @Test
    void settingsWithoutADebugMaskAreWrittenBack() throws Exception {
        Path props = dir.resolve("Debug.properties");
        Files.writeString(props, "printcmds=on\n");
        ChildJvm run = ChildJvm.run(List.of("-Dvrts.common.utilities.DEBUG_PROPERTIES=" + props),
                DebugResourceTranslatorTest.class.getName());
        assertTrue(run.output.contains("UPDATED true"), run.output);
        assertTrue(Files.readString(props).contains("useTimeStamp=true"));
    }

    @Test
    void stringsComeFromBundlesOrTheirDefaults() {
        // The first key gives the test bundle's translation. The second key gives its default
        // text, both from the test bundle and from a bundle that does not exist.
        assertEquals("Sauvegarde", ResourceTranslator.translateBundle("JcTest000001", "Backup",
                "vrts.shared.utilities.testbundle"));
        assertEquals("Restore", ResourceTranslator.translateBundle("JcTest000002", "Restore",
                "vrts.shared.utilities.testbundle"));
        assertEquals("Restore", ResourceTranslator.translateBundle("JcTest000002", "Restore", "no.such.bundle"));
        assertEquals("KB", LocalizedConstants.ST_KB);
        // The array fills {0} and {1} in turn, giving "Copy 2 of 3".
        assertEquals("Copy 2 of 3", ResourceTranslator.translateDefaultBundle("JcTest000003",
                "Copy {0} of {1}", new String[] {"2", "3"}));
        // the time formats are set up without a launcher naming a version directory
        assertEquals("01:01:01", ResourceTranslator.formatTime(3661));
        assertNotNull(SharedUtil.getURL(LocalizedConstants.GF_warning));
    }

    @Test
    void persistenceFileKeepsAnOwnersSettingsUnderTheHomeFolder() throws Exception {
        // Built from the class itself. Nothing has been written yet, so the first read throws
        // FileNotFoundException.
        PersistenceFile file = new PersistenceFile(dir.toString(), DebugResourceTranslatorTest.class);
        assertThrows(FileNotFoundException.class, file::getInputStream);
        try (OutputStream out = file.getOutputStream()) {
            out.write("columns=3".getBytes());
        }
        // The file lies under .nbjava in the given home folder. A second PersistenceFile, built
        // from the class name instead of the class, reads the same bytes, so both constructors
        // reach one file.
        assertTrue(file.getPath().startsWith(dir.resolve(".nbjava").toString()));
        try (InputStream in = new PersistenceFile(dir.toString(), DebugResourceTranslatorTest.class.getName())
                .getInputStream()) {
            assertEquals("columns=3", new String(in.readAllBytes()));
        }
    }
}

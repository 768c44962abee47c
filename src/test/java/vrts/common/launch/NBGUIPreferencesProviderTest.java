/*
 * Runs NBGUIPreferencesProvider's main in child JVMs, with the user preferences root and the home
 * directory pointed into a temporary folder. Each test therefore starts from settings no other
 * test touched. One test loads an XML preferences file, deletes it, then stores the preferences
 * back and checks that the node and entry return. The other checks the exit codes and messages for
 * a missing file, a corrupt file and an unknown argument.
 */
package vrts.common.launch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NBGUIPreferencesProviderTest {

    @TempDir
    Path home;

    /**
     * The first option moves the user preferences store under the temporary folder; the second
     * sets the home directory where, as these tests expect, .nbjava.prefs is read and written.
     */
    private ChildJvm run(String arg) throws Exception {
        return ChildJvm.run(List.of("-Djava.util.prefs.userRoot=" + home.resolve("userPrefs"),
                "-Dvrts.common.utilities.USER_HOME=" + home), NBGUIPreferencesProvider.class.getName(), arg);
    }

    @Test
    void loadReadsTheFileIntoThePreferencesAndStoreWritesThemBack() throws Exception {
        Path file = home.resolve(".nbjava.prefs");
        Files.writeString(file, "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>\n"
                + "<!DOCTYPE preferences SYSTEM \"http://java.sun.com/dtd/preferences.dtd\">\n"
                + "<preferences EXTERNAL_XML_VERSION=\"1.0\"><root type=\"user\"><map/>"
                + "<node name=\"vrts\"><map/><node name=\"console\"><map><entry key=\"lastHost\" value=\"master1\"/></map>"
                + "</node></node></root></preferences>\n");
        // The load runs in one child and the store in another, so the stored entry can only come
        // back if the load persisted it into the preferences store.
        ChildJvm load = run("-load");
        assertEquals(0, load.exitCode, load.output);

        // Deleting the file first ensures the later read sees what -store wrote, not the file
        // written above.
        Files.delete(file);
        ChildJvm store = run("-store");
        assertEquals(0, store.exitCode, store.output);
        String stored = Files.readString(file);
        assertTrue(stored.contains("<node name=\"console\">"), stored);
        assertTrue(stored.contains("<entry key=\"lastHost\" value=\"master1\"/>"), stored);
    }

    @Test
    void missingOrCorruptFileExitsWithOneAndOtherArgumentsPrintTheUsage() throws Exception {
        // Nothing has been written to this temporary home yet, so -load must fail with exit code 1
        // and point to running -store first.
        ChildJvm missing = run("-load");
        assertEquals(1, missing.exitCode, missing.output);
        assertTrue(missing.output.contains("-store option first"), missing.output);

        Files.writeString(home.resolve(".nbjava.prefs"), "not preferences");
        ChildJvm corrupt = run("-load");
        assertEquals(1, corrupt.exitCode, corrupt.output);
        assertTrue(corrupt.output.contains("Corrupt preferences"), corrupt.output);

        // Any other argument prints the usage, exits with 0 and loads nothing.
        ChildJvm other = run("-list");
        assertEquals(0, other.exitCode, other.output);
        assertTrue(other.output.contains("-store | -load"), other.output);
        assertFalse(other.output.contains("Loading"), other.output);
    }
}

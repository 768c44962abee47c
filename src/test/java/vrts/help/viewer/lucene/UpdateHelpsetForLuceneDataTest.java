/*
 * Runs the archive updater's main on copies of .vxa help sets and opens the results as jars. Each
 * result must hold the pages and a segments entry in each of the two index folders. pages lists an
 * archive's file entries apart from META-INF and anything whose name starts with index, so
 * archives can be compared before and after an update.
 */
package vrts.help.viewer.lucene;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 4: the updater adds the search indexes to a .vxa help set (given by a relative path). */
class UpdateHelpsetForLuceneDataTest {

    @Test
    void addsIndexesToArchive(@TempDir Path dir) throws Exception {
        Path vxa = dir.resolve("sample.vxa");
        Files.copy(Paths.get("src/test/resources/vrts/help/viewer/sample/sample.vxa"), vxa);
        // Relativizing against the working folder gives the relative form of the path that the
        // updater must accept.
        Path relative = Paths.get("").toAbsolutePath().relativize(vxa);

        UpdateHelpsetForLuceneData.main(new String[] { relative.toString(), "enu" });

        try (JarFile jar = new JarFile(vxa.toFile())) {
            assertNotNull(jar.getEntry("sample.vxh"));
            assertNotNull(jar.getEntry("backup.html"));
            assertNotNull(jar.getEntry("index/segments"));
            assertNotNull(jar.getEntry("index_case_insensitive/segments"));
        }
    }

    /** The help set's files besides the manifest and the indexes. */
    static Set<String> pages(Path vxa) throws Exception {
        try (JarFile jar = new JarFile(vxa.toFile())) {
            // Directory entries end with '/' and are dropped, so only files are compared.
            return jar.stream().map(e -> e.getName())
                    .filter(n -> !n.endsWith("/") && !n.startsWith("META-INF/") && !n.startsWith("index")).collect(Collectors.toSet());
        }
    }

    @Test
    void updatesTwoArchivesInOneFolder(@TempDir Path dir) throws Exception {
        // Two archives in one folder are updated one after the other; neither may gain the other's
        // pages, and no temp folder may be left in dir.
        Path db2 = dir.resolve("NBDB2.vxa"), sample = dir.resolve("sample.vxa");
        Files.copy(Paths.get("src/main/resources/vrts/nbvsm_l10n/en/help/NBDB2.vxa"), db2);
        Files.copy(Paths.get("src/test/resources/vrts/help/viewer/sample/sample.vxa"), sample);
        Set<String> db2Pages = pages(db2), samplePages = pages(sample);

        UpdateHelpsetForLuceneData.main(new String[] { db2.toString(), "enu" });
        UpdateHelpsetForLuceneData.main(new String[] { sample.toString(), "enu" });

        assertEquals(db2Pages, pages(db2));
        assertEquals(samplePages, pages(sample));
        assertFalse(Files.exists(dir.resolve("temp")));
    }

    @Test
    void updatesArchiveInFolderWithSpace(@TempDir Path dir) throws Exception {
        // The space in the folder name must survive however the updater builds its paths.
        Path vxa = Files.createDirectory(dir.resolve("help files")).resolve("sample.vxa");
        Files.copy(Paths.get("src/test/resources/vrts/help/viewer/sample/sample.vxa"), vxa);

        UpdateHelpsetForLuceneData.main(new String[] { vxa.toString(), "enu" });

        try (JarFile jar = new JarFile(vxa.toFile())) {
            assertNotNull(jar.getEntry("index/segments"));
        }
    }
}

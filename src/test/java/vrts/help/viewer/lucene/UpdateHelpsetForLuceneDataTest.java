package vrts.help.viewer.lucene;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.jar.JarFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 4: the updater adds the search indexes to a .vxa help set (given by a relative path). */
class UpdateHelpsetForLuceneDataTest {

    @Test
    void addsIndexesToArchive(@TempDir Path dir) throws Exception {
        Path vxa = dir.resolve("sample.vxa");
        Files.copy(Paths.get("src/test/resources/vrts/help/viewer/sample/sample.vxa"), vxa);
        Path relative = Paths.get("").toAbsolutePath().relativize(vxa);

        UpdateHelpsetForLuceneData.main(new String[] { relative.toString(), "enu" });

        try (JarFile jar = new JarFile(vxa.toFile())) {
            assertNotNull(jar.getEntry("sample.vxh"));
            assertNotNull(jar.getEntry("backup.html"));
            assertNotNull(jar.getEntry("index/segments"));
            assertNotNull(jar.getEntry("index_case_insensitive/segments"));
        }
    }
}

/*
 * Runs the index tool's main on a folder of pages and queries what it wrote with the Lucene
 * searcher. hits parses the words against the contents field with a VxStandardAnalyser of the
 * given case mode and counts matching documents. The tests cover the two index folders, text next
 * to a bare greater-than sign, and the usage text printed by a separate JVM.
 */
package vrts.help.viewer.lucene;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.IndexSearcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Job 3: the index tool writes the case sensitive and insensitive indexes of a page folder. */
class LuceneSearchDataGeneratorTest {

    static int hits(Path index, String words, boolean caseSensitive) throws Exception {
        IndexSearcher searcher = new IndexSearcher(index.toString());
        try {
            // The analyser's case mode must match the index, or query terms would be folded
            // differently from the indexed ones.
            return searcher.search(QueryParser.parse(words, "contents", new VxStandardAnalyser(caseSensitive))).length();
        } finally {
            // Closing in finally releases the index files before @TempDir deletes the folder.
            searcher.close();
        }
    }

    @Test
    void writesBothIndexes(@TempDir Path dir) throws Exception {
        for (File f : new File("src/test/resources/vrts/help/viewer/sample").listFiles())
            if (f.getName().endsWith(".html"))
                Files.copy(f.toPath(), dir.resolve(f.getName()));

        LuceneSearchDataGenerator.main(new String[] { dir.toString(), "enu" });

        assertEquals(1, hits(dir.resolve("index"), "Backup", true));      // "Start Backup"
        assertEquals(0, hits(dir.resolve("index"), "BACKUP", true));
        // The case-insensitive index finds BACKUP in 2 pages, while the case-sensitive one above
        // matched only the capitalized word.
        assertEquals(2, hits(dir.resolve("index_case_insensitive"), "BACKUP", false));
        // A quoted phrase matches only where both words are adjacent in one page.
        assertEquals(1, hits(dir.resolve("index_case_insensitive"), "\"backup image\"", false));
    }

    @Test
    void indexesTheTextBeforeAStrayGreaterThanSign(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("quota.html"), "<html><head><title>Quota</title></head>\n<body>\n<a name=\"top\"></a>\n"
                + "<p>Jobs fail when used space > quota</p>\nKeep usage > limit\n</body>\n</html>\n");

        LuceneSearchDataGenerator.main(new String[] { dir.toString(), "enu" });

        assertEquals(1, hits(dir.resolve("index"), "space", true));
        assertEquals(1, hits(dir.resolve("index"), "usage", true));
        // body must not be indexed, so tag names stay out of the text even after a stray > sign.
        assertEquals(0, hits(dir.resolve("index"), "body", true));
    }

    @Test
    void printsUsageWithoutArguments() throws Exception {
        // The child JVM gets the current class path plus any class loader URLs, so it can load the
        // tool and Lucene.
        StringBuilder cp = new StringBuilder(System.getProperty("java.class.path"));
        if (getClass().getClassLoader() instanceof URLClassLoader)
            for (URL u : ((URLClassLoader) getClass().getClassLoader()).getURLs())
                cp.append(File.pathSeparator).append(new File(u.toURI()));
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", cp.toString(),
                LuceneSearchDataGenerator.class.getName(), "onlyonearg").redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        // Exit code 0 is expected with a single argument: the tool prints its usage rather than
        // failing.
        assertEquals(0, p.waitFor());
        assertTrue(out.contains("Usage => java vrts.help.viewer.lucene.LuceneSearchDataGenerator <HTML Folder> <Language>"), out);
    }
}

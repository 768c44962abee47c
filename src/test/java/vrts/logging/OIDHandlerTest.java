/*
 * Tests OIDHandler against LogManager configurations read from property text. configure prefixes a
 * ProductID and a log directory in the temp folder, and series lists one originator's log files by
 * name. Tests cover size rollover with recycling, periodic and no rollover, IDs that share leading
 * digits, a bad debug level, and plain text or missing messages, plus the bundle's error messages.
 * After each test the default logging configuration is read back.
 */
package vrts.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OIDHandlerTest {

    @TempDir
    Path dir;

    @AfterEach
    void resetLogManager() throws Exception {
        // Rereading the default configuration drops the properties configure loaded, so later
        // tests log with the normal settings.
        LogManager.getLogManager().readConfiguration();
    }

    private void configure(String props) throws Exception {
        // Backslashes become slashes because properties parsing treats a backslash as an escape,
        // which would mangle a Windows path.
        props = "ProductID=51216\nDefault.LogDirectory=" + dir.toString().replace("\\", "/") + "\n" + props;
        // ISO-8859-1 is the encoding LogManager.readConfiguration reads a properties stream in.
        LogManager.getLogManager().readConfiguration(new ByteArrayInputStream(props.getBytes(StandardCharsets.ISO_8859_1)));
    }

    private File[] series(int oid) {
        // The dash after the oid keeps series(2) from matching files of oid 23.
        return dir.toFile().listFiles((d, n) -> n.startsWith("51216-" + oid + "-") && n.endsWith(".log"));
    }

    @Test
    void writesHeaderAndRecordLinesAndRecyclesSizeRollovers() throws Exception {
        // A 1 KB size limit with recycling down to 2 files: 60 records overflow it several times,
        // so older files must be deleted.
        configure("77.RolloverMode=FileSize\n77.MaxLogFileSizeKB=1\n77.LogRecycle=true\n77.NumberOfLogFiles=2\n");
        OIDHandler handler = new OIDHandler(77);
        for (int i = 0; i < 60; i++) {
            handler.publish(new LogRecord(Level.INFO, "record number " + i));
        }
        handler.close();

        File[] files = series(77);
        assertEquals(2, files.length, "size rollover recycled down to NumberOfLogFiles");
        int records = 0;
        for (File f : files) {
            assertTrue(f.getName().matches("51216-77-(-)?\\d+-\\d{6}-\\d{10}\\.log"), f.getName());
            List<String> lines = Files.readAllLines(f.toPath());
            assertTrue(lines.get(0).startsWith("$Header 65543,51216,77,"), lines.get(0));
            assertTrue(f.length() < 1024 + 200, "rolled over near 1 KB");
            for (String line : lines.subList(1, lines.size())) {
                assertTrue(line.contains("record number "), line);
                records++;
            }
        }
        // More than 5 records shows the kept files hold data; fewer than 60 shows the oldest files
        // were removed.
        assertTrue(records > 5 && records < 60, "only the newest records remain: " + records);
    }

    @Test
    void errorMessagesComeFromTheBundle() {
        String[] keys = { ErrorResource.OPEN_FAILED, ErrorResource.WRITE_FAILED, ErrorResource.INVALID_DIR,
            ErrorResource.CREATE_LOGDIR_FAILED, ErrorResource.INVALID_ROLLOVER_ABS_TIME, ErrorResource.INVALID_MAX_FILE_SIZE,
            ErrorResource.INVALID_ROLLOVER_POLICY, ErrorResource.INVALID_ROLLOVER_IN_SECS, ErrorResource.INVALID_LOG_LEVEL,
            ErrorResource.FORMATTER_ERROR, ErrorResource.FLUSH_FAILED, ErrorResource.CLOSE_FAIILD, ErrorResource.INVALID_LOG_FILE,
            ErrorResource.INVALID_RESOURCE_BUNDLE, ErrorResource.UNKNOWN_L10N_STRING };
        for (int i = 0; i < keys.length; i++) {
            // the originator ID is an Integer; the last two take a message ID string
            Object arg = i < keys.length - 2 ? (Object) Integer.valueOf(4242) : "4242";
            // Each message must contain 4242, so every key's pattern uses its argument.
            String msg = ErrorResource.getErrorMessage(keys[i], new Object[] { arg });
            assertTrue(msg.contains("4242"), keys[i] + ": " + msg);
        }
        // With no arguments, the product ID message must not be the bare key text.
        assertTrue(!ErrorResource.getErrorMessage(ErrorResource.PRODUCT_ID_NOT_DEFINED, null).equals("product_id_not_defined"));
    }

    @Test
    void periodicRollsOverAfterThePeriodAndNoneNever() throws Exception {
        configure("78.RolloverMode=None\n78.RolloverPeriodInSeconds=1\n"
                + "79.RolloverMode=Periodic\n79.RolloverPeriodInSeconds=1\n");
        OIDHandler none = new OIDHandler(78);
        OIDHandler periodic = new OIDHandler(79);
        none.publish(new LogRecord(Level.INFO, "first"));
        periodic.publish(new LogRecord(Level.INFO, "first"));
        // 2.2 seconds spans more than two 1-second periods, so the periodic handler must roll over
        // on the second record while mode None keeps one file.
        Thread.sleep(2200);
        none.publish(new LogRecord(Level.INFO, "second"));
        periodic.publish(new LogRecord(Level.INFO, "second"));
        none.close();
        periodic.close();

        assertEquals(1, series(78).length);
        assertEquals(2, series(79).length);
    }

    @Test
    void seriesWhoseIdStartsAnotherKeepsToItsOwnFiles() throws Exception {
        configure("");
        // Oid 23 writes first, so its file exists when handler 2 starts, and handler 2 must not
        // take that file as part of its own series.
        OIDHandler longer = new OIDHandler(23);
        longer.publish(new LogRecord(Level.INFO, "from 23"));
        longer.close();
        OIDHandler shorter = new OIDHandler(2);
        shorter.publish(new LogRecord(Level.INFO, "from 2"));
        shorter.close();

        assertEquals(1, series(2).length);
        assertEquals(1, series(23).length);
        assertTrue(!Files.readString(series(23)[0].toPath()).contains("from 2,"));
    }

    @Test
    void nonNumericDebugLevelFallsBackToDebug0() throws Exception {
        configure("80.DebugLevel=high\n");
        OIDHandler handler = new OIDHandler(80);
        handler.publish(new LogRecord(Level.INFO, "started"));
        handler.close();

        // 7 is the length of "started", written before the colon; the record is written even
        // though DebugLevel is not a number.
        assertTrue(Files.readString(series(80)[0].toPath()).contains(",7:started,"));
    }

    @Test
    void writesPlainTextAsIsAndRecordsWithoutText() throws Exception {
        configure("");
        OIDHandler handler = new OIDHandler(81);
        // The unmatched brace is not a valid message pattern, so the text must be written
        // unchanged after its length, 14.
        handler.publish(new LogRecord(Level.INFO, "can't parse {x"));
        LogRecord noText = new LogRecord(Level.SEVERE, null);
        noText.setThrown(new IllegalStateException("no text"));
        // A record with a null message but a thrown exception must still write the exception line.
        handler.publish(noText);
        handler.close();

        String log = Files.readString(series(81)[0].toPath());
        assertTrue(log.contains(",14:can't parse {x,"), log);
        assertTrue(log.contains(" Exception: java.lang.IllegalStateException: no text"), log);
    }
}

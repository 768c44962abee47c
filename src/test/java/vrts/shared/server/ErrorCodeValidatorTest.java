/*
 * Checks ErrorCodeValidator.main against a one-entry errcode.h in a temporary headers folder. The
 * 8000 message is copied from the console's WS_ErrCode_8000 field. The matching text must pass,
 * and the same text with a suffix must make main throw RuntimeException.
 */
package vrts.shared.server;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** Job 7: ErrorCodeValidator compares the errcode.h messages with the console's, as its main does. */
public class ErrorCodeValidatorTest {

    @Test
    public void sameMessagesPassAndAChangedOneFails() throws Exception {
        File headers = Files.createTempDirectory("headers").toFile();
        File errcode = new File(headers, "nb/include/errcode.h");
        errcode.getParentFile().mkdirs();
        String message = (String) vrts.shared.server.http.LocalizedConstants.class.getField("WS_ErrCode_8000").get(null);
        // main finds nb/include/errcode.h under the folder named by this JVM-wide property.
        System.setProperty("headers.dir", headers.getPath());

        Files.writeString(errcode.toPath(), header(message));
        ErrorCodeValidator.main(new String[0]);

        Files.writeString(errcode.toPath(), header(message + " (changed)"));
        // Only the message text differs from the passing case, so the mismatch alone makes main
        // fail.
        assertThrows(RuntimeException.class, () -> ErrorCodeValidator.main(new String[0]));
    }

    private static String header(String message8000) {
        // One config_errmsgstr entry, marked 8000 in its trailing comment.
        return "LIB_DECL const char *config_errmsgstr[] = {\n    \"" + message8000 + "\", /* 8000 */\n};\n";
    }
}

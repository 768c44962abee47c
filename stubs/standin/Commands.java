/*
 * Stand-in master server (not the product's server): one family of the commands that it runs
 * for command requests, against its own data folder.
 */
package standin;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface Commands {

    /**
     * Runs one command line. argv[0] is the program's name without its path, input holds the
     * lines that the request sent after the command (often none). Adds the output lines to out
     * and returns the exit status, or returns null when the program isn't one of this family's.
     */
    Integer run(String[] argv, List<String> input, File dataDir, List<String> out) throws IOException;
}

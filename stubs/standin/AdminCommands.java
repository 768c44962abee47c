/*
 * Stand-in master server (not the product's server): the Admin commands that it runs.
 */
package standin;

import java.io.File;
import java.util.List;

public class AdminCommands implements Commands {

    public Integer run(String[] argv, List<String> input, File dataDir, List<String> out) {
        return null;
    }
}

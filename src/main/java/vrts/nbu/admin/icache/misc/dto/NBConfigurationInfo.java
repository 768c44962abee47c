/*
 * A host's configuration as "NAME = value" options; an option given on several lines keeps each
 * value, in order.
 */
package vrts.nbu.admin.icache.misc.dto;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class NBConfigurationInfo {

    private final Map<String, Vector> options = new HashMap<String, Vector>();

    /** Reads the configuration lines; lines without "=" are skipped. */
    public NBConfigurationInfo(String[] lines) {
        for (int i = 0; lines != null && i < lines.length; i++) {
            int eq = lines[i].indexOf('=');
            if (eq < 0)
                continue;
            String name = lines[i].substring(0, eq).trim();
            Vector values = options.get(name);
            if (values == null)
                options.put(name, values = new Vector());
            values.addElement(lines[i].substring(eq + 1).trim());
        }
    }

    /** The values of the option, an empty Vector if it is not set. */
    public Vector getOptionValue(String name) {
        Vector values = options.get(name);
        return values == null ? new Vector() : values;
    }
}

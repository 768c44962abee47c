/*
 * The Properties table Debug loads its settings into and stores them from.
 */
package vrts.shared.utilities;

import java.util.Properties;

public class JVProperties extends Properties {
}

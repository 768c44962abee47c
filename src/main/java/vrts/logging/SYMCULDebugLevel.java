/*
 * Debug levels where a higher suffix means finer detail and a lower value, from DEBUG0 at 750 down
 * to DEBUG6 at 100. OIDHandler.publish drops a debug record whose value is below the configured
 * debug level. For example, with DEBUG2 (500) configured, DEBUG0 to DEBUG2 pass and DEBUG3 (400)
 * is dropped.
 */
package vrts.logging;

import java.util.logging.Level;

public class SYMCULDebugLevel extends Level {

	public static final SYMCULDebugLevel DEBUG0	=  new SYMCULDebugLevel("DEBUG0", 750);
	public static final SYMCULDebugLevel DEBUG1	=  new SYMCULDebugLevel("DEBUG1", 700);
	public static final SYMCULDebugLevel DEBUG2	=  new SYMCULDebugLevel("DEBUG2", 500);
	public static final SYMCULDebugLevel DEBUG3	=  new SYMCULDebugLevel("DEBUG3", 400);
	public static final SYMCULDebugLevel DEBUG4	=  new SYMCULDebugLevel("DEBUG4", 300);
	public static final SYMCULDebugLevel DEBUG5	=  new SYMCULDebugLevel("DEBUG5", 200);
	public static final SYMCULDebugLevel DEBUG6	=  new SYMCULDebugLevel("DEBUG6", 100);

        protected SYMCULDebugLevel(String name, int value) {
                super( name, value );
        }
}

/*
 * Application severities as java.util.logging Levels, ordered INFO 800 up to EMERGENCY 1050, with
 * INFO and WARNING matching the standard values.
 */
package vrts.logging;

import java.util.logging.Level;

public class SYMCULAppLevel extends Level {

	public static final SYMCULAppLevel INFO	 	= new SYMCULAppLevel("INFO", 800);
	public static final SYMCULAppLevel WARNING    	= new SYMCULAppLevel("WARNING", 900);
        public static final SYMCULAppLevel ERROR      	= new SYMCULAppLevel("ERROR", 950);
        public static final SYMCULAppLevel CRITICAL	= new SYMCULAppLevel("CRITICAL", 1000);
        public static final SYMCULAppLevel EMERGENCY  	= new SYMCULAppLevel("EMERGENCY", 1050);

        protected SYMCULAppLevel(String name, int value) {
                super( name, value );
        }
}

package example;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import vrts.logging.OIDHandler;
import vrts.logging.SYMCULAppLevel;
import vrts.logging.SYMCULDebugLevel;
import vrts.logging.ULConfig;

/**
 * Unified logging: an OIDHandler for one originator ID on a java.util.logging Logger. The handler
 * reads its settings (ProductID, log directory, rollover mode, debug level) from the
 * logging.properties that -Djava.util.logging.config.file names, e.g. the one beside this file.
 */
public class LoggingExample
{
	/** The originator ID of this example's records and log file series. */
	static final int OID = 100;

	public static void main(String[] args)
	{
		Logger logger = Logger.getLogger("example.LoggingExample");
		logger.setLevel(Level.ALL); // the handler filters by the configured levels
		logger.addHandler(new OIDHandler(OID)); // the LogManager closes it at exit

		logger.info("Logging example started");
		logger.log(SYMCULAppLevel.ERROR, "Drive {0} is down", "drive0");
		logger.log(SYMCULDebugLevel.DEBUG1, "Written: DEBUG1 is within DebugLevel 2");
		logger.log(SYMCULDebugLevel.DEBUG3, "Not written: DEBUG3 is above DebugLevel 2");
		System.out.println("Log files in " + new File(new ULConfig(OID).m_logDirectory).getAbsolutePath());
	}
}

/*
 * Forwards log text unchanged to the PrintWriter given at construction, for IPafLogger callers; it
 * does not flush or close that writer itself.
 */
package vrts.shared.utilities;

import java.io.PrintWriter;

public class NativeLogger implements IPafLogger {

	public NativeLogger(PrintWriter lp) {
		logStream = lp;
	}

	public void println(String string) {
		logStream.println(string);
	}

	public void print(String string) {
		logStream.print(string);
	}

	private final PrintWriter	logStream;
}

package vrts.shared.server;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

/**
 * The writer of the request lines: the protocol ends each line with a single '\n' whatever the
 * platform's line separator is.
 */
public class MyPrintWriter extends PrintWriter {
	private final boolean flushOnNewline;

	public MyPrintWriter(OutputStream out, boolean autoFlush) {
		super(out, false);
		flushOnNewline = autoFlush;
	}

	public MyPrintWriter(OutputStream out, boolean autoFlush, String encoding) throws UnsupportedEncodingException {
		super(new BufferedWriter(new OutputStreamWriter(out, encoding)), false);
		flushOnNewline = autoFlush;
	}

	@Override
	public void println() {
		synchronized (lock) {
			write('\n');
			if (flushOnNewline)
				flush();
		}
	}
}

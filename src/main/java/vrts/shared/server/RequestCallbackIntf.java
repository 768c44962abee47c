package vrts.shared.server;

/**
 * Receives the outcome of a request run in the background: its reply packet, the exception it
 * ended with, or its interruption. privateObj is what the caller passed when it started it.
 */
public interface RequestCallbackIntf {
	void returnSRPacket(ServerRequestPacket srp, Object privateObj);

	void returnException(Exception ex, Object privateObj);

	void returnInterrupted(InterruptedException ex, Object privateObj);
}

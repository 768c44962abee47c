package vrts.shared.admin;

import vrts.shared.server.ServerRequestThread;

/**
 * Interface that should be implemented by objects that get callbacks from a ServerRequestThread
 * To get callbacks your object must "listen" to the SRT to do it's job;
 * this is a duty your object must fulfill because the SRT will simply notify for specific
 * events.
 * @see ServerRequestThread
 */

public interface SRTListener
{
	/**
	 * called at the start of communication with the server 
	 * @param srt the srt to listen to; you must register a listener on the object
	 *        you can't register on the class.
	 */
	void Starting(ServerRequestThread srt);

	/**
	 * called with data received from the server.  You will get notified of every single chunk of data.
	 * if you are interested in only the entire response, collect the data in each pass and
	 * parse it afterwards.
	 * @param srt the srt to listen to; you must register a listener on the object
	 *        you can't register on the class.
	 * @param data data returned from the server.
	 */
	void AppendData(ServerRequestThread srt, String data);

	/**
	 * called at the end of communication with the server.
	 * @param srt the srt to listen to; you must register a listener on the object
	 *        you can't register on the class.
	 */
	void Done(ServerRequestThread srt);
}

package vrts.shared.admin;

public class NBUCommandOutputException extends Exception {

	/**
	 * Creates a NBUCommandOutputException with a null message.
	 */
	public NBUCommandOutputException() {}

	/**
	 * Creates a NBUCommandOutputException with an associated message.
	 * 
	 * 
	 * @param message
	 *                         exception message
	 */
	public NBUCommandOutputException(String message) {
		super(message);
	}
}

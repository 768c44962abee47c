/*
 * Checked exception whose three constructors pass a message, a cause, or both straight to
 * Exception.
 */
package vrts.shared;

public class GUIInitializationException extends Exception {

    public GUIInitializationException(String message) {
        super(message);
    }

    public GUIInitializationException(String message, Throwable cause) {
        super(message, cause);
    }

    public GUIInitializationException(Throwable cause) {
        super(cause);
    }
}

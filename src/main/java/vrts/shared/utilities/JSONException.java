package vrts.shared.utilities;

/**
 * Checked exception that wraps a cause; only code in this package can construct it.
 */
public class JSONException extends Exception {

    JSONException(Exception e) {
        super(e);
    }
}

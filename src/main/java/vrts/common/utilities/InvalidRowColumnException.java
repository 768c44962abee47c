/*
 * Thrown by the columnized lists and option boxes for a row or column index outside their data.
 */
package vrts.common.utilities;

public class InvalidRowColumnException extends Exception {

	public InvalidRowColumnException() {
		super();
	}
}

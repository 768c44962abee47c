/*
 * Logging contract with a line-printing method and an inline-printing method, each taking a
 * string.
 */
package vrts.shared.utilities;


public interface IPafLogger {

	public void println( String s );

	public void print( String s );
}

/*
 * A checked exception a listener throws to veto a shutdown, carrying its reason.
 */
package vrts.common.launch;

public class ShutdownVetoException extends Exception {

    public ShutdownVetoException( String reason ) {
        super( reason );
    }
}

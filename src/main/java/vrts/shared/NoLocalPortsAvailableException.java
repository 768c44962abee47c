package vrts.shared;

public class NoLocalPortsAvailableException extends Exception implements NbjConfigConstants {
     public NoLocalPortsAvailableException(String message) {
         super(message);
     }
    
    /**
     * Returns the error code for this exception.
     *
     * @return Error code for exception.
     */
    public int getErrorCode() {
        return (NO_LOCAL_PORTS_AVAILABLE_CODE);
    }
    
}

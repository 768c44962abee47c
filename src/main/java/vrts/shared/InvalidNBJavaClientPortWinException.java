package vrts.shared;

/**
 * 
 * Exception to be thrown when NBJava client on Windows is having
 * ConnectOptionPort value in nbj.conf
 */

public class InvalidNBJavaClientPortWinException extends Exception implements
        NbjConfigConstants {

    public InvalidNBJavaClientPortWinException(String localizedString) {
        super(localizedString);
    }

    public int getErrorCode() {
        return 519;
    }
}

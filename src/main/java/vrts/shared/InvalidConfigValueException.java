package vrts.shared;

/**
 * Exception to be thrown when nbj.conf or a options file contains invalid
 * keywords/option
 */

public class InvalidConfigValueException extends Exception implements
        NbjConfigConstants {

    public InvalidConfigValueException(String localizedString) {
        super(localizedString);
    }

    public int getErrorCode() {
        return 520;
    }
}

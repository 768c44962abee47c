/*
 * Base of the exceptions that the server connection layer raises: each subclass gives an error
 * code and a message (plain, or the fixed English text with getErrorMsg(true)).
 */
package vrts.shared.server;

public abstract class ServerException extends Exception {

    protected ServerException() {
        super();
    }

    public ServerException(String description) {
        super(description);
    }

    public ServerException(String description, Exception cause) {
        super(description, cause);
    }

    /**
     * Builds the detailed description: the message, where it happened, the object involved and
     * the exception that led to it (each part only when given).
     */
    public static String formDescription(Object entryObject, String desc, String descWhere, Exception priorException) {
        StringBuilder sb = new StringBuilder();
        if (desc != null)
            sb.append(desc);
        if (descWhere != null)
            sb.append(" (in ").append(descWhere).append(")");
        if (entryObject != null)
            sb.append(" [").append(entryObject.getClass().getName()).append("]");
        if (priorException != null)
            sb.append(": ").append(priorException);
        return sb.toString();
    }

    public abstract String getErrorMsg(boolean english);

    public abstract String getErrorMsg();

    public abstract int getErrorCode();
}

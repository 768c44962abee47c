/*
 * Server exception whose code is -1 until setErrorCode is called. Its message is the exception
 * message.
 */
package vrts.shared.server;

/**
 * Indicates that an exception has occurred during certificate extraction from
 * the server.
 */
public class CertificateAuthenticationException extends ServerException
{

    /**
     * retryLogon branches on this value, and -1 falls through to a FailedLoginException carrying
     * the message.
     */
    int errorCode = -1;

    public CertificateAuthenticationException(String description) 
    {
        super(description);
    }


    public String getErrorMsg(boolean english) 
    {
        return this.getErrorMsg();
    }

    public String getErrorMsg() 
    {
        return this.getMessage();
    }

    public int getErrorCode() 
    {

        return errorCode;
    }

    public void setErrorCode(int code) 
    {

        errorCode=code;
    }
}

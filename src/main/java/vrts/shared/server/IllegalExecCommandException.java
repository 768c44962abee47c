/*
 * Exception with a fixed localized message and an error code that defaults to 3333. Subclasses can
 * change the code, and both message getters return the same text.
 */
package vrts.shared.server;

public class IllegalExecCommandException extends ServerException
{
    String errorMsg = LocalizedConstants.ERR_Exception_Occurred;
    int errorCode = 3333;

    protected void setErrorCode(int err)
    {
        errorCode = err;
    }

    @Override
    public String getErrorMsg(boolean english)
    {
        // The english flag is ignored; both message getters return the same text.
        return errorMsg;
    }

    @Override
    public String getErrorMsg()
    {
        return errorMsg;
    }

    @Override
    public int getErrorCode()
    {
        return errorCode;
    }
}

/*
 * Exception for a bad server request argument that always reports error code 515. The superclass
 * receives the full text built by formDescription, while getErrorMsg returns only the short
 * description. The offending object is kept in entryObject.
 */
package vrts.shared.server;

public class InvalidSRArgumentException extends ServerException
    implements LocalizedConstants
{

    Object entryObject;
    String errorMsg;

    public InvalidSRArgumentException(Object entryObject, String desc, String descWhere, Exception priorException)
    {
        // The superclass receives the detailed text from formDescription, while errorMsg keeps
        // just desc.
        super(formDescription(entryObject, desc, descWhere, priorException), priorException);
        errorMsg = desc;
        this.entryObject = entryObject;
    }

    @Override
    public String getErrorMsg(boolean english)
    {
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
        return Constants.INVALID_ARG_CODE;
    }
}

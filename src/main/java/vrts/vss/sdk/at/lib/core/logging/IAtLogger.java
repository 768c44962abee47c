package vrts.vss.sdk.at.lib.core.logging;

/**
 *  This is interface for logger. User has to provide the instance of class 
 *  which implements this interface for logging purpose.
 */


public interface IAtLogger
{
    /**
     * This method log specified data
     * @param logLevel
     * @param data to be logged.
     */
    public void log(int logLevel, String data);
}

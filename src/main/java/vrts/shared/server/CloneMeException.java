/*
 * Exception that keeps the caller's entry object and plain message. The superclass gets a text
 * built by the static formDescription from all four arguments, while getErrorMsg returns only
 * desc.
 */
package vrts.shared.server;

//
// This class is a public exception that new code can use to allow 
// it to generate an exception either from a string or an object. (ie Exception or enumeration) 
// a common way to get the description for this user.
//
public class CloneMeException extends ServerException {

    //
    // These members hold the data from the caller until the user asks
    // for the description
    //
Object entryObject;
String errorMsg;
/**
 * Stays 0 unless setErrorCode is called, since the constructor never sets it.
 */
int errorCode = 0;

protected void setErrorCode(int err) {
	errorCode = err;
}

public CloneMeException(Object entryObject, String desc, 
                String descWhere, 
                Exception priorException) {
    super (formDescription (entryObject, desc,
                descWhere,
                priorException), priorException);
    errorMsg = desc;
    this.entryObject = entryObject;
    
}
    
/**
 * The english flag is ignored, so both overloads return the same desc.
 */
public String getErrorMsg(boolean english) {
		return errorMsg;
    }
	
public String getErrorMsg() {
		return errorMsg;
    }
	
public int getErrorCode() {
	return errorCode;
}

}

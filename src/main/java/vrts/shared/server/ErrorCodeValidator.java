/*
 * Checks that error messages in a native header agree with the String constants of
 * LocalizedConstants. The header is read from the headers.dir property plus nb/include/errcode.h.
 * Only arrays whose declaration matches a listed category are read, and each entry's code is
 * stored under "WS_ErrCode_" + code. Public String fields with that prefix are collected by
 * reflection. Codes that pass the range filter are then compared, every mismatch is printed, and a
 * RuntimeException ends the run if any were found; all state lives in static collections filled in
 * main's order.
 */
package vrts.shared.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 *  This class compares the error messages defined in the 
 * native errcode.h with those available in the java side.
 * If any mismatch is detected it displays the mismatched error
 * and throws an exception, asking the developer to ensure
 * that the error messages defined in errcode.h and LocalizedConstants.java
 * are in sync.
 *
 */
public class ErrorCodeValidator {
    
    /**
     * The header line must contain exactly this text followed directly by a category name,
     * including the single space before '*'; other spacing does not match.
     */
    private static String prefix = "LIB_DECL const char *";
    /**
     * Header codes get this prefix so both maps use the same keys, e.g. 7000 becomes
     * WS_ErrCode_7000, the same form as the Java field names.
     */
    private static String errorCodePrefixWs = "WS_ErrCode_";
    
    /**
     * Only arrays named here are read; any other declaration is skipped along with all its
     * entries.
     */
    private static String[] errorCategories = {                
                "nbcertcmd_errmsgstr",
		"config_errmsgstr",
                "certmgmt_errmsgstr",
                "rbac_errmsgstr",
                "libnbpxy_errmsgstr",
                "emm_mds_errmsgstr",
                "dbm_errmsgstr",
                "hostmgmt_errmsgstr",
                "http_generic_errmsgstr",
                "common_errmsgstr",
		"crl_errmsgstr",
                "alert_errmsgstr"
    };
    
    /**
     * These static collections are filled only by the static block and the prepare methods, so
     * main's call order decides what compareErrorMessages sees.
     */
    private static ArrayList<String> validRangesList = new ArrayList<String>();
    private static HashMap<String, String> errCodeHeaderMap = new HashMap<String, String>();
    private static HashMap<String, String> errorMapJava = new HashMap<String, String>();
    private static ArrayList<String> exceptionErrorCodeList = new ArrayList<String>();
    private static ArrayList<String> validErrorCodeList = new ArrayList<String>();
                
    private static String errcodeFile = "nb/include/errcode.h";
    /**
     * Read once at class initialisation; if headers.dir is unset, getProperty returns null and the
     * path starts with "null", so opening the header fails with FileNotFoundException.
     */
    protected static String preamble = System.getProperty("headers.dir") + File.separator;
           
    //initialise ranges for error Codes
    static {
        // Two-character prefixes: a code is checked when its first two characters match one of
        // these, e.g. 8650 through "86".
        validRangesList.add("88");
        validRangesList.add("86");
        validRangesList.add("59");
        validRangesList.add("89");
        validRangesList.add("91");
        validRangesList.add("93");
        validRangesList.add("95");
        // Codes skipped even when their prefix is listed.
        exceptionErrorCodeList.add("8605");
        exceptionErrorCodeList.add("8615");
        exceptionErrorCodeList.add("8614");
        exceptionErrorCodeList.add("8604");
        exceptionErrorCodeList.add("8603");
        exceptionErrorCodeList.add("8602");
        exceptionErrorCodeList.add("8634");
        exceptionErrorCodeList.add("8635");
        exceptionErrorCodeList.add("8636");
        exceptionErrorCodeList.add("8637");
        exceptionErrorCodeList.add("8638");
        exceptionErrorCodeList.add("8639");
        exceptionErrorCodeList.add("8640");
        exceptionErrorCodeList.add("8641");
        exceptionErrorCodeList.add("8642");
        
        // Adds 8807 through 8899; 8900 itself is not excluded.
        for(int i = 8807; i < 8900; i++){
        	exceptionErrorCodeList.add(String.valueOf(i));
        }
        
        // Codes checked even though their prefixes are not in validRangesList.
        validErrorCodeList.add("8000");
        validErrorCodeList.add("7610");
        validErrorCodeList.add("2029");
        validErrorCodeList.add("2519");
    }
    
    /**
     * Main for ErrorCodeValidator. It creates a hash map of error codes and
     * error messages present in errcode.h, prepares a hash map of error codes
     * and error messages present in LocalizedConstants.java and compares the 
     * error messages.
     * 
     * @throws IllegalAccessException 
     * @throws IllegalArgumentException 
     * @throws IOException 
     */
    public static void main(String args[]) throws IOException, IllegalArgumentException, IllegalAccessException{
        
        // Both maps must be filled before the comparison, which only reads them.
        prepareNBErrorCodeMap();
        prepareJavaGUIErrorCodeMap();
        compareErrorMessages();
               
    }
    
    /**
     * checks if the errorCode is under the vrtsbkup range.
     * 
     * @param errorCode
     * 
     * @return true, if error code is in the valid range vrtsbkup error code
     * 
     */
    private static boolean errorCodeInRange(String errorCode){
    	
    	String errorInt = stripErrorCode(errorCode);
    	boolean valid = false;
    	
    	// Rules apply in order: exclusion list, then explicit list, then prefix. For example, 8605
    	// is skipped despite its "86" prefix, 7610 passes through the explicit list, and 8650
    	// passes through its prefix. The prefix step needs at least two characters, or substring
    	// throws.
    	if(exceptionErrorCodeList.contains(errorInt)){
    		return false;
    	} else if(validErrorCodeList.contains(errorInt)){
    		return true;
    	}
    	else if(validRangesList.contains(errorInt.substring(0, 2))){
    		return true;
    	}
    	return valid;
    }
    
    /**
     * strips the errorCode of prefix
     * E.g: WS_ErrCode_8000 to 8000.
     * 
     * @param errorCode
     */
    private static String stripErrorCode(String errorCode){
    	// Keeps the text after the last underscore; with no underscore, lastIndexOf gives -1, so
    	// the whole string is returned.
    	return errorCode.substring(errorCode.lastIndexOf("_") + 1);
    }
    
    /**
     * Compares errorCodes present in the errorCodeHeaderMap and errorMapJava for matching error messages.
     */
    private static boolean compareErrorMessages(){
        String errorCode;
        boolean isSuccess = true;
        // The loop walks header codes only, so a code found only among the Java fields is never
        // reported.
        Set<String> errorCodeKeys = errCodeHeaderMap.keySet();
        
        //check if error message mismatch is detected, if yes print it
         for (Iterator<String> it = errorCodeKeys.iterator(); it.hasNext();) {
            errorCode = it.next();
           
            //check if the error code is in the list of prescribed ranges
            if(! errorCodeInRange(errorCode) )
            	continue;
            
            if (errorMapJava.containsKey(errorCode)) {
                //check for messages matching now
                String errorMessage = errCodeHeaderMap.get(errorCode);
                String errorMessageJava = errorMapJava.get(errorCode);
                // The comparison is exact and case-sensitive: header text was trimmed when stored
                // but Java text was not, so surrounding spaces on the Java side count as a
                // mismatch.
                if (!errorMessage.equals(errorMessageJava)) {
                    String message = ((" Mismatch detected for ErrorCode: " + stripErrorCode(errorCode)) + " java GUI "
                            + "message is: ") + errorMessageJava +
                            " ErrCode.h messages is: " +
                            errorMessage;
                    System.out.println(message);
                    // Looping continues after a mismatch, so every difference is printed before
                    // the exception.
                    isSuccess = false;
                }
            } else {
            	//if a new error code is defined in errcode.h and it is not defined in the java side,
            	//report a mismatch.
                String message = ("Mismatch detected for ErrorCode: " + stripErrorCode(errorCode)) +
                        " New error code defined in errcode.h is absent in java GUI.";
                System.out.println(message);
                isSuccess = false;
            }
        }
        if (isSuccess) {
            System.out.println("ErrorCodeValidator successfully verified that the error messages pulled from " +
                    "src/nb/include/errcode.h are in sync with those defined in java GUI.");
            // Either returns true or throws, never false; main ignores the value, so only the
            // exception fails a run.
            return true;
        } else {
            throw new RuntimeException("ErrorCodeValidator detected mismatch in error messages. Please ensure if you are making" +
                    " the change to errCode.h, make the corresponding change to" +
                    " vrts/shared/server/http/LocalizedConstants.java too.");
        }
        
    }
    
    /**
     * Reads the errcode.h file and creates a hashMap with contents from the
     * relevant section.
     * 
     * @throws IOException
     */
    private static void prepareNBErrorCodeMap() throws IOException {
        
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(new File(preamble +
                    errcodeFile)));
            String line = null;
            while((line = br.readLine()) != null) {
                // After a matching declaration, the following lines up to the first one containing
                // '}' are taken as that array's entries.
                if (matchCategory(line)) {
                    // read till you see a closing brace.
                    while ((line = br.readLine()).contains("}") == false) {
                        // Blank lines inside a block are skipped.
                        if (line == null || line.trim().equals("")) {
                            continue;
                        } else {
                        	//check error message matches this format
                        	//LIB_DECL const char  *nbca_errmsgstr[] =
                        	//{
                        	//{/*=7000*/  "Failed to create CA certificate"},
                            String errorCode = line.substring(line.indexOf("/*") + 2, line.lastIndexOf("*/"));
                            //7000
                            if (errorCode.contains("=")) {
                                errorCode = errorCode.substring(errorCode.indexOf("=") + 1);
                            }
                            //Failed to create CA certificate
                            String errorMessage = line.substring(line.indexOf("\"") + 1, line.lastIndexOf("\""));
                            // The message lies between the first and last double quote, so quotes
                            // inside it are kept; a repeated code overwrites the earlier entry on
                            // put.
                            System.out.println("ErrorCode: " + errorCode.trim() + " ErrorMessage:" + errorMessage);
                            //Create a hash map with ErrorCode as key.
                            errCodeHeaderMap.put(errorCodePrefixWs+errorCode.trim(), errorMessage.trim());
                        }
                       
                    } 
                }
            }        
           
        } catch (FileNotFoundException e) {
                e.printStackTrace();
                // The trace is printed and the exception rethrown, so main stops before comparing;
                // other IOExceptions propagate, and finally always closes the reader.
                throw e;
            } finally {
                if (br != null) {
                    br.close();
                }
            }
    }
      /**
       * Reads the contents of LocalizedConstants.java and
       * creates a map of errorCodes and their values.
       * E.g: WS_ErrCode_6000 is the key and the corresponding error
       * message is the value.
       * 
       * @throws IllegalAccessException 
       * @throws IllegalArgumentException 
       */
        private static void prepareJavaGUIErrorCodeMap() throws IllegalArgumentException, IllegalAccessException{
        
        //get the fields from LocalizedConstants class
        Field[] fields = vrts.shared.server.http.LocalizedConstants.class.getFields();
      
        for (int i = 0;  i < fields.length; i++) {
            // getFields returns only public fields, including inherited ones; get(null) reads a
            // static value and throws for an instance field.
            String errorCode = fields[i].getName();
            Object obj = fields[i].get(null);
            
            // Non-String values are skipped, as are String fields without the WS_ErrCode_ prefix.
            if (obj instanceof String) {
                String errorMessage = obj.toString();
                //puts the errorCode and error message in a hashmap if the errorCode
                //starts with WS_ErrCode_
                if (errorCode.startsWith(errorCodePrefixWs)) {
                    errorMapJava.put(errorCode, errorMessage);
                }
            }
        }	
    }
    /**
     * This method checks if the given line matches with the categories
     * defined above.
     * @param line
     */
    private static boolean matchCategory(String line) {
  
        for (int i = 0; i < errorCategories.length; i++) {
             // A plain contains check: the text may appear anywhere in the line, and a longer
             // array name starting with a listed name also matches.
             if( line.contains(prefix+errorCategories[i]) ){
                 return true;
             }
        }
        return false;
        
    }
}

/*
 * Maps an input code to an output error code and a message, and getValue returns both in a new
 * CertErrorInfo. The output codes 530, 546, 547 and 550 are the values that retryLogon turns into
 * VLoginException.
 */
package vrts.shared.server;

public enum CertErrorInfoEnum
{	
	MACHINE_CERT_NOT_FOUND(Constants.MACHINE_CERT_NOT_FOUND, LocalizedConstants.ERR_MACHINE_CERT_REQUIRED, 530), 
	HOSTID_CERT_NOT_FOUND(Constants.HOSTID_CERT_NOT_FOUND, LocalizedConstants.ERR_HOSTID_CERT_REQUIRED, Constants.LOGIN_ERR_HOSTID_CERT_NOT_FOUND), 
	CERT_NOT_FOUND(Constants.CERT_NOT_FOUND, LocalizedConstants.ERR_NO_CERT_FOUND, Constants.LOGIN_ERR_CERT_NOT_FOUND), 	
	ECA_CERT_NOT_FOUND(Constants.ECA_CERT_NOT_FOUND, LocalizedConstants.ERR_ECA_CERT_REQUIRED, Constants.LOGIN_ERR_ECA_CERT_NOT_FOUND),
	BAD_STATUS(Constants.BAD_STATUS, LocalizedConstants.ERR_JCava_Version_Mismatch, Constants.JCAVA_VERSION_MISMATCH_CODE);
		
	private int sslCapErrorCode;
	private int errorcode;

	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * Enum constants are single shared instances, so these setters change what every later
	 * getValue call returns.
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	private String errorMsg;

	/**
	 * Not set by the constructor, so it stays null unless setOutputerrorCode is called.
	 */
	private String outputerrorCode;
	
	public int getSslCapErrorCode() {
		return sslCapErrorCode;
	}


	public void setSslCapErrorCode(int sslCapErrorCode) {
		this.sslCapErrorCode = sslCapErrorCode;
	}


	public int getErrorcode() {
		return errorcode;
	}


	public void setErrorcode(int errorcode) {
		this.errorcode = errorcode;
	}

	public String getOutputerrorCode() {
		return outputerrorCode;
	}

	public void setOutputerrorCode(String outputerrorCode) {
		this.outputerrorCode = outputerrorCode;
	}
	
	CertErrorInfoEnum(int inputErrorCode, String errorMsg, int errorcode)
    {
    	this.sslCapErrorCode = inputErrorCode;
    	this.errorMsg = errorMsg;
    	this.errorcode = errorcode;
    }
		
	/**
	 * The loop stops at the first constant whose input code matches. For example, 1003 with
	 * appendHelpMessage true gives 546 with the host-ID message plus the install suffix; 1002 and
	 * 1004 get the deploy suffix, and 1000 gets no suffix. An unknown value returns an empty
	 * CertErrorInfo.
	 */
	public static CertErrorInfo getValue(int value, boolean appendHelpMessage)
	{
		CertErrorInfo errorInfo = new CertErrorInfo();
        for (CertErrorInfoEnum ceie : CertErrorInfoEnum.values())
        {
            if (ceie.getSslCapErrorCode() == value) 
            {
            	errorInfo.setErrocode(ceie.getErrorcode());
                if(appendHelpMessage) {
                	if(ceie.getSslCapErrorCode() == Constants.MACHINE_CERT_NOT_FOUND || ceie.getSslCapErrorCode() == Constants.CERT_NOT_FOUND ) {
                		errorInfo.setErrorMsgs(ceie.getErrorMsg() + LocalizedConstants.CERT_DEPLOY_HELP_STRING_SUFFIX);
                	}else if(ceie.getSslCapErrorCode() == Constants.HOSTID_CERT_NOT_FOUND) {
                		errorInfo.setErrorMsgs(ceie.getErrorMsg() + LocalizedConstants.CERT_INSTALL_HELP_STRING_SUFFIX);
                	} else {
                		errorInfo.setErrorMsgs(ceie.getErrorMsg());
                	}
                } else{                	
                	errorInfo.setErrorMsgs(ceie.getErrorMsg());
                }
                break;
            }
        }
        return errorInfo;
		
    }	
}

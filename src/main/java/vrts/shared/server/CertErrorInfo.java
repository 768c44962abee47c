/*
 * Plain holder filled by CertErrorInfoEnum.getValue. When no constant matches, the code stays 0
 * and the message stays null.
 */
package vrts.shared.server;

class CertErrorInfo
{
    private int errocode;
    private String errorMsgs;

	public int getErrocode() {
		return errocode;
	}

	public void setErrocode(int errocode) {
		this.errocode = errocode;
	}

	public String getErrorMsgs() {
		return errorMsgs;
	}

	public void setErrorMsgs(String errorMsgs) {
		this.errorMsgs = errorMsgs;
	}
}

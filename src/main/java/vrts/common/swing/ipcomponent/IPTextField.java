/*
 * Edits a dotted IPv4 address in a fixed "***.***.***.***" mask, where each part holds up to three
 * digits or spaces. setValue pads each part with trailing spaces to fill the mask, and getIPValue
 * commits the edit and strips that padding again. A typed dot jumps the caret to the next part,
 * and when focus checking is on, losing focus reports valid or invalid input to the one enrolled
 * IPTextFieldListener. isIPAddress is the shared check behind setValue, isValidIP,
 * isIPhostReachable and focusLost.
 */
package vrts.common.swing.ipcomponent;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.StringTokenizer;

import javax.swing.JFormattedTextField;
import javax.swing.text.BadLocationException;
import javax.swing.text.MaskFormatter;

import vrts.shared.utilities.Debug;

public class IPTextField
extends JFormattedTextField
implements FocusListener,KeyListener {

	/**
	 * Shared by all instances; only digits and spaces are accepted in the three-character slots.
	 */
	private static MaskFormatter fmt;
	/**
	 * Parts occupy positions 0-2, 4-6 and 8-10, with dots at 3, 7 and 11.
	 */
	private static final int FIRST_DOT_POS    = 3;
	private static final int CARET_SKIP_COUNT = 4; // 3 characters and 1 dot.
	private static final int SECOND_DOT_POS   = 7;
	private static final int THIRD_DOT_POS    = 11;
	private IPTextFieldListener listener;


	/* The mask formatter is shared by all instances,
	 * hence a static block is used.
	 */
	static {
		try {
			fmt = new MaskFormatter("***.***.***.***");
			fmt.setValidCharacters("0123456789 ");
		} catch (java.text.ParseException ex) {
			ex.printStackTrace();
		}
	}

	public IPTextField() {
		super(fmt);
		initSettings(true);
	}

	public IPTextField(String ipAddress) {
		super(fmt);
		// The string is padded by setValue(String) to fit the mask.
		setValue(ipAddress);
		initSettings(true);
	}

	public IPTextField(boolean checkOnLostFocus) {
		super(fmt);
		initSettings(checkOnLostFocus);
	}

	public IPTextField(boolean checkOnLostFocus,String ipAddress) {
		super(fmt);
		initSettings(checkOnLostFocus);
		setValue(ipAddress);
	}

	private void initSettings(boolean checkOnLostFocus) {
		if (checkOnLostFocus) {
			addFocusListener(this);
		}
		addKeyListener(this);
		final int defaultColumns = 10;
		this.setColumns(defaultColumns);

	}

	/**
	 * There must be four dot-separated tokens, each an integer no greater than 255; with
	 * checkValidHost, InetAddress.getByName must also resolve the whole string.
	 */
	private boolean isIPAddress(final String ipAddress,
			final boolean checkValidHost) {

		StringTokenizer tokenizer = new StringTokenizer(ipAddress, ".");
		byte[] addr = new byte[4];
		boolean isValid = true;
		int i = 0;

		while (tokenizer.hasMoreTokens()) {
			// The token may be padded with spaces from the mask, hence
			// remove the spaces from both the ends.
			StringBuffer tempStr = new StringBuffer(tokenizer.nextToken().trim());
			i++;

			// If still the token has " "s in between, remove them
			if (tempStr.indexOf(" ")!=-1){
				// Only the first inner space is removed, so "1 2" becomes "12".
				tempStr.deleteCharAt(tempStr.indexOf(" "));
			}
			try {

				// A blank part trims to "", which fails parsing, so a half-filled mask is
				// rejected.
				int temp = Integer.valueOf(tempStr.toString()).intValue();
				if (temp > 255)
					return false;
			} catch (NumberFormatException ex) {
				return false;
			}
		}

		// an address has exactly four parts
		isValid = (i == addr.length);

		if (isValid && checkValidHost) {
			try {
				InetAddress.getByName(ipAddress);
			} catch (UnknownHostException ex) {
				return false;
			}
		}

		return isValid;
	}

	/* The mask uses spaces to keep the alignment, so each part of the
	 * address is padded with spaces up to three characters.
	 */
	private String parseSetterString(String ipAddress) {

		StringTokenizer tokenizer = new StringTokenizer(ipAddress, ".");
		StringBuffer finalString = new StringBuffer();
		StringBuffer tempStr;
		int strLength;
		int i;
		final int ipSubStrLength = 3;

		while(tokenizer.hasMoreElements()) {
			tempStr = new StringBuffer(tokenizer.nextToken());

			// Remove a space inside the token before padding it.
			if (tempStr.indexOf(" ")!=-1){
				tempStr.deleteCharAt(tempStr.indexOf(" "));
			}
			strLength = tempStr.length();
			if ( strLength < ipSubStrLength ) {

				for(i = 1; i <= (ipSubStrLength-strLength); i++) {
					tempStr.append(" ");
				}
			}

			finalString.append(tempStr);
			finalString.append(".");
		}

		// Drops the trailing dot added after the last part.
		finalString.delete(finalString.lastIndexOf("."),
				finalString.length());
		return finalString.toString();
	}

	/* Since the Mask has the spaces to maintain the alignment, this will
	 * lead to mis interpretation by user. So the spaces needs to be removed.
	 */
	private String parseGetterString(String ipAddress) {
		if (ipAddress == null) {
			return null;
		}
		StringTokenizer tokenizer = new StringTokenizer(ipAddress, ".");
		StringBuffer finalString = new StringBuffer();
		StringBuffer tempStr ;

		while(tokenizer.hasMoreElements()) {
			tempStr = new StringBuffer(tokenizer.nextToken().trim());

			// Remove a space left inside the trimmed token.
			if (tempStr.indexOf(" ")!=-1){
				tempStr.deleteCharAt(tempStr.indexOf(" "));
			}
			finalString.append(tempStr);
			finalString.append(".");
		}

		finalString.delete(finalString.lastIndexOf("."),
				finalString.length());
		return finalString.toString();

	}

	public boolean isValidIP() {
		return isIPAddress(getText(),false);
	}

	/**
	 * Returns false whenever name resolution of the address (without its mask padding) fails.
	 */
	public boolean isIPhostReachable() {
		return isIPAddress(parseGetterString(getText()),true);
	}

	public void focusLost(FocusEvent evt) {
		boolean isIP = isIPAddress(getText(),false);

		if (listener != null) {
			if ( isIP ) {
				listener.validInput();
			} else {
				listener.inValidInput();
			}
		}
	}


	public void enrollFocusListener(IPTextFieldListener listener) {
		this.listener = listener;
	}

	public void focusGained(FocusEvent evt) {

	}


	public void keyTyped(KeyEvent evt) {
		char keyTyped = evt.getKeyChar();
		/* A typed dot moves the caret to the next part of the address
		 * when the current part is not empty. */
		if ( keyTyped  == '.' ) {
			int currentPosition = getCaretPosition();
			try {
				// A dot typed in part one with text already there moves the caret to 4; parts two
				// and three move it to 8 and 12. An empty part leaves the caret where it is.
				if (currentPosition < FIRST_DOT_POS &&
						getText(0,FIRST_DOT_POS).trim().length() > 0 ) {
					setCaretPosition(CARET_SKIP_COUNT);
				}
				if (currentPosition > FIRST_DOT_POS &&
						currentPosition < SECOND_DOT_POS
						&& getText(CARET_SKIP_COUNT,FIRST_DOT_POS).trim().length() > 0) {
					setCaretPosition(CARET_SKIP_COUNT*2);
				}
				if (currentPosition > SECOND_DOT_POS &&
						currentPosition < THIRD_DOT_POS
						&& getText(CARET_SKIP_COUNT*2,FIRST_DOT_POS).trim().length() > 0) {
					setCaretPosition(CARET_SKIP_COUNT*3);
				}
			} catch (BadLocationException e) {
				Debug.print(e);
			}
		}
	}

	public void keyReleased(KeyEvent evt) {
	}

	public void keyPressed(KeyEvent evt) {

	}
	
	/**
	 * Overloads the Object setter: invalid input returns false and leaves the value unchanged;
	 * null or empty clears the field and returns true.
	 */
	public boolean setValue(String ipAddress) {
		if (null != ipAddress && !ipAddress.isEmpty()) {
			if (!isIPAddress(ipAddress,false)) {
				return false;
			} 
			super.setValue(parseSetterString(ipAddress));
			return true;
		}
		super.setValue("");
		return true;		
	}

	public String getIPValue() {
		try {
			// Pushes the typed text into the value; if parsing fails, the last committed value is
			// used instead.
			commitEdit();
		} catch (ParseException e) {
			Debug.println("IPTextField: getIPValue(): Caught parse exception");
		}
		String ipFromParent = (String)super.getValue();
		String ipAddress = null;
		//This condition fails if user has not typed any thing.
		//like at creation.
		if ( ipFromParent != null && !ipFromParent.equals("   .   .   .   ")) {
			ipAddress = parseGetterString(ipFromParent);
		}
		return ipAddress;
	}

}

/*
 * Input check that refuses text that is empty or only blanks; every single character is accepted.
 */
package vrts.common.utilities;

import vrts.shared.utilities.InputTextValidator;

public class EmptyStringValidator implements InputTextValidator {

	public boolean isValid(String text) {
		return text != null && text.trim().length() > 0;
	}

	public boolean isValid(char ch) {
		return true;
	}
}

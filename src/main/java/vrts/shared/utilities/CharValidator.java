package vrts.shared.utilities;

import java.text.CharacterIterator;
import java.text.ParsePosition;
import java.text.StringCharacterIterator;

/**
 * CharValidator determines if the specified character(s) are considered valid.
 * We use a list of specific characters that are considered valid, and test the
 * set for inclusion.
 */
public class CharValidator implements InputTextValidator {

  public CharValidator(String validCharsString) {
    this(validCharsString, validCharsString);
  }

  public CharValidator(String validCharsString, String validFirstCharsString) {
    validChars = new char[validCharsString.length()];
    validCharsString.getChars(0, validCharsString.length(), validChars, 0);

    validFirstChars = new char[validFirstCharsString.length()];
    validFirstCharsString.getChars(0, validFirstCharsString.length(), validFirstChars, 0);
  }

  public CharValidator(char[] validChars) {
    this.validChars = validChars;
    validFirstChars = validChars;
  }

  /**
   * @see InputTextValidator#isValid(String)
   */
  public boolean isValid(String text) {
    return isValid(text, true);
  }

  /**
   * Validates a whole string.
   * 
   * @param text
   *            The string to validate.
   * @param trim
   *            Should the white space be trimmed before validating it?
   */
  public boolean isValid(String text, boolean trim) {
    if (trim && text != null) text = text.trim();

    return isValid(text, new ParsePosition(0));
  }

  /**
   * Validates a string.
   * 
   * @param text
   *            The whole text string.
   * @param p
   *            The pointer into the text string, starting at where validation
   *            is to begin. The pointer is updated as it progresses.
   * @return True if the string is totaly valid.
   */
  public boolean isValid(String text, ParsePosition p) {
    if (text == null || text.length() == 0) {
      return false;
    }

    StringCharacterIterator iter = new StringCharacterIterator(text, p.getIndex());

    char c = iter.current();
    while (c != CharacterIterator.DONE) {
      if (!isValid(c, p.getIndex())) {
        // char is not valid, we're done with the validation
        return false;
      }

      c = iter.next();
      p.setIndex(p.getIndex() + 1);
    }

    return true;
  }

  /**
   * Validates a string of ascii codes.
   * 
   * @param text
   *            The whole text string.
   * @param p
   *            The pointer into the text string, starting at where validation
   *            is to begin. The pointer is updated as it progresses.
   * @return True if the string is totaly valid.
   */
  public boolean isValid(String text, ParsePosition p, boolean isUnicodecheck) {
    if (text == null || text.trim().length() == 0) {
      return false;
    }

    /*
     * NB: isUnicodecheck is ignored; the ascii check is always performed.
     */

    StringCharacterIterator iter = new StringCharacterIterator(text, p.getIndex());

    char c = iter.current();
    while (c != CharacterIterator.DONE) {

      if (c <= 0x0000 || c > 0x007f) {
        // char is not valid, we're done with the validation here
        return false;
      }

      c = iter.next();
      p.setIndex(p.getIndex() + 1);
    }

    return c == CharacterIterator.DONE;
  }

  /**
   * If a character is not in our list of valid characters, it is not valid.
   */
  public boolean isValid(char c) {
    return isValid(c, validChars);
  }

  /**
   * If a character is not in our list of valid characters, it is not valid.
   * 
   * @param position
   *            The position of the character in the text; position 0 is
   *            checked against the valid first characters.
   */
  public boolean isValid(char c, int position) {
    return isValid(c, (position == 0 ? validFirstChars : validChars));
  }

  /**
   * If a character is not in our list of valid first characters, it is not
   * valid.
   */
  public boolean isValidFirstChar(char c) {
    return isValid(c, validFirstChars);
  }

  /**
   * If a character is not in our list of valid characters, it is not valid.
   */
  private boolean isValid(char c, char[] validSet) {
    for (int i = 0; i < validSet.length; i++) {
      if (c == validSet[i]) {
        return true;
      }
    }
    return false;
  }

  public char[] getValidChars() {
    return validChars;
  }

  public char[] getValidFirstChars() {
    return validFirstChars;
  }

  public void setValidChars(char[] validChars) {
    this.validChars = validChars;
  }

  public void setValidFirstChars(char[] validFirstChars) {
    this.validFirstChars = validFirstChars;
  }

  // safe-set: set both at once
  public void setValidChars(char[] validChars, char[] validFirstChars) {
    this.validChars = validChars;
    this.validFirstChars = validFirstChars;
  }

  char[] validChars = new char[0];
  char[] validFirstChars = new char[0];
}

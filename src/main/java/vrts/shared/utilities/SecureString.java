/*
 * A password held as a char array rather than a String: it can be read as a CharSequence,
 * trimmed, compared by content and wiped with clear().
 */
package vrts.shared.utilities;

import java.util.Arrays;

public class SecureString implements CharSequence {

    private char[] chars;

    public SecureString(char[] chars) {
        this.chars = chars == null ? new char[0] : chars;
    }

    public int length() {
        return chars.length;
    }

    public char charAt(int index) {
        return chars[index];
    }

    public CharSequence subSequence(int start, int end) {
        return new SecureString(Arrays.copyOfRange(chars, start, end));
    }

    /** A copy without leading and trailing white space (characters up to ' '). */
    public SecureString trim() {
        int start = 0;
        int end = chars.length;
        while (start < end && chars[start] <= ' ')
            start++;
        while (end > start && chars[end - 1] <= ' ')
            end--;
        return new SecureString(Arrays.copyOfRange(chars, start, end));
    }

    public char[] toCharArray() {
        return chars.clone();
    }

    /** Overwrites the characters (the array given to the constructor) and leaves the string empty. */
    public void clear() {
        Arrays.fill(chars, '\0');
        chars = new char[0];
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SecureString))
            return false;
        return Arrays.equals(chars, ((SecureString) o).chars);
    }

    public int hashCode() {
        return Arrays.hashCode(chars);
    }

    public String toString() {
        return new String(chars);
    }
}

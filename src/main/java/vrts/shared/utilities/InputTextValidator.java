package vrts.shared.utilities;

/**
 * Contract for checking both whole input text and single characters.
 */
public interface InputTextValidator {
    public boolean isValid(String inputText);
    public boolean isValid(char c);
}

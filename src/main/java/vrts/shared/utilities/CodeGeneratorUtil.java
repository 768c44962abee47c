/*
 * Hashes a random string with a chosen digest algorithm and returns the digest as lowercase
 * hexadecimal, logging the algorithm name first.
 */
package vrts.shared.utilities;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import vrts.shared.HashingAlgoSupportedEnum;

public class CodeGeneratorUtil {

    /**
     * @param randomString the random string to hash
     * @param transformationMethod the hashing algorithm to use
     * @return Code_Challenge based on algorithm.
     */
    public static String generateCodeChallenge(final String randomString, final HashingAlgoSupportedEnum transformationMethod)
            throws NoSuchAlgorithmException {
        debugPrint("Algo used to hash [" + transformationMethod.getName() + "]");
        // If no provider knows the enum's name, NoSuchAlgorithmException propagates to the caller.
        MessageDigest digest = MessageDigest.getInstance(transformationMethod.getName());
        // Fixing UTF-8 makes the hash independent of the platform's default charset.
        byte[] generatedHash = digest.digest(randomString.getBytes(StandardCharsets.UTF_8));
        // Signum 1 keeps the value non-negative, so there is no minus sign in the hex; leading
        // zero bytes vanish, so a digest starting 0x0a yields "a…".
        BigInteger number = new BigInteger(1, generatedHash);
        StringBuilder sb = new StringBuilder(number.toString(16));
        return sb.toString();
    }

    private static void debugPrint(String msg) {
        Debug.println(CodeGeneratorUtil.class.getSimpleName() + "->" + msg, true);

    }
}

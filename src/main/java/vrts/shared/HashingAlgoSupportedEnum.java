/*
 * Maps each supported hashing algorithm to a numeric id and its standard algorithm name, with
 * reverse lookup by that name.
 */
package vrts.shared;

import java.util.Arrays;

public enum HashingAlgoSupportedEnum {

    SHA_256(1, "SHA-256"), 
    SHA_512(2, "SHA-512");

    private int id;
    private String name;

    HashingAlgoSupportedEnum(final int id, final String algoName) {
        this.id = id;
        this.name = algoName;
    }
    
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches the name exactly and case-sensitively, so "SHA-512" gives SHA_512, while "sha-512"
     * or null throws EnumConstantNotPresentException.
     */
    public static HashingAlgoSupportedEnum fromName(final String name) {
        return Arrays.stream(HashingAlgoSupportedEnum.values()).filter(e -> e.getName().equals(name)).findFirst()
                .orElseThrow(() -> new EnumConstantNotPresentException(HashingAlgoSupportedEnum.class, name));
    }
}

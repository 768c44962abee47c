/*
 * Stand-in for the FIPS security provider named "CCJ" (a commercial provider that no registry
 * serves) which the console's web gateway client asks for: FIPSUtil's SecureRandom "DEFAULT" and
 * the "BCFKS" key store of SecureTransport's trust store (here Bouncy Castle's BCFKS key store and
 * the JDK's default SecureRandom). Registered like the real one, through the JVM's provider list:
 * -Djava.security.properties=stubs/fips/java.security
 */
package fips;

import java.security.Provider;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;

public class CCJProvider extends Provider {
    private static final long serialVersionUID = 1L;

    public CCJProvider() {
        super("CCJ", "1.0", "Stand-in for the CCJ provider: SecureRandom DEFAULT, KeyStore BCFKS");
        put("SecureRandom.DEFAULT", DefaultRandom.class.getName());
        put("KeyStore.BCFKS", "org.bouncycastle.jcajce.provider.keystore.bcfks.BcFKSKeyStoreSpi$Def");
    }

    /** The JDK's default strong-enough random source. */
    public static class DefaultRandom extends SecureRandomSpi {
        private static final long serialVersionUID = 1L;
        private final SecureRandom random = new SecureRandom();

        @Override
        protected void engineSetSeed(byte[] seed) {
            random.setSeed(seed);
        }

        @Override
        protected void engineNextBytes(byte[] bytes) {
            random.nextBytes(bytes);
        }

        @Override
        protected byte[] engineGenerateSeed(int numBytes) {
            return random.generateSeed(numBytes);
        }
    }
}

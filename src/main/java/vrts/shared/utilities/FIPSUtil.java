/*
 * Reports whether FIPS-only mode is requested through a system property, caching the answer. It
 * also hands out SecureRandom instances from one named provider.
 */
package vrts.shared.utilities;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

public class FIPSUtil {

	/**
	 * Null means the property has not been read yet. Once this is set, later changes to the system
	 * property are ignored.
	 */
	private static Boolean isFIPSEnabled=null;
	private static final String SECURE_RANDOM_ALGORITHM="DEFAULT";
	private static final String SECURITY_PROVIDER="CCJ";
	/**
	 * Returns whether FIPS mode is enforced, based on the system property
	 * com.safelogic.cryptocomply.fips.approved_only. The value is read once and cached.
	 * @return true if the property is set to "true", false otherwise
	 */
	public static boolean isFIPSEnforced() {
		
		if(isFIPSEnabled == null ) {
			String strFipsModeSystemProperty = System.getProperty("com.safelogic.cryptocomply.fips.approved_only");
			
			if(strFipsModeSystemProperty != null && !strFipsModeSystemProperty.isEmpty())
				isFIPSEnabled = Boolean.parseBoolean(strFipsModeSystemProperty);
			else
				isFIPSEnabled = false;		

		}
		
		return isFIPSEnabled;
	} 
	
	public static SecureRandom getSecureRandom() throws NoSuchAlgorithmException, NoSuchProviderException
	{
		// Creates a new instance on every call. It throws NoSuchProviderException when no provider
		// named CCJ is registered.
		return SecureRandom.getInstance(SECURE_RANDOM_ALGORITHM, SECURITY_PROVIDER);
	}
	
}

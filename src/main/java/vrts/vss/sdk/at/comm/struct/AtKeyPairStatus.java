package vrts.vss.sdk.at.comm.struct;

/**
 * Carries a private key string, a public key string and an integer FIPS status. All three are set
 * once by the constructor and returned unchanged.
 */
public class AtKeyPairStatus {

	private String privatekey;
	private String publickey;
	private int    keysfipsstatus;
	
	public AtKeyPairStatus(String privatekey, String publickey, int keysfipsstatus)
	{
		this.privatekey = privatekey;
		this.publickey = publickey;
		this.keysfipsstatus = keysfipsstatus;
	}

	public String getPrivateKey()
	{
		return privatekey;
	}
	
	public String getPublicKey()
	{
		return publickey;
	}
	
	public int getKeysFipsStatus()
	{
		return keysfipsstatus;
	}

}

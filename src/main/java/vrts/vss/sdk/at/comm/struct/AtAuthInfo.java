package vrts.vss.sdk.at.comm.struct;

/**
 * Stores the authentication information.<br>
 * It provides the following information aboout authentication data:<br>
 * <li>User information</li>
 * <li>Broker host and port information</li>
 * <br>
 * <p>
 * Sub classes of this class need to implement the authCallBack() method to retrieve the user credentials.
 * </p>
 */
public abstract class AtAuthInfo
{
	/**user information stored in this class. */
	public AtUserInfo userInfo;
	/** Broker information stored in this class.  */
	public AtBrokerInfo brokerInfo;

	/**
	 * Constructors.
	 * @param aUserInfo  Holds the user information.
	 * @param aBrokerInfo Stores the broker host and port information.
	 */
	public AtAuthInfo( AtUserInfo aUserInfo, AtBrokerInfo aBrokerInfo )
	{
		// Both objects are stored by reference and null is accepted, and the public fields can be
		// replaced after construction.
		userInfo = aUserInfo;
		brokerInfo = aBrokerInfo;
	}

	/** Callback invoked with a password prompt.
	 * @param passwordPrompt String passwordPrompt.
	 * @return String.
	 */
	public abstract String authCallBack( String passwordPrompt );


	/**
	 * Method to get User Info.
	 * @return the user information.
	 */
	public AtUserInfo getUserInfo()   {  return userInfo; }

	/**
	 * Method to get Broker Info.
	 * @return the broker information.
	 */
	public AtBrokerInfo getBrokerInfo()   {  return brokerInfo; }

}

/*
 * Holds one principal's name, type, expiry interval and two proxy flags. Each of these five can be
 * read and replaced after construction through its paired getter and setter.
 */
package vrts.vss.sdk.at.comm.struct;

import java.sql.Time;

public class AtPDPrincipalAttributes
{
    private String		m_prplName;
    /**
     * The constructor does not set this field or the four after it: hashValue, startDate and
     * endDate stay null, neverExpires stays false and isDisabled stays 0.
     */
    private String 		hashValue;
    private int      	expiryInterval;
    private int 		principalType;
    private boolean		neverExpires;
    private Time             startDate;
    private Time		endDate;
    private int           	isDisabled;
    private int           	canProxy;
    private int 		canAcceptProxy;

	public AtPDPrincipalAttributes
	(
    	String      prplName
    	, int           principalType
    	, int       expiryInterval
    	, int           canProxy
    	, int           canAcceptProxy
	)
	{
	    m_prplName = prplName;
		this.principalType = principalType;
		this.expiryInterval = expiryInterval;
		this.canProxy = canProxy;
		this.canAcceptProxy = canAcceptProxy;
	}


	public int getExpiryInterval()
	{
		return expiryInterval;
	}
	
	/**
	 * Both proxy flags are returned as raw ints, with no conversion to boolean.
	 */
	public int getCanProxyFlag()
	{
		return canProxy;
	}

	public int getCanAcceptProxyFlag()
	{
		return canAcceptProxy;
	}

	public String getPrincipalName()
	{
		return m_prplName;
	}

	public int getPrincipalType()
	{
		return principalType;
	}

	public void setExpiryInterval(int expiryInterval)
	{
		this.expiryInterval = expiryInterval;
	}
	
	public void setCanProxyFlag(int canProxy)
	{
		this.canProxy = canProxy;
	}

	public void setCanAcceptProxyFlag(int canAcceptProxy)
	{
		this.canAcceptProxy = canAcceptProxy;
	}

	public void setPrincipalName(String prplName)
	{
		m_prplName = prplName;
	}

	public void setPrincipalType(int principalType)
	{
		this.principalType = principalType;
	}
}

package vrts.vss.sdk.at.comm.struct;

/**
 * Holds a domain name and an expiry interval, set once; the fields are package-visible, with
 * read-only accessors.
 */
public class AtPDDomainAttributes {

	String m_dmnName;
	int	m_expInterval;

	public AtPDDomainAttributes
	(
		String    dmnName
		, int     expInterval
	)
	{
		m_dmnName = dmnName;
		m_expInterval = expInterval;
	}

	public String getDomainName()
	{
		return m_dmnName;
	}

	public int getExpiryInterval()
	{
		return m_expInterval;
	}
}

package vrts.vss.sdk.at.comm.struct;

import java.sql.Time;

/**
 * Turns three default expiry values into java.sql.Time objects once, at construction. The getters
 * return those same Time instances, so callers share them.
 */
public class AtPluginsAttributes {

	private Time m_defaultCredExp;
	private Time m_defaultUserExp;
	private Time m_defaultServiceExp;


	/**
	 * The arguments arrive as credential, service, user, while the fields are assigned credential,
	 * user, service. A call (1000, 2000, 3000) gives a service expiry of 2000 ms and a user expiry
	 * of 3000 ms, each counted from the epoch.
	 */
	public AtPluginsAttributes
	(
	  long	 credExp,
	  long	 serviceExp,
	  long	 userExp
	)
	{
	    m_defaultCredExp = new Time( credExp );
		m_defaultUserExp = new Time( userExp );
		m_defaultServiceExp = new Time( serviceExp );
	}


	public Time getDefaultCredentialExpiry()
	{
		return m_defaultCredExp;
    }

	public Time getDefaultUserExpiry()
	{
		return m_defaultUserExp;
	}

	public Time getDefaultServiceExpiry()
	{
		return m_defaultServiceExp;
	}
}

/*
 * Holds a private domain file name, a root-broker flag and a type code that matches one of the
 * three public constants.
 */
package vrts.vss.sdk.at.comm.struct;

public class AtPrivateDomainAttributes {

	private String m_fileName;
	/**
	 * The initializer value is always replaced, because both constructors assign this field.
	 */
	private int m_isRootBrokerPDR = 0; //1 - RootBroker PDR
	private int pdrType;

    public static final int VRTSAT_PDR_TYPE_RB = 0; /* Root broker type of pdr */
    public static final int VRTSAT_PDR_TYPE_AB = 1; /* Authentication broker type of pdr */
    public static final int VRTSAT_PDR_TYPE_CLUSTER = 2; /* Clustered type of pdr */

	/**
	 * The two-argument form leaves pdrType at 0, which equals VRTSAT_PDR_TYPE_RB. Such an object
	 * reports the root-broker type even when isRootBroker is 0.
	 */
	public AtPrivateDomainAttributes
	(
  		String    fileName
  		, int     isRootBroker
	)
	{
		m_fileName = fileName;
		m_isRootBrokerPDR = isRootBroker;
	}

	public AtPrivateDomainAttributes
	(
  		String    fileName
  		, int     isRootBroker
  		, int     pdrType
	)
	{
		m_fileName = fileName;
		m_isRootBrokerPDR = isRootBroker;
		this.pdrType = pdrType;
	}

	public String getFileName()
	{
		return m_fileName;
	}

	public int isRootBrokerPDR()
	{
		return m_isRootBrokerPDR;
	}

	public int getPDRType()
	{
		return pdrType;
	}

}

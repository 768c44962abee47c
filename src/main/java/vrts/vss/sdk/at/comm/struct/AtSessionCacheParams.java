package vrts.vss.sdk.at.comm.struct;

import vrts.vss.sdk.at.exception.VRTSAtException;

/**
 * Settings for a session cache. The setters check their input, but the constructors do not.
 */
public class AtSessionCacheParams {
	/**	The name of the cache.*/
	private String m_cacheName;
	/**A flag indicating whether the cache is used as an actual cache or not.*/
	private boolean m_cacheInUse;
	/**	The maximum size of the cache.*/
	private int m_maxCacheSize;
	/**	Specifies where the cache should be created.*/
	private int m_cacheStorage;
	
	public AtSessionCacheParams(){
		m_cacheName = null ;
		m_cacheInUse = false ;
		// -1 marks an unset size. setCacheMaxSize could never store it, since it rejects values of
		// 0 or less.
		m_maxCacheSize = -1 ;
		m_cacheStorage = 1 ;
	}
	 
	public AtSessionCacheParams(String cacheName,int CacheStorage,int maxCacheSize,boolean cacheInUse){
		// Unlike the setters, this constructor accepts a null or empty name and a size of 0 or
		// less.
		m_cacheName = cacheName ;
		m_cacheInUse = cacheInUse ;
		m_maxCacheSize = maxCacheSize ;
		m_cacheStorage = CacheStorage ;
	}
	/**
	 * Sets the cache name
	 * @param cacheName
	 * @throws VRTSAtException
	 */
	public void setCacheName(String cacheName) throws VRTSAtException{
		// Null is checked first, so equals is never called on null. An empty name is rejected with
		// the same code as a bad size.
		if(cacheName == null || cacheName.equals("")){
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG,"Invalide cache name. Cache name nannot be null or empty");	
		}
		m_cacheName = cacheName ;
	}
	/**
	 * Returns the CacheName
	 * @return String
	 */
	public String getCacheName(){
		return m_cacheName ;
	}
	/**
	 * Sets the cache size
	 * @param cacheSize
	 */
	public void setCacheMaxSize(int cacheSize) throws VRTSAtException{
		// The lower bound is checked; there is no upper bound.
		if(cacheSize <= 0){
			throw new VRTSAtException(VRTSAtException.VRTSAT_ERR_INVALIDARG,"Invalide cache size. Cache size can not be 0 or -ve value.");
		}
		m_maxCacheSize = cacheSize ;
	}
	/**
	 * Returns the MaxCacheSize
	 * @return int
	 */
	public int getCacheMaxSize(){
		return m_maxCacheSize ;
	}
	/**
	 * Sets the cache Storage
	 * @param cacheStorage
	 */
	public void setCacheStorage(int cacheStorage) throws VRTSAtException{
		// Any value is stored, even though the method declares VRTSAtException.
		m_cacheStorage = cacheStorage ;
	}
	/**
	 * Returns the CacheStorage
	 * @return int
	 */
	public int getCacheStorage(){
		return m_cacheStorage ;
	}
	/**
	 * @param cacheInUse The cacheInUse to set.
	 */
	public void setCacheInUse(boolean cacheInUse) {
		m_cacheInUse = cacheInUse;
	}
	/**
	 * @return Returns the cacheInUse.
	 */
	public boolean getCacheInUse(){
		return m_cacheInUse ;
	}
}

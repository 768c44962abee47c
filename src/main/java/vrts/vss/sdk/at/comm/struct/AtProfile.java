package vrts.vss.sdk.at.comm.struct;

/**
 * Plain holder of profile settings. No setter or constructor checks its input, so any path may be
 * null and any flag may hold any int; callers that read it must allow for both.
 */
public class AtProfile {
	private String m_eatHomeDir ;
	private String m_eatDataDir ;
	private String m_eatCatalogDir ;
	private String m_eatUseLibPath;
	private int m_eatDoNotIgnoreDataDir ;
	private int m_eatDoNotSuffixUserName ;	
	private int m_eatUseRootDataDir ;
	private int m_eatSetHandleReadOnly ;
	private String m_vxsslcmdPath ;
	
	/**
	 * Constructor for initializing the variables
	 */
	public AtProfile(){
		// The no-argument constructor leaves every path null and every flag 0, so a default
		// profile has no directories set and all flags off.
		m_eatHomeDir = null ;
		m_eatDataDir = null ;
		m_eatCatalogDir = null ;
		m_eatUseLibPath = null ;
		m_eatDoNotIgnoreDataDir = 0 ;
		m_eatDoNotSuffixUserName = 0;	
		m_eatUseRootDataDir = 0;
		m_eatSetHandleReadOnly = 0;
		m_vxsslcmdPath = null ;
	}
	/**
	 * Constructor for initializing the variables
	 *
	 */
	public AtProfile(String EatHomeDir,
	        String EatDataDir, 
	        String EatCatalogDir,
	        String eatUseLibPath,
	        int EatDoNotIgnoreDataDir,
	        int EatDoNotSuffixUserName,	
	        int EatUseRootDataDir,
	        int EatSetHandleReadOnly,
	        String VxsslcmdPath){
		// Values are stored as passed, with no null check and no range check on the int flags.
		m_eatHomeDir = EatHomeDir ; 
		m_eatDataDir = EatDataDir ;
		m_eatCatalogDir = EatCatalogDir ;
		m_eatUseLibPath = eatUseLibPath ;				
		m_eatDoNotIgnoreDataDir = EatDoNotIgnoreDataDir ;
		m_eatDoNotSuffixUserName = EatDoNotSuffixUserName ;													
		m_eatUseRootDataDir = EatUseRootDataDir ;
		m_eatSetHandleReadOnly = EatSetHandleReadOnly ;
		m_vxsslcmdPath = VxsslcmdPath ;	
	}						
	/**
	 * Sets the EAT_HOME directory
	 * @param path
	 */
	public void setEatHomeDir(String path){
		m_eatHomeDir = path ;
	}	
	/**
	 * Returns the EAT_HOME directory
	 * @return String
	 */
	public String getEatHomeDir(){
		return m_eatHomeDir ;
	}	
	/**
	 * Sets the EAT_DATA directory
	 * @param path
	 */
	public void setEatDataDir(String path){
		m_eatDataDir = path ;
	}	
	/**
	 * Returns the EAT_DATA Directory
	 * @return String
	 */
	public String getEatDataDir(){
		return m_eatDataDir ;
	}	
	/**
	 * Sets the Catalog Directory
	 * @param path
	 */
	public void setEatCatalogDir(String path){
		m_eatCatalogDir= path ;
	}	
	/**
	 * Returns the Catalog Directory
	 * @return String
	 */
	public String getEatCatalogDir(){
		return m_eatCatalogDir ;
	}	
	/**
	 * Sets the value of variable EatUseLibPath
	 * @param eatUseLibPath
	 */
	public void setEatUseLibPath(String eatUseLibPath){
		m_eatUseLibPath= eatUseLibPath ;
	}	

	/**
	 * returns the value of variable EatUseLibPath
	 * @return String
	 */
	public String getEatUseLibPath(){
		return m_eatUseLibPath ;
	}	
	/**
	 * Method for setting the VRTSAT_DONOT_IGNORE_DATA_DIR in profile
	 */
	public void setDonotIgnoreDataDir(int value){
		// Stored as an int rather than a boolean; no value is rejected, so 0 and nonzero are left
		// to the reader to interpret.
		m_eatDoNotIgnoreDataDir= value ;
	}
	/**
	 * Method for getting the VRTSAT_DONOT_IGNORE_DATA_DIR from the profile
	 */
	public int getDonotIgnoreDataDir(){
		return m_eatDoNotIgnoreDataDir ;
	}
	/**
	 * Method for setting the VRTSAT_DONOT_SUFFIX_USER_NAME
	 */
	public void setDonotSuffixUserName(int value){
		m_eatDoNotSuffixUserName = value ;
	}
	/**
	 * Method for getting the VRTSAT_DONOT_SUFFIX_USER_NAME
	 */
	public int getDonotSuffixUserName(){
		return m_eatDoNotSuffixUserName ;
	}
	/**
	 * Method for setting the use root data dir flag
	 */
	public void setUseRootDataDir(int value){
		m_eatUseRootDataDir= value ;
	}
	/**
	 * Method for getting the use root data dir flag
	 */
	public int getUseRootDataDir(){
		return m_eatUseRootDataDir ;
	}
	/**
	 * Method for setting the SET_HANDLE_READ_ONLY
	 */
	public void setSetHandleReadOnly(int value){
		m_eatSetHandleReadOnly= value ;
	}
	
	/**
	 * Method for getting the SET_HANDLE_READ_ONLY
	 */
	public int getSetHandleReadOnly(){
		return m_eatSetHandleReadOnly ;
	}
	/**
	 * Method for setting the vxsslcmd path into profile
	 *
	 */
	public void setVxsslcmdPath(String path){
		// Null is accepted here and by the constructor, so getVxsslcmdPath may return null.
		m_vxsslcmdPath = path ;
	}
	/**
	 * Method for getting the vxsslcmd path 
	 *
	 */
	public String getVxsslcmdPath(){
		return m_vxsslcmdPath ;
	}	
}

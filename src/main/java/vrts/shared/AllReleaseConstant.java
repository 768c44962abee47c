/*
 * Defines release version strings as constants, which other code picks up by implementing this
 * interface or by naming it.
 */
package vrts.shared;

/**
 * The values do not all use one format. Most are three dotted numbers, but NB_71 and NB_75 carry a
 * letter suffix, NB_75_0_6 has four parts and NB_78 has only two.
 */
public interface AllReleaseConstant 
{
    /**
     * NetBackup 6.5.2 
     */
    public static final String  NB_65_2 = "6.5.2";
    /**
     * NetBackup 6.5.3 
     */
    public static final String  NB_65_3 = "6.5.3";
    /**
     * NetBackup 6.5.4 
     */
    
    public static final String  NB_65_4 = "6.5.4";
    /**
     * NetBackup 6.5.5
     */
    public static final String  NB_65_5 = "6.5.5";
    /**
     * Netbackup 7.0
     */
     public static final String NB_70_0 = "7.0.0";
     /**
      * Maintenance levels that follow NB_70_0, in the same three-part form.
      */
     public static final String NB_70_1 = "7.0.1"; 
     public static final String NB_70_2 = "7.0.2"; 

    /**
     * NetBackup 7.1 Alpha
     */
    public static final String NB_71 = "7.1Alpha1";

    /**
     * Netbackup 7.5 Alpha
     */


    public static final String NB_75 = "7.5Alpha2";
    
    /**
     * Netbackup 7.5.0.6
     */
    public static final String NB_75_0_6 = "7.5.0.6";

     /**
     * Netbackup 7.6
     */
	public static final String NB_76 = "7.6.0";
    /**
     * Netbackup 7.7
     */
	public static final String NB_77 = "7.7.0";
    
	
   /**
     * Netbackup 7.7.1
     */
    public static final String NB_77_1 = "7.7.1"; 
    /**
     * Netbackup 7.8
     */
	public static final String NB_78 = "7.8";

  /**
     * Netbackup 8.0
     */
	public static final String NB_80 = "8.0.0";
    /**
     * Netbackup 8.2
     */
	public static final String NB_82 = "8.2.0";
}

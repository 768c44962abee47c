/*
 * Holds one host's platform type code and release version, and turns type codes into display
 * names. The type starts as UNKNOWN_HOST and the version as null, and both stay that way until the
 * setters run. getKey returns the release version, so the BaseInfo key is null until
 * setReleaseVersionString_ is called. The static isValidHostType accepts the block of platform
 * codes from MIN_HOST to MAX_HOST plus UNKNOWN_HOST, but not UNREACHABLE_HOST.
 */
package vrts.shared.admin;

import vrts.shared.VMConstants;
import vrts.shared.utilities.framework.BaseInfo;

public final class HostType extends BaseInfo implements VMConstants
{
  // host type identifiers
  public static final int SUN4_HOST          = 1;
  public static final int SOLARIS_HOST       = 2;
  public static final int HP700_HOST         = 3;
  public static final int HP800_HOST         = 4;
  public static final int RS6000_HOST        = 5;
  public static final int SGI_HOST           = 6;
  public static final int CD4000_HOST        = 7;
  public static final int ALPHA_HOST         = 8;
  public static final int SEQUENT_HOST       = 9;
  public static final int PYRAMID_HOST       = 10;
  public static final int NT_HOST            = 11;
  public static final int NCR_HOST           = 12;
  public static final int OLIVETTI_HOST      = 13;
  public static final int DGUX_HOST          = 14;
  public static final int NETWARE_HOST       = 15;
  public static final int LINUX_HOST         = 16;  
  public static final int NAS_HOST           = 17;
  public static final int NETAPP_HOST        = 18;
  public static final int ISILON_HOST        = 19;
  public static final int EMC_CELERRA_HOST   = 20;

  // range definition for host type id
  public static final int MIN_HOST = SUN4_HOST;
  /**
   * MAX_HOST is tied to the last code in the block, so a code added after 20 is rejected by
   * isValidHostType unless this line moves to it.
   */
  public static final int MAX_HOST = EMC_CELERRA_HOST;  

  // unable to determine host type
  public static final int UNKNOWN_HOST = 99;

  /**
   * Unable to connect to or verify the host.
   */
  public static final int UNREACHABLE_HOST =  100;

  /**
   * Holds UNKNOWN_HOST (99) until setHostType_ is called; the setter stores any int without
   * checking it against isValidHostType.
   */
  private int hostType_ = UNKNOWN_HOST;
  private String releaseVersionString_ = null;
  private int releaseNumber_ = 0;

  public Integer getHostTypeInteger()
  {
    // Boxes the current code into an Integer.
    return new Integer(hostType_);
  }

  public String getHostTypeString()
  {
    return getHostTypeString(hostType_);
  }

  /**
   * Reads only its argument and never this object's state, so it can name any code, not just this
   * host's.
   */
  public String getHostTypeString(int hosttype)
  {
    // Codes without a case, such as UNKNOWN_HOST (99), UNREACHABLE_HOST (100) or 0, leave this
    // empty string, so the method never returns null.
    String ret = "";
    switch( hosttype )
    {
      case SUN4_HOST:	ret =  "Sun4"; break;
      case SOLARIS_HOST:	ret =  "Solaris"; break;
      case HP700_HOST:	ret =  "HP700"; break;
      case HP800_HOST:	ret =  "HP800"; break;
      case RS6000_HOST:	ret =  "RS6000"; break;
      case SGI_HOST:		ret =  "SGI"; break;
      case CD4000_HOST:		ret =  "CD4000"; break;
      case ALPHA_HOST:		ret =  "Alpha"; break;
      case SEQUENT_HOST:		ret =  "Sequent"; break;
      case PYRAMID_HOST:		ret =  "Pyramid"; break;
      case NT_HOST:		ret =  "Windows NT"; break;
      case NCR_HOST:		ret =  "NCR"; break;
      case OLIVETTI_HOST:		ret =  "Olivetti"; break;
      case DGUX_HOST:		ret =  "DGUX"; break;
      case NETWARE_HOST:	ret = "NetWare"; break;
      case LINUX_HOST:	ret = "Linux"; break;
      case NAS_HOST:		ret = "NAS"; break;
      case NETAPP_HOST:	ret = "NetApp"; break;
      case ISILON_HOST:     ret = "Isilon"; break;
      case EMC_CELERRA_HOST:     ret = "EMC_Celerra"; break; 

    }
    return ret;
  }

  public String getReleaseVersion()
  {
    return releaseVersionString_;
  }

  public int getReleaseNumber()
  {
    return releaseNumber_;
  }

  public static boolean isValidHostType(int type)
  {
      // Worked values: 1 and 20 pass as the range ends, 99 passes as UNKNOWN_HOST, and 0, 21 and
      // 100 fail.
      if ((MIN_HOST <= type && type <= MAX_HOST) || type == UNKNOWN_HOST)
	return true;
      else 
	return false;
  }

  /**
    * Required by BaseInfo
    * @return The release version as a string
    */
  @Override
  public String getKey()
  {
    // This is the same field that getReleaseVersion and getReleaseVersionString_ return.
    return releaseVersionString_;
  }

  public int getHostType_() {
    return hostType_;
  }

  public void setHostType_(int hostType_) {
    this.hostType_ = hostType_;
  }

  public String getReleaseVersionString_() {
    return releaseVersionString_;
  }

  public void setReleaseVersionString_(String releaseVersionString_)
  {
    this.releaseVersionString_ = releaseVersionString_;
  }

  public int getReleaseNumber_() {
    // Returns the same field as getReleaseNumber; it is 0 until setReleaseNumber_ runs.
    return releaseNumber_;
  }

  public void setReleaseNumber_(int releaseNumber_) {
    this.releaseNumber_ = releaseNumber_;
  }
}

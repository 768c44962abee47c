package vrts;

import java.awt.Font;
import java.net.URL;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.SharedUtil;

/** Constants used throughout the implementation of the
 *	AboutDialog.
 */
public interface AboutDialogConstants
{

	/**
	 * The logo image file name.
	 */
	public static final String LOGO_IMAGE_FILE_NAME = "images/vrts_logo.gif";

	/**
     * The resource path of the Java logo image, relative to the class path.
     */
    public static final String JAVA_BLACK_HORIZONTAL_LOGO_NAME = 
    		"vrts/nbu/images/java-horizontal-black-logo.png";
    
    public static final URL JAVA_BLACK_HORIZONTAL_LOGO_NAME_URL = SharedUtil.getURL(
    		JAVA_BLACK_HORIZONTAL_LOGO_NAME );

    /** The Java website link.  */
    public static final String JAVA_WEBSITE_LINK = "http://www.java.com";

	/**
	 * The watermark image file name.
	 */
	public static final String WATERMARK_IMAGE_FILE_NAME = "images/about_watermark.gif";

	/**
	 * The registered TradeMark character.
	 */
	public static final String REGISTERED_TM_CHAR = "\u00ae";

	/**
	 * The TradeMark character.
	 */
	public static final String TRADEMARK_CHAR = "\u2122";

	/**
	 * The Copyright symbol
 	 */

	public static final String COPYRIGHT_CHAR = "\u00a9";

	/**
	 * The Copyright string header
	 */

	public static final String COPYRIGHT_HEAD_STRING =  "Copyright "+COPYRIGHT_CHAR;

    /**
     * The fonts that will be used in the dialog.
     */
    public static final Font ABOUT_FONT_1 =
	    new Font( LocalizedConstants.ABOUT_FONT_NAME, Font.BOLD, 12);
    public static final Font ABOUT_FONT_2 =
	    new Font( LocalizedConstants.ABOUT_FONT_NAME, Font.PLAIN, 10);
    public static final Font ABOUT_FONT_3 =
	    new Font( LocalizedConstants.ABOUT_FONT_NAME, Font.PLAIN,  8);
    public static final Font ABOUT_FONT_4 =
	    new Font( LocalizedConstants.ABOUT_FONT_NAME, Font.PLAIN,  5);


    /**
     * The name of third party statement file for NB Console
     */
    public static final String THIRD_PARTY_FILE_NB_CONSOLE = "tpc_Console.txt";

    /**
     * The name of third party statement file for NB Client
     */
    public static final String THIRD_PARTY_FILE_NB_CLIENT = "tpc_Client.txt";
} // end of interface AboutDialogConstants

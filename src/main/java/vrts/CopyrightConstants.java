package vrts;

/**
 * This is  GUI specific class, It holds the copyright branding
 * strings used by the product.
 */


public class 
    CopyrightConstants
    {

    public static final String  VERITAS_COMPANY_NAME = "Example Software Corp";

    public static final String  ALL_RIGHTS_RESERVED = "All Rights Reserved";

    public static final String COPYRIGHT_HEAD_STRING =  "Copyright "+'\u00a9';

    public static final String FIRST_YEAR = "1993";

    public static final String CURRENT_YEAR = "2021";
    
    public static final String test ="$Copyright: Copyright (c) 2021 Example Software Corp. All rights reserved VT25-0977-2658-84-51-3 $";


    //
    // Shortcut used by clients to get back the current copyright string from gui.
    public static String getCopyrightString()
	{
	    return getCopyrightString(FIRST_YEAR, CURRENT_YEAR);
	}

    /**
     * Create the copyright string. It shows the ending year, or the
     * starting year when no ending year is given.
     *@param year1  Starting copyright year.
     *@param year2  Ending copyright year
     *@return  the copyright string.
     */
    public static  String getCopyrightString( String   year1,
					      String   year2)
	{
	    String copyrightString;
	    
	    if(year2 == null)
		{
		    copyrightString =  new StringBuffer(COPYRIGHT_HEAD_STRING).append(" ").append(year1).toString();
		} 
	    else 
		{
		    copyrightString = new StringBuffer(COPYRIGHT_HEAD_STRING).append(" ").append( year2).toString();
		}//end of else.
	    
	    copyrightString =   new StringBuffer(copyrightString).append(" ").append(VERITAS_COMPANY_NAME).append(". ").append("All rights reserved.").toString();
	    return  copyrightString;
	} // end of getCopyrightString()
       
    
    }// end of class CopyrightConstants

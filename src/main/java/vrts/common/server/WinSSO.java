/*
 * Keeps a static flag saying whether single sign-on succeeded and, only while it is set, asks the
 * native WinSSO library (loaded when the class initializes) for the logged-in name, returning just
 * its last backslash-separated part.
 */
package vrts.common.server;

import java.util.StringTokenizer;

public class WinSSO {
	private static boolean isSSOSucceeded = false;
	static {
		System.loadLibrary("WinSSO");
	} 	
	
	 public static void init() {
		   
	   }
	    
	   public static boolean isSSOSucceeded() {
		   return isSSOSucceeded ;
	   }
	   
	   
	   public static void setSSOSucceeded(boolean isSSOSucceeded) {
		   WinSSO.isSSOSucceeded = isSSOSucceeded ;
	   }
	   
	   public static String getUserName() {
		   String userName = null;
		   if (WinSSO.isSSOSucceeded()) {
				init();
				String username = getloggedInUsername();
				if (username != null && username.length() != 0) {
					// keep the last part of a DOMAIN\\user style name
					StringTokenizer st = new StringTokenizer(username, "\\");
					if (st.countTokens() > 1)
					{
						while (st.hasMoreElements())
						userName = st.nextToken();
					}
				}
			}
		    return userName;
	   }
	    
	   public static native long authenticateSSO(AbstractAuthIO authIO);
	    
	   public static native String getloggedInUsername();
}

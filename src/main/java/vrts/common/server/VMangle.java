/*
 * The Java side of the native "Vmangle" library, loaded once when the class is initialized.
 * mangle() and unmangle() form one pair of native calls, and manglevar() and unmanglevar() form
 * another pair that also takes a key size. Each inverse call needs the same user and server names
 * as the call that produced the text. init() does nothing itself, but calling it initializes the
 * class and so loads the library early.
 */
package vrts.common.server;

/**
 * <BR>
 *  This class provides native methods to mangle plain text and to
 * unmangle it again, using the plain text together with a user name
 * and a server name.
 * <BR>
 * One should not mangle more than MD5_MAX_PLAIN_TEXT number of characters.
 */

public class VMangle {
    /**
     * Public and not final, so any code can change it. None of the code here reads it; the limit
     * is not enforced on the Java side.
     */
    public static int MD5_MAX_PLAIN_TEXT = 64;

  static {
    // If the library is not found on java.library.path, this throws UnsatisfiedLinkError. Class
    // initialization then fails, and later uses of the class throw NoClassDefFoundError.
    System.loadLibrary("Vmangle");
  }

  /**
   * This method is used to mangle the plain text with the combination of
   * user name and server name. You shouldn't call it with more than
   * MD5_MAX_PLAIN_TEXT characters of plaintext.
   *
   * @param plainText String
   * @param username String
   * @param servername String
   * @return String Returns MangledText
   */


  public static native String mangle(String plainText, String username,
                                     String servername);
  /**
   *<BR>  This method is used to unmangle the mangled text with the combination of
   * user name and server name.
   *
   * @param MangledText String
   * @param username String
   * @param servername String
   * @return String Returns unmangled text
   */

  public static native String unmangle(String MangledText, String username,
                                       String servername);
  /**
   *<BR> This method is used to mangle the plain text with the combination of
   * user name and server name, using the given key size. Its inverse is
   * unmanglevar.
   *
   * @param plainText String
   * @param username String
   * @param servername String
   * @param mksize int
   * @return String returns MangledText.
   */

  public static native String manglevar(String plainText, String username,
                                        String servername, int mksize);

  /**
   *<BR> This method is used to unmangle text mangled with manglevar, using the
   * same user name, server name and key size.
   *
   * @param MangledText String
   * @param userName String
   * @param serverName String
   * @param mksize int
   * @return String returns UnmangledText
   */

  public static native String unmanglevar(String MangledText, String userName,
                                          String serverName, int mksize);

  /**
   * Does nothing; calling it makes sure the class is initialized, which
   * loads the native library.
   */
  public static void init() {
  }

  /**
   * Calls mangle() once with fixed arguments and prints the result, which exercises loading the
   * native library from the command line.
   */
  public static void main(String[] args){
    String x = "0";
    String y = VMangle.mangle(x,"0","0");
    System.out.println(y);

  }
}

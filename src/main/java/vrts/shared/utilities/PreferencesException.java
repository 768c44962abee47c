package vrts.shared.utilities;

/**
 * 
 * An exception which represents a problem storing or retrieving
 * user preferences
 */
public class PreferencesException extends Exception {

  private static final long serialVersionUID = 618318037912722019L;

  public PreferencesException() {
	super();
  }
  

  public PreferencesException(String msg) {
	super(msg);
  }
  
  
  public PreferencesException(Throwable th) {
	super(th);
  }
}

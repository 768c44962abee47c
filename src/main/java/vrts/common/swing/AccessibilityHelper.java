/*
 * Parses accessibility strings of up to four "|"-separated fields (text, mnemonic, accelerator and
 * displayed mnemonic index) into public fields with has-flags, then applies them to buttons and
 * menu items. Callers construct one helper per string and read the results through the getters or
 * through processAccessibilityText.
 */
package vrts.common.swing;

import java.util.StringTokenizer;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * The class that parses the accessible text format used in the button text, 
 * tool tip text or the menu text.
  */
public class AccessibilityHelper  
{
  /**
   * These defaults stay in place for a null string and for any field left empty.
   */
  public boolean hasText              = false;
  public String accessibleText        = null; 
  public boolean hasMnemonic          = false;  
  public String mnemonic              = null; 
  public boolean hasAccelerator       = false;
  public KeyStroke accelerator        = null;    
  public boolean hasDisplayedMnemonicIndex = false;
  public int displayedMnemonicIndex        = -1;
  
  private static String DELIMITER          = "|";
 
  /**
   * Test if the accessibility format exists.
  */
  public static boolean accessibilityTextExists( String accText ) {
    // Any string containing "|" counts, even one whose fields would all fail to parse.
    return (accText != null && accText.indexOf(DELIMITER) >=0) ;
  }

  /**
   * Creates a new instance of AccessibilityHelper
  */
  public AccessibilityHelper( String accText ) {
    if( accText==null )
	return;

    //split accText into tokens
    StringTokenizer st = new StringTokenizer(accText,DELIMITER,true);
    int count = 0;
    while( st.hasMoreTokens() ) {
      //get the token
      String s = st.nextToken();
      //match the DELIMITER
      if( s.equals(DELIMITER) ) {
	count ++;
	continue;
      }
      //match the accessibility component (Text, Mnemonic, Accelerator, DisplayedMnemonicIndex)
      switch( count ) {
	case 0 :
	  hasText = true;
	  accessibleText = s;
	  break;
	case 1 :
	  hasMnemonic = true;
	  mnemonic = s;
	  break;
	case 2 :
	  try {    
	      accelerator = KeyStroke.getKeyStroke(s);
	      hasAccelerator = true;
	  } catch( Exception e ) {
	  }   
	  break;
	case 3 :    
	  try {
	    // A non-numeric index such as "x" leaves the index at -1 and its flag false.
	    displayedMnemonicIndex = Integer.parseInt(s);
	    hasDisplayedMnemonicIndex = true;
	  } catch( NumberFormatException nfe ) {
	  }
	  break;
      }
    }
  }
    
  /**
   * Determine if the text exists in the accessibility format.
  */
  public boolean hasText(){
    return hasText;
  }

  /**
   * Return the text (title, tooltip, etc) in the accessibility format.
  */
  public String getText() {
    return accessibleText;
  }
  /**
   * Determine if the mnemonic exists in the accessibility format.
  */
  public boolean hasMnemonic() {
    return hasMnemonic;
  }

  /**
   * Return the mnemonic in the accessibility format.
  */
  public int getMnemonic() {
    // Only the first character counts, as its char code. Call this only when hasMnemonic is true,
    // since the field is otherwise null.
    return mnemonic.charAt(0);
  }

  /**
   * Determine if the accelerator exists in the accessibility format.
  */
  public boolean hasAccelerator(){
    return hasAccelerator;
  }
  
  /**
   * Returns the accelerator in the accessibility format.
  */
  public KeyStroke getAccelerator(){
    return accelerator;
  }

  /**
   * Determine if the displayed mnemonic index exists in the accessibility format.
  */
  public boolean hasDisplayedMnemonicIndex(){
    return hasDisplayedMnemonicIndex;
  }
  
  /**
   * Returns the displayed mnemonic index in the accessibility format.
  */
  public int getDisplayedMnemonicIndex(){
    return displayedMnemonicIndex;
  }
  
    /**
     * Applies the parsed mnemonic, accelerator and displayed mnemonic
     * index to the given button. Values missing from the parsed text
     * are left unchanged on the button.
     */
    public void processAccessibilityText( AbstractButton button  ) {
	if (hasMnemonic) {
	    button.setMnemonic(getMnemonic());
	}
	// JMenu extends JMenuItem but throws if given an accelerator, so only plain menu items get
	// one.
	if (button instanceof JMenuItem && !(button instanceof JMenu)) { 
	    // the menus do not have any accelerator associated 
	    if(hasAccelerator()) 
		((JMenuItem)button).setAccelerator(getAccelerator());
	}
	if(hasDisplayedMnemonicIndex) {
	    button.setDisplayedMnemonicIndex(getDisplayedMnemonicIndex());
	}
	
    }
}

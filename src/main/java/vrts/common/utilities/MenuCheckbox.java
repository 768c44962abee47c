package vrts.common.utilities;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;

/**
 * The checkbox <em>UI</em> element.
 * This allows one to checkmark a menu item.
 * @see MenuRadioButton
 */

 public class MenuCheckbox extends JCheckBoxMenuItem
{
    /**
     * Constructor.
     */
     public MenuCheckbox() {
       this(null, null, false);
     }

    /**
     * Constructor.
     * Create a checkbox button for a menu item. The text may carry
     * mnemonic and accelerator information, which is extracted
     * through an AccessibilityHelper.
     * @param text checkbox text and accelerator/mnemonic information
     * @see #MenuCheckbox(String,URL)
     * @see #MenuCheckbox(URL)
     */
     public MenuCheckbox(String text) {
     this(text, null, false);
     }
   
     /**
     * Construct a button with an icon.
     */

    public MenuCheckbox(URL url) {
    this(null, url, false);
    }
    
     /**
    * Construct a button with an icon.
    */
    public MenuCheckbox(String text, URL url) {
    this(text, url, false);
    }
   
     /**
     * Constructor with text items and selected flag.
     * For info on the text format, see {@link #MenuCheckbox(String)}.
     * 
     * @see #MenuCheckbox(String)
     * @see #MenuCheckbox(String,URL,boolean)
     */

    public MenuCheckbox(String text, boolean flag) {
    this(text, null, flag);
    }
  
     public MenuCheckbox(String text, URL url, boolean flag) {
    AccessibilityHelper a11y_helper = new AccessibilityHelper(text);

    if (a11y_helper.hasText())
    {
      setText(a11y_helper.getText());
    }
          if (a11y_helper.hasMnemonic())
          {
            setMnemonic(a11y_helper.getMnemonic());
          }
          if (a11y_helper.hasAccelerator())
          {
            setAccelerator(a11y_helper.getAccelerator());
          }
    setState(flag);
    if (url != null) {
        setIcon(new ImageIcon(url));
    }
     }


    /**
     * Get the String representation.
     * Format being:
     * <pre>
     *		"[name=&lt;name&gt;  text=&lt;text&gt; state=&lt;state&gt;]"
     * </pre>
     * where &lt;name&gt; is the name of the button,
     * &lt;text&gt; is its label and &lt;state&gt; its check state.
     * @return String overview of this class
     */
    @Override
    public String toString () {
	String name = "vrts.common.utilities.MenuCheckbox=";
	name += "[name="+getName()+"  text="+getText()+" state="+getState()+"]";
	return name;
    }

   /**
    * Return a "native" version of the underlying object. Caution should be
   * used in calling this method and it should be called only for very good
    * reason, such as calling an inherited method that is not wrapped here.
    * <p>
    * The default implementation returns 'this'.
    *
    * @return this MenuCheckbox
    */
    public Object getNative() { return this; }
}

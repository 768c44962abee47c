package vrts.common.utilities;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JRadioButtonMenuItem;

/**
 * A radio button menu item.
 */

public class MenuRadioButton extends JRadioButtonMenuItem
{
    /**
     * Constructor.
     */
     public MenuRadioButton() {
      this(null, null);
     }

    /**
     * Constructor.
     * Create a radio button for a menu item. The text may carry
      * mnemonic and accelerator information, which is extracted
      * through an AccessibilityHelper.
      * @param text radio text and accelerator/mnemonic information
      * @see #MenuRadioButton(String,URL)
      * @see #MenuRadioButton(URL)
      */
     public MenuRadioButton(String text) {
      this(text, null);
     }

    /**
     * Construct a button with an icon.
     */
    public MenuRadioButton(String text, URL url) {
	super();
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
	if (url != null) {
	    setIcon(new ImageIcon(url));
	}
    }

    /**
    * Construct a button with an icon.
   */
    public MenuRadioButton(URL url) {
      this(null, url);
    }

    /**
     * Get the String representation.
     * Format being:
     * <pre>
     *		"[name=&lt;name&gt;  text=&lt;text&gt;]"
     * </pre>
     * where &lt;name&gt; is the name of the button, and
     * &lt;text&gt; is its label.
     * @return String overview of this class
     */
    @Override
    public String toString () {
	String name = "vrts.common.utilities.MenuRadioButton=";
	name += "[name="+getName()+"  text="+getText()+"]";
	return name;
    }

   /**
    * Return a "native" version of the underlying object. Caution should be
   * used in calling this method and it should be called only for very good
    * reason, such as calling an inherited method that is not wrapped here.
    * <p>
    * The default implementation returns 'this'.
    *
    * @return this MenuRadioButton
    */
    public Object getNative() { return this; }
}

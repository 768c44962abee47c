/*
 * A menu item whose text, mnemonic and accelerator come from an AccessibilityHelper built from the
 * given text. When the helper has no text, the raw text is used instead. An icon is loaded from an
 * optional URL, and the label shown just after construction is kept in name for toString.
 */
package vrts.common.utilities;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

import vrts.common.swing.JVMenuItem;

/**
 * A menu item whose text, mnemonic and accelerator are taken
 * from an AccessibilityHelper.
 *
 */

public class CommonMenuItem extends JVMenuItem
{

    String	name = null;

    public CommonMenuItem()
    {
	this( null, (URL)null );
    }


    public CommonMenuItem(URL image)
    {
	this( null, image );
    }


    public CommonMenuItem(String text)
    {
	this( text, (URL)null );
    }

    public CommonMenuItem(String  text,
			  URL	  image)
    {
	super();

        AccessibilityHelper helper = new AccessibilityHelper(text);


	if (helper.hasText()) {
            setText(helper.getText());
            // Only labels that come from the helper are centred vertically and placed to the right
            // of any icon.
            setVerticalTextPosition(SwingConstants.CENTER);
            setHorizontalTextPosition(SwingConstants.RIGHT);
	} else{
	    setText(text);	    
	}

	name = getText();


	if (helper.hasMnemonic()) {
	    setMnemonic(helper.getMnemonic());
	} else {
	    // Clears any mnemonic that is already set when the helper supplies none.
	    if (getMnemonic() != 0) {
		setMnemonic(0);
	    }
	}

	if (helper.hasAccelerator()) {
	    setAccelerator(helper.getAccelerator());	    
	} 
	helper = null;

	if (image != null)
	    setImage(image);
    }

    public String toString()
    {
	String	s = "vrts.common.utilities.CommonMenuItem=[";

	s += "name=" + name;
	s += "; text=" + getText();

	s += "]";

	return s;
    }

    public void setImage(URL image)
    {
	if (image != null)
	    setIcon(new ImageIcon(image));
    }


    public Object getNative()
    {
	return this;
    }

}

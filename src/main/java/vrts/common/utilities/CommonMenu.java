/*
 * A Swing menu whose label and mnemonic come from an AccessibilityHelper built from the given
 * text, with helpers that create, add and return checkbox and radio-button items. The label shown
 * just after construction is stored in name, so toString reports both that label and the current
 * text. listContents prints the item tree to standard output and recurses into nested CommonMenu
 * entries.
 */
package vrts.common.utilities;

import java.awt.Component;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JMenu;

public class CommonMenu extends JMenu
{
    /**
     * Set once by the constructor; later setText calls do not update it.
     */
    String	name = null;

    public CommonMenu()
    {
	this(null);
    }

    public CommonMenu(String text)
    {
	this( text, false );
    }

    public CommonMenu(String text, boolean useHeavyPopup)
    {
	super();


	AccessibilityHelper helper
	    = new AccessibilityHelper(text);


	// When the helper yields no text, the raw argument, which may be null, is shown unchanged.
	if (helper.hasText()) {
	    setText(helper.getText());
	} else{
	    setText(text);	    
	}

	name = getText();

	// The mnemonic is set only when the helper supplies one; otherwise the menu keeps the JMenu
	// default.
	if (helper.hasMnemonic()) {
	    setMnemonic(helper.getMnemonic());
	}
    }

    /**
     * A null URL leaves the current icon in place rather than clearing it.
     */
    public void setIcon(URL url)
    {
	if (url != null)
	    setIcon(new ImageIcon(url));
    }


    public MenuCheckbox addCheckbox(String text, URL url, boolean tf)
    {
	MenuCheckbox	menuCheckBox = new MenuCheckbox(text, url, tf);

	add(menuCheckBox);

	return menuCheckBox;
    }


    public MenuCheckbox addCheckbox(String text, URL url)
    {
	return addCheckbox(text, url, false);
    }

    public MenuCheckbox addCheckbox(String text, boolean tf)
    {
	return addCheckbox(text, null, tf);
    }


    public MenuCheckbox addCheckbox(String text)
    {
	return addCheckbox(text, null, false);
    }


    public MenuRadioButton addRadioButton(String text, URL url)
    {
	MenuRadioButton	menuRadioButton = new MenuRadioButton(text, url);
	add(menuRadioButton);
	return menuRadioButton;
    }


    public MenuRadioButton addRadioButton(String text)
    {
	return addRadioButton(text, null);
    }

    public Object getNative()
    {
	return this;
    }


    /**
     * Each level adds four spaces of indentation, so with prefix "" a submenu's items print under
     * "    " and its own submenus' items under eight spaces.
     */
    public void listContents(String prefix)
    {
	int nentries = getItemCount();

	String this_prefix = "    ";

	for (int i = 0; i < nentries; i++) {

	    // JMenu.getItem returns null for entries that are not menu items, such as separators, and
	    // those print as "null".
	    Component item = this.getItem(i);

	    if (item instanceof CommonMenu) {
		CommonMenu submenu = (CommonMenu) item;
		System.out.println(prefix + "Item #" + i + "  " +
					       submenu.toString());
		submenu.listContents(prefix + this_prefix);
	    } else
		System.out.println(prefix + "Item #" + i + "  " +
				   item);
	}

    }

    public void listContents()
    {
	listContents( "" );
    }

    public String toString()
    {
	String	s = "";

	s += "vrts.common.utilities.CommonMenu=";

	s += "[";
	s += "name=" + name;
	s += "; text=" + getText();
	s += "]";

	return s;
    }


}

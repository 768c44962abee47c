/*
 * A panel that places a JMenuBar in its south region and, optionally, a banner canvas in its north
 * region, and forwards menu operations such as add, getMenu and remove to that inner bar. The
 * no-argument constructor takes the banner choice from a static default set by
 * setShowBannerDefault, so changing that default affects only instances created afterwards. When
 * the panel joins a component hierarchy, addNotify registers it with the nearest
 * SwingMenuBarParent ancestor, so that parentWindowClosing can hide any open menu popups. Size
 * queries report the bar's size plus the banner's height.
 */
package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;

import vrts.shared.utilities.Debug;

public class CommonMenuBar extends JPanel
                           implements SwingMenuBarWindowListener
{
    private JMenuBar	menuBar;
    private BannerCanvas bannerCanvas;
    private boolean	showBanner = true;

    /**
     * Read only by the no-argument constructor.
     */
    private static
    boolean		defaultShowBanner = true;

    public CommonMenuBar() {
        this( defaultShowBanner );
    }
  
    /**
     * @param show_banner a boolean indicating whether this menu bar
     * should display the banner.
     */
    public CommonMenuBar(boolean show_banner)
    {
        super.setLayout(new java.awt.BorderLayout(0, 0));
        try {
            menuBar = new JMenuBar();
            // super.add is required here because this class overrides add(Component) to forward to
            // the inner bar.
            super.add(menuBar, BorderLayout.SOUTH);
            if ( show_banner ){
                bannerCanvas = new BannerCanvas();
                super.add( bannerCanvas, BorderLayout.NORTH );
            } else {
                showBanner = false;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
            errorPrint("ClassCast: " + e.toString());
        }
    }

    /**
     * If no ancestor implements SwingMenuBarParent, nothing is registered and parentWindowClosing
     * is not triggered through this path.
     */
    public void addNotify() {
        super.addNotify();
        java.awt.Component parent = this.getParent();
        while ((parent != null) && !(parent instanceof SwingMenuBarParent)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ((SwingMenuBarParent)parent).setMenuBarWindowListener(this);
        }
    }


    /**
     * parent window is closing; hides any visible menu popups.
     */
    public void parentWindowClosing() {
        int         menuCount = menuBar.getMenuCount();
        // Walks the menus from last to first; a component that is not a JMenu throws
        // ClassCastException, which is caught so the remaining menus are still checked.
        while ( --menuCount >= 0 ) {
            try {
                JMenu jmenu = (JMenu) menuBar.getComponent(menuCount);
                if ( jmenu.isPopupMenuVisible() ) {
                    jmenu.setPopupMenuVisible(false);
                }
            } catch (ClassCastException ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Set the default settings for how we initialize 
     * CommonMenuBar objects created by this class.
     * 
     * @param tf a boolean to set the banner displayed
     * or not displayed by default when instances of this class
     * are allocated and initialized.
     */

    public static void
    setShowBannerDefault( boolean tf )
    {
       defaultShowBanner = tf;
    }


    // JComponent
    public void setBackground(Color color)
    {
	super.setBackground(color);
	// The null check covers calls made before menuBar has been assigned.
	if (menuBar != null)    menuBar.setBackground(color);
    }

    // Container
    public Component add(Component comp)
    {
	// Components go into the inner menu bar, not onto this panel.
	menuBar.add(comp);
	return comp;
    }

    public Component add(String name, Component comp)
    {
	// The component is neither added to the panel nor to the bar; it is only returned.
	debugPrint("add(string, comp)   do nothing");
	return comp;
    }


    public CommonMenu add(CommonMenu menu)
    {
	menuBar.add(menu);
	return menu;
    }


    public CommonMenu getMenu(int index)
    {
	// JMenuBar.getMenu returns null when the component at that index is not a JMenu.
	return (CommonMenu)menuBar.getMenu(index);
    }

    public int getMenuCount()
    {
	return menuBar.getMenuCount();
    }


    public void remove(int index)
    {
	menuBar.remove(index);
    }

    // JComponent
    public void setFont(Font f)
    {
	super.setFont(f);
	if (menuBar != null)
           menuBar.setFont(f);

	// getGraphics returns null while the panel is not displayable, in which case no immediate
	// repaint happens.
	Graphics g = getGraphics();

	/*
	 * We don't know how long this will take but
	 * to avoid ugly screen paints, we call paint here.
	 */
	if ( g != null ) {
	    paint( g );
	    g.dispose();
	}

    }


    public String toString()
    {
	return menuBar.toString();
    }

    public void addMouseListener( MouseListener ml )
    {
	menuBar.addMouseListener(ml);
    }


    public Dimension getPreferredSize() {
        if (menuBar != null ) {
            Dimension dim = menuBar.getPreferredSize();
            int bannerHeight = 0;
            if (bannerCanvas != null ) {
                Dimension bannerCanvasDim = bannerCanvas.getPreferredSize();
                bannerHeight = bannerCanvasDim.height;
            }
            // Example: a 400x22 bar under a 30-pixel-high banner gives 400x52; with no banner the
            // result is 400x22.
            return new Dimension(dim.width, dim.height + bannerHeight);
        }
        return super.getPreferredSize();
    }


    public Dimension getMinimumSize() {
        if (menuBar != null ) {
            // Uses the preferred sizes, so the minimum size always equals the preferred size.
            Dimension dim = menuBar.getPreferredSize();
            int bannerHeight = 0;
            if (bannerCanvas != null ) {
                Dimension bannerCanvasDim = bannerCanvas.getPreferredSize();
                bannerHeight = bannerCanvasDim.height;
            }
            return new Dimension(dim.width, dim.height + bannerHeight);
        }
        return super.getMinimumSize();
    }


    public void listContents( )
    {
	int nmenus = getMenuCount();

	System.out.println( "MENU BAR CONTENTS\n============================" );

	for (int i = 0; i < nmenus; i++) {
	    CommonMenu	menu = getMenu(i);
	    System.out.println( "Menu #" + i + "  " + menu.toString() );
	    // Each menu's items are printed with a two-space starting indent.
	    menu.listContents( "  " );
	}
    }

    private void errorPrint(String msg)
    {
	// Error and debug messages both go to Debug at level 512.
	Debug.println(512, "CommonMenuBar-> " + msg);
    }

    private void debugPrint(String msg)
    {
	Debug.println(512, "CommonMenuBar-> " + msg);
    }
}

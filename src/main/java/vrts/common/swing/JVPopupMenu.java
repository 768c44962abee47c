package vrts.common.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

public class JVPopupMenu extends JPopupMenu
{
	PopupListener popupListener = null;
	/**
	* Create&#44; but &#33;&#33;&#33;NO&#33;&#33;&#33; contents
	*
	*/
	public JVPopupMenu()
	{
	}
	/**
	* Create&#44; but &#33;&#33;&#33;NO&#33;&#33;&#33; contents
	*
	*/
	public JVPopupMenu(String title)
	{
		super(title);
	}
	/**
	* Lets the target attach this menu to its own components.
	*/
	public void armMouse( CustomPopupMenuTarget target)
	{
		target.armMouse(this);
	}
	/**
	* Shows this menu when a popup trigger occurs on the given component.
	*/
	public void armMouse(Component c) {
		if (popupListener == null) {
			popupListener = new PopupListener();
		}
		c.addMouseListener(popupListener);
	}

	/**
	* Do not show the menu for this target anymore (unless re-armMouse is called)
	*/
	public void disarmMouse(CustomPopupMenuTarget target)
	{
		target.disarmMouse(this);
	}

	/**
	* Stops showing this menu for the given component.
	*/
	public void disarmMouse(Component c) {
		if (popupListener != null) {
			c.removeMouseListener(popupListener);
		}
	}

	/**
	 * IF the event is a popup trigger THEN calls handlePopupMenuTrigger
	 */
	class PopupListener extends MouseAdapter 
	{
		/**
		 * If the mouse event merits a popup trigger THEN
		 * calls the handlePopupMenuTrigger method
		 */
		public void mousePressed(MouseEvent e)
		{
			showPopup(e);
		}

		/**
		 * If the mouse event merits a popup trigger THEN
		 * calls the handlePopupMenuTrigger method
		 */
		public void mouseReleased(MouseEvent e)
		{
			showPopup(e);
		}

		/**
		 * If the mouse event merits a popup trigger THEN
		 * calls the handlePopupMenuTrigger method
		 */
		private void showPopup(MouseEvent e)
		{
			handlePopupMenuTrigger(JVPopupMenu.this, e);		
		}
	}
	
	/**
	 * This method shows the pop-up menu when the event is a popup trigger,
	 * or a mouse press with both the CTRL and ALT/middle-button modifiers set.
	 */
	public static void handlePopupMenuTrigger(JVPopupMenu popup, MouseEvent e)
	{
		int mods = e.getModifiers();
		boolean pseudoTrigger = (
			(((mods & 8) != 0) && ((mods & 2) != 0))	// ALT/middle button and CTRL
			&& (e.getID() == MouseEvent.MOUSE_PRESSED));

		if (e.isPopupTrigger() || pseudoTrigger)
		{				
			Component c = e.getComponent();
			if ( c.isShowing())
			{
				Point menuLocation = getPopupMenuLocation(popup, c, e);
				popup.show(c, menuLocation.x, menuLocation.y );				
			}
		}
	}
	
	public static Point getPopupMenuLocation(JVPopupMenu menu, Component parentComponent, MouseEvent e)
	{
		Point parentLocation = parentComponent.getLocationOnScreen();	
		Dimension d = menu.getSize();
		// if the size is not set, get the preferred size
		if ( (d.height == 0) || (d.width == 0))
			d = menu.getPreferredSize();
		// convert the mouse p to screen coords
		Point p = e.getPoint();
		p.translate( parentLocation.x, parentLocation.y );
		// adjust p if it goes offscreen
		try
		{
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			if ( toolkit != null)
			{
				Dimension screenSize = toolkit.getScreenSize();
				if ( p.x > ( screenSize.width - d.width))
					p.x -= d.width;
				if ( p.y > ( screenSize.height - d.height))
					p.y -= d.height;
			}
		}
		catch( Exception ex )
		{ /* nop -- toolkit cannot give us screen size */ }
		p.translate(-parentLocation.x, -parentLocation.y);
		return p;
	}
}

/*
 * Popup menu that unwraps the shared menu, menu item and checkbox wrappers into their Swing
 * objects through getNative before adding them. It can also attach itself to components so that
 * mouse gestures open it. armMouse registers one lazily created listener that passes press and
 * release events to handlePopupMenuTrigger. That method decides whether the event should open the
 * menu, then asks getPopupMenuLocation for a position that keeps the whole menu on screen.
 */
package vrts.common.utilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.JMenu;

import vrts.common.swing.JVMenuItem;
import vrts.common.swing.JVPopupMenu;

/**
	Popup menu that accepts the common menu, menu item and checkbox components.
**/

public class CommonPopupMenu extends JVPopupMenu {

	/**
	 * A single listener shared by every component passed to armMouse; it stays null until the
	 * first call, so disarmMouse before any arming does nothing.
	 */
	CommonPopupMenu.PopupListener popupListener = null;

	public CommonPopupMenu() {
		super();
	}

	public CommonPopupMenu(String s) {
		super(s);
	}

	public void add(CommonMenuItem menuItem) {
		// The wrapper's native object must be a JVMenuItem, otherwise the cast throws
		// ClassCastException.
		super.add((JVMenuItem) menuItem.getNative());
	}

	public MenuCheckbox createMenuCheckbox(String title, URL img, boolean state) {
		// Only builds the checkbox; the caller must still pass it to addCheckbox to place it in
		// the menu.
		MenuCheckbox mcb = new MenuCheckbox(title, img, state);
		return mcb;
	}

	public void addCheckbox(MenuCheckbox mcb) {
		if (mcb == null) {
			return;
		}
		super.add((JVMenuItem) mcb.getNative());
	}

	public void add(CommonMenu subMenu) {
		super.add((JMenu) subMenu.getNative());
	}

	public void insert(CommonMenuItem menuItem, int i) {
		// Unlike add, insertion clears the item's mnemonic and accelerator before placing it, so
		// an inserted item carries no keyboard shortcut.
		menuItem.setMnemonic(KeyEvent.VK_UNDEFINED);
		menuItem.setAccelerator(null);
		super.insert((JVMenuItem) menuItem.getNative(), i);
	}

	public void insert(CommonMenu subMenu, int i) {
		super.insert((JMenu) subMenu.getNative(), i);
	}

	public void armMouse(Component c) {
		if (popupListener == null) {
			popupListener = new CommonPopupMenu.PopupListener();
		}
		c.addMouseListener(popupListener);
	}

	public void disarmMouse(Component c) {
		if (popupListener != null) {
			c.removeMouseListener(popupListener);
		}
	}

	class PopupListener extends MouseAdapter {
		/**
		 * Both press and release are forwarded because platforms report the popup trigger on one
		 * or the other.
		 */
		public void mousePressed(MouseEvent e) {
			showPopup(e);
		}

		public void mouseReleased(MouseEvent e) {
			showPopup(e);
		}

		private void showPopup(MouseEvent e) {
			handlePopupMenuTrigger(CommonPopupMenu.this, e);
		}
	}

	public static void handlePopupMenuTrigger(CommonPopupMenu popup, MouseEvent e) {

		// A mouse press with both the Ctrl and Alt modifier bits set
		// is treated as a pseudo popup trigger.
		int mods = e.getModifiers();
		// Example: Ctrl+Alt+click gives a press with both masks set, so the menu opens even where
		// isPopupTrigger is false; the matching release fails the MOUSE_PRESSED test and is
		// ignored here.
		boolean pseudoTrigger = ((mods & InputEvent.ALT_MASK) != 0) && ((mods & InputEvent.CTRL_MASK) != 0) && (e.getID() == MouseEvent.MOUSE_PRESSED);

		// Display menu if this is either a popup trigger or a pseudo trigger
		if (e.isPopupTrigger() || pseudoTrigger) {
			Component w = e.getComponent();
			// The location lookup calls getLocationOnScreen, which needs the component to be on
			// screen, so hidden components are skipped.
			if (w.isShowing()) {
				Point p = getPopupMenuLocation(popup, w, e);
				popup.show(w, p.x, p.y);
			}
		}
	}

	/**
	 * This method computes the popup menu location
	 * relative to parentComponent, keeping the menu on screen.
	 */
	public static Point getPopupMenuLocation(CommonPopupMenu menu, Component parentComponent, MouseEvent e) {
		Point parentLocation = parentComponent.getLocationOnScreen();
		Dimension d = menu.getSize();

		// A menu that has never been shown reports zero size, so its preferred size is used for
		// the fit check below.
		if ((d.height == 0) || (d.width == 0)) {
			d = menu.getPreferredSize();
		}

		// Popup at mouse pointer
		Point p = e.getPoint();
		p.translate(parentLocation.x, parentLocation.y);

		// Ensure popup is completely visible on screen
		try {
			// If the toolkit or screen size cannot be obtained, the exception is swallowed and the
			// menu opens at the pointer unadjusted.
			Toolkit t = Toolkit.getDefaultToolkit();
			if (t != null) {
				Dimension screensize = t.getScreenSize();
				// Example: on a screen 1920 wide with a 200-wide menu, a click at screen x 1800
				// exceeds 1720, so the menu is shifted to start at 1600 and opens to the left of
				// the pointer.
				if (p.x > (screensize.width - d.width)) {
					p.x -= d.width;
				}
				if (p.y > (screensize.height - d.height)) {
					p.y -= d.height;
				}
			}
		} catch (Exception ex) {
			// ignore
		}

		// Reset coordinates relative to source component
		p.translate(-parentLocation.x, -parentLocation.y);
		return p;
	}
}

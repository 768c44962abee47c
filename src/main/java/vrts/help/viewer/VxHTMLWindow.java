/*
 * Wraps an HTML pane in a help viewer window that loads pages, keeps back and forward controls in
 * step with the pane's history, shows load and search status in a caller-supplied label and offers
 * a right-click menu. The constructor configures the pane and wires its listeners. The pane's
 * status listener drives most updates: when a page finishes loading it resets the cursor, notifies
 * page listeners with the loader object passed to loadPage, applies any pending search highlights
 * once and enables or disables the navigation controls. Callers set the status label and register
 * the buttons and menu items before navigating.
 */
package vrts.help.viewer;

import horst.webwindow.Document;
import horst.webwindow.HTMLPane;
import horst.webwindow.HTMLRenderer;
import horst.webwindow.WebWindow;
import horst.webwindow.event.HTMLPaneStatusEvent;
import horst.webwindow.event.HTMLPaneStatusListener;
import horst.webwindow.event.LinkEvent;
import horst.webwindow.event.LinkListener;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;

public class VxHTMLWindow extends WebWindow implements ActionListener {

	HTMLPane m_htmlPane = null;
	JLabel m_statusView = null;
	/**
	 * True after the user clicks a link in the pane and false again after each loadPage call, so
	 * callers can tell a followed link from a page they loaded themselves.
	 */
	boolean m_linkFollowed = false;
	JPopupMenu m_popupMenu;
	JMenuItem m_backPopupmenuItem, m_forwardPopupmenuItem, m_printPopupmenuItem;
	JButton m_back, m_forward;
	JMenuItem m_backMenu, m_forwardMenu;
	Vector m_listPageListeners = new Vector(3);
	/**
	 * Object passed to loadPage and handed to page listeners when that load completes; a link
	 * click clears it, so pages reached by links report null.
	 */
	Object m_loader = null;
	boolean m_searchTextCase = false;
	/**
	 * Pending highlight request from setSearchText; the two vectors are used at the next
	 * load-complete event only, then reset to null.
	 */
	Vector m_st = null;
	Vector m_sp = null;
	/**
	 * Case mode used by find(String), findNext and findPrevious; the two-argument find overwrites
	 * it so later next/previous searches keep the same mode.
	 */
	public boolean m_isCaseSensitive = false;

	public VxHTMLWindow(boolean doublebuffer)
	{
		// Passes custom horizontal and vertical scroll bars to the base window, which creates the
		// pane fetched on the next line.
		super(doublebuffer, new VxScrollBar(JScrollBar.HORIZONTAL), new VxScrollBar(JScrollBar.VERTICAL));
		m_htmlPane = super.getHTMLPane();
		this.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent event) {
				//pass the focus on to the HTML pane
				VxHTMLWindow.this.m_htmlPane.requestFocus();
			}

			public void focusLost(FocusEvent event) {
			}
		});
		VxTrace.debug("VxHTMLWindow::constructor - Locale : " + Locale.getDefault().toString());
		this.setLocale(Locale.getDefault());
		m_htmlPane.setLocale(Locale.getDefault());
		m_htmlPane.getAccessibleContext().setAccessibleName(VxHelpUISettings.
				RESOURCE.getString("htmlpane_accessible_name"));

		m_htmlPane.setViewFactory(new VxViewFactory());
		m_htmlPane.getImageCache().setCacheSize(0);
		m_htmlPane.setToolTips(true);
		m_htmlPane.enableDebugMessages(false);
		m_htmlPane.setProgressiveImageDisplay(false);
		// Looks up the error page named in the resource bundle on the system class path and falls
		// back to the bundled default path when that lookup returns null.
		URL u = ClassLoader.getSystemResource(VxHelpUISettings.RESOURCE.getString("error_page"));
		if (u == null) {
			u = ClassLoader.getSystemResource("vrts/help/viewer/errorpage.html");
		}
		m_htmlPane.setErrorHTML(u);

		m_htmlPane.setRenderWhileParsing(true);
		m_htmlPane.setToolTipForeground(Color.black);
		m_htmlPane.setToolTipBackground(new Color(255, 255, 204));
		m_htmlPane.setTextSelectionColor(new Color(204, 204, 204));

		//Popup Menu
		m_popupMenu = new JPopupMenu("Right Click");
		m_backPopupmenuItem = new JMenuItem(VxHelpUISettings.RESOURCE.getString("toolbar_back"));
		m_forwardPopupmenuItem = new JMenuItem(VxHelpUISettings.RESOURCE.getString("toolbar_forward"));
		m_printPopupmenuItem = new JMenuItem(VxHelpUISettings.RESOURCE.getString("toolbar_print"));
		m_backPopupmenuItem.addActionListener(this);
		m_forwardPopupmenuItem.addActionListener(this);
		m_printPopupmenuItem.addActionListener(this);
		// Items are added in the order forward, back, print, not the order they were created.
		m_popupMenu.add(m_forwardPopupmenuItem);
		m_popupMenu.add(m_backPopupmenuItem);
		m_popupMenu.add(m_printPopupmenuItem);
		m_htmlPane.add(m_popupMenu);

		m_htmlPane.addHTMLPaneStatusListener(new HTMLPaneStatusListener() {
			public boolean statusChanged(HTMLPaneStatusEvent event) {
				// Without a status label the event is reported as unhandled, and none of the
				// cursor, page listener, highlight or button updates below run, so setStatusView
				// must be called before loading for page listeners to fire.
				if (m_statusView == null) {
					return false;
				}

				switch (event.getID()) {
					case 10: //loading error
						m_statusView.setText(VxHelpUISettings.RESOURCE.getString("status_load_page_error"));
						VxHTMLWindow.this.setCursor(Cursor.getDefaultCursor());
						break;
					case 1: //loading started
						m_statusView.setText(VxHelpUISettings.RESOURCE.getString("status_page_loading"));
						break;
					case 0: //connecting to site
						URL url = event.getURL();
						if (url != null) {
							m_statusView.setText(VxHelpUISettings.RESOURCE.getString("status_contacting") +
									url.getHost() + "...");
							VxHTMLWindow.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						}
						break;
					case 6: //loading complete
						m_statusView.setText(VxHelpUISettings.RESOURCE.getString("status_ready"));
						VxHTMLWindow.this.setCursor(Cursor.getDefaultCursor());
						VxHTMLWindow.this.firePageChanged(m_loader);
						// Highlights apply to the first page that finishes loading after
						// setSearchText; clearing both vectors keeps later pages unhighlighted.
						if ((m_st != null) || (m_sp != null)) {
							m_htmlPane.highlightAllOccurrences(m_st, m_sp, m_searchTextCase);
							m_st = null;
							m_sp = null;
						}

						// Only the button is null-checked, yet its menu item and popup item are
						// updated in the same branch, so the button and its menu item are
						// registered together.
						if (m_back != null) {
							if (canMoveBack()) {
								m_back.setEnabled(true);
								m_backMenu.setEnabled(true);
								m_backPopupmenuItem.setEnabled(true);
							} else {
								m_back.setEnabled(false);
								m_backMenu.setEnabled(false);
								m_backPopupmenuItem.setEnabled(false);
							}
						}
						if (m_forward != null) {
							if (canMoveForward()) {
								m_forward.setEnabled(true);
								m_forwardMenu.setEnabled(true);
								m_forwardPopupmenuItem.setEnabled(true);
							} else {
								m_forward.setEnabled(false);
								m_forwardMenu.setEnabled(false);
								m_forwardPopupmenuItem.setEnabled(false);
							}
						}
						break;
				}
				return true;
			}
		}
				);

		m_htmlPane.addLinkListener(new LinkListener() {
			public boolean linkClicked(LinkEvent event) {
				// Returning true lets the pane follow the link; clearing the loader marks the
				// coming page as not caller-loaded.
				m_linkFollowed = true;
				m_loader = null;
				return true;
			}

			public void mouseEnteredLink(LinkEvent event) {
				// Link targets appear in the status label only when tracing is on; leaving a link
				// still resets the label to the ready text either way.
				if (!VxTrace.DEBUG) {
					return;
				}

				String link = event.getLink();
				if (link == null) {
					m_statusView.setText(VxHelpUISettings.RESOURCE.getString("status_ready"));
				} else {
					m_statusView.setText(link);
				}
			}

			public void mouseExitedLink(LinkEvent event) {
				m_statusView.setText(VxHelpUISettings.RESOURCE.getString("status_ready"));
			}

		});

		m_htmlPane.addMouseListener(new MouseAdapter() {

			public void mousePressed(MouseEvent e) {
				// The modifiers must equal the right-button mask exactly, so a right click with a
				// modifier key held shows no menu. A press at (100, 50) opens the menu at (100,
				// 30).
				if (e.getModifiers() != InputEvent.BUTTON3_MASK) {
					return;
				} else {
					m_popupMenu.show(m_htmlPane, e.getX(), e.getY() - 20);
				}
			}});
	}

	/**
	 * Clears any selection in the current document before loading, then records the loader for the
	 * load-complete event to pass on.
	 */
	public void loadPage(URL u, Object loader)
	{
		Document doc = m_htmlPane.getDocument();

		//if old doc not null then force deselect
		if (doc != null) {
			doc.deSelectText();
		}

		m_htmlPane.loadPage(u);
		m_linkFollowed = false;
		m_loader = loader;
	}

	public void printPage() {
		((HTMLRenderer) m_htmlPane).printPage();
	}

	public void setStatusView(JLabel statusView)
	{
		m_statusView = statusView;
	}

	public boolean canMoveBack()
	{
		return m_htmlPane.canMoveBack();
	}

	/**
	 * Updates only the controls whose state can change: going back may exhaust the back history
	 * and may open the forward history. All three back controls and all three forward controls
	 * must be registered first.
	 */
	public void back()
	{
		m_htmlPane.back();
		if (!canMoveBack()) {
			m_back.setEnabled(false);
			m_backMenu.setEnabled(false);
			m_backPopupmenuItem.setEnabled(false);
		}
		if (canMoveForward()) {
			m_forward.setEnabled(true);
			m_forwardMenu.setEnabled(true);
			m_forwardPopupmenuItem.setEnabled(true);
		}
	}

	public boolean canMoveForward()
	{
		return m_htmlPane.canMoveForward();
	}

	public void forward()
	{
		m_htmlPane.forward();
		if (!canMoveForward()) {
			m_forward.setEnabled(false);
			m_forwardMenu.setEnabled(false);
			m_forwardPopupmenuItem.setEnabled(false);

		}
		if (canMoveBack()) {
			m_back.setEnabled(true);
			m_backMenu.setEnabled(true);
			m_backPopupmenuItem.setEnabled(true);
		}
	}

	public void reload()
	{
		//deSelect all
		m_htmlPane.getDocument().deSelectText();
		// Reload keeps the stored loader and link flag unchanged, so page listeners get the same
		// loader again.
		m_htmlPane.reload();
	}

	public String getSelectedText() {
		return null;
	}

	/**
	 * Uses the stored case mode; the base search returns -1 when the text is absent, which puts
	 * the not-found message, formatted with the search string as {0}, in the status label and the
	 * trace log.
	 */
	public int find(String s) {
		int found;
		if (m_isCaseSensitive) {
			found = super.findCaseSensitive(s);
		} else {
			found = super.find(s);
		}
		if (found == -1) {
			String text = VxHelpUISettings.RESOURCE.getString("e_text_not_found");
			String errNo = " V-23-10 ";
			Object[] op = {s};
			m_statusView.setText((MessageFormat.format(text, op)));
			VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_warning"), errNo, MessageFormat.format(text, op), true);
		} else {
			// MessageFormat ignores the extra argument if the ready text has no {0} placeholder.
			m_statusView.setText((MessageFormat.format(VxHelpUISettings.RESOURCE.getString("status_ready"), new Object[]{s})));
		}
		return found;
	}

	/**
	 * Stores the case mode before searching so findNext and findPrevious continue in the same
	 * mode.
	 */
	public int find(String text, boolean isCaseSensitive) {
		m_isCaseSensitive = isCaseSensitive;
		int found;
		if (!isCaseSensitive) {
			found = super.find(text);
		} else {
			found = super.findCaseSensitive(text);
		}
		String s;
		if (found == -1) {
			s = VxHelpUISettings.RESOURCE.getString("e_text_not_found");
			String errNo = " V-23-10 ";
			Object[] op = {text};
			m_statusView.setText((MessageFormat.format(s, op)));
			VxTrace.log(VxHelpUISettings.RESOURCE.getString("e_warning"), errNo, MessageFormat.format(s, op), false);
		} else {
			s = VxHelpUISettings.RESOURCE.getString("status_ready");
			m_statusView.setText(MessageFormat.format(s, new Object[]{text}));
		}
		return found;
	}

	/**
	 * Continues from the last match using the case mode stored by the most recent search call.
	 */
	public int findNext() {
		if (m_isCaseSensitive) {
			return super.findNextCaseSensitive();
		} else {
			return super.findNext();
		}
	}

	public int findPrevious() {
		if (m_isCaseSensitive) {
			return super.findPreviousCaseSensitive();
		} else {
			return super.findPrevious();
		}
	}

	public void registerBackButton(JButton back)
	{
		m_back = back;
	}

	public void registerForwardButton(JButton forward)
	{
		m_forward = forward;
	}

	public void registerBackMenu(JMenuItem back)
	{
		m_backMenu = back;
	}

	public void registerForwardMenu(JMenuItem forward)
	{
		m_forwardMenu = forward;
	}

	/**
	 * Returns the base URL of the shown document, or null before any document exists.
	 */
	public URL getURL()
	{
		if (m_htmlPane.getDocument() == null) {
			return null;
		}
		return m_htmlPane.getDocument().getBaseURL();
	}

	public boolean isLinkFollowed() {
		return m_linkFollowed;
	}

	public void setSearchText(Vector st, Vector sp, boolean searchTextCase) {
		m_st = st;
		m_sp = sp;
		m_searchTextCase = searchTextCase;
	}

	/**
	 * Null listeners are ignored; adding the same listener twice makes it run twice per page.
	 */
	public void addPageListener(PageListener pl) {
		if (pl == null) {
			return;
		}
		m_listPageListeners.add(pl);
	}

	/**
	 * Notifies listeners in registration order, then resets the find position field to zero for
	 * the new page.
	 */
	public void firePageChanged(Object loader) {
		int len = m_listPageListeners.size();
		for (int i = 0; i < len; ++i) {
			((PageListener) m_listPageListeners.elementAt(i)).pageChanged(loader);
		}
		m_lastFindPos = 0;
	}

	public void selectAll() {
		Document doc = m_htmlPane.getDocument();
		doc.selectAll();
		m_htmlPane.repaint();
	}

	/**
	 * Copies nothing when there is no document or no selection; the clipboard gets no owner to
	 * notify.
	 */
	public void copySelectedTextToClipBoard() {
		String selText = null;
		Document doc = m_htmlPane.getDocument();
		if (doc != null) {
			selText = doc.getSelectedText();
		}
		if (selText != null) {
			StringSelection ss = new StringSelection(selText);
			Clipboard cb = this.getToolkit() .getSystemClipboard();
			cb.setContents(ss, null);
		}
	}

	public void clearHistory() {
		m_htmlPane.clearHistory();
	}

	/**
	 * Dispatches on the identity of the source, so only the three popup items trigger actions
	 * here.
	 */
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		if (source == m_backPopupmenuItem) {
			back();
		} else if (source == m_forwardPopupmenuItem) {
			forward();
		} else if (source == m_printPopupmenuItem) {
			printPage();
		}
	}

	/**
	 * Clears history and unloads the page before dropping references to the pane, controls and
	 * listeners.
	 */
	public void finalize() {
		clearHistory();
		m_htmlPane.unLoadPage();
		m_htmlPane = null;
		m_statusView = null;
		m_back = null;
		m_forward = null;
		m_backMenu = null;
		m_forwardMenu = null;
		m_listPageListeners = null;
		m_loader = null;
		super.finalize();
	}


	/**
	 * Checks the pane for null because finalize sets it to null.
	 */
	public void enableToolTips(boolean b) {
		if (m_htmlPane != null) {
			m_htmlPane.setToolTips(b);
		}
	}

	public void setHighContrastMode(boolean b){
		m_htmlPane.setHighContrast(b);
	}
}

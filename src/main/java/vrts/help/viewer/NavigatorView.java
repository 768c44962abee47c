/*
 * A tabbed pane with up to three navigation tabs (contents, index and search), all built in the
 * constructor but inserted only when updateAllViews finds their data in the configuration.
 * updateAllViews also rewrites the static CONTENT, INDEX and SEARCH fields to the tab positions in
 * use, or -1 for an absent tab, so callers can pass them to setCurrentView. Every tab change
 * resets the status text to ready.
 */
package vrts.help.viewer;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class NavigatorView extends JTabbedPane
{
	/**
	 * Static, so shared by every instance and overwritten by the latest updateAllViews call; all
	 * three start at 0 and are meaningful only after that method has run.
	 */
	public static int  CONTENT = 0;
	public static int  INDEX = 0;
	public static int  SEARCH = 0;

	private ContentView m_contentTab = null;
	private IndexView m_indexTab = null;
	private SearchView m_searchTab = null;
	/**
	 * Track whether each tab is currently in the pane, so updateAllViews inserts or removes each
	 * tab only when its availability changes.
	 */
	public boolean m_bcontentTabVisible = false;
	public boolean m_bindexTabVisible = false;
	public boolean m_bsearchTabVisible = false;
    VxConfiguration m_config;
	public NavigatorView(VxHTMLWindow contentComp, VxConfiguration config)
    {
		m_config=config;
		this.setNextFocusableComponent(contentComp);

		// Tabs are added to the pane later by updateAllViews
		m_contentTab = new ContentView(contentComp, config);
		m_indexTab = new IndexView(contentComp, config);
		m_searchTab = new SearchView(contentComp, config);

		this.setMinimumSize(new Dimension(200, 400));
		this.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent ce)
			{
				m_config.setStatus(VxHelpUISettings.RESOURCE.getString("status_ready"));
			}
		});
    }

	public ContentView getContentTab()
	{
		return m_contentTab;
	}

	public IndexView getIndexTab()
	{
		return m_indexTab;
	}

	public SearchView getSearchTab()
	{
		return m_searchTab;
	}

	public void setCurrentView(int nView)
	{
        // -1 marks an absent tab and is ignored; any other index outside the tab count makes
        // setSelectedIndex throw.
        if (nView!=-1)
		setSelectedIndex(nView); //to show corrected view
	}

	public void setFocusToSelectedTab()
    {
        Component c = getSelectedComponent();
        if (c != null)
		c.requestFocus();
    }

	public void updateAllViews()
	{
		// Positions are assigned in the fixed order content, index, search; with no index data,
		// content is 0, search is 1 and INDEX is -1. Because earlier tabs are handled first,
		// inserting at the computed position keeps that order.
		int nNextIndex = 0;
		if(m_config.isContentDataAvailable())
		{
			CONTENT = nNextIndex;
			nNextIndex++;
			if(!m_bcontentTabVisible)
			{
				insertTab(VxHelpUISettings.RESOURCE.getString("tab_content"), null, m_contentTab, "", CONTENT);
				m_bcontentTabVisible = true;
			}
			// Content and index views refresh only while the pane is showing, whereas the search
			// view below refreshes on every call.
			if (isShowing())
			{
				m_contentTab.updateView();
			}
		}
		else
		{
			if(m_bcontentTabVisible)
			{
				this.remove(m_contentTab);
			}
			m_bcontentTabVisible = false;
			CONTENT = -1;
		}

		if(m_config.isIndexDataAvailable())
		{
			INDEX = nNextIndex;
			nNextIndex++;
			if(!m_bindexTabVisible)
			{
				insertTab(VxHelpUISettings.RESOURCE.getString("tab_index"), null, m_indexTab, "", INDEX);
				m_bindexTabVisible = true;
			}
			// update only at runtime
			if (isShowing())
			{
				m_indexTab.updateView();
			}
		}
		else
		{
			if(m_bindexTabVisible)
			{
				this.remove(m_indexTab);
			}
			m_bindexTabVisible = false;
			INDEX = -1;
		}

		if(m_config.isSearchDataAvailable())
		{
			SEARCH = nNextIndex;
			nNextIndex++;
			if(!m_bsearchTabVisible)
			{
				insertTab(VxHelpUISettings.RESOURCE.getString("tab_search"), null, m_searchTab, "", SEARCH);
				m_bsearchTabVisible = true;
			}
			m_searchTab.updateView();
		}
		else
		{
			if(m_bsearchTabVisible)
			{
				this.remove(m_searchTab);
			}
			m_bsearchTabVisible = false;
			SEARCH = -1;
		}

		// Re-lays out the pane after tabs were inserted or removed; validateTree must run while
		// holding the tree lock.
		synchronized (getTreeLock())
        {
            validateTree();
        }
	}

	public void clearSelections(boolean clearAll)
	{
		if (clearAll)
		{
			if(m_contentTab != null)m_contentTab.clearSelection();
			if(m_indexTab != null)m_indexTab.clearSelection();
			if(m_searchTab != null)m_searchTab.clearSelection();
		}
		else
		{
			if(m_contentTab != null)
			m_contentTab.clearSelection();
			if(m_indexTab != null)
			m_indexTab.clearSelection();
			if(m_searchTab != null)
			m_searchTab.clearSelection();
		}
	}
	protected void finalize()
	{
		m_contentTab = null;
		m_indexTab = null;
		m_searchTab = null;
		m_config = null;
	}
}

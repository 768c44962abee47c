package vrts.common.swing;

import java.awt.datatransfer.Transferable;
import java.awt.print.PageFormat;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.accessibility.AccessibleContext;
import javax.print.DocFlavor;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import vrts.common.swing.datatransfer.VCopyToClipboardAction;
import vrts.common.swing.table.AbstractTableCellRendererDecorator;
import vrts.common.swing.table.SortedTableHeaderRendererDecorator;
import vrts.common.swing.table.TableColumnFilter;
import vrts.common.swing.table.TableMap;
import vrts.common.swing.table.TableSortAction;
import vrts.common.swing.table.TableSortController;
import vrts.common.swing.table.TableSorter;
import vrts.common.utilities.framework.PrintCapable;
import vrts.nbe.NBEFrame;
import vrts.shared.utilities.SharedUtil;

/**
Popup menu built in commands:
	column sort (creates a sort action) if sortable

Items are added to the popupMenu in the following order<br>
	<OL>
	<LI>custom</LI>
	<LI>built in (column sort)</LI>
	</OL>
*/
public class JVTablePane extends AbstractViewPane
	implements CustomPopupMenuTarget, PrintCapable
{
	private JVTable table;
	private JScrollPane scrollPane;
	private TableSorter sorter;
	private TableSortController sortController;
	private TableSortAction sortAction;
	private JComponent[] builtInPopupMenuComponents;
	private JVPopupMenu popupMenu;
	private boolean mouseArmed= false;
	private boolean enableDragDrop = true;
	private JComponent [] customPopupMenuComponents;
	private TitleBarListener titleBarListener;
	private VCopyToClipboardAction copyToClipboardAction = null;

	// creation

	public JVTablePane(TableModel model)
	{
		this(model, true);
	}
	/**
	Constructs an instance with the specified model.
	@param model The {@link TableModel}&#44; or <I>null</I> if the table
	     is being used for print layout only&#46;
	@param enableSort <I>true</I> if sorting should be enabled&#44; <I>false</I> otherwise&#46;
	@param enableDragDrop <I>true</I> if drag and drop should be enabled&#44; <I>false</I> otherwise&#46;
	*/
	public JVTablePane(TableModel model, boolean enableSort, boolean enableDragDrop)
	{
		this.enableDragDrop = enableDragDrop;
		setView(createView(model, enableSort));
		setFocusTarget(table);
	}
	public JVTablePane(TableModel model, boolean enableSort)
	{
		setView(createView(model, enableSort));
		setFocusTarget(table);
	}
	public JVTablePane()
	{
		this(null);
	}
		
	public JVTable getTable()
	{
		return table;
	}

	public JScrollPane getScrollPane()
	{
		return scrollPane;
	}

	public boolean isSortable()
	{
		return sortController != null && sortController.isSortable();
	}

	public void setSortable(boolean sortable)
	{
		if (sortController != null)
		{
			sortController.setSortable(sortable);
		}
	}

	public void pauseSort()
	{
		if (sortController != null)
		{
			sortController.pauseSort();
		}
	}

	public void resumeSort()
	{
		if (sortController != null)
		{
			sortController.resumeSort();
		}
	}

	/**
	Inserts the specified map into the map chain of this table&#46;
	This method picks up the current model of <I>insertPoint</I> and makes
	it the model for the specified map&#44; then sets the specified
	map as the model for <I>insertPoint</I>.
	*/
	public void insertTableMap(TableMap newMap, TableMap insertPoint)
	{
		TableModel chainedModel = insertPoint.getModel();
		newMap.setModel(chainedModel);
		insertPoint.setModel(newMap);
	}

	public TableColumnFilter insertColumnFilter()
		throws IllegalStateException
	{
		TableColumnFilter columnFilter = null;
		TableModel model = table.getModel();
		if (model instanceof TableSorter)
		{
			columnFilter = new TableColumnFilter();
			columnFilter.setColumnMediator(table.getColumnMediator());
			insertTableMap(columnFilter, (TableMap) model);
		}
		else
		{
			throw new IllegalStateException("Attempting to insert column filter, but couldn't find insert point (TableSorter model doesn't exist)");
		}
		return columnFilter;
	}

	public void setTableTitleText(String text)
	{
		super.setTitleText(text);
		if (getTopLevelAncestor() instanceof NBEFrame)
		{
			((NBEFrame) getTopLevelAncestor()).getNbeMain().propertyChange(new PropertyChangeEvent(this,
																				 "update_internal_state", null, null));
		}
	}

	public void setTableTitleText(String text, boolean visible)
	{
		super.setTitleText(text, visible);
	}

	public String getTableTitleText()
	{
		return getTitleBarPane().getTitleText();
	}

	public Transferable getTransferable()
	{
		return table.getTransferable();
	}

	// PrintCapable implementation

	public boolean isPrintCapable()
	{
		return table.isPrintCapable();
	}

	public DocFlavor getDocFlavor()
	{
		return table.getDocFlavor();
	}

	public Object getPrintData(PageFormat userPageFormat)
	{
		return table.getPrintData(userPageFormat);
	}

	public TableSortAction getSortAction()
	{
		if (sortAction == null)
		{
			sortAction = createSortAction();
		}
		return sortAction;
	}

	public VCopyToClipboardAction getCopyToClipboardAction()
	{
		if (copyToClipboardAction == null)
			copyToClipboardAction = new VCopyToClipboardAction();
		return copyToClipboardAction;
	}

	protected TableSortAction createSortAction()
	{
		TableSortAction action = null;
		if (sortController != null)
		{
			action = new TableSortAction(sortController);
		}
		return action;
	}

	protected JVTable createTable(TableModel model)
	{
		return new JVTable(model, enableDragDrop);
	}
	protected JVScrollPane createScrollPane(JVTable table)
	{
		return new JVScrollPane(table);
	}

	/**
	* Sets the popup menu components from an object array&#46;<br> 
	* @param popupMenuObjects the popup components as an object or String array
	*/
	public void setCustomPopupMenuObjects(Object [] popupMenuObjects)
	{
		JComponent[] components = null;
		if ( ( popupMenuObjects != null) && ( popupMenuObjects.length > 0))
		{
			int count = popupMenuObjects.length;
			components = new JComponent[count];
			for (int i=0; i < count;i++)
			{
				Object o = popupMenuObjects[i];
				JComponent menuItem;
				if ( o instanceof String)
					menuItem = new JVMenuItem((String)o);
				else if (o instanceof Action)
					menuItem = new JVMenuItem((Action)o);
				else if ( o instanceof JMenuItem)
					menuItem = (JMenuItem)o;
				else if ( o instanceof JComponent)
					menuItem = (JComponent)o;
				else
					menuItem = new JVMenuItem(o.toString());
				components[i]=menuItem;
			}
		}
		setCustomPopupMenuComponents( components);
	}

	/**
	* Removes the custom popup menu items, leaving only the built in ones.
	*/
	public void clearPopupMenu2Defaults()
	{
		customPopupMenuComponents = null;
		if (popupMenu !=null)
		{
			popupMenu.removeAll();
			initializePopupMenu(popupMenu);
		}
	}

	/**
	* Replaces the custom items of the popupMenu and asserts
    * popupMenu invoked on mouse events 
	*/
	public void setCustomPopupMenuComponents(JComponent [] popupMenuComponents)
	{
		customPopupMenuComponents = popupMenuComponents;
		if (popupMenu !=null)
			popupMenu.removeAll();
		if (popupMenu ==null)
			popupMenu = new JVPopupMenu();
		initializePopupMenu(popupMenu);
	}

	/**
	* Creates the built in popup menu items;
	* subclasses may override this method to change them.
	*/
	protected JComponent[] createBuiltInPopupMenuComponents()
	{
		if ( sortAction != null)
			return new JComponent[] { new JVMenuItem(sortAction) };
		return new JComponent[]{};
	}

	private JVPopupMenu createPopupMenu()
	{
		JVPopupMenu menu = null;
		if ((( builtInPopupMenuComponents != null) && ( builtInPopupMenuComponents.length > 0 ))	|| 
				(( customPopupMenuComponents != null)	&& ( customPopupMenuComponents.length > 0)))
		{
			menu = new JVPopupMenu();
			initializePopupMenu( menu ); 
		}
		return menu;
	}

	private void initializePopupMenu(JVPopupMenu menu)
	{
		boolean customItemsExist = false;
		if ( customPopupMenuComponents != null)
		{
			customItemsExist = customPopupMenuComponents.length > 0;
			JComponent c;
			for (int i=0; i < customPopupMenuComponents.length;i++)
			{
				c = customPopupMenuComponents[i];
				menu.add(c);
			}
		}

		if ( builtInPopupMenuComponents != null)
		{
			if ( ( builtInPopupMenuComponents.length >0 ) && customItemsExist )
					menu.add( new JPopupMenu.Separator() );
			for (int i=0; i < builtInPopupMenuComponents.length;i++)
				menu.add(builtInPopupMenuComponents[i]);
		}
		menu.pack();
		if ( ! mouseArmed )
			menu.armMouse((CustomPopupMenuTarget) this);
	}

	JComponent createView(TableModel model, boolean enableSort)
	{
		table = createTable(model);
		// handle sort
		if (enableSort)
		{
			setSortModel();
			setSortable(true);
			setTableHeaderRenderer();
			sortAction = createSortAction();
			copyToClipboardAction = new VCopyToClipboardAction();
		}
		table.getTableHeader().addMouseListener(getClickToFocusListener());
		setTitleBarPane(new JVTitleBarPane());
		getTitleBarPane().setVisible(false);
		table.setEnabledRightClickSelection(true);
		scrollPane = createScrollPane(table);
		scrollPane.getViewport().addMouseListener(getClickToFocusListener());
		// handle popup menu
		builtInPopupMenuComponents = createBuiltInPopupMenuComponents();
		popupMenu = createPopupMenu();
		return scrollPane;
	}
	/**
	* Asserts the mouse events will automatically arm the popup menu.
	* @param popup the popup menu to arm
	*/
	public void armMouse(JVPopupMenu popup)
	{
		popup.armMouse(table);
		popup.armMouse(scrollPane.getViewport());
		mouseArmed = true;
	}
	/**
	* Do not show the menu for this target anymore (unless re-armMouse is called)
	*/
	public void disarmMouse(JVPopupMenu popup)
	{
		popup.disarmMouse(table);
		popup.disarmMouse(scrollPane.getViewport());
		mouseArmed = false;
	}

	protected void setSortModel()
	{
		TableModel userModel = table.getModel();
		sorter = new TableSorter(userModel);
		table.setModel(sorter);
		sortController = new TableSortController(table);
		sorter.setController(sortController);
		sortController.addPropertyChangeListener(new PropertyChangeListener()
			{

				public void propertyChange(PropertyChangeEvent e)
				{
	JTableHeader header =
		table.getTableHeader();
	if (header != null)
	{
		header.repaint();
	}
				}
			});
	}

	protected void setTableHeaderRenderer()
	{
		JTableHeader header = table.getTableHeader();
		if (header != null)
		{
			TableCellRenderer headerRenderer = header.getDefaultRenderer();
			if (headerRenderer instanceof AbstractTableCellRendererDecorator)
			{
				TableCellRenderer delegateRenderer = ((AbstractTableCellRendererDecorator) headerRenderer).getRealRenderer();
				if (delegateRenderer instanceof DefaultTableCellRenderer)
				{
					header.setDefaultRenderer(new SortedTableHeaderRendererDecorator((DefaultTableCellRenderer) delegateRenderer,
							sortController));
				}
			}
		}
	}

	/**
	* We have this class to maintain the Accessible strings for the JVTable object when those
	* of the TitleBar element change
	*/ 
	class TitleBarListener implements PropertyChangeListener
	{
		/**
		* Reacts to JVTitleBarPane.titleText or JVTitleBarPane.subTitleText changes
		*/
		public void propertyChange(PropertyChangeEvent e)
		{
			String property = e.getPropertyName();
			if ( property.equals("JVTitleBarPane.titleText") || 
					property.equals("JVTitleBarPane.subTitleText"))
			{
				AccessibleContext accessibleContext = table.getAccessibleContext();
				if ( accessibleContext != null)
				{
					JVTitleBarPane titleBar = getTitleBarPane();
					String title = titleBar.getTitleText();
					String subTitle = titleBar.getSubTitleText();
					String tfText = titleBar.getTimeFrameText();

					if (subTitle == null) 
						subTitle = "" ;
					if (tfText == null)
						tfText = "";

					title = SharedUtil.format(LocalizedConstants.FMT__Table_Title_SubTitle_, 
																			new String[] {title, "\n", subTitle});
					accessibleContext.setAccessibleName(title);
					title = "\n"+tfText+"\n";
					accessibleContext.setAccessibleDescription(title);
				}
			}
		}
	}

	public void setTitleBarPane(JVTitleBarPane titleBarPane)
	{
		if (titleBarListener != null)
		{
			JVTitleBarPane oldTitleBarPane = getTitleBarPane();
			oldTitleBarPane.removePropertyChangeListener(titleBarListener);
			titleBarListener = null;
		}
		super.setTitleBarPane(titleBarPane);
		if (titleBarPane != null)
		{
			titleBarListener = new TitleBarListener();
			titleBarPane.addPropertyChangeListener(titleBarListener);
		}
		else
		// just clear out the Accessible strings
		{
			AccessibleContext accessibleContext = table.getAccessibleContext();
			if ( accessibleContext != null)
			{
				accessibleContext.setAccessibleName(null);
			}
		}
	}

	public void updateUI()
	{
		super.updateUI();
		if (table != null)
		{
			JTableHeader header = table.getTableHeader();
			if (header != null)
			{
				TableCellRenderer renderer = header.getDefaultRenderer();
				if (renderer instanceof SortedTableHeaderRendererDecorator)
				{
					((SortedTableHeaderRendererDecorator) renderer).updateUI();
				}
			}
		}
	}
}

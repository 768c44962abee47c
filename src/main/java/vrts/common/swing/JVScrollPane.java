/*
 * Scroll pane that marks its vertical and horizontal scroll bars non-focusable whenever they are
 * installed, so keyboard focus traversal passes over them.
 */
package vrts.common.swing;

import java.awt.Component;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

/** This is a JScrollPane changed to keep the scroll bars from being focused.
*/
public class JVScrollPane extends JScrollPane
{
	public JVScrollPane(Component view, int vsbPolicy, int hsbPolicy)
	{

		super(view, vsbPolicy, hsbPolicy);
	}
	public JVScrollPane(Component view)
	{
		super(view);
	}
	public JVScrollPane(int vsbPolicy, int hsbPolicy)
	{
		super(vsbPolicy, hsbPolicy);
	}
	public JVScrollPane()
	{
		super();
	}

	/**
	 * JScrollPane's own constructors install their default bars through this setter, so those bars
	 * become non-focusable too; a null bar is handed to super and skipped here.
	 */
	public void setVerticalScrollBar(JScrollBar verticalScrollBar)
	{
		super.setVerticalScrollBar(verticalScrollBar);
		if(verticalScrollBar != null)
		{
			verticalScrollBar.setFocusable(false);
		}
	}

	public void setHorizontalScrollBar(JScrollBar horizontalScrollBar)
	{
		super.setHorizontalScrollBar(horizontalScrollBar);
		if(horizontalScrollBar != null)
		{
			horizontalScrollBar.setFocusable(false);
		}
	}
}

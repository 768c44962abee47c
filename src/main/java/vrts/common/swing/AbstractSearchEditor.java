package vrts.common.swing;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.EventListenerList;

/**
 * Base for search editors: keeps the change listeners and tells them when the
 * value entered changes. MultiChangeListener turns document and item events of
 * the editor's controls into such a change.
 */
public abstract class AbstractSearchEditor implements SearchEditor
{
	private final EventListenerList listenerList = new EventListenerList();

	public void addChangeListener(ChangeListener listener)
	{
		listenerList.add(ChangeListener.class, listener);
	}

	public void removeChangeListener(ChangeListener listener)
	{
		listenerList.remove(ChangeListener.class, listener);
	}

	/**
	 * Tells the change listeners, with the given source, that the value changed.
	 */
	protected void fireStateChanged(Object source)
	{
		ChangeEvent event = new ChangeEvent(source);
		ChangeListener[] listeners = listenerList.getListeners(ChangeListener.class);
		for (int i = listeners.length - 1; i >= 0; i--)
		{
			listeners[i].stateChanged(event);
		}
	}

	public class MultiChangeListener implements DocumentListener, ItemListener
	{
		public void insertUpdate(DocumentEvent e)
		{
			fireStateChanged(AbstractSearchEditor.this);
		}

		public void removeUpdate(DocumentEvent e)
		{
			fireStateChanged(AbstractSearchEditor.this);
		}

		public void changedUpdate(DocumentEvent e)
		{
			fireStateChanged(AbstractSearchEditor.this);
		}

		public void itemStateChanged(ItemEvent e)
		{
			fireStateChanged(AbstractSearchEditor.this);
		}
	}
}

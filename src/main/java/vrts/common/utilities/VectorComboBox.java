package vrts.common.utilities;

import java.awt.event.ActionListener;
import java.util.Vector;

/**
 *  Extension of the combo box so that it supports Vector and supports
 *  setting of the selected item/index without causing Action Events.
 */

public class VectorComboBox extends LightComboBox {

    ActionListener listener = null;
    private DefaultVectorComboBoxModel dataModel = null;
    /** 
     *  Constructor
     *  @param listener the listener notified of action events
     */
    public VectorComboBox(ActionListener listener) {
	super(new DefaultVectorComboBoxModel());
	dataModel = (DefaultVectorComboBoxModel) this.getModel();
	this.listener = listener;
	addActionListener(listener);
    }

    public VectorComboBox(ActionListener listener, Vector data) {
	this(listener);
	changeData(data, false);
    }

    /**
     *  Sets the selected item
     *  @param  newSelection the object to select
     *  @param notify       whether to notify actionListener
     */
    public void setSelectedItem(Object newSelection, boolean notify)
    {
	if (!notify) {
	    removeActionListener(listener);
	}
	setSelectedItem(newSelection);
	if (!notify) {
	    addActionListener(listener);
	}
    }

    /**
     *  Sets the selected index
     *  @param  index the index to select
     *  @param notifyActionListener       whether to notify actionListener
     */
    public void setSelectedIndex(int index, boolean notifyActionListener)
    {
	if (!notifyActionListener) {
	    removeActionListener(listener);
	}
	setSelectedIndex(index);
	if (!notifyActionListener) {
	    addActionListener(listener);
	}
    }

    /*
     *  Sets the list of items in the combo box
     *  @param data 		The new set of items
     *  @param notifyActionListener 	whether to notify actionListener 
     */
    public void changeData(Vector data, boolean notifyActionListener)
    {
	if (!notifyActionListener) {
	    removeActionListener(listener);
	}
	dataModel.changeModel(data);
	if (!notifyActionListener) {
	    addActionListener(listener);
	}
    }

    /*
     *  Returns the list of items in the combo box
     *  @return The list of items
     */
    public Vector getData()
    {
	return dataModel.getModel();
    }

    /**
     *  Notifies listeners that the content changed
     *  @param index0 	The index of the first item that changed
     *  @param index1 	The index of the last item that changed
     *  @param notifyActionListener 	whether to notify actionListener 
     */
    public void vectorContentsChanged(int index0, int index1,
      boolean notifyActionListener)
    {
	if (!notifyActionListener) {
	    removeActionListener(listener);
	}
	dataModel.contentsChanged(index0, index1);
	if (!notifyActionListener) {
	    addActionListener(listener);
	}
    }

    /**
     *  Notifies listeners that the contents or the order of the items
     *  changed. 
     *  @param notifyActionListener 	whether to notify actionListener 
     */
    public void vectorContentsChanged(boolean notifyActionListener)
    {
	if (!notifyActionListener) {
	    removeActionListener(listener);
	}
	dataModel.contentsChanged();
	if (!notifyActionListener) {
	    addActionListener(listener);
	}
    }
}

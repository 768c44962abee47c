/*
 * Combo box model whose entries are the elements of a Vector. changeModel swaps the Vector, clears
 * the selection and tells listeners to reload, while getModel returns the Vector currently in use.
 */
package vrts.common.utilities;

import java.util.Vector;

/**
 * ComboBox model backed by a Vector.
 */
public class DefaultVectorComboBoxModel  extends AbstractSimpleComboBoxModel
{
    private Vector vector = null;

    /**
     * We assume the data model is up to date.
     * Store the new data and notify all listeners that model
     * has changed.
     */
    public void changeModel(Vector newDataModel )
    {
	vector = newDataModel;
	selectedItem = null;
	// The event covers 0 to size - 1, or -1 to -1 when the Vector is null.
	fireContentsChanged( this, vector == null ? -1:0 , vector == null ? -1:vector.size() -1); 
    }

    public Vector getModel()
    {
	// Returns the same Vector given to changeModel; editing it directly sends no events.
	return vector;
    }

    /**
     *
     * Evaluates the size of the data in the model
     * and returns it.
     *
     *@return	size of the data in the model.
     */
    public int getSize() 
    {
    	if(vector != null)
    		return vector.size();
    	return 0;
    }
    /**
     *
     * Evaluates the data at the specified index 
     * and returns it.
     *
     *@return the value at index
     */
    public Object getElementAt(int index) 
    {
    	// An out-of-range index throws ArrayIndexOutOfBoundsException from elementAt.
    	if(vector != null)
	    return vector.elementAt(index);
    	return null;
    }
	
}

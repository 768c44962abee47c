/*
 * Combo box model whose entries are the elements of an array. The array can be swapped at any time
 * through changeModel, which also clears the selection and tells listeners to reload.
 */
package vrts.common.utilities;

/**
 * ComboBox model backed by an array.
 */
public class DefaultArrayComboBoxModel  extends AbstractSimpleComboBoxModel
{

    /**
     * Array to hold the data objects.
     */
    private Object[] data = null;

    /**
     * We assume the data model is up to date.
     * Store the new data and notify all listeners that model
     * has changed.
     */
    public void changeModel(Object[] newDataModel )
    {
	data = newDataModel;
	selectedItem = null;
	// The event covers 0 to length - 1, or -1 to -1 when the array is null; an empty array gives 0
	// to -1.
	fireContentsChanged( this, data == null ? -1:0 , data == null ? -1:data.length-1); 
    }

    /**
     * Evaluates the size of the data in the model
     * and returns it.
     *
     *@return	size of the data in the model.
     */
    public int getSize() 
    {
    	if(data != null)
    		return data.length;
    	return 0;
    }
    /**
     * Evaluates the data at the specified index 
     * and returns it.
     *
     *@return the value at index
     */
    public Object getElementAt(int index) 
    {
    	// Without data, every index returns null; with data, an out-of-range index throws
    	// ArrayIndexOutOfBoundsException.
    	if(data != null)
    		return data[index];
    	return null;
    }
	
}

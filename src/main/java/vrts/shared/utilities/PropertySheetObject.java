package vrts.shared.utilities;

import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;

/**
* 
* This interface declares methods which a supported presentation object will provide to a
* property sheet.
*/
public interface PropertySheetObject {
    public int               getNumberProperties();

    
    public String            getDisplayName();

    
    public String            getPropertySheetTabName();

    
    public String            getPropertyLabel(int index);

    
    public boolean           isLabelAbove(int index);
    
    
    public Object            getPropertyValue(int index);

    
    public PropertyEditor    getPropertyEditor(int index);

    
    public PropertyDescriptor getPropertyDescriptor(int index);

}

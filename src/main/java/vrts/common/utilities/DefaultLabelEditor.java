/*
 * PropertyEditor whose value is the text of a CommonTextField that accepts label characters only.
 * getValue and setValue read and write that text, and the field itself is returned as the custom
 * editor. The listener and text-conversion methods only write debug output, so no property change
 * events are sent and getAsText does not reflect the value.
 */
package vrts.common.utilities;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyEditor;

import vrts.shared.utilities.Debug;

//---------------------------------------------------------------
/**
 * Editor for property list text fields only.
 */

public class DefaultLabelEditor implements PropertyEditor
{

//---------------------------------------------------------------

    private CommonTextField textfield = new CommonTextField("");

  public DefaultLabelEditor( ) {
    // Limits the field to label characters from the start.
    textfield.allowLabelCharsOnly(true);
  }

  public void setMaximumLength(int max_length) {
  	textfield.setMaximumLength(max_length);
  }
      

  // paintable methods - none

  public Component getCustomEditor() 
  {
    // return a component for editing
    return textfield;
  }

  public boolean supportsCustomEditor() 
  {
    return true;
  }

  public void addPropertyChangeListener(PropertyChangeListener l) 
  {
    // Listeners are not stored, so no property change events are ever delivered.
    debugPrint("addPropertyChangeListener()");
  }

  public void removePropertyChangeListener(PropertyChangeListener l) 
  {
    debugPrint("removePropertyChangeListener()");
  }

  public void setAsText(String text)
      throws IllegalArgumentException 
  {
    // why does this differ from setValue()?
    // what would be an example where a property editor would
    // need this, but not setVAlue()?
    debugPrint("setAsText(" + text + ")");
  }

  public String getAsText()
  {
    debugPrint("getAsText()");
    // Returns this fixed string whatever the field contains.
    return "get-as-text";
  }

  public String getJavaInitializationString()
  {
    debugPrint("getJavaInitializationString()");
    return "";
  }

  public void paintValue(Graphics gfx, Rectangle box)
  {
    // no-op
  }

  public boolean isPaintable() 
  {
    return false;
  }

  public Object getValue()
  {
    return ((Object) textfield.getText());
  }

  public void setValue(Object value)
  {
    // Null clears the field instead of being rejected.
    if (value == null) {
	    textfield.setText("");
	    return;
    }
    // value must be a string
    // however, this conversion and type checking might be
    // better placed elsewhere
    if ( !(value instanceof String) )
    {
      // Non-string values are logged and ignored, leaving the current text unchanged.
      debugPrint("setValue(): ERROR - wrong data type of arg: " + value);
      return;
    }

    String s = (String) value;
    // s cannot be null at this point, since null returned earlier.
    textfield.setText( (s==null ? "" : s) );
  }

  
  public String[] getTags()
  {
    // Null tags means the editor offers no fixed set of choices.
    return null;
  }
	
	private void debugPrint(String s)
	{
            StringBuffer buf = new StringBuffer();
            buf.append("UTIL.").append("DefaultLabelEditor-> ").append(s);
            // Every message is prefixed with the utility and class name before it reaches Debug at
            // the given level.
            Debug.println(0x0200,buf.toString());
	}
}

/*
 * Text field whose background and focusability follow its enabled and editable state. Both setters
 * recolor the field and turn focus requests on or off, and isFocusable only allows focus when the
 * field is both enabled and editable.
 */
package vrts.common.utilities;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JTextField;

public class DefaultTextField 
    extends JTextField 
{
  //-------------------------------------------------------------
  
  private Color COLOR_ENABLED = CommonUIConstants.ACTIVE_TEXT_BACKGROUND;
  /**
   * Colors come from CommonUIConstants once per instance.
   */
  private Color COLOR_DISABLED = CommonUIConstants.INACTIVE_TEXT_BACKGROUND;
  
  //-------------------------------------------------------------
  
  public DefaultTextField()
  {
    // Pins the preferred size computed for an empty field with no columns, so later text does not
    // change it.
    setPreferredSize( getPreferredSize() );
    
    setBackground( COLOR_ENABLED );
  }
  
  //-------------------------------------------------------------
  
  public DefaultTextField(int cols)
  {
    super(cols);
    
    setBackground( COLOR_ENABLED );
  }
  
  //-------------------------------------------------------------
  
  public DefaultTextField(String text)
  {
    super(text);
    
    setBackground( COLOR_ENABLED );
  }
  
  //-------------------------------------------------------------
  
  public DefaultTextField(String text, int cols)
  {
    super(text, cols);
    
    setBackground( COLOR_ENABLED );
  }
  
  //-------------------------------------------------------------
  
  public Dimension getPreferredSize() {
    return super.getPreferredSize();
  }

  //-------------------------------------------------------------
  
  public void setEnabled(boolean tf) {
    super.setEnabled(tf);
      
    // setEditable sets the same background, so the last of the two calls decides the color; for
    // example, setEditable(false) and then setEnabled(true) shows the enabled color.
    if (tf)
    {
      setBackground( COLOR_ENABLED );
    }
    else
    {
      setBackground( COLOR_DISABLED );
    }
    
    // force no-focus if !tf
    setRequestFocusEnabled( tf );
  }

  //-------------------------------------------------------------
  
  public void setEditable(boolean tf) {
    super.setEditable(tf);
      
    if (tf)
    {
      setBackground( COLOR_ENABLED );
    }
    else
    {
      setBackground( COLOR_DISABLED );
    }
    
    // force no-focus if !tf
    setRequestFocusEnabled( tf );
  }  
  
  //-------------------------------------------------------------
  
  /**
   * Explanation: The JTextField, if it is disabled (setEnabled(false)),
   *   it can still take the focus and the user can start typing.
   *   This is the purpose for overloading isFocusable.
   */
  public boolean isFocusable()
  {
    // Both conditions are needed: a field that is enabled but not editable cannot take focus
    // either.
    if (isEnabled() && isEditable())
      return true;
    else
      return false;
  }

  //-------------------------------------------------------------
  
} // end class DefaultTextField

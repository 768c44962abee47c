package vrts.common.swing;

import java.awt.Color;

import javax.swing.JTextArea;

import vrts.common.utilities.CommonUIConstants;

/** 
 * The TriStateTextArea extends JTextArea to provide tri-state functionality.
 *
 *
 */
public class TriStateTextArea
    extends JTextArea	
    implements vrts.shared.LocalizedConstants 
{  
    

    private static Color COLOR_ENABLED = CommonUIConstants.ACTIVE_TEXT_BACKGROUND;
    private static Color COLOR_DISABLED = CommonUIConstants.INACTIVE_TEXT_BACKGROUND;
    
    private boolean bTriState = false;
    private boolean blankValid = true;

    /**
     * Constructor will call the super
     */
    public TriStateTextArea()
    {
        super();      
    }    
    
    /**
     * Constructor will call the super
     * @param rows
     * @param columns 
     */
    public TriStateTextArea(int rows, int columns)
    {
        super(rows, columns);             
    }    
    
    public TriStateTextArea(String s)
    {
        super(s);        
    }
    
    /** 
     * Is the textarea in tri-state mode?
     */
    public boolean isTriState()
    {
        if (bTriState)
            return true; // i am in a multiple state
        else
            return false; // i am in a set state
    }
    
    /**
     * Set the textarea to the tri-state behavior.
     */
    public void setTriStateBehavior(boolean val)
    {
	bTriState = val;
	if (bTriState)
	{
            setText(vrts.shared.LocalizedConstants.SS_Multiple);
            setBackground(COLOR_DISABLED);
        }
        else
            setBackground(COLOR_ENABLED);
    }
    
    public boolean isAllowedBlank()
    {
       return blankValid;
    }
    
    public void setAllowedBlank(boolean val)
    {
        blankValid = val;
    }
    
    /**
     * Is this textarea blank?
     */
    public boolean isBlank()
    {                         
         return (getText().trim().length() < 1);
    }

}

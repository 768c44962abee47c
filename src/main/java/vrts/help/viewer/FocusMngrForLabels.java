package vrts.help.viewer;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JLabel;

/**
 * Implements Focus listener for labels used in the viewer.
 * Whenever the <code>JLabel</code> associated to this class will get the
 * focus the component associated to label will get it automatically.
 *
 */
public class FocusMngrForLabels extends FocusAdapter {
    
	/**
	 * Implementation of inherited method.
	 */
    public void focusGained( FocusEvent e ) {
        Object source = e.getSource();
        if( source instanceof JLabel ) {
            Component c = ((JLabel)source).getLabelFor();
            if( c != null ) {
                c.requestFocus();
            }
        }
    }
}

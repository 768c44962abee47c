/*
 * Key listener that hides and disposes the source dialog when the typed character is Escape;
 * events from any other source are ignored.
 */
package vrts.help.viewer;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;

class EscapeListener extends KeyAdapter {

     int keyValue;
     
     // when ESCAPE is pressed close the current JDialog
     public void keyTyped(KeyEvent e) {
	       keyValue = e.getKeyChar();
	  
	       // VK_ESCAPE equals the Escape character code, so it can be compared with the typed
	       // character.
	       if (keyValue == KeyEvent.VK_ESCAPE) {
		  Object m = e.getSource();
		  if(m instanceof JDialog) {
		      JDialog jd = (JDialog)m;
		      jd.setVisible(false);
		      jd.dispose();
		      }
		  }
	      }
}

/*
 * Label that shows an icon and text in an etched border. On request it blinks the icon by swapping
 * it with a blank one on a 500 ms Swing timer, and it stops by itself after the given number of
 * blinks.
 */
package vrts.common.swing;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.Timer;
import javax.swing.border.EtchedBorder;

public class BlinkingIconLabel extends JLabel implements ActionListener {
  
  private Icon saveIcon;
  private String description;
  private Color saveForeground = getForeground();
  private Color saveBackground = getBackground();
  private Icon blankIcon;
  private int numberofTimesToBlink = 5;
  
  private Timer timer = new Timer(500,this);
  
  private int count = 0;
  
  
  public BlinkingIconLabel(Icon icon, String text, int numberofTimesToBlink) {
    
    
    this.saveIcon = icon;
    this.description = text;
    this.numberofTimesToBlink = numberofTimesToBlink;
    init();
    
  }
  
  public BlinkingIconLabel(Icon icon, Icon blankIcon, String text, int numberofTimesToBlink) {
    
    
    this.saveIcon = icon;
    this.description = text;
    this.blankIcon = blankIcon;
    this.numberofTimesToBlink = numberofTimesToBlink;
    init();
    
  }
    
  private void init() {
    EtchedBorder border = new EtchedBorder();
    setBorder(border);
    setText(description);
    setIcon(saveIcon);
  }
  
  public void actionPerformed(ActionEvent e) {
    // A blink is a full blank-then-icon cycle. With five blinks the timer toggles ten times and
    // stops on the eleventh tick, about 5.5 seconds later, with the icon showing.
    if (count < numberofTimesToBlink) {
      if (getIcon() == saveIcon) 
	setIcon(blankIcon);
      else {
	setIcon(saveIcon);
        count++;
      }
    } else {
      count = 0;
      setIcon(saveIcon);
      timer.stop();	    
    }
  }
  
  public void startBlinking() {
    count = 0;
    // Without a supplied blank icon, a transparent one the same size as the icon is made once and
    // reused.
    if (blankIcon == null)
      blankIcon = getBlankIcon(saveIcon);
    
    timer.start();    
  }
  
  public void stopBlinking() {    
    timer.stop();    
  }
    
  // transparent icon of the same size as the given one
  private Icon getBlankIcon(Icon icon) {
    BufferedImage bi = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
    return new ImageIcon(bi);
  }
  
  public void changeIcon(Icon icon) {
      // Replacing saveIcon keeps the icon comparison in actionPerformed working while blinking is
      // in progress.
      saveIcon = icon;
      setIcon(icon);
  }

}

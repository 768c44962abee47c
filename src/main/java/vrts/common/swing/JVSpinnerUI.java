package vrts.common.swing;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JSpinner;
import javax.swing.plaf.basic.BasicSpinnerUI;
import javax.swing.plaf.metal.MetalScrollButton;

/**
 * JVSpinnerUI is provided as a way to override the default look of the spinner
 * and hang our own behavior on the "buttons."
 *
 * The spinner creates JButton type objects for the next and previous views. To make
 * the graphic look like scroll buttons, the listeners of the basic buttons are
 * copied onto MetalScrollButtons here.
 **/
public class JVSpinnerUI extends BasicSpinnerUI
{
  // Beeps when the spinner cannot move any further in its direction
  private static class BeepActionListener implements ActionListener
  {
      private boolean isNext;

      public BeepActionListener(boolean next)
      {
        isNext = next;
      }

      public void actionPerformed(ActionEvent e)
      {
        Object obj = e.getSource();
        
        while(!(obj instanceof JSpinner))
        {
          if(obj instanceof Component)
          {
            obj = ((Component)obj).getParent();
          }
          else
          {
            return;
          }
        }
        JSpinner spinner = (JSpinner)obj;
        try
        {
            spinner.commitEdit();
            Object o = (isNext) ? spinner.getNextValue():spinner.getPreviousValue();
            if(o == null)
            {
                 Toolkit tk = Toolkit.getDefaultToolkit();
                 tk.beep();
            }
        }
        catch (Exception pe)
        {
        }
      }
  }
	private static final BeepActionListener sharedMaxBeeper = new BeepActionListener(true);
	private static final BeepActionListener sharedMinBeeper = new BeepActionListener(false);

  protected Component createPreviousButton()
  {
    JButton basicButton = (JButton)super.createPreviousButton();

    JButton button = new MetalScrollButton(MetalScrollButton.SOUTH, 15, true);
    ActionListener al[] = basicButton.getActionListeners();
    
    for(int i = 0; i < al.length; i++)
    {
        button.addActionListener(al[i]);
    }
    
    MouseListener ml[] = basicButton.getMouseListeners();
    
    for(int i = 0; i < ml.length; i++)
    {
        button.addMouseListener(ml[i]);
    }

	button.addActionListener(sharedMinBeeper);
    return button;
  }

  protected Component createNextButton()
  {
    JButton basicButton = (JButton)super.createNextButton();

    JButton button = new MetalScrollButton(MetalScrollButton.NORTH, 15, true);
    ActionListener al[] = basicButton.getActionListeners();
    
    for(int i = 0; i < al.length; i++)
    {
        button.addActionListener(al[i]);
    }
    
    MouseListener ml[] = basicButton.getMouseListeners();
    
    for(int i = 0; i < ml.length; i++)
    {
        button.addMouseListener(ml[i]);
    }
	button.addActionListener(sharedMaxBeeper);
    return button;
  }
}

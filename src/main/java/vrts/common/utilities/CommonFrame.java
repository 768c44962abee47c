package vrts.common.utilities;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JRootPane;

import vrts.common.swing.InputBlocker;

/**
 * All JFrame's on ONYX Server should be derived from this object, since it handles certain swing
 * issues.
 * 
 */
public class CommonFrame extends JFrame implements SwingMenuBarParent {
  protected boolean useLocalAdd = false;
  Hashtable visibleWindows = new Hashtable();

  public CommonFrame() {
    this("");
    useLocalAdd = true;
  }

  /**
   * Initializes class
   * 
   * @param title
   *            Frame title
   */

  public CommonFrame(String title) {
    super(title);
    useLocalAdd = true;
    setGlassPane(inputBlocker_);
  }

  private InputBlocker inputBlocker_ = new InputBlocker();

  private boolean preventWindowClose_ = false;

  public void blockInput(boolean preventWindowClose) {
    preventWindowClose_ = preventWindowClose;
    inputBlocker_.setVisible(true);
  }

  public void allowInput() {
    preventWindowClose_ = false;
    inputBlocker_.setVisible(false);
  }

  public void addClickableOnBlockComponent(Component c) {
    inputBlocker_.addClickableComponent(c);
  }

  public void removeClickableOnBlockComponent(Component c) {
    inputBlocker_.removeClickableComponent(c);
  }

  protected void processWindowEvent(WindowEvent we) {
    if (we.getID() == WindowEvent.WINDOW_CLOSING) {
      if (preventWindowClose_) {
        try {
          Toolkit.getDefaultToolkit().beep();
        } catch (Exception e) {
        } catch (Error er) {
        }
        return;
      }
      int count = 0;
      // Perhaps the contained window(s) does not want to let go
      Enumeration em = visibleWindows.elements();
      while (em.hasMoreElements()) {
        Object o = em.nextElement();
        if (o instanceof WindowCleanup) {
          count++;
          WindowCleanup win = (WindowCleanup) o;
          if ((count > 1) || win.vetoParentClosing()) {
            try {
              Toolkit.getDefaultToolkit().beep();
            } catch (Exception e) {
            } catch (Error er) {
            }
            return;
          }
        }
      }
      // Notify those who care the parent is on his way out.
      Enumeration list = visibleWindows.keys();
      while (list.hasMoreElements()) {
        Object o = visibleWindows.get(list.nextElement());
        if (o instanceof WindowCleanup) {
          WindowCleanup win = (WindowCleanup) o;
          AWTEvent e = win.getParentClosingEvent();
          Component targetcomponent = win.getParentClosingTarget();
          if (e != null && targetcomponent != null) {
            targetcomponent.dispatchEvent(e);
          }
        }
      }
    }
    super.processWindowEvent(we);
  }

  /**
   * Adds a window which is visible to our internal hash table. Visible windows are consulted
   * when this frame is about to close.
   * 
   * @param window
   *            Newly visible window
   */

  public void addVisibleWindow(WindowCleanup window) {
    visibleWindows.put(window, window);
  }

  /**
   * Removes a window from the internal show hash table.
   * 
   * @param window
   *            Window to remove from hash table
   */

  public void removeVisibleWindow(WindowCleanup window) {
    visibleWindows.remove(window);
  }

  /**
   * this will add the component to the a content pane in order to work with the glass pane.
   */

  public Component add(Component comp) {
    if (useLocalAdd == false) {
      return super.add(comp);
    } else {
      return super.getContentPane().add(comp);
    }
  }

  public Component add(String name, Component comp) {
    if (useLocalAdd == false) {
      return super.add(name, comp);
    } else {
      return super.getContentPane().add(name, comp);
    }
  }

  public Component add(Component comp, int index) {
    if (useLocalAdd == false) {
      return super.add(comp, index);
    } else {
      return super.getContentPane().add(comp, index);
    }
  }

  public void add(Component comp, Object constraints) {

    if (useLocalAdd == false) {
      super.add(comp, constraints);
    } else {

      super.getContentPane().add(comp, constraints);
    }
  }

  public void add(Component comp, Object constraints, int index) {
    if (useLocalAdd == false) {
      super.add(comp, constraints, index);
    } else {
      super.getContentPane().add(comp, constraints, index);
    }
  }

  public void setLayout(LayoutManager manager) {
    if (useLocalAdd == false) {
      super.setLayout(manager);
    } else {
      super.getContentPane().setLayout(manager);
    }
  }

  public LayoutManager getLayout() {
    if (useLocalAdd == false) {
      return super.getLayout();
    } else {
      return getContentPane().getLayout();
    }
  }

  /**
   * This will set the defaultButton associated with the pressing of enter key.
   * 
   * @param button
   *            JButton to make default
   */
  public void setDefaultButton(JButton button) {
    JRootPane rp = getRootPane();
    if (rp != null) {
      rp.setDefaultButton(button);
    }
  }

  public void remove(Component comp) {
    getContentPane().remove(comp);
  }

  public void remove(int index) {
    getContentPane().remove(index);
  }

  public void removeAll() {
    getContentPane().removeAll();
  }

  public int getComponentCount() {
    return getContentPane().getComponentCount();
  }

  public Component getComponent(int n) {
    return getContentPane().getComponent(n);
  }

  public Component getComponentAt(int x, int y) {
    return getContentPane().getComponentAt(x, y);
  }

  public Component getComponentAt(Point p) {
    return getContentPane().getComponentAt(p);
  }

  /**
   * Override of setVisible so the menu bar listener is told when the frame is hidden
   */
  public void setVisible(boolean b) {
    if (b == false && menuBar != null) {
      menuBar.parentWindowClosing();
    }
    super.setVisible(b);
  }

  SwingMenuBarWindowListener menuBar = null;

  public void setMenuBarWindowListener(SwingMenuBarWindowListener menuBar) {
    this.menuBar = menuBar;
  }
}

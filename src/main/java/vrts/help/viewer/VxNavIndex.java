/*
 * List of IndexItem entries that shows a tooltip only when an entry's indented text cannot be
 * fully seen, and a hand cursor over entries that have a non-null id. Both features map the mouse
 * point to an index and then check the cell bounds, because locationToIndex returns the nearest
 * cell even when the point lies below the last one. createToolTip reads the cursor set during
 * mouse motion so that the tooltip shows the same hand cursor.
 */
package vrts.help.viewer;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JToolTip;

public class VxNavIndex extends JList {

private String m_toolTip = null;

/**
 * Constructor
 * i model, defaultlist model
 */
 public VxNavIndex(DefaultListModel model) {
     super(model);
 }


/**
 * Displays tool tip information.
 * i event
 * r tool tip text
 */
 @Override
 public String getToolTipText(MouseEvent event) {
     if(event!=null) {
         int index = locationToIndex(event.getPoint());
         if(index>-1) {
            IndexItem item = (IndexItem)getModel().getElementAt(index);
            Rectangle cell = getCellBounds(index,index);
            if(cell==null || !cell.contains(event.getPoint())) {
                m_toolTip = null;
                return null;
            }
            Rectangle win = getVisibleRect();
            String tip = item.toString();
            String insets = "";
            // Each depth level prepends four spaces, and the label width of that run approximates
            // the indent; for example, depth 2 gives eight spaces.
            for(int i=0;i<item.getDepth();i++) {
                insets = "    "+insets;
            }

            JLabel lbl1 = new JLabel(tip);
            JLabel lbl2 = new JLabel(insets);
            Dimension lbl1Dim = lbl1.getPreferredSize();
            Dimension lbl2Dim = lbl2.getPreferredSize();

            // Only show a tip when the indented item text is not fully visible
            if(win.width<lbl1Dim.width) {
                // A tip appears when the text alone is wider than the visible area, when the view
                // is scrolled right past the indent (win.x greater than the indent width), or when
                // indent plus text exceed the visible width. For example, with a width of 200, an
                // indent of 30 and text of 180, the sum is 210, which exceeds 200, so the tip is
                // shown.
                m_toolTip = item.toString();
                return item.toString();
            }

            else if ( win.x > lbl2Dim.width ) {
                m_toolTip = item.toString();
                return item.toString();
            }

            else if ( win.width< (lbl2Dim.width + lbl1Dim.width) ) {
                m_toolTip = item.toString();
                return item.toString();
            }
            m_toolTip = null;
            return null;
         }
     }
     return null;
 }

 /**
  * Displays tool tip at default location always
  * i event
  * r tool tip  location
  */
 @Override
 public java.awt.Point getToolTipLocation(MouseEvent event) {
    // Null lets Swing place the tooltip at its default position.
    return null;
 }

 /**
  * Shows a hand cursor over items that link to a topic.
  * i event
  */
  @Override
  protected void processMouseMotionEvent(MouseEvent event) {
      if(event!=null) {
          // On exit, the cursor is reset and the method returns before calling super.
          if(event.getID()==MouseEvent.MOUSE_EXITED) {
              setCursor(Cursor.getDefaultCursor());
              return;
          }
          int index = locationToIndex(event.getPoint());
          if(index>-1) {
             IndexItem item = (IndexItem)getModel().getElementAt(index);
             Rectangle cell = getCellBounds(index,index);
             // The hand cursor appears only for items with a topic id and only while the point is
             // inside the cell itself; otherwise the default cursor is used.
             if(item.getId()!=null && cell!=null && cell.contains(event.getPoint()))
                setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
             else
                setCursor(Cursor.getDefaultCursor());
          }
      }
      super.processMouseMotionEvent(event);
  }

 /**
  * Creates tool tip.
  * r JToolTip
  */
  @Override
  public JToolTip createToolTip() {
      JToolTip tip = super.createToolTip();
      if(getCursor().equals(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR)))
        tip.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
      // The tooltip always gets a pale yellow background (RGB 255, 255, 204).
      tip.setBackground(new Color(255,255,204));
      return tip;
  }

}

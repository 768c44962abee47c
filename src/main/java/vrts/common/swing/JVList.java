/*
 * A list that installs its own UI delegate through the "VListUI" key and handles drag support
 * itself. It keeps its own drag flag, separate from JList's, and attaches a VDragGestureRecognizer
 * as mouse and mouse-motion listener while dragging is enabled. If no recognizer is given, an
 * inner default starts drags only over a list index.
 */
package vrts.common.swing;

import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.UIManager;

import vrts.common.swing.datatransfer.dnd.VDragGestureRecognizer;

public class JVList extends JList
{

    /**
     * UIManager uses this key to find the delegate class registered in the static block.
     */
    public String getUIClassID()
    {
        return "VListUI";
    }

    public JVList(ListModel dataModel)
    {
        super(dataModel);
    }

    public JVList(Object listData[])
    {
        super(listData);
    }

    public JVList(Vector listData)
    {
        super(listData);
    }

    public JVList()
    {
    }

    public void setDragEnabled(boolean b)
    {
        // Like JList, enabling drag in a headless environment throws HeadlessException.
        if(b && GraphicsEnvironment.isHeadless())
            throw new HeadlessException();
        // Returns when the flag is unchanged, so the same recognizer is never added twice or
        // removed when it was never added.
        if(!(b ^ dragEnabled))
            return;
        dragEnabled = b;
        if(dragEnabled)
            addDragGestureRecognizer(dragRecognizer);
        else
            removeDragGestureRecognizer(dragRecognizer);
    }

    public boolean getDragEnabled()
    {
        // Returns JList's own flag, which setDragEnabled here never changes. getDragEnabled_
        // returns the flag this class uses.
        return super.getDragEnabled();
    }

    public boolean getDragEnabled_()
    {
        return dragEnabled;
    }

    public void setDragGestureRecognizer(VDragGestureRecognizer recognizer)
    {
        VDragGestureRecognizer old = dragRecognizer;
        VDragGestureRecognizer newDGR = recognizer;
        if(old != newDGR)
        {
            dragRecognizer = recognizer;
            // While drag is enabled, the old listener is removed and the new one added. Otherwise
            // only the field changes, and the recognizer is attached the next time drag is
            // enabled.
            if(dragEnabled)
            {
                removeDragGestureRecognizer(old);
                addDragGestureRecognizer(newDGR);
            }
        }
    }

    public VDragGestureRecognizer getDragGestureRecognizer()
    {
        return dragRecognizer;
    }

    protected void addDragGestureRecognizer(VDragGestureRecognizer vtdgr)
    {
        // A null recognizer falls back to the default one, so adding and removing always act on
        // the same listener object.
        VDragGestureRecognizer vtdgr2 = vtdgr != null ? vtdgr : defaultDragRecognizer;
        addMouseListener(vtdgr2);
        addMouseMotionListener(vtdgr2);
    }

    protected void removeDragGestureRecognizer(VDragGestureRecognizer vtdgr)
    {
        VDragGestureRecognizer vtdgr2 = vtdgr != null ? vtdgr : defaultDragRecognizer;
        removeMouseListener(vtdgr2);
        removeMouseMotionListener(vtdgr2);
    }

    protected boolean dragEnabled = false;
    protected VDragGestureRecognizer dragRecognizer = null;
    private VDragGestureRecognizer defaultDragRecognizer = new TableDragRecognizer();
    private static final String VListUIClassID = "VListUI";

    static 
    {
        // Runs once at class load, before any JVList asks UIManager for its delegate.
        UIManager.getDefaults().put("VListUI", "vrts.common.swing.VListUI");
    }

    private class TableDragRecognizer extends VDragGestureRecognizer
    {

        protected boolean checkDrag(MouseEvent me)
        {
            if(dragEnabled)
            {
                int row = locationToIndex(me.getPoint());
                // Only a press that locationToIndex maps to an index, not -1, may start a drag.
                return row != -1;
            } else
            {
                return false;
            }
        }

    }

}

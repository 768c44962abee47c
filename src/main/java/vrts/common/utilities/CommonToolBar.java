package vrts.common.utilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import vrts.shared.utilities.Debug;

public class CommonToolBar extends JToolBar implements CommonUIConstants {

    public final static int SMALL = 3;
    public final static int LARGE = 5;

    /* the tools, in layout order */
    private Vector  tools;

    /* if we are doing the right border layout style, which tool goes on the right border */
    private Component rightBorderTool =  null;

    /* dimensions for small and large tool bar button */
    private Dimension smallDimension; 
    private Dimension largeDimension;

    /* toolbars can be horizontal or vertical */
    private int    orientation  = SwingConstants.HORIZONTAL;

    /* tool size : either SMALL or LARGE*/
    private int    currentToolSize = LARGE;

    /* number of pixels between tools, default value  is 0 */
    private int    toolSpacing  = 0;  

    /* number of pixels between spaces, default value  is 4 */
    private int    spacerSize  = 4;    

    protected int alignment =  1; 

    /**
     * Constructs a horizontal toolbar.
     */

    public CommonToolBar() {
        super();

        setFloatable(false);

        smallDimension            = new Dimension(30,30);
        largeDimension            = new Dimension(50,60);
        currentToolSize           = LARGE;
        toolSpacing               = 0;
        orientation               = SwingConstants.HORIZONTAL;
        tools                     = new Vector(8);
        setLayout(new GridBagLayout());
    }

    /**
     * Changes the size of all the buttons in the CommonToolBar.
     * @param sz       The size of the buttons - SMALL or LARGE
     * @param d        The dimension of the buttons (ie (50,60)
     */

    public void setToolSize(int sz, Dimension d) {
        switch(sz) {
        case SMALL:
            smallDimension = d;
            break;
        case LARGE:
            largeDimension = d;
            break;
        default:
            debugPrint("setToolSize(" + sz + ") invalid size");
            return;
        }

        Enumeration e = tools.elements(); 
        while(e.hasMoreElements()) {
            Component comp = (Component)e.nextElement(); 
            if(comp instanceof CommonToolBarTool) {
                CommonToolBarTool t = (CommonToolBarTool)comp; 
                t.setToolSize(sz, d);
            }
        }
        repackTools();
    }

    /**
     * If the toolbar or an element is resized, it should be repackaged.
     */

    private void repackTools() {
        redoLayout();
        repack();

        /* Buttons may appear unchanged until the toolbar is re-painted */

        try {
            repaint();
        } catch (Exception e) {
            e.printStackTrace(Debug.out);
            debugPrint("repackTools(): WARNING - exception thrown during repaint.");
        }
                
    }

    /**
     * Uses the gridbaglayout to lay out the tools in the order they were added.
     */

    private void redoLayout() {

        /* Warning  - this method cannot call repack()! */

        removeAll();

        int nTools = tools.size();

        if(nTools < 1) {
            return;
        }

        Component[] comp = new Component[nTools];
        tools.copyInto(comp);        

        boolean vert = (getOrientation() == SwingConstants.VERTICAL); 

        for(int i=0; i<nTools; i++) {

            boolean is_last = (i==(nTools-1));
            boolean isRightBorderTool = (i==(nTools-1) && comp[i]==rightBorderTool); 
            double weightx = (is_last && !vert ? 1.0 : 0.0);
            double weighty = (is_last && vert  ? 1.0 : 0.0);
            int    anc = isRightBorderTool ?  GridBagConstraints.NORTHEAST : (vert ? 
                        GridBagConstraints.NORTH : GridBagConstraints.NORTHWEST); 
            constrain(
                comp[i], this, 
                    anc, 
                    (vert ? GridBagConstraints.HORIZONTAL : GridBagConstraints.VERTICAL),
                    (vert ? new Insets(toolSpacing,0,0,0) : new Insets(0, toolSpacing, 0, 0)),
                    weightx, weighty,
                    (vert ?  0 : 1),
                    (vert ? 1  : 0)
                    );

        }
    }

    /**
     * Packs a Component into a gridbaglayout.
     * @param widget The component to be packed
     * @param container The container for the widget
     * @param anchor The gridbag constraint
     * @param fill The gridbag constraint
     * @param insets The gridbag constraint
     * @param weightx The gridbag constraint
     * @param weighty The gridbag constraint
     * @param gridwidth The gridbag constraint
     * @param gridheight The gridbag constraint
     */
    protected static void constrain(
        Component   widget,
        Container   container,
        int     anchor,
        int     fill,
        Insets      insets,
        double          weightx,
        double          weighty,
        int     gridwidth,
        int     gridheight
    ) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor    = anchor;
        gbc.fill      = fill;
        gbc.insets    = insets;
        gbc.weightx   = weightx;
        gbc.weighty   = weighty;
        gbc.gridwidth = gridwidth;
        gbc.gridheight= gridheight;

        GridBagLayout gridbag = (GridBagLayout)container.getLayout();
        gridbag.setConstraints(widget, gbc);
        container.add(widget);
    }

    protected static void setConstraints(
        Component   widget,
        Container   container,
        int     anchor,
        int     fill,
        Insets      insets,
        double          weightx,
        double          weighty,
        int     gridwidth,
        int     gridheight
    ) 
    {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor    = anchor;
        gbc.fill      = fill;
        gbc.insets    = insets;
        gbc.weightx   = weightx;
        gbc.weighty   = weighty;
        gbc.gridwidth = gridwidth;
        gbc.gridheight= gridheight;

        GridBagLayout gridbag = (GridBagLayout)container.getLayout();
        gridbag.setConstraints(widget, gbc); 
    }

    private void repack() {

        Container container = getParent();
        invalidate();
        validate();
        if(container != null) {
            while(container.getParent() != null) {
                container = container.getParent();
            }

            container.invalidate();
            container.validate();
        }
    }

    /**
     * Gets the dimension of the buttons in the CommonToolBar
     * @param sz   The size of the buttons = SMALL or LARGE
     * @see #setToolSize
     */
    public Dimension getToolSize(int sz) {
        switch(sz) {
        case SMALL:
            return smallDimension;
        case LARGE:
            return largeDimension;
        default:
            debugPrint("getToolSize(" + sz + ") invalid size");
            return null;  
        }
    }

    /**
     * If a toolbar tool has both large and small buttons,
     * displays a specific Tool Size
     * @param sz   The tool size - SMALL or LARGE
     */

    public void showToolSize(int sz) {
        if(sz != SMALL && sz != LARGE) {
            debugPrint("showToolSize(" + sz + ")  invalid tool size");
            return;
        }

        debugPrint("showToolSize(" + (sz==SMALL ? "SMALL" : "LARGE")  + ")");

        currentToolSize = sz;

        Enumeration e = tools.elements();
        while(e.hasMoreElements()) {
            Component comp = (Component)e.nextElement();
            if(comp instanceof CommonToolBarTool) {
                CommonToolBarTool t = (CommonToolBarTool)comp;
                t.showToolSize(sz);
            }
        }

        repackTools();
    }

    /**
     * Changes the alignment of all Tools in the CommonToolBar
     * @param how
     * @see SwingConstants
     */
    public void setToolAlignment(int how) {
        Enumeration e = tools.elements(); 
        while(e.hasMoreElements()) {
            Component comp = (Component)e.nextElement(); 
            if(comp instanceof CommonToolBarTool) {
                CommonToolBarTool t = (CommonToolBarTool)comp;
                t.setAlignment(how);
            }
        }

        repackTools();
    }

    /**
     * Gets the size of the spacer in pixels.
     * @see #setSpacerSize
     * @see #getToolGap 
     */

    public int getSpacerSize() {
        return spacerSize;
    }

    /**
     * Sets the size of spacers in pixels.
     * @param pixels The number of pixels of separation.  Defaults to 4.
     * @see #getSpacerSize
     */
    public void setSpacerSize(int pixels) {
        if(pixels < 1) {
            debugPrint("setSpacerSize(pixels=" + pixels + ") WARNING: invalid pixels.");
            return;
        }

        spacerSize = pixels;
    }

    /**
     * Adds a spacer to the CommonToolBar.
     * @see #addSpacer(int pixels)
     * @see #setSpacerSize
     * @see #setToolGap
     */

    public void addSpacer() {
        addSpacer(  spacerSize);
    }

    /**
     * Adds a spacer to the CommonToolBar.
     * @param pixels     The number of pixels in the spacer
     * @see #addSpacer
     * @see #setSpacerSize
     * @see #setToolGap
     */
    public void addSpacer(int pixels) {
        ToolBarSpacer spacer = new ToolBarSpacer(pixels);
        tools.addElement(spacer);

        redoLayout();
    }

    /**
     * Adds a tool to the toolbar.
     * @param tool    The tool (button) to add
     * @see #addTool(CommonToolBarTool tool, int location)
     * @see #addSeparartor
     */
    public void addTool(CommonToolBarTool tool) {
        tools.addElement(tool);

        if (rightBorderTool != null) {
            boolean b  = tools.removeElement(rightBorderTool);
            if(!b) {
                debugPrint("addTool(): WARNING - Unable to move " + 
                    " rightBorderTool to end of tools vector ");
            } else {
                tools.addElement(rightBorderTool);
            }
        }

        tool.showToolSize(currentToolSize);
        redoLayout();
    }

    /**
     * Adds a tool to the toolbar at the designated location.
     * @param tool       CommonToolBarTool to add
     * @param location   Where in the Tools list the tool should  be added
     * @see #addTool(CommonToolBarTool tool)
     * @see #addSeparartor
     */
    public void addTool(CommonToolBarTool tool, int location) {

        try {
            tools.insertElementAt(tool, location);
        } catch(ArrayIndexOutOfBoundsException e) {
            tools.addElement(tool);
        }

        tool.showToolSize(currentToolSize);
        repackTools();
    }

    /**
     * Adds CommonToolBarTool to the CommonToolBar in the right border
     */
    public void addRightBorderTool(CommonToolBarTool tool) {
        if(getOrientation() == SwingConstants.HORIZONTAL) {    
            rightBorderTool = tool;
            tools.addElement(tool);
            tool.showToolSize(currentToolSize);
            redoLayout();
        } else {
            addTool(tool);
        }
    }


    /*************** The followoving methods were overriden to warn
      the users to use CommonToolBarTool and addTool() **********/


    public java.awt.Component add(Component comp) {
        if (!(comp instanceof CommonToolBarTool) && 
            !(comp instanceof ToolBarSpacer)) {
            errorPrint("Use addTool(CommonToolBarTool) instead in order to " + 
                "use the tool-size changing capability of the toolbar");
            CommonToolBarTool tool = new CommonToolBarTool(comp, comp);
            addTool(tool);
            return comp;
        } else {
            super.add(comp);
            return comp;
        }
    }

    public void add(Component comp, Object constraints) {
        errorPrint("Warning: add(Component, Object) is not implemented.\n" + 
            "\t Use addTool(CommonToolBarTool) instead in order to " + 
            "use the tool-size changing capability of the toolbar");
    }

    public void add(Component comp, Object constraints, int index) {
        errorPrint("Warning: add(Component, Object, int) is not implemented.\n" + 
            "\t Use addTool(CommonToolBarTool) instead in order to " + 
            "use the tool-size changing capability of the toolbar");
    }

    public Component add(String constraints, Component comp) {
        errorPrint("Warning: add(String, Component) is not implemented.\n" + 
            "\t Use addTool(CommonToolBarTool) instead in order to " + 
            "use the tool-size changing capability of the toolbar");

        return comp;
    }

    public Component add(Component comp, int index) {
        errorPrint("Use addTool(CommonToolBarTool) instead in order to " + 
            "use the tool-size changing capability of the toolbar");
        CommonToolBarTool tool = new CommonToolBarTool(comp, comp);
        addTool(tool, index);
        return comp;
    }

    /**
     * Adds an Action to the CommonToolBar.
     *
     * The button created for the action is wrapped in a CommonToolBarTool.
     * @param a           The action to add to the CommonToolBar
     * @see javax.swing.Action
     * @see #addSeparartor
     */

    public javax.swing.JButton add(Action a) {
         errorPrint("Use addActionComponent(Action a) instead in order to " + 
            "use the tool-size changing capability of the toolbar");
            Component comp = addActionComponent(a);
        return (javax.swing.JButton)comp;
    }

    public Component addActionComponent(Action a) {
        JButton comp = createActionComponent(a);
        comp.setAction(a);
        CommonToolBarTool tool = new CommonToolBarTool(comp, comp);
        addTool(tool);
        return comp;
    }

    /**
     * Adds a separator spacer with the spacing specified by the spacerSize property
     * @see #setSpacerSize
     * @see #addSpacer
     * @see #addSeparartor(Dimension d)
     * 
     */
    public void addSeparartor() {
        errorPrint(" Use addSpacer() instead in order to " + 
            "use the tool-size changing capability of the toolbar");
        addSpacer();
    }

    /**
     * Adds a separator spacer.
     * @param d    Pixel dimension of the spacer
     * @see #add(Action a)
     * @see #addSeparartor()
     * @see javax.swing.JToolBar#addSeparator
     * @see #setSpacerSize
     * @see #addSpacer
     */
    public void addSeparartor(Dimension d) {
        errorPrint(" Use addSpacer() instead in order to " + 
           "use the tool-size changing capability of the toolbar");
        if(getOrientation() == SwingConstants.HORIZONTAL ) {
            addSpacer(d.width);
        } else {
            addSpacer(d.height);
        }
    }

    /**
     * Sets the number of pixels between adjacent tools.
     * The default value is 0 for a flush appearence.
     * @param pixels     The number of pixels between tools.  Must be >= 0
     * @see #getToolGap
     * @see #setSpacerSize
     */

    public void setToolGap(int pixels) {
        if(pixels < 0) {
            return;
        }

        if(pixels == toolSpacing) {
            return;
        }

        toolSpacing = pixels;
        repackTools();
    }

    /** 
     * Gets the number of pixels separating tools.
     * @see #setToolGap
     */
    public int getToolGap() {
        return toolSpacing;
    }

    /**************** inner classes ***************************************/

    /** A private spacer class.  The toolbar spacer class has its own look and feel. 
     *  It is only used fo the separators in a toolbar
     */

    class ToolBarSpacer extends Component {
        int space;

        /** customized colors */
        private Color controlShadow;
        private Color controlHighlight;

        public ToolBarSpacer(int pixels) {

            controlShadow =  UIManager.getColor ( "controlShadow" ); 
            controlHighlight =  UIManager.getColor ( "controlHighlight" );
            
            if(pixels < 0) {
                space = 0;
            } else {
                 space = pixels;
            }
        }
        public Dimension getPreferredSize() {
            return new Dimension(space, space);
        }

        public Dimension getMinimumSize() {
            return new Dimension(space, space);
        }
        public void paint(Graphics g) {
            Rectangle bounds = getBounds();
            int x = space/2;
            int y = space/2;
            int x2, y2;

            if(orientation == SwingConstants.HORIZONTAL) {
                y2 = bounds.height - 2 * y;
                x2 = x;
            } else {
                x2 = bounds.width - 2 * x;
                y2 = y;
            }

            g.setColor(controlShadow);
            g.drawLine(x,y,x2,y2);
            if(orientation == SwingConstants.HORIZONTAL) {
                x2 = ++x;
            } else {
                y2 = ++y;
            }
            g.setColor(controlHighlight);
            g.drawLine(x,y,x2,y2);
        }
    }

    /********************* utility methods *******************************************/
    /** Prints out an error statment. */
    private void errorPrint(String msg) {
        Debug.println(512, "CommonToolBar-> " + msg ); 
    }

    /** Prints out a debug statment. */
    private void debugPrint(String msg) {
        Debug.println(512, "CommonToolBar-> " + msg ); 
    }

    public String toString(){
        String s = "";
        s += "vrts.common.utilities.CommonToolBar";
        return s;
    }
}

package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.io.Serializable;

import vrts.shared.utilities.Debug;

public  class CommonToolBarTool extends Container implements Serializable  {

    /** 
     * Toolbararools have small, medium, and large Components 
     * Most of the time, no medium image is needed, so it is null.
     * However, since we allow medium images as well, we must store them.
     */
    protected Component small =  null;
    protected Component medium =  null;
    protected Component large =  null;
    
    /** 
     * Many different components may be added, so a generic Component is used
     * Typically, this will be a CommonImageButton.
     */
    private Component  current =  null;

    /** The padding that occurs around the inner component */
    private Insets padding =  new Insets(0,0,0,0);

    /** Creates a new CommonToolBarTool object with small, medium
     * and large components, and specifies whether this 
     * tool should apply default CommonToolBar ButtonUI settings on its components.
     * 
     */
    public CommonToolBarTool(Component smallComp, Component mediumComp, Component largeComp,
        boolean applyImageButtonUIDefaults ) {

        // if the component is a CommonImageButton, and the defaults should be applied
        // then apply the defaults.  If the component is NOT a CommonImageButton, 
        // we should NOT apply the defaults
        if(applyImageButtonUIDefaults && (smallComp instanceof CommonImageButton)) {
            small = setButtonUIDefaults((CommonImageButton)smallComp);
        } else {
            small = smallComp;
        }

        if(applyImageButtonUIDefaults && (mediumComp instanceof CommonImageButton)) {
            medium = setButtonUIDefaults((CommonImageButton)mediumComp);
        } else {
            medium = mediumComp;
        }

        if(applyImageButtonUIDefaults && (largeComp instanceof CommonImageButton)) {
            large = setButtonUIDefaults((CommonImageButton)largeComp);
        } else {
            large = largeComp;
        }

        current =  medium;
        setLayout(new BorderLayout());
        add(medium, BorderLayout.CENTER);

    }

    /** Creates a new CommonToolBarTool object with small
     * and large components, and specifies whether this 
     * tool should apply default CommonToolBar ButtonUI settings on its components.
     * Use this constructor if you do not have a medium sized icon. 
     * 
     */
    public CommonToolBarTool(Component smallComp,  Component largeComp,
        boolean applyImageButtonUIDefaults) {

        // if the component is a CommonImageButton, and the defaults should be applied
        // then apply the defaults.  If the component is NOT a CommonImageButton, 
        // we should NOT apply the defaults
        if(applyImageButtonUIDefaults && (smallComp instanceof CommonImageButton)) {
            small = setButtonUIDefaults((CommonImageButton)smallComp);
        } else {
            small = smallComp;
        }

        if(applyImageButtonUIDefaults && (largeComp instanceof CommonImageButton)) {
            large = setButtonUIDefaults((CommonImageButton)largeComp);
        } else {
            large = largeComp;
        }

        current =  large;
        setLayout(new BorderLayout());
        add(large, BorderLayout.CENTER);

    }

    /** Create a new CommonToolBarTool item that has
     * small, medium, and large components.
     * and applies the CommonToolBar defaults for CommonImageButton
     */
    public CommonToolBarTool(Component s, Component m, Component l) {
       this(s, m, l, true);
    }

    /** Create a new CommonToolBarTool item that does  does not
     * have a medium sized component component.
     * By default, the CommonToolBar defaults for CommonImageButton are applied.
     */
    public CommonToolBarTool(Component s,  Component l) {
       this(s,  l, true);
    }

    /** Make sure that there is space around the button */
    public void setMargin(Insets insets) {
        padding =  insets;
    }

    /** 
     * Sets the CommonToolBar specific defaults for the button's
     * border style and border visibility
     */
    public CommonImageButton setButtonUIDefaults(CommonImageButton button) {
        button.setBorderStyle(CommonImageButton.BORDER_BEVELED);
        button.setBorderVisibility(CommonImageButton.BORDER_MOUSEOVER);
        return button;
    }

    /** 
     * Overriden to take into account the padding around
     * the CommonImageButton.
     */
    public Dimension getPreferredSize() {
        if(current == null)
            return new Dimension(0,0);
        if(padding == null) {
            return  current.getPreferredSize();
        }

        int width = current.getPreferredSize().width + padding.left + padding.right;
        int height = current.getPreferredSize().height + padding.top + padding.bottom;

        return new Dimension(width, height);
    }

    /** sets the alignment of all small and large components (buttons)
     * @see javax.swing.SwingConstants 
     */
    public void setAlignment(int how) {
        try {
        if(small instanceof CommonImageButton)
            ((CommonImageButton)small).setAlignment(how);
        if(large instanceof CommonImageButton)
            ((CommonImageButton)large).setAlignment(how);
        } catch(Exception e) {
            e.printStackTrace();
        }
            
    }
    

    /** sets the tool size <em> sz </em> 
     * (either SMALL or LARGE in the CommonToolBar class)
     * to be visible
     */

    public void showToolSize(int sz) {
        switch(sz) {
        case CommonToolBar.SMALL:
            showComponent(small);
            break;
        case CommonToolBar.LARGE:
            showComponent(large);
            break;
        default:
            debugPrint("showToolSize(" + sz + ") invalid size");
            break;
        }
    }

    /** 
     * Components are in the CommonToolBarTool are unique in thier dimensions.
     * @param sz either CommonToolBar.SMALL or CommonToolBar.LARGE
     * @param d the new dimension for the CommonToolBarTool
     *
     */
    public void setToolSize(int sz, Dimension d) {
        switch(sz) {
        case CommonToolBar.SMALL:
            small.setSize(d);
            // also reset the preferred size if this is a CommonImageButton
            if(small instanceof CommonImageButton) {
                ((CommonImageButton)small).setPreferredSize(d);
            }
            break;
        case CommonToolBar.LARGE:
            large.setSize(d);
            // also reset the preferred size if this is a CommonImageButton
            if(large instanceof CommonImageButton) {
                ((CommonImageButton)large).setPreferredSize(d);
            }
            break;
        default:
            debugPrint("setToolSize(" + sz + ") invalid size");
            break;
        }
    }

    /**
     * Shows the CommonToolBarTool in a particular size (small or large)
     * @param comp Either the small or the large component.
     */
    private void showComponent(Component comp) {
        current =  comp;
        removeAll();
        add(comp);
        validate();
    }

    public void debugPrint(String msg) {
         Debug.println(512, "CommonToolBarTool-> " + msg ); 
    }
}

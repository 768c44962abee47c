/*
 * Small title bar for a view: a title panel at the top holds a title label, a subtitle label and
 * an optional east component, all placed by the inner TitleBarLayout, and an optional south
 * component fills the center. While the bar sits inside an AbstractViewPane, addNotify registers a
 * listener on that pane, and the pane's focus-gained and focus-lost events switch isActive, which
 * recolors the labels, the title panel and any search panel with the InternalFrame active or
 * inactive colors. updateUI loads the font and the four colors from UIDefaults, and
 * updateTitleColors applies them. The title and subtitle setters fire TITLE_TEXT_PROPERTY and
 * SUBTITLE_TEXT_PROPERTY change events.
 */
package vrts.common.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * JVTitleBarPane is a class to make a small titlebar, to be used in Views.
 */
public class JVTitleBarPane extends JComponent {
    /**
     * Constant for a preferred size of a component.
     *
     * @see #setEastComponent
     */
    public static final int PREFERRED_SIZE = 0;
    /**
     * Constant for a vertical fill of a component.
     *
     * @see #setEastComponent
     */
    public static final int VERTICAL_FILL = 1;

    /**
     * Its layout ignores add and remove calls; TitleBarLayout reads title, subTitle and
     * eastComponent straight from these fields when it lays out.
     */
    private JPanel titlePanel;
    private JLabel title;
    private JLabel subTitle;
    /**
     * Text taken from the south JLabel in setSouthComponent; it is not refreshed if that label
     * changes later.
     */
    private String timeFrameText;
    /**
     * The raw text passed to setTitleText, which may be null or empty, unlike the label text.
     */
    private String titleBarText;
    protected JComponent southComponent;
    private JComponent eastComponent;
    /**
     * PREFERRED_SIZE or VERTICAL_FILL; any value other than VERTICAL_FILL is laid out as
     * PREFERRED_SIZE.
     */
    private int eastComponentConstraint;

    private Color activeTitleBackground;
    private Color activeTitleForeground;
    private Color inactiveTitleBackground;
    private Color inactiveTitleForeground;
    /**
     * Drives the choice between active and inactive colors; it only changes through
     * updateActiveState.
     */
    private boolean isActive = false;

    private PropertyChangeListener propertyChangeListener;

    public static final String TITLE_TEXT_PROPERTY = "JVTitleBarPane.titleText";
    public static final String SUBTITLE_TEXT_PROPERTY = "JVTitleBarPane.subTitleText";

    private static final Insets ZERO_INSETS = new Insets(0, 0, 0, 0);
    private static final int LEADING_MARGIN = 3;
    /**
     * Set from outside; it is only recolored here, never added to this component.
     */
    private JPanel searchPanel;

    /**
     * Creates a title bar pane.
     */
    public JVTitleBarPane() {

        setLayout(new BorderLayout());
        titlePanel = new JPanel();
        titlePanel.setLayout(new TitleBarLayout());

        // A single space rather than an empty string, so the label keeps a text-line height for
        // calculateTitleBarHeight.
        title = new JLabel(" ");
        titlePanel.setBorder(new CompoundBorder(UIManager.getBorder("TableHeader.cellBorder"), new EmptyBorder(1, 2, 1, 2)));
        title.setBorder(new EmptyBorder(0, 0, 0, 0));
        titlePanel.add(title);
        subTitle = new JLabel("");
        subTitle.setBorder(new EmptyBorder(0, 0, 0, 0));
        titlePanel.add(subTitle);
        add("North", titlePanel);
        // Called explicitly because the labels must exist before the font and colors are loaded;
        // then colors are applied with isActive false.
        updateUI();
        updateTitleColors();
    }

    /**
     * Set the titlebar text.
     *
     * @param titleText The titlebar text.
     */
    public void setTitleText(String titleText) {
        // The old value is the label text, so after an empty title the event reports " " rather
        // than null or "".
        String oldValue = title.getText();
        titleBarText = titleText;
        // getTitleText still returns the raw value, while the label shows a space to keep its
        // height.
        if (titleText == null || titleText.length() == 0) {
            titleText = " ";
        }
        title.setText(titleText);
        firePropertyChange(TITLE_TEXT_PROPERTY, oldValue, titleText);
    }

    /**
     * Returns the titlebar text.
     *
     * @return The titlebar text.
     */
    public String getTitleText() {
        return titleBarText;
    }

    /**
     * Set the sub-titlebar text.
     *
     * @param subTitleText The subtitlebar text.
     */
    public void setSubTitleText(String subTitleText) {
        String oldValue = subTitle.getText();
        subTitle.setText(subTitleText);
        // Invalidate plus validate lays the title panel out again at once, because a new subtitle
        // width moves the title's space.
        subTitle.invalidate();
        validate();
        firePropertyChange(SUBTITLE_TEXT_PROPERTY, oldValue, subTitleText);
    }

    /**
     * Returns the sub-titlebar text.
     *
     * @return The sub-titlebar text.
     */
    public String getSubTitleText() {
        return subTitle.getText();
    }

    /**
     * Sometimes it is more useful to hide the subtitle temporarily, without
     * setting the subtitle text to 0 length.
     */
    public void hideSubtitle() {
        // Only hides the label; the layout skips an invisible subtitle and gives its width to the
        // title. Setting new text does not make it visible again.
        if (subTitle != null) {
            subTitle.setVisible(false);
        }
    }

    public String getTimeFrameText() {
        return timeFrameText;
    }

    /**
     * Set the component to the right of the title text.
     * To be used for small buttons, like minimize, maximize, close etc.
     *
     * @param _eastComponent The east component.
     */
    public void setEastComponent(JComponent _eastComponent) {
        setEastComponent(_eastComponent, VERTICAL_FILL);
    }

    public JPanel getTitlePanel() {
        return titlePanel;
    }

    /**
     * Set the component to the right of the title text.
     * To be used for small buttons, like minimize, maximize, close etc.
     * With constraints for the component.
     *
     * @param _eastComponent The east component.
     * @param constraint     One of the constraints available:
     *                       <p><UL><LI> PREFERRED_SIZE
     *                       <p><LI> VERTICAL_FILL</UL>
     */
    public void setEastComponent(JComponent _eastComponent, int constraint) {
        // The previous east component is taken out of the title panel first, so at most one is
        // laid out.
        if (eastComponent != null) {
            titlePanel.remove(eastComponent);
        }
        eastComponent = _eastComponent;
        eastComponentConstraint = constraint;
        // The argument must be non-null; it is made unfocusable like the title bar buttons.
        eastComponent.setFocusable(false);
        titlePanel.add(_eastComponent);
    }

    /**
     * Set the component to be a data section.
     *
     * @param _southComponent The south component.
     */
    public void setSouthComponent(JComponent _southComponent) {
        // Replaces any earlier south component in the BorderLayout center.
        if (southComponent != null) {
            remove(southComponent);
        }
        southComponent = _southComponent;
        southComponent.setFocusable(false);
        add("Center", _southComponent);
        // The component must be a JLabel; its text becomes timeFrameText and is fired as a
        // subtitle change with an old value of "".
        timeFrameText = ((JLabel) _southComponent).getText();
        firePropertyChange(SUBTITLE_TEXT_PROPERTY, "", timeFrameText);
    }

    /**
     * Returns the component assigned to the data section.
     *
     * @return The south component - the data section.
     */
    public JComponent getSouthComponent() {
        return southComponent;
    }

    /**
     * Reloads the font and the four title colors from the current UIDefaults, but does not repaint
     * with them; the new colors appear on the next call to updateTitleColors, for example on a
     * focus change.
     */
    public void updateUI() {
        Font font = UIManager.getDefaults().getFont("InternalFrame.titleFont");
        title.setFont(font);
        subTitle.setFont(font);

        UIDefaults defaults = UIManager.getDefaults();
        activeTitleBackground = defaults.getColor("InternalFrame.activeTitleBackground");
        inactiveTitleBackground = defaults.getColor("InternalFrame.inactiveTitleBackground");
        activeTitleForeground = defaults.getColor("InternalFrame.activeTitleForeground");
        inactiveTitleForeground = defaults.getColor("InternalFrame.inactiveTitleForeground");
    }

    public void addNotify() {
        super.addNotify();
        // Only an AbstractViewPane ancestor present at this point is listened to; with none, the
        // bar stays in the inactive colors.
        AbstractViewPane viewPane = getEnclosingViewPane();
        if (viewPane != null) {
            configureEnclosingViewPane(viewPane);
        }
    }

    private AbstractViewPane getEnclosingViewPane() {
        Component parent = getParent();
        while (parent != null && !(parent instanceof AbstractViewPane)) {
            parent = parent.getParent();
        }
        return (AbstractViewPane) parent;
    }

    /**
     * The listener is created lazily once and kept, so later add and remove cycles register the
     * same instance. Subclasses may override to do more setup but must keep the registration,
     * since unconfigure removes that listener.
     */
    protected void configureEnclosingViewPane(AbstractViewPane viewPane) {
        if (propertyChangeListener == null) {
            propertyChangeListener = createPropertyChangeListener();
        }
        viewPane.addPropertyChangeListener(propertyChangeListener);
    }

    public void removeNotify() {
        // Done before super.removeNotify, while the parent chain still leads to the pane
        // registered in addNotify.
        AbstractViewPane viewPane = getEnclosingViewPane();
        if (viewPane != null) {
            unconfigureEnclosingViewPane(viewPane);
        }
        super.removeNotify();
    }

    protected void unconfigureEnclosingViewPane(AbstractViewPane viewPane) {
        if (propertyChangeListener != null) {
            viewPane.removePropertyChangeListener(propertyChangeListener);
        }
        // Leaves the bar in inactive colors, so it does not show as active after it is detached.
        updateActiveState(false);
    }

    /**
     * Ignores all event names other than the two view-focus names, so other property changes on
     * the pane do not affect the colors.
     */
    private PropertyChangeListener createPropertyChangeListener() {
        return new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                String property = e.getPropertyName();
                if (property.equals("AbstractViewPane.viewFocusGained")) {
                    updateActiveState(true);
                } else if (property.equals("AbstractViewPane.viewFocusLost")) {
                    updateActiveState(false);
                }
            }
        };
    }

    /**
     * The subtitle always shares the title's foreground, and the search panel, when set, shares
     * the title panel's background.
     */
    private void updateTitleColors() {
        if (isActive) {
            title.setForeground(activeTitleForeground);
            subTitle.setForeground(activeTitleForeground);
            titlePanel.setBackground(activeTitleBackground);
            if (searchPanel != null) {
                searchPanel.setBackground(activeTitleBackground);
            }
        } else {
            title.setForeground(inactiveTitleForeground);
            subTitle.setForeground(inactiveTitleForeground);
            titlePanel.setBackground(inactiveTitleBackground);
            if (searchPanel != null) {
                searchPanel.setBackground(inactiveTitleBackground);
            }
        }
    }

    private void updateActiveState(boolean active) {
        isActive = active;
        updateTitleColors();
    }

    /**
     * Sizes the title panel to the height from calculateTitleBarHeight with zero width, so the
     * width comes from the BorderLayout north slot. In layoutContainer the east component is
     * placed at the trailing edge, the subtitle to its leading side, and the title at the leading
     * edge, clipped to whatever width remains.
     */
    class TitleBarLayout implements LayoutManager {
        public void addLayoutComponent(String name, Component c) {
        }

        public void removeLayoutComponent(Component c) {
        }

        public Dimension preferredLayoutSize(Container c) {
            return minimumLayoutSize(c);
        }

        public Dimension minimumLayoutSize(Container c) {
            int height = calculateTitleBarHeight();
            return new Dimension(0, height);
        }

        public void layoutContainer(Container c) {
            // Uses the titlePanel fields instead of the Container argument, so this layout only
            // works on the title panel it was created for.
            int containerWidth = titlePanel.getWidth();
            int containerHeight = titlePanel.getHeight();
            // Reads the orientation of the outer JVTitleBarPane, not of the title panel.
            boolean leftToRight = getComponentOrientation().isLeftToRight();

            Insets insets = null;
            Border b = titlePanel.getBorder();
            if (b != null) {
                insets = b.getBorderInsets(titlePanel);
            }
            // A border that returns null insets is treated as having none.
            if (insets == null) {
                insets = ZERO_INSETS;
            }

            // Subtract the allowance for the start margin from the available width
            int availableWidth = containerWidth - LEADING_MARGIN - insets.left - insets.right;

            // The label height inside the border; componentHeight is the same value capped at the
            // panel's actual height.
            int preferredHeight = calculateTitleBarHeight() - insets.top - insets.bottom;
            int componentHeight = preferredHeight > containerHeight ? containerHeight : preferredHeight;

            // Example, left to right, width 200, side insets 2 and a 16-pixel-wide east component:
            // availableWidth is 200-3-4=193, then 177 after the component, 173 after the 4-pixel
            // gap, and 170 after the second LEADING_MARGIN below; the component gets
            // x=200-16-2=182.
            if (eastComponent != null && eastComponent.isVisible()) {
                Dimension d = eastComponent.getPreferredSize();
                int componentWidth = d.width;
                int x, y;
                int height;
                if (leftToRight) {
                    x = containerWidth - componentWidth - insets.right;
                } else {
                    x = insets.left;
                }

                availableWidth -= componentWidth;

                // VERTICAL_FILL stretches the component to the label height below the top inset;
                // otherwise it keeps its preferred height and is centered in preferredHeight.
                if (eastComponentConstraint == VERTICAL_FILL) {
                    y = insets.top;
                    height = componentHeight;
                } else {
                    y = (preferredHeight - d.height) / 2 + insets.top;
                    height = d.height;
                    // If the centered box would run past componentHeight plus the vertical insets,
                    // its height is cut.
                    if (y + height > componentHeight + insets.top + insets.bottom) {
                        height = componentHeight - (insets.top + insets.bottom) - y;
                    }
                }

                eastComponent.setBounds(x, y, componentWidth, height);
                // A fixed 4-pixel gap between the east component and the labels.
                availableWidth -= 4;
            }

            // Allow a margin before any other text
            availableWidth -= LEADING_MARGIN;

            // With no room left, the else branch moves the subtitle to (-1,-1) with zero size. The
            // title keeps its bounds from the previous layout.
            if (availableWidth > 0) {
                int componentWidth;
                Dimension d;
                int x;
                if (subTitle != null && subTitle.isVisible()) {

                    // Gives the label the final height before asking for its preferred size.
                    subTitle.setSize(subTitle.getWidth(), preferredHeight);

                    d = subTitle.getPreferredSize();
                    componentWidth = d.width;
                    if (leftToRight) {
                        // Right-aligns the subtitle against the space left for labels; in the
                        // example, a 50-wide subtitle gets x=170+2+3-50=125 and ends at 175, just
                        // before the east gap.
                        x = availableWidth + insets.left + LEADING_MARGIN - componentWidth;
                    } else {
                        x = containerWidth - (availableWidth + insets.right + LEADING_MARGIN);
                    }
                    availableWidth -= componentWidth;

                    subTitle.setBounds(x, insets.top, componentWidth, preferredHeight);

                    // Subtract a couple of pixels for the space between the title and subtitle

                    String text = subTitle.getText();
                    // The 5-pixel gap to the title is kept only when the subtitle has text, so an
                    // empty subtitle takes only its preferred width.
                    if (text != null && text.length() > 0) {
                        availableWidth -= 5;
                    }
                }

                // If the subtitle used up all the width, the title is hidden at (-1,-1) with zero
                // size.
                if (availableWidth > 0) {
                    if (title != null && title.isVisible()) {
                        title.setSize(title.getWidth(), preferredHeight);

                        d = title.getPreferredSize();
                        componentWidth = d.width;
                        // The title is cut to the width that remains; in the example, 170-50-5=115
                        // pixels from x=2+3=5.
                        if (componentWidth > availableWidth) {
                            componentWidth = availableWidth;
                        }
                        if (leftToRight) {
                            x = insets.left + LEADING_MARGIN;
                        } else {
                            x = containerWidth - (componentWidth + insets.right + LEADING_MARGIN);
                        }

                        title.setBounds(x, insets.top, componentWidth, preferredHeight);
                    }
                } else {
                    // Setting the title's bounds hides it, if there is not
                    // enough room to show it
                    title.setBounds(-1, -1, 0, 0);
                }
            } else {
                // Setting the subtitle's bounds hides it, if there is not
                // enough room to show it
                if (subTitle != null) {
                    subTitle.setBounds(-1, -1, 0, 0);
                }
            }
        }

        // Return the preferred height based on the height of the title label and
        // the height of the east component
        private int calculateTitleBarHeight() {
            // The larger of the title's preferred height and the east component's preferred
            // height, plus the border's top and bottom insets; the subtitle is not included.
            int height = 0;

            if (title != null) {
                height += title.getPreferredSize().height;
            }
            if (eastComponent != null) {
                Dimension d = eastComponent.getPreferredSize();
                if (d != null && d.height > height) {
                    height = d.height;
                }
            }
            Border b = titlePanel.getBorder();
            Insets insets;
            if (b != null) {
                insets = b.getBorderInsets(titlePanel);
                if (insets != null) {
                    height += insets.top + insets.bottom;
                }
            }

            return height;
        }
    }

    /**
     * Null until setSearchPanel is called; updateTitleColors checks for null before using it.
     */
    public JPanel getSearchPanel() {
        return searchPanel;
    }

    /**
     * The new panel gets the title colors only on the next updateTitleColors call, for example on
     * a focus change.
     */
    public void setSearchPanel(JPanel searchPanel) {
        this.searchPanel = searchPanel;
    }
}

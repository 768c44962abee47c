/*
 * Static helpers for placing Swing components in a container laid out by GridBagLayout, and for
 * building small label-plus-widget panels. Each addTo overload builds a new GridBagConstraints
 * from its arguments, takes most of what the caller leaves out from the class defaults (northwest
 * anchor, no fill, one-cell span, zero padding and weights), registers it with the container's
 * layout and adds the component. The shorter overloads, the strut and rigid-area helpers and the
 * panel builders all end in these methods. The only state is the constant insets and defaults, so
 * calls do not depend on one another.
 */
package vrts.common.utilities;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import vrts.common.utilities.resettable.WidgetPanel;

/**
 * GUIHelper is a collection of very simple methods for laying out components in
 * a GridBagLayout, providing default values for some of the less used
 * constraints.
 * 
 * @see WidgetPanel
 */
public class GUIHelper
{
    // ////////////////////////////////////////////////////////
    // PRIVATE CONSTANTS
    // ////////////////////////////////////////////////////////

    private static final Insets NO_INSETS = new Insets(0, 0, 0, 0);

    // Two points on the left and right sides.
    private static final Insets INSETS = new Insets(0, 2, 0, 2);

    /**
     * Used by every overload that takes no anchor argument, in place of the GridBagConstraints
     * default of CENTER, so spare space in a cell collects below and to the right of the
     * component.
     */
    private static final int DEFAULT_ANCHOR = GridBagConstraints.NORTHWEST;

    /**
     * No stretching: unless a fill is passed, a component keeps its preferred size inside its
     * cell.
     */
    private static final int DEFAULT_FILL = GridBagConstraints.NONE;

    /**
     * With these two span defaults a component covers exactly one column and one row.
     */
    private static final int DEFAULT_GRIDHEIGHT = 1;

    private static final int DEFAULT_GRIDWIDTH = 1;

    /**
     * Padding is added to the component's minimum size; zero leaves it at its own size.
     */
    private static final int DEFAULT_IPAD_X = 0;

    private static final int DEFAULT_IPAD_Y = 0;

    /**
     * Zero weights mean a row or column gets none of the extra space when the container grows
     * larger than the preferred layout.
     */
    private static final double DEFAULT_WEIGHT_X = 0;

    private static final double DEFAULT_WEIGHT_Y = 0;

    // ////////////////////////////////////////////////////////
    // PUBLIC METHODS
    // ////////////////////////////////////////////////////////
    public static void addTo(Container container, Component component,
	    int gridX, int gridY, Insets insets, int fill, double weightX,
	    double weightY, int ipadX, int ipadY, int gridWidth, int gridHeight)
    {
	// Every constraint comes from the arguments except the anchor, which stays DEFAULT_ANCHOR.
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = DEFAULT_ANCHOR;
	gbc.fill = fill;
	gbc.gridwidth = gridWidth;
	gbc.gridheight = gridHeight;
	gbc.gridx = gridX;
	gbc.gridy = gridY;
	gbc.insets = insets;
	gbc.weightx = weightX;
	gbc.weighty = weightY;
	gbc.ipadx = ipadX;
	gbc.ipady = ipadY;

	// The container must already have a GridBagLayout: any other layout fails this cast, and a
	// null layout fails on the next line.
	GridBagLayout gridbag = (GridBagLayout) container.getLayout();
	gridbag.setConstraints(component, gbc);
	// add is called without a constraints object, so the constraints registered just above stay in
	// force for this component.
	container.add(component);
    }

    /**
     * Same as the full form but with a one-cell span and ipadY 0, so only horizontal padding is
     * given.
     */
    public static void addTo(Container container, Component component,
	    int gridX, int gridY, Insets insets, int fill, double weightX,
	    double weightY, int ipadX)
    {
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = DEFAULT_ANCHOR;
	gbc.fill = fill;
	gbc.gridwidth = DEFAULT_GRIDWIDTH;
	gbc.gridheight = DEFAULT_GRIDHEIGHT;
	gbc.gridx = gridX;
	gbc.gridy = gridY;
	gbc.insets = insets;
	gbc.weightx = weightX;
	gbc.weighty = weightY;
	gbc.ipadx = ipadX;
	gbc.ipady = DEFAULT_IPAD_Y;

	GridBagLayout gridbag = (GridBagLayout) container.getLayout();
	gridbag.setConstraints(component, gbc);
	container.add(component);

    }

    /**
     * Takes both paddings but fixes the span at one cell.
     */
    public static void addTo(Container container, Component component,
	    int gridX, int gridY, Insets insets, int fill, double weightX,
	    double weightY, int ipadX, int ipadY)
    {
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = DEFAULT_ANCHOR;
	gbc.fill = fill;
	gbc.gridwidth = DEFAULT_GRIDWIDTH;
	gbc.gridheight = DEFAULT_GRIDHEIGHT;
	gbc.gridx = gridX;
	gbc.gridy = gridY;
	gbc.insets = insets;
	gbc.weightx = weightX;
	gbc.weighty = weightY;
	gbc.ipadx = ipadX;
	gbc.ipady = ipadY;

	GridBagLayout gridbag = (GridBagLayout) container.getLayout();
	gridbag.setConstraints(component, gbc);
	container.add(component);
    }

    /**
     * Has the same effect as the next overload; only the order of the fill and insets arguments
     * differs, so both call forms compile.
     */
    public static void addTo(Container container, Component component,
	    int gridX, int gridY, int fill, Insets insets, double weightX,
	    double weightY)
    {
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = DEFAULT_ANCHOR;
	gbc.fill = fill;
	gbc.gridwidth = DEFAULT_GRIDWIDTH;
	gbc.gridheight = DEFAULT_GRIDHEIGHT;
	gbc.gridx = gridX;
	gbc.gridy = gridY;
	gbc.insets = insets;
	gbc.weightx = weightX;
	gbc.weighty = weightY;
	gbc.ipadx = DEFAULT_IPAD_X;
	gbc.ipady = DEFAULT_IPAD_Y;

	GridBagLayout gridbag = (GridBagLayout) container.getLayout();
	gridbag.setConstraints(component, gbc);
	container.add(component);
    }

    /**
     * Position, insets, fill and weights come from the caller; span is one cell and padding zero.
     * The strut helpers and both panel builders use this form.
     */
    public static void addTo(Container container, Component component,
	    int gridX, int gridY, Insets insets, int fill, double weightX,
	    double weightY)
    {
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = DEFAULT_ANCHOR;
	gbc.fill = fill;
	gbc.gridwidth = DEFAULT_GRIDWIDTH;
	gbc.gridheight = DEFAULT_GRIDHEIGHT;
	gbc.gridx = gridX;
	gbc.gridy = gridY;
	gbc.insets = insets;
	gbc.weightx = weightX;
	gbc.weighty = weightY;
	gbc.ipadx = DEFAULT_IPAD_X;
	gbc.ipady = DEFAULT_IPAD_Y;

	GridBagLayout gridbag = (GridBagLayout) container.getLayout();
	gridbag.setConstraints(component, gbc);
	container.add(component);
    }

    /**
     * Like the previous form, but the anchor is the caller's instead of DEFAULT_ANCHOR.
     */
    public static void addTo(Container container, Component component,
	    int gridX, int gridY, int anchor, int fill, Insets insets,
	    double weightX, double weightY)
    {
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = anchor;
	gbc.fill = fill;
	gbc.gridwidth = DEFAULT_GRIDWIDTH;
	gbc.gridheight = DEFAULT_GRIDHEIGHT;
	gbc.gridx = gridX;
	gbc.gridy = gridY;
	gbc.insets = insets;
	gbc.weightx = weightX;
	gbc.weighty = weightY;
	gbc.ipadx = DEFAULT_IPAD_X;
	gbc.ipady = DEFAULT_IPAD_Y;

	GridBagLayout gridbag = (GridBagLayout) container.getLayout();
	gridbag.setConstraints(component, gbc);
	container.add(component);
    }

    /**
     * Adds a caller-chosen span to the anchored form.
     */
    public static void addTo(Container container, Component component,
	    int gridX, int gridY, int anchor, int fill, Insets insets,
	    double weightX, double weightY, int gridWidth, int gridHeight)
    {
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = anchor;
	gbc.fill = fill;
	gbc.gridwidth = gridWidth;
	gbc.gridheight = gridHeight;
	gbc.gridx = gridX;
	gbc.gridy = gridY;
	gbc.insets = insets;
	gbc.weightx = weightX;
	gbc.weighty = weightY;
	gbc.ipadx = DEFAULT_IPAD_X;
	gbc.ipady = DEFAULT_IPAD_Y;

	GridBagLayout gridbag = (GridBagLayout) container.getLayout();
	gridbag.setConstraints(component, gbc);
	container.add(component);
    }

    /**
     * Sets no gridx or gridy, so both keep the GridBagConstraints default RELATIVE and
     * GridBagLayout places the widget relative to the component added before it; padding keeps its
     * default of zero.
     */
    public static void addTo(Container container, Component widget, int anchor,
	    int fill, Insets insets, double weightx, double weighty,
	    int gridwidth, int gridheight)
    {
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = anchor;
	gbc.fill = fill;
	gbc.insets = insets;
	gbc.weightx = weightx;
	gbc.weighty = weighty;
	gbc.gridwidth = gridwidth;
	gbc.gridheight = gridheight;

	GridBagLayout gridbag = (GridBagLayout) container.getLayout();
	gridbag.setConstraints(widget, gbc);
	container.add(widget);
    }

    /**
     * Full control except the span, which is one cell; here the padding arguments come before the
     * weights.
     */
    public static void addTo(Container container, Component component,
	    int gridX, int gridY, int anchor, int fill, Insets insets,
	    int ipadX, int ipadY, double weightX, double weightY)
    {
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = anchor;
	gbc.fill = fill;
	gbc.gridwidth = 1;
	gbc.gridheight = 1;
	gbc.gridx = gridX;
	gbc.gridy = gridY;
	gbc.insets = insets;
	gbc.weightx = weightX;
	gbc.weighty = weightY;
	gbc.ipadx = ipadX;
	gbc.ipady = ipadY;

	GridBagLayout gridbag = (GridBagLayout) container.getLayout();
	gridbag.setConstraints(component, gbc);
	container.add(component);
    }

    /**
     * Only position, insets and span are given. With no fill and zero weights, the component sits
     * at its preferred size in the top-left of its cells. addRigidArea uses this form.
     */
    public static void addTo(Container container, Component component,
	    int gridX, int gridY, Insets insets, int gridWidth, int gridHeight)
    {
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = DEFAULT_ANCHOR;
	gbc.fill = DEFAULT_FILL;
	gbc.gridwidth = gridWidth;
	gbc.gridheight = gridHeight;
	gbc.gridx = gridX;
	gbc.gridy = gridY;
	gbc.insets = insets;
	gbc.weightx = DEFAULT_WEIGHT_X;
	gbc.weighty = DEFAULT_WEIGHT_Y;
	gbc.ipadx = DEFAULT_IPAD_X;
	gbc.ipady = DEFAULT_IPAD_Y;

	GridBagLayout gridbag = (GridBagLayout) container.getLayout();
	gridbag.setConstraints(component, gbc);
	container.add(component);
    }

    public static void addTo(Container container, Component component,
	    int gridX, int gridY, Insets insets, int gridWidth, int gridHeight,
	    double weightX, double weightY)
    {
	// Weights let the cells grow, but with fill NONE the component itself does not stretch into
	// the extra space.
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = DEFAULT_ANCHOR;
	gbc.fill = DEFAULT_FILL;
	gbc.gridwidth = gridWidth;
	gbc.gridheight = gridHeight;
	gbc.gridx = gridX;
	gbc.gridy = gridY;
	gbc.insets = insets;
	gbc.weightx = weightX;
	gbc.weighty = weightY;
	gbc.ipadx = DEFAULT_IPAD_X;
	gbc.ipady = DEFAULT_IPAD_Y;

	GridBagLayout gridbag = (GridBagLayout) container.getLayout();
	gridbag.setConstraints(component, gbc);
	container.add(component);
    }

    /**
     * Zero weights mean fill only stretches the component to the size its row and column already
     * have.
     */
    public static void addTo(Container container, Component component,
	    int gridX, int gridY, Insets insets, int fill)
    {
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = DEFAULT_ANCHOR;
	gbc.fill = fill;
	gbc.gridwidth = DEFAULT_GRIDWIDTH;
	gbc.gridheight = DEFAULT_GRIDHEIGHT;
	gbc.gridx = gridX;
	gbc.gridy = gridY;
	gbc.insets = insets;
	gbc.weightx = DEFAULT_WEIGHT_X;
	gbc.weighty = DEFAULT_WEIGHT_Y;
	gbc.ipadx = DEFAULT_IPAD_X;
	gbc.ipady = DEFAULT_IPAD_Y;

	GridBagLayout gridbag = (GridBagLayout) container.getLayout();
	gridbag.setConstraints(component, gbc);
	container.add(component);
    }

    /**
     * Every constraint, anchor included, comes from the arguments; the ipadX shorthand below
     * delegates here.
     */
    public static void addTo(Container container, Component component,
	    int gridX, int gridY, int gridWidth, int gridHeight,
	    double weightX, double weightY, int anchor, int fill, Insets insets,
	    int ipadX, int ipadY)
    {
	GridBagConstraints gbc = new GridBagConstraints();
	gbc.anchor = anchor;
	gbc.fill = fill;
	gbc.gridwidth = gridWidth;
	gbc.gridheight = gridHeight;
	gbc.gridx = gridX;
	gbc.gridy = gridY;
	gbc.insets = insets;
	gbc.weightx = weightX;
	gbc.weighty = weightY;
	gbc.ipadx = ipadX;
	gbc.ipady = ipadY;

	GridBagLayout gridbag = (GridBagLayout) container.getLayout();
	gridbag.setConstraints(component, gbc);
	container.add(component);
    }

    public static void addTo(Container container, Component component,
	    int gridX, int gridY, int gridWidth, int gridHeight,
	    double weightX, double weightY, int anchor, int fill, Insets insets,
	    int ipadX)
    {
	// Delegates with an ipadY of 0.
	addTo(container, component, gridX, gridY, gridWidth, gridHeight,
		weightX, weightY, anchor, fill, insets, ipadX, 0);
    }

    public static void addTo(Container container, Component component,
	    int gridX, int gridY, Insets insets)
    {
	// Resolves to the overload taking insets and then fill, so fill is NONE and both weights are
	// zero.
	addTo(container, component, gridX, gridY, insets, DEFAULT_FILL);
    }

    public static void addTo(Container container, Component component,
	    int gridX, int gridY, int fill, Insets insets)
    {
	// Goes through the ipadX overload below, so unlike most short forms this one gets weights of
	// 1.
	addTo(container, component, gridX, gridY, fill, insets, DEFAULT_IPAD_X);
    }

    public static void addTo(Container container, Component component,
	    int gridX, int gridY, int fill, Insets insets, int ipadX)
    {
	// Weights of 1 and 1, not the zero defaults, give the cell a share of any extra width and
	// height. Example: addTo(c, comp, 0, 0, HORIZONTAL, insets) reaches the full form with a 1x1
	// span, weights 1/1, NORTHWEST and ipad 0/0.
	addTo(container, component, gridX, gridY, DEFAULT_GRIDWIDTH,
		DEFAULT_GRIDHEIGHT, 1, 1, DEFAULT_ANCHOR, fill, insets, ipadX);
    }

    /**
     * Creates a horizontal strut with NO_INSETS, weight == 0 and fill == NONE.
     */
    public static void addHorizontalStrut(Container container, int gridx,
	    int gridy, int width)
    {
	// The insets-then-fill argument order selects the eight-argument overload that defaults span
	// and padding. Zero weights keep the strut from growing.
	addTo(container, Box.createHorizontalStrut(width), gridx, gridy,
		NO_INSETS, GridBagConstraints.NONE, 0, 0);
    }

    /**
     * Creates a vertical strut with NO_INSETS, weight == 0 and fill == NONE.
     */
    public static void addVerticalStrut(Container container, int gridx,
	    int gridy, int width)
    {
	// The width argument is used as the strut's height.
	addTo(container, Box.createVerticalStrut(width), gridx, gridy,
		NO_INSETS, GridBagConstraints.NONE, 0, 0);
    }

    /**
     * Creates a rigid area with NO_INSETS, weight == 0 and fill == NONE.
     */
    public static void addRigidArea(Container container, int gridx, int gridy,
	    int gridheight, Dimension d)
    {
	// gridheight lets the area span several rows while staying one column wide.
	addTo(container, Box.createRigidArea(d), gridx, gridy, NO_INSETS,
		DEFAULT_GRIDWIDTH, gridheight);
    }

    public static WidgetPanel createLabelWidgetPanel(String labelText,
	    Component widget)
    {
	// Makes a left-aligned CommonLabel, whereas the String overload with a fill flag makes a plain
	// JLabel.
	CommonLabel l = new CommonLabel(labelText, SwingConstants.LEFT);
	// Reaches the two-Component form, so the widget fills horizontally by default.
	return createLabelWidgetPanel(l, widget);
    }

    public static WidgetPanel createLabelWidgetPanel(Component label,
	    Component widget)
    {
	// true selects horizontal fill for the widget.
	return createLabelWidgetPanel(label, widget, true);
    }

    public static WidgetPanel createLabelWidgetPanel(String labelText,
	    Component widget, boolean widget_horizontal_fill)
    {
	return createLabelWidgetPanel(new JLabel(labelText), widget,
		widget_horizontal_fill);
    }

    public static WidgetPanel createLabelWidgetPanel(Component label,
	    Component widget, boolean widget_horizontal_fill)
    {
	// The panel gets its own GridBagLayout so the addTo casts below succeed.
	WidgetPanel panel = new WidgetPanel(new GridBagLayout());

	// The fill
	int widgetFill;
	if (widget_horizontal_fill)
	{
	    widgetFill = GridBagConstraints.HORIZONTAL;
	}
	else
	{
	    widgetFill = GridBagConstraints.NONE;
	}

	// The gridx, gridy variables
	int gridy = 0;

	// Add the label
	addTo(panel, label, 0, gridy, NO_INSETS);

	// Add the widget
	gridy = gridy + 1;
	// Places the widget in row 1 under the label in row 0. weightx 1 gives this column all spare
	// width, so a HORIZONTAL fill stretches the widget across the panel, while the label keeps its
	// preferred size at top-left.
	addTo(panel, widget, 0, gridy, NO_INSETS, widgetFill, 1, 0);

	return panel;
    }

    /**
     * Lays the label and widget out side by side, with two points of insets on
     * the left and right of each.
     */
    public static WidgetPanel createHorizontalWidgetPanel(Component label,
	    Component widget, boolean widget_horizontal_fill)
    {
	// Same GridBagLayout requirement as the stacked panel above.
	WidgetPanel panel = new WidgetPanel(new GridBagLayout());

	// The fill
	int widgetFill;
	if (widget_horizontal_fill)
	{
	    widgetFill = GridBagConstraints.HORIZONTAL;
	}
	else
	{
	    widgetFill = GridBagConstraints.NONE;
	}

	// The gridx variable
	int gridx = 0;

	// Add the label
	addTo(panel, label, 0, 0, INSETS);

	// Add the widget
	gridx = gridx + 1;
	// Column 1 beside the label. weightx 1 gives this column all the extra width, while the label
	// column stays at its preferred width.
	addTo(panel, widget, gridx, 0, INSETS, widgetFill, 1, 0);

	return panel;
    }

    /**
     * Creates a panel with a titled etched border.
     * 
     * @param title
     *            the title of the etched border
     * @return the panel with the etched border and title
     */
    public static JPanel createTitledBorderPanel(String title)
    {
	// JPanel's default layout is FlowLayout, so a caller must set a GridBagLayout before passing
	// this panel to addTo.
	JPanel panel = new JPanel();
	Border innerBorder = new EtchedBorder(EtchedBorder.LOWERED);
	panel.setBorder(new TitledBorder(innerBorder, title));
	return panel;
    }
}

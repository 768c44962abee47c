/*
 * Split pane that always shows the one-touch expand arrows and offers its own split-type constants
 * in place of Swing's orientation values. The getInstance overloads build on one another. The base
 * one creates a pane with continuous layout off, the next sets the split type, and the larger ones
 * add components and then the layout mode, so each later step overrides what an earlier one set.
 * setSplitType and getSplitType translate between the constants and JSplitPane orientations.
 */
package vrts.common.utilities;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JSplitPane;

/**
	This class is used to split a Container into two interactive Components.
	The user can decide how to break apart the Components by dragging the Divider in the SplitterPane.
	There are two ways to divide the SplitterPane:
	<ul>
	<li>Horizontally if the SplitType is TOP_BOTTOM_SPLIT.<br>
	The top area (leftComponent) can be visible at the same time as the bottom area (rightComponent).
	<li>Vertically if the SplitType is LEFT_RIGHT_SPLIT.<br>
	The left area (leftComponent) can be visible at the same time as the right area (rightComponent).
	</ul>
**/
public class CommonSplitterPane extends JSplitPane {

	/**
		Split type placing the leftComponent beside the rightComponent.
		<ul>
		<li>Left Pane: Left Component
		<li>Right Pane: Right Component
		</ul>
	**/
	public static final int LEFT_RIGHT_SPLIT = 0;
	/**
		Split type placing the leftComponent above the rightComponent.
		<ul>
		<li>Top Pane: Left Component
		<li>Bottom Pane: Right Component
		</ul>
	**/
	public static final int TOP_BOTTOM_SPLIT = 1;

	public CommonSplitterPane() {
		super();
	}

	/**
	 * These constructors take a JSplitPane orientation, not LEFT_RIGHT_SPLIT or TOP_BOTTOM_SPLIT,
	 * and the numbers differ: JSplitPane.VERTICAL_SPLIT is 0 and HORIZONTAL_SPLIT is 1.
	 */
	public CommonSplitterPane(int newOrientation) {
		super(newOrientation);
	}

	public CommonSplitterPane(int newOrientation, boolean newContinuousLayout) {
		super(newOrientation, newContinuousLayout);
	}

	public CommonSplitterPane(int newOrientation, Component newLeftComponent, Component newRightComponent) {
		super(newOrientation, newLeftComponent, newRightComponent);
	}

	public CommonSplitterPane(int newOrientation, boolean newContinuousLayout, Component newLeftComponent, Component newRightComponent) {
		super(newOrientation, newContinuousLayout, newLeftComponent, newRightComponent);
	}

	public void updateUI() {
		super.updateUI();
		// updateUI runs from the JSplitPane constructor and again on every look and feel change,
		// so setting one-touch expansion here keeps it on after each new UI delegate is installed.
		setOneTouchExpandable(true);
	}

	/**
		Use getInstance() as a factory to create/obtain the splitter pane instance.
		@return The splitter pane instance.
	*/
	public static CommonSplitterPane getInstance() throws ClassNotFoundException, InstantiationException, IllegalAccessException {
		CommonSplitterPane newPane = new CommonSplitterPane();
		// Panes from the factory start with continuous layout off, so components are laid out
		// again only when the divider is released, unless a later overload turns it on.
		newPane.setContinuousLayoutMode(false);
		return newPane;
	}

	/**
		Use getInstance(int splitType) as a factory to create a new Splitter Pane instance.
		@param splitType The split Type.
		@return The splitter pane instance.
	*/
	public static CommonSplitterPane getInstance(int splitType) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
		CommonSplitterPane newPane = CommonSplitterPane.getInstance();
		// The pane is created with Swing's default horizontal orientation, and this call then maps
		// the requested split type onto it.
		newPane.setSplitType(splitType);
		return newPane;
	}

	/**
		Use getInstance(int splitType, boolean continuousLayoutMode) as a factory to create a new Splitter Pane instance.
		@param splitType The split Type.
		@param continuousLayoutMode ContinuousLayout.
		@return The splitter pane instance.
	*/
	public static CommonSplitterPane getInstance(int splitType, boolean continuousLayoutMode)
		throws ClassNotFoundException, InstantiationException, IllegalAccessException {
		CommonSplitterPane newPane = CommonSplitterPane.getInstance(splitType);
		newPane.setContinuousLayoutMode(continuousLayoutMode);
		return newPane;
	}

	/**
		Use getInstance(int splitType, Component leftComponent, Component rightComponent) as a factory to create a new Splitter Pane instance.
		@param splitType The split Type.
		@param leftComponent The Component on the left.
		@param rightComponent The Component on the right.
		@return The splitter pane instance.
	*/
	public static CommonSplitterPane getInstance(int splitType, Component leftComponent, Component rightComponent)
		throws ClassNotFoundException, InstantiationException, IllegalAccessException {
		CommonSplitterPane newPane = CommonSplitterPane.getInstance(splitType);
		// The left component goes in the left or top area and the right component in the right or
		// bottom area, depending on the split type applied just before.
		newPane.setLeftComponent(leftComponent);
		newPane.setRightComponent(rightComponent);
		return newPane;
	}

	/**
		Use getInstance(int splitType, boolean continuousLayoutMode, Component leftComponent, Component rightComponent) as a factory to create a new Splitter Pane instance.
		@param splitType The split Type.
		@param continuousLayoutMode ContinuousLayout.
		@param leftComponent The Component on the left.
		@param rightComponent The Component on the right.
		@return The splitter pane instance.
	*/
	public static CommonSplitterPane getInstance(int splitType, boolean continuousLayoutMode, Component leftComponent, Component rightComponent)
		throws ClassNotFoundException, InstantiationException, IllegalAccessException {
		CommonSplitterPane newPane = CommonSplitterPane.getInstance(splitType, leftComponent, rightComponent);
		// The components are placed by the three-argument overload first; only then is the
		// requested layout mode applied over the false default.
		newPane.setContinuousLayoutMode(continuousLayoutMode);
		return newPane;
	}

	/**
		This method retrieves an instance of the splitter pane's container.
		@return A container.
	*/
	public Container getPane() {
		// Returns the pane itself, so callers can add it wherever a Container is needed.
		return this;
	}

	/**
		Sets how to stack the leftComponent and the rightComponent by changing the SplitPane.
		@param splitType SplitType.
		Valid values:
		<ul>
		<li>LEFT_RIGHT_SPLIT<br>
		<li>TOP_BOTTOM_SPLIT<br>
		</ul>
	*/
	public void setSplitType(int splitType) {
		// Maps the split type to the Swing orientation
		int nSplitType = JSplitPane.HORIZONTAL_SPLIT;
		// Any value other than TOP_BOTTOM_SPLIT, including unknown numbers, gives a side-by-side
		// split. Example: setSplitType(1) becomes VERTICAL_SPLIT and stacks the components.
		if (splitType == TOP_BOTTOM_SPLIT) {
			nSplitType = JSplitPane.VERTICAL_SPLIT;
		}
		setOrientation(nSplitType);
	}

	/**
		Returns how to stack the leftComponent and the rightComponent by changing the SplitPane.
		@return SplitType.
		Valid values:
		<ul>
		<li>LEFT_RIGHT_SPLIT<br>
		<li>TOP_BOTTOM_SPLIT<br>
		</ul>
	*/
	public int getSplitType() {
		int nSplitType = getOrientation();
		// Maps the Swing orientation back to the split type
		int splitType = 0;
		// JSplitPane.VERTICAL_SPLIT is 0, so a vertical orientation maps to TOP_BOTTOM_SPLIT (1)
		// and anything else maps to LEFT_RIGHT_SPLIT (0); both constants survive a setSplitType
		// then getSplitType round trip.
		if (nSplitType == 0) {
			splitType = 1;
		}
		return splitType;
	}

	/**
		Sets whether the components are laid out continuously while the divider is dragged.
		@param continuousLayoutMode The continuous layout value.
		@return This method will always return true.
	**/
	public boolean setContinuousLayoutMode(boolean continuousLayoutMode) {
		setContinuousLayout(continuousLayoutMode);
		// The return value carries no status; it is true whatever the argument.
		return true;
	}

	/**
	* Current status of the continuous layout property.
	* @see #setContinuousLayout
	* @return true if the layout is done continuously
	* as the user moves the divider or false if it is done
	* once when the divider touches the boundary.
	*/
	public boolean getContinuousLayoutMode() {
		return isContinuousLayout();
	}
}

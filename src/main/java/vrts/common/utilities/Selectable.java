/*
 * An object with a check state that a tree or table shows as a mark: none, partly or all of it
 * selected. Whether it may be selected at all is kept apart from the state.
 */
package vrts.common.utilities;

public interface Selectable {
	/** Nothing under the object is selected. */
	public static final int SELECTED_BY_NONE = 0;
	/** The same state under the name the Oracle nodes use. */
	public static final int DESELECTED = SELECTED_BY_NONE;
	/** Part of what is under the object is selected. */
	public static final int PARTIALLY_SELECTED = 1;
	/** All of the object is selected. */
	public static final int SELECTED_BY_ALL = 2;

	public int getSelectionState();
	public void setSelectionState(int state);

	public boolean isSelectable();
	public void setSelectable(boolean selectable);
}

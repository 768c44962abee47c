package vrts.common.utilities;

import java.awt.ItemSelectable;

/** An event, similar to MouseEvent but for trees, that allows
    applications to easily know when something interesting has
    happended to the tree. Using a seperate mechanism also decouples
    the tree from application UI, so the OpCenterTree can be reused.
    Events are covered when the user interacts with the tree and provoked
    some change. It is not used to change the tree.
*/
public class CommonTreeItemEvent extends ExtendedItemEvent {
    /** The first id used by tree item events. */
    public static final int TREE_ITEM_FIRST = 703;

    /** See the state change codes, below, for clarification on the meaning
        of the event. */
    public static final int ITEM_EXPANSION_STATE_CHANGED = TREE_ITEM_FIRST + 0;

    /** A state change code for expansion state events */
    public static final int EXPANDED = 1;

    /** A state change code for expansion state events */
    public static final int COLLAPSED = 2;

    /** Creates a new tree item event object of the indicated ID of the
        source component.

        @param source The ItemSelectable object that was the source
             of the event
        @param id One of the codes in this class which specifies the kind
             of event
        @param item The object that was affected by the event
        @param stateChange A code specific to the event kind that further
             describes the event.
    */
    public CommonTreeItemEvent(ItemSelectable source, int id, Object item, 
			       int stateChange)
    {
	super(source, id, item, stateChange);
    }


    /** A string describing what happened in the event, and what it affected.
        This is for debugging.
    */
    public String paramString() {
	String eventName = null;

	switch (getID()) {
	    case CommonTreeItemEvent.ITEM_EXPANSION_STATE_CHANGED:
	    	eventName = "ITEM_EXPANSION_STATE_CHANGED";
                break;

	    case 702:
	        eventName = "ITEM_DOUBLE_CLICKED";
	        break;

	    default:
		return super.paramString();
	}

	String exparg = null;
	switch (getStateChange()) {
	    case CommonTreeItemEvent.EXPANDED:
		exparg = "EXPANDED";
		break;

	    case CommonTreeItemEvent.COLLAPSED:
		exparg = "COLLAPSED";
		break;

	    default:
		exparg = "unknown type";
		break;
	}

	return eventName + ", item = " + getItem() + ", stateChange = " +
	    exparg;
    } // end of paramString
}

/*
 * Adds a double-click event id to ItemEvent and gives it a readable form in paramString; all other
 * ids are described by ItemEvent's own text.
 */
package vrts.common.utilities;

import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;

/**
 * Item event with an additional double-click event type.
 */
public class ExtendedItemEvent extends ItemEvent {

	/**
	 * One past ItemEvent's first id.
	 */
	public static final int EXTENDED_ITEM_FIRST = ITEM_FIRST + 1;

	public static final int ITEM_DOUBLE_CLICKED = EXTENDED_ITEM_FIRST;
	/**
	 * Reuses SELECTED's value as the state code, so getStateChange on a double-click event equals
	 * ItemEvent.SELECTED.
	 */
	public static final int DOUBLE_CLICKED      = ItemEvent.SELECTED;
	public static final int EXTENDED_ITEM_LAST = ITEM_DOUBLE_CLICKED;

    public ExtendedItemEvent(ItemSelectable source, int id, Object item,
							 int stateChange) {
		super(source, id, item, stateChange);
    }

    public String paramString() {
		String typeStr;
		switch(getID()) {
			case ITEM_DOUBLE_CLICKED:
				typeStr = "ITEM_DOUBLE_CLICKED";
				String stateStr;
				// Any other state code prints as "unknown type".
				switch (getStateChange()) {
					case DOUBLE_CLICKED:
						stateStr = "DOUBLE_CLICKED";
						break;
					default:
						stateStr = "unknown type";
						break;
				}

				return typeStr + ", item = " + getItem() + ", stateChange = " + stateStr;

			default: 
				return super.paramString();
		}
	}

}

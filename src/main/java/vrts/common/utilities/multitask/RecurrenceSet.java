package vrts.common.utilities.multitask;

import java.util.EmptyStackException;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

import vrts.shared.utilities.Debug;

public class RecurrenceSet implements Constants {

    /**
     * Prefixed to every line this class writes to the debug log.
     */
    private static final String DEBUG_HEADER =
            "MULTITASK.RecurrenceSet-> ";

    /**
     * Warnings print at level 1, ordinary trace at level 3, and full list dumps only at level 10.
     */
    private static final int DEBUG_LEVEL_WARNING = 1;
    /**
     * Reused by putFinished to collect the before and after list dumps; it is cleared at the start
     * of each call.
     */
    private StringBuffer snapshot_ = new StringBuffer(1000);
    /**
     * Reused by getContents; toString copies the text out, so the buffer can be cleared on the
     * next call.
     */
    private StringBuffer contentsBuffer_ = new StringBuffer(1000);
    /**
     * Told when a cycle ends; putFinished checks it for null before calling it.
     */
    private IntervalTimer intervalTimer_;
    private Vector toAddList_;
    private Vector toDoList_;
    private Vector execList_;
    private Vector doneList_;
    private Vector disabledList_;
    private Vector[] allLists_;


    public RecurrenceSet(IntervalTimer timer, int size)
    {
		intervalTimer_ = timer;

		// initial size should be the maximum that the set can contain
		// but, we want to be sure to have a minimum of 10 items per list

		toDoList_ = new Vector(Math.max(size, 10));
		execList_ = new Vector(Math.max(size, 10));
		doneList_ = new Vector(Math.max(size, 10));
		toAddList_ = new Vector(Math.max(size, 10));
		disabledList_ = new Vector(Math.max(size, 10));

		// Size 3 gives each list a capacity of 10, and size 40 gives 40.
		allLists_ = new Vector[]{execList_, toDoList_, doneList_, disabledList_, toAddList_};
    } 


    public synchronized void add(OperationDefinition definition)
    {
		if (definition == null) {
			return;
		}

		SetItem item = getItem(definition);

		if (item != null) {
			if (item.isMarkedForRemoval()) {
				if (Debug.doDebug(3)) {
					debugPrint("add(): DEFINITION: " + definition + " was marked for removal");
				}

				item.setMarkedForRemoval(false);
			} else {
				if (Debug.doDebug(DEBUG_LEVEL_WARNING)) {
					warningPrint("add(): DEFINITION: " + definition + " WARNING - already in set: " + item); 
				}
			}

			return;
		}

		item = new SetItem(definition);

		toAddList_.addElement(item);

		debugPrintState("add(): DEFINITION: " + definition);
    } 


    // throws NoSuchElementException if definition is not in set

    public synchronized void remove(OperationDefinition definition) throws NoSuchElementException
    {
	 	boolean doDebugLevelSet = Debug.doDebug(3);

		if (doDebugLevelSet) {
			debugPrint("remove(): DEFINITION: " + definition);
		}

		if (definition == null) {
			return;
		}

		SetItem item;

		item = removeFromList(toDoList_, definition);

		if (item != null) {
			// WE'RE DONE
			return;
		}

		item = removeFromList(doneList_, definition);

		if (item != null) {
			// WE'RE DONE
			return;
		}

		item = removeFromList(toAddList_, definition);

		if (item != null) {
			// WE'RE DONE
			return;
		}

		item = removeFromList(disabledList_, definition);

		if (item != null) {
			// WE'RE DONE
			return;
		}

		// getItem searches without removing, because the running item must stay in exec until
		// putFinished.
		item = getItem(execList_, definition);

		if (item != null) {
			// can't remove; postpone

			if (item.isMarkedForRemoval()) {
				if (Debug.doDebug(DEBUG_LEVEL_WARNING)) {
					debugPrint("remove(): WARNING - definition is already marked for"  +
							" removal");
				}

				// don't throw exception;
			} else {
				if (doDebugLevelSet) {
					debugPrint("remove(): definition is in exec list; postponing");
				}

				// putFinished sees this flag and does not put the item back in any list.
				item.setMarkedForRemoval(true);
			}

			// we're done
			return;
		}

		// we should never get here
						
		String s = "remove(): DEFINITION: " + definition;
		s += "  ERROR - not found in set." ;
		errorPrint(s + "\n" + getContents());

		throw new NoSuchElementException(s);
    } 


    /**
	 *  Removes the SetItem from the Vector, if found and returns the SetItem;
	 *  returns null if the SetItem is not in the Vector.
     */
     private SetItem removeFromList(Vector list, OperationDefinition definition)
     {
 		// Passes debug as true so each removal is logged with a full list dump at level 10.
 		return removeFromList(list, definition, true);
     }


    /**
	 *  Removes the SetItem from the Vector, if found and returns the SetItem;
	 *  returns null if the SetItem is not in the Vector.
     */

     private SetItem removeFromList(Vector list, OperationDefinition definition, boolean debug)
     {
		SetItem item;

		if (list == null) {
			errorPrint("removeFromList(): ERROR - list is null; definition: " +  
				definition);
			return null;
		}

		if (list == null) {
			errorPrint("removeFromList(): ERROR - definition is null; list: " +  
				getListName(list));
			return null;
		}

		// Matches with equals and removes only the first match. Null items and items with no
		// definition are skipped. putFinished passes debug as false because it tries every list,
		// which would otherwise dump the contents up to five times.
		int size = list.size();

		for (int i = 0; i < size; i++) {
			try {
				item = (SetItem) list.elementAt(i);

				if (item == null) {
					continue;
				}

				if (item.definition == null) {
					continue;
				}

				if (item.definition.equals(definition)) {

					// The method returns straight after the removal, so later indices never shift
					// under the loop.
					list.removeElementAt(i);

					if (debug && Debug.doDebug(10)) {
						debugPrintState("removefromList(): DEFINITION: " + definition + "  @" +  
						getListName(list) + "[" + i + "]");
					}

					return item;
				}
			} catch (ArrayIndexOutOfBoundsException e) {
			}
		}

		return null;
    } 


    // return: true if successful, false otherwise

    private boolean setEnabled(Vector list, OperationDefinition definition, boolean enable)
    {
		// Only flips the flag; the item stays in whatever list it is in.
		SetItem item = getItem(list, definition);
		if (item != null) {
				item.setEnabled(enable);
				return true;
		}

		return false;
    } 


    public synchronized void setEnabled(OperationDefinition definition, boolean enable)
    {
		boolean doDebugLevelSet = Debug.doDebug(3);
		SetItem item = null;

		if (doDebugLevelSet) {
				debugPrint("setEnabled(" + enable + "): DEFINITION: " + definition);
		}

		if (definition == null) {
			return;
		}

		if (enable) {

			SetItem removedItem = removeFromList(disabledList_, definition);

			if (removedItem != null) {
				removedItem.setEnabled(true);
				toDoList_.addElement(removedItem);
				return;
			} 

			if (setEnabled(execList_, definition, enable)) {
				return;
			}

			if (setEnabled(toDoList_, definition, enable)) {
				return;
			}

			if (setEnabled(doneList_, definition, enable)) {
				return;
			}

			if (setEnabled(toAddList_, definition, enable)) {
				return;
			}

		} else {
			// disable it
			
			// if currently executing, postpone the disabling

			item = getItem(execList_, definition);

			if (item != null){

			   if (doDebugLevelSet) {
					debugPrint("setEnabled(false): definition in exec list; postponing");
				}

				// disable it when it returns from the work task

				item.setEnabled(false);
				return;
			}

			item = removeFromList(doneList_, definition);

			if (item == null) {
				item = removeFromList(toDoList_, definition);
			}

			if (item == null) {
				item = removeFromList(toAddList_, definition);
			}

			// If disabled already holds the definition, the method ends here without appending
			// anything.
			boolean disabledListExists = exists(disabledList_, definition);

			if (disabledListExists) {
			   if (doDebugLevelSet) {
					debugPrint("setEnabled(false): already disabled");
				}

				// we're done
				return;
			}

			if (item != null) {
				item.setEnabled(false);
				disabledList_.addElement(item);
				return;
			}
		}


		// if we get here, something went wrong

		if (Debug.doDebug(DEBUG_LEVEL_WARNING)) {
			warningPrint("setEnabled(" + enable + "): DEFINITION: " + definition + "  " +  
				"WARNING - definition not found.");
		}
    } 


    public synchronized OperationDefinition getNextWaitingDefinition() throws EmptyStackException 
	{
		cleanupList(toAddList_);

		int size = toDoList_.size();

		try {
			for (int i = 0; i < size; i++) {

				SetItem item = (SetItem) toDoList_.elementAt(i);

				if (item == null) {
					continue;
				}

				if (item.definition == null) {
					errorPrint("getNextWaitingDefinition(): ERROR - null definition @ position " + i);
					continue;
				}

				if (!item.isEnabled()) {
					if (Debug.doDebug(DEBUG_LEVEL_WARNING)) {
						debugPrint("getNextWaitingDefinition(): WARNING  - disabled item in toDo list at " +  
							i + "; DEFINITION: " + item.definition);
					}
					continue;
				}

				if (item.isMarkedForRemoval()) {
					if (Debug.doDebug(DEBUG_LEVEL_WARNING)) {
						debugPrint("getNextWaitingDefinition(): WARNING  - item in toDo list marked for removal at " +  
							i + "; DEFINITION: " + item.definition);
					}

					continue;
				}

				// The caller receives a clone; the stored item keeps the original definition.
				OperationDefinition def = item.definition.cloneIt();

				if (def != null) {
					// Both steps run under the lock, and removeElementAt is safe because the
					// method returns right after it.
					execList_.addElement(item);
					toDoList_.removeElementAt(i);
					debugPrintState("getNextWaitingDefinition(): Returning DEF@" + i + ":  " + def);
					// start() pairs with the stop() that putFinished calls.
					item.start();
					return def;
				}

				errorPrint("getNextWaitingDefinition(): ERROR - Definition's cloneIt() returned null.");
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			// we should never get here
			e.printStackTrace(Debug.out);
		}

		throw new EmptyStackException();
    }


    public synchronized boolean isAllFinished()
    {
		// Items in done, disabled and toAdd don't count; only waiting or running work keeps a
		// cycle open.
		return toDoList_.isEmpty() && execList_.isEmpty();
    } 


    public synchronized int getNumberUnfinished()
    {
		// For example, 3 waiting and 2 running gives 5.
		return toDoList_.size() + execList_.size();
    } 


    public synchronized int getNumberWaiting()
    {
		return toDoList_.size();
    } 


    /**
     *  Takes definition from the execution list and puts it either in the 
	 *  disabled list, done list or removes it (depending on the state of definition)
	 *  and notifies the IntervalTimer when all SetItems have finished.
     */

    public synchronized void putFinished(OperationDefinition definition)
    {
		SetItem item = null;

		boolean doDebug = Debug.doDebug(3);
		boolean doDebugWarning = Debug.doDebug(DEBUG_LEVEL_WARNING);
		boolean doDebugLevelSetContents = Debug.doDebug(10);

		snapshot_.setLength(0);

		if (definition == null) {
			errorPrint("putFinished(): ERROR - definition is null");
			return;
		}

		if (doDebug) {
			debugPrint("putFinished(): DEFINITION: " + definition);
		}

		if (doDebugLevelSetContents) {
			snapshot_.append("\n\tBEFORE: \n").append(getContents());
		}

		// Every list is searched, so a finish reported for an item that has already moved
		// somewhere else is still handled.
		Vector fromList = null;
		Vector toList = null;
		String fromListName = "";

		// search every list; the finished definition is expected
		// in the execution list, any other list gets a warning

		for (int i = 0; i < allLists_.length; i++) {
			fromList = allLists_[i];
	
			// Passes debug as false to avoid a full dump for each list tried.
			item = removeFromList(fromList, definition, false);

			if (item != null) {
				fromListName = getListName(fromList);

				if ((fromList != execList_) && doDebugWarning) {
					warningPrint("putFinished(): " + "WARNING - the finished item was found in " +
						"the " + fromListName + " list.");
				}
				// Stopping at the first match is enough, because add never creates a second item
				// for a definition.
				break;
			}
		}


		if (item == null) {
			// it's not in any list
			errorPrint("putFinished(): ERROR - definition not found in " +  
			"execList_/disabledList_/toDOList/doneList: " + definition);
		} else {
			item.stop();
			// A flagged item is not added to any list, so it leaves the set here.
			if (item.isMarkedForRemoval()) {
				if (doDebug) {
					debugPrint("putFinished(): Operation finished. Removing DEFINITION: " + definition +
					" from " + fromListName);
				}
			}  else {
				// not marked for removal

				if (item.isEnabled()) {
					toList = doneList_;
				} else {
					toList = disabledList_;
				}

				toList.add(item);
			
				if (doDebugLevelSetContents) {
					snapshot_.append("\n\tAFTER: \n").append(getContents());
				}

				if (doDebug) {
					debugPrint("putFinished(): Operation finished. Moving DEFINITION: " + definition +	" from " + 
						fromListName + " to " + getListName(toList) + snapshot_);
				}
			}
		}

		boolean cycleComplete = toDoList_.isEmpty() && execList_.isEmpty();

		cleanupLists(cycleComplete);

		printSystemState();

		if (cycleComplete) {

			if (doDebug) {
				debugPrint("putFinished(): ALL ITEMS IN SET ARE DONE; " + "Notifying IntevalTimer of end of cycle...");
			}

			if (intervalTimer_ != null) {
				intervalTimer_.recurrenceActivityFinished();
			} else {
				errorPrint("putFinished(): ERROR - null IntervalTimer object; unable to notify" + " end of cycle.");
			}
		}
    } 


    /**
     *  Moves all items of the done, exec and toAdd lists to the toDo list.
     */

    public synchronized void setAllWaiting()
    {
		Vector list;

		// Returns early when there is nothing to move.
		if (doneList_.isEmpty() && execList_.isEmpty() && toAddList_.isEmpty()) { 
			return;
		}

		for (int i = 0; i < allLists_.length; i++) {

			list = allLists_[i];

			if (list == toDoList_ || list == disabledList_) {
				continue;
			}

			for (Enumeration items = list.elements(); items.hasMoreElements();) {
				Object item = items.nextElement();

				if (item != null) {
					// Items keep their flags when moved, and getNextWaitingDefinition skips any
					// that are disabled or flagged.
					toDoList_.add(item);
				}
			} 

			// Clearing the list after copying keeps each item in exactly one list.
			list.removeAllElements();
		}

		debugPrintState("setAllWaiting()");
    } 


    private synchronized String getContents()
    {

		contentsBuffer_.setLength(0);

		try {
			contentsBuffer_.append("\tTODO: ").append(printList(toDoList_));
			contentsBuffer_.append("\n\tEXEC: ").append(printList(execList_));
			contentsBuffer_.append("\n\tDONE: ").append(printList(doneList_));
			contentsBuffer_.append("\n\tDISA: ").append(printList(disabledList_));
			contentsBuffer_.append("\n\tTADD: ").append(printList(toAddList_));
			contentsBuffer_.append("\n");
			
			return contentsBuffer_.toString();
		} catch (OutOfMemoryError err) {
			// Drops the buffer, asks for garbage collection and gives a fresh buffer, so the next
			// call can still build a dump.
			contentsBuffer_ = null;

			Runtime.getRuntime().gc();
			contentsBuffer_ = new StringBuffer(1000);

			err.printStackTrace(Debug.out);

			return "\tTODO: \n\tEXEC:...OutOfMemoryError...\n\tDONE: ...OutOfMemoryError...\n\t" + 
				"DISA:";
		}
    } 


    private synchronized String printList(Vector list)
    {
 		if (list == null) {
			return "";
		}

		int size = list.size();
		StringBuffer s = new StringBuffer();

		// Output looks like "[0]: a(E), [1]: b(D)". The index is the list position, so it is not
		// renumbered when null entries are skipped.
		for (int i = 0; i < size; i++) {
			SetItem item = (SetItem) list.elementAt(i);

			if ((item != null) && (item.definition != null)) {
			 if (i != 0) {
				s.append(", ");
			 }
			 s.append("[").append(i).append("]: ");
			 s.append(item.definition);
			 s.append(item.isEnabled() ? "(E)" : "(D)");
			}

		}

		return s.toString();
    } 


    private String getListName(Vector list)
    {
		// Compares by identity, because two lists with the same contents, such as two empty
		// Vectors, are equal.
		if (list == toDoList_) {
			return "toDo";
		}

		if (list == execList_) {
			return "exec";
		}

		if (list == doneList_) {
			return "done";
		}

		if (list == toAddList_) {
			return "toAdd";
		}

		if (list == disabledList_) {
			return "disabled";
		}

		return "unknown_list";
    } 


    private synchronized boolean exists(Vector list, OperationDefinition definition)
    {
		SetItem item = getItem(list, definition);

		return (item != null);
    } 


    public synchronized void printSystemState()
    {
		if (Debug.doDebug(2)) {
			try {
				// Locking Debug.out keeps the five sections together in the output while other
				// code that also locks Debug.out waits.
				synchronized (Debug.out) {
					debugPrint(2, "WAITING OPERATIONS: ");
					printStatistics(toDoList_);
					debugPrint(2, "EXECUTING OPERATIONS: ");
					printStatistics(execList_);
					debugPrint(2, "FINISHED OPERATIONS:");
					printStatistics(doneList_);
					debugPrint(2, "DISABLED OPERATIONS:");
					printStatistics(disabledList_);
					debugPrint(2, "OPERATIONS TO BE ADDED:");
					printStatistics(toAddList_);
				}
			} catch (Exception e) {
				e.printStackTrace(Debug.out);
			}
		}
    } 


    private SetItem getItem(OperationDefinition definition)
    {
		SetItem item = null;

		// Returns the first match in allLists_ order, or null if no list holds it.
		for (int i = 0; i < allLists_.length; i++) {
			item = getItem(allLists_[i], definition);
			if (item != null) {
				break;
			}
		}

		return item;
    } 


    private SetItem getItem(Vector list, OperationDefinition definition)
    {
		// for internal use; does not synchronize

		if (list == null || definition == null) {
			return null;
		}

		int size = list.size();
		SetItem item = null;

		for (int i = 0; i < size; i++) {
			try {
				item = (SetItem) list.elementAt(i);

				if (item == null) {
					continue;
				}

				if (item.definition == null) {
					continue;
				}

				// Matches by equals, so a different but equal definition object still finds the
				// stored item.
				if (item.definition.equals(definition)) {

					if (Debug.doDebug(10)) {
						debugPrintState("getItem(): DEFINITION: " + definition + "  @" +  
							getListName(list) + "[" + i + "]");
					}

					return item;
				}

			} catch (ArrayIndexOutOfBoundsException e) {
			}
		}

		return null;
    } 

	private void printStatistics(Vector list)
	{
 		if (list == null) {
			return;
		}

		boolean doDebug = Debug.doDebug(2);

		int size = list.size();
		for (int i = 0; i < size; i++) {
			try {
				SetItem item = (SetItem) list.elementAt(i);

				if ((item != null) && (item.definition != null) && doDebug ) {
					debugPrint(2, "   " + item.getStatistics());
				}
			} catch (ArrayIndexOutOfBoundsException e) {
			}
		}
	}


    private synchronized void errorPrint(String s)
    {
		Debug.println(-1, DEBUG_HEADER + s);
    } 


    private synchronized void debugPrint(String s)
    {
		Debug.println(3, DEBUG_HEADER + s);
    } 


    private synchronized void warningPrint(String s)
    {
		Debug.println(DEBUG_LEVEL_WARNING, DEBUG_HEADER + s);
    } 


    private synchronized void debugPrint(int level, String s)
    {
		Debug.println(level, DEBUG_HEADER + s);
    } 


	private synchronized void debugPrintState(String s)
	{
		// At level 10 the message carries a full dump of every list; otherwise it is logged alone
		// at level 3.
		if (Debug.doDebug(10)) {
			Debug.println(10, DEBUG_HEADER + s + "\n" + getContents());
		} else {
			Debug.println(3, DEBUG_HEADER + s);
		}
	}
	
	private void cleanupLists(boolean moveItemsFromToAddList)
	{
		// putFinished passes true only when a cycle has just completed, so mid-cycle cleanups
		// leave toAdd alone.
		if (moveItemsFromToAddList) {
			cleanupList(toAddList_);
		}

		cleanupList(toDoList_);
		cleanupList(doneList_);
		cleanupList(disabledList_);
	}
		
	private void cleanupList(Vector list)
	{
		if (list == null) {
			return;
		}

		// Running items must stay in exec until putFinished takes them out.
		if (list == execList_) {
			errorPrint("cleanupList(): ERROR - execList not allowed");
			return;
		}

		SetItem item = null;
		boolean doDebugContents = Debug.doDebug(10);
		Vector toRemove = new Vector(10);
		String s = "";
			boolean changed = false;

		String fromListName = getListName(list);

		if (doDebugContents) {
			s = "cleanupList(): \n\tBEFORE: \n" + getContents();
		}

		int size = list.size();
		for (int i = 0; i < size; i++) {
			boolean remove = false;
			Vector destinationList = null;

			try {
				item = (SetItem) list.elementAt(i);

				if (item == null) {
					continue;
				}

				if (item.isMarkedForRemoval()) {
					remove = true;
				} else if (item.isEnabled()) {
					if ((list == toAddList_) || (list == disabledList_)) {
						remove = true;
						destinationList = toDoList_;
						if (list == disabledList_) {
							warningPrint("cleanupList(): WARNING - enabled item in disabled list; moving " + 
									"item to toDo list: " + item);			
						}
					}
				} else if (list != disabledList_) {
					warningPrint("cleanupList(): WARNING - disabled item in " + fromListName  + 
						" list; moving item to disabled list: " + item);
					remove = true;
					destinationList = disabledList_;
				}


				if (remove) {
					toRemove.add(item);
					changed = true;
					if (destinationList != null) {
						destinationList.add(item);
					}
				}
			} catch (ArrayIndexOutOfBoundsException e) {
			}
		}


		size = toRemove.size();

		// Removal waits for this second pass, so the first loop's indices stay valid while it
		// scans.
		for(int i = 0; i < size; i++) {
			item = (SetItem) toRemove.get(i);

			if (doDebugContents) {
				debugPrint("cleanupList(): removing item from " + fromListName + " list: " + item);
			}

			list.remove(item);
		}

		if (changed && doDebugContents) {
			debugPrintState(s + "\n\tAFTER: ");
		}
	}
}

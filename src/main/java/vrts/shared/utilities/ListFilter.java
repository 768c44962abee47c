/*
 * Filters arrays of FilterObjectI against one FilterCriteriaI. An object passes when, for every
 * key the criteria lists, either the criteria value is null or the object's property for that key
 * is equal to it. The public list methods (acceptable, unacceptable, counts and any-match) all
 * loop over the array, skip null entries and call the public isAcceptable for each element; an
 * element whose check throws is logged and dropped. The public isAcceptable checks that both sides
 * use the same key type and picks the String or int key set, and the private overload does the
 * per-key comparison. The criteria and a block flag are the only state, and the block flag makes
 * every object fail.
 */
package vrts.shared.utilities;

import java.util.Arrays;
import java.util.Vector;

/**
 * General filter for collections of objects that implement FilterObjectI.
 * The filter is specified via an object that implements FilterCriteriaI. The filter
 * interrogates each object to see if it matches the corresponding criteria (looks for
 * matching key values) and retrieves a list of the matches.
 *
 */
public class ListFilter {

	/**
	 * Leaves the criteria null, so every object fails until setCriteria is called.
	 */
	public ListFilter() {
	}

	public ListFilter(FilterCriteriaI criteria) {
		criteria_ = criteria;
	}

	/**
	 * Get all the acceptable objects from the list of objects passed in.
	 * That is, get all the objects that match the criteria.
	 *
	 * @param objects 		the objects from which to get acceptable ones
	 * @return array of objects that are acceptable to the filter; returns
	 * 			null if the argument is null, but returns an empty array if there
	 *			are no acceptable objects
	 *
	 * @see FilterObjectI
	 */
	public FilterObjectI[] getAcceptable(FilterObjectI[] objects) {
		// Entries that are null, or whose check throws, appear in neither this result nor the
		// result of getUnacceptable.
		return getFiltered(objects, true);
	}
	/**
	 * Get the count of acceptable objects from the list of objects passed in.
	 * That is, count the objects that match the criteria.
	 *
	 * @param objects 		the objects from which to get count of acceptable ones
	 * @return count of objects that are acceptable; returns 0 if the argument is null or
	 *			the array is empty or no objects are acceptable.
	 *
	 * @see FilterObjectI
	 */
	public int getAcceptableCount(FilterObjectI[] objects) {
		// Counts the same elements getAcceptable would return, without building an array.
		return getFilteredCount(objects, true);
	}

	/**
	 * Get the objects from the list of objects passed in that do not match
	 * criteria of the filter.
	 *
	 * @param objects 		objects from which to get ones that do not match
	 * @return array of objects that are not acceptable, ie. the objects that do
	 *			not match all the filter criteria.
	 */
	public FilterObjectI[] getUnacceptable(FilterObjectI[] objects) {
		// When there are no criteria or the filter is blocked, this holds every non-null object,
		// because those states fail everything.
		return getFiltered(objects, false);
	}

	/**
	 * Get the count of the objects from the list of objects passed in that do
	 * not match the criteria of the filter.
	 *
	 * @param objects 		objects from which to get ones that do not match
	 * @return count of objects that are not acceptable, ie. the count of objects that do
	 *			not match all the filter criteria.
	 */
	public int getUnacceptableCount(FilterObjectI[] objects) {
		return getFilteredCount(objects, false);
	}


	/**
	 * Does the object match the filter. Every criteria key that has a
	 * non-null criteria value must have an equal property value in the object.
	 *
	 * @return  true if the objectToCompare matches the properties in the criteria,
	 *			false otherwise. If there are no criteria_ defined, we return false.
	 *
	 * @see FilterObjectI
	 * @see FilterCriteriaI
	 *
	 * A null filter always returns false.
	 */
	public boolean isAcceptable(FilterObjectI objectToCompare) {

		// Callers in this class never pass a null object, because each loop skips null entries
		// first. That matters because the key-type check below calls a method on the object.
		if (criteria_ == null) {
			return false;		// if no filter, must filter everything out
		}
		int[] intKeys = null;
		String[] stringKeys = null;
		boolean usingStringKeys = criteria_.isKeyedByString();
		// String-keyed criteria cannot be compared with an int-keyed object, or the reverse. Such
		// pairs are logged and fail instead of being compared key by key.
		if (usingStringKeys != objectToCompare.isKeyedByString()) {
			errorPrint("isAcceptable(FilterObjectI): ERROR - the key type of"
				+ " the criteria (" + (criteria_.isKeyedByString() ? 
					"String" : "int") + ") does not match the key type of the "
					+ " object being filtered ("
				+ (objectToCompare.isKeyedByString() ? "String" : "int") + ")");
			return false;		// no match
		}
		if (usingStringKeys) {
			stringKeys = criteria_.getStringKeys();
		} else {
			intKeys = criteria_.getIntKeys();
		}
		// Only the array for the criteria's key type is fetched and the other stays null, which is
		// the condition the private overload checks for.
		return isAcceptable(objectToCompare, !usingStringKeys, stringKeys,
				intKeys);
	}

	/**
	 * Return true if any object in the list passes the filter.
	 */
	public boolean isAnyObjectAcceptable(FilterObjectI[] objects) {
		// Passing false tells isAnyObject to stop at the first acceptable object.
		return isAnyObject(objects, false);
	}

	/**
	 * Return true if any object in the list doesn't pass the filter.
	 */
	public boolean isAnyObjectUnacceptable(FilterObjectI[] objects) {
		return isAnyObject(objects, true);
	}

	/**
	 * Once this is set, every object fails. No method here clears the flag, so the filter stays
	 * blocked for its lifetime.
	 */
	public void setBlockedFilter() {
		acceptNone_ = true;
	}

	/**
	 * Set the specific criteria (that items are matched against) for this
	 * filter. If an item doesn't match the criteria, it doesn't pass.
	 *
	 * @param criteria		object that contains matching criteria
	 *
	 * @see FilterCriteriaI
	 */
	public void setCriteria(FilterCriteriaI criteria) {
		criteria_ = criteria;
	}

	public String toString() {
		StringBuffer s = new StringBuffer("UTILITIES.ListFilter[");
		s.append("accept none=").append(acceptNone_);
		s.append("criteria=").append(criteria_ != null ? criteria_.toString() 
				: "null");
		s.append("]");
		return s.toString();
	}
	/**
	 * Return true if the 2 objects are equal. If both are null,
	 * return true, but if one is null, return false. Otherwise, call the equals
	 * method of the first object.
	 */
	protected boolean equals(String key, Object object1, Object object2) {
		// These keyed overloads are protected so that a subclass can compare a given key its own
		// way. The default ignores the key and uses null-aware equality.
		return equals(object1, object2);
	}

	protected boolean equals(int intKey, Object object1, Object object2) {
		return equals(object1, object2);
	}

	private void debugPrint(String msg) {
		debugPrint(DEFAULT_DEBUG_LEVEL, msg);
	}
	private void debugPrint(int level, String msg) {
		Debug.println(level, "UTILITIES.ListFilter-> " + msg, true);
	}

	/**
	 * Return true if the 2 objects are equal. If both are null,
	 * return true, but if one is null, return false. Otherwise, call the equals
	 * method of the first object.
	 */
	private boolean equals(Object object1, Object object2) {
		// The private loop passes the property value first and the criteria value second, so the
		// property's equals method decides. A null property never matches here, because null
		// criteria values are skipped before this call.
		if (object1 == null) {
			return object2 == null;
		} else if (object2 == null) {
			return false;
		} else {
			return(object1.equals(object2));
		}
	}

	private void errorPrint(String msg) {
		debugPrint(-1, msg);	// always print
	}

	/**
	 * Get a list of objects that match or don't match the filter.
	 *
	 * @param objects 				objects from which to get specified objects
	 * @param returnAcceptable		true = get acceptable objects,
									false = get objects that are not acceptable
	 * @return array of acceptable objects; returns null if the objects argument
	 *		is null
	 *
	 * @see FilterObjectI
	 */
	private FilterObjectI[] getFiltered(FilterObjectI[] objects,
		boolean returnAcceptable) {

		// The prefix h tags every log line of this call with the mode.
		String h = "getFiltered(FilterObjectI[]," + returnAcceptable + "): ";

		if (objects == null) {
			debugPrint(h + "FilterObjectI [] argument is null");
			return null;
		}
		int nObjects = objects.length;
		debugPrint(h + "#objects=" + nObjects);

		// don't want empty holes in array, so put acceptable objects into a vector first - 
		// the array will be allocated only after the exact number of acceptable items is known.
		Vector vector = new Vector(nObjects);

		boolean accept;
		for (int i = 0; i < nObjects; i++) {
			if (objects[i] == null) {
				continue;				// ignore object
			}
			// A check that throws is logged with its stack trace and the element is left out, so
			// one bad object does not abort the whole filter.
			try {
				accept = isAcceptable(objects[i]);
				if (accept == returnAcceptable) {
					vector.add(objects[i]);
				}
			} catch (Exception e) {
				errorPrint(h + "ERROR - exception thrown; object = "
					+ objects[i]);
				e.printStackTrace(Debug.out);
			}
		}
		int nMatching = vector.size();
		if (Debug.doDebug(DEFAULT_DEBUG_LEVEL)) {
			debugPrint(h + "# matching items = " + nMatching);
		}
		// With no matches the array comes back empty rather than null. Otherwise toArray fills the
		// exact-size array passed in. Example: for [A, null, B] where only A matches, the result
		// is [A] in acceptable mode and [B] otherwise.
		FilterObjectI[] subset = new FilterObjectI[nMatching];
		if (nMatching != 0) {
			subset = (FilterObjectI[])vector.toArray(subset);
		}
		return subset;
	}
	/**
	 * Get count of objects that match or don't match the filter.
	 *
	 * @param objects 				objects from which to get specified objects
	 * @param returnAcceptable		true = get acceptable objects,
									false = get objects that are not acceptable
	 * @return count of matching objects
	 *
	 * @see FilterObjectI
	 */
	private int getFilteredCount(FilterObjectI[] objects,
		boolean returnAcceptable) {

		String h = "getFilteredCount(FilterObjectI[]," + returnAcceptable
			+ "): ";

		if (objects == null) {
			debugPrint(h + "FilterObjectI [] argument is null");
			return 0;
		}
		// Follows getFiltered step for step, with the same null skipping and exception handling,
		// so for any array this count equals the length getFiltered would return.
		int count = 0;
		debugPrint(h + "#objects=" + objects.length);

		boolean accept;
		for (int i = 0; i < objects.length; i++) {
			if (objects[i] == null) {
				continue;				// ignore object
			}
			try {
				accept = isAcceptable(objects[i]);
				if (accept == returnAcceptable) {
					count++;
				}
			} catch (Exception e) {
				errorPrint(h + "ERROR - exception thrown; object = "
					+ objects[i]);
				e.printStackTrace(Debug.out);
			}
		}
		if (Debug.doDebug(DEFAULT_DEBUG_LEVEL)) {
			debugPrint(h + "count = " + count);
		}
		return count;
	}

	/**
	 * Does the object match the filter. Every criteria key that has a
	 * non-null criteria value must have an equal property value in the object.
	 *
	 * @param objectToCompare	the object that we want to filter
	 * @param usingIntKeys		true if the filter criteria uses int keys,
								false if it uses String keys
	 *
	 * @return  true if the objectToCompare matches the properties in the criteria,
	 *			false otherwise. If there are no criteria_ defined, we return false.
	 *
	 * @see FilterObjectI
	 * @see FilterCriteriaI
	 *
	 * A null filter always returns false.
	 */
	private boolean isAcceptable(FilterObjectI objectToCompare, 
		boolean usingIntKeys, String[] stringKeys, int[] intKeys) {

		if (criteria_ == null) {
			return false;		// if no filter, must filter everything out
		}
		// intKey and stringKey are declared outside the loop so the mismatch log can report the
		// key that failed.
		int intKey=-1;
		String stringKey=null;
		Object criteriaValue;
		Object propertyValue;
		boolean accept;
		boolean doDebug = Debug.doDebug(DEFAULT_DEBUG_LEVEL);
		String h = "isAcceptable(): ";

		// The block flag overrides the criteria: a blocked filter rejects everything, even when
		// every criteria value is null.
		if (acceptNone_ || objectToCompare == null) {
			return false;
		}

		// Criteria that report no keys for their key type match nothing.
		if ((usingIntKeys && intKeys == null)
			|| (!usingIntKeys && stringKeys == null)) {
				return false;		// no match
		}
		// Having both arrays set means the key types were mixed, and that is treated as no match.
		if (stringKeys != null && intKeys != null) {
			errorPrint(h + "ERROR - both sets of keys are non-null; "
				+ "stringKeys = " + Arrays.toString(stringKeys)
				+ "intKeys = " + Arrays.toString(intKeys));
			return false;		// no match
		}

		// evaluate all the set criteria, all criteria must match in order
		// for the object to pass.

		int nKeys = (usingIntKeys ? intKeys.length : stringKeys.length);
		if (doDebug) {
			debugPrint(h + "#keys = " + nKeys
				+ ", objectToCompare: " + objectToCompare);
		}
		// Acts as a logical AND over the keys and exits at the first mismatch. Keys whose criteria
		// value is null act as wildcards, so an empty key array, or one where every value is null,
		// accepts every non-null object. Example: keys {"a","b"} with criteria values "x" and null
		// accept any object whose "a" property equals "x", whatever its "b" holds.
		for (int i = 0; i < nKeys; i++) {
			if (usingIntKeys) {
				intKey = intKeys[i];
				criteriaValue = criteria_.getCriteriaValue(intKey);
				if (criteriaValue == null) {
					continue;					// ingore this key
				}
				// The property value is fetched only when the criteria actually constrain this
				// key.
				propertyValue = 
					objectToCompare.getPropertyValue(intKey);
				accept = equals(intKey, propertyValue, criteriaValue);
			} else {
				stringKey = stringKeys[i];
				criteriaValue = criteria_.getCriteriaValue(stringKey);
				if (criteriaValue == null) {
					continue;					// ingore this key
				}
				propertyValue =
					objectToCompare.getPropertyValue(stringKey);
				accept = equals(stringKey, propertyValue, criteriaValue);
			}
			if (!accept) {
				if (doDebug) {
					debugPrint(h + "values do not match: "
						+ "key = "
						+ (usingIntKeys ? Integer.toString(intKey)
							: stringKey)
						+ ", criteria value = " + criteriaValue
						+ ", property value = " + propertyValue);
				}
				return false;
			}
			if (doDebug) {
				debugPrint(h + "MATCH: "
					+ "key = "
					+ (usingIntKeys ? Integer.toString(intKey) : stringKey)
					+ ", criteria value = " + criteriaValue
					+ ", property value = " + propertyValue);
			}
		}
		// Reached only when no constrained key mismatched.
		return true;		// everything matches
	}

	/**
	 * Return true if any object in the list passes (or, when checking for
	 * unacceptable objects, doesn't pass) the filter.
	 *
	 * @param objects 		 	objects to be checked
	 * @param checkUnacceptable	true means we want to return true if there
								are any objects that are unacceptable
								false means we want to return true if any objects
								are acceptable
	 */
	private boolean isAnyObject(FilterObjectI[] objects,
		boolean checkUnacceptable) {

		boolean doDebug = Debug.doDebug(DEFAULT_DEBUG_LEVEL);
		String h = "isAnyObject(FilterObjectI[]," + checkUnacceptable + "): ";

		if (objects == null) {
			debugPrint(h + "FilterObjectI [] argument is null");
			return false;
		}
		boolean accept;
		debugPrint(h + "#objects=" + objects.length);
		// Stops at the first object in the wanted state, so later elements are not checked. Null
		// entries and elements whose check throws count as neither state.
		for (int i = 0; i < objects.length; i++) {
			if (objects[i] == null) {
				continue;				// ignore object
			}
			try {
				accept = isAcceptable(objects[i]);
				if ((checkUnacceptable && !accept)
					|| (!checkUnacceptable && accept)) {
						if (doDebug) {
							debugPrint(h
								+ (checkUnacceptable ? "un" : "")
								+ "acceptable object was found: "
								+ objects[i]);
						}
						return true;
				}
			} catch (Exception e) {
				errorPrint(h + "ERROR - exception thrown; object = "
					+ objects[i]);
				e.printStackTrace(Debug.out);
			}
		}
		if (doDebug) {
			debugPrint(h + "no objects were "
				+ (checkUnacceptable ? "un" : "") + "acceptable");
		}
		// This is also the result for an empty array or for one that holds only null entries.
		return false;
	}

	private static final int DEFAULT_DEBUG_LEVEL = 0x800;
	/**
	 * Null until set by the constructor or by setCriteria. While it is null, every object is
	 * unacceptable.
	 */
	private FilterCriteriaI criteria_;
	private boolean acceptNone_ = false;
}

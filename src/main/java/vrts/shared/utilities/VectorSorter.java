/*
 * Inserts one element into a List that is already ordered, using a binary search to find the
 * position so the list stays ordered without a full sort. Three variants share the same search
 * loop and differ only in how two elements are compared: by AlphaNumericComparator, by the SortKey
 * CollationKey, or by the new element's compareTo. Each takes a direction flag and a flag that,
 * when false, skips the insert if List.contains finds an equal element. The caller must keep the
 * list sorted in the same direction and by the same comparison, or the chosen position has no
 * meaning.
 */
package vrts.shared.utilities;

import java.text.CollationKey;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

/**
 * This class provides utility methods for inserting elements into a
 * sorted <code>Vector</code> object.  All of the methods provided by
 * this class are static.
 */

public class VectorSorter {

  /**
   * Debug level at which the search loops log their bounds.
   */
  private static final int DEBUG_LEVEL = 16;

  /**
   * Insert a new element into an already ordered <code>Vector</code>.
   * The added element is added at the proper location in the
   * <code>Vector</code> to reflect its ordering, using
   * <code>AlphaNumericComparator</code> to properly sort the new element.
   *
   * <br>This method allows duplicate elements.
   *
   * @param vector Final <code>Vector</code> object
   * @param element New element to be added to the <code>vector</code>
   */

  public static <E> void addSortedElement( List<E> vector, E element) {
    // Defaults to ascending order with duplicates allowed.
    addSortedElement( vector, element, true, true);
  }

  /**
   * Insert a new element into an already ordered <code>Vector</code>.
   * The added element is added at the proper location in the
   * <code>Vector</code> to reflect its ordering, using
   * <code>AlphaNumericComparator</code> to properly sort the new element.
   * The third argument specifies whether sorting proceeds in a ascending
   * or descending order.
   *
   * <br>This method allows duplicate elements.
   *
   * @param vector Final <code>Vector</code> object
   * @param element New element object to be added to the <code>vector</code>
   * @param ascending A boolean which specifies whether <code>vector</code>
   * should be sorted in ascending <code>true</code> or descending
   * <code>false</code> order
   */

  public static <E> void addSortedElement( List<E> vector, E element, boolean ascending) {
    // Duplicates are always allowed in this overload.
    addSortedElement( vector, element, ascending, true);
  }

  /**
   * Insert a new element into an already ordered <code>Vector</code>.
   * The added element is added at the proper location in the
   * <code>Vector</code> to reflect its ordering, using
   * <code>AlphaNumericComparator</code> to properly sort the new element.
   * The third argument specifies whether sorting proceeds in a ascending
   * or descending order.
   * The fourth argument can be used to override whether a duplicate
   * element should be allowed, or should instead be ignored.
   *
   * <br><b><i>Usage note:</i></b> if the fourth argument, (<code>duplicate</code>)
   * is specified to be <code>true</code>, then duplicate elements will be allowed.
   * If <code>duplicate</code> is <code>false</code> duplicate elements will not
   * be allowed; the argument will be silently ignored, and the method will exit
   * without modifying the <code>Vector</code>.
   *
   * @param vector Final <code>Vector</code> object
   * @param element New element object to be added to the <code>vector</code>
   * @param ascending A boolean which specifies whether <code>vector</code>
   * should be sorted in ascending <code>true</code> or descending
   * <code>false</code> order
   * @param duplicate A boolean which specifies whether a duplicate value
   * is allowed in the <code>vector</code> or should be ignored
   */

  public static <E> void addSortedElement( List<E> vector, E element, boolean ascending, boolean duplicate) {

    // All non-key variants end here, comparing with the shared AlphaNumericComparator instance.
    addComparatorSortedElement(vector, element, AlphaNumericComparator.INSTANCE, ascending, duplicate);
  }

  /**
   * Insert a new element into an already ordered <code>Vector</code>.
   * The added element is added at the proper location in the
   * <code>Vector</code> to reflect its ordering.
   * The third argument specifies whether sorting proceeds in a ascending
   * or descending order.  The sort uses the value returned by the implemented
   * <code>getKey()</code> method of the <code>SortKey</code> interface,
   * to establish relative order.
   * The fourth argument can be used to override whether a duplicate
   * element should be allowed, or should instead be ignored.
   *
   * <b>Note:</b> this method is <b>only</b> safe to call if all elements
   * in <code>vector</code> implement the <code>SortKey</code> interface.
   *
   * <br><b><i>Usage note:</i></b> if the fourth argument, (<code>duplicate</code>)
   * is specified to be <code>true</code>, then duplicate elements will be allowed.
   * If <code>duplicate</code> is <code>false</code> duplicate elements will not
   * be allowed; the argument will be silently ignored, and the method will exit
   * without modifying the <code>Vector</code>.
   *
   * @param vector Final <code>Vector</code> object
   * @param element New element object to be added to the <code>vector</code>
   * which implements <code>SortKey</code>
   * @param ascending A boolean which specifies whether <code>vector</code>
   * should be sorted in ascending <code>true</code> or descending
   * <code>false</code> order
   * @param allowDuplicate A boolean which specifies whether a duplicate value
   * is allowed in the <code>vector</code> or should be ignored
   *
   * @see SortKey
   */

  public static <E> void addSortedElementByKey( List<E> vector, SortKey element, boolean ascending, boolean allowDuplicate) {
    // The size is read only once during this method, not on each
    // iteration through the loop.
    int vectorSize = vector.size( );

    // defining initial midpoint for start of comparison.
    int index = vectorSize/2;

    // defining mutable boundaries within which the midpoint
    // is adjusted to perform a binary search
    int min = 0;
    // index stays within [0, max]. max starts one past the last element, so an element greater
    // than everything ends at vectorSize and is appended.
    int max = vectorSize;

    // The duplicate test uses List.contains, which goes by equals and scans the whole list before
    // the search; it does not use the collation comparison.
    if (!allowDuplicate) {
      // Just return if the element is a duplicate and
      // such values are not allowed
      if (vector.contains( element))
        return;
    }
    // The new element's key is fetched once. A probed element's getKey is called on every
    // comparison, which is why SortKey suggests caching the key.
    CollationKey ck = element.getKey();
    // Example, ascending, list [a, c, e], inserting d. Index 1 probes c; d is greater, so index
    // becomes (1+3+1)/2 = 2. e is greater than d, so max becomes 2 and index 1. c is probed again,
    // index becomes (1+2+1)/2 = 2, which equals max and ends the loop, giving [a, c, d, e].
    while (index < max) {
      // Every list element must implement SortKey, or this cast throws ClassCastException.
      SortKey compareElement = (SortKey)vector.get(index);
      int result = ck.compareTo(compareElement.getKey());

      // On a tie the new element goes at the probed position, ahead of the equal element found
      // there.
      if(  result == 0) {
        // equal element found; insert at the current location.
        break;
      }
      else if (result < 0)
      {
        if (ascending)
        {
          // Moving down only halves index toward 0. A later probe that compares greater moves it
          // back up below the lowered max.
          max = Math.min( index, max);
          index = index/2;
        }
        else
        {
          // Descending mirrors the ascending branches: a smaller new element moves toward the end
          // of the list.
          min = Math.max( index, min);
          index = (index+max+1)/2;
        }
      }
      else
      {
        if (ascending)
        {
          min = Math.max( index, min);
          // Moving up rounds toward max, so index reaches max and ends the loop once nothing
          // greater remains. Example: inserting f into [a, c, e] probes 1, then 2, then index 3
          // equals the size and f is appended.
          index = (index+max+1)/2;
        }
        else
        {
          max = Math.min( index, max);
          index = index/2;
        }
      }
    }

    // The 'element' should be inserted at 'index'
    // unless we're at the end and the compareTo() still returns >0.
    // Only in that case do we add( Object) to the end.
    // Else, we instert at 'index'
    if (index == vectorSize)
      vector.add( (E)element);
    else
      vector.add(index, (E)element);
  }

    /**
	 * Variant of <code>addSortedElement()</code> which sorts using the
	 * <code>compareTo()</code> method of the new element.
	 * @param vector An ordered `Vector' object to which <code>newElement</code>
	 * should be added
	 * @param newElement An object to be added to the <code>vector</code>
	 * which implements <code>Comparable</code> interface
	 * @param ascending Asc/Desc indicator
	 * @param allowDuplicate Should a duplicate element into the
	 * <code>vector</code> be silent-ly ignored.
	 */
public static <E> void addComparableSortedElement(final List<E> vector,
                                                    Comparable<E> newElement,

                                                    boolean ascending,
                                                    boolean allowDuplicate)
  {
    // The size is read only once during this method, not on each
    // iteration through the loop.
    final int vectorSize = vector.size( );

    // defining initial midpoint for start of comparison.
    int index = vectorSize/2;

    // defining mutable boundaries within which the midpoint
    // is adjusted to perform a binary search
    int min = 0;
    int max = vectorSize;

    // As in the other variants, an element that compares as 0 but is not equal is still inserted.
    if (!allowDuplicate)
    {
      // Just return if the element is a duplicate and
      // such values are not allowed
      if (vector.contains( newElement))
        return;
    }

    while (index < max)
    {
      // Checking doDebug first avoids building the message string when this level is off.
      if (Debug.doDebug( DEBUG_LEVEL))
          debugPrintln( DEBUG_LEVEL, "addElement(): min = "+min+
						", max = "+max+
						", index = "+index);
      // The probed list element is the argument, so the sign is from the new element's side:
      // negative means it belongs before the probed element in ascending order.
      final int result =
			  newElement.compareTo( vector.get( index));
	
		if(  result == 0)
		{
			// equal element found; insert at the current location.
			break;
		}
		else if (result < 0)
		{
			if (ascending)
			{
				// Example: [a, c, e] ascending with a new element smaller than a probes 1, then 0,
				// and ends with index 0, inserting at the front.
				max = Math.min( index, max);
				index = index/2;
			}
			else
			{
				min = Math.max( index, min);
				index = (index+max+1)/2;
			}
		}
		else
		{
			if (ascending)
			{
				min = Math.max( index, min);
				index = (index+max+1)/2;
			}
			else
			{
				max = Math.min( index, max);
				index = index/2;
			}
		}
    }

    // The 'element' should be inserted at 'index'
    // unless we're at the end and the compareTo() still returns >0.
    // Only in that case do we add( Object) to the end.
    // Else, we instert at 'index'
    if (index == vectorSize)
      vector.add( (E)newElement);
    else
      vector.add( index, (E)newElement);
  }

	/**
	 * Variant of <code>addSortedElement()</code> which allows sorting
	 * using a <code>Comparator</code> specific to the elements being
	 * compared.
	 * @param vector An ordered `Vector' object to which <code>newElement</code>
	 * should be added
	 * @param newElement An object to be added to the <code>vector</code>
	 * @param comparator convenice implementor of the <code>Comparator</code>
	 * interface
	 * @param ascending Asc/Desc indicator
	 * @param allowDuplicate Should a duplicate element into the
	 * <code>vector</code> be silent-ly ignored.
	 */
  public static <E> void addComparatorSortedElement( final List<E> vector,
				    E newElement,
				    final Comparator<Object> comparator,
				    final boolean ascending,
				    final boolean allowDuplicate)
  {
    // The size is read only once during this method, not on each
    // iteration through the loop.
    final int vectorSize = vector.size( );

    // defining initial midpoint for start of comparison.
    int index = vectorSize/2;

    // defining mutable boundaries within which the midpoint
    // is adjusted to perform a binary search
    int min = 0;
    int max = vectorSize;

    // Duplicate detection again goes by equals through contains, not by the comparator.
    if (!allowDuplicate)
    {
      // Just return if the element is a duplicate and
      // such values are not allowed
      if (vector.contains( newElement))
        return;
    }

    while (index < max)
    {
      if (Debug.doDebug( DEBUG_LEVEL))
          debugPrintln( DEBUG_LEVEL, "addElement(): min = "+min+
						", max = "+max+
						", index = "+index);
      // comparator is a Comparator<Object>, so it accepts any element type.
      E compareElement = vector.get(index);
      // A negative result places newElement before compareElement in ascending order and after it
      // in descending order.
      final int result =
			  comparator.compare( newElement, compareElement);

	if(  result == 0)
	{
	    // equal element found; insert at the current location.
	    break;
	}
	else if (result < 0)
	{
	    if (ascending)
	    {
		max = Math.min( index, max);
		index = index/2;
	    }
	    else
	    {
		min = Math.max( index, min);
		index = (index+max+1)/2;
	    }
	}
	else
	{
	    if (ascending)
	    {
		min = Math.max( index, min);
		index = (index+max+1)/2;
	    }
	    else
	    {
		max = Math.min( index, max);
		index = index/2;
	    }
	}
    }

    // The 'element' should be inserted at 'index'
    // unless we're at the end and the compareTo() still returns >0.
    // Only in that case do we add( Object) to the end.
    // Else, we instert at 'index'
    if (index == vectorSize)
      vector.add( newElement);
    else
      vector.add( index, newElement);
  }

    /**
     * Prints debug text prefixed with this class name.
     */
    static void debugPrintln( int level, String text) {
        // Prefixes the text with the fully qualified class name.
        Class<VectorSorter> c = VectorSorter.class;
        Debug.println( level, c.getName() + "-> "+text);
    }
  /////////////////////////////////////////////////////////////////

  public static void main( String args[]) {
    // Demo: inserts strings mixing letters and digit runs, including "abc5" three times, into an
    // empty list through the default ascending, duplicates-allowed call, then prints the resulting
    // order.
    List<String> list = new Vector<String>();

    VectorSorter.addSortedElement( list, "abc99999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999");
    VectorSorter.addSortedElement( list, "abc10");
    VectorSorter.addSortedElement( list, "abc222");
    VectorSorter.addSortedElement( list, "abc5");
    VectorSorter.addSortedElement( list, "abc1");
    VectorSorter.addSortedElement( list, "57abc");
    VectorSorter.addSortedElement( list, "abcd");
    VectorSorter.addSortedElement( list, "123abc");
    VectorSorter.addSortedElement( list, "abc");
    VectorSorter.addSortedElement( list, "XYZ");
    VectorSorter.addSortedElement( list, "xyz");
    VectorSorter.addSortedElement( list, "abc5");
    VectorSorter.addSortedElement( list, "abc01");
    VectorSorter.addSortedElement( list, "abc001");
    VectorSorter.addSortedElement( list, "abc02");
    VectorSorter.addSortedElement( list, "abc003");
    VectorSorter.addSortedElement( list, "12abc");
    VectorSorter.addSortedElement( list, "1abc");
    VectorSorter.addSortedElement( list, "abc5");

    System.out.println( list);
  }
}

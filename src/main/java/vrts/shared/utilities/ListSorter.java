/*
 * Keeps a list sorted by inserting each value at the position a binary search finds, with
 * AlphaNumericComparator as the default ordering. The list must already be sorted by the same
 * comparator, or the position found has no meaning.
 */
package vrts.shared.utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListSorter {

    public static <T> void insertSorted(List<T> list, T value) {
        insertSorted(list, value, AlphaNumericComparator.INSTANCE);
    }

    public static <T> void insertSorted(List<T> list, T value, Comparator<Object> comparator) {
        // binarySearch returns the index of an equal element, or minus the insertion point minus
        // one. ~index undoes that encoding, so -3 becomes 2. An equal value is inserted at the
        // found index, ahead of the equal element that was found.
        int index = Collections.binarySearch(list, value, comparator);
        if(index < 0)
            index = ~index;
        list.add(index, value);
    }

    /**
     * Demo that inserts sample strings, including duplicates, and prints the resulting order.
     */
    public static void main(String[] args) {
        
        ArrayList<String> list = new ArrayList<String>();
        insertSorted(list, "abc99999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999999");
        insertSorted(list, "abc10");
        insertSorted(list, "abc222");
        insertSorted(list, "abc5");
        insertSorted(list, "abc1");
        insertSorted(list, "57abc");
        insertSorted(list, "abcd");
        insertSorted(list, "123abc");
        insertSorted(list, "abc");
        insertSorted(list, "XYZ");
        insertSorted(list, "xyz");
        insertSorted(list, "abc5");
        insertSorted(list, "abc01");
        insertSorted(list, "abc001");
        insertSorted(list, "abc02");
        insertSorted(list, "abc003");
        insertSorted(list, "12abc");
        insertSorted(list, "1abc");
        insertSorted(list, "abc5");

        System.out.println(list);
    }
}

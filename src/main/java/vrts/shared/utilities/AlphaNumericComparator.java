/*
 * Natural order of the objects' strings: runs of digits compare by numeric value (of any length),
 * other text case-insensitively; ties fall back to the number of leading zeros and then to the
 * case-sensitive order, so only equal strings compare as 0. null sorts first.
 */
package vrts.shared.utilities;

import java.util.Comparator;

public class AlphaNumericComparator implements Comparator<Object> {

    public static final AlphaNumericComparator INSTANCE = new AlphaNumericComparator();

    public int compare(Object o1, Object o2) {
        if (o1 == o2)
            return 0;
        if (o1 == null)
            return -1;
        if (o2 == null)
            return 1;
        String s1 = o1.toString();
        String s2 = o2.toString();
        int i = 0, j = 0;
        int zeroTie = 0;
        while (i < s1.length() && j < s2.length()) {
            char c1 = s1.charAt(i);
            char c2 = s2.charAt(j);
            if (Character.isDigit(c1) && Character.isDigit(c2)) {
                int end1 = digitsEnd(s1, i);
                int end2 = digitsEnd(s2, j);
                int nz1 = skipZeros(s1, i, end1);
                int nz2 = skipZeros(s2, j, end2);
                int len1 = end1 - nz1;
                int len2 = end2 - nz2;
                if (len1 != len2)
                    return len1 < len2 ? -1 : 1;
                int cmp = s1.substring(nz1, end1).compareTo(s2.substring(nz2, end2));
                if (cmp != 0)
                    return cmp;
                if (zeroTie == 0 && (end1 - i) != (end2 - j))
                    zeroTie = (end1 - i) < (end2 - j) ? -1 : 1;
                i = end1;
                j = end2;
            } else {
                int cmp = Character.compare(Character.toLowerCase(Character.toUpperCase(c1)),
                        Character.toLowerCase(Character.toUpperCase(c2)));
                if (cmp != 0)
                    return cmp;
                i++;
                j++;
            }
        }
        int rest = (s1.length() - i) - (s2.length() - j);
        if (rest != 0)
            return rest < 0 ? -1 : 1;
        if (zeroTie != 0)
            return zeroTie;
        return s1.compareTo(s2);
    }

    private static int digitsEnd(String s, int from) {
        while (from < s.length() && Character.isDigit(s.charAt(from)))
            from++;
        return from;
    }

    private static int skipZeros(String s, int from, int end) {
        while (from < end - 1 && s.charAt(from) == '0')
            from++;
        return from;
    }
}

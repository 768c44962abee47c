package vrts.shared.utilities;

/**
 * Adds the ability to compare to another object on a per-column basis.
 */
public interface ComparableRowObject
{

   /**
    * Method for comparing this object to another object on a per-column basis.
    * @param o           object to compare this to.
    * @param nColumn     column number for which to compare this object.
    * @return            a negative integer, zero, or a positive integer 
    *                     as this object is less than, equal to, or greater 
    *                     than the specified object.
    */
   public int compareTo( Object o, int nColumn );
}

package vrts.shared.utilities;

/**
 * Interface specification for a object to determine if it matches filter criteria.
 * The matching is done using the FilterCriteriaI and this interface declares
 * how you get the property (value) for a given criterion.
 */

public interface FilterObjectI
{
   /**
    * Get a property for this object that is keyed by string.
    * @param strCriterion     String to key the criterion.
    * @return                 object value of the criterion, null to indicate non-existence of the criterion.
    */
   public Object getPropertyValue( String strCriterion );

   /**
    * Get a property for this object that is keyed by integer.
    * @param nCriterion    integer to key the criterion.
    * @return                 object value of the criterion, null to indicate non-existence of the criterion.
    */
   public Object getPropertyValue( int nCriterion );

   /**
    * Tell whether this is a set of String keys or Integer keys.
    * @return             true if string, false if integer keys.
    */
   public boolean isKeyedByString();
}

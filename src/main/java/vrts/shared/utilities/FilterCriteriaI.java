package vrts.shared.utilities;

/**
 * Interface specification for a list filter criteria object.
 */
public interface FilterCriteriaI
{
   /**
    * Set a filter criterion value.
    * @param strCriterion     String representation of a criterion name.
    * @param o             value of the criterion.
    */
   public void setCriteriaValue( String strCriterion, Object o );
        
   /**
    * Set a filter criterion value.
    * @param nCriterion    Integer representation of a criterion name.
    * @param o             value of the criterion.
    */
   public void setCriteriaValue( int nCriterion, Object o );
        
   /**
    * Return the value of a filter criterion.
    * @param strCriterion     String representation of a criterion name.
    */
   public Object getCriteriaValue( String strCriterion );
       
   /**
    * Return the value of a filter criterion.
    * @param nCriterion    Integer representation of a criterion name.
    */
   public Object getCriteriaValue( int nCriterion );
        
   /**
    * Return the String criteria keys.
    * @return             string array of keys, null if integer keys.
    */
   public String[] getStringKeys();
       
   /**
    * Return the Integer criteria keys.
    * @return             integer array of keys, null if string keys.
   */
   public int[] getIntKeys();
       
   /**
    * Tell whether this is a set of String keys or Integer keys.
    * @return             true if string, false if integer keys.
    */
   public boolean isKeyedByString();
       
   /**
    * Clear all the filter criteria.
    */
   public void clearCriteria();
}

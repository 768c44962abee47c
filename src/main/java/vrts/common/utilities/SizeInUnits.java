/*
 * Holds a size as a decimal value plus a unit index, built from a byte count (formatted by
 * SharedUtil.sizeToString and parsed back) or from an already formatted string. compareTo orders
 * by unit index first and by value only within the same unit, so sizes in different units sort by
 * unit. equals and hashCode use only the byte count, so objects built from strings all share
 * m_size -1.
 */
package vrts.common.utilities;

import vrts.shared.utilities.SharedUtil;

/**
 * SizeInUnits implements the compareTo method to provide the size comparision
 * based on unit and value of the unit.
 * For Example: 10GB < 900TB, 10KB < 10MB
 * 
 * It will be useful in case of SizeInUnits column of any table.
 * 
 *
 */
public class SizeInUnits implements java.lang.Comparable {

	/**
	 * -1 means the object was built from a string and has no byte count; setSizeInUnitsobject uses
	 * this to decide between copying and re-parsing.
	 */
	private long m_size = -1;
    private int m_decimalDigits = 0;

    /* unitSize is kind of double free float value
     * including other than integer value (0.5 KB) 
     */ 
    private Double unitSize = null;
    private int unitIndex = -1;
    public static final String VALUE_NOT_AVBL = "---";

    /**
     * To create SizeInUnits just provide the size in long value and
     * it will internally convert the size in units 
     * having default decimal digits can be 4  
     * @param size
     */
	public SizeInUnits(long size){
		 this.m_size = size;
		 // The single-argument constructor always formats with 4 decimal digits.
		 this.m_decimalDigits = 4;
		 parse(SharedUtil.sizeToString(this.m_size,this.m_decimalDigits));
	}
	
	/**
	 * To create SizeInUnits just provide the size in long value and
     * it will internally convert the size in units 
     * using the number of decimal digits provided as 2nd argument
	 * @param size
	 * @param decimalDigits
	 */
	public SizeInUnits(long size,int decimalDigits){
		this.m_size = size;
		this.m_decimalDigits = decimalDigits;
		parse(SharedUtil.sizeToString(this.m_size,this.m_decimalDigits));
	}
	
	/**
	 * create SizeInUnits by passing formatted unit value to parse 
	 * @param sizeInUnits
	 */
	public SizeInUnits(String sizeInUnits) {
		parse(sizeInUnits);
	}
    
	/**
	 * create SizeInUnits from existing one
	 * @param unitObject
	 */
    public SizeInUnits(SizeInUnits unitObject){
    	setSizeInUnitsobject(unitObject);
    }
      

    /**
     * Copies the parsed unit values when the given object has no long size,
     * otherwise copies its size and decimal digits and parses them again.
     * @param unitObject
     */
    public void setSizeInUnitsobject(SizeInUnits unitObject){  
    	// A string-built source has only its parsed value and unit copied, leaving m_size at -1
    	// and m_decimalDigits at 0 here.
    	if (unitObject.m_size < 0){
    		unitSize = unitObject.unitSize;
    		unitIndex = unitObject.unitIndex;
    	} else{
    		m_size = unitObject.m_size;
    		this.m_decimalDigits = unitObject.m_decimalDigits;
        	parse(SharedUtil.sizeToString(unitObject.m_size,unitObject.m_decimalDigits));
    	}
    }
    
    /** 
	 * Converts the string having unit conversion  (KB/MB/TB) 
	 * to Double value and unit index
	 * 
	 * @param sizeInUnits
	 */
	private void parse(String sizeInUnits) {	
		unitSize = Util.getSizeFromString(sizeInUnits);
		unitIndex = SharedUtil.getUnitFromString(sizeInUnits);
	}


	/* Hash code based on the size field */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit size into an int by XOR of its high and low halves, consistent with
		// equals, which also compares only m_size.
		result = prime * result + (int) (m_size ^ (m_size >>> 32));
		return result;
	}


	/* In case the string passed then compare the 
	 * string and if object of type SizeInUnits then compare on the basis
	 * of size*/
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		if (obj instanceof String){
			if(this.toString().equals(obj.toString()))
			return true;
			else
			return false;	
		}
        SizeInUnits other = (SizeInUnits) obj;		
		if (m_size != other.m_size)
			return false;		
		return true;
	}

	/**
	 * Returns the unit size in double value
	 * 
	 */
	public Double getUnitSize() {		
		return unitSize;
	}

	/**
	 * sets the unit size
	 * @param size
	 */
	public void setUnitSize(Double size) {
		// Changes only the parsed value, not m_size, so equals and hashCode are unaffected.
		unitSize = size;		
	}

	/**
	 * sets the size in long value and it will 
	 * cause update to the parsed unit properties
	 * 
	 * @param size
	 */
	public void setSize(long size) {
		// Re-parses with the stored decimal digits, so both the value and the unit are replaced.
		m_size = size;
		parse(SharedUtil.sizeToString(m_size,this.m_decimalDigits));
	}

	/**
	 * returns the unit index
	 * @return the unit index
	 */
	public int getUnitIndex() {		
		return unitIndex;
	}

	/**
	 * sets the unit index
	 * @param unitIndex
	 */
	public void setUnitIndex(int unitIndex) {
		this.unitIndex = unitIndex;
	}

	/* returns the Size in units */
    public String toString() {
    	// A parsed value of -1 is shown as "---" in place of a number and unit.
    	if (this.unitSize == -1){    		
            return VALUE_NOT_AVBL;
    	} else{
		// unitIndex is used directly as an index into Util.getSizeUnits().
		return (String.valueOf(this.unitSize) +" "+ Util.getSizeUnits()[this.unitIndex]) ;
    	}
	}

	/* Comparator to sort the sizes of different unit
	 * Example: 
	 * Example: 500 KB != 1 MB
	 * But from comapreTo method-- 500KB < 1MB
	 */
	public int compareTo(Object obj) {  
		   
	  	if (obj == null) {
			return 1;
		}
		SizeInUnits sizeInUnitsObject = null;

		if (obj instanceof String){
			// A String is parsed and anything else is cast to SizeInUnits and copied, so other
			// argument types throw ClassCastException.
			sizeInUnitsObject = new SizeInUnits((String) obj);
		}else{
			sizeInUnitsObject = new SizeInUnits((SizeInUnits) obj);
		}
		
		// An argument with no parsed value sorts before this object.
		if ((sizeInUnitsObject == null) || (sizeInUnitsObject.unitSize == null)) {			
			return 1;
		}

		/*for example: 5.6TB > 600 GB */
		if ((unitSize > sizeInUnitsObject.unitSize) && (this.unitIndex >= sizeInUnitsObject.unitIndex)) {						
			// Example: 600 GB against 10 GB has a larger value in the same unit, giving 1.
			return 1;
		} else if ((unitSize > sizeInUnitsObject.unitSize))  {						
			//for example: 1000MB 900TB
			if(this.unitIndex >= sizeInUnitsObject.unitIndex)
			   return 1;
			else
			   return -1;
		} else if ((unitSize.doubleValue() == sizeInUnitsObject.unitSize.doubleValue()) && (this.unitIndex == sizeInUnitsObject.unitIndex)){			
			return 0;
		} 		
		/* Example: 0.005 TB = 5.1 GB
		 * for this case return 1
		 **/
		else if (this.unitIndex > sizeInUnitsObject.unitIndex) {
			  // Example: 5.6 TB against 600 GB has a smaller value but a higher unit index, giving
			  // 1. 1000 MB against 900 TB goes the other way, giving -1 from the branch above.
			  return 1;
		}
		
		/*-----------
		 *  Example
		 *---------------
		 *   1 KB < 5.1 MB
		 *   1 KB < 0.005 TB
		 *   600KB < 5.1 MB
		 *   10 KB < 15.7 KB
		 */
		return -1;

	}
}

package vrts.common.swing.table;

import vrts.nbu.admin.policymgmt.util.LocalizedString;

public final class IntegerCell implements Comparable<IntegerCell>{

	private final int value;
	private final String displayValue;
	
	/**
	 * Public Constructor takes the actual value and it's display value
	 * 
	 * @param value
	 * @param displayValue
	 */
	public IntegerCell (int value, String displayValue) {
		this.value = value;
		this.displayValue = displayValue;
	}
	/**
	 * Public Constructor for Integer only passed
	 * 
	 * @param value
	 */
	public IntegerCell (int value){
		this.value = value;
		this.displayValue = String.valueOf(value);
	}
	
	/**
	 * Public Constructor for String value passed as param. 
	 * Value string is parsed to Integer and same string is displayed.
	 * @param str
	 * @throws nothing, Integer.MAX_VALUE set as actual val if value is non-parsable to int
	 */
	public IntegerCell(String str){
		int number = Integer.MAX_VALUE;
		String displayVal = LocalizedString.LABEL_DASHES;
		try {
			number = Integer.parseInt(str.trim());
			displayVal = str;
			
		} catch (NumberFormatException e) {
		}
		this.value = number;
		this.displayValue = displayVal;
	} 
	
	/**
	 * Returns the actual integer stored
	 */
	public int getValue(){
		return this.value;
	}
	
	/**
	 * Returns the string value stored
	 */
	public String toString (){
		return this.displayValue;
	}
	
	/**
	 * Compares two IntegerCell objects by their stored value.
	 * 
	 * @param cell - The passed cell to compare stored value with.
	 */
	public int compareTo (IntegerCell cell) {
		int otherValue = cell.getValue();
		if( value == otherValue) {
			return 0;
		}
		return value > otherValue?1:-1;
	}
	
	public boolean equals(Object o){
		if(o == null) {
			return false;
		}
		if(getClass() != o.getClass()) {
			return false;
		}
		return (((IntegerCell)o).getValue() == value);
	}
	
	public int hashCode(){
		return value;
	}
}

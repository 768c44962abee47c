/*
 * Holds one string for a single-column table row. Column 0 reads and writes dataValue and is the
 * only editable column; other columns read as "" and ignore writes.
 */
package vrts.common.utilities;

public class TableRowObject {
	String dataValue="";
    public TableRowObject(String dataValue){
        this.dataValue=dataValue;
    }

    void setValueAt(Object aValue, int columnIndex) {

        if(columnIndex==0) {
            // A null write leaves the previous value in place.
            if(aValue!=null){
                dataValue=aValue.toString();
            }
        }

    }


    Object columnValue(int columnIndex) {
        if(!(columnIndex==0)) {
            return "";
        }
        return getDataValue();
     }

		 boolean isCellEditable(int columnIndex){
				 if(columnIndex==0){
						 return true;
				 }
				 return false;
		 }

		 //accessor for the string value in the first column
		 public String getDataValue(){
				 return dataValue;
    }
}

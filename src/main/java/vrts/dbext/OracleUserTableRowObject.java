/*
 * Represents one Oracle user as a one-column table row. getRowObjects caches a single-element
 * array that holds the object itself, matching OracleUsersTableModel.
 */
package vrts.dbext;

import vrts.nbu.admin.icache.dbext.oracle.dto.OracleUser;

public class OracleUserTableRowObject extends OracleBase {
	
	public OracleUserTableRowObject(String nm){
		super(nm, 10110006L, 
				URL_GF_ORACLE_USER_ICON);
	}
	
	public OracleUserTableRowObject(OracleUser oracleUser){
		this(oracleUser.getName());
	}

	public Object[] getRowObjects(boolean forceReset) {
		if (rowObjs == null) {
			rowObjs = new Object[1];
			rowObjs[0] = this;
		}
		return rowObjs;
	}

}

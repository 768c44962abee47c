/*
 * Adapts one OracleUserData record to a table row. It keeps the type, tablespace and status, and
 * hands the name and icon to OracleBase.
 */
package vrts.dbext;

import vrts.nbu.admin.icache.dbext.oracle.dto.OracleUserData;

public class OracleUserDataTableRowObject extends OracleBase {
	Long size;
	String type;
	String tablespace;
	String status;
	
	public OracleUserDataTableRowObject(String nm, String type, String tablespace, String status){
		super(nm, 10110007L, 
				URL_GF_ORACLE_TABLE_ICON);
		this.type = type;
		this.tablespace = tablespace;
		this.status = status;
	}
	
	public OracleUserDataTableRowObject(OracleUserData oracleUserData){
		this(oracleUserData.getName(), oracleUserData.getType(), oracleUserData.getTablespace(), oracleUserData.getStatus());
	}

	/**
	 * The four-element array is built on the first call and cached in rowObjs, and forceReset is
	 * ignored. The column order (the object itself, then type, tablespace, status) matches
	 * OracleUserTableModel.
	 */
	public Object[] getRowObjects(boolean forceReset) {
		if (rowObjs == null) {
			rowObjs = new Object[4];
			rowObjs[0] = this;
			rowObjs[1] = type;
			rowObjs[2] = tablespace;
			rowObjs[3] = status;
		}
		return rowObjs;
	}

	public boolean isContainer() {
		return (false);
	}

}

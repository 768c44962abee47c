/*
 * Wraps an Oracle SID child entry as a one-cell table row and picks its tree icon from the object
 * type code. A static block loads the four icons once per class. Each constructor maps type codes
 * to those icons, and getRowObjects hands the row back as its own single cell.
 */
package vrts.dbext;

import javax.swing.ImageIcon;

import vrts.nbu.admin.icache.dbext.oracle.dto.OracleSIDData;

public class OracleSIDDataTableRowObject extends OracleBase implements vrts.nbu.client.JBP.LocalizedConstants
{

    // Setup images for tree nodes
    protected static ImageIcon tablespacesImage = null;
    protected static ImageIcon folderImage = null;
    protected static ImageIcon usersImage = null;
    protected static ImageIcon databasesImage = null;
    /**
     * Any exception while loading is swallowed. Icons assigned before the failure keep their value
     * and the rest stay null.
     */
    static
	{
	    try {
	        tablespacesImage = new ImageIcon(URL_GF_ORACLE_TABLESPACE_CONTAINER_ICON);
	        folderImage = new ImageIcon(URL_TR_DIR_CLOSED);
	        usersImage = new ImageIcon(URL_GF_ORACLE_USER_CONTAINER_ICON);
	        databasesImage = new ImageIcon(URL_GF_ORACLE_DATABASE_ICON);
	    } catch (Exception e) {}
	}
	
    protected void debugPrint(String msg)
	{
	    System.out.println(msg);
	}
	
    public OracleSIDDataTableRowObject(String name, long object_type)
	{
	    super(name, object_type);
	    // Type codes not listed here never call setImage in this constructor, so they keep
	    // whatever the superclass set.
	    if (object_type == 10110004L)
		{
		    setImage(tablespacesImage);
		}
	    else if (object_type == 10110003L ||
		     object_type == 10110005L)
		{
		    setImage(folderImage);
		}
	    else if (object_type == 10110006L)
		{
		    setImage(usersImage);
		}
	    else if (object_type == 10110015L)
		{
		    setImage(databasesImage);
		}
	}

    public OracleSIDDataTableRowObject(OracleSIDData oracleSIDData)
	{
	    this(oracleSIDData.getName(), oracleSIDData.getObjectType());
	}
	
    public Object[] getRowObjects(boolean classnamesOnly)
	{
	    // The array is built on the first call and the same array is returned afterwards, whatever
	    // classnamesOnly is.
	    if (rowObjs == null)
		{
		    rowObjs = new Object[1];
		    rowObjs[0] = this;
		}
	    return rowObjs;
	}
}

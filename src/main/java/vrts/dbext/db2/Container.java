/*
 * Table row for one DB2 container that stores its id as the display name along with its type,
 * location, size and status. The three icons are loaded once into shared static fields. A load
 * failure is swallowed and leaves the field null. The constructor passes object type 6 and the
 * tablespace icon to DB2Base, then replaces the icon according to the container type. Rows are
 * never selectable, are not containers and report no row objects.
 */
package vrts.dbext.db2;

import javax.swing.ImageIcon;

import vrts.nbu.client.JBP.LocalizedConstants;

public class Container extends DB2Base implements DB2Constants, LocalizedConstants {
	long id;
	long type;
	String typeString;
	String location;
	long size;
	String status;
	/**
	 * Shared by every instance; a null value here makes setImage store null for that type.
	 */
	protected static ImageIcon fileImage = null;
	protected static ImageIcon folderImage = null;
	protected static ImageIcon volumeImage = null;

	static {
		try {
			fileImage = new ImageIcon(URL_TR_FILE_DEFAULT);
			folderImage = new ImageIcon(URL_TR_DIR_CLOSED);
			volumeImage = new ImageIcon(URL_TR_DIR_DRIVE);
		}
		catch (Exception e) {
		}
	}

	public Container(String id, long type, String typeString, String location, long size, String status) {
		super(id, 6L, URL_GF_ORACLE_TABLESPACE_ICON); 
		this.type = type;
		this.typeString = typeString;
		this.location = location;
		this.size = size;
		this.status = status;
		// Folder and volume types get their own icons, and any other type value falls back to the
		// file icon.
		if (type == DB2_CONTAINER_FOLDER)
			setImage(folderImage);
		else if (type == DB2_CONTAINER_VOLUME)
			setImage(volumeImage);
		else
			setImage(fileImage);
	}
	
    /**
     * Copies the DTO's six values into the main constructor.
     */
    public Container( vrts.nbu.admin.icache.dbext.db2.dto.Container container ){
      this( container.getId(), container.getType(),
                container.getTypeString(), container.getLocation(),
                container.getSize(), container.getStatus() );
    }
	
    public Object[] getRowObjects(boolean dumpEverything) {
        return null;
    }

    public boolean isContainer() {
        return false;
    }

    public boolean isSelectable(){
            return ( false );
       }
    
}

/*
 * Holds shared integer codes for catalog backup settings and two icon images: backup frequency,
 * media destination, two media slot indexes 0 and 1, and a configured state where -1 means
 * unknown.
 */
package vrts.shared.admin;

import java.awt.Image;

import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.SharedUtil;

public interface NBCatalogConfigConstants {

    public static final int BACKUP_NEVER        = 0;
    public static final int BACKUP_AFTER_EACH   = 1;
    public static final int BACKUP_AFTER_ANY    = 2;
    
    public static final int MEDIA_NONE          = 0;
    public static final int MEDIA_DISK          = 1;
    public static final int MEDIA_MANAGER       = 2;
    /**
     * Alias of MEDIA_NONE, so both names equal 0.
     */
    public static final int CAT_BU_GEN_MEDIA_TYPE_NONE = MEDIA_NONE;
    
    public static final int MEDIA1              = 0;
    public static final int MEDIA2              = 1;
    
    public static final int CATALOG_BU_STATE_UNKNOWN        = -1;
    public static final int CATALOG_BU_CONFIGURED           = 0;
    public static final int CATALOG_BU_NOT_CONFIGURED       = 1;
    
    /**
     * Both images are loaded once, through SharedUtil.getImage, when the interface is first
     * initialized.
     */
    public static final Image WARNING_IMAGE          =
    SharedUtil.getImage(LocalizedConstants.URL_GF_warning);
    public static final Image INFO_IMAGE             =
    SharedUtil.getImage(LocalizedConstants.URL_GF_infobubble);
    


}

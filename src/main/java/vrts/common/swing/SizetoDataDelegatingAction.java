/*
 * Defines an action built from the localized size-to-data menu label and an icon loaded from a
 * localized URL.
 */
package vrts.common.swing;

import javax.swing.ImageIcon;

public class SizetoDataDelegatingAction extends FocusDelegatingAction
{    public SizetoDataDelegatingAction() {
        super(LocalizedConstants.MNe_Sizedata_Layout, new ImageIcon(LocalizedConstants.URL_GF_size_data));
    }

}//end of class SizetoDataDelegatingAction

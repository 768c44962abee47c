/*
 * Declares what a configuration item handle must offer: selection and enabled state, enabling,
 * disabling and selecting, enabled and disabled images, a name and text, and a tool bar that can
 * be fetched or removed.
 */
package vrts.schedulingservice.schedui;

import java.awt.Image;

import javax.swing.JToolBar;

public
interface		JUIItemHandle
{
    public boolean  	isSelected();
    public boolean  	isEnabled();

    public void       	Enable();
    public void       	Disable();
    public void       	Select();
    public Image                getEnabledImage();
    public Image                getDisabledImage();
    public void                 setEnabledImage( Image image );
    public void                 setDisabledImage( Image image );
    public String               getName();
    public String               getText();
    public void                 setText( String text );
    public JToolBar     	getToolBar();
    public void       	removeToolBar();
}

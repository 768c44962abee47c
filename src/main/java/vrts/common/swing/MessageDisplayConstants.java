package vrts.common.swing;

import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;

/**
 * Icons for information and error messages; the large ones are the option pane's,
 * the small ones the same drawn at 16 by 16.
 */
public interface MessageDisplayConstants extends ScrollPaneConstants
{
	Icon LARGE_INFO_ICON = UIManager.getIcon("OptionPane.informationIcon");
	Icon LARGE_ERROR_ICON = UIManager.getIcon("OptionPane.errorIcon");
	Icon SMALL_INFO_ICON = Small.of(LARGE_INFO_ICON);
	Icon SMALL_ERROR_ICON = Small.of(LARGE_ERROR_ICON);

	final class Small
	{
		static Icon of(Icon icon)
		{
			if (icon == null || icon.getIconWidth() <= 0 || icon.getIconHeight() <= 0)
				return icon;
			BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(),
					BufferedImage.TYPE_INT_ARGB);
			icon.paintIcon(null, image.getGraphics(), 0, 0);
			return new ImageIcon(image.getScaledInstance(16, 16, Image.SCALE_SMOOTH));
		}
	}
}

/*
 * Shows the text beside a circle-bullet image, with no border and the preferred width the caller
 * passes in.
 */
package vrts.common.utilities;

import vrts.nbu.LocalizedConstants;
import vrts.shared.utilities.SharedUtil;

public class BulletedLabel extends MultilineImagePanel implements LocalizedConstants {

	public BulletedLabel(String text, int width) {
		super(SharedUtil.getImage(URL_GF_CircleBullet), text);
		setBorderStyle(BORDER_NONE);
		setPreferredWidth(width);
	}

}

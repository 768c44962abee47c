/*
 * Header font styles and page margins of DefaultWizardPanel and FormattedWizardPanel. The wider
 * left margin is used when the wizard draws its image beside the page.
 */
package vrts.common.utilities;

import java.awt.Font;
import java.awt.Insets;

public interface DefaultWizardConstants {
	public static final Integer MAIN_HEADER_FONT_STYLE = Integer.valueOf(Font.BOLD);
	public static final Integer SUBHEADER_FONT_STYLE = Integer.valueOf(Font.PLAIN);
	public static final Insets DEFAULT_PANEL_MARGIN = new Insets(10, 20, 10, 20);
	public static final Insets DEFAULT_PANEL_MARGIN_NO_IMAGE = new Insets(10, 10, 10, 10);
}

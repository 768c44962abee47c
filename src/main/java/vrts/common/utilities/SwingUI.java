package vrts.common.utilities;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;

import javax.swing.InputMap;
import javax.swing.KeyStroke;
import javax.swing.LookAndFeel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;

/**
 * The central location where swing specific utilities are located. First, this
 * class provides a set of static methods and resource information that is
 * necessary to help provide a common look and feel across platforms. This
 * includes the management of the tree selection colors across the system. Also,
 * the font settings across the system are managed here.
 */

public class SwingUI {

	/**
	 * This is used to check whether we should use Java L&F.
	 */
	static final boolean useJavaLAF = System.getProperty(SwingUI.JAVA_LAF, "true").equals("true");

	/**
	 * This holds the default bindings for the text item.
	 */
	static final JTextComponent.KeyBinding[] defaultBindings = { new JTextComponent.KeyBinding(
			KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK), DefaultEditorKit.copyAction),
			new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(
					KeyEvent.VK_V, InputEvent.CTRL_MASK), DefaultEditorKit.pasteAction),
			new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(
					KeyEvent.VK_X, InputEvent.CTRL_MASK), DefaultEditorKit.cutAction) };

	/**
	 * This is the inactive background color for Motif titles. (Gray)
	 */
	static final Color MOTIF_INACTIVE_TITLE_BACKGROUND = Color.gray;

	/**
	 * This is the inactive foreground color for Motif titles. (White)
	 */
	static final Color MOTIF_INACTIVE_TITLE_FOREGROUND = Color.white;

	/**
	 * This is the active background color for Motif titles. (Blue)
	 */
	static final Color MOTIF_ACTIVE_TITLE_BACKGROUND = new Color(0, 0, 128);

	/**
	 * This is the active foreground color for Motif titles. (White)
	 */
	static final Color MOTIF_ACTIVE_TITLE_FOREGROUND = Color.white;

	/**
	 * Key bindings loaded into the Motif tree focus input map.
	 */
	static final Object[] changedTreeBindings = { "UP", "selectPrevious",
			"KP_UP", "selectPrevious", "DOWN", "selectNext", "KP_DOWN",
			"selectNext", "RIGHT", "selectChild", "KP_RIGHT", "selectChild",
			"LEFT", "selectParent", "KP_LEFT", "selectParent", "PAGE_UP",
			"scrollUpChangeSelection", "PAGE_DOWN",
			"scrollDownChangeSelection", "HOME", "selectFirst", "END",
			"selectLast", "SPACE", "toggleSelectionPreserveAnchor", };

	/**
	 * Indicates what system properties to set up for Java Look and Feel.
	 */
	private static final String JAVA_LAF = "vrts.common.utilities.USE_JAVA_LAF";

	/**
	 * Divider size used for split panes under Motif.
	 */
	private static final int SPLITTER_WIDTH = 9;

	/**
	 * Sets the Motif look-and-feel unless the Java look-and-feel is requested,
	 * then adjusts the table key bindings and the default colors.
	 */
	public static void setDefaultLookAndFeel() {
		try {

			// if we're using the java look and feel, this next block
			// of code should NOT be executed:
			if (!useJavaLAF) {
				UIManager.setLookAndFeel("com.sun.java.swing.plaf.motif.MotifLookAndFeel");
				changeMotifTreeDefaultKeyBindings();
				addMotifDefaultKeyBindings();
				modifyMotifLookAndFeelSettings();

			}

			changeTableDefaultKeyBindings();

			setDefaultColors();
		} catch (Exception e) {
			System.out.println(SwingUI.class.getName()
					+ "-> setDefaultLookAndFeel(): " + "Exception setting look-and-feel = "
					+ e);

		}
	}

	/**
	 * Adds a new key binding that will allow for copy, cut, and paste to be
	 * done with the text widgets using Ctrl-C, Ctrl-X, and Ctrl-V.
	 */
	private static void addMotifDefaultKeyBindings() {
		if (!useJavaLAF) {
			Keymap k = JTextComponent.getKeymap("default");
			JTextComponent.loadKeymap(k, defaultBindings, new DefaultEditorKit().getActions());
		}
	}

	/**
	 * Replaces the Motif tree key bindings with the navigation bindings above.
	 */
	private static void changeMotifTreeDefaultKeyBindings() {
		try {
			InputMap map = (InputMap) UIManager.get("Tree.focusInputMap");
			LookAndFeel.loadKeyBindings(map, changedTreeBindings);
		} catch (Error e) {
		}
	}

	/**
	 * Removes the Enter and Shift-Enter bindings from the table ancestor input
	 * map.
	 */
	private static void changeTableDefaultKeyBindings() {
		try {
			InputMap map = (InputMap) UIManager.get("Table.ancestorInputMap");
			map.remove(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
			map.remove(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 1));
		} catch (Error e) {
		}
	}

	/**
	 * Switches the split pane and menu UIs to the basic implementations and
	 * widens the split pane divider when Motif is used.
	 */
	private static void modifyMotifLookAndFeelSettings() {

		UIDefaults defaults = UIManager.getDefaults();

		// if we're using java, we've got to make sure
		// we don't set the internal UI type to Motif.
		if (!useJavaLAF) {

			// split pane
			defaults.put("SplitPaneUI", "javax.swing.plaf.basic.BasicSplitPaneUI");

			defaults.put("SplitPane.dividerSize", new Integer(SPLITTER_WIDTH));

			// menus
			defaults.put("MenuUI", "javax.swing.plaf.basic.BasicMenuUI");
			defaults.put("MenuItemUI", "javax.swing.plaf.basic.BasicMenuItemUI");
			defaults.put("CheckBoxMenuItemUI",
					"javax.swing.plaf.basic.BasicCheckBoxMenuItemUI");
			defaults.put("RadioButtonMenuItemUI",
					"javax.swing.plaf.basic.BasicRadioButtonMenuItemUI");

		}

	}

	/**
	 * When the Motif look-and-feel is active, replaces the standard Motif
	 * gray color resources with the colors used by this application and sets
	 * the tree, table, list, text and internal frame colors. This method should
	 * be called after the LookAndFeel is set.
	 * 
	 * @see CommonUIConstants#BACKGROUND_COLOR
	 */
	public static void setDefaultColors() {
		// We only modify the default color for Motif look and feel
		// so that the look is consistent across desktops.
		if (UIManager.getLookAndFeel().getClass().getName().equals(
				"com.sun.java.swing.plaf.motif.MotifLookAndFeel")) {

			UIDefaults defaults = UIManager.getDefaults();
			ColorUIResource light = new ColorUIResource(CommonUIConstants.BACKGROUND_COLOR);
			ColorUIResource shadow = new ColorUIResource(108, 108, 108);
			ColorUIResource lightShadow = new ColorUIResource(162, 162, 162);
			ColorUIResource highlight = new ColorUIResource(226, 226, 226);
			ColorUIResource white = new ColorUIResource(247, 247, 247);

			ColorUIResource swingShadow = new ColorUIResource(99, 101, 111);
			ColorUIResource swingLightShadow = new ColorUIResource(147, 151, 165);
			ColorUIResource swingGray = new ColorUIResource(174, 178, 195);
			ColorUIResource swingHighlight = new ColorUIResource(220, 222, 229);

			// we want to change the colors for Table/list/fileList
			// to a Unix/Motif look
			ColorUIResource selectionBackground = new ColorUIResource(
					MOTIF_ACTIVE_TITLE_BACKGROUND);
			ColorUIResource selectionForeground = new ColorUIResource(
					MOTIF_ACTIVE_TITLE_FOREGROUND);

			Enumeration e = defaults.keys();

			while (e.hasMoreElements()) {

				Object key = e.nextElement();

				Object value = defaults.getColor(key);

				// only if the color is a color resource
				if (value instanceof ColorUIResource) {

					// replace each standard Motif color with its counterpart
					if (swingGray.equals((ColorUIResource) value)) {

						defaults.put(key, light);

					} else if (swingHighlight.equals((ColorUIResource) value)) {

						defaults.put(key, highlight);
					} else if (swingLightShadow.equals((ColorUIResource) value)) {

						defaults.put(key, lightShadow);
					} else if (swingShadow.equals((ColorUIResource) value)) {

						defaults.put(key, shadow);
					}

				}
			}

			// we want the tree to display
			// with a white background
			defaults.put("Tree.background", ColorUIResource.white);
			defaults.put("Tree.textBackground", ColorUIResource.white);
			defaults.put("Tree.drawsFocusBorderAroundIcon", Boolean.FALSE);

			// we want our tables to display with white background
			defaults.put("Table.background", ColorUIResource.white);
			defaults.put("Table.selectionBackground", selectionBackground);
			defaults.put("Table.selectionForeground", selectionForeground);
			defaults.put("Table.scrollPaneBorder", new javax.swing.UIDefaults.ProxyLazyValue(
					"javax.swing.plaf.BorderUIResource",
					"getLoweredBevelBorderUIResource"));

			// we want our combo boxes to be white
			defaults.put("ComboBox.background", ColorUIResource.white);

			// we want the scroll bar background to be defined with a
			// background
			defaults.put("ScrollBar.background", new ColorUIResource(165, 165, 165));

			// lists
			defaults.put("List.background", ColorUIResource.white);
			defaults.put("TextField.background", ColorUIResource.white);

			defaults.put("List.selectionBackground", selectionBackground);
			defaults.put("List.selectionForeground", selectionForeground);
			defaults.put("TextField.selectionBackground", selectionBackground);
			defaults.put("TextField.selectionForeground", selectionForeground);
			defaults.put("TextArea.selectionBackground", selectionBackground);
			defaults.put("TextArea.selectionForeground", selectionForeground);
			defaults.put("ComboBox.selectionBackground", selectionBackground);
			defaults.put("ComboBox.selectionForeground", selectionForeground);
			defaults.put("Tree.selectionBackground", selectionBackground);
			defaults.put("Tree.selectionForeground", selectionForeground);

			// internal frame colors
			defaults.put("InternalFrame.activeTitleBackground",
					MOTIF_ACTIVE_TITLE_BACKGROUND);
			defaults.put("InternalFrame.inactiveTitleBackground",
					MOTIF_INACTIVE_TITLE_BACKGROUND);
			defaults.put("InternalFrame.activeTitleForeground",
					MOTIF_ACTIVE_TITLE_FOREGROUND);
			defaults.put("InternalFrame.inactiveTitleForeground",
					MOTIF_INACTIVE_TITLE_FOREGROUND);

		}

	}

	/**
	 * Sets a common default font on Tru64 (OSF1) for English locales.
	 */
	public static void setDefaultFonts() {

		Properties p = System.getProperties();

		if (p.getProperty("os.name").equalsIgnoreCase("OSF1")
				&& Locale.getDefault().getLanguage().equals(
						new Locale("en", "", "").getLanguage())) {

			setTru64SwingFonts();

		}
	}

	/**
	 * Replaces every font resource in the UI defaults with Arial, plain, 10.
	 */
	private static void setHPSwingFonts() {

		String fontFamilyName = "Arial";

		int fontStyle = Font.PLAIN;

		int fontSize = 10;

		Font commonFont = new FontUIResource(fontFamilyName, fontStyle, fontSize);

		if (!commonFont.getFamily().equalsIgnoreCase(fontFamilyName)
				|| commonFont.getSize() != fontSize || commonFont.getStyle() != fontStyle) {

			System.out.println(SwingUI.class.getName()
					+ "-> setHPSwingFonts(): WARNING - Font mismatch: "
					+ "requested Arial, plain, 10, "
					+ "got: " + Util.getFontString(commonFont));

		}

		UIDefaults defaults = UIManager.getDefaults();

		Enumeration e = defaults.keys();

		while (e.hasMoreElements()) {

			Object key = e.nextElement();

			Object value = defaults.get(key);

			// if the value is a font resource
			if (value instanceof FontUIResource) {

				// replace the font value with the common font
				defaults.put(key, commonFont);

			}

		}

	}

	/**
	 * Replaces every font resource in the UI defaults with Lucida Sans, plain,
	 * 12.
	 */
	private static void setTru64SwingFonts() {

		String fontFamilyName = "Lucida Sans";

		int fontStyle = Font.PLAIN;

		int fontSize = 12;

		Font commonFont = new FontUIResource(fontFamilyName, fontStyle, fontSize);

		if (!commonFont.getFamily().equalsIgnoreCase(fontFamilyName)
				|| commonFont.getSize() != fontSize || commonFont.getStyle() != fontStyle) {

			System.out.println(SwingUI.class.getName()
					+ "-> setTru64SwingFonts(): WARNING - Font mismatch: "
					+ "requested " + fontFamilyName + ", plain, " + fontSize + ", "
					+ "got: " + Util.getFontString(commonFont));

		}

		UIDefaults defaults = UIManager.getDefaults();

		Enumeration e = defaults.keys();

		while (e.hasMoreElements()) {

			Object key = e.nextElement();

			Object value = defaults.get(key);

			// if the value is a font resource
			if (value instanceof FontUIResource) {

				// replace the font value with the common font
				defaults.put(key, commonFont);

			}

		}

	}

}

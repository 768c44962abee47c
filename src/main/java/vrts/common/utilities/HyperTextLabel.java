/*
 * Shows read-only HTML text in a transparent JEditorPane whose body and link styles follow the
 * component's font. The editor kit and style sheet are static, so every label shares them. Each
 * constructor adds the default body rule to the shared sheet, and setFont replaces the shared
 * sheet with one built from the font. A document takes its styles when it is created, so a style
 * change builds a fresh document and reloads the text.
 */
package vrts.common.utilities;

import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

/**
 * This is a HyperText Label component for Swing.
 *
 * It will display the text specified in HTML format.
 * There is a default Hyperlink listener installed to the component.
 */
public class HyperTextLabel extends JEditorPane {
	private static final String DEFAULT_FORMAT = "text/html";
	private static final String ANCHOR_RULE = "a {text-decoration: none; color:blue}";
	private static final String BODY_RULE = "body{font-size:10px; font-family:times;}";

	// Hold the text to display
	private String str2Display = "";
	private static HTMLEditorKit kit = new HTMLEditorKit();

	// StyleSheet ("CSS") and its rules to be
	// added to document
	private static StyleSheet styleSheet = kit.getStyleSheet();

	public HyperTextLabel() {
		this("");
	}

	public HyperTextLabel(String text) {
		super(DEFAULT_FORMAT, "");

		styleSheet.addRule(BODY_RULE); // default font size is 10px
		// and font is 'times'
		kit.setStyleSheet(styleSheet);

		setEditorKit(kit);
		setOpaque(false);

		setEditable(false);

		str2Display = text;

		Document doc = kit.createDefaultDocument();
		setDocument(doc);
		setText(text);

		addHyperlinkListener(new HyperLinkTextListener());
	}

	/**
	 * This allows one to reset the current styles used by this component.
	 * @param rules The list of new rules
	 */
	private void changeStyleSheet(List<String> rules) {
		styleSheet = new StyleSheet();
		for (String rule : rules) {
			styleSheet.addRule(rule);
		}

		kit.setStyleSheet(styleSheet);
		Document doc = kit.createDefaultDocument();
		setDocument(doc);
		// The rebuilt document shows the text last given to setText.
		setText(str2Display);
	}

	/**
	 * Sets the text to display; it is kept so that a style change reloads it.
	 */
	public void setText(String text) {
		str2Display = text;
		super.setText(text);
	}

	/**
	 * Sets the font for the label.
	 */
	// font -> styles
	public void setFont(Font tfont) {
		super.setFont(tfont);

		List<String> rules = new ArrayList<String>();

		// set the hyperlink
		rules.add(ANCHOR_RULE);

		// set the text
		String rulestr = "body{font-size:" + tfont.getSize() + "px; font-family:" + tfont.getFamily() + ";}";
		// For a 12-point Dialog font this rule reads body{font-size:12px; font-family:Dialog;},
		// using the point size as pixels.
		rules.add(rulestr);

		changeStyleSheet(rules);
	}
}

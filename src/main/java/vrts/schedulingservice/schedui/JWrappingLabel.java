/*
 * A read-only, borderless text area that wraps its text at word boundaries: a label for
 * paragraphs of text.
 */
package vrts.schedulingservice.schedui;

import java.awt.SystemColor;

import javax.swing.JTextArea;

public class JWrappingLabel extends JTextArea
{
	public JWrappingLabel()
	{
		super();
		setWrappingLabelSettings();
	}

	public JWrappingLabel(String text)
	{
		super(text);
		setWrappingLabelSettings();
	}

	private void setWrappingLabelSettings()
	{
		setBackground(null);
		setOpaque(false);
		setDisabledTextColor(SystemColor.windowText);
		setLineWrap(true);
		setWrapStyleWord(true);
		setBorder(null);
		setColumns(30);
		setEditable(false);
		setEnabled(false);
		setFont(JSchedUISettings.FONT);
		setAlignmentX(LEFT_ALIGNMENT);
	}
}

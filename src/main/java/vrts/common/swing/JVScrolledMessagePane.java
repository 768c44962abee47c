/*
 * Builds a message panel with an icon, a wrapping summary label and a read-only scrolled text area
 * below them, and hands it to a MessageDisplayer. The static showMessage overloads create the
 * pane, fill the text area from a string or from a throwable's stack trace, cut it to five visible
 * rows, and pass it on with the title and type. Both text setters return the caret to the start
 * after changing the text.
 */
package vrts.common.swing;

import java.awt.KeyboardFocusManager;
import java.io.CharArrayWriter;
import java.io.PrintWriter;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

import vrts.common.utilities.FocusedLineBorder;
import vrts.common.utilities.MultilineLabel;
import vrts.common.utilities.TableLayout;

public class JVScrolledMessagePane extends JPanel implements MessageDisplayConstants
{
	private MultilineLabel summaryLabel;
	private JVScrollPane scrollPane;
	private JTextArea textArea;
	private final static int ICON_GAP = 10;
	private final static int MESSAGE_GAP = 10;

	public JVScrolledMessagePane(String messageSummary, int messageType)
	{
		setBorder(new EmptyBorder(ICON_GAP, ICON_GAP, ICON_GAP, ICON_GAP));
		// -2.0 = preferred size, -1.0 = fill remaining space
		double[][] sizes = {
			{-2.0, MESSAGE_GAP, -1.0},
			{-2.0, MESSAGE_GAP, -2.0}};
		// Columns are icon, gap, summary; rows are top line, gap, text area, and the constraint
		// "0,2,2,2" stretches the scroll pane across all three columns.
		setLayout(new TableLayout(sizes));
		Icon icon;
		// Only type 0 gets the error icon; every other value gets the info icon.
		if (messageType == 0)
		{
			icon = LARGE_ERROR_ICON;
		}
		else
		{
			icon = LARGE_INFO_ICON;
		}
		JLabel iconLabel = new JLabel(icon);
		add(iconLabel, "0,0,l,t");
		summaryLabel = new MultilineLabel(messageSummary);
		summaryLabel.setSize(200, 1);
		add(summaryLabel, "2,0,f,f");
		textArea = new JTextArea(10, 40);
		textArea.setEditable(false);
		textArea.setFont(UIManager.getFont("Label.font"));
		// Null traversal keys make the text area inherit the container's keys, so Tab moves focus
		// out of it instead of needing Ctrl+Tab.
		textArea.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
		textArea.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
		scrollPane = new JVScrollPane(textArea, VERTICAL_SCROLLBAR_AS_NEEDED, HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBorder(new FocusedLineBorder(getBackground(), 2, textArea, scrollPane));
		add(scrollPane, "0,2,2,2");
	}

	public void appendText(String text)
	{
		textArea.append(text);
		// Clears any selection and puts the caret at offset 0 after the text is added.
		textArea.select(0, 0);
	}

	public void setText(String text)
	{
		textArea.setText(text);
		textArea.select(0, 0);
	}

	public void setText(Throwable er)
	{
		// The whole stack trace, causes included, is written into memory; the flush ensures every
		// character reaches the CharArrayWriter before toString reads it.
		CharArrayWriter caw = new CharArrayWriter();
		PrintWriter pw = new PrintWriter(caw);
		er.printStackTrace(pw);
		pw.flush();
		setText(caw.toString());
	}

	public void setTextRows(int rows)
	{
		textArea.setRows(rows);
	}

	public void setTextColumns(int columns)
	{
		textArea.setColumns(columns);
	}

	public void setLineWrap(boolean wrap)
	{
		textArea.setLineWrap(wrap);
	}

	public void setWrapStyleWord(boolean word)
	{
		textArea.setWrapStyleWord(word);
	}

	public static void showMessage(MessageDisplayer messageDisplayer, JVScrolledMessagePane messagePane, String title, int messageType)
	{
		// The pane drops from the 10 rows set in the constructor to 5, and this overwrites any
		// earlier setTextRows call.
		messagePane.setTextRows(5);
		messageDisplayer.showMessage(messagePane, title, messageType);
	}

	public static void showMessage(MessageDisplayer messageDisplayer, String messageSummary, String scrolledMessageText, String title, int messageType)
	{
		JVScrolledMessagePane messagePane = new JVScrolledMessagePane(messageSummary, messageType);
		messagePane.setText(scrolledMessageText);
		showMessage(messageDisplayer, messagePane, title, messageType);
	}

	public static void showMessage(MessageDisplayer messageDisplayer, String messageSummary, Throwable throwable, String title, int messageType)
	{
		JVScrolledMessagePane messagePane = new JVScrolledMessagePane(messageSummary, messageType);
		messagePane.setText(throwable);
		showMessage(messageDisplayer, messagePane, title, messageType);
	}
}

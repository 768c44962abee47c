/*
 * Base of the pages of the schedule dialog: a BorderLayout panel whose message panel starts
 * with the page title, read from the bundle under the key given to the constructor.
 */
package vrts.schedulingservice.schedui.vsm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JSchedUIBasePanel extends JPanel
{
    private String titleKey;

    public JSchedUIBasePanel(String titleKey)
    {
	super(new BorderLayout());
	JSchedUISettings.InitializeUISettings();
	this.titleKey = titleKey;
	setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 5));
    }

    /**
     * A vertical panel holding the page title; pages add their text below it.
     */
    protected JPanel CreateMessagePanel()
    {
	JPanel messagePanel = new JPanel();
	messagePanel.setLayout(new BoxLayout(messagePanel, BoxLayout.Y_AXIS));
	JLabel title = new JLabel(JSchedUISettings.RESOURCE.getString(titleKey));
	title.setFont(JSchedUISettings.FONT.deriveFont(Font.BOLD, JSchedUISettings.FONT.getSize2D() + 2));
	title.setAlignmentX(Component.LEFT_ALIGNMENT);
	messagePanel.add(title);
	messagePanel.add(Box.createRigidArea(new Dimension(0, 10)));
	return messagePanel;
    }
}

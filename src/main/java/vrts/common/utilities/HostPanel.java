/*
 * Etched-border panel showing a clickable image button on the west, the host name in the centre
 * and a status label on the east. Tool tips and mouse and action listeners go to the button alone,
 * and enabling goes to all three children. setHostname updates both the hostname field and the
 * centre label, while getHostname reads the label.
 */
package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import vrts.shared.LocalizedConstants;

/**
 * A custom common panel with certain properties good for displaying a host name
 */
public class HostPanel extends JPanel implements LocalizedConstants
{
    /**
     * These values are passed unchanged to the button's setBorderVisibility.
     */
    public static final int BORDER_MOUSEOVER = 3;

    public static final int BORDER_ALWAYS = 4;

    public static final int BORDER_NEVER = 5;

    String hostname = "";

    CommonImageButton button;

    CommonLabel hostnameLabel;

    CommonLabel statusLabel;

    /**
     * Used as both BorderLayout gaps, so the three children sit with no space between them.
     */
    private int inset = 0;

    // ///////////////////////////////////
    // public interface methods
    // ///////////////////////////////////

    public HostPanel()
    {
	this("");
    }

    public HostPanel(String host)
    {
	this(host, BORDER_MOUSEOVER);
    }

    public HostPanel(String host, int borderVisibility)
    {
	super();

	setBorder(BorderFactory.createEtchedBorder());

	hostname = host;

	button = new CommonImageButton(URL_Gs_ChangeHost, LBc_Host);
	button.setBorderVisibility(borderVisibility);
	button.setAlignment(CommonImageButton.HORIZONTAL);
	button.setToolTipText(TT_Change_Master_Server);
	button.setMouseOverForeground(Color.blue);
	button.setName("change-host");
	button.setActionCommand("change-host");
	button.setText(BTc_Master_server);

	hostnameLabel = new CommonLabel(hostname);
	// The run of spaces gives the status label some width before any status is set.
	statusLabel = new CommonLabel("           ");
	setLayout(new BorderLayout(inset, inset));
	add(button, BorderLayout.WEST);
	add(hostnameLabel, BorderLayout.CENTER);
	add(statusLabel, BorderLayout.EAST);

    }

    // ///////////////////////////////////
    // public Component methods
    // ///////////////////////////////////
    @Override
    public void addNotify()
    {
	super.addNotify();
	Font font = button.getFont();
	// With no font yet, the button gets a 12-point bold font chosen by family name; otherwise it
	// gets a bold form of its current font.
	if (font == null)
	{
	    button.setFont(new Font("SanSerif", Font.BOLD, 12));
	    repaint();
	}
	else
	{
	    button.setFont(Util.deriveFont(font, Font.BOLD));
	    repaint();
	}
    }

    // ///////////////////////////////////
    // Public methods
    // ///////////////////////////////////
    @Override
    public void setToolTipText(String s)
    {
	button.setToolTipText(s);
    }

    public void setStatusToolTipText(String s)
    {
	statusLabel.setToolTipText(s);
    }

    @Override
    public String getToolTipText()
    {
	return button.getToolTipText();
    }

    public void setHostLabelText(String s)
    {
	button.setText(s);
	repaint();
    }

    public void setStatusLabel(String status)
    {
	// Trailing spaces keep a gap after the status text. The parent is this panel, so invalidating
	// and validating it re-lays out the three children for the new text width.
	statusLabel.setText(status + "   ");
	Container container = statusLabel.getParent();
	container.invalidate();
	container.validate();
    }

    public void setHostname(String hostname)
    {
	this.hostname = hostname;
	hostnameLabel.setText(hostname);
    }

    public String getHostname()
    {
	return hostnameLabel.getText();
    }

    @Override
    public void addMouseListener(MouseListener l)
    {
	// Listeners go only to the button, so clicks on the host name or status label do not reach
	// them.
	button.addMouseListener(l);
    }

    public void addActionListener(ActionListener l)
    {
	button.addActionListener(l);
    }

    public void setBorderVisibility(int borderVisibility)
    {
	button.setBorderVisibility(borderVisibility);
    }

    @Override
    public void setEnabled(boolean tf)
    {
	// Only the three children are toggled; the panel's own enabled state is left unchanged.
	button.setEnabled(tf);
	hostnameLabel.setEnabled(tf);
	statusLabel.setEnabled(tf);
    }
}

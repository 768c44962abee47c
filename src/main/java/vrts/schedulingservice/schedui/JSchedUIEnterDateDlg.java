/*
 * Modal dialog that asks for one date on a month calendar. It shows itself when created;
 * okClicked() then tells whether the user chose OK, and getDate() gives the chosen day.
 */
package vrts.schedulingservice.schedui;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import vrts.sig.pv.jfcx.JPVCalendar;

/**
 * The dialog is modal and is shown from inside its constructor, so the constructor returns only
 * after the dialog is disposed; okClicked() and getDate() are read after that.
 */
public class JSchedUIEnterDateDlg extends JDialog implements ActionListener
{
	private JPVCalendar calendar = new JPVCalendar();
	private JButton okButton = new JButton();
	private JButton cancelButton = new JButton();
	/**
	 * Stays false after Cancel, Escape or closing the window, and date then stays null.
	 */
	private boolean bOK = false;
	private Date date = null;

	public JSchedUIEnterDateDlg()
	{
		// The cast picks the Frame constructor over the Dialog one; with no owner the dialog is
		// centred on the screen.
		this((Frame) null);
	}

	public JSchedUIEnterDateDlg(Frame parent)
	{
		super(parent, JSchedUISettings.RESOURCE.getString("ENTER_DATE_TITLE"), true);
		CreateDialog();
	}

	public JSchedUIEnterDateDlg(Dialog parent)
	{
		super(parent, JSchedUISettings.RESOURCE.getString("ENTER_DATE_TITLE"), true);
		CreateDialog();
	}

	private void CreateDialog()
	{
		// Returns at once when the bundle is already loaded, as it is after the superclass call
		// has read the title from it.
		JSchedUISettings.InitializeUISettings();
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		calendar.setNumberOfMonths(1);
		// With one month and no range selection, getSelDate() gives a single day.
		calendar.setRangeSelection(false);
		calendar.setCellBorderWidth(2);
		calendar.setPreferredSize(new Dimension(240, 200));
		JSchedUISettings.InitializeCalendarUI(calendar);
		// Today is preselected, so OK without a click returns the current date.
		calendar.setSelDate(new Date());

		JPanel calendarPanel = new JPanel(new BorderLayout());
		calendarPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
		calendarPanel.add(calendar, BorderLayout.CENTER);

		okButton.setText(JSchedUISettings.RESOURCE.getString("OK_BUTTON"));
		okButton.setMnemonic(JSchedUISettings.RESOURCE.getString("OK_BUTTON_MNEMONIC").charAt(0));
		okButton.setFont(JSchedUISettings.FONT);
		okButton.addActionListener(this);
		cancelButton.setText(JSchedUISettings.RESOURCE.getString("CANCEL_BUTTON"));
		cancelButton.setMnemonic(JSchedUISettings.RESOURCE.getString("CANCEL_BUTTON_MNEMONIC").charAt(0));
		cancelButton.setFont(JSchedUISettings.FONT);
		cancelButton.addActionListener(this);
		// Escape anywhere in the window reaches actionPerformed with a source other than okButton,
		// so it only closes the dialog.
		cancelButton.registerKeyboardAction(this, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
		                                    JComponent.WHEN_IN_FOCUSED_WINDOW);
		// Enter presses OK.
		getRootPane().setDefaultButton(okButton);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);

		getContentPane().add(calendarPanel, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(getOwner());
		// Blocks here until actionPerformed or the window close disposes the dialog.
		setVisible(true);
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == okButton)
		{
			date = calendar.getSelDate();
			// OK counts only when the calendar has a selected date; with none, okClicked() stays
			// false.
			bOK = date != null;
		}
		dispose();
	}

	public boolean okClicked()
	{
		return bOK;
	}

	public Date getDate()
	{
		return date;
	}
}

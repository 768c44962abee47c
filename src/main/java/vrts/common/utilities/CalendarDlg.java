/*
 * Modal dialog in which the user picks a date and a time of day (DateTimeSpinner's calendar
 * button opens it). The date comes from setDate, the time of day from setTime; the choice is held
 * between the lower and upper limits. getReturn is 0 after OK and 1 after Cancel or closing the
 * window; getDateTime then gives the chosen date and time.
 */
package vrts.common.utilities;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.border.EmptyBorder;

import vrts.shared.LocalizedConstants;

public class CalendarDlg extends CommonDialog implements LocalizedConstants, ActionListener {

	public static final int OK = 0;
	public static final int CANCEL = 1;

	private int result = CANCEL;
	private final SpinnerDateModel model = new SpinnerDateModel();
	private final CommonImageButton okButton = new CommonImageButton(BT_OK);
	private final CommonImageButton cancelButton = new CommonImageButton(BT_Cancel);

	public CalendarDlg(Dialog owner) {
		super(owner, true);
		createDialog();
	}

	public CalendarDlg(Frame owner) {
		super(owner, true);
		createDialog();
	}

	private void createDialog() {
		setLayout(new BorderLayout());
		JSpinner spinner = new JSpinner(model);
		DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
		if (format instanceof SimpleDateFormat) {
			spinner.setEditor(new JSpinner.DateEditor(spinner, ((SimpleDateFormat) format).toPattern()));
		}
		JPanel center = new JPanel(new BorderLayout());
		center.setBorder(new EmptyBorder(10, 10, 10, 10));
		center.add(spinner, BorderLayout.CENTER);
		add(center, BorderLayout.CENTER);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okButton);
		buttons.add(cancelButton);
		okButton.addActionListener(this);
		cancelButton.addActionListener(this);
		add(buttons, BorderLayout.SOUTH);
		setDefaultButton(okButton);
		pack();
	}

	public void actionPerformed(ActionEvent e) {
		result = e.getSource() == okButton ? OK : CANCEL;
		setVisible(false);
	}

	public void setVisible(boolean visible) {
		if (visible) {
			result = CANCEL;
			setLocationRelativeTo(getOwner());
		}
		super.setVisible(visible);
	}

	/** Takes the day of d and keeps the time of day already chosen. */
	public void setDate(Date d) {
		Calendar day = Calendar.getInstance();
		day.setTime(d);
		Calendar now = Calendar.getInstance();
		now.setTime(getDateTime());
		now.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
		setValue(now.getTime());
	}

	/** Takes the time of day of d and keeps the day already chosen. */
	public void setTime(Date d) {
		Calendar time = Calendar.getInstance();
		time.setTime(d);
		Calendar now = Calendar.getInstance();
		now.setTime(getDateTime());
		for (int field : new int[] {Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND}) {
			now.set(field, time.get(field));
		}
		setValue(now.getTime());
	}

	private void setValue(Date d) {
		Comparable<Date> lower = model.getStart();
		Comparable<Date> upper = model.getEnd();
		if (lower != null && lower.compareTo(d) > 0) {
			d = (Date) lower;
		} else if (upper != null && upper.compareTo(d) < 0) {
			d = (Date) upper;
		}
		model.setValue(d);
	}

	public void setUpperLimit(Date d) {
		model.setEnd(d);
		setValue(getDateTime());
	}

	public void setLowerLimit(Date d) {
		model.setStart(d);
		setValue(getDateTime());
	}

	public int getReturn() {
		return result;
	}

	public Date getDateTime() {
		return model.getDate();
	}
}

package vrts.common.swing.calendar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;

import vrts.common.swing.JVLabel;
import vrts.shared.LocalizedConstants;

/**
 * This class is a spinner for displaying time of day
 */


public class JVTimeSpinner extends JPanel
{
	private JSpinner spinner;  //Will keep the spinner object.

	private DateFormatter formatter;

	/**
	 * The time format object
	 */
	private SimpleDateFormat dateFormat;

	/**
	 * The label for Time
	 */
	private JVLabel timeLabel = new JVLabel(LocalizedConstants.LBc_Time);

	/**
	 * boolean to display the 'time:' label on the left of the TimeSpinner,
	 * by default false
	 */

	private boolean displayLabel = false;


	public JVTimeSpinner()
	{
		dateFormat = new SimpleDateFormat("HH:mm:ss");
		initComponents();
	}

	/**
	 * Sets the format type - HH:mm:ss or HH:mm (with or without seconds)
	 * @param seconds
	 */
	public JVTimeSpinner(boolean seconds)
	{
		if (!seconds)
			dateFormat = new SimpleDateFormat("HH:mm");
		else
			dateFormat = new SimpleDateFormat("HH:mm:ss");
		initComponents();
	}

	/**
	 * Sets the format type - HH:mm:ss or HH:mm (with or without seconds)
	 * @param seconds
	 * @param displayLabel
	 */
	public JVTimeSpinner(boolean seconds, boolean displayLabel)
	{
		this.displayLabel = displayLabel;
		if (!seconds)
			dateFormat = new SimpleDateFormat("HH:mm");
		else
			dateFormat = new SimpleDateFormat("HH:mm:ss");
		initComponents();
	}

	private void initComponents()
	{
		// Get current date/time and set up model
		GregorianCalendar calendar = new GregorianCalendar();
		Date now = calendar.getTime();
		SpinnerDateModel dateModel = new SpinnerDateModel(now, null, null, Calendar.DAY_OF_MONTH);

		spinner = new JSpinner(dateModel);
		JFormattedTextField tf = ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField();
		DefaultFormatterFactory factory = (DefaultFormatterFactory) tf.getFormatterFactory();
		formatter = (DateFormatter) factory.getDefaultFormatter();
		formatter.setFormat(dateFormat);
		formatter.setAllowsInvalid(false);
		formatter.setOverwriteMode(true);
		formatter.setCommitsOnValidEdit(true);

		JPanel spinnerPanel = new JPanel();
		// display the label on the left of the TimeSpinner
		if (displayLabel)
			spinnerPanel.add(timeLabel);
		spinnerPanel.add(spinner);
		add(spinnerPanel, BorderLayout.NORTH);
	}

	public String getTime()
	{
		Date date = (Date)spinner.getValue();
		try
		{
			return formatter.valueToString(date);
		}
		catch (ParseException pe)
		{
			System.out.println(pe.toString());
			return null;
		}
	}

	public int getHours()
	{
		Date date = (Date)spinner.getValue();
		try
		{
			String temp = formatter.valueToString(date).substring(0, 2);
			return new Integer(temp).intValue();
		}
		catch (ParseException pe)
		{
			System.out.println(pe.toString());
			return -1;
		}
	}

	public int getMins()
	{
		Date date = (Date)spinner.getValue();
		try
		{
			String temp = formatter.valueToString(date).substring(3, 5);
			return new Integer(temp).intValue();
		}
		catch (ParseException pe)
		{
			System.out.println(pe.toString());
			return -1;
		}
	}

	/**
	 * The is used to set the time
	 */
	public void setValue(Date date)
	{
		spinner.setValue(date);
	}

	/**
	 * The is used to get the time
	 */
	public Date getValue()
	{
		return (Date)spinner.getValue();
	}

	/**
	 * Set the background.
	 *
	 */
	public void setBackground(final Color color)
	{
		// set the background on the spinner once it exists
		if (spinner != null)
			spinner.setBackground(color);
		else
			super.setBackground(color);
	}


	/**
	 * Sets the enabled state of the label and the spinner
	 */
	public void setEnabled(boolean enable)
	{
		timeLabel.setEnabled(enable);
		spinner.setEnabled(enable);
	}

	public boolean isDisplayLabel()
	{
		return displayLabel;
	}

	public void setDisplayLabel(boolean displayLabel)
	{
		this.displayLabel = displayLabel;
	}

}

package vrts.common.swing.calendar;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.event.ChangeListener;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;

import vrts.shared.utilities.ResourceTranslator;

/**
 * This class is a spinner for displaying years
 */


public class YearSpinner extends JPanel
{
	JSpinner spinner;  //Will keep the spinner object.

	DateFormatter formatter;

	/** 
	 * creates the spinner
	 */
	public YearSpinner(Date minYear, Date maxYear, boolean showseconds)
	{
		SimpleDateFormat m_dateFormat = null;
		m_dateFormat = ResourceTranslator.getDateTimeFormatter(showseconds);
		// Get current date/time and set up model
		GregorianCalendar calendar = new GregorianCalendar();
		Date now = calendar.getTime();
		SpinnerDateModel dateModel = new SpinnerDateModel(now, minYear, maxYear, Calendar.YEAR);

		spinner = new JSpinner(dateModel);
		JFormattedTextField tf = ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField();
		DefaultFormatterFactory factory = (DefaultFormatterFactory) tf.getFormatterFactory();
		formatter = (DateFormatter) factory.getDefaultFormatter();
		formatter.setFormat(m_dateFormat);
		formatter.setAllowsInvalid(false);
		formatter.setOverwriteMode(true);
		formatter.setCommitsOnValidEdit(true);

		this.setLayout(new GridBagLayout());
		GridBagConstraints gbConstraints = new GridBagConstraints();
		gbConstraints.gridx = 0;
		gbConstraints.gridy = 0;
		gbConstraints.gridheight = 1;
		gbConstraints.gridwidth = 2;
		gbConstraints.anchor = GridBagConstraints.WEST;
		gbConstraints.fill = GridBagConstraints.BOTH;
		gbConstraints.weightx = 0.5;
		this.add(spinner, gbConstraints);

		updateUI();
	}

	/** 
	 * creates the spinner without seconds
	 */
	public YearSpinner(Date minYear, Date maxYear)
	{
		this(minYear, maxYear, false);
	}

	public int getYear()
	{
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime((Date)spinner.getValue());
		return cal.get(Calendar.YEAR);
	}

	/**
	 * The is used to set the value
	 */
	public void setValue(Date date)
	{
		spinner.setValue(date);
	}

	/**
	 * Adds a ChangeListener to the spinner
	 */
	public void addChangeListener(ChangeListener changeListener)
	{
		spinner.addChangeListener(changeListener);
	}

	/**
	 * Sets the enabled for the component
	 */
	public void setEnabled(boolean enable)
	{
		spinner.setEnabled(enable);
	}


	/**
	 * The is used to get the value
	 */
	public Date getValue()
	{
		return (Date)spinner.getValue();
	}

	/**
	 * Returns the editor of the spinner
	 */
	public JComponent getEditor()
	{
		return spinner.getEditor();
	}

	public void setPreferredSize(Dimension dim)
	{
		//set the internal component for sizing purposes.
		spinner.setPreferredSize(dim);
		//set the same for the panel
		super.setPreferredSize(dim);
	}

	public static void main(String[] args)
	{
		JFrame jf = new JFrame();

		YearSpinner ySpinner = new YearSpinner(null, null);
		jf.getContentPane().add(ySpinner);

		jf.pack();
		jf.setVisible(true);
		jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}
}

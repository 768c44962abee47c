/*
 * Wraps a JVTimeSpinner in a panel and converts its time of day to and from Date, Calendar fields
 * or a millisecond count. The spinner's value may be either a Date or a Calendar, so
 * getIntegerTime and getTime handle both kinds. m_showSeconds is fixed in the constructor and
 * decides whether seconds are counted in the millisecond total.
 */
package vrts.common.utilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JPanel;

import vrts.common.swing.calendar.JVTimeSpinner;
import vrts.shared.LocalizedConstants;

public class TimeSpinner extends JPanel   implements LocalizedConstants {

    JVTimeSpinner timeSpinner = null;
    boolean m_showSeconds = false;

    private Color defaultBackground = null;

    public TimeSpinner(Date date, boolean showSeconds) {
        setLayout(new GridBagLayout());

        m_showSeconds = showSeconds;

        Font myFont = getFont();
        getFontMetrics(myFont);

        // The background read here, before any change, is what setEnabled(false) later restores.
        timeSpinner = new JVTimeSpinner(showSeconds);
        defaultBackground = timeSpinner.getBackground();

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);
        ((GridBagLayout)getLayout()).setConstraints(timeSpinner, gbc);

        add(timeSpinner);
        // With a null date the spinner keeps the initial value it sets for itself.
        if (date != null) {
            setTime(date);
        }
    }


    @Override
    public void setEnabled(boolean tf)    {
        // Enabled spinners are painted white; disabling brings back the original background
        // captured in the constructor.
        if( tf ) {
            timeSpinner.setBackground(Color.white);
        } else {
            timeSpinner.setBackground(defaultBackground);
        }
        timeSpinner.setEnabled(tf);
        super.setEnabled(tf);
    }


    @Override
    public Dimension getMinimumSize() {
        return super.getMinimumSize();
    }


    @Override
    public Dimension getPreferredSize() {
        return super.getPreferredSize();
    }


    public void setTime(int hours, int minutes, int seconds) {
        // Only the hour, minute and second are set, so the date and milliseconds stay those of the
        // current moment.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hours);
        cal.set(Calendar.MINUTE, minutes);
        cal.set(Calendar.SECOND, seconds);
        timeSpinner.setValue(cal.getTime());
    }

    public void setTime(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        timeSpinner.setValue(cal.getTime());
    }


    public int getIntegerTime() { // Return time in milliseconds (integer)
        Object timeObject = timeSpinner.getValue();
        Calendar cal = null;
        if (timeObject instanceof Date) {
            Date date = (Date)timeObject;
            cal = Calendar.getInstance();
            cal.setTime(date);
        } else if (timeObject instanceof Calendar) {
            cal = (Calendar)timeObject;
        }
        int timeValue = 0;
        if (cal != null) {
            // Example: 13:45:30 gives 13*3600000 + 45*60000 = 49500000, or 49530000 when seconds
            // are shown; the largest total, 86399000, fits in an int.
            timeValue = (cal.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000) +
                        (cal.get(Calendar.MINUTE) * 60 * 1000);
            if (m_showSeconds) {
                timeValue += (cal.get(Calendar.SECOND) * 1000);
            }
        }
        return timeValue;
    }



    public Date getTime() {
        Object timeObject = timeSpinner.getValue();
        Date date = null;
        if (timeObject instanceof Date) {
            date = (Date)timeObject;
        } else if (timeObject instanceof Calendar) {
            Calendar cal = (Calendar)timeObject;
            date = cal.getTime();
        }
        // Null when the spinner value is neither a Date nor a Calendar.
        return date;
    }


}

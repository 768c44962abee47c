// Stand-in for the time edit field of the outside "pv.jfcx" Swing widget suite (shipped
// repackaged as vrts.sig.pv.jfcx and plainly as pv.jfcx; no registry serves it), on plain
// Swing, with only the members its callers use. pv.jfcx.JPVTime is a thin subclass of it.
package vrts.sig.pv.jfcx;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A time-of-day field. The time is shown with the separator, seconds, 12/24 hours, leading zero
 * and AM/PM strings set (or taken from the locale with setUseLocale(true)); its value is that
 * time of day on today's date.
 */
public class JPVTime extends PVDateField {

    private boolean showSeconds = true, twelveHours = false, leadingZero = true;
    private String separator = ":";
    private String ampm = "AMPM";
    private SimpleDateFormat format;

    public JPVTime() {
        this(false);
    }

    /** @param laf kept for the suite's look-and-feel switch; the field is a plain Swing field */
    public JPVTime(boolean laf) {
        setAllowNull(true);
    }

    SimpleDateFormat format() {
        if (format == null) {
            String h = twelveHours ? "h" : "H";
            String q = "'" + separator.replace("'", "''") + "'";
            String p = (leadingZero ? h + h : h) + q + "mm" + (showSeconds ? q + "ss" : "") + (twelveHours ? " a" : "");
            DateFormatSymbols sy = new DateFormatSymbols();
            if (ampm.length() >= 4)
                sy.setAmPmStrings(new String[] { ampm.substring(0, 2).trim(), ampm.substring(2, 4).trim() });
            format = new SimpleDateFormat(p, sy);
            format.setLenient(false);
        }
        return format;
    }

    /** The time of day of the field, on today's date (so two fields' values compare by time). */
    Date merge(Date base, Date parsed) {
        Calendar b = new GregorianCalendar(), p = new GregorianCalendar(), t = new GregorianCalendar();
        b.setTime(base);
        p.setTime(parsed);
        t.set(Calendar.HOUR_OF_DAY, p.get(Calendar.HOUR_OF_DAY));
        t.set(Calendar.MINUTE, p.get(Calendar.MINUTE));
        t.set(Calendar.SECOND, showSeconds ? p.get(Calendar.SECOND) : b.get(Calendar.SECOND));
        t.set(Calendar.MILLISECOND, 0);
        return t.getTime();
    }

    private void changed() {
        read();
        format = null;
        reformat();
    }

    public void setTime(Date d) { show(d); }

    public Date getTime() { return value(); }

    /** true: take separator, seconds, 12/24 hours and AM/PM from the default locale. */
    public void setUseLocale(boolean b) {
        if (b)
            updateLocale(Locale.getDefault());
    }

    /** Takes the time settings from the given locale's time format. */
    public void updateLocale(Locale l) {
        DateFormat df = DateFormat.getTimeInstance(DateFormat.MEDIUM, l);
        if (!(df instanceof SimpleDateFormat))
            return;
        String p = ((SimpleDateFormat) df).toPattern();
        char hc = p.indexOf('h') >= 0 ? 'h' : 'H';
        int hi = p.indexOf(hc);
        showSeconds = p.indexOf('s') >= 0;
        twelveHours = hc == 'h';
        leadingZero = hi >= 0 && hi + 1 < p.length() && p.charAt(hi + 1) == hc;
        int mi = p.indexOf('m');
        int he = hi < 0 ? -1 : p.lastIndexOf(hc, mi) + 1;
        if (he > 0 && mi > he)
            separator = p.substring(he, mi).replace("'", "");
        String[] s = new DateFormatSymbols(l).getAmPmStrings();
        if (s.length > 1)
            ampm = (s[0] + "  ").substring(0, 2) + (s[1] + "  ").substring(0, 2);
        changed();
    }

    public void setShowSeconds(boolean b) { showSeconds = b; changed(); }

    public void setTwelveHours(boolean b) { twelveHours = b; changed(); }

    public void setLeadingZero(boolean b) { leadingZero = b; changed(); }

    /** Four characters: the AM string then the PM string, two characters each. */
    public void setAMPM(String s) { ampm = s; changed(); }

    public void setSeparator(String s) { separator = s; changed(); }
}

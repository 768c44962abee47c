// Stand-in for the date edit field of the outside "pv.jfcx" Swing widget suite (shipped
// repackaged as vrts.sig.pv.jfcx; no registry serves it), on plain Swing, with only the members
// its callers use.
package vrts.sig.pv.jfcx;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/** A date field: shows its date in the pattern, keeps it within the limits, spins the field under the caret. */
public class JPVDate extends PVDateField {

    private String pattern;
    private boolean showCentury = true;
    private boolean arrows = true;
    private Date lower, upper;
    private SimpleDateFormat format;

    public JPVDate() {
        setAllowNull(true);
    }

    SimpleDateFormat format() {
        if (format == null) {
            if (pattern != null) {
                format = new SimpleDateFormat(pattern);
            } else {
                String p = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT)).toPattern();
                p = p.replaceAll("y+", showCentury ? "yyyy" : "yy");
                format = new SimpleDateFormat(p);
            }
            format.setLenient(false);
        }
        return format;
    }

    Date merge(Date base, Date parsed) {
        return parsed;
    }

    Date limit(Date d) {
        if (lower != null && d.before(lower)) return (Date) lower.clone();
        if (upper != null && d.after(upper)) return (Date) upper.clone();
        return d;
    }

    void spin(int dir) {
        if (arrows)
            super.spin(dir);
    }

    public void setDate(Date d) { show(d); }

    public Date getDate() { return value(); }

    /** A two-digit (false) or four-digit (true) year when no pattern is set. */
    public void setShowCentury(boolean b) {
        read();
        showCentury = b;
        format = null;
        reformat();
    }

    /** The SimpleDateFormat pattern of the field. */
    public void setPattern(String p) {
        read();
        pattern = p;
        format = null;
        reformat();
    }

    public void setLowerLimit(Date d) { lower = d; }

    public void setUpperLimit(Date d) { upper = d; }

    /** Whether the spin arrows step the date. */
    public void setEnableArrows(boolean b) { arrows = b; }
}

// Part of the stand-in for the outside "pv.jfcx" Swing widget suite (see JPVDate, JPVTime):
// the text field both date and time editors share, on plain Swing.
package vrts.sig.pv.jfcx;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.AttributedCharacterIterator;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;

import javax.swing.JTextField;

/**
 * Shows a Date through a SimpleDateFormat. Typed text is read back when the field is left or the
 * value is asked for; text that does not parse brings back the last value unless null is
 * allowed and the field is empty. Spinning steps the calendar field under the caret.
 */
abstract class PVDateField extends JTextField {

    private Date value;
    private boolean allowNull = true;

    PVDateField() {
        super(8);
        addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) { read(); }
        });
    }

    /** The format the field shows. */
    abstract SimpleDateFormat format();

    /** Puts the parsed fields into the current value (time fields or date fields). */
    abstract Date merge(Date base, Date parsed);

    /** Brings a value within the field's limits. */
    Date limit(Date d) { return d; }

    public void setAllowNull(boolean b) {
        allowNull = b;
        if (!b && value == null)
            show(new Date());
    }

    Date value() {
        read();
        return value == null ? null : (Date) value.clone();
    }

    void show(Date d) {
        value = d == null ? null : limit((Date) d.clone());
        setText(value == null ? "" : format().format(value));
    }

    /** Reads the typed text back into the value. */
    void read() {
        String t = getText().trim();
        if (t.length() == 0 && allowNull) {
            value = null;
            return;
        }
        ParsePosition pos = new ParsePosition(0);
        Date p = format().parse(t, pos);
        if (p == null || pos.getIndex() != t.length())
            show(value);
        else
            show(merge(value == null ? new Date() : value, p));
    }

    /** Redraws the text after a format change. */
    void reformat() {
        setText(value == null ? "" : format().format(value));
    }

    void spin(int dir) {
        if (!isEnabled())
            return;
        read();
        if (value == null)
            return;
        int caret = getCaretPosition();
        int field = Calendar.DAY_OF_MONTH;
        AttributedCharacterIterator it = format().formatToCharacterIterator(value);
        if (caret >= it.getEndIndex())
            caret = it.getEndIndex() - 1;
        for (int pos = Math.max(caret, 0); pos >= 0; pos--) {
            it.setIndex(pos);
            Iterator keys = it.getAttributes().keySet().iterator();
            if (keys.hasNext()) {
                DateFormat.Field f = (DateFormat.Field) keys.next();
                if (f.getCalendarField() >= 0) {
                    field = f.getCalendarField();
                    break;
                }
            }
        }
        Calendar c = new GregorianCalendar();
        c.setTime(value);
        if (field == Calendar.HOUR)
            field = Calendar.HOUR_OF_DAY;
        c.add(field, dir);
        show(merge(value, c.getTime()));
        setCaretPosition(Math.min(Math.max(caret, 0), getText().length()));
    }
}

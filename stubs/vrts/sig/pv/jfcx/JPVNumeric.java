// Stand-in for the numeric edit field of the outside "pv.jfcx" Swing widget suite (shipped
// repackaged as vrts.sig.pv.jfcx and plainly as pv.jfcx; no registry serves it), on plain
// Swing, with only the members its callers use. pv.jfcx.JPVNumeric is a thin subclass of it.
package vrts.sig.pv.jfcx;

import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * A text field holding a number (or nothing). Only number characters can be typed; with limit
 * validation the value is kept within [min, max] when spun and when the field is left
 * (set to the limit with setToLimit(true), else back to the last good value).
 */
public class JPVNumeric extends JTextField {

    private double min = -Double.MAX_VALUE, max = Double.MAX_VALUE, delta = 1;
    private boolean upperValidation, lowerValidation, toLimit, validateOnKey;
    private int valueType;
    private double lastGood;

    public JPVNumeric() {
        super(6);
        setHorizontalAlignment(SwingConstants.RIGHT);
        ((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter() {
            public void insertString(FilterBypass fb, int off, String s, AttributeSet a) throws BadLocationException {
                replace(fb, off, 0, s, a);
            }
            public void replace(FilterBypass fb, int off, int len, String s, AttributeSet a) throws BadLocationException {
                String cur = fb.getDocument().getText(0, fb.getDocument().getLength());
                String next = cur.substring(0, off) + (s == null ? "" : s) + cur.substring(off + len);
                if (accepts(next))
                    fb.replace(off, len, s, a);
                else
                    Toolkit.getDefaultToolkit().beep();
            }
        });
        addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) { commit(); }
        });
    }

    private boolean accepts(String t) {
        if (!t.matches("-?[0-9]*\\.?[0-9]*"))
            return false;
        if (!validateOnKey)
            return true;
        double v = parse(t, 0);
        // more digits only move the value away from 0, so only that side is checked while typing
        return !(upperValidation && v >= 0 && v > max) && !(lowerValidation && v < 0 && v < min);
    }

    private static double parse(String t, double dflt) {
        try {
            return Double.parseDouble(t.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private double limit(double v) {
        if (upperValidation && v > max) return max;
        if (lowerValidation && v < min) return min;
        return v;
    }

    /** Brings a typed value back into the limits. */
    private void commit() {
        String t = getText().trim();
        if (t.length() == 0 || t.equals("-") || t.equals("."))
            return;
        double v = parse(t, lastGood);
        double l = limit(v);
        if (l != v)
            show(toLimit ? l : lastGood);
        else
            lastGood = v;
    }

    private void show(double v) {
        lastGood = v;
        setText(v == Math.rint(v) && Math.abs(v) < 1e18 ? String.valueOf((long) v) : String.valueOf(v));
    }

    void spin(int dir) {
        if (!isEnabled())
            return;
        commit();
        show(limit(parse(getText(), lastGood) + dir * delta));
    }

    public void setLong(long v) { show(v); }

    public long getLong() {
        commit();
        return (long) parse(getText(), 0);
    }

    public double getDouble() {
        commit();
        return parse(getText(), 0);
    }

    /** A Number shows it; null empties the field. */
    public void setValue(Object v) {
        if (v instanceof Number)
            show(((Number) v).doubleValue());
        else
            setText("");
    }

    public void setDelta(double d) { delta = d; }

    public void setMaxValue(double v) { max = v; }

    public void setMinValue(double v) { min = v; }

    public void setUpperValidation(boolean b) { upperValidation = b; }

    public void setLowerValidation(boolean b) { lowerValidation = b; }

    /** Out-of-range values go to the limit instead of back to the last good value. */
    public void setToLimit(boolean b) { toLimit = b; }

    /** Refuse keystrokes that take the value past a limit. */
    public void setValidateLimitsOnKey(boolean b) { validateOnKey = b; }

    /** The suite's number type code (kept; this field takes any decimal number). */
    public void setValueType(int t) { valueType = t; }

    /** Text alignment as java.awt.Label: 0 left, 1 centre, 2 right. */
    public void setAlignment(int a) {
        setHorizontalAlignment(a == Label.LEFT ? SwingConstants.LEFT
            : a == Label.CENTER ? SwingConstants.CENTER : SwingConstants.RIGHT);
    }

    public void addTextListener(final TextListener l) {
        getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) { fire(); }
            public void removeUpdate(DocumentEvent e) { fire(); }
            public void changedUpdate(DocumentEvent e) { fire(); }
            private void fire() {
                l.textValueChanged(new TextEvent(JPVNumeric.this, TextEvent.TEXT_VALUE_CHANGED));
            }
        });
    }
}

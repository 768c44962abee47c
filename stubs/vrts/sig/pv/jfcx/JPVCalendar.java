// Stand-in for the month-calendar widget of the outside "pv.jfcx" Swing widget suite (shipped
// repackaged as vrts.sig.pv.jfcx and plainly as pv.jfcx; no registry serves it). A small
// working calendar on plain Swing with only the members its callers use. pv.jfcx.JPVCalendar
// is a thin subclass of this one.
package vrts.sig.pv.jfcx;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;

/**
 * Shows one or more months side by side under a header holding the month and year spinners
 * (and a "today" button). Clicking a day fires an action event whose modifiers are
 * 0x1000000 | packed date; when no listener calls {@link #eventCancel()} the click changes the
 * selection. Scrolling fires 0x4000000 | year << 9 | month << 5 (the first month shown).
 * A packed date is year << 9 | month << 5 | day (month 0-based), see {@link #unpack(int)}.
 */
public class JPVCalendar extends JComponent {

    /** The component bounds in its own coordinates, set before each paint. */
    protected Rectangle m_r = new Rectangle();

    private int m_month;
    private int m_year;
    private int m_nMonths = 1;
    private int m_cellBorder = 1;
    private boolean m_bRange = true;
    private boolean m_bCurrentDate = true;
    private boolean m_bCurrentDateButton = true;
    private boolean m_bDisplaySelDate = true;
    private boolean m_bLocale = false;
    private boolean m_bMondayFirst = false;
    private boolean m_bLaf;
    private boolean m_bCancel;
    private Color m_text3D = Color.lightGray;
    private final Vector m_vSel = new Vector();
    private final Vector m_vCustom = new Vector();
    private final EventListenerList m_listeners = new EventListenerList();
    private int m_anchor;

    // header geometry of the last paint, used for mouse hit tests
    private int m_headerH, m_todayX = -1, m_monthX, m_yearX, m_iM, m_iY, m_btnW;

    public JPVCalendar() {
        this(false);
    }

    /** @param laf take the colours from the look and feel instead of white/black */
    public JPVCalendar(boolean laf) {
        m_bLaf = laf;
        GregorianCalendar today = new GregorianCalendar();
        m_month = today.get(Calendar.MONTH);
        m_year = today.get(Calendar.YEAR);
        m_vSel.addElement(Integer.valueOf(pack(today.getTime())));
        setFocusable(true);
        setOpaque(true);
        Font f = UIManager.getFont("Label.font");
        setFont(f != null ? f : new Font("Dialog", Font.PLAIN, 12));
        if (!laf) {
            setBackground(Color.white);
            setForeground(Color.black);
        }
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                requestFocusInWindow();
                if (isEnabled())
                    click(e.getX(), e.getY(), e.getModifiersEx());
            }
        });
    }

    /** Packs a date as year << 9 | month << 5 | day. */
    static int pack(Date d) {
        Calendar c = new GregorianCalendar();
        c.setTime(d);
        return pack(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    static int pack(int year, int month, int day) {
        return (year & 0x3fff) << 9 | (month & 0xf) << 5 | (day & 0x1f);
    }

    /** Turns a packed date (event flag bits above bit 22 are ignored) back into a Date. */
    public static Date unpack(int packed) {
        return new GregorianCalendar(packed >> 9 & 0x3fff, packed >> 5 & 0xf, packed & 0x1f).getTime();
    }

    public void addActionListener(ActionListener l) {
        m_listeners.add(ActionListener.class, l);
    }

    /** Sends an action event with the given packed modifiers to the listeners. */
    public void fireAction(int modifiers) {
        ActionEvent ae = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "", modifiers);
        ActionListener[] ls = m_listeners.getListeners(ActionListener.class);
        for (int i = 0; i < ls.length; i++)
            ls[i].actionPerformed(ae);
    }

    /** Called by a listener during a date click: the calendar then ignores that click. */
    public void eventCancel() {
        m_bCancel = true;
    }

    public int getMonth() { return m_month; }

    public void setMonth(int month) { m_month = month; repaint(); }

    public int getYear() { return m_year; }

    public void setYear(int year) { m_year = year; repaint(); }

    public int getNumberOfMonths() { return m_nMonths; }

    public void setNumberOfMonths(int n) {
        m_nMonths = Math.max(1, n);
        revalidate();
        repaint();
    }

    public void setCellBorderWidth(int w) {
        m_cellBorder = Math.max(0, w);
        revalidate();
        repaint();
    }

    /** Whether shift-click selects a range of days (else ctrl-click adds single days). */
    public void setRangeSelection(boolean b) { m_bRange = b; }

    /** Whether today's day is outlined. */
    public void setCurrentDate(boolean b) { m_bCurrentDate = b; repaint(); }

    /** Whether the header holds the button that goes to the current month. */
    public boolean getCurrentDateButton() { return m_bCurrentDateButton; }

    /** Whether the header shows the selected date when there is room. */
    public boolean getDisplaySelDate() { return m_bDisplaySelDate; }

    public void setText3DColor(Color c) { m_text3D = c; repaint(); }

    public Color getText3DColor() { return m_text3D; }

    public Color getBackColor() {
        return m_bLaf ? UIManager.getColor("control") : getBackground();
    }

    public Font getDOWFont() {
        return getFont().deriveFont(Font.PLAIN);
    }

    public Font getMonthYearFont() {
        return getFont().deriveFont(Font.BOLD);
    }

    /** Month and weekday names from the component's locale instead of English. */
    public void setLocaleStrings(boolean b) { m_bLocale = b; repaint(); }

    public void setMondayFirst(boolean b) { m_bMondayFirst = b; repaint(); }

    private DateFormatSymbols symbols() {
        Locale l = Locale.US;
        if (m_bLocale) {
            try { l = getLocale(); } catch (RuntimeException e) { l = Locale.getDefault(); }
        }
        return new DateFormatSymbols(l);
    }

    public String getMonthString(int month) {
        return symbols().getMonths()[month];
    }

    // ---- selection ----------------------------------------------------------------------

    /** Selects only the given date and shows its month. */
    public void setSelDate(Date d) {
        m_vSel.removeAllElements();
        if (d != null) {
            int p = pack(d);
            m_vSel.addElement(Integer.valueOf(p));
            m_month = p >> 5 & 0xf;
            m_year = p >> 9 & 0x3fff;
        }
        repaint();
    }

    public Date getSelDate() {
        return m_vSel.isEmpty() ? null : unpack(((Integer) m_vSel.elementAt(0)).intValue());
    }

    /** The selected days as packed Integers. */
    public Vector getSelDates() { return m_vSel; }

    public int getSelDatesSize() { return m_vSel.size(); }

    public void removeSelDateAt(int i) {
        if (i >= 0 && i < m_vSel.size())
            m_vSel.removeElementAt(i);
        repaint();
    }

    // ---- custom dates -------------------------------------------------------------------

    private static class CustomDate {
        final int packed; final Image image; final boolean replace; final Color back, fore;
        CustomDate(int packed, Image image, boolean replace, Color back, Color fore) {
            this.packed = packed; this.image = image; this.replace = replace;
            this.back = back; this.fore = fore;
        }
    }

    /** Marks a day with an image; replace = the image takes the place of the day number. */
    public void addCustomDate(Date d, Image image, boolean replace) {
        m_vCustom.addElement(new CustomDate(pack(d), image, replace, null, null));
        repaint();
    }

    /** Marks a day with an image and its own colours. */
    public void addCustomDate(Date d, Image image, Color back, Color fore) {
        m_vCustom.addElement(new CustomDate(pack(d), image, false, back, fore));
        repaint();
    }

    /** The live list of custom dates (clearing it clears the marks). */
    public Vector getCustomDates() {
        repaint();
        return m_vCustom;
    }

    // ---- geometry -----------------------------------------------------------------------

    private int headerHeight() {
        return getFontMetrics(getMonthYearFont()).getHeight() + 6;
    }

    private int prefCellW() {
        FontMetrics fm = getFontMetrics(getFont());
        return fm.stringWidth("00") + 16 + 2 * m_cellBorder + 4;
    }

    private int prefCellH() {
        FontMetrics fm = getFontMetrics(getFont());
        return Math.max(fm.getHeight(), 16) + 2 * m_cellBorder + 2;
    }

    private int titleHeight() {
        return getFontMetrics(getMonthYearFont()).getHeight() + 2;
    }

    private int dowHeight() {
        return getFontMetrics(getDOWFont()).getHeight() + 2;
    }

    public Dimension getPreferredSize() {
        if (isPreferredSizeSet())
            return super.getPreferredSize();
        int w = m_nMonths * (7 * prefCellW() + 8) + 4;
        int h = headerHeight() + titleHeight() + dowHeight() + 6 * prefCellH() + 6;
        return new Dimension(w, h);
    }

    private int cellW() {
        return Math.max(8, (getWidth() - 4 - 8 * m_nMonths) / (7 * m_nMonths));
    }

    private int cellH() {
        return Math.max(8, (getHeight() - headerHeight() - titleHeight() - dowHeight() - 6) / 6);
    }

    private int monthX(int i) {
        return 2 + i * (7 * cellW() + 8) + 4;
    }

    private int gridY() {
        return headerHeight() + titleHeight() + dowHeight() + 2;
    }

    /** Column of the first day of the given month. */
    private int firstColumn(int year, int month) {
        int dow = new GregorianCalendar(year, month, 1).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        return m_bMondayFirst ? (dow + 6) % 7 : dow;
    }

    // ---- painting -----------------------------------------------------------------------

    protected void paintComponent(Graphics g) {
        m_r = new Rectangle(0, 0, getWidth(), getHeight());
        g.setColor(getBackColor());
        g.fillRect(0, 0, getWidth(), getHeight());

        // header: [today] [month spinner] [year spinner] [selected date]
        Font myFont = getMonthYearFont();
        FontMetrics fm = getFontMetrics(myFont);
        m_headerH = headerHeight();
        int iFont = (m_headerH + fm.getAscent() - fm.getDescent()) / 2;
        m_btnW = m_headerH / 2 + 4;
        int monthW = 0;
        for (int i = 0; i < 12; i++)
            monthW = Math.max(monthW, fm.stringWidth(getMonthString(i)));
        m_iM = monthW + m_btnW + 6;
        m_iY = fm.stringWidth("0000") + m_btnW + 6;
        int x = 2;
        m_todayX = -1;
        if (getCurrentDateButton()) {
            m_todayX = x;
            x += m_headerH + 2;
        }
        m_monthX = x;
        m_yearX = x + m_iM + 2;
        int iSel = getDisplaySelDate() ? m_yearX + m_iY + 2 : 0;
        Color c = UIManager.getColor("control");
        g.setColor(c != null ? c : Color.lightGray);
        g.fillRect(0, 0, getWidth(), m_headerH);
        g.setFont(myFont);
        drawButtons(g, m_headerH, iFont, m_iM, m_iY, iSel);

        // months
        Object[] custom = m_vCustom.toArray();
        Object[] sel = m_vSel.toArray();
        int today = pack(new Date());
        int cw = cellW(), ch = cellH();
        String[] dows = symbols().getShortWeekdays();
        for (int i = 0; i < m_nMonths; i++) {
            int month = (m_month + i) % 12;
            int year = m_year + (m_month + i) / 12;
            int mx = monthX(i);
            int y = m_headerH + 1;
            g.setFont(myFont);
            g.setColor(getForeground());
            String title = getMonthString(month) + " " + year;
            g.drawString(title, mx + (7 * cw - fm.stringWidth(title)) / 2, y + fm.getAscent());
            y += titleHeight();
            g.setFont(getDOWFont());
            FontMetrics dfm = getFontMetrics(getDOWFont());
            for (int col = 0; col < 7; col++) {
                String s = dows[(m_bMondayFirst ? col + 1 : col) % 7 + 1];
                if (s.length() > 2) s = s.substring(0, 2);
                g.setColor(m_text3D);
                g.drawString(s, mx + col * cw + (cw - dfm.stringWidth(s)) / 2 + 1, y + dfm.getAscent() + 1);
                g.setColor(getForeground());
                g.drawString(s, mx + col * cw + (cw - dfm.stringWidth(s)) / 2, y + dfm.getAscent());
            }
            g.drawLine(mx, gridY() - 1, mx + 7 * cw, gridY() - 1);
            g.setFont(getFont());
            int first = firstColumn(year, month);
            int days = new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                int cell = first + d - 1;
                Rectangle r = new Rectangle(mx + (cell % 7) * cw, gridY() + (cell / 7) * ch, cw, ch);
                drawDay(g, r, pack(year, month, d), d, i, custom, sel, today);
            }
        }
    }

    private void drawDay(Graphics g, Rectangle r, int p, int day, int rgn, Object[] custom, Object[] sel, int today) {
        int b = m_cellBorder;
        Rectangle in = new Rectangle(r.x + b, r.y + b, r.width - 2 * b, r.height - 2 * b);
        drawCustomDay(g, in, p, rgn);
        Color fore = isEnabled() ? getForeground() : Color.gray;
        boolean selected = false;
        for (int i = 0; i < sel.length; i++)
            selected |= ((Integer) sel[i]).intValue() == p;
        boolean marked = false, replace = false;
        for (int i = 0; i < custom.length; i++) {
            CustomDate cd = (CustomDate) custom[i];
            if (cd.packed != p) continue;
            marked |= cd.image == null && cd.back == null;
            replace |= cd.replace && cd.image != null;
            if (cd.back != null) {
                g.setColor(cd.back);
                g.fillRect(in.x, in.y, in.width, in.height);
            }
            if (cd.fore != null) fore = cd.fore;
        }
        if (selected) {
            Color sb = UIManager.getColor("List.selectionBackground");
            g.setColor(sb != null ? sb : Color.blue);
            g.fillRect(in.x, in.y, in.width, in.height);
            Color sf = UIManager.getColor("List.selectionForeground");
            fore = sf != null ? sf : Color.white;
        }
        FontMetrics fm = getFontMetrics(getFont());
        String s = String.valueOf(day);
        boolean room = in.width >= fm.stringWidth("00") + 18;
        int tx = room ? in.x + 2 : in.x + (in.width - fm.stringWidth(s)) / 2;
        int ty = in.y + (in.height + fm.getAscent() - fm.getDescent()) / 2;
        if (!replace) {
            g.setColor(fore);
            g.drawString(s, tx, ty);
        }
        for (int i = 0; i < custom.length; i++) {
            CustomDate cd = (CustomDate) custom[i];
            if (cd.packed != p || cd.image == null) continue;
            int ix = room || replace ? in.x + in.width - 17 : in.x + (in.width - 16) / 2;
            g.drawImage(cd.image, ix, in.y + (in.height - 16) / 2, 16, 16, this);
        }
        if (marked) {
            // a day marked with neither image nor colour is framed so that the mark shows
            g.setColor(fore);
            g.drawRect(in.x, in.y, in.width - 1, in.height - 1);
        }
        if (m_bCurrentDate && p == today) {
            g.setColor(Color.red);
            g.drawRect(r.x, r.y, r.width - 1, r.height - 1);
        }
    }

    /**
     * Hook for subclasses: draws under everything else in the day cell {@code in} (inside the
     * cell border) of the packed date, shown in month {@code rgn} (0 = the first shown).
     */
    protected void drawCustomDay(Graphics g, Rectangle in, int packed, int rgn) {
    }

    /**
     * Draws the header controls: the "today" button (iHeight wide, when shown), the month
     * spinner (iM wide) and the year spinner (iY wide); from iSel on (when not 0) the selected
     * date. iFont is the text baseline.
     */
    protected void drawButtons(Graphics g, int iHeight, int iFont, int iM, int iY, int iSel) {
        int x = getCurrentDateButton() ? 2 : -1;
        if (x >= 0) {
            drawBox(g, x, 1, iHeight - 2, iHeight - 2);
            g.setColor(Color.red);
            g.fillRect(x + iHeight / 2 - 3, iHeight / 2 - 3, 5, 5);
            x += iHeight + 2;
        } else {
            x = 2;
        }
        drawSpinner(g, x, iHeight, iFont, iM, getMonthString(m_month));
        drawSpinner(g, x + iM + 2, iHeight, iFont, iY, String.valueOf(m_year));
        if (iSel != 0 && getSelDatesSize() > 0) {
            String s = DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale()).format(getSelDate());
            FontMetrics fm = g.getFontMetrics();
            int sx = m_r.width - fm.stringWidth(s) - 2;
            if (sx > iSel) {
                g.setColor(getText3DColor());
                g.drawString(s, sx + 1, iFont);
                g.setColor(getForeground());
                g.drawString(s, sx - 1, iFont - 1);
            }
        }
    }

    private void drawBox(Graphics g, int x, int y, int w, int h) {
        g.setColor(Color.white);
        g.drawLine(x, y, x + w - 1, y);
        g.drawLine(x, y, x, y + h - 1);
        g.setColor(Color.darkGray);
        g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
        g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
    }

    private void drawSpinner(Graphics g, int x, int h, int iFont, int w, String text) {
        int bw = m_headerH / 2 + 4;
        g.setColor(Color.white);
        g.fillRect(x, 2, w - bw, h - 4);
        g.setColor(Color.black);
        g.drawString(text, x + 3, iFont);
        int bx = x + w - bw;
        drawBox(g, bx, 1, bw, h / 2 - 1);
        drawBox(g, bx, h / 2, bw, h / 2 - 1);
        int cx = bx + bw / 2;
        for (int i = 0; i < 3; i++) {
            g.drawLine(cx - i, h / 4 - 1 + i, cx + i, h / 4 - 1 + i);
            g.drawLine(cx - i, 3 * h / 4 - i, cx + i, 3 * h / 4 - i);
        }
    }

    // ---- mouse --------------------------------------------------------------------------

    private void click(int x, int y, int mods) {
        if (m_headerH == 0)
            return;
        if (y < m_headerH) {
            boolean up = y < m_headerH / 2;
            if (m_todayX >= 0 && x >= m_todayX && x < m_todayX + m_headerH) {
                GregorianCalendar now = new GregorianCalendar();
                scrollTo(now.get(Calendar.YEAR), now.get(Calendar.MONTH));
            } else if (x >= m_monthX + m_iM - m_btnW && x < m_monthX + m_iM) {
                int m = m_month + (up ? 1 : -1);
                scrollTo(m_year + (m < 0 ? -1 : m > 11 ? 1 : 0), (m + 12) % 12);
            } else if (x >= m_yearX + m_iY - m_btnW && x < m_yearX + m_iY) {
                scrollTo(m_year + (up ? 1 : -1), m_month);
            }
            return;
        }
        int cw = cellW(), ch = cellH();
        for (int i = 0; i < m_nMonths; i++) {
            int mx = monthX(i);
            if (x < mx || x >= mx + 7 * cw || y < gridY() || y >= gridY() + 6 * ch)
                continue;
            int month = (m_month + i) % 12;
            int year = m_year + (m_month + i) / 12;
            int day = ((y - gridY()) / ch) * 7 + (x - mx) / cw - firstColumn(year, month) + 1;
            if (day < 1 || day > new GregorianCalendar(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH))
                return;
            int p = pack(year, month, day);
            m_bCancel = false;
            fireAction(0x1000000 | p);
            if (!m_bCancel)
                select(p, mods);
            m_bCancel = false;
            repaint();
            return;
        }
    }

    private void select(int p, int mods) {
        Integer v = Integer.valueOf(p);
        if ((mods & InputEvent.CTRL_DOWN_MASK) != 0) {
            if (!m_vSel.removeElement(v))
                m_vSel.addElement(v);
        } else if (m_bRange && (mods & InputEvent.SHIFT_DOWN_MASK) != 0 && m_anchor != 0) {
            m_vSel.removeAllElements();
            GregorianCalendar c = new GregorianCalendar();
            c.setTime(unpack(Math.min(m_anchor, p)));
            for (int q = pack(c.getTime()), end = Math.max(m_anchor, p); q <= end; q = pack(c.getTime())) {
                m_vSel.addElement(Integer.valueOf(q));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            return;
        } else {
            m_vSel.removeAllElements();
            m_vSel.addElement(v);
        }
        m_anchor = p;
    }

    private void scrollTo(int year, int month) {
        m_year = year;
        m_month = month;
        repaint();
        fireAction(0x4000000 | (year & 0x3fff) << 9 | (month & 0xf) << 5);
    }
}

// Stand-in for the spin control of the outside "pv.jfcx" Swing widget suite (shipped repackaged
// as vrts.sig.pv.jfcx and plainly as pv.jfcx; no registry serves it): an editor with up/down
// arrow buttons, on plain Swing, with only the members its callers use. pv.jfcx.JPVSpinPlus is
// a thin subclass of this one.
package vrts.sig.pv.jfcx;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * A spin control: the edited object in the centre, arrow buttons on the right. The arrows call
 * {@link #fireSpin(int)} with SPIN_UP or SPIN_DOWN, which steps the object (a JPVNumeric,
 * JPVDate or JPVTime).
 */
public class JPVSpinPlus extends JPanel {

    static final int SPIN_UP = 1;
    static final int SPIN_DOWN = 2;

    /** Editor types for the three-argument constructor. */
    static final int NUMERIC = 1, DATE = 3, TIME = 5;

    private Component object;
    private final BasicArrowButton up = new BasicArrowButton(SwingConstants.NORTH);
    private final BasicArrowButton down = new BasicArrowButton(SwingConstants.SOUTH);
    private final JPanel buttons = new JPanel(new GridLayout(2, 1));
    private int buttonWidth = 16;

    /** @param style the suite's style flags (kept; the buttons are always vertical) */
    public JPVSpinPlus(int style) {
        super(new BorderLayout());
        buttons.add(up);
        buttons.add(down);
        buttons.setPreferredSize(new Dimension(buttonWidth, 0));
        add(buttons, BorderLayout.EAST);
        up.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { fireSpin(SPIN_UP); }
        });
        down.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { fireSpin(SPIN_DOWN); }
        });
    }

    /**
     * @param type the editor to create: 1 JPVNumeric, 3 JPVDate, 5 JPVTime
     * @param create whether to create that editor now
     */
    public JPVSpinPlus(int style, int type, boolean create) {
        this(style);
        if (create) {
            switch (type) {
            case NUMERIC: setObject(new JPVNumeric()); break;
            case DATE: setObject(new JPVDate()); break;
            case TIME: setObject(new JPVTime()); break;
            default: break;
            }
        }
    }

    public Component getObject() {
        return object;
    }

    public void setObject(Component c) {
        if (object != null && object != c)
            remove(object);
        object = c;
        if (c != null)
            add(c, BorderLayout.CENTER);
        revalidate();
    }

    public void setButtonWidth(int w) {
        buttonWidth = w;
        buttons.setPreferredSize(new Dimension(w, 0));
        revalidate();
    }

    /** Steps the object one unit up (SPIN_UP) or down (SPIN_DOWN). */
    public void fireSpin(int fireType) {
        int dir = fireType == SPIN_UP ? 1 : -1;
        if (object instanceof JPVNumeric)
            ((JPVNumeric) object).spin(dir);
        else if (object instanceof JPVDate)
            ((JPVDate) object).spin(dir);
        else if (object instanceof JPVTime)
            ((JPVTime) object).spin(dir);
    }

    public void setEnabled(boolean b) {
        super.setEnabled(b);
        up.setEnabled(b);
        down.setEnabled(b);
    }
}

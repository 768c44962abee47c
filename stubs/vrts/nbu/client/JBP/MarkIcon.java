/*
 * Stand-in for the backup, archive and restore client (vrts.nbu.client.JBP): the check mark that
 * the client's tree and table draw before a node or row: an empty box, a partly filled one or a
 * ticked one, grey when the item cannot be selected.
 */
package vrts.nbu.client.JBP;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

import vrts.common.utilities.Selectable;

class MarkIcon implements Icon {

    static final int SIZE = 16;

    private final int state;
    private final boolean selectable;

    MarkIcon(int state, boolean selectable) {
        this.state = state;
        this.selectable = selectable;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        g.setColor(selectable ? Color.WHITE : new Color(230, 230, 230));
        g.fillRect(x + 2, y + 2, SIZE - 4, SIZE - 4);
        g.setColor(selectable ? Color.DARK_GRAY : Color.GRAY);
        g.drawRect(x + 2, y + 2, SIZE - 5, SIZE - 5);
        if (state == Selectable.PARTIALLY_SELECTED) {
            g.fillRect(x + 5, y + 5, SIZE - 10, SIZE - 10);
        } else if (state == Selectable.SELECTED_BY_ALL) {
            g.drawLine(x + 4, y + 8, x + 7, y + 11);
            g.drawLine(x + 7, y + 11, x + 12, y + 4);
            g.drawLine(x + 4, y + 9, x + 7, y + 12);
            g.drawLine(x + 7, y + 12, x + 12, y + 5);
        }
    }

    public int getIconWidth() {
        return SIZE;
    }

    public int getIconHeight() {
        return SIZE;
    }
}

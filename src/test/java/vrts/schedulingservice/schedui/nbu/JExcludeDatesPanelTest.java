/*
 * Works a JExcludeDatesPanel shown in a frame: calendar clicks, the New dialog and Delete. The
 * panel starts with one kind-2 date from the schedule. The test then checks the panel's list and
 * the kind-2 dates that GetSchedule writes back.
 */
package vrts.schedulingservice.schedui.nbu;

import static org.junit.jupiter.api.Assertions.*;
import static vrts.schedulingservice.schedui.SchedGui.*;

import javax.swing.JList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.schedulingservice.schedui.JSchedUIEnterDateDlg;
import vrts.schedulingservice.schedui.Schedule;
import vrts.schedulingservice.schedui.ScheduleFactory;
import vrts.sig.pv.jfcx.JPVCalendar;

class JExcludeDatesPanelTest {

    @AfterEach
    void close() throws Exception {
        disposeAll();
    }

    /** Job 2: calendar clicks toggle exclude dates, New adds one through the date dialog, Delete removes. */
    @Test
    void editsExcludeDates() throws Exception {
        Schedule in = ScheduleFactory.createNewSchedule();
        // Kind 2 holds the exclude dates: January 1, 2027 is listed before any edit and is deleted
        // later through the list.
        in.AddSpecificDate((short) 2, day(2027, 1, 1));

        JExcludeDatesPanel panel = edt(() -> {
            JExcludeDatesPanel p = new JExcludeDatesPanel();
            frame(p);
            p.PutSchedule(in);
            return p;
        });
        JPVCalendar cal = edt(() -> find(panel, JPVCalendar.class));
        // click takes a 0-based month, so (2027, 2, 10) is March 10. Clicking the 10th, then the
        // 12th, then the 10th again leaves only March 12.
        edt(() -> cal.fireAction(click(2027, 2, 10)));          // added
        edt(() -> cal.fireAction(click(2027, 2, 12)));          // added
        edt(() -> cal.fireAction(click(2027, 2, 10)));          // taken off again
        assertTrue(edt(() -> panel.isScheduleModified()));

        // invokeLater, because New opens a modal date dialog, which waitFor then finds.
        later(() -> button(panel, "New...").doClick());
        waitFor("date dialog", () -> showing(JSchedUIEnterDateDlg.class) != null);
        edt(() -> {
            JSchedUIEnterDateDlg dlg = showing(JSchedUIEnterDateDlg.class);
            // Picking April 1 and pressing OK adds it to the panel's list.
            find(dlg, JPVCalendar.class).setSelDate(day(2027, 4, 1));
            button(dlg, "OK").doClick();
        });

        JList list = edt(() -> find(panel, JList.class));
        edt(() -> {
            // Entries are MM/dd/yyyy strings, so the initial date is selected by that text before
            // Delete.
            list.setSelectedValue("01/01/2027", false);
            button(panel, "Delete").doClick();
        });
        // The list shows March 12 and April 1 in ascending order, after the delete.
        assertEquals("[03/12/2027, 04/01/2027]", edt(() -> java.util.Arrays.toString(
            ((javax.swing.DefaultListModel) list.getModel()).toArray())));

        Schedule out = ScheduleFactory.createNewSchedule();
        edt(() -> panel.GetSchedule(out));
        // GetSchedule writes back exactly these two kind-2 dates, in the same order.
        assertEquals(2, out.GetSpecificDatesCount((short) 2));
        assertEquals(day(2027, 3, 12), out.GetSpecificDate((short) 2, 0));
        assertEquals(day(2027, 4, 1), out.GetSpecificDate((short) 2, 1));
    }
}

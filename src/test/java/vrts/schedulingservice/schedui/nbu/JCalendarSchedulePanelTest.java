package vrts.schedulingservice.schedui.nbu;

import static org.junit.jupiter.api.Assertions.*;
import static vrts.schedulingservice.schedui.SchedGui.*;

import javax.swing.JTree;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.schedulingservice.schedui.Schedule;
import vrts.schedulingservice.schedui.ScheduleFactory;
import vrts.sig.pv.jfcx.JPVCalendar;

class JCalendarSchedulePanelTest {

    @AfterEach
    void close() throws Exception {
        disposeAll();
    }

    /**
     * Job 1: calendar clicks edit the page chosen under "Edit by", the summary marks the run days
     * and the edited schedule comes back through GetSchedule.
     */
    @Test
    void editsScheduleByCalendarClicks() throws Exception {
        Schedule in = ScheduleFactory.createNewSchedule();
        in.ClearDayOfWeekList();
        in.AddDayOfWeek((byte) 1, (byte) 0);                    // first Monday

        JCalendarSchedulePanel panel = edt(() -> {
            JCalendarSchedulePanel p = new JCalendarSchedulePanel();
            JPVCalendar cal = find(p, JPVCalendar.class);
            cal.setYear(2027);
            cal.setMonth(2);                                    // March to May 2027
            frame(p);
            p.PutSchedule(in);
            return p;
        });
        assertFalse(edt(() -> panel.isScheduleModified()));
        JPVCalendar cal = edt(() -> find(panel, JPVCalendar.class));
        JTree tree = edt(() -> find(panel, JTree.class));

        edt(() -> tree.setSelectionRow(0));                     // specific dates
        edt(() -> cal.fireAction(click(2027, 2, 5)));
        edt(() -> tree.setSelectionRow(1));                     // week days
        edt(() -> cal.fireAction(click(2027, 2, 17)));          // third Wednesday
        edt(() -> tree.setSelectionRow(2));                     // days of the month
        edt(() -> cal.fireAction(click(2027, 2, 31)));
        assertTrue(edt(() -> panel.isScheduleModified()));

        // 3 first Mondays, 3 third Wednesdays, March 31 and May 31, March 5
        waitFor("9 run days marked", () -> cal.getCustomDates().size() == 9);

        Schedule out = ScheduleFactory.createNewSchedule();
        edt(() -> panel.GetSchedule(out));
        assertTrue(out.GetDayOfWeek((byte) 1, (byte) 0));
        assertTrue(out.GetDayOfWeek((byte) 3, (byte) 2));
        assertFalse(out.GetDayOfWeek((byte) 2, (byte) 0));
        assertTrue(out.GetDateOfMonth((short) 30));
        assertEquals(1, out.GetSpecificDatesCount((short) 1));
        assertEquals(day(2027, 3, 5), out.GetSpecificDate((short) 1, 0));

        // a second click on a listed date takes it off again
        edt(() -> tree.setSelectionRow(0));
        edt(() -> cal.fireAction(click(2027, 2, 5)));
        edt(() -> panel.GetSchedule(out));
        assertEquals(0, out.GetSpecificDatesCount((short) 1));
        assertFalse(edt(() -> panel.isScheduleModified()));
    }
}

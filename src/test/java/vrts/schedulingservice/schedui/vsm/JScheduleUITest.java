/*
 * Drives JScheduleUI's non-modal schedule dialog, JSchedUIFrame, and its summary and help. open
 * builds the UI with an action listener that records events, adds CustomPage, loads a schedule and
 * shows the dialog. OK must refuse bad schedules with the resource message for each case. With a
 * valid schedule, OK must close the dialog, write each page back into the same Schedule object
 * (the custom page included) and send one event to the listener. Each test disposes its windows
 * afterwards.
 */
package vrts.schedulingservice.schedui.vsm;

import static org.junit.jupiter.api.Assertions.*;
import static vrts.schedulingservice.schedui.SchedGui.*;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.help.viewer.VxHelpViewer;
import vrts.schedulingservice.schedui.JPageSettings;
import vrts.schedulingservice.schedui.JWrappingLabel;
import vrts.schedulingservice.schedui.Schedule;
import vrts.schedulingservice.schedui.ScheduleFactory;
import vrts.sig.pv.jfcx.JPVCalendar;
import vrts.sig.pv.jfcx.JPVTime;

class JScheduleUITest {

    /** A host's own page: saving it leaves a mark in the schedule. */
    public static class CustomPage extends JPanel implements JPageSettings {
        /**
         * The load flag only records what setLoadData was last given.
         */
        private boolean load = true;
        public void putPgSettings(Schedule r) { }
        /**
         * The key "custom" with value "saved" is the mark okSavesPages looks for, as key/value
         * entry 0 of the schedule.
         */
        public void savePgSettings(Schedule r) { r.AddCustomValue("custom", "saved"); }
        public void validatePgSettings() { }
        public boolean isRunDaySelected() { return false; }
        public boolean isSelected() { return true; }
        public void setLoadData(boolean b) { load = b; }
        public boolean getLoadData() { return load; }
        public ImageIcon getEnabledImageIcon() { return null; }
        public ImageIcon getDisabledImageIcon() { return null; }
    }

    /**
     * Collects the events that the JScheduleUI listener passed in open receives; a successful OK
     * adds one.
     */
    private final List<ActionEvent> hostEvents = new ArrayList<>();
    private JScheduleUI ui;

    @AfterEach
    void close() throws Exception {
        disposeAll();
    }

    private static Date time(int h, int m) {
        // January 1, 2027 at the given hour and minute. The times only need the hour and minute.
        return new Date(127, 0, 1, h, m, 0);
    }

    /** A schedule that runs on every week day from 0:00 to 23:59:59. */
    private static Schedule schedule() throws Exception {
        return ScheduleFactory.createNewSchedule();
    }

    /** Opens the schedule dialog (not modal, so that the test can work it) on the schedule. */
    private JSchedUIFrame open(Schedule s) throws Exception {
        return edt(() -> {
            // The listener lambda records each event the dialog sends.
            ui = new JScheduleUI(new JFrame(), false, e -> hostEvents.add(e));
            assertTrue(ui.AddCustomPage("Custom", CustomPage.class.getName(), "General Options"));
            ui.PutCurSchedule(s);
            // The dialog is not modal, so Edit returns at once with false while the dialog stays
            // up.
            assertFalse(ui.Edit());
            return showing(JSchedUIFrame.class);
        });
    }

    private String okMessage(Schedule s) throws Exception {
        JSchedUIFrame frame = open(s);
        // invokeLater, because OK on a bad schedule raises a modal message box that takeMessage
        // must read and close.
        later(() -> button(frame, "OK").doClick());
        String m = takeMessage();
        // A refused OK leaves the dialog open, so it is disposed before the next case.
        edt(() -> frame.dispose());
        return m;
    }

    private static String text(String key) {
        return JSchedUISettings.RESOURCE.getString(key);
    }

    /** Job 3: OK refuses a schedule without run day, an empty time window and a wrong restart interval. */
    @Test
    void okValidates() throws Exception {
        Schedule s = schedule();
        s.ClearDayOfWeekList();
        // With the day-of-week list cleared, no run day is left.
        assertEquals(text("NO_RUNDAY_ERRMSG"), okMessage(s));

        s = schedule();
        s.PutStartTime(time(10, 0));
        // Start and end are both 10:00, which gives an empty window.
        s.PutEndTime(time(10, 0));
        assertEquals(text("TIME_WINDOW_ERRMSG"), okMessage(s));

        s = schedule();
        s.PutUseRestartInterval(true);
        // A restart interval of 0:00 gets the first interval message.
        s.PutRestartIntervalAsDate(time(0, 0));
        assertEquals(text("TIME_INTERVAL_ERRMSG1"), okMessage(s));

        // a window across midnight, 22:00 to 0:30, is 2.5 hours long
        s.PutStartTime(time(22, 0));
        s.PutEndTime(time(0, 30));
        // A 3 h interval is longer than the 2.5 h window, so the second interval message is shown.
        s.PutRestartIntervalAsDate(time(3, 0));
        assertEquals(text("TIME_INTERVAL_ERRMSG2"), okMessage(s));
        // Four refused OKs leave okClicked false.
        assertFalse(ui.okClicked());
    }

    /** Job 3: OK saves every page, custom pages too, into the schedule and tells the host. */
    @Test
    void okSavesPages() throws Exception {
        Schedule s = schedule();
        s.PutStartTime(time(22, 0));
        s.PutEndTime(time(0, 30));
        s.PutUseRestartInterval(true);
        // A 2 h interval fits within the 2.5 h window.
        s.PutRestartIntervalAsDate(time(2, 0));
        JSchedUIFrame frame = open(s);
        assertNotNull(edt(() -> find(frame, CustomPage.class)));
        edt(() -> {
            // The second JPVTime in the time window panel is taken as the end time. Moving it to
            // 1:45 makes the window 3 h 45 min, still longer than the interval.
            JPVTime end = all(find(frame, JSchedUITimeWindowPanel.class), JPVTime.class).get(1);
            end.setTime(time(1, 45));
        });
        later(() -> button(frame, "OK").doClick());
        waitFor("dialog closed", () -> !frame.isShowing());
        assertTrue(ui.okClicked());
        assertEquals(1, hostEvents.size());
        // The edited end time shows up in s itself, so OK writes into the schedule passed to
        // PutCurSchedule.
        assertEquals("01:45", String.format("%tR", s.GetEndTime()));
        assertArrayEquals(new String[] {"custom", "saved"}, s.GetCustomKeyValue(0));
    }

    /**
     * Job 4: the summary shows the effective date, window and interval and marks the run days
     * of the three months shown.
     */
    @Test
    void summaryShowsRunDays() throws Exception {
        Schedule s = schedule();
        s.ClearDayOfWeekList();
        s.AddDateOfMonth((short) 14);                           // the 15th
        s.PutUseEffectiveDate(true);
        // GregorianCalendar months are 0-based, so (2027, 5, 1) is June 1, 2027, the effective
        // date.
        s.PutEffectiveDate(new GregorianCalendar(2027, 5, 1).getTime());
        s.PutStartTime(time(22, 0));
        // The end, 4:00, comes before the start, 22:00, so the window runs across midnight.
        s.PutEndTime(time(4, 0));
        s.PutUseRestartInterval(true);
        s.PutRestartIntervalAsDate(time(1, 30));
        edt(() -> {
            ui = new JScheduleUI(new JFrame());
            ui.PutCurSchedule(s);
        });
        // invokeLater, because Summary may open the summary dialog modally.
        later(() -> ui.Summary());
        waitFor("summary", () -> showing(JSchedUISummaryDialog.class) != null);
        edt(() -> {
            JSchedUISummaryDialog dlg = showing(JSchedUISummaryDialog.class);
            StringBuilder texts = new StringBuilder();
            for (JWrappingLabel l : all(dlg, JWrappingLabel.class))
                texts.append(l.getText()).append('\n');
            // The effective date appears in MM/dd/yyyy form, and the window and interval as
            // HH:mm:ss.
            assertTrue(texts.indexOf("06/01/2027") >= 0, texts.toString());
            assertTrue(texts.indexOf("22:00:00") >= 0 && texts.indexOf("04:00:00") >= 0, texts.toString());
            assertTrue(texts.indexOf("01:30:00") >= 0, texts.toString());
            // May to July 2027: the effective date leaves June 15 and July 15
            JPVCalendar cal = find(dlg, JPVCalendar.class);
            // Uses the same field layout as SchedGui.click, with year 2027 shifted by 9 and the
            // 0-based month 4 shifted by 5, but with no day and a different high flag.
            cal.fireAction(0x4000000 | 2027 << 9 | 4 << 5);
            assertEquals(2, cal.getCustomDates().size());
            dlg.dispose();
        });

        // the dialog's Summary button shows the same
        JSchedUIFrame frame = open(s);
        // The button is found by its resource text, not a fixed label.
        later(() -> button(frame, text("SUMMARY_BUTTON")).doClick());
        waitFor("summary from the dialog", () -> showing(JSchedUISummaryDialog.class) != null);
    }

    /** Job 5: Help in the dialog opens the scheduling help in the help viewer. */
    @Test
    void helpOpensViewer() throws Exception {
        JSchedUIFrame frame = open(schedule());
        // getInstance gives the shared viewer that the dialog's Help action uses.
        VxHelpViewer viewer = (VxHelpViewer) VxHelpViewer.getInstance();
        try {
            // invokeAndWait is enough here, because Help does not block the event thread.
            edt(() -> button(frame, "Help").doClick());
            waitFor("help viewer", () -> {
                Window w = viewer.getViewerWindow();
                return w != null && w.isShowing();
            });
        } finally {
            // Closed in finally so that the shared viewer does not stay open after a failure.
            edt(() -> viewer.closeHelpViewer());
        }
    }
}

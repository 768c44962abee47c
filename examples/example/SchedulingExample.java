/*
 * One Schedule from ScheduleFactory is shared by the two tab panels and the JScheduleUI dialog.
 * Both panels are filled from it with PutSchedule; each button first copies the calendar panel's
 * state back into it with GetSchedule, then hands it to the dialog with PutCurSchedule before Edit
 * or Summary. The exclude dates panel is only filled and never read back.
 */
package example;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import vrts.schedulingservice.schedui.Schedule;
import vrts.schedulingservice.schedui.ScheduleFactory;
import vrts.schedulingservice.schedui.nbu.JCalendarSchedulePanel;
import vrts.schedulingservice.schedui.nbu.JExcludeDatesPanel;
import vrts.schedulingservice.schedui.vsm.JScheduleUI;

/**
 * The scheduling UI on one schedule: the calendar schedule editor and the exclude dates panel in
 * tabs, and buttons that take the calendar panel's schedule into the schedule dialog or its
 * summary.
 */
public class SchedulingExample {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            try {
                // Any exception while building is printed, and if it comes before setVisible no
                // frame appears.
                Schedule schedule = ScheduleFactory.createNewSchedule();
                JFrame frame = new JFrame("Scheduling example");
                JCalendarSchedulePanel calendarPanel = new JCalendarSchedulePanel();
                JExcludeDatesPanel excludePanel = new JExcludeDatesPanel();
                calendarPanel.PutSchedule(schedule);
                excludePanel.PutSchedule(schedule);
                JTabbedPane tabs = new JTabbedPane();
                tabs.addTab("Calendar schedule", calendarPanel);
                tabs.addTab("Exclude dates", excludePanel);

                JScheduleUI ui = new JScheduleUI(frame);
                JButton edit = new JButton("Edit schedule...");
                edit.addActionListener(e -> {
                    // Reading the panel first lets the dialog start from edits not yet taken into
                    // the schedule; without it the dialog would see the schedule as it was last
                    // written.
                    calendarPanel.GetSchedule(schedule);
                    ui.PutCurSchedule(schedule);
                    if (ui.Edit())                      // OK: show the edited schedule
                        calendarPanel.PutSchedule(schedule);
                });
                JButton summary = new JButton("Summary...");
                summary.addActionListener(e -> {
                    calendarPanel.GetSchedule(schedule);
                    ui.PutCurSchedule(schedule);
                    // The summary works on the same freshly read schedule, and nothing is written
                    // back to the panel.
                    ui.Summary();
                });
                JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
                buttons.add(edit);
                buttons.add(summary);

                frame.add(tabs, BorderLayout.CENTER);
                frame.add(buttons, BorderLayout.SOUTH);
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.pack();
                frame.setVisible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}

/*
 * Checks that AdjustTZDlg changes the JVM default time zone, both for a zone picked from its list
 * and for a custom offset with daylight-saving rules, and that an AdjustingDateTimeFormat hears
 * each change. The default zone is saved when the test instance is created and restored after each
 * test, and all windows are then closed. A last test loads a zone directly through
 * AdjustTimeZoneImpl and reads its daylight saving.
 */
package vrts.common.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.shared.utilities.ResourceTranslator;

/** Job 4: the zone chosen in AdjustTZDlg becomes the application's zone and formatted times follow it. */
class AdjustTZDlgTest {

    /**
     * Captured when JUnit creates the test instance, before the test changes the default.
     */
    final TimeZone saved = TimeZone.getDefault();

    @AfterEach
    void restore() {
        TimeZone.setDefault(saved);
        Gui.closeAll();
    }

    /**
     * Clicking OK must also hide the dialog; callers run this on the event thread.
     */
    static void ok(AdjustTZDlg dlg) {
        dlg.okButton.doClick();
        assertFalse(dlg.isVisible());
    }

    @Test
    void standardAndCustomZonesTakeEffect() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Counts calls of the listener given to AdjustingDateTimeFormat; it is an array so the
        // lambda can change it.
        int[] heard = {0};
        AdjustingDateTimeFormat format = new AdjustingDateTimeFormat(() -> heard[0]++);
        Date epoch = new Date(0);
        // Text formatted under UTC, compared later to show that the zone change reached the
        // format.
        String utcText = format.format(epoch);

        // A standard zone, picked from the drop-down list (loaded when it opens).
        AdjustTZDlg[] dlg = new AdjustTZDlg[1];
        Gui.run(() -> {
            dlg[0] = new AdjustTZDlg(new Frame(), false);
            dlg[0].setVisible(true);
        });
        // The zone box is the combo whose selection ends in "(UTC)", matching the default set
        // above.
        LightComboBox zones = Gui.all(dlg[0], LightComboBox.class).stream()
                .filter(c -> String.valueOf(c.getSelectedItem()).endsWith("(UTC)")).findFirst().orElseThrow();
        Gui.run(zones::showPopup);
        // The list is filled on a thread of its own, which puts the default cursor back when done.
        for (int i = 0; i < 300 && (zones.getItemCount() < 100
                || dlg[0].getCursor().getType() != java.awt.Cursor.DEFAULT_CURSOR); i++) Thread.sleep(100);
        Gui.run(() -> {
            zones.hidePopup();
            for (int i = 0; i < zones.getItemCount(); i++) {
                // Items are matched only on their "(Asia/Tokyo)" suffix, so the text before it
                // does not matter.
                if (String.valueOf(zones.getItemAt(i)).endsWith("(Asia/Tokyo)")) zones.setSelectedIndex(i);
            }
            ok(dlg[0]);
        });
        assertEquals("Asia/Tokyo", TimeZone.getDefault().getID());
        // Tokyo's raw offset is nine hours: 9 * 3600000 = 32400000 ms.
        assertEquals(9 * 3600000, TimeZone.getDefault().getRawOffset());
        // One change so far, so the listener has fired once.
        assertEquals(1, heard[0]);
        assertNotEquals(utcText, format.format(epoch));
        // The format now agrees with the shared formatter from ResourceTranslator, so both follow
        // the new zone.
        assertEquals(ResourceTranslator.getDateTimeFormatter().format(epoch), format.format(epoch));

        // A custom offset, 5:30 behind GMT, with daylight saving from the last Sunday of March to
        // the last Sunday of October.
        Gui.run(() -> {
            AdjustTZDlg d = new AdjustTZDlg(new Frame(), false);
            d.setVisible(true);
            d.customTZcb.setSelected(true);
            // The assertion below expects 5:30 with index 0 of beforeAfterGMTCB to give a raw
            // offset of -(5 * 3600000 + 30 * 60000) = -19800000 ms.
            d.gmtOffsetSpinner.setTime(5, 30, 0);
            d.beforeAfterGMTCB.setSelectedIndex(0);
            d.useDSTcb.setSelected(true);
            d.startMethodCB.setSelectedIndex(3);
            d.startDOWCB.setSelectedIndex(0);
            d.startMonthCB.setSelectedIndex(2);
            d.startTimeSpinner.setTime(2, 0, 0);
            d.endMethodCB.setSelectedIndex(3);
            d.endDOWCB.setSelectedIndex(0);
            d.endMonthCB.setSelectedIndex(9);
            d.endTimeSpinner.setTime(2, 0, 0);
            ok(d);
        });
        TimeZone custom = TimeZone.getDefault();
        // A custom zone's ID starts with MODTZ instead of a standard zone name.
        assertTrue(custom.getID().startsWith(AdjustTZDlg.MODTZ));
        assertEquals(-(5 * 3600000 + 30 * 60000), custom.getRawOffset());
        // GregorianCalendar months count from zero, so month 6 lies inside the daylight period,
        // month 0 outside it, and days 29 and 27 of month 2 lie on either side of its start.
        assertTrue(custom.inDaylightTime(new GregorianCalendar(2021, 6, 1).getTime()));
        assertFalse(custom.inDaylightTime(new GregorianCalendar(2021, 0, 15).getTime()));
        assertTrue(custom.inDaylightTime(new GregorianCalendar(2021, 2, 29).getTime()), "after the last Sunday of March");
        assertFalse(custom.inDaylightTime(new GregorianCalendar(2021, 2, 27).getTime()), "before it");
        // The second change brings the second listener call.
        assertEquals(2, heard[0]);
        // Detaches the format from zone changes, so later tests do not reach its listener.
        format.removeTimeZoneListener();
    }

    @Test
    void aZoneWithHalfAnHourOfDaylightSavingKeepsIt() {
        // Loads the zone without opening a dialog; 30 minutes of saving is 30 * 60000 = 1800000
        // ms.
        AdjustTimeZoneImpl zone = new AdjustTimeZoneImpl(AdjustTimeZone.getInstance());
        zone.loadZone("Australia/Lord_Howe");
        assertEquals(30 * 60000, zone.getTimeZone().getDSTSavings());
    }
}

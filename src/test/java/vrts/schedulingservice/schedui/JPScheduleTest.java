/*
 * Round-trips JPSchedule through its binary form. save sizes a buffer with GetSizeMax and fills it
 * with SaveMemory. A second schedule with another ID loads it with LoadMemory and must read back
 * every field, and saving that copy must give the same bytes. The full round trip runs with New
 * York as the default zone and restores the old zone afterwards. The other tests cover a schedule
 * with empty name and description, and refusal of a buffer that holds no schedule.
 */
package vrts.schedulingservice.schedui;

import static org.junit.jupiter.api.Assertions.*;
import static vrts.schedulingservice.schedui.SchedGui.day;

import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class JPScheduleTest {

    private static byte[] save(JPSchedule s) {
        // The buffer is exactly GetSizeMax bytes, and the same size is passed to SaveMemory, which
        // must report true.
        int size = s.GetSizeMax();
        byte[] buf = new byte[size];
        assertTrue(s.SaveMemory(buf, true, size));
        return buf;
    }

    /** Job 6: a schedule saved to its binary form loads back unchanged (here in a zone with summer time). */
    @Test
    void savesAndLoadsUnchanged() throws Exception {
        TimeZone old = TimeZone.getDefault();
        // New York has summer time, so any zone-dependent time or date conversion would show up in
        // the comparisons.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            JPSchedule s = new JPSchedule("{12345678-9ABC-DEF0-1234-56789ABCDEF0}");
            s.PutName("Nightly");
            s.PutDescription("weekday nights");
            // The deprecated Date constructor counts years from 1900 and months from 0: (124, 6,
            // 1) is July 1, 2024.
            s.PutStartTime(new Date(124, 6, 1, 22, 15, 30));
            // The end, 03:00, is earlier than the start, so the window runs across midnight.
            s.PutEndTime(new Date(124, 6, 1, 3, 0, 0));
            s.PutUseEffectiveDate(true);
            s.PutEffectiveDate(day(2024, 7, 10));
            s.PutUseRestartInterval(true);
            // Only the time of day counts: 1:30 becomes 90 min = 5,400,000 ms, the value read back
            // with GetRestartInterval.
            s.PutRestartIntervalAsDate(new Date(124, 0, 1, 1, 30, 0));
            s.PutUseRepeatInterval(true);
            s.PutRepeatInterval(3);
            s.PutAnchorDate(day(2024, 6, 30));
            s.ClearDayOfWeekList();
            s.AddDayOfWeek((byte) 1, (byte) 0);
            s.AddDayOfWeek((byte) 5, (byte) 4);
            s.AddDateOfMonth((short) 14);
            s.AddDateOfMonth((short) 31);
            // Specific dates are kept per kind, 1 and 2 here, and the checks below read each
            // kind's count and its dates by index in insertion order.
            s.AddSpecificDate((short) 1, day(2024, 7, 4));
            s.AddSpecificDate((short) 1, day(2024, 12, 25));
            s.AddSpecificDate((short) 2, day(2024, 8, 15));
            java.util.BitSet bits = new java.util.BitSet();
            bits.set(5);
            s.PutCustomBitSet(bits);
            s.AddCustomValue("owner", "ops");

            byte[] saved = save(s);
            // Saving clears the dirty flag.
            assertFalse(s.IsDirty());

            JPSchedule r = new JPSchedule("{00000000-0000-0000-0000-000000000001}");
            assertTrue(r.LoadMemory(saved, saved.length));

            // Loading replaces the ID given to the constructor with the saved one.
            assertEquals("{12345678-9ABC-DEF0-1234-56789ABCDEF0}", r.GetScheduleID());
            assertEquals("Nightly", r.GetName());
            assertEquals("weekday nights", r.GetDescription());
            // Only the time of day is compared, via %tT, for start and end.
            assertEquals("22:15:30", String.format("%tT", r.GetStartTime()));
            assertEquals("03:00:00", String.format("%tT", r.GetEndTime()));
            assertEquals(s.GetTimeDuration(), r.GetTimeDuration());
            assertTrue(r.GetUseEffectiveDate());
            assertEquals(day(2024, 7, 10), r.GetEffectiveDate());
            assertEquals(5400000L, r.GetRestartInterval());
            assertEquals(3, r.GetRepeatInterval());
            assertEquals(day(2024, 6, 30), r.GetAnchorDate());
            assertTrue(r.GetDayOfWeek((byte) 1, (byte) 0) && r.GetDayOfWeek((byte) 5, (byte) 4));
            // A pair that was never added must read false, so the load does not set extra entries.
            assertFalse(r.GetDayOfWeek((byte) 1, (byte) 1));
            assertTrue(r.GetDateOfMonth((short) 14) && r.GetDateOfMonth((short) 31));
            assertEquals(2, r.GetSpecificDatesCount((short) 1));
            assertEquals(day(2024, 7, 4), r.GetSpecificDate((short) 1, 0));
            assertEquals(day(2024, 12, 25), r.GetSpecificDate((short) 1, 1));
            assertEquals(day(2024, 8, 15), r.GetSpecificDate((short) 2, 0));
            assertTrue(r.GetCustomBitSet().get(5));
            assertEquals("ops", r.GetCustomValue("owner"));
            // and its binary form is the same again
            assertTrue(Arrays.equals(saved, save(r)));
        } finally {
            // Restores the JVM-wide default zone so the other tests are unaffected.
            TimeZone.setDefault(old);
        }
    }

    /** A schedule with the default empty name and description loads all its other fields. */
    @Test
    void loadsScheduleWithEmptyNameAndDescription() throws Exception {
        JPSchedule s = new JPSchedule("{12345678-9ABC-DEF0-1234-56789ABCDEF0}");
        s.PutRepeatInterval(3);
        s.AddSpecificDate((short) 1, day(2024, 7, 4));
        s.AddCustomValue("owner", "ops");
        byte[] saved = save(s);

        JPSchedule r = new JPSchedule("{00000000-0000-0000-0000-000000000001}");
        assertTrue(r.LoadMemory(saved, saved.length));
        assertEquals("", r.GetName());
        assertEquals("", r.GetDescription());
        assertEquals(3, r.GetRepeatInterval());
        assertEquals(day(2024, 7, 4), r.GetSpecificDate((short) 1, 0));
        assertEquals("ops", r.GetCustomValue("owner"));
        assertTrue(Arrays.equals(saved, save(r)));
    }

    /** A buffer that does not hold a schedule is refused. */
    @Test
    void refusesOtherData() throws Exception {
        JPSchedule s = new JPSchedule("{12345678-9ABC-DEF0-1234-56789ABCDEF0}");
        byte[] other = new byte[64];
        // LoadMemory reports false for a buffer that does not hold a saved schedule.
        assertFalse(s.LoadMemory(other, other.length));
    }
}

/*
 * Builds small widgets on the event thread through the SwingTestSupport helpers and checks what
 * each one returns: the delete confirmation, the IP address field, the number, time and year
 * spinners, the tool bar and the multiline radio button. Each widget is created, changed and read
 * inside onEdt or runOnEdt, and the test thread only asserts. The delete dialog is answered from a
 * watcher thread that whenDialogShows starts before the dialog is shown.
 */
package vrts.common.swing;

import static org.junit.jupiter.api.Assertions.*;
import static vrts.common.swing.SwingTestSupport.*;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JSpinner;
import javax.swing.ListModel;

import org.junit.jupiter.api.Test;

import vrts.common.swing.calendar.JVTimeSpinner;
import vrts.common.swing.calendar.YearSpinner;
import vrts.common.swing.ipcomponent.IPTextField;
import vrts.common.utilities.CommonToolBar;
import vrts.common.utilities.MultilineRadioButton;

/**
 * Job 8: the delete confirmation lists the names and returns the choice; the IP field takes
 * valid IPv4 addresses only; the number, time and year spinners hold and step their values
 * within their limits.
 */
class SmallWidgetsTest
{
	@Test
	void deleteDialogListsNamesAndReturnsChoice() throws Exception
	{
		// Runs the whole show-and-answer cycle once per button on a fresh dialog, so
		// getDeleteChoice is checked for both true and false.
		for (String answer : new String[] {"Yes", "No"})
		{
			StringBuilder listed = new StringBuilder();
			JVDeleteDialog dialog = onEdt(() -> new JVDeleteDialog((Frame) null, new Object[] {"alpha", "beta"}));
			// The watcher starts first because the test counts on the runOnEdt call below not
			// returning until the watcher's click has closed the dialog.
			whenDialogShows(LocalizedConstants.TI_Delete_Confirm, d -> {
				ListModel<?> names = find(d, JList.class).get(0).getModel();
				for (int i = 0; i < names.getSize(); i++)
					listed.append(names.getElementAt(i)).append(' ');
				button(d, answer).doClick();
			});
			runOnEdt(() -> dialog.setVisible(true));
			// Each name is followed by a space, so the two names give "alpha beta " with a
			// trailing space.
			assertEquals("alpha beta ", listed.toString());
			assertEquals(answer.equals("Yes"), dialog.getDeleteChoice());
			dispose(dialog);
		}
	}

	@Test
	void ipFieldTakesOnlyIPv4Addresses() throws Exception
	{
		IPTextField field = onEdt(IPTextField::new);
		assertTrue(onEdt(() -> field.setValue("10.1.22.3")));
		assertTrue(onEdt(field::isValidIP));
		assertEquals("10.1.22.3", onEdt(field::getIPValue));
		// 300 is above an octet's range, three parts are too few, and letters are not digits. The
		// input is the failure message, and the check after the loop shows that a refusal keeps
		// the last good address.
		for (String bad : new String[] {"300.1.1.1", "10.1.1", "a.b.c.d"})
			assertFalse(onEdt(() -> field.setValue(bad)), bad);
		assertEquals("10.1.22.3", onEdt(field::getIPValue));
	}

	/**
	 * Fires the action stored under the name in the spinner's action map, with the spinner as the
	 * event source. A name the map lacks makes get return null, and the call then throws
	 * NullPointerException.
	 */
	private static void step(JSpinner spinner, String direction)
	{
		spinner.getActionMap().get(direction).actionPerformed(
			new ActionEvent(spinner, ActionEvent.ACTION_PERFORMED, direction));
	}

	@Test
	void unboundedNumberSpinnerTakesAValue() throws Exception
	{
		JVNumberSpinner unbounded = onEdt(JVNumberSpinner::new);
		runOnEdt(() -> unbounded.setValue(-7));
		assertEquals(-7, (int) onEdt(unbounded::getIntValue));
	}

	@Test
	void spinnersHoldAndStepWithinLimits() throws Exception
	{
		// With these arguments, the assertions expect one increment to go from 5 to 10, a second
		// to stay at 10, and a value below the range to end at 0.
		JVNumberSpinner number = onEdt(() -> new JVNumberSpinner(5, 0, 10, 5));
		runOnEdt(() -> step(number, "increment"));
		assertEquals(10, (int) onEdt(number::getIntValue));
		runOnEdt(() -> step(number, "increment"));
		assertEquals(10, (int) onEdt(number::getIntValue));
		runOnEdt(() -> number.setValue(-3));
		assertEquals(0, (int) onEdt(number::getIntValue));

		JVTimeSpinner time = onEdt(() -> new JVTimeSpinner(false));
		Calendar c = new GregorianCalendar(2024, Calendar.MARCH, 1, 10, 30);
		runOnEdt(() -> time.setValue(c.getTime()));
		assertEquals("10:30", onEdt(time::getTime));
		// Steps the first JSpinner found inside the time spinner; the test expects this to move
		// the hour from 10 to 11 and leave the minutes at 30.
		runOnEdt(() -> step(find(time, JSpinner.class).get(0), "increment"));
		assertEquals(11, (int) onEdt(time::getHours));
		assertEquals(30, (int) onEdt(time::getMins));

		// The range runs from one year ago to one year and one day ahead, so next year lies inside
		// it.
		Calendar limit = Calendar.getInstance();
		limit.add(Calendar.YEAR, -1);
		Date min = limit.getTime();
		limit.add(Calendar.YEAR, 2);
		limit.add(Calendar.DATE, 1);
		Date max = limit.getTime();
		YearSpinner year = onEdt(() -> new YearSpinner(min, max));
		int thisYear = Calendar.getInstance().get(Calendar.YEAR);
		JSpinner spinner = onEdt(() -> find(year, JSpinner.class).get(0));
		runOnEdt(() -> spinner.setValue(spinner.getNextValue()));
		Calendar got = Calendar.getInstance();
		got.setTime(onEdt(year::getValue));
		assertEquals(thisYear + 1, got.get(Calendar.YEAR));
		// Past that year the spinner is expected to offer no next value.
		assertNull(onEdt(spinner::getNextValue));
	}

	@Test
	void ipFieldConstructedWithAddressShowsIt() throws Exception
	{
		IPTextField field = onEdt(() -> new IPTextField("10.1.22.3"));
		assertTrue(onEdt(field::isValidIP));
		assertEquals("10.1.22.3", onEdt(field::getIPValue));
	}

	@Test
	void yearSpinnerGivesYearAtItsLowerLimit() throws Exception
	{
		Calendar limit = Calendar.getInstance();
		limit.add(Calendar.YEAR, -1);
		int lastYear = limit.get(Calendar.YEAR);
		Date min = limit.getTime();
		limit.add(Calendar.YEAR, 2);
		Date max = limit.getTime();
		YearSpinner year = onEdt(() -> new YearSpinner(min, max));
		// A value exactly at the lower limit still gives that limit's year.
		runOnEdt(() -> year.setValue(min));
		assertEquals(lastYear, (int) onEdt(year::getYear));
	}

	@Test
	void toolBarActionBecomesOneToolHoldingItsButton() throws Exception
	{
		CommonToolBar bar = onEdt(CommonToolBar::new);
		JButton button = onEdt(() -> bar.add(new AbstractAction("Refresh")
		{
			public void actionPerformed(ActionEvent e)
			{
			}
		}));
		assertEquals(1, (int) onEdt(bar::getComponentCount));
		// The bar holds one component, and that component is the button's parent, so each action's
		// button sits inside one holder.
		assertSame(bar, onEdt(() -> button.getParent().getParent()));
	}

	@Test
	void radioButtonGivenHtmlTextTakesItsSize() throws Exception
	{
		MultilineRadioButton radio = onEdt(() -> new MultilineRadioButton("Full backup"));
		runOnEdt(() -> radio.setText("<html>Full <b>backup</b></html>"));
		runOnEdt(() -> radio.setSize(300, 40));
		assertEquals(new Dimension(300, 40), onEdt(radio::getSize));
	}
}

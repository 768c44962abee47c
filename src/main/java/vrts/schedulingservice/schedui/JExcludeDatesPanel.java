package vrts.schedulingservice.schedui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * Panel for editing a schedule's excluded dates: a summary view sits above a
 * JSchedUIExcludeDatesPanel editor that shares one current JSchedule. It has the same life cycle
 * as the calendar panel: a new factory schedule marked modified at start, Put and Get copies that
 * clear the flags, and SetSchedule adopting a caller's schedule with an F5 refresh binding. The
 * summary also takes mouse input that is routed to the editor.
 */
public class JExcludeDatesPanel extends JPanel
{
	public JExcludeDatesPanel()
	{
		JSchedUISettings.InitializeUISettings();
		setFont(JSchedUISettings.FONT);
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		this.setLayout(gbl);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5,5,5,5);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		// Each component gets its own row; the summary has no vertical weight, so it stays at its
		// preferred height.
		gbl.setConstraints(summaryView, gbc);
		add(summaryView);

		// The editor takes all extra space in both directions.
		gbc.weighty = 1.0;
		gbc.gridheight = GridBagConstraints.REMAINDER;
		gbl.setConstraints(configPanel, gbc);
		add(configPanel);
		configPanel.setVisible(true);
		// Hands the editor to the summary together with mode 2, so clicks on the summary reach the
		// editor.
		summaryView.setMouseInputEnable(true, (short) 2, configPanel);
		try{
			curSchedule = (JSchedule)ScheduleFactory.createNewSchedule();
			configPanel.Edit(curSchedule);
			// Flagged modified so the fresh schedule counts as unsaved until a Put or Get.
			configPanel.setScheduleModified(true);
		}catch(SchedCreateErrException ex){
			ex.printStackTrace();
		}
		addAncestorListener(new MyAncestorListener());
	}

	public void PutSchedule(Schedule r)
	{
		// Copies into the existing schedule object, so an adopted external schedule is overwritten
		// in place.
		curSchedule.Copy(r);
		configPanel.Edit(curSchedule);
		configPanel.setScheduleModified(false);
		summaryView.setScheduleModified(false);
	}

	public void GetSchedule(Schedule r)
	{
		// Clears both flags because the caller now holds the current state.
		r.Copy(curSchedule);
		configPanel.setScheduleModified(false);
		summaryView.setScheduleModified(false);
	}

	public void SetSchedule(JSchedule r)
	{
		bUsingExternalSchedule = true;
		// The reference is kept, not copied, so edits change the caller's object.
		curSchedule = r;
		summaryView.needsRefresh();
		configPanel.Edit(curSchedule);
		configPanel.setScheduleModified(false);
		summaryView.setScheduleModified(false);
		KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0);
		this.registerKeyboardAction(new ActionListener(){
			public void actionPerformed(ActionEvent event)
			{
				// F5 bumps the shared summary counter, then re-shows the panel, so setVisible can
				// reload the editor.
				JSchedUISummaryPanel.incrementChangeCounterExternally();
				JExcludeDatesPanel.this.setVisible(true);
			}},
			ks, JComponent.WHEN_IN_FOCUSED_WINDOW);
	}

	public boolean isScheduleModified()
	{
		return (configPanel.isScheduleModified() || summaryView.isScheduleModified());
	}

	public void setVisible(boolean visible)
	{
		// The reload runs only for adopted schedules, and only when the summary asks for a
		// refresh.
		if(visible && summaryView.needsRefresh() && bUsingExternalSchedule)
		{
			configPanel.Edit(curSchedule);
		}
		super.setVisible(visible);
	}

	private class MyAncestorListener implements AncestorListener
	{
		// required by interface
		public void ancestorAdded(AncestorEvent evnt){
			// Events reporting another JExcludeDatesPanel are ignored; any other new ancestor
			// re-shows the panel.
			if(!(evnt.getAncestor() instanceof JExcludeDatesPanel))
				JExcludeDatesPanel.this.setVisible(true);
		}

		// required by interface
		public void ancestorRemoved(AncestorEvent evnt){}

		// required by interface
		public void ancestorMoved(AncestorEvent evnt){}
	}

	/**
	 * Must come before configPanel, whose initializer takes it.
	 */
	private JSchedUISummaryPanel summaryView = new JSchedUISummaryPanel();
	private JSchedUIExcludeDatesPanel configPanel = new JSchedUIExcludeDatesPanel(summaryView);
	private JSchedule curSchedule = null;
	private boolean bUsingExternalSchedule = false;
}

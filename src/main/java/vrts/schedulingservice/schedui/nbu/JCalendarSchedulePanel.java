/*
 * Hosts a summary calendar above a schedule configuration panel, and both of them edit one
 * JSchedule. A fresh schedule is created when the panel is built. Callers then either copy a
 * schedule in and out with PutSchedule and GetSchedule, or hand over their own object with
 * SetSchedule. After SetSchedule, showing the panel re-edits that shared object when the summary
 * view asks for a refresh; the panel can be shown directly, through an ancestor event, or with F5.
 * The modified state is the OR of the two child panels' flags, and every set or copy method clears
 * both.
 */
package vrts.schedulingservice.schedui.nbu;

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

import vrts.schedulingservice.schedui.JSchedUISettings;
import vrts.schedulingservice.schedui.JSchedule;
import vrts.schedulingservice.schedui.SchedCreateErrException;
import vrts.schedulingservice.schedui.Schedule;
import vrts.schedulingservice.schedui.ScheduleFactory;

public class JCalendarSchedulePanel extends JPanel 
{
    
    public JCalendarSchedulePanel() 
    {
		JSchedUISettings.InitializeUISettings(); // presets some UI look & feel defaults
		this.setFont(JSchedUISettings.FONT);
		GridBagLayout gbLayout = new GridBagLayout();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        setLayout(gbLayout);
        gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 1.0;
		// The summary row takes the full width but no vertical weight; the config panel below gets
		// weighty 1.0 and REMAINDER height, so it absorbs all extra vertical space.
		gbLayout.setConstraints(summaryView, gridBagConstraints);
        add(summaryView);
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
		gbLayout.setConstraints(configPanel, gridBagConstraints);
        add(configPanel);

        configPanel.updateTopPanel(configPanel);

        // configPanel holds no schedule yet at this point, so its setVisible override only shows
        // it and saves nothing.
        configPanel.setVisible(true);

		try
		{
			curSchedule = (JSchedule)ScheduleFactory.createNewSchedule();
			configPanel.Edit(curSchedule);
			// A brand-new schedule counts as modified, unlike one loaded through PutSchedule or
			// SetSchedule.
			configPanel.setScheduleModified(true);
		}
		catch (SchedCreateErrException ex)
		{
			ex.printStackTrace();
		}
		addAncestorListener(new MyAncestorListener());
    }

    /**
	 * Allows an original calendar schedule object to be stored by the class.
	 */
	public void PutSchedule(Schedule schedule)
	{
		// Copies into the panel's own schedule object, so later edits never touch the caller's
		// schedule; the caller reads them back through GetSchedule.
		curSchedule.Copy(schedule);
		configPanel.Edit(curSchedule);
        configPanel.setScheduleModified(false);
		summaryView.setScheduleModified(false);
	}

	/**
	 * Copies the current schedule into the given schedule.
	 */
	public void GetSchedule(Schedule schedule)
	{
    	schedule.Copy(curSchedule);
        configPanel.setScheduleModified(false);
        summaryView.setScheduleModified(false);
    }

    public void SetSchedule(JSchedule schedule)
	{
        // Unlike PutSchedule, this edits the caller's object itself from now on, and the flag
        // enables the refresh path in setVisible.
        bUsingExternalSchedule = true;
		curSchedule = schedule;
		summaryView.needsRefresh();
        configPanel.Edit(curSchedule);
        configPanel.setScheduleModified(false);
        summaryView.setScheduleModified(false);
        
        // F5 refreshes the panel
        KeyStroke keyF5 = KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0);
        ActionListener performRefresh =   new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JSchedUISummaryPanel.incrementChangeCounterExternally();
                setVisible(true);
            }
        };   
        
        this.registerKeyboardAction(performRefresh, keyF5,
                                    JComponent.WHEN_IN_FOCUSED_WINDOW);
    }
	
	public boolean isScheduleModified()
	{
		return configPanel.isScheduleModified() || summaryView.isScheduleModified();
	}

    public void setVisible(boolean aFlag) 
	{
	    if (aFlag && summaryView.needsRefresh() && bUsingExternalSchedule)
        {
		    configPanel.Edit (curSchedule);
        }
	    super.setVisible(aFlag);
    }
    
    private class MyAncestorListener implements AncestorListener
	{
		public void ancestorAdded(AncestorEvent event)
		{
			Object ancestor = event.getAncestor();
			if (!(ancestor instanceof JCalendarSchedulePanel))
			{
				JCalendarSchedulePanel.this.setVisible(true);
			}
		}

		public void ancestorRemoved(AncestorEvent event)
		{
		}

		public void ancestorMoved(AncestorEvent event)
		{
		}
	}
	
    /**
     * Initialized before the constructor body runs, and declared ahead of configPanel so the
     * config panel is built with a non-null summary view.
     */
    private JSchedUISummaryPanel summaryView = new JSchedUISummaryPanel();
    private JSchedUIConfigPanel configPanel = new JSchedUIConfigPanel(summaryView);
	
    private JSchedule curSchedule = null;
    private boolean bUsingExternalSchedule = false;
}

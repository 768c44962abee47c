/*
 * Pairs a summary calendar with an exclude-dates configuration panel and keeps one JSchedule for
 * both to edit. At construction, the calendar's mouse input is routed to the config panel with the
 * value 2. PutSchedule and GetSchedule copy a schedule in and out and clear both modified flags.
 * SetSchedule instead adopts the caller's object and turns on the refresh that setVisible performs
 * when the panel is shown, when an ancestor is added, or when F5 is pressed in the focused window.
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

public class JExcludeDatesPanel extends JPanel 
{
    
    public JExcludeDatesPanel() 
    {
		JSchedUISettings.InitializeUISettings(); // presets some UI look & feel defaults
		this.setFont( JSchedUISettings.FONT );
		GridBagLayout gbLayout = new GridBagLayout();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        setLayout(gbLayout);
        gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 1.0;
		gbLayout.setConstraints(summaryView, gridBagConstraints);
        add(summaryView);
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
		gbLayout.setConstraints(configPanel, gridBagConstraints);
        add(configPanel);

        configPanel.setVisible(true);
        // Hands clicks on the summary calendar to configPanel; this class sets that link once and
        // never changes it.
        summaryView.setMouseInputEnable(true, (short)2, configPanel);

		try
		{
			curSchedule = (JSchedule)ScheduleFactory.createNewSchedule();
			configPanel.Edit(curSchedule);
			// A schedule created here is flagged as modified, so isScheduleModified stays true
			// until PutSchedule, GetSchedule or SetSchedule clears it.
			configPanel.setScheduleModified(true);
		}
		catch (SchedCreateErrException ex)
		{
			ex.printStackTrace();
		}
		addAncestorListener(new MyAncestorListener());
    }
    
    /**
	 * Allows an original exclude dates schedule object to be stored by the class.
	 */
	public void PutSchedule(Schedule schedule)
	{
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
		// Copies outward into the caller's object and then clears both flags, so the copy marks
		// the point where edits are handed over.
		schedule.Copy(curSchedule);
		configPanel.setScheduleModified(false);
		summaryView.setScheduleModified(false);
	}

	public void SetSchedule(JSchedule schedule)
	{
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
                // Bumps the summary panel's shared change counter, then calls setVisible, which
                // re-edits curSchedule when summaryView.needsRefresh() returns true.
                setVisible(true);
            }
        };   
        
        this.registerKeyboardAction(performRefresh, keyF5,
                                    JComponent.WHEN_IN_FOCUSED_WINDOW);
	}
	
	public boolean isScheduleModified()
	{
		// Either child's flag is enough; PutSchedule, GetSchedule and SetSchedule clear both
		// together.
		return configPanel.isScheduleModified() || summaryView.isScheduleModified();
	}
	
	public void setVisible(boolean aFlag) 
	{
	    if (aFlag && summaryView.needsRefresh() && bUsingExternalSchedule)
	    {
	        configPanel.Edit(curSchedule);
	    }
	    super.setVisible(aFlag);
	}

	private class MyAncestorListener implements AncestorListener
	{
	    public void ancestorAdded(AncestorEvent event)
		{
	        Object ancestor = event.getAncestor();
	        if (!(ancestor instanceof JExcludeDatesPanel))
	        {
	            JExcludeDatesPanel.this.setVisible(true);
	        }
		}
	    
	    public void ancestorRemoved(AncestorEvent event)
		{
	    }
	    
	    public void ancestorMoved(AncestorEvent event)
		{
	    }
	}
	
	private JSchedUISummaryPanel summaryView = new JSchedUISummaryPanel();
	private JSchedUIExcludeDatesPanel configPanel = new JSchedUIExcludeDatesPanel(summaryView);
	private JSchedule curSchedule = null;
	private boolean bUsingExternalSchedule = false;

}

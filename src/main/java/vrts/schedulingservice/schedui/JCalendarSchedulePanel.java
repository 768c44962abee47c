/*
 * Panel that stacks a schedule summary above a configuration editor and keeps one current
 * JSchedule that both show. The constructor starts with a new schedule from the factory and marks
 * it modified. PutSchedule copies a given schedule in, GetSchedule copies the current one out, and
 * both clear the modified flags. SetSchedule uses a caller's schedule directly and binds F5, which
 * bumps the summary change counter and re-shows the panel. setVisible reloads the editor when the
 * summary reports it needs a refresh.
 */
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

public class JCalendarSchedulePanel extends JPanel
{
	public JCalendarSchedulePanel()
	{
		// Must run before FONT is read.
		JSchedUISettings.InitializeUISettings();
		setFont(JSchedUISettings.FONT);
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

		this.setLayout(gbl);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5,5,5,5);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
        // REMAINDER puts each component on its own row; with weighty still 0 the summary keeps its
        // preferred height.
        gbl.setConstraints(summaryView, gbc);
        add(summaryView);

		// Only the config panel gets vertical weight, so it takes all extra height.
		gbc.weighty = 1.0;
		gbc.gridheight = GridBagConstraints.REMAINDER;
        gbl.setConstraints(configPanel, gbc);
        add(configPanel);
		configPanel.updateTopPanel(configPanel);
		configPanel.setVisible(true);
		try{
            curSchedule = (JSchedule)ScheduleFactory.createNewSchedule();
			configPanel.Edit(curSchedule);
			// Flagged modified so isScheduleModified reports true until a Put or Get clears it.
			configPanel.setScheduleModified(true);
		}catch(SchedCreateErrException ex){
			ex.printStackTrace();
		}
		// The listener re-shows the panel when it enters a window hierarchy, which runs the
		// refresh check in setVisible.
		addAncestorListener(new MyAncestorListener());
	}

	public void PutSchedule(Schedule r)
	{
		curSchedule.Copy(r);
		configPanel.Edit(curSchedule);
		configPanel.setScheduleModified(false);
		summaryView.setScheduleModified(false);
	}

	public void GetSchedule(Schedule r)
	{
        r.Copy(curSchedule);
		configPanel.setScheduleModified(false);
		summaryView.setScheduleModified(false);
	}

    public void SetSchedule(JSchedule r)
	{
		// From here on, setVisible may reload the editor from this shared schedule.
		bUsingExternalSchedule = true;
		curSchedule = r;
		summaryView.needsRefresh();
		configPanel.Edit(curSchedule);
		configPanel.setScheduleModified(false);
		summaryView.setScheduleModified(false);
		// WHEN_IN_FOCUSED_WINDOW fires F5 whenever the panel's window has focus, not only the
		// panel itself.
		KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0);
		this.registerKeyboardAction(new ActionListener(){
				public void actionPerformed(ActionEvent event)
				{
					JSchedUISummaryPanel.incrementChangeCounterExternally();
					JCalendarSchedulePanel.this.setVisible(true);
				}},
				ks, JComponent.WHEN_IN_FOCUSED_WINDOW);
	}

	public boolean isScheduleModified()
	{
        return (configPanel.isScheduleModified() || summaryView.isScheduleModified());
	}

	public void setVisible(boolean visible)
	{
        // needsRefresh is called on every show before the external flag is tested, because of the
        // order of the && terms.
        if(visible && summaryView.needsRefresh() && bUsingExternalSchedule)
            configPanel.Edit(curSchedule);
		super.setVisible(visible);
	}

	private class MyAncestorListener implements AncestorListener
	{
		// required by interface
		public void ancestorAdded(AncestorEvent evnt){
			// The panel is re-shown only when the component reported is not itself one of these
			// panels.
			if(!(evnt.getAncestor() instanceof JCalendarSchedulePanel))
				JCalendarSchedulePanel.this.setVisible(true);
		}

		// required by interface
		public void ancestorRemoved(AncestorEvent evnt){}

		// required by interface
		public void ancestorMoved(AncestorEvent evnt){}
	}

    /**
     * Field initializers run before the constructor body, and summaryView must exist before
     * configPanel, which takes it as an argument.
     */
    private JSchedUISummaryPanel summaryView = new JSchedUISummaryPanel();
	private JSchedUIConfigPanel configPanel = new JSchedUIConfigPanel(summaryView);
	private JSchedule curSchedule = null;
	private boolean bUsingExternalSchedule = false;
}

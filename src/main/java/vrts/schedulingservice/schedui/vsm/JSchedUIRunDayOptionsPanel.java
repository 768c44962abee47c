/*
 * Heading page of the schedule dialog's tree for its run day options (loaded by class name).
 */
package vrts.schedulingservice.schedui.vsm;

public class JSchedUIRunDayOptionsPanel extends JSchedUIHeadingPanel
{
    public JSchedUIRunDayOptionsPanel()
    {
	super("RUN_DAY_OPTION_TITLE", "RUN_DAY_OPTION_DETAIL");
    }
}

/*
 * Heading page of the schedule dialog's tree for its general options (loaded by class name).
 */
package vrts.schedulingservice.schedui.vsm;

public class JSchedUIGeneralOptionsPanel extends JSchedUIHeadingPanel
{
    public JSchedUIGeneralOptionsPanel()
    {
	super("GENERAL_OPTION_TITLE", "GENERAL_OPTION_DETAIL");
    }
}

package vrts.common.utilities;

/**
 * The help set ID and the topic ID that a dialog, wizard or wizard panel
 * hands to Util.showHelpTopic() when its Help button is pressed.
 */
public class HelpTopicInfo
{
    public String helpSet;
    public String helpTopic;

    public HelpTopicInfo(String helpSet, String helpTopic)
    {
        this.helpSet = helpSet;
        this.helpTopic = helpTopic;
    }

    public String toString()
    {
        return "HelpTopicInfo[" + helpSet + ", " + helpTopic + "]";
    }
}

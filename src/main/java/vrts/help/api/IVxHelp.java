package vrts.help.api;

import java.awt.Window;
import java.awt.event.WindowListener;
import java.net.URL;

/**
 * The help service that applications call to show help; VxHelpViewer.getInstance()
 * returns the viewer as this type.
 */
public interface IVxHelp
{
    public boolean addHelpSet(String helpSetFile);

    public boolean addHelpSet(URL helpSetURL);

    public boolean removeHelpSet(URL helpSetURL);

    public void setParentWindow(Window parentWindow);

    public void setApplnWindowListener(WindowListener resultantWindowListener);

    public void setSize(int width, int height);

    public void setLocation(int xc, int yc);

    public boolean displayHelpTopic(String id);

    public boolean displayHelpTopic(String id, boolean hideTabs);

    public void closeHelpViewer();
}

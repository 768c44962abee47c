/*
 * Serves as the entry point a host uses to edit or summarise a Schedule. It holds the current
 * schedule, opens a JSchedUIFrame for editing, and records which default pages to remove and which
 * custom pages to add, handing out copies of those tables. Edit clears the OK flag before showing
 * the frame and returns whatever the flag holds once setVisible returns, so the result depends on
 * setOK being called on this object, which is passed to the frame. The static setters change the
 * help browser and font shared by every dialog.
 */
package vrts.schedulingservice.schedui.vsm;

import java.awt.Font;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.JFrame;
import javax.swing.JPanel;

import vrts.schedulingservice.schedui.JDlgSettings;
import vrts.schedulingservice.schedui.JHelpBrowser;
import vrts.schedulingservice.schedui.JPageSettings;
import vrts.schedulingservice.schedui.JSchedule;
import vrts.schedulingservice.schedui.SchedCreateErrException;
import vrts.schedulingservice.schedui.Schedule;
import vrts.schedulingservice.schedui.ScheduleFactory;

//
// The schedule UI API
// 
public class JScheduleUI implements JDlgSettings	{ 
	private JFrame					parent;
	private boolean					isUIModal;
	private ActionListener			hostListener;
	private Schedule				schedule = null;
	private boolean 				clickOK;
	private Hashtable 				nodeRemoveList = new Hashtable();
	private Hashtable 				nodeAddList = new Hashtable();


	/**
	 * Defaults to a modal UI with no host listener.
	 */
	public JScheduleUI(JFrame parent) 
	{
		this.parent = parent;
		this.isUIModal = true;
		this.hostListener = null;
	}
	
	public JScheduleUI(JFrame parent, boolean isModal, ActionListener listener) 
	{
		this.parent = parent;
		this.hostListener = listener;
		this.isUIModal = isModal;
	}                        
	
	public Schedule GetCurSchedule() 
	{ 
		return schedule;
	}
	
	public void PutCurSchedule(Schedule curSchedule) 
	{ 
		schedule = curSchedule;
	}	                                        

	/**
	 * Makes a fresh schedule when none is set, and returns false without showing anything if that
	 * fails.
	 */
	public boolean Edit() 
	{
		if (schedule == null) {
			try {
				schedule = ScheduleFactory.createNewSchedule();
			}
			catch (SchedCreateErrException e) {
				// 	give err and return
				e.printStackTrace();
				return false;
			}
		}
		setOK(false);

		JSchedUIFrame apiFrame = new 
			JSchedUIFrame(parent, schedule, this, isUIModal, hostListener);	

		// Update key/desc in frame
		apiFrame.updateTopPanel(apiFrame);
		apiFrame.setVisible(true);
		return okClicked();
	}	
    
	// Bring up the Summary GUI
	public boolean Summary() {
		// Only a JSchedule can be summarised; a null or other schedule returns false.
		if ((schedule == null) || !schedule.isJSchedule())
			return false;

		JSchedUISummaryDialog dlg=new JSchedUISummaryDialog(parent, (JSchedule)schedule);

		// Update key/desc in frame
		dlg.updateTopPanel(dlg);
		dlg.setVisible(true);
		return true;
	}

	/**
	 * Keyed by class name with the value always TRUE, so removing the same page twice leaves a
	 * single entry.
	 */
	public void RemoveDefaultPage(String className)
	{
		nodeRemoveList.put(className, new Boolean(true));
	}

	/**
	 * Creates a throwaway instance through the no-argument constructor only to check that the
	 * class is a JPanel that implements JPageSettings. On success it records className →
	 * {pageName, parentPage}; adding the same className again replaces the earlier entry. Every
	 * failure prints to stderr and returns false.
	 */
	public boolean AddCustomPage(String pageName, String className, String parentPage)
	{
		JSchedUISettings.InitializeUISettings();	//preload property file to guarantee to override
		Object obj = null;				//internal properties.
		try {
			obj = Class.forName(className).newInstance();	//test to make sure it is the right obj.
		} catch(Exception e) {
			System.err.println("Exception instantiating class " + className + ": " +
				e.toString());
			return false;
		} catch(Error e) {		//Catch linkage error, make sure the class exists.
			System.err.println("Error instantiating class " + className + ": " +
				e.toString());
			return false;
		}

		if(!(obj instanceof JPanel)) {	// we are expecting a JPanel object here
			System.err.println("AddCustomPage error: " +
				"Trying to add non-JPanel page (" + className + ")");
			return false;
		}

		// The cast throws ClassCastException when the object does not implement JPageSettings,
		// which turns into the false return below.
		try {	// we are expecting the customized page to implement the JPageSettings interface
			JPageSettings jSettings = (JPageSettings) obj;
		} catch(ClassCastException e) {
			System.err.println("AddCustomPage error: " +
				"Trying to add custom page that does not implement JPageSettings interface");
			return false;
		}

		String[] str = new String[2];
		str[0] = pageName;
		str[1] = parentPage;
		nodeAddList.put(className, str);

		return true;
	}

	public void setOK(boolean clicked)
	{
		clickOK = clicked;
	}

	/**
	 * Hashtable.clone is shallow, so the copy has its own entries but shares the values; for the
	 * add list these are the same String arrays.
	 */
	public Hashtable getNodeRemoveList()
	{
		return (Hashtable)nodeRemoveList.clone();
	}

	public Hashtable getNodeAddList()
	{
		return (Hashtable)nodeAddList.clone();
	}

	public boolean okClicked()
	{
		return clickOK;
	}

	public static void setHelpBrowser(JHelpBrowser jHelpInstance)
	{
		HelpWindow.setHelpBrowser(jHelpInstance);
	}

	/**
	 * A null font is ignored and the previous one is kept. Components read FONT when they are
	 * built, so only pages created after this call pick it up.
	 */
	public static void setFont(Font f)
	{
		if( f != null)
			JSchedUISettings.FONT = f;
	}
}

package vrts.schedulingservice.schedui.vsm;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

import vrts.schedulingservice.schedui.InvalidSchedSettingException;
import vrts.schedulingservice.schedui.JPageSettings;
import vrts.schedulingservice.schedui.JWrappingLabel;
import vrts.schedulingservice.schedui.Schedule;
import vrts.sig.pv.jfcx.JPVDate;
import vrts.sig.pv.jfcx.JPVSpinPlus;

/**
This class represents the Effective Date panel.  This panel consists of a
check box that turns the effective date on or off and a date spinner with a
popup calendar to pick the effective date.
@see JPageSettings
*/
public class JSchedUIEffectiveDatePanel
    extends
        JSchedUIBasePanel
    implements
        JPageSettings,
        ItemListener
{

    private Schedule curSchedule = null;
    private boolean loadData = true;
    private JPVDate date;
    private JPVSpinPlus calSpin;
    private JCheckBox effectiveDateCheckbox = new JCheckBox();

/**
Creates an instance of JSchedUIEffectiveDatePanel
*/
public
JSchedUIEffectiveDatePanel()
{

	super("EFFECTIVE_DATE_TITLE");
    add(CreateMessagePanel(), BorderLayout.NORTH);
    add(CreateControlsPanel(), BorderLayout.CENTER);

}

protected JPanel
CreateMessagePanel()
{
    JPanel pn = super.CreateMessagePanel();

    JWrappingLabel lbl1 = new JWrappingLabel(JSchedUISettings.RESOURCE.getString("EFFECTIVE_DATE_DETAIL1"));
    pn.add(lbl1);
	pn.add(Box.createRigidArea(new Dimension(0,20)));
    JWrappingLabel lbl2 = new JWrappingLabel(JSchedUISettings.RESOURCE.getString("EFFECTIVE_DATE_DETAIL2"));
    pn.add(lbl2);

    return pn;

}

private JPanel
CreateControlsPanel()
{
    JPanel   pn = new JPanel(new BorderLayout());
    Box      box = new Box(BoxLayout.Y_AXIS);

    pn.setBorder(BorderFactory.createEmptyBorder(20,10,0,
                                  0));

    
    effectiveDateCheckbox.setFont(JSchedUISettings.FONT);
    effectiveDateCheckbox.setText(JSchedUISettings.RESOURCE.getString("EFFECTIVE_DATE_LABEL"));
    effectiveDateCheckbox.setMnemonic((int)JSchedUISettings.RESOURCE.getString("EFFECTIVE_DATE_LABEL_MNEMONIC").charAt(0));
    effectiveDateCheckbox.addItemListener(this);
    box.add(effectiveDateCheckbox);

    // date spinner with a popup calendar
    calSpin = new JPVSpinPlus(9,
														       3,
														       true);
    date =  ( JPVDate ) calSpin.getObject();
    date.setAllowNull(false);
    date.setShowCentury(true);
    GregorianCalendar calendar = new GregorianCalendar();
    date.setDate( calendar.getTime() );
    date.setLowerLimit(JSchedUISettings.DATE_LOW);
		date.setUpperLimit(JSchedUISettings.DATE_HIGH);

    date.setEnableArrows(true);
    date.setEditable(true);

    date.setPattern(JSchedUISettings.RESOURCE.getString("SHORT_DATE_FORMAT"));

    calSpin.setObject(date);
    calSpin.setMaximumSize(new Dimension(280, 20));
    calSpin.setEnabled(false);
    date.setEnabled(false);
    box.add(Box.createRigidArea(new Dimension(0, 10)));
    box.add(calSpin);
    pn.add(box, BorderLayout.NORTH);

    return pn;

}


/**
Puts schedule policy options
@param data current schedule
*/
public void

putPgSettings(Schedule data)
{

    curSchedule = data;

    if ( curSchedule != null ) {

		if (curSchedule.GetUseEffectiveDate())
		    {
			effectiveDateCheckbox.setSelected(true);
			date.setDate( curSchedule.GetEffectiveDate() );
		    }
		else 
		    {
			effectiveDateCheckbox.setSelected(false);
			date.setDate( new GregorianCalendar().getTime() );
		    }
		
    }

}


/**
Applies effective date settings to a schedule
@param data schedule to apply settings
*/
public void

savePgSettings(Schedule data) throws InvalidSchedSettingException
{

    if ( data != null ) {

        boolean is = effectiveDateCheckbox.isSelected();

        data.PutUseEffectiveDate(is);
        if(is == true)
          data.PutEffectiveDate( date.getDate() ); 

    }

}

/**
Does not do anything.
*/
public void

validatePgSettings() throws InvalidSchedSettingException
{
}

/**
Implementing methods from JPageSettings interface
*/
public boolean
isRunDaySelected()
{

	return false;

}


public boolean 
isSelected() 
{
    return effectiveDateCheckbox.isSelected();
}
 





/**
Sets the load data flag
*/
public void

setLoadData(boolean b)
{

	loadData = b;

}

/**
Gets load data flag
@return true if we need to load data, false if not.
*/
public boolean

getLoadData()
{

	return loadData;

}

public ImageIcon
getEnabledImageIcon()
{
    String temppath = "vrts/schedulingservice/schedui/images/effectdate_16.gif";
    URL insideurl = ClassLoader.getSystemResource(temppath);
    System.out.println("The Path is " + temppath);

    return( new ImageIcon( insideurl ));
}

public ImageIcon
getDisabledImageIcon()
{
    URL insideurl =
	ClassLoader.getSystemResource("vrts/schedulingservice/schedui/images/effectdate_dim_16.gif");

    return( new ImageIcon( insideurl ));
}

/**
Enables the date spinner while the effective date check box is selected.
*/
public void
itemStateChanged(ItemEvent e)
{
    
 if(e.getStateChange()== ItemEvent.SELECTED)
   {	
     calSpin.setEnabled(true);      
     date.setEnabled(true);      
     
   }
 else
   {
     calSpin.setEnabled(false);      
     date.setEnabled(false);      
   }

    
}

}

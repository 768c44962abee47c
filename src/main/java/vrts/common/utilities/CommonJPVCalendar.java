package vrts.common.utilities;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.text.DateFormat;
import java.util.Calendar;

import pv.jfcx.JPVCalendar;

import vrts.shared.utilities.ResourceTranslator;

/**
 * Extension of pv.jfcx.JPVCalendar that uses locale strings only when the
 * default locale bundle exists and displays the selected date in the
 * locale format.
 */
public class CommonJPVCalendar extends JPVCalendar {
	
	public CommonJPVCalendar (){
        super();
        setLocaleStrings(true);
        setMondayFirst(Calendar.getInstance().getFirstDayOfWeek() == Calendar.MONDAY);
	}
	
	public CommonJPVCalendar ( boolean laf ){
		super( laf );
	}
	
	public void setLocaleStrings(boolean flag) {
		if(!ResourceTranslator.doesDefaultLocaleBundleExist()) flag=false;
		super.setLocaleStrings(flag);
	}
	
	public void setMondayFirst(boolean flag){
		if(!ResourceTranslator.doesDefaultLocaleBundleExist()) flag=false;
		super.setMondayFirst(flag);
	}
	
	protected void drawButtons(Graphics g, int iHeight, int iFont, int iM, int iY, int iSel) 
	{
		super.drawButtons(g, iHeight, iFont, iM, iY, iSel);

 		String s = null;
 		if(iSel!=0 && getSelDatesSize()>0){
         	g.setColor(getBackColor());
         	g.fillRect(iSel-1,0,m_r.width-iSel,iHeight-0);
 		    s = ResourceTranslator.formatDate(getSelDate());
         	g.setFont(getDOWFont());
         	g.setColor(getText3DColor());
         	int selWidth = getFontMetrics(getDOWFont()).stringWidth(s);
			iSel = m_r.width-selWidth-2;
			// compute the amount of space available...
			int buttonsWidth = 0;
			if(getCurrentDateButton()) buttonsWidth = iHeight+iM+iY+8;
			else buttonsWidth = iM+iY+6;
			// if there's room, display the date...
			if(iSel>buttonsWidth) {
     			g.drawString(s,iSel+1,iFont);
         		g.setColor(getForeground());
       	 		g.drawString(s,iSel-1,iFont-1);
			}
		}
		
	}
	
	public Dimension getPreferredSize()
    {
        Dimension p = super.getPreferredSize();
  		if(getDisplaySelDate() && getSelDatesSize()>0){
  			Dimension pSize = new Dimension(p);
        	Dimension size = this.getSize();
        	int iPrefW = size.width;
        	
        	FontMetrics fm = getFontMetrics(getDOWFont());
        	String s = ResourceTranslator.formatDate(getSelDate());
        	int localeWidth = fm.stringWidth(s);
        	
        	s = DateFormat.getDateInstance(DateFormat.MEDIUM, 
        			getLocale()).format(getSelDate());
        	int medWidth = fm.stringWidth(s);
        	// only do the following if the medWidth is less then the localeWidth
        	if(medWidth<localeWidth){
  				fm = getFontMetrics(getMonthYearFont());
				int width = localeWidth;
				int buf = 0;
  				int monthW = 0;
  				int yearW = 0;
  				int buttonH = fm.getHeight();
  				int num1 = fm.stringWidth("00997");
  				int num2 = buttonH + 6 | 1;
  				for(int i=0;i<12;i++){
         			buf = fm.stringWidth(getMonthString(i));
         			if(buf>monthW)monthW=buf;
      			}
      			monthW += num1/3+num2-2;
      			yearW += num1 + num2 +1;
      			if(getCurrentDateButton()) width += monthW + yearW + num2 + 36;
      			else width += monthW + yearW + 36;
      			pSize.width=width;
      		}
      		
      		//Check to see if the calculation comes out too small.  If so, just use the
      		//current width of the component.
      		if ( pSize.width < iPrefW ) {
      		  pSize.width = iPrefW;
      		}
      		
      		
      		return ( pSize  );
  		}
        return( p  );
    }

}

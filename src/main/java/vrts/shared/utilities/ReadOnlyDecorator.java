package vrts.shared.utilities;

import java.util.SimpleTimeZone;

/**
 * This is an immutable AdjustTimeZone decorator. Read calls are passed to
 * the delegate; calls that would modify it throw
 * UnsupportedOperationException.
 * 
 * 
 * @see AdjustTimeZone
 */
class ReadOnlyDecorator extends AdjustTimeZone {
    private static final String INSTANCE_MAY_NOT_BE_MODIFIED =
                                    "This AdjustTimeZone instance may not be modified";
    
    private AdjustTimeZone delegate_ = null;
    
  /**
   * Construct an instance by providing the AdjustTimeZone instance
   * with which to delegate.
   * 
   * @param   adjustTimeZone the delegate instance
   */
  public ReadOnlyDecorator(AdjustTimeZone adjustTimeZone) {
     delegate_ = adjustTimeZone;
  }
  
  /**
   * @see SimpleTimeZone#setRawOffset(int)
   * 
   */
  public void setRawOffset(int rawOffset) {
    throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
  }
  
  /**
   * @see SimpleTimeZone#getRawOffset()
   * 
   */
  public int getRawOffset() {
    return delegate_.getRawOffset();
  }
  
  /**
   * @see AdjustTimeZone#setDstSavings(int)
   * 
   */
  public void setDstSavings(int dstSavings) {
    throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
  }
  
  /**
   * @see AdjustTimeZone#getDstSavings()
   * 
   */
  public int getDstSavings() {
    return delegate_.getDstSavings();
  }
  
  /**
   * @see AdjustTimeZone#setUseDST(boolean)
   * 
   */
  public void setUseDST(boolean useDST) {
    throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
  }
  
  /**
   * @see AdjustTimeZone#getUseDST()
   * 
   */
  public boolean getUseDST() {
    return delegate_.getUseDST();
  }
  
  /**
   * @see AdjustTimeZone#setStartMethod(int)
   * 
   */
  public void setStartMethod(int startMethod) {
    throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
  }
  
  /**
   * @see AdjustTimeZone#getStartMethod()
   * 
   */
  public int getStartMethod() {
    return delegate_.getStartMethod();
  }
  
  /**
   * @see AdjustTimeZone#setStartMonth(int)
   * 
   */
  public void setStartMonth(int startMonth) {
    throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
  }

  /**
   * @see AdjustTimeZone#getStartMonth()
   * 
   */
  public int getStartMonth() {
    return delegate_.getStartMonth();
  }
  
  /**
   * @see AdjustTimeZone#setStartDay(int)
   * 
   */
  public void setStartDay(int startDay) {
    throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
  }
  
  /**
   * @see AdjustTimeZone#getStartDay()
   * 
   */
  public int getStartDay() {
    return delegate_.getStartDay();
  }
  
  /**
   * @see AdjustTimeZone#setStartDayOfWeek(int)
   * 
   */
  public void setStartDayOfWeek(int startDayOfWeek) {
    throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
  }
  
  /**
   * @see AdjustTimeZone#getStartDayOfWeek()
   * 
   */
  public int getStartDayOfWeek() {
    return delegate_.getStartDayOfWeek();
  }

  /**
   * @see AdjustTimeZone#setStartTime(int)
   * 
   */
  public void setStartTime(int startTime) {
    throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
  }
  
  /**
   * @see AdjustTimeZone#getStartTime()
   * 
   */
  public int getStartTime() {
    return delegate_.getStartTime();
  }
  
  /**
   * @see AdjustTimeZone#setEndMethod(int)
   * 
   */
  public void setEndMethod(int endMethod) {
    throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
  }
  
  /**
   * @see AdjustTimeZone#getEndMethod()
   * 
   */
  public int getEndMethod() {
    return delegate_.getEndMethod();
  }
  
  /**
   * @see AdjustTimeZone#setEndMonth(int)
   * 
   */
  public void setEndMonth(int endMonth) {
    throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
  }
  
  /**
   * @see AdjustTimeZone#getEndMonth()
   * 
   */
  public int getEndMonth() {
   return delegate_.getEndMonth(); 
  }
  
  /**
   * @see AdjustTimeZone#setEndDay(int)
   * 
   */
  public void setEndDay(int endDay) {
    throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
  }
  
  /**
   * @see AdjustTimeZone#getEndDay()
   * 
   */
  public int getEndDay() {
    return delegate_.getEndDay();
  }
  
  /**
   * @see AdjustTimeZone#setEndDayOfWeek(int)
   * 
   */
  public void setEndDayOfWeek(int endDayOfWeek) {
    throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
  }
  
  /**
   * @see AdjustTimeZone#getEndDayOfWeek()
   * 
   */
  public int getEndDayOfWeek() {
    return delegate_.getEndDayOfWeek();
  }
  
  /**
   * @see AdjustTimeZone#setEndTime(int)
   * 
   */
  public void setEndTime(int endTime) {
    throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
  }
  
  /**
   * @see AdjustTimeZone#getEndTime()
   * 
   */
  public int getEndTime() {
    return delegate_.getEndTime();
  }
    
  /**
   * 
   * @see SimpleTimeZone#setID(String)
   */
  
    public void setID(String id) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }
    
    /**
     * 
     *@see SimpleTimeZone#getID()
     */
	public String getID() {
		return delegate_.getID()	;
	}
	
	public boolean isModified() {
	    return delegate_.isModified();
	}
	
	  /**
	   * 
	   * @see AdjustTimeZone#isPersistentTimeZone()
	   */
	  public boolean isPersistentTimeZone() {
	    return delegate_.isPersistentTimeZone();
	  }
	
	  
	  /**
	   * 
	   * @see AdjustTimeZone#getPath()
	   */
	  public String getPath() {
	    return delegate_.getPath();
	  }
	  
	  /**
	   * 
	   * @see AdjustTimeZone#getOffset()
	   */
	  public int getOffset() {
	    return delegate_.getOffset();
	  }
	  
	  /**
	   * Not allowed in a "read-only" representation of this class.
	   * 
	   * @see AdjustTimeZone#loadTZFromFile()
	   */
	  public boolean loadTZFromFile()  {
		  throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
	  }

	  /**
	   * Not allowed in a "read-only" representation of this class.
	   * 
	   * @see AdjustTimeZone#loadZone(String)
	   */
	  public void loadZone(String id) {
	    throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
	  }
	  
	  /**
	   * Not allowed in a "read-only" representation of this class.
	   * 
	   * @see AdjustTimeZone#loadCurrent()
	   */
	  public boolean loadCurrent() {
		  throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
	  }
	  
	  /**
	   * @see AdjustTimeZone#getTimeZone()
	   */
	  public SimpleTimeZone getTimeZone() {
	    return delegate_.getTimeZone();
	  }
	  
	/**
	   * Not allowed in a "read-only" representation of this class.
	   * 
	   * @see AdjustTimeZone#saveTimeZone()
	   */
	  public boolean saveTimeZone(){
		  throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
	  }
	  
	  /**
	   * @see AdjustTimeZone#isDOW(int)
	   */
	  public boolean isDOW(int method) {
	    return delegate_.isDOW(method);
	  }
	  
	  /**
	   * @see AdjustTimeZone#getModifiableReference()
	   */
	  protected AdjustTimeZone getModifiableReference() {
	    return delegate_.getModifiableReference();
	  }
	  
	  /**
	   * Not allowed in a "read-only" representation of this class.
	   * 
	   * @see AdjustTimeZone#setPersistentTimeZone(boolean)
	   */
	  protected void setPersistentTimeZone(boolean contentsSaved) {
	    throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
	  }
	  
	  /**
	   * Not allowed in a "read-only" representation of this class.
	   * 
	   * @see AdjustTimeZone#setModified(boolean)
	   */
	  protected void setModified(boolean contentsModified) {
	    throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
	  }  
}

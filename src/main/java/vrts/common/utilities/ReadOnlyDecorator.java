/*
 * Wraps an AdjustTimeZone so it can be handed out as read-only. Every getter and query, including
 * isModified, getPath, getOffset and isDOW, forwards to the wrapped instance at call time, so
 * values are never snapshotted here. Every setter and every load or save method, including the
 * protected setPersistentTimeZone and setModified, throws UnsupportedOperationException with one
 * shared message instead of touching the wrapped instance.
 */
package vrts.common.utilities;

import java.util.SimpleTimeZone;

/*
  delegate class used to provide read-only access to AdjustTimeZone instances
 */
class ReadOnlyDecorator extends AdjustTimeZone {

    /**
     * One message shared by every blocked mutator, so all rejections read the same.
     */
    private static final String INSTANCE_MAY_NOT_BE_MODIFIED =
        "This AdjustTimeZone instance may not be modified";
    /**
     * Wrapped instance that receives all reads; state changed through it elsewhere shows through
     * this wrapper.
     */
    private AdjustTimeZone delegate_ = null;

    /*
      ReadOnlyDecorator - create read-only wrapper for AdjustTimeZone container.
    */
    public ReadOnlyDecorator(AdjustTimeZone adjustTimeZone) {
        // Keeps the reference without copying or checking it; a null argument makes each forwarded
        // getter throw NullPointerException when called, while the blocked methods still throw
        // UnsupportedOperationException.
        delegate_ = adjustTimeZone;
    }

    /**
     * Each setter in this class throws before any state is touched, so a caller catching the
     * exception finds the wrapped zone unchanged.
     */
    public void setRawOffset(int rawOffset) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    public int getRawOffset() {
        return delegate_.getRawOffset();
    }

    public void setDstSavings(int dstSavings) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    public int getDstSavings() {
        return delegate_.getDstSavings();
    }

    public void setUseDST(boolean useDST) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    public boolean getUseDST() {
        return delegate_.getUseDST();
    }

    public void setStartMethod(int startMethod) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    public int getStartMethod() {
        return delegate_.getStartMethod();
    }

    public void setStartMonth(int startMonth) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    public int getStartMonth() {
        return delegate_.getStartMonth();
    }

    public void setStartDay(int startDay) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    public int getStartDay() {
        return delegate_.getStartDay();
    }

    public void setStartDayOfWeek(int startDayOfWeek) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    public int getStartDayOfWeek() {
        return delegate_.getStartDayOfWeek();
    }

    public void setStartTime(int startTime) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    public int getStartTime() {
        return delegate_.getStartTime();
    }

    public void setEndMethod(int endMethod) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    public int getEndMethod() {
        return delegate_.getEndMethod();
    }

    public void setEndMonth(int endMonth) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    public int getEndMonth() {
        return delegate_.getEndMonth();
    }

    public void setEndDay(int endDay) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    public int getEndDay() {
        return delegate_.getEndDay();
    }

    public void setEndDayOfWeek(int endDayOfWeek) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    public int getEndDayOfWeek() {
        return delegate_.getEndDayOfWeek();
    }

    public void setEndTime(int endTime) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    public int getEndTime() {
        return delegate_.getEndTime();
    }

    public void setID(String id) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    public String getID() {
        return delegate_.getID();
    }

    public boolean isModified() {
        return delegate_.isModified();
    }

    public boolean isPersistentTimeZone() {
        return delegate_.isPersistentTimeZone();
    }

    public String getPath() {
        return delegate_.getPath();
    }

    public int getOffset() {
        return delegate_.getOffset();
    }

    /**
     * Loading would replace the zone's rules, so it is blocked like the setters.
     */
    public boolean loadTZFromFile() {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    public void loadZone(String id) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    public boolean loadCurrent() {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    /**
     * Returned as the wrapped instance returns it; this wrapper does not copy it.
     */
    public SimpleTimeZone getTimeZone() {
        return delegate_.getTimeZone();
    }

    /**
     * Saving is also blocked, so a read-only view cannot persist the zone.
     */
    public boolean saveTimeZone() {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    public boolean isDOW(int method) {
        return delegate_.isDOW(method);
    }

    /**
     * Forwards to the wrapped instance rather than returning this wrapper, so code with protected
     * access can still obtain a reference that is not blocked here.
     */
    protected AdjustTimeZone getModifiableReference() {
        return delegate_.getModifiableReference();
    }

    protected void setPersistentTimeZone(boolean contentsSaved) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

    protected void setModified(boolean contentsModified) {
        throw new UnsupportedOperationException(INSTANCE_MAY_NOT_BE_MODIFIED);
    }

}

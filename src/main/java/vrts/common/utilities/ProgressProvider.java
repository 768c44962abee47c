/*
 * Something that shows the progress of an operation between a minimum and a maximum.
 */
package vrts.common.utilities;

public interface ProgressProvider {
	public void setMinimum(int min);
	public void setMaximum(int max);
	public void setPercentComplete(int percent);
}

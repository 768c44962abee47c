/*
 * Abstract progress bar component whose concrete class is chosen at run time. getInstance asks
 * CommonProgressBarFactory for an implementation for the configured default UI. Subclasses supply
 * value, range and opacity handling through the abstract setters.
 */
package vrts.common.utilities;

import java.awt.Container;

/**
	This abstract class describes a standard ProgressBar which can be implemented for porting to different UIs.
	Use CommonProgressBar.getInstance() as a factory to create and obtain a new ProgressBar instance.
*/
public abstract class CommonProgressBar extends Container {

	CommonProgressBar progressBar = null;

	/**
		Constructor.
		Use CommonProgressBar.getInstance() as a factory to create and obtain a new ProgressBar
	*/
	public CommonProgressBar() {

	}

	/**
		Use getInstance() as a factory to create/obtain the ProgressBar instance.  
		@return The ProgressBar instance.
	*/
	public static CommonProgressBar getInstance() throws ClassNotFoundException, InstantiationException, IllegalAccessException {
		// Any class loading, instantiation or access failure in the factory reaches the caller
		// through the declared exceptions; no fallback bar is created.
		CommonProgressBar commonProgressBar = CommonProgressBarFactory.getProgressBar();
		return commonProgressBar;
	}

	/**
	Set the current value of the progress bar.
	@param val The value to present in the progress bar.
	**/
	public abstract void setValue(int val);

	/**
	Set the minimum value shown on this progress bar.
	@param minValue The minimum value for the progress bar.
	**/
	public abstract void setMinimum(int minValue);

	/**
	Set the maximum value shown on this progress bar.
	@param maxValue The maximum value for the progress bar.
	**/
	public abstract void setMaximum(int maxValue);

	/**
	Paints every pixel within the Component.
	If true the Component is drawn opaque, else the it is drawn transparent.
	@param val Paints the progress bar opaque or transparent.
	**/
	public abstract void setOpaque(boolean val);

}

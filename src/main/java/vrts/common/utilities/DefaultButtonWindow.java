/*
 * A window that picks its own default button again when the current one is disabled
 * (DefaultCapableButton asks it to).
 */
package vrts.common.utilities;

public interface DefaultButtonWindow {
	public void setDefaultButton();
}

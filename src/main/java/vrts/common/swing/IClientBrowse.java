/*
 * Lets a caller pass a client name, as a plain string, to an implementing object.
 */
package vrts.common.swing;

public interface IClientBrowse {

	public void setClientName(String clientName);
}

/*
 * Supplies the names of a set of objects by index, e.g. those a delete dialog lists.
 */
package vrts.common.utilities;

public interface ObjectNameProvider {
	public int getCount();
	public String getNameAt(int index);
}

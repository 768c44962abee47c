/*
 * A view of a BaseMgmt that shows data and tells whether an object in it is selected.
 */
package vrts.common.utilities.framework;

public interface DataDisplayer {
	public boolean isObjectSelected();
}

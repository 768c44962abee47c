/*
 * Told when the user opens the input dialog of a ColumnizedOptionBox (Browse), before it shows.
 */
package vrts.common.utilities;

public interface ColumnizedOptionBoxListener {
	public void onSelect(ColumnizedOptionBox optionBox);
}

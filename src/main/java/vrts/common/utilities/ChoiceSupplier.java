/*
 * Supplies the choices a column of a ColumnizedOptionBox offers in a drop-down list.
 */
package vrts.common.utilities;

public interface ChoiceSupplier {
	public String[] getChoices();
}

/*
 * Tree table that can drop its current filter and report or record whether it is filtered.
 */
package vrts.common.swing.table.treetable;

public interface FilterTreeTable {
    
    public void clearFilter();

  	public boolean isFiltered();

    public void setisFiltered(boolean filtered);

}

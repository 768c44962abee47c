/*
 * Contract for objects placed as rows in the selectable table: selection state, whether selection
 * is allowed, an icon and a display name, a link to a tree node, a collation sort key, first and
 * next traversal for paged trees, and a row handle.
 */
package vrts.common.utilities;

import java.text.CollationKey;

import javax.swing.ImageIcon;

import vrts.shared.utilities.SortKey;

/**
 * Abstract interface that must be implemented by objects that are to
 * be inserted into the ExtendedTable.
 */

public interface SelectableTableObject extends Selectable, SortKey 
{
	/**
	 * Together with its setter, this carries the mark state that renderers show.
	 */
	public int getSelectionState();
	public void setSelectionState( int state );

	// lets the button renderer & dragging step know if they can use the image
	boolean isSelectable();
	/**
	 * A false value still lets the object be displayed; it only controls whether the selection
	 * image may be used.
	 */
	void setSelectable(boolean selectable);
	public ImageIcon getImage();
	public void setImage( ImageIcon img );
	
	// lets the renderer & dragging step know the display name of the object
	public String getDisplayName();
	public void setDisplayName( String newName );
	
	// Page tree nodes need to maintain a reference to their parents, so
	// they can find their place in the tree.
	public SelectableTreeNode getTreeNode();
	public void setTreeNode( SelectableTreeNode node );
	
	/**
	 * Returns the cell values for this object's table row.
	 */
	public Object[] getRowObjects(boolean a) ;
	
	public boolean isContainer();
	
	// Key used when sorting this object.
	public CollationKey getKey();
	
	// For paged trees, we need to locate the first and the next
	// child when sorting the tree.  These two methods help with that.
        public SelectableTableObject getFirst();
        /**
         * Together with getFirst, walks children in order while a paged tree is being sorted.
         */
        public SelectableTableObject getNext();

	public RowHandle getRowHandle();
	public void setRowHandle( RowHandle h );
}

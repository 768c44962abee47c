/*
 * Header renderer decorator that adds a sort-direction icon to each column header, based on the
 * sort state a TableSortController reports for that column. decorateComponent first lets the
 * parent decorator style the header, then sets the icon. The two arrow icons are built lazily,
 * from shadow and highlight colors read from UIManager. updateUI reloads those colors and drops
 * both cached icons, so the next paint rebuilds them for the current look and feel.
 */
package vrts.common.swing.table;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

import vrts.common.swing.IconFactory;

public class SortedTableHeaderRendererDecorator extends DefaultTableHeaderRendererDecorator
{
    private TableSortController    sortController ;
    private Color                  shadow ;
    private Color                  darkShadow ;
    private Color                  highlight ;
    private Icon                   ascendingSortIcon ;
    private Icon                   descendingSortIcon ;


    public SortedTableHeaderRendererDecorator(DefaultTableCellRenderer realRenderer,
                                              TableSortController sortController)
    {
        super(realRenderer) ;

        this.sortController = sortController ;

        updateColors() ;
    }

    protected void decorateComponent(java.awt.Component component, JTable table,
                                     Object value, boolean isSelected, boolean hasFocus,
                                     int row, int column)
    {
        // The component must be a JLabel, because the icon is set through a cast, and any other
        // renderer component throws ClassCastException.
        super.decorateComponent(component, table, value, isSelected, hasFocus, row, column) ;

        ((JLabel) component).setIcon(whichIcon(table, column)) ;
    }


    private Icon whichIcon(JTable table, int column)
    {
        // Sort state is keyed by model index, while the header passes a view index. For example,
        // if the user drags model column 3 to the front, view column 0 maps back to 3 here.
        column = table.convertColumnIndexToModel(column) ;

        int     columnSortState = sortController.getColumnSortState(column) ;

        // 1 = ascending, 2 = descending, anything else = unsorted
        switch(columnSortState)
        {
            case 1  : return getAscendingSortIcon() ;
            case 2  : return getDescendingSortIcon() ;
            default : return null ;
        }
    }


    private Icon getAscendingSortIcon()
    {
        // Built on first use and cached, so a header paint reuses the same icon instead of asking
        // IconFactory for a new one.
        if (ascendingSortIcon == null) {
            ascendingSortIcon = IconFactory.getAscendingSortIcon(shadow,
                                                                 darkShadow,
                                                                 highlight) ;
        }

        return ascendingSortIcon ;
    }


    private Icon getDescendingSortIcon()
    {
        if (descendingSortIcon == null) {
            descendingSortIcon = IconFactory.getDescendingSortIcon(shadow,
                                                                   darkShadow,
                                                                   highlight) ;
        }

        return descendingSortIcon ;
    }


    private void updateColors()
    {
        // These colors feed the icons only when an icon is next created, so a change here without
        // clearing the cache has no visible effect.
        shadow = UIManager.getColor("controlShadow") ;
        darkShadow = UIManager.getColor("controlDkShadow") ;
        highlight = UIManager.getColor("controlLtHighlight") ;
    }


    public void updateUI()
    {
        updateColors() ;
        // Clearing both caches makes the getters rebuild the icons with the colors just reloaded.
        ascendingSortIcon = null ;
        descendingSortIcon = null ;
    }
}

/*
 * Wraps a table model and keeps the checked state of one check-box column in a BitSet indexed by
 * model row, while also writing each check through to the wrapped model. setValueAt on that column
 * sets the bit, forwards the value, fires a cell update and, when multi-select is off, unchecks
 * every other row. It then clears the table's row selection if setTable supplied a table.
 * isSelected reads only the BitSet, so rows never set read as unchecked.
 */
package vrts.common.swing.table;

import java.util.BitSet;

import javax.swing.table.TableModel;

import vrts.common.swing.CheckBoxCellEditToolkit;
import vrts.common.swing.JVTable;
import vrts.nbu.admin.policymgmt.nas.common.table.NASArrayTableModel;

public class CheckBoxTableMap
    extends TableMap
    implements JVTable.VTableFilter,
    CheckBoxCellEditToolkit.CheckBoxTableModel
{

    /**
     * Model index of the check-box column; 0 unless setCheckBoxColumnIndex changes it.
     */
    protected int checkBoxColumn_ = 0;
    private BitSet booleanValues_;
    protected JVTable table_;
	private boolean multiSelectAllowed_ = true;

    public CheckBoxTableMap()
    {
    }

    public CheckBoxTableMap( TableModel model )
    {
        this();
        setModel( model );
    }


    public void setModel( TableModel model )
    {
        super.setModel( model );
        // Replacing the model keeps the existing bits: they are OR-ed into a new BitSet created
        // with the new row count, so checks carry over by row index.
        int rowCount = model.getRowCount();
        if ( booleanValues_ == null )        
        {
            booleanValues_ = new BitSet( rowCount );
        }
        else
        {
            BitSet temp = new BitSet( rowCount );
            temp.or( booleanValues_ );
            booleanValues_ = temp;
        }        
    }


    public void setTable( JVTable table )
    {
        table_ = table;
    }


    public void setSelected( boolean selected, int row )
    {
        if ( booleanValues_ == null )
        {            
            booleanValues_ = new BitSet();
        }
        booleanValues_.set( row, selected );
    }


    public boolean isSelected( int row )
    {
        return isSelected( row, checkBoxColumn_ );
    }


    public boolean isSelected( int row, int column )
    {
        // BitSet.length is one past the highest set bit, so later rows read as false; for example,
        // bits {2} give length 3.
        if ( column == checkBoxColumn_ && booleanValues_ != null && row >= 0 && booleanValues_.length() > row)
        {
            return booleanValues_.get( row );
        }
        return false;
    }


    public void setCheckBoxColumnIndex( int checkBoxColumnIndex )
    {
        checkBoxColumn_ = checkBoxColumnIndex;
    }


    public int getCheckBoxColumnIndex()
    {
        return checkBoxColumn_;
    }


    public void setValueAt( Object value, int row, int column )
    {
        if ( column == checkBoxColumn_ )
        {
            // value has to be a Boolean here. The bit is set before forwarding, so listeners fired
            // below already see the new state through isSelected.
            boolean booleanValue = ( ( Boolean )value ).booleanValue();
            booleanValues_.set( row, booleanValue );
            super.setValueAt( value, row, column );
            fireTableCellUpdated( row, column );
            // clean up other cells if multiselect is not allowed    
            if ( !multiSelectAllowed_ && booleanValue )
            {
                // Looping to length covers every set bit; each cleared row is written to the model
                // and fires its own update.
                for ( int i = 0; i < booleanValues_.length(); i++ )
                {
                    if ( ( i != row ) && booleanValues_.get( i ) )
                    {
                        booleanValues_.set( i, false );
                        super.setValueAt( Boolean.FALSE, i, column );
                        fireTableCellUpdated( i, column );
                    }
                }
            }
        
            // clear the table selection
 		if (table_ != null)
				table_.setSelectedDataModelRows( new int[] { } );
        }
        else
        {
            super.setValueAt( value, row, column );
        }
    }


    public boolean isCellEditable( int row, int column )
    {
       // For NASArrayTableModel the wrapped model alone decides editability, even for the
       // check-box column.
       if( this.model instanceof NASArrayTableModel)
        {
    	   return super.isCellEditable(row, column);
        }
       if ( column == checkBoxColumn_)
       {
       return true;
       }
       else
       {
       return super.isCellEditable( row, column );
       }
       	

    }


    /**
     * Whether more than one row may be checked at a time.
     */
    public boolean isMultiSelectAllowed()
    {
        return multiSelectAllowed_;
    }


    public void setMultiSelectAllowed( boolean multiSelectAllowed )
    {
        multiSelectAllowed_ = multiSelectAllowed;
    }
}

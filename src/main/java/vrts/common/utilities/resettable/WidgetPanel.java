package vrts.common.utilities.resettable;

import java.awt.Component;
import java.awt.LayoutManager;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * A panel that can contain widgets (that is, components)
 * that can be enabled/disabled in one fell swoop by one method.
 */
public class WidgetPanel extends JPanel
{

    public WidgetPanel()
    {
    }

    public WidgetPanel( LayoutManager layout )
    {
        super( layout );
    }

    /**
     * Enables/disables this component, and then follows this by
     * enabling/disabling all components contained within this panel.
     */
    public void setEnabled( boolean enable )
    {
        super.setEnabled( enable );

        synchronized ( components_ )
        {
            Enumeration comps = components_.elements();

            while ( comps.hasMoreElements() )
            {
                Component comp = ( Component ) comps.nextElement();

                if ( comp != null )
                {
                    comp.setEnabled( enable );
                }
            }
        }
    }

    public void remove( Component component )
    {
        synchronized ( components_ )
        {
            components_.remove( component );
        }

        super.remove( component );
    }

    // Records each added component so that setEnabled() can reach it,
    // and gives it this panel's current enabled state.
    protected void addImpl( Component comp, Object constraints, int index )
    {
        if ( comp != null )
        {
            synchronized ( components_ )
            {
                components_.add( comp );
            }

            comp.setEnabled( isEnabled() );
        }

        super.addImpl( comp, constraints, index );
    }
    /*---------  MEMBER FIELDS --------------*/
    Vector components_ = new Vector( 10 );
}

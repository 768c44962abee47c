/*
 * Action that exports the provider's current selection, provided it is Exportable and reports
 * itself exportable, by passing its Transferable to the shared Exporter together with the parent
 * window. It starts disabled, and callers must call updateEnabledState whenever the selection
 * changes. dispose drops both references.
 */
package vrts.common.utilities.framework;

import java.awt.Window;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;

import vrts.common.utilities.CommonAbstractAction;

public class ExportAction extends CommonAbstractAction {
    ExportSelectionProvider provider = null;
    Window parentWindow  = null ;
    
    public ExportAction( ExportSelectionProvider provider, Window parentWindow ){
	super(vrts.shared.LocalizedConstants.MNe_Export, 
	      new ImageIcon(vrts.shared.LocalizedConstants.URL_GF_export));
	this.provider = provider;
	this.parentWindow = parentWindow;
	this.setEnabled(false);
	putValue(SHORT_DESCRIPTION, vrts.shared.LocalizedConstants.TT_Export);
    }
    
    public void actionPerformed( ActionEvent e ) {

	// The target is looked up again at click time, so the export uses the current selection rather
	// than the one seen by the last updateEnabledState.
	Exportable target = getExportTarget();
	if ( target == null ){
	    return;
	}
	
	Transferable transferable = target.getTransferable();
	
	Exporter.getSingleton().export(transferable, parentWindow);
	
    }

    public void updateEnabledState(){
	setEnabled( getExportTarget() != null  );
    }
    
    /**
     * Returns null when there is no provider, no selection, a selection that is not Exportable, or
     * one whose isExportable is false.
     */
    private Exportable getExportTarget(){
	Exportable exportable = null;
	if ( provider != null ){
	    Object target = provider.getExportSelection();
	    if ( target != null && target instanceof Exportable ){
		if ( ((Exportable)target).isExportable() ){
		    exportable = (Exportable)target;
		}
	    }
	}

	return exportable;
    }
    
    public void dispose(){
	// After dispose, getExportTarget always returns null, so updateEnabledState disables the
	// action.
	parentWindow = null;
	provider = null;
    }
	
}

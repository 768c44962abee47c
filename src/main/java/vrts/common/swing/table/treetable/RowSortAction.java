/*
 * Action that opens the sort options dialog for a TableSortProvider. It is enabled only while the
 * provider reports that it is sortable.
 */
package vrts.common.swing.table.treetable;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import vrts.common.swing.AbstractVAction;
import vrts.common.swing.table.TableSortOptionChooser;
import vrts.common.swing.table.TableSortProvider;
import vrts.shared.LocalizedConstants;

public class RowSortAction extends AbstractVAction {
    private TableSortProvider provider;

    public RowSortAction(TableSortProvider _provider) {
        super(LocalizedConstants.MNe_Sort, new ImageIcon(LocalizedConstants.URL_GF_sort));
        this.provider = _provider;
        setEnabled(provider.isSortable());

        // isSortable is read again on every change event from the provider, so the enabled state
        // keeps following the provider after construction.
        provider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                setEnabled(provider.isSortable());
            }
        });
    }

    public void actionPerformed(ActionEvent e) {
        TableSortOptionChooser.showSortOptionDialog(provider);
    }
}

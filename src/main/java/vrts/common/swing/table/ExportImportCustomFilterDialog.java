package vrts.common.swing.table;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import vrts.common.swing.JVButton;
import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.utilities.CommonLabel;
import vrts.common.utilities.GUIHelper;
import vrts.common.utilities.Util;

/**
 * Dialog used to select custom filters to export.
 */
public class ExportImportCustomFilterDialog extends JDialog {
    /**
     *	Table whose custom filters are offered for export.
     */
    private JVTable table = null;

    /**
     *	Stores the list of filters available to be exported
     *	Also this list should not contain filters already added
     *	to the destination list.
     */
    private JList<CustomTableFilterData> sourceList = null;
    private DefaultListModel<CustomTableFilterData> sourceModel = null;

    /**
     *	Stores list of filters selected for export.
     */
    private JList<CustomTableFilterData> destinationList = null;
    private DefaultListModel<CustomTableFilterData> destinationModel = null;

    /**
     *	Button that moves selected filters from source to destination list.
     */
    private JVButton addButton = null;

    /**
     *	Button that removes selected filters from destination list.
     */
    private JVButton removeButton = null;

    private JVButton addAllButton = null;
    private JVButton removeAllButton = null;

    private JVButton exportButton = null;
    private JVButton cancelButton = null;
    private JVButton helpButton = null;

    private CommonLabel lblSourceList = null;
    private CommonLabel lblDestinationList = null;

    private JPanel mainPanel = null;

    private void enableDisableAddRemoveButtons() {
        addButton.setEnabled(!sourceList.isSelectionEmpty());
        addAllButton.setEnabled(!sourceModel.isEmpty());

        removeButton.setEnabled(!destinationList.isSelectionEmpty());
        removeAllButton.setEnabled(!destinationModel.isEmpty());
        exportButton.setEnabled(!destinationModel.isEmpty());
    }

    private JPanel buildUI() {
        mainPanel = new JPanel(new GridBagLayout());

        exportButton = new JVButton(LocalizedConstants.EXPORT_FILTER_CAPTION);
        cancelButton = new JVButton(LocalizedConstants.CANCEL_CAPTION);
        helpButton = new JVButton(vrts.shared.LocalizedConstants.BT_Help);

        addAllButton = new JVButton(">>");
        addButton = new JVButton(">");
        removeButton = new JVButton("<");
        removeAllButton = new JVButton("<<");

        lblSourceList = new CommonLabel(LocalizedConstants.SOURCE_LIST_CAPTION);
        lblDestinationList = new CommonLabel(LocalizedConstants.DESTINATION_LIST_CAPTION);

        sourceModel = new DefaultListModel<CustomTableFilterData>();
        sourceList = new JList<CustomTableFilterData>(sourceModel);
        sourceList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        sourceList.setVisibleRowCount(8);

        JScrollPane jspSourceList = new JScrollPane(sourceList);
        jspSourceList.setPreferredSize(new Dimension(200, 120));

        destinationModel = new DefaultListModel<CustomTableFilterData>();
        destinationList = new JList<CustomTableFilterData>(destinationModel);
        destinationList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        destinationList.setVisibleRowCount(8);

        lblSourceList.setLabelFor(sourceList);
        lblDestinationList.setLabelFor(destinationList);

        JScrollPane jspDestinationList = new JScrollPane(destinationList);
        jspDestinationList.setPreferredSize(new Dimension(200, 120));

        JPanel panel = new JPanel(new FlowLayout());
        panel.setBorder(new TitledBorder(LocalizedConstants.EXPORT_DIALOG_CAPTION));

        JPanel sourcePanel = new JPanel(new GridBagLayout());

        GUIHelper.addTo(sourcePanel, /* component        */ lblSourceList, /* grid x            */ 0, /* grid y           */ 0, /* anchor           */ GridBagConstraints.NORTHWEST, /* fill             */ GridBagConstraints.NONE, /* insets           */ new Insets(5, 5, 0, 5), /* weight x        */ 1.0, /* weight y        */ 1.0);
        GUIHelper.addTo(sourcePanel, /* component        */ jspSourceList, /* grid x            */ 0, /* grid y           */ 1, /* anchor           */ GridBagConstraints.NORTHWEST, /* fill             */ GridBagConstraints.NONE, /* insets           */ new Insets(5, 5, 10, 5), /* weight x        */ 1.0, /* weight y        */ 1.0);

        JPanel jpButtons = new JPanel(new GridBagLayout());

        GUIHelper.addTo(jpButtons, /* component        */ addAllButton, /* grid x            */ 0, /* grid y           */ 0, /* anchor           */ GridBagConstraints.NORTHWEST, /* fill             */ GridBagConstraints.NONE, /* insets           */ new Insets(5, 5, 0, 5), /* weight x        */ 1.0, /* weight y        */ 1.0);
        GUIHelper.addTo(jpButtons, /* component        */ removeAllButton, /* grid x            */ 0, /* grid y           */ 3, /* anchor           */ GridBagConstraints.NORTHWEST, /* fill             */ GridBagConstraints.NONE, /* insets           */ new Insets(5, 5, 10, 5), /* weight x        */ 1.0, /* weight y        */ 1.0);

        addButton.setSize(addAllButton.getSize());
        removeButton.setSize(removeAllButton.getSize());

        GUIHelper.addTo(jpButtons, /* component        */ addButton, /* grid x            */ 0, /* grid y           */ 1, /* anchor           */ GridBagConstraints.NORTHWEST, /* fill             */ GridBagConstraints.NONE, /* insets           */ new Insets(5, 5, 0, 5), /* weight x        */ 1.0, /* weight y        */ 1.0);
        GUIHelper.addTo(jpButtons, /* component        */ removeButton, /* grid x            */ 0, /* grid y           */ 2, /* anchor           */ GridBagConstraints.NORTHWEST, /* fill             */ GridBagConstraints.NONE, /* insets           */ new Insets(5, 5, 10, 5), /* weight x        */ 1.0, /* weight y        */ 1.0);

        JPanel destinationPanel = new JPanel(new GridBagLayout());

        GUIHelper.addTo(destinationPanel, /* component        */ lblDestinationList, /* grid x            */ 0, /* grid y           */ 0, /* anchor           */ GridBagConstraints.NORTHWEST, /* fill             */ GridBagConstraints.NONE, /* insets           */ new Insets(5, 5, 0, 5), /* weight x        */ 1.0, /* weight y        */ 1.0);
        GUIHelper.addTo(destinationPanel, /* component        */ jspDestinationList, /* grid x            */ 0, /* grid y           */ 1, /* anchor           */ GridBagConstraints.EAST, /* fill             */ GridBagConstraints.NONE, /* insets           */ new Insets(5, 5, 10, 5), /* weight x        */ 1.0, /* weight y        */ 1.0);

        panel.add(sourcePanel);
        panel.add(jpButtons);
        panel.add(destinationPanel);

        JPanel jpMainButtonsPanel = new JPanel(new GridBagLayout());

        GUIHelper.addTo(jpMainButtonsPanel, /* component        */ exportButton, /* grid x            */ 0, /* grid y           */ 0, /* anchor           */ GridBagConstraints.EAST, /* fill             */ GridBagConstraints.NONE, /* insets           */ new Insets(5, 5, 0, 5), /* weight x        */ 1.0, /* weight y        */ 1.0);
        GUIHelper.addTo(jpMainButtonsPanel, /* component        */ cancelButton, /* grid x            */ 1, /* grid y           */ 0, /* anchor           */ GridBagConstraints.EAST, /* fill             */ GridBagConstraints.NONE, /* insets           */ new Insets(5, 5, 0, 5), /* weight x        */ 1.0, /* weight y        */ 1.0);
        GUIHelper.addTo(jpMainButtonsPanel, /* component        */ helpButton, /* grid x            */ 2, /* grid y           */ 0, /* anchor           */ GridBagConstraints.EAST, /* fill             */ GridBagConstraints.NONE, /* insets           */ new Insets(5, 5, 0, 5), /* weight x        */ 1.0, /* weight y        */ 1.0);

        GUIHelper.addTo(mainPanel, /* component        */ panel, /* grid x            */ 0, /* grid y           */ 0, /* anchor           */ GridBagConstraints.EAST, /* fill             */ GridBagConstraints.NONE, /* insets           */ new Insets(5, 5, 10, 5), /* weight x        */ 1.0, /* weight y        */ 1.0);
        GUIHelper.addTo(mainPanel, /* component        */ jpMainButtonsPanel, /* grid x            */ 0, /* grid y           */ 1, /* anchor           */ GridBagConstraints.EAST, /* fill             */ GridBagConstraints.NONE, /* insets           */ new Insets(5, 5, 10, 5), /* weight x        */ 1.0, /* weight y        */ 1.0);

        // ----- Event Handling -----
        sourceList.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                ExportImportCustomFilterDialog.this.enableDisableAddRemoveButtons();
            }
        });

        destinationList.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                ExportImportCustomFilterDialog.this.enableDisableAddRemoveButtons();
            }
        });

        // Move from destination to source list, selected items.
        removeButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (!destinationList.isSelectionEmpty()) {
                    Iterator<?> iter = destinationList.getSelectedValuesList().iterator();

                    while (iter.hasNext()) {
                        CustomTableFilterData data = (CustomTableFilterData) iter.next();
                        destinationModel.removeElement(data);
                        sourceModel.addElement(data);
                    }
                }

                enableDisableAddRemoveButtons();
            }
        });

        // Move from destination to source list, all items.
        removeAllButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                for (int elementIndex = 0; elementIndex < destinationModel.getSize(); elementIndex++) {
                    sourceModel.addElement(destinationModel.getElementAt(elementIndex));
                }
                destinationModel.removeAllElements();
                enableDisableAddRemoveButtons();
            }
        });

        // Move from source to destination list, all items.
        addAllButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                for (int elementIndex = 0; elementIndex < sourceModel.getSize(); elementIndex++) {
                    destinationModel.addElement(sourceModel.getElementAt(elementIndex));
                }
                sourceModel.removeAllElements();
                enableDisableAddRemoveButtons();
            }
        });

        // Move from source to destination, selected items.
        addButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (!sourceList.isSelectionEmpty()) {
                    Iterator<?> iter = sourceList.getSelectedValuesList().iterator();

                    while (iter.hasNext()) {
                        CustomTableFilterData obj = (CustomTableFilterData) iter.next();
                        sourceModel.removeElement(obj);
                        destinationModel.addElement(obj);
                    }
                }

                enableDisableAddRemoveButtons();
            }
        });

        exportButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                boolean result = JVTableFilterFacade.INSTANCE.exportSelectedCustomFilters(ExportImportCustomFilterDialog.this, table, Arrays.asList(destinationModel.toArray()));
                if (result) {
                    cancelButton.doClick();
                }
            }
        });

        cancelButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });

        // Show help for the dialog
        helpButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                Util.showHelpTopic("Main", "ExportCustomFilters", Util.getWindow(helpButton));
            }
        });

        // Similar to Cancel button, closes the dialog.
        addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                cancelButton.doClick();
            }
        });

        return mainPanel;
    }

    public ExportImportCustomFilterDialog(Component parent, JVTable table) {
        super();

        setModal(true);

        // ----- Add Panel to the Dialog -----
        getContentPane().add(buildUI());

        // ----- Add All the filters to the source list -----
        if (table != null) {
            this.table = table;

            java.util.List<CustomTableFilterData> filterList = table.getFilterList();

            for (CustomTableFilterData filter : filterList) {
                sourceModel.addElement(filter);
            }
        }

        enableDisableAddRemoveButtons();
        this.pack();
        mainPanel.invalidate();
        this.setTitle(LocalizedConstants.EXPORT_DIALOG_CAPTION);

        // ----- Set the Relative Location, incase of parent present. -----
        setLocationRelativeTo(parent);
    }

    public static void main(String[] args) {
        ExportImportCustomFilterDialog f = new ExportImportCustomFilterDialog(null, null);
        f.setVisible(true);
    }
}

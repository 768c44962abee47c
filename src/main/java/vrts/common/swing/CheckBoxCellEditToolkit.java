/*
 * Adds clickable checkboxes to JVTree and JVTable by installing one panel, a JCheckBox on the left
 * and a label renderer in the center, as both the cell renderer and the cell editor. The install
 * methods wire that editor and renderer in, and bind a space-key action that toggles every
 * selected row or node to the same value. New checkbox values go to the first CheckBoxTreeMap or
 * CheckBoxTableMap found by unwrapping the TreeMap or TableMap chain of the component's model.
 * Each renderer delegate is built once on first paint and reused for every cell, so the icon,
 * enabled and visible state set for one cell stays on the checkbox until a later call sets it
 * again. Mouse edits only start when the click lands on the checkbox icon itself, which
 * ExtendedEditorDelegate checks against the laid-out panel.
 */
package vrts.common.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import vrts.common.swing.table.CheckBoxTableIconModel;
import vrts.common.swing.table.CheckBoxTableMap;
import vrts.common.swing.table.DefaultVTableCellRenderer;
import vrts.common.swing.table.TableMap;
import vrts.common.swing.tree.CheckBoxTreeMap;
import vrts.common.swing.tree.CheckBoxTreeValue;
import vrts.common.swing.tree.DefaultVTreeCellRenderer;
import vrts.common.swing.tree.EditableStateTreeValue;
import vrts.common.swing.tree.TreeMap;
import vrts.common.utilities.SwingTreeCellRenderer;
import vrts.nbu.admin.config.backuphostpool.BackupHostTableModel;
import vrts.nbu.admin.config.backuphostpool.BackupHostTablePane;
import vrts.nbu.admin.devicemgmt.DiskVolumesTableModel;
import vrts.nbu.admin.icache.devicemgmt.diskgroups.dto.DiskVolumeInfo;
import vrts.nbu.admin.icache.ism.dto.NASObjectType;
import vrts.nbu.admin.icache.ism.dto.NASStorageInfo;
import vrts.nbu.admin.icache.user.dto.UserInfo;
import vrts.nbu.admin.policymgmt.BaseVMInfo;
import vrts.nbu.admin.policymgmt.VMVirtualMachineServerInfo;
import vrts.nbu.admin.policymgmt.VmMachineInfo;
import vrts.nbu.admin.policymgmt.common.CheckboxTreeNode;
import vrts.nbu.admin.policymgmt.nas.common.NASBrowseTablePane;
import vrts.nbu.admin.policymgmt.nas.common.NASCheckboxTreeNode;
import vrts.nbu.admin.policymgmt.nas.common.table.NASArrayTableModel;
import vrts.nbu.admin.user.LockedUsersTableModel;

/*
 * An object of this class supports multi-checkbox selection in JVTree and JVTable.
 * Users could choose to perform multi selection by using SPACE key or left click of mouse on the checkboxes.
 * The new check box values are passed to a CheckBoxTreeMap or CheckBoxTableMap object, if one exists.
 *
 */
public class CheckBoxCellEditToolkit implements TreeCellRenderer, TableCellRenderer, LocalizedConstants {
    /**
     * Created by getTreeCellRendererComponent on the first tree paint; that single instance then
     * renders every tree cell.
     */
    private CompoundCellEditor delegateTreeCellRenderer;
    /**
     * Created by getTableCellRendererComponent on the first table paint and shared by every cell
     * of every column that uses this toolkit as its renderer.
     */
    private CompoundCellEditor delegateTableCellRenderer;
    /**
     * Width in pixels of the empty left border that sits before the checkbox inside the panel.
     */
    private static final int CHECKBOX_INSET = 3;
    /**
     * Icon size is read once when the class loads; isWithinCheckBox uses it to decide whether a
     * click hit the box or only the empty space around it.
     */
    private static final int CHECKBOX_ICON_WIDTH = IconFactory.getRendererCheckBoxIcon().getIconWidth();
    private static final int CHECKBOX_ICON_HEIGHT = IconFactory.getRendererCheckBoxIcon().getIconHeight();
    /**
     * Passed to every DefaultVTableCellRenderer that this toolkit creates for tables; it stays 0
     * unless the int constructor is used.
     */
    private int iconColumnIndex = 0;

    public CheckBoxCellEditToolkit() {
    }

    /**
     * Sets only the icon column passed to the table label renderers; tree rendering does not use
     * this value.
     */
    public CheckBoxCellEditToolkit(int iconColumnIndex) {
        this.iconColumnIndex = iconColumnIndex;
    }

    /**
     * The tree must be editable so that a mouse click can start an edit; ExtendedEditorDelegate
     * then lets only clicks on the checkbox of an editable node through. The toolkit itself
     * becomes the renderer, so painting goes through the lazily created delegate.
     */
    public void install(JVTree tree) {
        tree.setCellEditor(createTreeCellEditor());
        tree.setCellRenderer(this);
        tree.setEditable(true);
        tree.setAccessibilityKeyBindings(false);

        // Space would toggle the check box on the selected nodes.
        tree.bindSpaceKeyAction(new ToggleAction());
    }

    public void install(JVTable table) {
        // The checkbox column comes from the CheckBoxTableMap found in the model chain; when the
        // chain holds none, column 0 is used.
        CheckBoxTableMap cbMap = findCheckBoxTableMap(table);
        int defaultCheckBoxColumn = 0;
        if (cbMap != null)
            defaultCheckBoxColumn = cbMap.getCheckBoxColumnIndex();
        install(table, defaultCheckBoxColumn);
    }

    public void install(JVTable table, int checkBoxColumn) {
        // The index selects a column by its position in the table's column model, which is the
        // current view order. An index at or past the column count skips the editor and renderer,
        // but the map and the space key are still set up.
        TableColumnModel columnModel = table.getColumnModel();
        if (checkBoxColumn < columnModel.getColumnCount()) {
            TableColumn column = columnModel.getColumn(checkBoxColumn);
            // Each call creates a new editor instance for this column, while rendering uses the
            // shared table delegate.
            column.setCellEditor(createTableCellEditor());
            column.setCellRenderer(this);
        }

        CheckBoxTableMap cbMap = findCheckBoxTableMap(table);
        // Gives the map a reference to the table it serves; nothing happens when the model chain
        // has no CheckBoxTableMap.
        if (cbMap != null)
            cbMap.setTable(table);

        // Space bar would toggle the checkboxes on the selected rows.
        table.bindSpaceKeyAction(new ToggleAction());
    }


    //
    // The SPACE action.
    //

    private class ToggleAction extends AbstractAction {
        /**
         * Toggles all selected rows or nodes to one value, set by the first eligible item: the
         * inverse of that item's current state. For example, with checked row 2 and unchecked row
         * 5 selected, row 2 gives FALSE, and both rows end up unchecked. A mixed selection
         * therefore always ends up uniform.
         */
        public void actionPerformed(ActionEvent e) {
            Object source = e.getSource();

            // table
            if (source instanceof JVTable) {
                JVTable table = (JVTable)source;
                CheckBoxTableMap cbMap = findCheckBoxTableMap(table);
                if (cbMap != null) {
                    int checkBoxColumn = cbMap.getCheckBoxColumnIndex();
                    // An empty selection, or a table without a CheckBoxTableMap, leaves every
                    // checkbox unchanged.
                    int[] selection = table.getSelectedRows();
                    if (selection != null && selection.length > 0) {
                        Boolean selectionValue = null;
                        for (int i = 0; i < selection.length; i++) {
                            int row = selection[i];
                            // Selected rows are view indexes; the map is queried and updated with
                            // the model row so the right record changes when the view order
                            // differs from the model.
                            int modelRow = table.convertRowIndexToTableModel(row);
                            // Rows the map reports as not editable are skipped and do not take
                            // part in choosing the new value.
                            if (cbMap.isCellEditable(modelRow, checkBoxColumn)) {
                                // Only the first editable row fixes selectionValue; later rows
                                // reuse it rather than each flipping its own state.
                                if (selectionValue == null)
                                    selectionValue = cbMap.isSelected(modelRow, checkBoxColumn) ? Boolean.FALSE : Boolean.TRUE;
                                cbMap.setValueAt(selectionValue, modelRow, checkBoxColumn);
                            }
                        }
                    }
                }
            }
            // tree
            else {
                if (source instanceof JVTree) {
                    // Nodes whose value is missing or reports isEditable false come back null from
                    // getEditableCheckBoxTreeValue and are skipped. Without a CheckBoxTreeMap the
                    // loop still runs but changes nothing.
                    JVTree tree = (JVTree)source;
                    CheckBoxTreeMap cbMap = findCheckBoxTreeMap(tree);
                    TreePath[] selection = tree.getSelectionPaths();
                    if (selection != null && selection.length > 0) {
                        Boolean selectionValue = null;
                        for (int i = 0; i < selection.length; i++) {
                            TreePath path = selection[i];
                            Object node = path.getLastPathComponent();
                            CheckBoxTreeValue cbNode = getEditableCheckBoxTreeValue(node);
                            // As in the table branch, the first eligible node decides the value,
                            // and valueForPathChanged then applies it to each eligible selected
                            // path.
                            if (selectionValue == null && cbNode != null)
                                selectionValue = cbNode.isSelected() ? Boolean.FALSE : Boolean.TRUE;
                            if (cbNode != null && cbMap != null)
                                cbMap.valueForPathChanged(path, selectionValue);
                        }
                    }        
                } 
            }
        }
    }

    // Used for both editing and rendering.
    public class CompoundCellEditor extends DefaultCellEditor implements TableCellRenderer, TreeCellRenderer {
        /**
         * Panel that holds the checkbox on the West side and the label on the Center side; it is
         * the component returned for both editing and rendering.
         */
        private JComponent component;
        /**
         * The JCheckBox handed to DefaultCellEditor; its checked state is what getCellEditorValue
         * reports when an edit stops.
         */
        private JCheckBox checkbox;
        /**
         * Label that paints the cell text and icon; the decorate methods cast it back to the tree
         * or table renderer type.
         */
        private JLabel renderer;

        // public constructor used for rendering a check box table.
        public CompoundCellEditor(DefaultVTableCellRenderer renderer) {
            // decorate(JTable, ...) casts the label to DefaultVTableCellRenderer, so table
            // instances must be built through this constructor.
            this((JLabel)renderer);
        }

        // private constructor used for rendering a check box tree.
        private CompoundCellEditor(DefaultVTreeCellRenderer renderer) {
            this((JLabel)renderer);
        }

        /**
         * Replaces DefaultCellEditor's delegate so that the edited value comes from the checkbox
         * and mouse clicks are filtered by position.
         */
        class ExtendedEditorDelegate extends EditorDelegate {
            public void setValue(Object value) {
                // Does nothing. Forces to use the default value as the editing component.
            }

            /**
             * A click toggles the checkbox, whose action event makes the delegate stop editing;
             * the table or tree then commits this Boolean as the cell's new value.
             */
            public Object getCellEditorValue() {
                return new Boolean(checkbox.isSelected());
            }

            /**
             * Non-mouse events keep the superclass decision. A mouse event only starts an edit
             * when it lands on the checkbox icon, so clicking the label just selects the row. For
             * trees the node must also hold an editable CheckBoxTreeValue, and a click outside any
             * path is refused.
             */
            public boolean isCellEditable(EventObject e) {
                boolean editable = super.isCellEditable(e);
                if (editable) {
                    if (e instanceof MouseEvent) {
                        editable = false;
                        Point p = ((MouseEvent)e).getPoint();
                        Object source = e.getSource();
                        if (source instanceof JTable) {
                            JTable table = (JTable)source;
                            int row = table.rowAtPoint(p);
                            int col = table.columnAtPoint(p);
                            // Cell rectangle in table coordinates for the clicked cell, without
                            // the intercell spacing, used as the panel's origin for the hit test.
                            Rectangle r = table.getCellRect(row, col, false);
                            editable = isWithinCheckBox(p, r);
                        } else if (source instanceof JTree) {
                            JTree tree = (JTree)source;
                            TreePath path = tree.getPathForLocation(p.x, p.y);
                            if (path != null) {
                                // Path bounds serve as the cell rectangle, as the tree editor
                                // panel is laid out to fill the node's row bounds.
                                Rectangle r = tree.getPathBounds(path);
                                editable = isWithinCheckBox(p, r);
                                if (editable) {
                                    Object node = path.getLastPathComponent();
                                    if (getEditableCheckBoxTreeValue(node) == null)
                                        editable = false;
                                }
                            }
                        }
                    }
                }

                return editable;
            }

            /**
             * Works out where the icon sits inside the cell and tests whether the click falls
             * within its width and height.
             */
            private boolean isWithinCheckBox(Point mousePoint, Rectangle cellRect) {
                Rectangle bounds = checkbox.getBounds();

                // Zero height means the panel has never been laid out, for example before the
                // first edit; laying it out at the cell's size yields real checkbox bounds.
                if (bounds.height == 0) {
                    component.setBounds(cellRect);
                    component.doLayout();

                    bounds = checkbox.getBounds();
                }

                // The icon is assumed centered inside the checkbox bounds. For example, with
                // cellRect.x 100, bounds.x 3, bounds.width 21 and a 13-pixel icon, the slack is
                // (21-13)/2 = 4, so a click at x 112 gives relativeX 5, which lies within 0 to 12
                // and counts as a hit.
                int relativeX = mousePoint.x - cellRect.x - bounds.x - (bounds.width - CHECKBOX_ICON_WIDTH) / 2;
                int relativeY = mousePoint.y - cellRect.y - bounds.y - (bounds.height - CHECKBOX_ICON_HEIGHT) / 2;
                return (relativeX >= 0 && relativeX < CHECKBOX_ICON_WIDTH && relativeY >= 0 && relativeY < CHECKBOX_ICON_HEIGHT);
            }
        }

        private CompoundCellEditor(JLabel renderer) {
            super(new JCheckBox());
            this.renderer = renderer;
            checkbox = (JCheckBox)super.getComponent();
            // The super constructor already set up a delegate for the checkbox; this one replaces
            // it, and registering it as an action listener makes a checkbox toggle reach its
            // stop-editing handling.
            this.delegate = new ExtendedEditorDelegate();
            checkbox.addActionListener(this.delegate);

            // create layout
            this.component = new JPanel();
            this.component.setLayout(new BorderLayout());
            component.setBorder(new EmptyBorder(0, CHECKBOX_INSET, 0, 0));

            // The panel uses BorderLayout, so the checkbox keeps its preferred width at the left
            // and the label takes the remaining space.
            this.component.add("West", checkbox);
            renderer.setPreferredSize(new Dimension(455, 20)); // GUI default height
            this.component.add("Center", renderer);
        }

        /**
         * The super call feeds the value to the delegate, whose setValue ignores it. decorate then
         * sets the checked state and label, and the BaseVMInfo and NASStorageInfo branches choose
         * the icon. The checkbox is shown only for values that have a CheckBoxTreeValue.
         */
        public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean isExpanded, boolean isLeaf, int row) {
            super.getTreeCellEditorComponent(tree, value, isSelected, isExpanded, isLeaf, row);
            decorate(tree, value, isSelected, isExpanded, isLeaf, row, false);
            checkbox.setVisible(getCheckBoxTreeValue(value) != null);
            if (value instanceof CheckboxTreeNode) {
                if ((((CheckboxTreeNode)value).getUserObject() instanceof BaseVMInfo)) {
                    BaseVMInfo vmInfo = (BaseVMInfo)(((CheckboxTreeNode)value).getUserObject());
                    // Enabled is reset first because the editor is reused and may still be
                    // disabled from an earlier node.
                    checkbox.setEnabled(true);
                    // The branches are tried in order, so a partial selection wins even when other
                    // flags are also set. Only when none of the first three states applies does
                    // isEditable force the box unchecked and disabled. The partial case here uses
                    // URL_GF_NOSEL_PARTMARK, while the tree renderer uses URL_GF_PARTMARK.
                    if (vmInfo.isPartialSelection()) {
                        checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_NOSEL_PARTMARK));
                    } else if (vmInfo.isFullySelected()) {
                        checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_MARK));
                    } else if (vmInfo.isUnselect()) {
                        checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                    } else if (vmInfo.isEditable()) {
                        checkbox.setSelected(false);
                        checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                        checkbox.setEnabled(false);
                    }
                }
            } else if (value instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode)value).getUserObject() instanceof NASStorageInfo) {
                NASStorageInfo nasInfo = (NASStorageInfo)(((DefaultMutableTreeNode)value).getUserObject()); // getUserObject is taken from the tree node, such as NASCheckboxTreeNode which is different from checkboxtreenode
                // Every non-partial value gets an icon: if it is neither fully selected nor
                // selected, then !isSelected is true and the third branch runs.
                if (nasInfo.isPartialSelection()) {
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_NOSEL_PARTMARK));
                } else if (nasInfo.isFullySelected() || nasInfo.isSelected()) {
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_MARK));
                } else if (nasInfo.isUnselect() || !nasInfo.isSelected()) {
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                }
            } 
            checkbox.setVisible(getCheckBoxTreeValue(value) != null);
            return component;
        }

        /**
         * The icon follows the node's BaseVMInfo state. For CheckboxTreeNode, isEditable then
         * overrides the result: a partial, editable node first gets URL_GF_PARTMARK, then ends up
         * unchecked with URL_GF_UNMARK and disabled. Nodes of other types only have their checkbox
         * visibility set, from whether a CheckBoxTreeValue exists.
         */
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean isExpanded, 
                boolean isLeaf, int row, boolean hasFocus) {
            decorate(tree, value, isSelected, isExpanded, isLeaf, row, hasFocus);
            if (value instanceof CheckboxTreeNode) {
                if ((((CheckboxTreeNode)value).getUserObject() instanceof BaseVMInfo)) {
                    BaseVMInfo vmInfo = (BaseVMInfo)(((CheckboxTreeNode)value).getUserObject());
                    if (vmInfo.isPartialSelection()) {
                        checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_PARTMARK));
                    } else if (vmInfo.isFullySelected() || vmInfo.isSelected()) {
                        checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_MARK));
                    } else if (vmInfo.isUnselect() || vmInfo.isSelected() == false) {
                        checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                    }
                    // This check runs after the icon chain, so it replaces whatever icon was
                    // picked above; otherwise the box is enabled and visible again.
                    if (vmInfo.isEditable()) {
                        checkbox.setSelected(false);
                        checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                        checkbox.setEnabled(false);
                    } else {
                        checkbox.setEnabled(true);
                        checkbox.setVisible(true);
                    }
                }
            } else if (value instanceof NASCheckboxTreeNode) {
                if ((((NASCheckboxTreeNode)value).getUserObject() instanceof BaseVMInfo)) {
                    BaseVMInfo nasInfo = (BaseVMInfo)(((NASCheckboxTreeNode)value).getUserObject());
                    if (nasInfo.isPartialSelection()) {
                        checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_PARTMARK));
                    } else if (nasInfo.isFullySelected() || nasInfo.isSelected()) {
                        checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_MARK));
                    } else if (nasInfo.isUnselect() || nasInfo.isSelected() == false) {
                        checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                    }
                    checkbox.setEnabled(true);
                    checkbox.setVisible(true);
                }
            } else {
                checkbox.setVisible(getCheckBoxTreeValue(value) != null);
            } 
            return component;
        }

        /**
         * The checked state comes from the node's CheckBoxTreeValue and is false when the node has
         * none. The label is then filled by the tree renderer with the same arguments, so the text
         * and icon match an ordinary tree cell.
         */
        private void decorate(JTree tree, Object value, boolean isSelected, boolean isExpanded, boolean isLeaf, int row, boolean hasFocus) {
            Color background = tree.getBackground();
            component.setBackground(background);
            checkbox.setBackground(background);

            boolean checkBoxSelected = false;
            CheckBoxTreeValue cbValue = getCheckBoxTreeValue(value);
            if (cbValue != null)
                checkBoxSelected = cbValue.isSelected();
            checkbox.setSelected(checkBoxSelected);
            if (renderer instanceof DefaultVTreeCellRenderer) {
                ((DefaultVTreeCellRenderer)renderer).getTreeCellRendererComponent(tree, value, isSelected, isExpanded, isLeaf, row, hasFocus);
            } else if (renderer instanceof DefaultTreeCellRenderer) {
                ((SwingTreeCellRenderer)renderer).getTreeCellRendererComponent(tree, value, isSelected, isExpanded, isLeaf, row, hasFocus);
            }
        }

        /**
         * Same flow as the renderer below, but for the component shown during an edit. The checked
         * state comes from decorate, the value's type picks the icon and enabled state, and other
         * values fall back to the model-specific rules.
         */
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            super.getTableCellEditorComponent(table, value, isSelected, row, column);
            decorate(table, value, isSelected, false, row, column);
            if (value instanceof VMVirtualMachineServerInfo) {
                VMVirtualMachineServerInfo vmInfo = (VMVirtualMachineServerInfo)value;
                // Enabled and visible are reset first so that the reused editor does not keep the
                // hidden or disabled state of another cell.
                checkbox.setEnabled(true);
                checkbox.setVisible(true);
                if (vmInfo.isPartialSelection()) {
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_PARTMARK));
                } else if (vmInfo.isFullySelected() || vmInfo.isSelected()) {
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_MARK));
                } else {
                    // A value that is neither partial nor selected is hidden and disabled when
                    // isEditable reports true, and otherwise shown unchecked and enabled.
                    if (vmInfo.isEditable()) {
                        checkbox.setEnabled(false);
                        checkbox.setVisible(false);
                        checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                    } else {
                        checkbox.setEnabled(true);
                        checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                    }    
                }
            } else if (value instanceof NASStorageInfo) {
                NASStorageInfo nasInfo = (NASStorageInfo)value;
                if (nasInfo.isPartialSelection()) {
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_PARTMARK));
                } else if (nasInfo.isFullySelected() || nasInfo.isSelected()) {
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_MARK));
                } else if (nasInfo.isUnselect() || nasInfo.isSelected() == false) {
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                }
                checkbox.setEnabled(true);
            } else if (value  instanceof VmMachineInfo) {
                VmMachineInfo vmMachineInfo  = (VmMachineInfo)value;
                if (vmMachineInfo.isSelected()) {
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_MARK));
                } else {
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                } 
            } else {
                // Only a JVTable's data model is checked here; the view row is converted to a
                // model row before the row object is fetched.
                if (table instanceof JVTable) {
                    JVTable vTable = (JVTable)table;
                    TableModel model = vTable.getDataModel();
                    if (model instanceof DiskVolumesTableModel) { // There is logic designed for DiskVolumesTableModel
                        DiskVolumeInfo rowObject = (DiskVolumeInfo)((DiskVolumesTableModel)vTable.getDataModel())
                                .getRowObject(vTable.convertRowIndexToTableModel(row));
                        if (!rowObject.isEditable()) {
                            checkbox.setEnabled(false);
                        } else {
                            checkbox.setEnabled(true);
                        } 
                    } else if (model instanceof LockedUsersTableModel) { // only locked users can be checked
                        UserInfo userInfo  = (UserInfo)((LockedUsersTableModel)model).getRowObject(vTable.convertRowIndexToTableModel(row));
                        // The box is enabled only for rows whose UserInfo reports the user as
                        // locked.
                        checkbox.setEnabled(userInfo.isUserLocked());
                    }
                }

                // The icon mirrors the checked state that decorate read from the
                // CheckBoxTableModel.
                if (checkbox.isSelected()) {
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_MARK));
                } else {
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                }     
            }
            return component;
        }

        /**
         * Chooses the icon and enabled state by the type of the cell value. String cells in column
         * 0 of the NAS array and backup host models get select-all and per-row handling, and all
         * other values follow the DiskVolumes and LockedUsers rules.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            decorate(table, value, isSelected, hasFocus, row, column);

            boolean isNASArrayTableModel  = false;
            boolean isBackupHostTableModel = false;
            // Model kinds are detected from the JVTable's data model; for a plain JTable both
            // flags stay false and the String branches below never match.
            if (table instanceof JVTable) {
                JVTable jvTable = (JVTable)table;
                TableModel tableModel = jvTable.getDataModel();
                if(tableModel instanceof NASArrayTableModel) {
                    isNASArrayTableModel = true;
                } else if (tableModel instanceof BackupHostTableModel) {
                    isBackupHostTableModel = true;
                }
            }
            
            if (value instanceof VMVirtualMachineServerInfo) {
                VMVirtualMachineServerInfo vmInfo = (VMVirtualMachineServerInfo)value;
                if (vmInfo.isPartialSelection()) {
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_PARTMARK));
                } else if (vmInfo.isFullySelected() || vmInfo.isSelected()) {
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_MARK));
                } else if (vmInfo.isEditable()) {
                    checkbox.setEnabled(false);
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                } else {
                    checkbox.setEnabled(true);
                    checkbox.setVisible(true);
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                }
            } else if (value instanceof NASStorageInfo) {
                NASStorageInfo nasInfo = (NASStorageInfo)value;
                if (nasInfo.isPartialSelection()) {
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_PARTMARK));
                } else if (nasInfo.isFullySelected() || nasInfo.isSelected()) {
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_MARK));
                } else if (nasInfo.isUnselect() || nasInfo.isSelected() == false) {
                    checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                }
                checkbox.setEnabled(true);
                checkbox.setVisible(true);
            }
             else if(isNASArrayTableModel && value instanceof String && column == 0) {
                TableModel nasModel  = table.getModel();
                if(nasModel.getRowCount() == 0) {
                    checkbox.setVisible(false);
                } else if(row == -1) {
                    /* this is no record of select_all checkbox, rely on NASBrowseTablePane.selectAll do syncronize */
                    if(NASBrowseTablePane.selectAll == 1){
                        checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_MARK));
                    } else if(NASBrowseTablePane.selectAll == 2) {
                        checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_PARTMARK));  
                    } else {
                        checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                    }
                } else if (row < nasModel.getRowCount()) {
                    // The NASStorageInfo for the row is read from column 1 of table.getModel(),
                    // using the row index as passed in.
                    NASStorageInfo nasInfo = (NASStorageInfo)(nasModel.getValueAt(row, 1));
                    if(nasInfo != null) {
                        // Painting writes back to the record, so the checkbox follows the table's
                        // row selection. A selected row that is not disabled and reports
                        // isUnselect becomes selected and shows URL_GF_MARK; any other selected
                        // row is set unselected. An unselected row that is selected and enabled
                        // keeps URL_GF_MARK and clears unselect; the rest are marked unselect.
                        if(isSelected) {
                            if(!nasInfo.isDisable() && nasInfo.isUnselect()) {
                                nasInfo.setSelected(true);
                                checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_MARK));
                            } else {
                                nasInfo.setSelected(false);
                                checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                            }
                        } else {
                            if(!nasInfo.isDisable() && nasInfo.isSelected()) {
                                checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_MARK));
                                nasInfo.setUnselect(false);
                            } else {
                                checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                                nasInfo.setUnselect(true);
                            }
                        }

                        // Only VOLUME records tie the enabled state to isDisable; other node types
                        // keep whatever enabled state the checkbox already had.
                        if(nasInfo.getNodeType()==NASObjectType.VOLUME) {
                            checkbox.setEnabled(!nasInfo.isDisable());
                        }
                    }
                }
            }
             else if(isBackupHostTableModel && value instanceof String && column == 0) {
                 TableModel backupHostModel  = table.getModel();

                 if(backupHostModel.getRowCount() == 0) {
                     checkbox.setVisible(false);
                 } else if(row == -1) {
                     /* this is no record of select_all checkbox, rely on BackupHostTablePane.selectAll do syncronize */
                     if(BackupHostTablePane.selectAll == 1){
                         checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_MARK));
                     } else if(BackupHostTablePane.selectAll == 2) {
                         checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_PARTMARK));
                     } else {
                         checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                     }
                 } else if (row < backupHostModel.getRowCount()) {
                     if (checkbox.isSelected()) {
                         checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_MARK));
                     } else {
                         checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                     }
                 }
             } else if (value instanceof VmMachineInfo) { 
                 VmMachineInfo vmMachineInfo  = (VmMachineInfo)value;
                 if(vmMachineInfo.isSelected()){
                     checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_MARK));
                 } else {
                     checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                 }   
             } 
             else {
                 if (table instanceof JVTable) {
                     JVTable vTable = (JVTable)table;
                     TableModel model = vTable.getDataModel();
                     // Same rules as the editor: DiskVolumes rows follow the row object's
                     // isEditable, LockedUsers rows are enabled only for locked users, and the
                     // icon mirrors the checked state.
                     if (model instanceof DiskVolumesTableModel) { // There is logic designed for DiskVolumesTableModel
                         DiskVolumeInfo rowObject = (DiskVolumeInfo)((DiskVolumesTableModel)model).getRowObject(vTable.convertRowIndexToTableModel(row));
                         if (!rowObject.isEditable()) {
                             checkbox.setEnabled(false);
                         } else {
                             checkbox.setEnabled(true);
                         } 
                     } else if (model instanceof LockedUsersTableModel) { // only locked users can be checked
                         UserInfo userInfo  = (UserInfo)((LockedUsersTableModel)model).getRowObject(vTable.convertRowIndexToTableModel(row));
                         checkbox.setEnabled(userInfo.isUserLocked());
                     }
                 }
                 if (checkbox.isSelected()) {
                     checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_MARK));
                 } else {
                     checkbox.setIcon(new ImageIcon(vrts.nbu.LocalizedConstants.URL_GF_UNMARK));
                 }     
             }
            return component;
        }

        /**
         * Converts the row to a model index (JVTable only) and the column with
         * convertColumnIndexToModel, then reads the checked state from the first
         * CheckBoxTableModel in the model chain. The state is false when the chain has none.
         */
        private void decorate(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            Color background = table.getBackground();
            component.setBackground(background);
            checkbox.setBackground(background);

            boolean checkBoxSelected = false;

            // check box
            int modelRow = row;
            if(table instanceof JVTable){
                modelRow = ((JVTable)table).convertRowIndexToTableModel(row);
            }
            int modelColumn = table.convertColumnIndexToModel(column);
            CheckBoxTableModel checkBoxModel = findCheckBoxTableModel(table);
            if (checkBoxModel != null)
                checkBoxSelected = checkBoxModel.isSelected(modelRow, modelColumn);
            checkbox.setSelected(checkBoxSelected);

            // label
            ((DefaultVTableCellRenderer)renderer).getTableCellRendererComponent(table, value, isSelected, false, row, column);

            if (hasFocus)
                renderer.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));

            // icon
            if (table instanceof JVTable) {
                JVTable vTable = (JVTable)table;
                TableModel model = vTable.getDataModel();
                if (model instanceof CheckBoxTableIconModel) {
                    // A CheckBoxTableIconModel supplies a per-row icon by model row, and it
                    // replaces the icon the label renderer set.
                    Icon icon = ((CheckBoxTableIconModel)model).getIcon(modelRow);
                    renderer.setIcon(icon);
                }
            }
        }

    }


    /**
     * Creates the generic delegate tree cell editor.
     * Subclasses should override this if they are using
     * a different delegate cell editor for the tree.
     */
    protected TreeCellEditor createTreeCellEditor() {
        return new CompoundCellEditor(new DefaultVTreeCellRenderer());
    }

    /**
     * Returns a new editor on every call, so each column installed through install(JVTable, int)
     * gets its own instance.
     */
    public TableCellEditor createTableCellEditor() {
        return new CompoundCellEditor(new DefaultVTableCellRenderer(iconColumnIndex));
    }


    /**
     * Creates the generic delegate tree cell renderer.
     * Subclasses should override this if they are using
     * a different delegate cell renderer for the tree.
     */
    protected CompoundCellEditor createTreeCellRenderer() {
        return new CompoundCellEditor(new DefaultVTreeCellRenderer());
    }

    /**
     * The delegate is built on first paint through createTreeCellRenderer, so a subclass override
     * takes effect here; every later tree cell reuses it.
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean isExpanded, boolean isLeaf, int row, boolean hasFocus) {
        if (delegateTreeCellRenderer == null)
            delegateTreeCellRenderer = createTreeCellRenderer();
        return delegateTreeCellRenderer.getTreeCellRendererComponent(tree, value, isSelected, isExpanded, isLeaf, row, hasFocus);
    }

    /**
     * Creates the generic delegate table cell renderer.
     * Subclasses should override this if they are using
     * a different delegate cell editor for the table.
     */
    public CompoundCellEditor createTableCellRenderer() {
        return new CompoundCellEditor(new DefaultVTableCellRenderer(iconColumnIndex));
    }

    /**
     * Built lazily like the tree delegate and then shared by every table cell this toolkit
     * renders.
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        if (delegateTableCellRenderer == null)
            delegateTableCellRenderer = createTableCellRenderer();
        return delegateTableCellRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

    /**
     * Accepts either a node that is itself a CheckBoxTreeValue or a DefaultMutableTreeNode whose
     * user object is one. Any other value returns null, which callers treat as a node with no
     * checkbox.
     */
    private CheckBoxTreeValue getCheckBoxTreeValue(Object value) {
        if (value instanceof CheckBoxTreeValue)
            return (CheckBoxTreeValue)value;
        if (value instanceof DefaultMutableTreeNode) {
            Object userObject = ((DefaultMutableTreeNode)value).getUserObject();
            if (userObject instanceof CheckBoxTreeValue)
                return (CheckBoxTreeValue)userObject;
        }
        return null;
    }

    /**
     * Values that do not implement EditableStateTreeValue count as editable; a null input stays
     * null.
     */
    private CheckBoxTreeValue getEditableCheckBoxTreeValue(Object value) {
        CheckBoxTreeValue cbValue = getCheckBoxTreeValue(value);
        if (cbValue instanceof EditableStateTreeValue) {
            if (!((EditableStateTreeValue)cbValue).isEditable())
                cbValue = null;                
        }
        return cbValue; 
    }

    /**
     * Follows getModel through nested TreeMap wrappers until it reaches a CheckBoxTreeMap or a
     * model that is not a TreeMap. It returns null when the chain holds no CheckBoxTreeMap.
     */
    private CheckBoxTreeMap findCheckBoxTreeMap(JTree tree) {
        TreeModel model = tree.getModel();
        while (model instanceof TreeMap && !(model instanceof CheckBoxTreeMap))
            model = ((TreeMap)model).getModel();
        if (model instanceof CheckBoxTreeMap)
            return (CheckBoxTreeMap)model;
        return null;
    }

    /**
     * Same unwrapping over TableMap wrappers; the first CheckBoxTableMap in the chain wins, even
     * if deeper ones exist.
     */
    private CheckBoxTableMap findCheckBoxTableMap(JTable table) {
        TableModel model =  table.getModel();
        while (model instanceof TableMap && !(model instanceof CheckBoxTableMap))
            model = ((TableMap)model).getModel();
        if (model instanceof CheckBoxTableMap)
            return (CheckBoxTableMap)model;
        return null;
    }

    /**
     * Stops at the first model in the TableMap chain that implements CheckBoxTableModel, including
     * a wrapper itself; decorate uses it to read checked states.
     */
    private CheckBoxTableModel findCheckBoxTableModel(JTable table) {
        TableModel model =  table.getModel();
        while (model instanceof TableMap && !(model instanceof CheckBoxTableModel))
            model = ((TableMap)model).getModel();
        if (model instanceof CheckBoxTableModel)
            return (CheckBoxTableModel)model;
        return null;
    }

    /**
     * Queried by decorate with model row and model column indexes to decide whether a table cell's
     * checkbox is drawn checked.
     */
    public interface CheckBoxTableModel extends TableModel {
	boolean isSelected(int row, int column);
    }


}

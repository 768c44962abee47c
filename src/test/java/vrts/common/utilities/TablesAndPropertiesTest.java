/*
 * Exercises the property dialog, the table dialog, the editable table, the two-table transfer
 * panel, and the columnized list and option box, each through its public calls. The dialog tests
 * hand a script to Gui.driver before calling setVisible, because that call only returns once the
 * script has clicked OK. Values the script reads while the dialog is open are stored in
 * one-element arrays or lists, and the test checks them after setVisible returns. The component
 * tests build and check everything inside a single Gui.run block, and the @AfterEach hook closes
 * whatever windows a test left open.
 */
package vrts.common.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import example.UtilitiesExample.Drive;
import vrts.shared.LocalizedConstants;
import vrts.shared.utilities.PropertyChangeHistory;

/** Job 5: property sheets, table dialogs, editable tables, row transfer and columnized lists. */
class TablesAndPropertiesTest {

    /**
     * Keeps only the text before the first '|' of the localized constant, so a value such as "A|b"
     * gives "A"; Gui.button matches buttons by this text.
     */
    static final String OK = LocalizedConstants.BT_OK.split("\\|")[0];

    @AfterEach
    void close() {
        Gui.closeAll();
    }

    @Test
    void propertyDialogShowsThePropertiesAndReturnsTheEdits() {
        Drive drive = new Drive();
        PropertyDialog dialog = new PropertyDialog(new Frame());
        dialog.showObject(drive);
        // Filled inside the driver script while the dialog is still open and checked after
        // setVisible returns.
        List<String> labels = new ArrayList<>();
        Gui.driver(() -> {
            Window w = Gui.await("drive0");
            Gui.later(() -> {
                // The labels and the comment field are read before the comment is changed, so the
                // list holds the original "in robot 1"; the OK click then commits "new".
                for (javax.swing.JLabel l : Gui.all(w, javax.swing.JLabel.class)) labels.add(l.getText());
                labels.add(drive.comment.getText());
                drive.comment.setText("new");
                Gui.button(w, OK).doClick();
            });
        });
        dialog.setVisible(true);
        // The message prints the collected texts, so a failure shows which labels were actually
        // present.
        assertTrue(labels.containsAll(List.of("Type:", "hcart", "Comment:", "in robot 1")), labels.toString());
        assertTrue(dialog.saveChanges());
        // The history keeps, at index 1 here, both the value the dialog opened with and the value
        // that was typed.
        PropertyChangeHistory changes = dialog.getChangedValues();
        assertEquals("in robot 1", changes.getOriginalValue(1));
        assertEquals("new", changes.getPreviousValue(1));
    }

    @Test
    void tableDialogListsItsRows() {
        TableDialog dialog = new TableDialog(new Frame(), "Drives", "These drives are down:", new String[] {"Drive", "State"});
        dialog.addRows(new Object[][] {{"drive0", "DOWN"}, {"drive1", "DOWN"}});
        // One-element arrays let the lambdas, which can only capture effectively final locals,
        // hand values back to the test.
        int[] rows = new int[1];
        Object[] second = new Object[1];
        Gui.driver(() -> {
            Window w = Gui.await("Drives");
            Gui.later(() -> {
                // Read inside the script, before OK closes the dialog.
                rows[0] = dialog.dialogTable_.getRowCount();
                second[0] = dialog.dialogTable_.getValueAt(1, 0);
                Gui.button(w, OK).doClick();
            });
        });
        dialog.setVisible(true);
        assertEquals(2, rows[0]);
        assertEquals("drive1", second[0]);
    }

    @Test
    void editableTableKeepsTheEditedRowsAndDropsBlankOnes() {
        Gui.run(() -> {
            EditableTable table = new EditableTable(new String[] {"Paths"});
            JFrame frame = new JFrame();
            frame.add(table);
            frame.setSize(300, 200);
            frame.setVisible(true);
            table.insertRow(0, "/home");
            // Opens an editor on a new last row; the text typed into its field becomes "/var" when
            // stopEditing commits it.
            table.startNewEditAtEnd();
            ((JTextField) table.getCellEditor().getComponent()).setText("/var");
            table.stopEditing();
            // Opens a blank row above "/home"; starting the next edit at the end while that row is
            // still blank removes it, and the final stopEditing leaves an empty last row, giving
            // "/home", "/var", "".
            table.startNewEditBeforeRow(0);
            table.startNewEditAtEnd();
            table.stopEditing();
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < table.getRowCount(); i++) rows.add(table.getRowDataValue(i));
            assertEquals(List.of("/home", "/var", ""), rows, "the blank row opened before /home was dropped");
        });
    }

    @Test
    void insertedRowsKeepTheSelectionOnTheSelectedRow() {
        Gui.run(() -> {
            EditableTable table = new EditableTable(new String[] {"Paths"});
            // Gives rows "/home" and "/var"; row 1 ("/var") is then selected, and inserting "/opt"
            // at row 0 moves "/var" to row 2, where the selection is expected to follow it.
            table.insertRows(0, new String[] {"/home", "/var"}, 2);
            table.getTable().setRowSelectionInterval(1, 1);
            table.insertRow(0, "/opt");
            assertEquals("/var", table.getSelectedRowObjects()[0].dataValue);
        });
    }

    @Test
    void rowsMoveBetweenTheTwoTablesAndListsSelectByColumn() throws Exception {
        Gui.run(() -> {
            int[] changes = {0};
            TransferRowSelectionPanel transfer = new TransferRowSelectionPanel("Available:", "Chosen:",
                    new String[] {"Client"}, e -> changes[0]++);
            JFrame frame = new JFrame();
            frame.add(transfer);
            frame.pack();
            frame.setVisible(true);
            transfer.setListItems(new Object[] {"alpha", "beta", "gamma"}, new Object[] {});
            // The first JVTable found in the panel is taken as the table of available items.
            vrts.common.swing.JVTable available = Gui.all(transfer, vrts.common.swing.JVTable.class).get(0);
            // Selecting rows 1 and 2 ("beta", "gamma") and clicking Add moves both to the chosen
            // side, leaving "alpha" as the only available row.
            available.setRowSelectionInterval(1, 2);
            Gui.button(transfer, LocalizedConstants.SYM_add_to_selection.split("\\|")[0]).doClick();
            assertEquals(List.of("beta", "gamma"), Collections.list(transfer.getChosenItems()));
            assertEquals(1, available.getRowCount());
            assertEquals(1, changes[0]);

            ColumnizedList list = new ColumnizedList(new ColumnizedTextHeader[] {
                    new ColumnizedTextHeader("Host"), new ColumnizedTextHeader("OS")});
            list.addItem(new String[] {"alpha", "Linux"});
            list.addItem(new String[] {"beta", "Windows"});
            try {
                // Selects the row whose column 1 holds "Windows", which is the "beta" row.
                list.select(1, "Windows");
                assertArrayEquals(new String[] {"beta", "Windows"}, list.getSelectedItemArray());
                // Row 5 lies beyond the two rows, so getItem must throw; the surrounding catch
                // only turns an unexpected throw from select or getSelectedItemArray into a
                // failure.
                assertThrows(InvalidRowColumnException.class, () -> list.getItem(5));
            } catch (InvalidRowColumnException e) {
                fail(e);
            }

            ColumnizedOptionBox box = new ColumnizedOptionBox("Host");
            box.addItems(new String[] {"alpha", "beta"});
            // Selection by text; "beta" was added second, so its index is 1.
            box.setSelectedItem("beta");
            assertEquals("beta", box.getSelectedItem());
            assertEquals(1, box.getSelectedIndex());
        });
    }
}

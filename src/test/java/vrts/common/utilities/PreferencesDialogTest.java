/*
 * Opens PreferencesDialog on settings holding one toolbar, flips the icon size, tool tips, toolbar
 * and persistent sort controls, and checks the Preferences passed to the listener. A second dialog
 * built from those settings must report them unchanged, compared through toString.
 */
package vrts.common.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.shared.LocalizedConstants;

/** Job 3: the preferences dialog shows the settings, reports the user's changes, and shows them again. */
class PreferencesDialogTest {

    @AfterEach
    void close() {
        Gui.closeAll();
    }

    /**
     * Finds a check box by its exact label; orElseThrow fails the test if no box has it.
     */
    static JCheckBox box(PreferencesDialog d, String text) {
        return Gui.all(d, JCheckBox.class).stream().filter(b -> b.getText().equals(text)).findFirst().orElseThrow();
    }

    @Test
    void changedSettingsReachTheListenerAndAreShownAgain() {
        Preferences start = new Preferences();
        start.addToolBar(new ToolBarVisibility("main", "Main toolbar", true));
        List<Preferences> heard = new ArrayList<>();
        PreferencesDialog[] dialog = new PreferencesDialog[1];
        Gui.run(() -> {
            PreferencesDialog d = dialog[0] = new PreferencesDialog(start, true, true);
            d.addPreferencesListener(e -> heard.add(e.getPreferences()));
            d.setVisible(true);
            assertTrue(box(d, LocalizedConstants.ST_Show_tool_tips).isSelected(), "read from the settings");
            // Radio button 1 starts selected; clicking button 0 below leads to a tool size of 3.
            assertTrue(Gui.all(d, JRadioButton.class).get(1).isSelected(), "large icons");
            Gui.all(d, JRadioButton.class).get(0).doClick();
            box(d, LocalizedConstants.ST_Show_tool_tips).doClick();
            box(d, "Main toolbar").doClick();
            box(d, LocalizedConstants.ST_Persistent_sort).doClick();
            // BT_Close holds more text after a "|" separator; only the part before it is the
            // button label.
            Gui.button(d, LocalizedConstants.BT_Close.split("\\|")[0]).doClick();
            assertFalse(d.isVisible());
        });
        // The last event holds the settings as they stood when the dialog closed.
        Preferences changed = heard.get(heard.size() - 1);
        assertEquals(3, changed.getToolSize());
        assertFalse(changed.getToolTipsVisibility());
        assertTrue(changed.getPersistentSort());
        assertFalse(changed.getToolBars()[0].getVisibility());
        assertEquals("main", changed.getToolBars()[0].getName());

        Gui.run(() -> {
            PreferencesDialog again = new PreferencesDialog(changed, true, true);
            // Compared through toString because the two Preferences are distinct objects.
            assertEquals(changed.toString(), again.getPreferences().toString());
            again.dispose();
        });
    }
}

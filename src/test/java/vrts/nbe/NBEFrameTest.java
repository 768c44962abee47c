package vrts.nbe;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

import vrts.AboutDialog;
import vrts.CopyrightConstants;
import vrts.LoginBannerDialogTest;
import vrts.common.launch.Context;

class NBEFrameTest {

    @Test
    void helpAboutShowsVersionCopyrightAndThirdPartyNotice() throws Exception {
        NBEFrame[] frame = new NBEFrame[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new NBEFrame();
            // The console is built with a null parent and a fresh Context, without any login.
            frame[0].initConsole(null, new Context(0), "master1", "master1");
        });
        try {
            // invokeLater, because the About dialog may be modal and would block an invokeAndWait
            // until it closed.
            SwingUtilities.invokeLater(() -> frame[0].getJMenuBar().getMenu(0).getItem(0).doClick());
            AboutDialog about = null;
            // Polls every 50 ms, up to 200 times, about 10 s.
            for (int i = 0; i < 200 && about == null; i++) {
                Thread.sleep(50);
                for (Window w : Window.getWindows()) {
                    if (w instanceof AboutDialog && w.isShowing()) {
                        about = (AboutDialog) w;
                    }
                }
            }
            assertTrue(about != null, "About box shown");
            // An effectively final copy, so the event-thread lambda can use it.
            AboutDialog shown = about;
            SwingUtilities.invokeAndWait(() -> {
                List<String> texts = new ArrayList<>();
                LoginBannerDialogTest.find(shown.getContentPane(), JLabel.class).forEach(l -> texts.add(l.getText()));
                LoginBannerDialogTest.find(shown.getContentPane(), JTextComponent.class).forEach(t -> texts.add(t.getText()));
                String all = String.join("\n", texts);
                assertTrue(texts.contains("Version " + NBEFrame.VERSION), all);
                assertTrue(texts.contains(CopyrightConstants.getCopyrightString(CopyrightConstants.FIRST_YEAR,
                        CopyrightConstants.CURRENT_YEAR)), all);
                assertTrue(all.contains("third party materials"), all);
                shown.setVisible(false);
            });
        } finally {
            SwingUtilities.invokeAndWait(() -> frame[0].dispose());
        }
    }
}

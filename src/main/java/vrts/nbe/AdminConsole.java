package vrts.nbe;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import vrts.common.launch.ConsoleLauncher;
import vrts.common.launch.Context;
import vrts.common.launch.LaunchTargetCallback;
import vrts.common.launch.WindowRegistry;

/**
 * The administration console program: main() starts the launcher and shows the login window;
 * as the launch target it opens a console frame for each server the launcher is asked for.
 */
public class AdminConsole implements LaunchTargetCallback {

    public AdminConsole() {
    }

    public void atStartup() {
    }

    public void atExit() {
    }

    public void createConsole(Frame parentFrame, Context context, String server, String GDMMasterServer)
            throws Exception {
        NBEFrame frame = new NBEFrame();
        frame.initConsole(parentFrame, context, server, GDMMasterServer);
        ConsoleLauncher.registerAsLaunchTarget(server, frame);
        WindowRegistry.register(frame);
        frame.setVisible(true);
    }

    public static void main(String[] args) {
        ConsoleLauncher.init();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new LoginFrame().setVisible(true);
            }
        });
    }
}

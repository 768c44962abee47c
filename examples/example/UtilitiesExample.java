/*
 * main builds, on the event thread, a frame of buttons, each made by add and tied to a Runnable
 * that creates and shows its dialog afresh on every press. Page and Wizard make a three-step
 * wizard: each page holds the id of the next one, -1 marks the last, and Wizard checks the current
 * page's box before moving on. Drive hands two properties to PropertyDialog, the second edited
 * through a text field that serves as its custom editor.
 */
package example;

import java.awt.Component;
import java.awt.FlowLayout;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorSupport;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import vrts.common.utilities.AdjustTZDlg;
import vrts.common.utilities.AttentionDialog;
import vrts.common.utilities.DefaultWizardPanelArgSupplier;
import vrts.common.utilities.FormattedWizard;
import vrts.common.utilities.FormattedWizardPanel;
import vrts.common.utilities.HelpTopicInfo;
import vrts.common.utilities.Preferences;
import vrts.common.utilities.PreferencesDialog;
import vrts.common.utilities.PropertyDialog;
import vrts.common.utilities.TableDialog;
import vrts.common.utilities.ToolBarVisibility;
import vrts.common.utilities.topology.VGraph;
import vrts.common.utilities.topology.VGraphWindow;
import vrts.common.utilities.topology.VNode;
import vrts.common.utilities.topology.VOverviewWindow;
import vrts.shared.utilities.PropertySheetObject;

/**
 * A window with one button per main dialog of vrts.common.utilities (message, wizard,
 * preferences, time zone, table, property sheet, topology), each on small data, so that they
 * can be tried by hand.
 */
public class UtilitiesExample
{
	/** A wizard page; the second page lets the user go on only when its box is checked. */
	static class Page extends FormattedWizardPanel
	{
		/**
		 * Id of the page that Next leads to, or -1 on the last page, which also allows finishing
		 * there.
		 */
		final int next;
		final JCheckBox agree;

		Page(int id, int next, DefaultWizardPanelArgSupplier wizard, String text, JCheckBox agree)
		{
			// Ids start at 0, so the title is one more: id 1 gives "Step 2". Only a page given a
			// checkbox shows it as its body.
			super(id, wizard, "Step " + (id + 1), text);
			this.next = next;
			this.agree = agree;
			if (agree != null)
				setBody(agree);
		}

		public void initialize(Object argument)
		{
			// Only the last page shows the Finish button, each time it is initialized.
			super.initialize(argument);
			if (next == -1)
				showFinishButton(true);
		}

		public int getNextPanel() { return next; }
		public boolean canFinishHere() { return next == -1; }
		public boolean helpPageAvailableHere() { return false; }
		public void cleanup() { }
		public boolean isBusy() { return false; }
	}

	static class Wizard extends FormattedWizard
	{
		Wizard(JFrame owner)
		{
			super(owner, true, null, 3, 420, 260, true, "Example wizard");
			// Ids chain 0 to 1 to 2, and page 2 ends the wizard.
			addWizardPanel(new Page(0, 1, this, "Welcome. Press Next.", null));
			addWizardPanel(new Page(1, 2, this, "Check the box to go on.", new JCheckBox("I agree")));
			addWizardPanel(new Page(2, -1, this, "Press Finish.", null));
		}

		public boolean isBusy() { return false; }

		public void nextButton_clicked()
		{
			// A page without a box always moves on; on page 1 with the box clear, Next does
			// nothing.
			JCheckBox agree = ((Page) getCurrentPanel()).agree;
			if (agree == null || agree.isSelected())
				super.nextButton_clicked();
		}

		public void finishButton_clicked()
		{
			// Finish only hides the wizard; nothing is collected from its pages.
			setVisible(false);
		}
	}

	/** Two properties of a drive: its type (read-only) and a comment (editable). */
	public static class Drive implements PropertySheetObject
	{
		public final JTextField comment = new JTextField(15);
		/**
		 * The editor's value lives in the comment field: setValue writes its text and getValue
		 * reads back whatever was typed.
		 */
		final PropertyEditor editor = new PropertyEditorSupport()
		{
			public boolean supportsCustomEditor() { return true; }
			public Component getCustomEditor() { return comment; }
			public void setValue(Object value) { comment.setText((String) value); }
			public Object getValue() { return comment.getText(); }
		};

		public int getNumberProperties() { return 2; }
		public String getDisplayName() { return "drive0"; }
		public String getPropertySheetTabName() { return "General"; }
		/**
		 * Every index other than 0 is treated as the comment, in the label, value and editor
		 * methods alike.
		 */
		public String getPropertyLabel(int i) { return i == 0 ? "Type:" : "Comment:"; }
		public boolean isLabelAbove(int i) { return false; }
		public Object getPropertyValue(int i) { return i == 0 ? "hcart" : "in robot 1"; }
		public PropertyEditor getPropertyEditor(int i) { return i == 0 ? null : editor; }
		public PropertyDescriptor getPropertyDescriptor(int i) { return null; }
	}

	static void add(JFrame frame, String label, Runnable action)
	{
		JButton button = new JButton(label);
		// The action runs on the event thread when the button is pressed, so each dialog is built
		// there.
		button.addActionListener(e -> action.run());
		frame.add(button);
	}

	public static void main(String[] args)
	{
		SwingUtilities.invokeLater(() ->
		{
			JFrame frame = new JFrame("Utilities example");
			frame.setLayout(new FlowLayout());
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

			add(frame, "Message", () ->
			{
				boolean yes = AttentionDialog.showYesNoDialog(frame, "Delete drive0?", "Question",
					AttentionDialog.WARNING_MESSAGE, 1);
				AttentionDialog.showMessageDialog(frame, "You answered " + (yes ? "Yes." : "No."), "Answer");
			});
			add(frame, "Wizard", () -> new Wizard(frame).setVisible(0, null));
			add(frame, "Preferences", () ->
			{
				Preferences preferences = new Preferences();
				preferences.addToolBar(new ToolBarVisibility("main", "Main toolbar", true));
				PreferencesDialog dialog = new PreferencesDialog(frame, preferences, true, true);
				dialog.addPreferencesListener(e -> System.out.println(e.getPreferences()));
				dialog.setHelpTopicInfo(new HelpTopicInfo("Main", "nbu_sa_overview"));
				dialog.setVisible(true);
			});
			add(frame, "Time zone", () ->
			{
				// The listener is registered before the dialog opens, so a change made in it is
				// printed.
				AdjustTZDlg.addTimeZoneListener(() ->
					System.out.println("Time zone now " + java.util.TimeZone.getDefault().getID()));
				new AdjustTZDlg(frame, true).setVisible(true);
			});
			add(frame, "Table", () ->
			{
				TableDialog dialog = new TableDialog(frame, "Drives", "These drives are down:",
					new String[] {"Drive", "Robot", "State"});
				dialog.addRows(new Object[][] {{"drive0", "TLD(1)", "DOWN"}, {"drive1", "TLD(1)", "DOWN"}});
				dialog.setVisible(true);
			});
			add(frame, "Properties", () ->
			{
				PropertyDialog dialog = new PropertyDialog(frame);
				dialog.showObject(new Drive());
				dialog.setVisible(true);
				// The changed values are read once setVisible returns.
				System.out.println("Changes: " + dialog.getChangedValues());
			});
			add(frame, "Topology", () ->
			{
				VGraph graph = new VGraph();
				// Four nodes joined as server to robot and robot to each drive.
				VNode server = graph.addNode(20, 40, 80, 20);
				VNode robot = graph.addNode(220, 40, 80, 20);
				VNode drive0 = graph.addNode(220, 160, 80, 20);
				VNode drive1 = graph.addNode(420, 160, 80, 20);
				server.setText("server");
				robot.setText("robot");
				drive0.setText("drive0");
				drive1.setText("drive1");
				graph.addEdge(server, robot);
				graph.addEdge(robot, drive0);
				graph.addEdge(robot, drive1);
				VGraphWindow window = new VGraphWindow(graph);
				// Bounds are updated after every node and edge is in place, before the window is
				// fitted.
				graph.updateBounds();
				JFrame topology = new JFrame("Topology");
				topology.add(window);
				topology.setSize(500, 350);
				topology.setVisible(true);
				// Fitting waits until the frame is visible, so the window has its laid-out size.
				window.fitInWindow();
				VOverviewWindow overview = new VOverviewWindow(topology, "Overview", window);
				overview.setSize(220, 160);
				// The overview sits against the right edge of the topology frame: its x is the
				// frame's x plus its width.
				overview.setLocation(topology.getX() + topology.getWidth(), topology.getY());
				overview.setVisible(true);
				JButton zoom = new JButton("Zoom in");
				zoom.addActionListener(e -> window.zoom(25, true));
				// The zoom button joins a frame already on screen, so validate lays it out again.
				topology.add(zoom, java.awt.BorderLayout.SOUTH);
				topology.validate();
			});
			// pack sizes the frame to the buttons added above.
			frame.pack();
			frame.setLocationRelativeTo(null);
			frame.setVisible(true);
		});
	}
}

/*
 * Lets the user pick a network computer. On construction it scans the file-system roots for a
 * network folder and recursively collects every computer node beneath it. It then sorts those
 * nodes under one root node and shows them in a single-selection tree. Pressing OK with a leaf
 * selected passes that computer's file name to the IClientBrowse callback and hides the dialog.
 * Any exception while building the UI shows an error, sets the flag that isError reports, and
 * disposes the dialog, so callers should check isError before showing it.
 */
package vrts.common.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.filechooser.FileSystemView;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

import sun.awt.shell.ShellFolder;

import vrts.nbu.admin.common.CommonBaseDialog;
import vrts.nbu.admin.policymgmt.util.ErrorDisplayUtil;
import vrts.shared.utilities.AlphaNumericComparator;

public class ClientBrowseDialog extends CommonBaseDialog {
	private IClientBrowse clientBrowseInterface;
	private boolean isError = false;

	private static final String networkStr = "Network"; //$NON-NLS-1$
	private static final String mNetworkNBHStr = "Microsoft Network Neighborhood";//$NON-NLS-1$ 
	private static final String lNetworkNBHStr = "Local Network Neighborhood"; //$NON-NLS-1$
	private static final String myNetworkPlacesStr = "My Network Places"; //$NON-NLS-1$
	private static final String localizedNetworkStr = "::{F02C1A0D-BE21-4350-88B0-7367FC96EF3C}"; //$NON-NLS-1$

	public boolean isError() {
		return isError;
	}

	public ClientBrowseDialog(Dialog editClientDialog, IClientBrowse clientBrowseInterface, boolean modal) {
		super(editClientDialog, modal, null);
		this.clientBrowseInterface = clientBrowseInterface;
		setLocationRelativeTo(editClientDialog);
		setTitle(LocalizedConstants.TT_BrowseClientText);
		try {
			initUI();
		} catch (Exception noe) {
			// This catch also covers the case where no network folder matches. tree then stays
			// null, and initUI fails at its first use of it.
			ErrorDisplayUtil.showErrorMessage(editClientDialog, "Unable to browse network");
			isError = true;
			this.dispose();
		}

	}

	// JTree to show client tree
	private JVTree tree = null;
	// Top of client tree
	private DefaultMutableTreeNode top = null;
	// FileSystem
	private final static FileSystemView view = FileSystemView.getFileSystemView();
	// client nodes found under the network folder
	List<DefaultMutableTreeNode> children = new ArrayList<DefaultMutableTreeNode>();

	/**
	 * Recurses through every non-computer entry and flattens all computer nodes found at any depth
	 * into children. Hidden files are skipped because getFiles is called with file hiding on.
	 */
	private void addClients(File directory) {

		File[] clientList = view.getFiles(directory, true);
		for (File client : clientList) {
			if (view.isComputerNode(client)) {
				DefaultMutableTreeNode clientNode = new DefaultMutableTreeNode(client);
				children.add(clientNode);
			} else {
				addClients(client);
			}
		}

	}

	/*
	 * Comparator to sort clients tree in alphanumeric
	 */
	public static Comparator<DefaultMutableTreeNode> tnc = new Comparator<DefaultMutableTreeNode>() {
		// Non-leaf nodes sort before leaves; otherwise nodes compare alphanumerically by user
		// object. The nodes in children are created without children, so they are all leaves and
		// end up in pure alphanumeric order.
		public int compare(DefaultMutableTreeNode a, DefaultMutableTreeNode b) {
			if (a.isLeaf() && !(b.isLeaf()))
				return 1;

			else if (!(a.isLeaf()) && b.isLeaf())
				return -1;

			else
				return AlphaNumericComparator.INSTANCE.compare(a.getUserObject(), b.getUserObject());

		}
	};

	/*
	 * Method to initialize UI components
	 */
	private void initUI() {

		CustomRenderer renderer = new CustomRenderer();

		// A folder counts as the network folder when its display name is one of the four names
		// above or its path equals the path constant.
		for (File root : view.getRoots()) {
			File[] files = view.getFiles(root, true);
			if (files != null) {
				for (File f : files) {
					if (f instanceof ShellFolder) {
						ShellFolder sf = (ShellFolder) f;
						if (sf.getDisplayName().equals(networkStr)
								|| sf.getDisplayName().equals(mNetworkNBHStr)
								|| sf.getDisplayName().equals(lNetworkNBHStr)
								|| sf.getDisplayName().equals(myNetworkPlacesStr)
								|| sf.getPath().equals(localizedNetworkStr)) {
							// Each match replaces top and tree, so when several folders match, the
							// last one found is the tree that is shown.
							top = new DefaultMutableTreeNode(f);
							children.clear();
							addClients(f);
							Collections.sort(children, tnc);
							for (MutableTreeNode node : children)
								top.add(node);
							tree = new JVTree(top);
						}
					}
				}
			}
		}

		// Single selection means OK always acts on one node.
		tree.setCellRenderer(renderer);
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		// Lays out this TreeView
		// Contains the tree
		JScrollPane treeView = new JScrollPane(tree);

		setLayout(new BorderLayout(10, 10));

		JPanel mainPanel = new JPanel(new BorderLayout(10, 10));
		mainPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 10, 5));
		mainPanel.add(treeView);
		mainPanel.add(createButtonPanel(false, false), BorderLayout.SOUTH);

		add(mainPanel, BorderLayout.CENTER);

		/*
		 * Ok button listener
		 */
		okButton_.addActionListener(new ActionListener() {
			// Only a leaf holds a computer File. Pressing OK with nothing selected keeps the
			// dialog open, while a non-leaf selection just hides the dialog without setting a
			// name.
			public void actionPerformed(ActionEvent e) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
				if (node == null)
					return;

				Object nodeInfo = node.getUserObject();
				if (node.isLeaf() && node != top) {

					File selectedClient = (File) nodeInfo;

					clientBrowseInterface.setClientName(selectedClient.getName());
				}
				setVisible(false);
			}
		});
		pack();
	}

	/* Custom renderer to render TreeView of Clients. */
	static class CustomRenderer extends DefaultTreeCellRenderer {

		JPanel component;

		/**
		 * Leaves get the computer icon and parent nodes the network icon, whatever the File type.
		 */
		static final ImageIcon leafIcon = new ImageIcon(vrts.nbu.client.JBP.LocalizedConstants.URL_TR_DIR_COMPUTER);
		static final ImageIcon parentIcon = new ImageIcon(vrts.nbu.client.JBP.LocalizedConstants.URL_TR_DIR_NETWORK);

		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
				boolean leaf, int row, boolean hasFocus) {

			JLabel c = (JLabel) super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
			if (leaf)
				c.setIcon(leafIcon);
			else
				c.setIcon(parentIcon);

			if (selected)
				c.setBackground(getBackgroundSelectionColor());

			// The text is the node's toString, which for DefaultMutableTreeNode is its user
			// object's string.
			c.setText(value.toString());
			return c;
		}
	}

	/* Nodes object for Clients tree */
	class NodeObject {
		String name;

		public NodeObject(String n, boolean flag) {

			name = n;
		}

		public String toString() {
			return name;
		}
	}
}

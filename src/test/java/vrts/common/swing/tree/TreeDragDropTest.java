/*
 * Tests drag and drop in a JVTree through a TreeSimpleDragDropClient. The first test drags the
 * real mouse with java.awt.Robot from a leaf row to a folder row. Its client allows a drag only
 * from leaves and a drop only on folder, moves the node in the model in drop, and writes the
 * dragDropEnd result to a log that the test polls. The second test feeds a dragOver event straight
 * to a TreeSimpleDragDropController. Each test's frame is disposed afterwards.
 */
package vrts.common.swing.tree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static vrts.common.swing.SwingTestSupport.*;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.event.InputEvent;

import javax.swing.JFrame;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.common.swing.JVTree;
import vrts.common.swing.JVTreePane;

/**
 * Job 7: a node dragged with the mouse in a JVTree is dropped through its
 * TreeSimpleDragDropClient, which moves it under the target folder.
 */
class TreeDragDropTest
{
	private JFrame frame;

	@AfterEach
	void close() throws Exception
	{
		dispose(frame);
	}

	@Test
	void dragMovesNodeThroughClient() throws Exception
	{
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
		DefaultMutableTreeNode folder = new DefaultMutableTreeNode("folder");
		DefaultMutableTreeNode leaf = new DefaultMutableTreeNode("leaf");
		root.add(folder);
		root.add(leaf);
		DefaultTreeModel model = new DefaultTreeModel(root);
		JVTreePane pane = onEdt(() -> new JVTreePane(model));
		JVTree tree = pane.getTree();
		StringBuilder log = new StringBuilder();
		runOnEdt(() -> tree.enableSimpleDragDrop(new TreeSimpleDragDropClient()
			{
				public boolean isStartDragOK(TreePath source, int action)
				{
					// Only leaves may start a drag; folder has no children here, so it counts as a
					// leaf as well, but the test drags leaf.
					return ((DefaultMutableTreeNode) source.getLastPathComponent()).isLeaf();
				}

				public boolean isDropOK(TreePath source, TreePath target, int action)
				{
					// Compares by identity, so only the folder node is accepted as a target.
					return target.getLastPathComponent() == folder;
				}

				public void drop(TreePath source, TreePath target, int action)
				{
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) source.getLastPathComponent();
					// The node is detached from root before insertNodeInto places it under folder
					// as its first child.
					model.removeNodeFromParent(node);
					model.insertNodeInto(node, folder, 0);
				}

				public void dragDropEnd(boolean success, int action)
				{
					log.append("end ").append(success);
				}
			}, DnDConstants.ACTION_MOVE));
		frame = show(pane);
		// Gives the frame time to appear on screen before screen coordinates are read.
		Thread.sleep(500);

		// With the root shown as row 0, row 1 is folder and row 2 is leaf, so the drag runs upward
		// from leaf to folder.
		Point from = onEdt(() -> center(tree, 2));
		Point to = onEdt(() -> center(tree, 1));
		Robot robot = new Robot();
		robot.setAutoDelay(30);
		robot.mouseMove(from.x, from.y);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		// Moves in twenty steps of a twentieth of the distance each, so the tree receives a series
		// of drag motions instead of one jump.
		for (int i = 1; i <= 20; i++)
			robot.mouseMove(from.x, from.y + (to.y - from.y) * i / 20);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		// Polls up to fifty times at 100 ms, about five seconds, until dragDropEnd has written to
		// the log.
		for (int i = 0; i < 50 && log.length() == 0; i++)
			Thread.sleep(100);

		assertEquals(folder, leaf.getParent());
		assertEquals("end true", log.toString());
	}

	/** A drag from elsewhere moving over the tree before any drag started in it gets feedback, no exception. */
	@Test
	void dragFromOutsideMovesOverTree() throws Exception
	{
		JVTreePane pane = onEdt(() -> new JVTreePane(new DefaultTreeModel(new DefaultMutableTreeNode("root"))));
		// The controller is built directly and never sees a drag start in this tree, and the
		// client refuses every drag and drop.
		TreeSimpleDragDropController controller = new TreeSimpleDragDropController(pane.getTree(), new TreeSimpleDragDropClient()
			{
				public boolean isStartDragOK(TreePath source, int action)
				{
					return false;
				}

				public boolean isDropOK(TreePath source, TreePath target, int action)
				{
					return false;
				}

				public void drop(TreePath source, TreePath target, int action)
				{
				}

				public void dragDropEnd(boolean success, int action)
				{
				}
			});
		frame = show(pane);
		// The event comes from a fresh DropTarget's context, not from a drag begun in the tree;
		// the test passes if dragOver returns without throwing.
		runOnEdt(() -> controller.dragOver(new DropTargetDragEvent(new DropTarget().getDropTargetContext(),
			new Point(5, 5), DnDConstants.ACTION_MOVE, DnDConstants.ACTION_MOVE)));
	}

	private static Point center(JVTree tree, int row)
	{
		// Row bounds are in tree coordinates, and converting the center to screen coordinates
		// gives the point Robot moves to.
		Rectangle r = tree.getRowBounds(row);
		Point p = new Point(r.x + r.width / 2, r.y + r.height / 2);
		javax.swing.SwingUtilities.convertPointToScreen(p, tree);
		return p;
	}
}

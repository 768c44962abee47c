/*
 * Checks that a SelectableTreeNode in a SwingTree calls its registered loader only when the node
 * is first expanded, or, when registered with the extra true flag, when it is selected, and that a
 * load returning false is tried again. It also checks that findText searches only below its node,
 * and that SelectableTreeNodeRenderer picks its check icon from the node's selection and
 * selectability. Node is the minimal concrete subclass used for every node, and children() turns a
 * node's children into their texts for comparison. In the retry test, the tree, the node and the
 * counters are declared outside the three Gui.run blocks, so each block sees the state the
 * previous one left.
 */
package vrts.common.utilities;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;

/** Job 6: tree nodes load their children lazily through a CommonTreeNodeLoader and show their check state. */
class TreeTest {

    static class Node extends SelectableTreeNode {
        Node(String name) { super(name); }
    }

    static List<String> children(CommonTreeNode node) {
        List<String> l = new ArrayList<>();
        // getChildren returns an Enumeration; Collections.list copies it in order so the texts can
        // be compared as a list.
        for (Object o : Collections.list(node.getChildren())) l.add(((CommonTreeNode) o).getText());
        return l;
    }

    @Test
    void childrenLoadOnFirstNeedAndLoadAgainOnlyAfterAFailure() {
        SwingTree[] tree = new SwingTree[1];
        Node logs = new Node("logs");
        int[] logLoads = {0};
        boolean[] reachable = {false};
        Gui.run(() -> {
            tree[0] = new SwingTree();
            Node instance = new Node("instance");
            tree[0].add(instance);
            int[] loads = {0};
            // The loader adds the two children through the tree it is given and returns true to
            // report that the load succeeded.
            instance.registerChildNodeLoader((t, parent) -> {
                loads[0]++;
                t.add(parent, new Node("db1"));
                t.add(parent, new Node("db2"));
                return true;
            }, tree[0]);
            assertEquals(0, loads[0], "nothing is loaded before it is needed");
            tree[0].expandNode(instance);
            assertEquals(1, loads[0]);
            assertEquals(List.of("db1", "db2"), children(instance));
            // Collapsing and expanding again must not call the loader, because the first load
            // succeeded.
            tree[0].collapseNode(instance);
            tree[0].expandNode(instance);
            assertEquals(1, loads[0], "loaded once");

            // This one loads when the node is selected; while it fails it is asked again.
            tree[0].add(instance, logs);
            logs.registerChildNodeLoader((t, parent) -> {
                logLoads[0]++;
                // Returning false reports a failed load, so the node stays unloaded and the loader
                // is asked again on the next selection.
                if (!reachable[0]) return false;
                t.add(parent, new Node("log1"));
                return true;
            }, tree[0], true);
            tree[0].selectNode(logs);
        });
        Gui.run(() -> {
            assertEquals(1, logLoads[0]);
            // After the single failed try, the node still has no loaded children.
            assertFalse(logs.hasLoadedchildren());
            reachable[0] = true;
            // The selection is cleared first, so the selectNode call below counts as a new
            // selection and triggers the loader again.
            tree[0].clearNodeSelection();
            tree[0].selectNode(logs);
        });
        Gui.run(() -> {
            // The second try succeeds: the loader ran twice, and the node now holds its one child.
            assertEquals(2, logLoads[0]);
            assertTrue(logs.hasLoadedchildren());
            assertEquals(List.of("log1"), children(logs));
        });
    }

    @Test
    void findTextSearchesOnlyBelowTheNode() {
        Gui.run(() -> {
            SwingTree tree = new SwingTree();
            Node a = new Node("a"), b = new Node("b");
            tree.add(a);
            tree.add(b);
            tree.add(a, new Node("log"));
            tree.add(b, new Node("log"));
            // Both a and b have a child named "log", but only the one under a is expected.
            assertEquals(1, Collections.list(a.findText("log", false, true)).size());
        });
    }

    @Test
    void rendererShowsTheCheckStateAndSelectability() {
        Gui.run(() -> {
            SelectableTreeNodeRenderer renderer = new SelectableTreeNodeRenderer();
            SwingTree tree = new SwingTree(renderer);
            Node node = new Node("db");
            tree.add(node);
            DefaultMutableTreeNode real = node.getRealNode();
            // For each state, the icon shown first must be the selIcons entry at that state's
            // index.
            int[] states = {Selectable.SELECTED_BY_NONE, Selectable.PARTIALLY_SELECTED, Selectable.SELECTED_BY_ALL};
            for (int state : states) {
                node.setSelectionState(state);
                // Renders the underlying DefaultMutableTreeNode as an unselected, collapsed leaf
                // at row 0 without focus.
                renderer.getTreeCellRendererComponent(tree.tree, real, false, false, true, 0, false);
                assertSame(SelectableTreeNodeRenderer.selIcons[state], ((CompositeIcon) renderer.getIcon()).firstIcon);
            }
            // Once the node is not selectable, the renderer is expected to use unselIcons[2], with
            // SELECTED_BY_ALL still the last state set.
            node.setSelectable(false);
            renderer.getTreeCellRendererComponent(tree.tree, real, false, false, true, 0, false);
            assertSame(SelectableTreeNodeRenderer.unselIcons[2], ((CompositeIcon) renderer.getIcon()).firstIcon);
        });
    }
}

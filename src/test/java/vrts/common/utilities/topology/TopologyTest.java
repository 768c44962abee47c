/*
 * Builds small VGraphs, shows them in a VGraphWindow inside a JFrame, and checks drawing,
 * hit-testing, zooming, the overview window's rectangle, path nodes on an edge and supplied scroll
 * bars. countPixels paints the view panel into an offscreen image and counts the pixels of one
 * exact colour, which is how the tests tell that edges were drawn. Windows are set up inside
 * Gui.run, followed by a short sleep before painted state is read.
 */
package vrts.common.utilities.topology;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vrts.common.utilities.Gui;

/** Job 9: the graph window draws nodes and edges, zooms, and the overview window follows it. */
class TopologyTest {

    @AfterEach
    void close() {
        Gui.closeAll();
    }

    static int countPixels(JPanel view, Color color) {
        // Sized to the view's current size, so the view must already be laid out; a zero width or
        // height would make BufferedImage throw.
        BufferedImage img = new BufferedImage(view.getWidth(), view.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        view.paint(g);
        g.dispose();
        int n = 0;
        for (int x = 0; x < img.getWidth(); x++)
            for (int y = 0; y < img.getHeight(); y++)
                if (img.getRGB(x, y) == color.getRGB()) n++;
        return n;
    }

    @Test
    void drawsZoomsAndTheOverviewFollows() throws Exception {
        VGraph graph = new VGraph();
        VNode server = graph.addNode(20, 20, 40, 20);
        VNode robot = graph.addNode(200, 20, 40, 20);
        VNode drive = graph.addNode(200, 150, 40, 20);
        graph.addEdge(server, robot);
        // The first edge keeps its default colour, which the test expects to be gray; the second
        // is drawn in red.
        graph.addEdge(robot, drive).setDefaultColor(Color.red);
        VGraphWindow window = new VGraphWindow(graph);
        graph.updateBounds();
        List<ZoomEvent> zooms = new ArrayList<>();
        window.addZoomListener(zooms::add);
        JFrame frame = new JFrame("Topology");
        VOverviewWindow[] overview = new VOverviewWindow[1];
        Gui.run(() -> {
            frame.add(window);
            frame.setSize(400, 300);
            frame.setVisible(true);
            window.fitInWindow();
            overview[0] = new VOverviewWindow(frame, "Overview", window);
            overview[0].setSize(200, 150);
            overview[0].setVisible(true);
        });
        Thread.sleep(300);
        JPanel view = ((VGraphWindow.ViewportPanel) window.getViewport()).getViewPanel();
        Gui.run(() -> {
            assertTrue(countPixels(view, Color.gray) > 50, "the first edge is drawn");
            assertTrue(countPixels(view, Color.red) > 50, "the second edge is drawn in its color");
        });

        // The node under a point of the window is found through the current transform.
        Transform t = window.getTransform();
        // The robot's centre is converted from graph to viewport coordinates through the
        // transform, and getNodeAt must map that point back to the robot.
        VNode found = window.getWindowState().getNodeAt(
                t.subGraphXToViewport(robot.getCenter().x, false), t.subGraphYToViewport(robot.getCenter().y, false));
        assertSame(robot, found);

        double before = t.getScale();
        int rectBefore = overview[0].rect.width;
        zooms.clear();
        // The scale is expected to grow by half, for example from 1.0 to 1.5.
        Gui.run(() -> window.zoom(50, true));
        assertEquals(before * 1.5, t.getScale(), 1e-9);
        assertFalse(zooms.isEmpty(), "zoom listeners are told");
        // A larger scale shows less of the graph, so the overview's rectangle must get narrower.
        assertTrue(overview[0].rect.width < rectBefore, "the overview shows a smaller visible area");
    }

    @Test
    void pathNodesAreAddedAndRemovedAlongTheEdge() {
        VGraph graph = new VGraph();
        VNode server = graph.addNode(20, 20, 40, 20);
        VNode robot = graph.addNode(200, 20, 40, 20);
        VEdge edge = graph.addEdge(server, robot);
        // Path nodes are kept in order; after two additions, the second one's outgoing edge still
        // ends at robot.
        PNode first = edge.addPathNode();
        PNode second = edge.addPathNode();
        assertEquals(List.of(first, second), edge.pathNodes());
        assertSame(robot, second.getOutEdge().getTargetNode());
        // Removing the first path node must reconnect the second one directly to server.
        edge.removePathNode(first);
        assertSame(server, second.getInEdge().getSourceNode());
    }

    @Test
    void suppliedScrollBarsAreShownAndMoveTheView() throws Exception {
        VGraph graph = new VGraph();
        graph.addNode(20, 20, 40, 20);
        graph.addNode(600, 400, 40, 20);
        VGraphWindow window = new VGraphWindow(graph);
        graph.updateBounds();
        JScrollBar h = new JScrollBar();
        JScrollBar v = new JScrollBar();
        window.setHScrollBar(h);
        window.setVScrollBar(v);
        JFrame frame = new JFrame("Topology");
        Gui.run(() -> {
            frame.add(window);
            frame.setSize(300, 200);
            frame.setVisible(true);
            window.fitInWindow();
            // Zooming in after fitting leaves part of the graph outside the view, so there is room
            // to scroll.
            window.zoom(200, true);
        });
        Thread.sleep(300);
        JPanel view = ((VGraphWindow.ViewportPanel) window.getViewport()).getViewPanel();
        Gui.run(() -> {
            assertTrue(h.isShowing() && v.isShowing(), "the supplied bars are shown");
            h.setValue(h.getValue() + 10);
            v.setValue(v.getValue() + 10);
            // The view panel's position must be the negative of each bar's value.
            assertEquals(-h.getValue(), view.getX());
            assertEquals(-v.getValue(), view.getY());
        });
    }
}

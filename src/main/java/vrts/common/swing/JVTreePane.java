package vrts.common.swing;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeModel;

/**
 * View pane wrapping a JVTree in a scroll pane, with a title bar pane that starts hidden.
 */
public class JVTreePane extends AbstractViewPane {

        private JVTree tree;

        private JScrollPane scrollPane;

        /**
         * The view is built in the constructor, so overrides of createTree and createScrollPane
         * run before the fields of a subclass are set. createView must run before setFocusTarget,
         * because it assigns the tree.
         */
        public JVTreePane(TreeModel model) {
            setView(createView(model));
            setFocusTarget(tree);
        }

        /**
         * A null model is passed on to createTree unchanged.
         */
        public JVTreePane() {
            this(null);
        }

        public JVTree getTree() {
                return tree;
        }

        public JScrollPane getScrollPane() {
            return scrollPane;
        }

        /**
         * Convenience method to set the titlebar text.
         *
         * <p>Same as <code>AbstractViewPane.setTitleText(headerText)</code>.
         *
         * @param headerText The titlebar text.
         * @see AbstractViewPane#setTitleText(String)
         */
        public void setTreeTitleText(String headerText) {
            super.setTitleText(headerText);
        }

        /**
         * Convenience method to set the titlebar text.
         *
         * <p>Same as <code>AbstractViewPane.setTitleText(headerText, leadingIconStrip)</code>.
         *
         * @param headerText The titlebar text.
         * @param leadingIconStrip Passed on to AbstractViewPane.setTitleText.
         * @see AbstractViewPane#setTitleText(String, boolean)
         */
        public void setTreeTitleText(String headerText, boolean leadingIconStrip) {
            super.setTitleText(headerText, leadingIconStrip);
        }

        /**
         * Assigns tree before building the scroll pane around it. The new JVTitleBarPane is
         * hidden, so the title bar stays out of sight until it is made visible.
         */
        JComponent createView(TreeModel model) {
            tree = createTree(model);
            setTitleBarPane(new JVTitleBarPane());
            getTitleBarPane().setVisible(false);

            scrollPane = createScrollPane(tree);
            return scrollPane;
        }

        /**
         * Hook for subclasses to supply another JVTree; its result becomes getTree() and the focus
         * target.
         */
        protected JVTree createTree(TreeModel model) {
            return new JVTree(model);
        }

        /**
         * Hook for subclasses; the returned pane is the view and the value of getScrollPane().
         */
        protected JVScrollPane createScrollPane(JVTree tree) {
            return new JVScrollPane(tree);
        }
}

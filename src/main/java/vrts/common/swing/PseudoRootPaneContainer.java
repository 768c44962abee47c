package vrts.common.swing;

/**
 * A component that provides a <code>PseudoRootPane</code> to its children.
 */
public interface PseudoRootPaneContainer
{
	PseudoRootPane getPseudoRootPane();
}

package vrts.common.swing;

/**
 * A component that decides itself which of its parts show a <code>JVPopupMenu</code>.
 */
public interface CustomPopupMenuTarget
{
	void armMouse(JVPopupMenu popup);
	void disarmMouse(JVPopupMenu popup);
}

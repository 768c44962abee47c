package vrts.common.swing;

/**
 * A tree value that supplies its own display text.
 */
public interface Renderable
{
	String getDisplayName();
}

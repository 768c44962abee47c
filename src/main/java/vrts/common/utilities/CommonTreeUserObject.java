/*
 * A tree node's user object that carries its own label and is told which node holds it.
 */
package vrts.common.utilities;

public interface CommonTreeUserObject {
	public String getText();
	public void setText(String text);
	public void setCommonTreeNode(CommonTreeNode node);
}

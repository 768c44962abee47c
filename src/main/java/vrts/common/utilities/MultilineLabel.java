/*
 * Turns a JTextArea into a read-only, word-wrapping label; every constructor hands its text and
 * size to the text area, then applies the same label defaults.
 */
package vrts.common.utilities;

import javax.swing.JTextArea;
import javax.swing.LookAndFeel;

public class MultilineLabel extends JTextArea {

  public MultilineLabel(int rows, int columns) {
    super(rows, columns);
    setDefaults();
  }
  
  public MultilineLabel(String text, int rows, int columns) {
    super(text, rows, columns);
    setDefaults();
  }
  
  public MultilineLabel() {
    setDefaults();
  }
  
  public MultilineLabel(String text) {
    super(text);
    setDefaults();
  }

  /**
   * A null cursor makes the area inherit its parent's cursor instead of the text caret, whether
   * editable or not.
   */
  public void setEditable(boolean tf) {
    super.setEditable(tf);
    setCursor(null);
  }

  private void setDefaults() {
    //把换行设置为true，文本超出行宽时自动换行。
    setLineWrap(true);
    //按单词边界换行，JTextArea不会截断单词，放不下的单词整个移到下一行。
    setWrapStyleWord(true);
    //把Highlighter设置为null，这使得光标不能控制系统进行Text Selection。
    setHighlighter(null);
    setEditable(false);
    setFocusable(false);
    // Removing the transfer handler disables copy, paste and drag of the text.
    setTransferHandler(null);
    setRequestFocusEnabled(false);
    // The Label border, colours and font make it look like a JLabel under the current look and
    // feel.
    LookAndFeel.installBorder(this, "Label.border");
    LookAndFeel.installColorsAndFont(this, "Label.background", "Label.foreground", "Label.font");
  }
}

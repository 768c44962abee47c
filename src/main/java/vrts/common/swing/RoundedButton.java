/*
 * Builds a fixed-size filter button that shows a filter name on two width-limited label lines. The
 * constructor chain first takes the table from the view pane, then splits the name into two lines,
 * sets a tooltip and the size, and builds a right-click menu. Painting and mouse handling share
 * the mousePress flag. A press marks the button, a left release fires the action, a right release
 * opens the Edit/Delete/Export menu, and leaving the button cancels the press. The menu listener
 * passes this button's filter to JVTableFilterFacade for export or deletion, or opens the search
 * chooser's edit dialog.
 */
package vrts.common.swing;

import java.awt.AWTEvent;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import vrts.common.swing.table.CustomTableFilterData;
import vrts.common.swing.table.JVTableFilterFacade;
import vrts.common.swing.table.TableSearchOptionChooser;
import vrts.common.swing.table.treetable.HierarchyViewPanel;
import vrts.nbu.admin.amtr2.StatusPane;
import vrts.shared.utilities.SharedUtil;

public class RoundedButton extends JButton {

	/**
	 * Set only by a press on an enabled button and cleared on release or exit; paintComponent
	 * draws the pressed fill while it is true, and a release is acted on only while it is true.
	 */
	protected boolean mousePress = false;
	/**
	 * Starts as the full filter text; compared with the ViewAll label to suppress the context menu
	 * for that button.
	 */
	private String commandName;
	private JVLabel textLabelLine1;
	private JVLabel textLabelLine2;
	private Color indColor;
	private Color itemFontColor = Color.BLACK;
	private CustomTableFilterData customFilter;
	private JVPopupMenu popup;
	/**
	 * Taken from the view pane and used for width measurement, the tooltip choice and facade
	 * calls; the edit action replaces it with the search client's table.
	 */
	private JVTable table;
	// added for editing the filter
	public TableSearchOptionChooser searchChooser;
	private HierarchyViewPanel hierarchyPanel;
	private JVMultiViewPane multiViewPanel;
	
	/**
	 * Results of setFilterName, read by the private constructor to create the two labels.
	 */
	private String textForLine1;
	private String textForLine2;
	
	/**
	 * One-pixel dashed stroke, 2 px on and 2 px off, used for the focus rectangle.
	 */
	public static Stroke dashed = new BasicStroke(1, BasicStroke.CAP_BUTT,BasicStroke.JOIN_BEVEL, 0, new float[] { 2 }, 0);
	private static final String UNICODE_FORMAT = "UTF-8";

	/**
	 * The private constructor runs first so table is known before setCustomFilterDetails picks the
	 * tooltip.
	 */
	public RoundedButton(String text, CustomTableFilterData customFilter, Color color, AbstractViewPane viewPane) {
		this(text, color, viewPane);
		setCustomFilterDetails(customFilter);
		// Setting popup menu details
		setPopUpMenuDetails();
        
	}
	/**
	 * setting popupmenu details like menuitem, menu click
	 */
	private void setPopUpMenuDetails() {
		// PopUpMenuListener tells the items apart by their text, so these labels must match the
		// ones it checks.
		popup = new JVPopupMenu();
		ActionListener menuListener = new PopUpMenuListener();
		JVMenuItem item = new JVMenuItem(LocalizedConstants.LBc_Edit_Filter);
		item.addActionListener(menuListener);
		popup.add(item);

		item = new JVMenuItem(LocalizedConstants.LBc_Delete_Btn);
		item.addActionListener(menuListener);
		popup.add(item);

		item = new JVMenuItem(LocalizedConstants.LBc_Export_All);
		item.addActionListener(menuListener);
		popup.add(item);

	}

	/**
	 * Setting the custom filter details into button
	 * 
	 * @param customFilter
	 */
	private void setCustomFilterDetails(CustomTableFilterData customFilter) {
		this.customFilter = customFilter;
		// Names measuring wider than SAMPLET get an HTML tooltip with the escaped name and
		// description on two lines; with no table the ViewAll tooltip is used; otherwise the
		// description alone is shown, or no tooltip when it is empty.
		if (table != null
				&& table.getStringWidth(customFilter.getFilterName()) > table
						.getStringWidth("SAMPLET")) {
			StringBuilder filterDetails = new StringBuilder(
					"<html><p width=\"600\">");
			filterDetails
					.append(StatusPane.escapeSpecialCharacters(customFilter
							.getFilterName()))
					.append("<br/>")
					.append(StatusPane.escapeSpecialCharacters(customFilter
							.getFilterDescription())).append("</p></html>");

			this.setToolTipText(filterDetails.toString());
		} else if (table == null) {
			this.setToolTipText(LocalizedConstants.LBc_ViewAll_Tooltip);
		} else {
			if (customFilter.getFilterDescription().isEmpty()) {
				setToolTipText(null);
			} else {
				this.setToolTipText(customFilter.getFilterDescription());
			}
		}
		// Setting minimum, maximum and preferred size to the same value gives every filter button
		// the same size whatever its text.
		this.setMinimumSize(FilterScrollBarRenderer.prefSize);
		this.setMaximumSize(FilterScrollBarRenderer.prefSize);
		this.setPreferredSize(FilterScrollBarRenderer.prefSize);
	}

	/**
	 * Returns custom filter
	 * @return
	 */
	public CustomTableFilterData getCustomFilter() {
		return this.customFilter;
	}

	/**
	 * Set custom filter
	 * @param customFilter
	 */
	public void setCustomFilter(CustomTableFilterData customFilter) {
		this.customFilter = customFilter;
	}

	/**
	 * Check whether the characters given string is Multibyte language(like
	 * Chinese, Korean and Japanese)
	 * 
	 * @param str
	 * @return if true means muti-byte language else single byte language.
	 */
	private boolean isMultiByte(String str) {

		// Each char is encoded to UTF-8 on its own, and the first one taking more than one byte
		// returns true, e.g. "é" (2 bytes); null or a string of one-byte chars returns false.
		if (str != null) {
			char[] c_array = str.toCharArray();
			try {
				for (char c : c_array) {
					String c_string = Character.toString(c);
					byte[] c_byte_array;
					c_byte_array = c_string.getBytes(UNICODE_FORMAT);
					if (c_byte_array.length > 1) {
						// Character uses more than 1 byte -> multi-byte
						return true;
					}
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * Splits the filter name over the two label lines.
	 * 
	 * @param filterName
	 */
	private void setFilterName(String filterName) {
		
		String extractedWord = null;
		int sampleWordLength  = 0;
		int index =0;
		int lineLength=0;
		// Without a hierarchy or multiview pane there is no table to measure with, so the whole
		// name goes on line one.
		if (hierarchyPanel == null && multiViewPanel == null) {
			textForLine1 = filterName;
			textForLine2 = "";
			return;
		}
		JVTable table = hierarchyPanel != null ? hierarchyPanel.getTable()
				: multiViewPanel.getTable();
		boolean isLineWrap = false;
		boolean isWordWrap = false;
		
		// checking extractedWord is multibyte or not
		String extractText = null;
		// Only the first seven chars set the per-line char budget: 7, or 5 when they contain a
		// multi-byte char.
		if (filterName.length() > ("SAMPLET").length())
			extractText = filterName.substring(0, ("SAMPLET").length());
		else
			extractText = filterName;

		sampleWordLength = isMultiByte(extractText) ? ("SAMPLET").length() - 2
				: ("SAMPLET").length();
		

		// The pixel width of "SAMPLET" in the table's font is the limit for each line; a name
		// within it stays whole on line one.
		if (table.getStringWidth(filterName) > table.getStringWidth("SAMPLET")) {

			lineLength = sampleWordLength < filterName.length() ? sampleWordLength
					: filterName.length();
			
			String line1text = filterName.substring(0, lineLength);
			// index is the last space inside the first lineLength chars, the only place a word
			// break can happen there.
			index = line1text.lastIndexOf(" ");

			if (index != -1) { //if there is space present in the string
				int endIndex = filterName.indexOf(" ", index + 1);
				if (endIndex == -1) {
					endIndex = filterName.length();
				}
				String word1 = filterName.substring(index + 1, endIndex);
				String word2 = line1text.substring(index + 1);
				// word2 is the part of the cut word inside line one and word1 the whole word up to
				// the next space; they are equal when the cut lands exactly at the word's end.
				if (word1.equals(word2)) {
					textForLine1 = filterName.substring(0, lineLength);
				} else if (word2.isEmpty()) {
					textForLine1 = line1text;
					isLineWrap = true;
				} else if (table.getStringWidth(word1) > table
						.getStringWidth("SAMPLET")) {
					textForLine1 = filterName.substring(0, lineLength);
					isLineWrap = true;
				} else {
					// Otherwise line one grows to the whole word if that fits, else it stops
					// before the space and line two starts there. Example: for "My filter name"
					// where "My filter" measures too wide, line1text "My filt" gives index 2,
					// word1 "filter", word2 "filt", so line one is "My".
					String extract = filterName.substring(0, endIndex);
					if (table.getStringWidth(extract) <= table
							.getStringWidth("SAMPLET")) {
						textForLine1 = extract;
						lineLength = extract.length();
					} else {
						textForLine1 = filterName.substring(0, index);
						isWordWrap = true;
					}
				}
			} else {	//if there is no space present in the string
				// No space within the budget: if the first word measures within the limit it
				// becomes line one, otherwise line one stays the hard cut of lineLength chars.
				int indx = filterName.indexOf(" ");
				if (indx != -1) {
					String wordExtracted = filterName.substring(0, indx);
					if (table.getStringWidth(wordExtracted) <= table
							.getStringWidth("SAMPLET")) {
						line1text = wordExtracted;
						lineLength = wordExtracted.length();
					}
				}
				textForLine1 = line1text;
				if (line1text.length() == filterName.length()) {
					textForLine2 = "";
				} else {
					StringTokenizer tokenizer2 = new StringTokenizer(filterName, " ");
					extractedWord = tokenizer2.hasMoreElements() ? tokenizer2
							.nextToken() : line1text;
					// A line one that differs from the first whole word was a hard cut, so the
					// rest is continued as wrapped text.
					if (!line1text.equals(extractedWord)) {
						isLineWrap = true;
					}
				}
			}

			// When the rest still measures too wide it is cut to end - 3 chars plus "...".
			// Example: "ABCDEFGHIJKLMNOP" gives line one "ABCDEFG", end = min(7 + 7, 16) = 14, so
			// line two is "HIJK...".
			if (isLineWrap) {
				String remaining = filterName.substring(lineLength);
				if (table.getStringWidth(remaining) > table
						.getStringWidth("SAMPLET")) {
					int end = lineLength + ("SAMPLET".length()) < filterName
							.length() ? lineLength
							+ ("SAMPLET".length()) : filterName.length();
					textForLine2 = filterName
							.substring(lineLength, end - 3) + "...";
				} else {
					textForLine2 = remaining;
				}
			} else if (table.getStringWidth(filterName) > table
					.getStringWidth("SAMPLET")) {
				// After a word wrap line two starts at the space before the moved word, otherwise
				// at lineLength; in the "My filter name" example end = min(2 + 7, 14) = 9, giving
				// " fil...".
				if (!isWordWrap) {
					index = lineLength;
				}
				if (table.getStringWidth(filterName.substring(index,
						filterName.length())) > table
						.getStringWidth("SAMPLET")) {
					int end = index + ("SAMPLET".length()) < filterName
							.length() ? index + ("SAMPLET".length())
							: filterName.length();
					textForLine2 = filterName.substring(index, end - 3) + "...";
				} else {
					textForLine2 = filterName.substring(index,
							filterName.length());
				}
			} else {
				textForLine2 = "";
			}

		} else {
			textForLine1 = filterName;
			textForLine2 = "";
		}

	}

	/**
	 * Picks up the table from either a hierarchy view or a multiview pane
	 * 
	 * @param text
	 * @param indicator
	 * @param viewPane
	 */
	private RoundedButton(String text, Color indicator,
			AbstractViewPane viewPane) {
		// Only these two pane types supply a table; any other view pane leaves table null, which
		// selects the ViewAll tooltip and a single-line name.
		if (viewPane instanceof HierarchyViewPanel) {
			hierarchyPanel = (HierarchyViewPanel) viewPane;
			table = hierarchyPanel.getTable();
		} else if (viewPane instanceof JVMultiViewPane) {
			multiViewPanel = (JVMultiViewPane) viewPane;
			table = multiViewPanel.getTable();
		}
		this.setBorder(null);
		this.setLayout(new GridBagLayout());
		// Enabling mouse events lets processMouseEvent receive them even when no mouse listener is
		// registered.
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
		setDoubleBuffered(true);
		commandName = text;
		indColor = indicator;
		// Must run after the pane fields are assigned and before the labels are created from its
		// results.
		setFilterName(text);
		textLabelLine1 = new JVLabel(textForLine1);
		textLabelLine2 = new JVLabel(textForLine2);
		setTextLabels(textLabelLine1, textForLine1);
		setTextLabels(textLabelLine2, textForLine2);
		createAndAddComponent();

	}

	/**
	 * Only styles the label, with a plain font, itemFontColor and no border; the label keeps the
	 * text it was created with.
	 */
	private void setTextLabels(JVLabel textLabel, String text) {
		Font font = textLabel.getFont();
		textLabel.setFont(font.deriveFont(Font.PLAIN));
		textLabel.setForeground(itemFontColor); // for now just use black
		textLabel.setBorder(null);
	}

	public String getCommandName() {
		return commandName;
	}

	public void setCommandName(String cmdName) {
		commandName = cmdName;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
	}

	public Color getIndicatorColor() {
		return indColor;
	}

	/**
	 * The repaint is needed because paintComponent compares indColor with SELECTEDCOLOR to choose
	 * the fill.
	 */
	public void setColor(Color color) {
		indColor = color;
		repaint();
	}

	/**
	 * Creating Labels and adding to button
	 * 
	 */
	private void createAndAddComponent() {
		// gridx 0 with the default relative gridy places line two below line one; the insets add 2
		// px on the left, right and bottom.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = new Insets(0, 2, 2, 2);
		gbc.gridx = 0;
		add(textLabelLine1, gbc);
		add(textLabelLine2, gbc);
	}

	/**
	 * Set Search chooser object for editing the filter
	 */
	public void setSearchChooser() {
		// Uses the hierarchy pane's filter action when present, otherwise the multiview pane's.
		if (hierarchyPanel != null) {
			searchChooser = hierarchyPanel
					.getFilterAction().getSearchChooser();
		} else {
			searchChooser = multiViewPanel.getFilterAction()
					.getSearchChooser();
		}

	}

	/* Implementing Gradient color for buttons */
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		GradientPaint gp = null;
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		// A pressed button always gets the selection fill; otherwise only an enabled button whose
		// indicator equals SELECTEDCOLOR is filled and given an inner outline. Each gradient has
		// the same color at both ends, so the fill is solid.
		if (mousePress) {
			gp = new GradientPaint(0, 0, FilterScrollBarRenderer.SELECTEDCOLOR,
					0, getHeight(), FilterScrollBarRenderer.SELECTEDCOLOR);
			g2d.setPaint(gp);
			g2d.fillRoundRect(0, 0, getWidth(), getHeight(), 5, 5);
		} else if (isEnabled()
				&& indColor.equals(FilterScrollBarRenderer.SELECTEDCOLOR)) {
			gp = new GradientPaint(0, 0, indColor, 0, getHeight(), indColor);
			g2d.setPaint(gp);
			g2d.fillRoundRect(0, 0, getWidth(), getHeight(), 5, 5);
			g.setColor(this.getBackground().darker());
			g.drawRect(1, 1, getWidth() - 1, getHeight() - 1);
		}
		// The outer outline is drawn in every state.
		g.setColor(this.getBackground().darker());
		g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);

		// adding dashed border for focused  button
		if (isFocusOwner() && !mousePress) {
			// The dashed rectangle sits 5 px in from each edge and is drawn only while focused and
			// not pressed.
			Graphics2D g2d_dashed = (Graphics2D) g;
			g2d_dashed.setStroke(dashed);
			g2d_dashed.drawRect(5, 5, getWidth() - 11, getHeight() - 11);
		}

	}

	// Hit testing treats the button as its full rectangular area
	@Override
	public boolean contains(int x, int y) {
		return x >= 0 && y >= 0 && x < getSize().width && y < getSize().height;
	}

	@Override
	public void processMouseEvent(MouseEvent e) {
		switch (e.getID()) {
		case MouseEvent.MOUSE_PRESSED:
			// A press on a disabled button leaves the flag false, so its release is ignored.
			mousePress = isEnabled();
			repaint();
			break;

		case MouseEvent.MOUSE_RELEASED:
			if (mousePress) {
				mousePress = false;
				// used for Popup menu
				if (SwingUtilities.isLeftMouseButton(e)) {
					// Passes an ActionEvent with an empty command to AbstractButton's
					// actionListener field; nothing fires when that field is null or the button is
					// disabled.
					if (actionListener != null && isEnabled()) {
						actionListener.actionPerformed(new ActionEvent(this,
								ActionEvent.ACTION_PERFORMED, ""));
					}
				} else if (SwingUtilities.isRightMouseButton(e)) {
					// this functionality is not added to "ViewAll" button,
					// so added the condition
					if (!commandName
							.equals(LocalizedConstants.LBc_ViewAll_Text)) {
						// The menu opens at the click point, except on the ViewAll button.
						popup.show(e.getComponent(), e.getX(),
								e.getY());
					}
				}
				repaint();
			}
			break;
		case MouseEvent.MOUSE_ENTERED:
			repaint();
			break;
		case MouseEvent.MOUSE_EXITED:
			// Leaving while pressed cancels the press, so a release outside the button triggers
			// nothing.
			if (mousePress) {
				mousePress = false;
				repaint();
			}
			break;
		}
		// The superclass still gets every event, so ordinary mouse listeners are notified.
		super.processMouseEvent(e);
	}

	/**
	 * returns the filter associated with the button 
	 */
	public CustomTableFilterData getFilter() {
		return customFilter;
	}

	/**
	 * The listener interface for receiving popupmenu actions on a button.
	 * 
	 */
	private class PopUpMenuListener implements ActionListener {
		/**
		 * Invoked when an action occurs(such as deleting
		 * filter,export filter, editing filter)
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			// The item is identified by whether a localized label contains its text, checked in
			// the order export, delete, edit.
			if (e.getSource() instanceof JVMenuItem) {
				JVMenuItem item = (JVMenuItem) e.getSource();
				if (LocalizedConstants.LBc_Export_All.contains(item
						.getText())) {// export single filter
					// The facade exports a list, so this button's filter is wrapped in a
					// one-element list.
					final List<Object> filterList = new ArrayList<Object>();
					filterList.add(customFilter);
					JVTableFilterFacade.INSTANCE.exportSelectedCustomFilters(
							RoundedButton.this.getParent(), table, filterList);
				} else if (LocalizedConstants.LBc_Delete_Btn.contains(item
						.getText())) {
					// deleting filter
					int selectedOption = JOptionPane.showConfirmDialog(
							null,
							SharedUtil
									.getShortenedNamedFP(
											LocalizedConstants.ST_HTML_Delete_Warning,
											customFilter.getFilterName(), 30),
							LocalizedConstants.ST_Delete_Filter,
							JOptionPane.YES_NO_OPTION);
					// On confirmation the filter's position is looked up in the table's current
					// filter list and passed together with the filter itself.
					if (selectedOption == JOptionPane.YES_OPTION) {
						JVTableFilterFacade.INSTANCE.deleteFilterAt(
								RoundedButton.this.getParent(), table,
								JVTableFilterFacade.INSTANCE
										.getFilterList(table).indexOf(
												customFilter), customFilter);
					}
				} else if (LocalizedConstants.LBc_Edit_Filter.contains(item
						.getText())) {
					// editing filter or customfilter
					setSearchChooser();
					// Editing runs only when the table has at least one filter; table is then
					// switched to the search client's table, whose window becomes the dialog's
					// parent.
					if (JVTableFilterFacade.INSTANCE.getFilterList(table).size() > 0) {
						table = searchChooser.getSearchClient().getTable();
						JDialog fieldsDialog = null;
						Window parentWindow = SwingUtilities
								.getWindowAncestor(table);
						// Edit options are set up before the by-example warning state is read, and
						// the dialog is skipped while that state is set.
						searchChooser.initializeEditFilterOptions(customFilter,
								1);
						if (!searchChooser.getByExampleWarningState()) {
							searchChooser.showCustomFilterPanel(
									TableSearchOptionChooser.CreateFilterPanel.EDIT, customFilter);

							fieldsDialog = searchChooser.createDialog(
									parentWindow,
									LocalizedConstants.EDIT_FILTER_DIALOG_CAPTION);
							// The visible flag is set for as long as the dialog is shown, and
							// dispose runs once setVisible returns.
							searchChooser.setIsFilterDialogVisible(true);
							fieldsDialog.setVisible(true);
							fieldsDialog.dispose();
							searchChooser.setIsFilterDialogVisible(false);
						}
						// The warning state is reset whether or not the dialog was shown.
						searchChooser.setByExampleWarningState(false);
					}
				}

			}

		}

	}

}

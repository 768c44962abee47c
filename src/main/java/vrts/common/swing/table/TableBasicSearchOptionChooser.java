/*
 * Text-search option panel for tables that converts between its own controls and a string
 * comparator. initializeOptions copies the text, match-case flag and comparison kind from the
 * first comparator of existing search options into the controls. getComparator goes the other way
 * and builds a new starts-with, contains or exact-match comparator from the current control state.
 */
package vrts.common.swing.table;

import vrts.common.swing.BasicSearchOptionChooser;
import vrts.common.swing.LocalizedConstants;

class TableBasicSearchOptionChooser extends BasicSearchOptionChooser {
	
	public TableBasicSearchOptionChooser(int optionType) {
		super(LocalizedConstants.LBc_Find_text_in_table, optionType);
	}
	

	void initializeOptions(TableSearchOptions searchOptions) {
		TableSearchComparator	comparator;
		comparator	= searchOptions.getComparator(0);
		// A comparator that is not string based leaves every control unchanged.
		if (comparator instanceof AbstractTableStringSearchComparator) {
			AbstractTableStringSearchComparator	stringComparator;
			stringComparator	= (AbstractTableStringSearchComparator) comparator;
			setTextToMatch(stringComparator.getTextToMatch());
			setSelectedMatchCase(stringComparator.isMatchCase());
			setSelectedComparison(comparator);
		}
	}
	
	
	TableSearchComparator getComparator() {
		TableSearchComparator	comparator	= null;
		String					textToMatch;
		boolean					matchCase;
		
		textToMatch	= getTextToMatch();
		matchCase	= isSelectedMatchCase();
		
		if (isSelectedStartsWith()) {
			comparator	= new DefaultTableStringStartsWithComparator(null, -1, textToMatch, matchCase);
		} else if (isSelectedContains()) {
			comparator	= new DefaultTableStringContainsComparator(null, -1, textToMatch, matchCase);
		} else if (isSelectedIsExactly()) {
			comparator	= new DefaultTableStringEqualComparator(null, -1, textToMatch, matchCase);
		}

		// Stays null when none of the three comparison choices is selected.
		return comparator;
	}


	private void setSelectedComparison(TableSearchComparator comparator) {
		if (comparator instanceof DefaultTableStringStartsWithComparator) {
			setSelectedStartsWith();
		} else if (comparator instanceof DefaultTableStringContainsComparator) {
			setSelectedContains();
		} else {
			setSelectedIsExactly();
		}
	}
}

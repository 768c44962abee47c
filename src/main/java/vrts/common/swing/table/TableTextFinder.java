/*
 * Searches table rows with the comparators held in a client's search options. The find-next and
 * find-all methods walk the rows of a given model; when that model is a TableMap, each row is
 * converted to the underlying row before comparing, and a hit is converted back to the map's
 * order. Find-all calls find-next again from just past each hit. The filter methods test one row
 * only, returning it when it should stay visible or -1 when it should be hidden. They first apply
 * any earlier filters kept by a TableRowMediator, and each option may invert its result through
 * showNoMatches.
 */
package vrts.common.swing.table;

import java.util.ArrayList;

import javax.swing.table.TableModel;
import javax.swing.text.Position;

import vrts.common.swing.JVTable;

/**
 * Find text in a Table, either using the view index or using the model index
 */

public class TableTextFinder {

	/**
	 * do text search based on view index
	 */
	public static int findNextMatchingViewRow(
	   TableSearchClient searchClient,
	   int startingViewRow,
	   Position.Bias curDirection,
	   boolean wrap) {
		
		// The view row is used directly as a row of table.getModel(), so the result is numbered in
		// that model's row order.
		JVTable table = searchClient.getTable();
		TableModel model = table.getModel();
		int nextRow = findNextMatchingModelRow(
		   searchClient,
		   model,
		   startingViewRow,
		   curDirection,
		   wrap);
		return nextRow;
   }
	/**
	 * note: Everything is based on the model; a match is translated back
	 * to the view row when the model is a TableMap.
	 */
	static public int findNextMatchingModelRow(
	  TableSearchClient searchClient,
	  TableModel modelToSearch, //pass in the model of the TableMap for sorting, etc.
	  int startingModelRow,
	  Position.Bias curDirection, //curDirection is Bias.Forward or Bias.Backward
	  boolean wrap) {
    	// An empty model returns -1 before the start row and options are checked, so an
    	// out-of-range start is tolerated only in that case.
    	int max = modelToSearch.getRowCount(); 
    	if(max == 0) { //don't do anything if there's no data
    		return -1;
    	}
    	TableSearchOptions options = searchClient.getSearchOptions();
        // A start outside 0..max-1 or missing options is treated as a caller error, not as a
        // no-match.
        if( 	startingModelRow < 0 ||
        		startingModelRow >= max ||
        		options == null)
        {
    		throw new IllegalArgumentException();
    	}
    	// With no comparators nothing can match, so the method falls through to -1.
    	int comparatorCount = options.getComparatorCount();
    	if(comparatorCount > 0) {
    		// Any bias other than Bias.Forward searches backwards.
    		int increment = (curDirection == Position.Bias.Forward) ? 1 : -1;
    		int thisRow = startingModelRow;
			boolean allMustMatch = options.allMustMatch();
			int columnIndex = 0;
			// With a TableMap, thisRow counts rows in the map's order, and each row is converted
			// to the underlying row before the comparators see it.
			TableMap mapModel = (modelToSearch instanceof TableMap) ? 
			   (TableMap)modelToSearch 
			   :
			   null;
			JVTable table = searchClient.getTable(); //always need the table
			TableModel dataModel = table.getDataModel();
			// The start row itself is tested first. The loop ends on a match, on coming back to
			// the start after wrapping, or on leaving the row range when not wrapping.
			while(true) {
	    		//always use model row when calling comparator
				int modelRow = thisRow;
				if(mapModel != null) {
					modelRow = mapModel.convertRowIndexToModel(thisRow);
				}
    			boolean allColumnsMatch = true;
				for(int i = 0; i < comparatorCount; i++) {	
					TableSearchComparator comparator = options.getComparator(i);
					columnIndex = comparator.getColumnModelIndex(); 
					// A column index of -1 makes the comparator check the column at its own
					// position i, so comparator 0 checks column 0.
					if(columnIndex == -1) {
						columnIndex = i;
					}
					boolean matches = comparator.cellMatches(table, modelRow, columnIndex);
					// In any-match mode the first matching comparator decides the row, and a
					// failing one just lets the next comparator try. In all-match mode the first
					// failure stops checking this row.
					if(matches) {
				        if(! allMustMatch) {
							return translateRow(modelRow, mapModel, dataModel);
				        }
					} else {
						allColumnsMatch = false;
						if(! allMustMatch) {
							continue;
						}
						break;
					}
				} //end comparison of all comparators 
				// In any-match mode this is never true here, since any match has already returned.
				if(allColumnsMatch) {
					return translateRow(modelRow, mapModel, dataModel);
				}

		        // Wrapping maps -1 to max-1 and max to 0. For example, with max 5, going backward
		        // from row 0 gives (-1+5)%5 = 4.
		        thisRow += increment;
		        if(wrap) {
					//fix it when it's negative or too big
					thisRow = (thisRow + max) % max;
		        }
		        // After a full wrap the start row comes up again, and the search gives up rather
		        // than test it twice.
		        if(thisRow == startingModelRow) {
					break;
		        }
		        // This can only happen without wrap: stepping past either end ends the search.
		        if(thisRow >= max || thisRow < 0) {
					break;
		        }
			} //end while iterating over row
    	} //end if-else block
    	return -1;
	}
	
	/**
	 * Decides whether a single row passes the filter, returning startingModelRow to keep it or -1
	 * to hide it. The columns array is indexed by comparator column index to find hidden columns.
	 */
	public static int findNextMatchingModelRowForFilter(
	  TableSearchClient searchClient,
	  TableModel modelToSearch, //pass in the model of the TableMap for sorting, etc.
	  int startingModelRow,
	  Position.Bias curDirection, //curDirection is Bias.Forward or Bias.Backward
	  boolean wrap, VTableColumn [] columns) {

      	int max = modelToSearch.getRowCount(); 
      	if(max == 0) { //don't do anything if there's no data
      		return -1;
      	}
      	TableSearchOptions options = searchClient.getSearchOptions();
          if( 	startingModelRow < 0 ||
          		startingModelRow >= max ||
          		options == null)
          {
      		throw new IllegalArgumentException();
      	}
      	int comparatorCount = 0;
      	int columnIndex = -1;
		TableSearchComparator comparator = null;
      	// show the hits based on previous filters 
      	if (options.filterPreviousResults() && (searchClient instanceof TableRowMediator)) {
      		boolean boolTmp = true;
      		for (TableSearchOptions priOption : ((TableRowMediator)searchClient).getFilterPreviousResultsOptionsList()) {
				//do the comparison with the previous filter
				boolTmp = true;
		      	comparatorCount = priOption.getComparatorCount();
		      	if(comparatorCount > 0) {
		      		boolean allMustMatch = priOption.allMustMatch();
		      		boolean allColumnsMatch = true;
					boolean breakFlag=false;
					for(int i = 0; i < comparatorCount; i++) {	
						comparator = priOption.getComparator(i);
						columnIndex = comparator.getColumnModelIndex(); 
						if(columnIndex == -1) {
							columnIndex = i;
						}
						// With operateOnView, comparators whose column has a negative view index
						// are skipped. A skipped comparator counts as neither a match nor a
						// failure.
						if ((options.operateOnView()==true) &&
									(columns[columnIndex].isVisible() == false) ) {
							continue;
						}
						boolean matches =comparator.cellMatches(
								  searchClient.getTable(), startingModelRow, columnIndex);
						if(matches) {
					        if(! allMustMatch) {
					        	boolTmp = true;
								breakFlag=true;
								break;
					        }
						}
						else {
							allColumnsMatch = false;
							if(allMustMatch) {
								boolTmp = false;
								breakFlag=true;
								break;
							}
						}
					} //end comparison of all comparators within one option
					// If the loop ran to the end without deciding, the result is whether every
					// comparator matched.
					if (breakFlag==false) //if there was no break, set
						boolTmp=allColumnsMatch;
      			} 
		      	// showNoMatches inverts a filter: a normal filter hides rows that fail, and an
		      	// inverted one hides rows that match. For example, an inverted filter whose
		      	// comparator matches this row sets boolTmp true and returns -1.
		      	if ((priOption.showNoMatches() == false && boolTmp == false) || 
		      		((priOption.showNoMatches() == true && boolTmp == true))) {
		      		return -1;
		    	}
      		}
      	}
	  	
      	// The current options are applied with the same rules, and the first decision returns at
      	// once.
      	comparatorCount = options.getComparatorCount();
		if(comparatorCount > 0) {
			boolean allMustMatch = options.allMustMatch();
			boolean allColumnsMatch = true;
			for(int i = 0; i < comparatorCount; i++) {	
				comparator = options.getComparator(i);
				columnIndex = comparator.getColumnModelIndex(); 
				if(columnIndex == -1) {
					columnIndex = i;
				} 
				if ((options.operateOnView()==true) &&
							(columns[columnIndex].isVisible() == false) ) {
					continue;
				}
				boolean matches =comparator.cellMatches(
						searchClient.getTable(), startingModelRow, columnIndex);
				if(matches) {
					if(! allMustMatch) {
						if(!options.showNoMatches() )
							return startingModelRow;
						else
							return -1;
					}
				}
				else {
					allColumnsMatch = false;
					if(allMustMatch) {
						break;
					}
				}
			} //end comparison of all comparators within one option
			if(allColumnsMatch) {
				if(!options.showNoMatches() )
					return startingModelRow;
				else
					return -1;
			} 
		}
		// No comparator settled a match, or there are none, so the row is hidden unless the filter
		// is inverted.
		if(!options.showNoMatches() )
			return -1;
		else
			return startingModelRow;
	}
	
	/**
	 * Applies the same filter test as the overload above, but without column visibility checks and
	 * with a shortcut for basic options on a TableModelData.
	 */
	public static int findNextMatchingModelRowForFilter(
			  TableSearchClient searchClient,
			  TableModel modelToSearch, //pass in the model of the TableMap for sorting, etc.
			  int startingModelRow,
			  Position.Bias curDirection, //curDirection is Bias.Forward or Bias.Backward
			  boolean wrap) {

	      	int max = modelToSearch.getRowCount(); 
	      	if(max == 0) { //don't do anything if there's no data
	      		return -1;
	      	}
	      	TableSearchOptions options = searchClient.getSearchOptions();
	          if( 	startingModelRow < 0 ||
	          		startingModelRow >= max ||
	          		options == null)
	          {
	      		throw new IllegalArgumentException();
	      	}
	      	int comparatorCount = 0;
	      	int columnIndex = -1;
			TableSearchComparator comparator = null;
	      	// show the hits based on previous filters 
	      	if (options.filterPreviousResults() && (searchClient instanceof TableRowMediator)) {
	      		boolean boolTmp = true;
	      		for (TableSearchOptions priOption : ((TableRowMediator)searchClient).getFilterPreviousResultsOptionsList()) {
					//do the comparison with each part of the previous filter
					boolTmp = true;
			      	comparatorCount = priOption.getComparatorCount();
			      	if(comparatorCount > 0) {
			      		boolean allMustMatch = priOption.allMustMatch();
			      		boolean allColumnsMatch = true;
						boolean breakFlag=false;
						for(int i = 0; i < comparatorCount; i++) {	
							comparator = priOption.getComparator(i);
							columnIndex = comparator.getColumnModelIndex(); 
							if(columnIndex == -1) {
								columnIndex = i;
							}
							boolean matches =comparator.cellMatches(
									  searchClient.getTable(), startingModelRow, columnIndex);
							if(matches) {
						        if(! allMustMatch) {
						        	boolTmp = true;
									breakFlag=true;
									break;
						        }
							}
							else {
								allColumnsMatch = false;
								if(allMustMatch) {
									boolTmp = false;
									breakFlag=true;
									break;
								}
							}
						} //end comparison of all comparators within one option
						if (breakFlag==false) //if there was no break, set
							boolTmp=allColumnsMatch;
	      			} 
			      	if ((priOption.showNoMatches() == false && boolTmp == false) || 
			      		((priOption.showNoMatches() == true && boolTmp == true))) {
			      		return -1;
			    	}
	      		}
	      	}
		  	
	      	comparatorCount = options.getComparatorCount();
			if(comparatorCount > 0) {
				boolean allMustMatch = options.allMustMatch();
				boolean allColumnsMatch = true;
				// For BasicTableSearchOptions on a TableModelData, only comparator 0 is consulted,
				// with column index -1, and allMustMatch plays no part.
				if (options instanceof BasicTableSearchOptions && modelToSearch instanceof TableModelData) {
					comparator = options.getComparator(0);
					boolean matches = comparator.cellMatches(
							searchClient.getTable(), startingModelRow, -1);
					if(matches) {
						if(!options.showNoMatches() ) {
							// A reversed model mirrors the row number: with max 10, row 2 becomes
							// 10-1-2 = 7. A non-match returns -1 here whatever showNoMatches says.
							if (((TableModelData)modelToSearch).isTableModelReversed()) {
								return max - 1 - startingModelRow;
							}
							return startingModelRow;
						}
						else {
							return -1;
						}
					} else {
						return -1;
					}
				}
				for(int i = 0; i < comparatorCount; i++) {	
					comparator = options.getComparator(i);
					columnIndex = comparator.getColumnModelIndex(); 
					if(columnIndex == -1) {
						columnIndex = i;
					} 
					boolean matches =comparator.cellMatches(
							searchClient.getTable(), startingModelRow, columnIndex);
					if(matches) {
						if(! allMustMatch) {
							if(!options.showNoMatches() )
								return startingModelRow;
							else 
								return -1;
						}
					}
					else {
						allColumnsMatch = false;
						if(allMustMatch) {
							break;
						}
					}
				} //end comparison of all comparators within one option
				if(allColumnsMatch) {
					if(!options.showNoMatches() )
						return startingModelRow;
					else 
						return -1;
				} 
			}
			if(!options.showNoMatches() )
				return -1;
			else 
				return startingModelRow;
		}	

   /**
    * Converts a row of the TableMap's underlying model back into the map's order; without a map
    * the row is returned unchanged.
    */
   private static int translateRow(int modelRow, TableMap mapModel, TableModel dataModel) {
		if(mapModel != null) {
			modelRow = mapModel.convertRowIndexToView(modelRow);
		}
		return modelRow;
   }
	/**
	 * return array of view indices.
	 */
	public static int [] 
	findAllMatchingViewRows(TableSearchClient searchClient) {
		// Delegates to the model search using the table's own model, so the indices are in that
		// model's row order.
		JVTable table = searchClient.getTable();
		TableModel model = table.getModel();
		return findAllMatchingModelRows(
			searchClient,
			model);
	}
	/**
	 * return array of the matching row indices of the given model.
	 */
	public static int [] 
	findAllMatchingModelRows(TableSearchClient searchClient, TableModel modelToSearch ) {
		int [] matchingRows = null;
		TableSearchOptions options = searchClient.getSearchOptions();
		int comparatorCount = options.getComparatorCount();
		// With zero comparators the result is an empty array, not null.
		if(comparatorCount > 0) {
			 ArrayList rowList = new ArrayList();
			 int thisRow = 0;
			 int max = modelToSearch.getRowCount(); 
			 // Each search resumes one row past the previous hit, forward and without wrap, so no
			 // row is reported twice. For example, with 10 rows and hits at 3 and 7, the starts
			 // are 0, 4 and 8, and the last returns -1.
			 while(thisRow < max) {
				int nextMatch = 0;
		 		nextMatch = findNextMatchingModelRow(
					searchClient,
					modelToSearch,
		    		thisRow,
		    		Position.Bias.Forward,
		    		false);
				if(nextMatch < 0) {
					break;
				}
				// If the hit is the last row, thisRow becomes max and the loop ends before a start
				// of max could be rejected with IllegalArgumentException.
				thisRow = nextMatch + 1;
				rowList.add(new Integer(nextMatch));
			 }
			 // The hits are copied into an int array in the ascending order they were found.
			 int matchCount = rowList.size();
			 matchingRows = new int [matchCount];
			 for(int i = 0; i < matchCount; i++) {
				 matchingRows[i] = ((Integer)rowList.get(i)).intValue();
			 }
			 
		}
		else {
			matchingRows = new int [0];
		}
		return matchingRows;
	}	
}

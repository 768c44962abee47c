/*
 * Matches table cells against a search string the user typed, and leaves the kind of match to
 * subclasses through textMatches, which can build on the shared equality, contains, starts-with,
 * ends-with, regex and ordered-comparison helpers. A cell value is first turned into text: strings
 * are used directly, and other values go through a TableCellTextProvider renderer or a JLabel
 * renderer component. That text is then handed to textMatches together with the value. When
 * matchCase is false, each cell text is trimmed and upper-cased before comparing. Ordered
 * comparisons depend on createObjectToCompare having run, and textRegExp depends on
 * compilePattern.
 */
package vrts.common.swing.table;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JLabel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;

import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.table.treetable.JVTreeTable;
import vrts.common.swing.table.treetable.TreeTableModel;
import vrts.common.utilities.SizeInUnits;
import vrts.common.utilities.ValueInPercentage;
import vrts.nbu.admin.policymgmt.util.table.LazyTableValue;
import vrts.shared.utilities.CollatableString;
import vrts.shared.utilities.SharedUtil;

public abstract class AbstractTableStringSearchComparator implements TableSearchComparator
{
	protected static final long serialVersionUID = -4503483895115567745L;
    private TableSearchCriteria searchCriteria;

    private int columnModelIndex;
    private String thisText; // text that was originally entered to create this comparator
    /**
     * Search text used in every comparison. The four-argument constructor upper-cases it when
     * matchCase is false, the all-columns path of cellMatches replaces it with delimited text, and
     * createObjectToCompare trims it for numeric columns.
     */
    protected String textToCompare;
    /**
     * Copy of the search text as the constructor left it, so the all-columns path rebuilds its
     * delimited form from here on each call instead of adding delimiters to an already wrapped
     * value.
     */
    protected String textToCompareOrig;
    private boolean matchCase;
    private java.util.regex.Pattern pattern;
    private Object objectToCompare; // value to compare, created as an instance of the column class
    /**
     * Stays true until createObjectToCompare builds a typed objectToCompare; compare picks its
     * string branch or its object branch from this flag.
     */
    private boolean compareStrings = true;
    
    /**
     * Separator between fields in the string from getDataFromModelAsString. Wrapping the search
     * text in it turns a contains test into a whole-field or field-start test.
     */
    private static final String FIELD_DELIMITER = "~|~"; //$NON-NLS-1$
    /**
     * Column value that asks cellMatches to search the whole row instead of one column.
     */
    private static final int ALL_COLUMNS = -1;
    

    public AbstractTableStringSearchComparator( TableSearchCriteria criteria, int _columnModelIndex, String _textToMatch, boolean _matchCase )
    {
        searchCriteria = criteria;
        columnModelIndex = _columnModelIndex;
        matchCase = _matchCase;
        thisText = _textToMatch;
        // Upper-casing once here pairs with changeCase, which upper-cases each cell text, so both
        // sides end up in the same form. For example, "abc" becomes "ABC" and matches a cell
        // "aBc".
        if(!_matchCase){
        textToCompare = _textToMatch.toUpperCase();
        }else
        	textToCompare = _textToMatch;
        textToCompareOrig = textToCompare;
    }
    
    // keeps the text as entered, whatever the matchCase setting
    public AbstractTableStringSearchComparator( TableSearchCriteria criteria, int _columnModelIndex, String _textToMatch, boolean _matchCase, boolean changeCase )
    {
        searchCriteria = criteria;
        columnModelIndex = _columnModelIndex;
        matchCase = _matchCase;
        thisText = _textToMatch;
       
        // The text is stored exactly as given; changeCase still trims the cell text and, when
        // matchCase is false, upper-cases it before comparison.
        textToCompare = _textToMatch;
        textToCompareOrig = textToCompare;
    }

    public int getColumnModelIndex()
    {
        return columnModelIndex;
    }


    public TableSearchCriteria getSearchCriteria()
    {
        return searchCriteria;
    }


    /**
     * get text representing this comparator
     * @return
     */
    public String getValueDisplayText()
    {
        // Case-sensitive searches are shown through the localized match-case format applied to the
        // entered text; otherwise the entered text is returned as is.
        if( matchCase )
        {
            return SharedUtil.format( LocalizedConstants.FMT__Match_Case_, thisText );
        }
        else
        {
            return thisText;
        }
    }


    /**
     * Determine if the object passed matches this comparator.
     */
    public boolean cellMatches( Object value )
    {
        String cellText = ""; //$NON-NLS-1$
        // A null value never matches here, even for a blank search text, unlike the text helpers,
        // which treat null text as matching a blank search.
        if( value != null )
        {
            if( value instanceof CollatableString )
            {
                cellText = ((CollatableString)value).toString();
            }
            else if( value instanceof String )
            {
                cellText = (String)value;
            }
            else
            {
                cellText = value.toString();
            }
            // The original value travels with its text so subclasses doing ordered comparisons can
            // use the typed object.
            return textMatches( value, cellText );
        }
        else
        {
            return false;
        }

    }
    
    /**
     * <p>
     * Does the table cell at row, column match this comparator.
     * </p>
     * <p>
     * If column is ALL_COLUMNS and the model is a TableModelData, the
     * whole row is matched against the text.
     * </p>
     * 
     * @param table    - table with cell data
     * @param row      - row in table
     * @param column   - column in table
     * @throws NullPointerException - if table is null.
     */
    public boolean cellMatches( JVTable table, int row, int column)
    {
    	// Values are read from the data model, so row and column are model indices, not view
    	// positions; a null table throws NullPointerException here.
    	TableModel dataModel = table.getDataModel();
    	
        String cellText = "";  //$NON-NLS-1$
        
        if( dataModel != null)
        {
        	 // Whole-row search applies only when the model can give a row as one delimited
        	 // string; otherwise column -1 falls through to getValueAt.
        	 if(column == ALL_COLUMNS && dataModel instanceof TableModelData)
             {
        		 // the row data as one string, with the fields separated by FIELD_DELIMITER
        		 String stringToBeCompared = ((TableModelData)dataModel).getDataFromModelAsString(row);
        		 // Equality and starts-with searches become contains checks on the delimited row.
        		 // For example, "ABC" becomes "~|~ABC~|~", which is found in "~|~X~|~ABC~|~Y~|~"
        		 // only when a whole field is ABC. The rewritten text stays in textToCompare.
        		 if(this instanceof DefaultTableStringEqualComparator)
        		 {
        			 textToCompare = FIELD_DELIMITER+textToCompareOrig+FIELD_DELIMITER;
        		 }
        		 else if(this instanceof DefaultTableStringStartsWithComparator)
        		 {
        			 textToCompare = FIELD_DELIMITER+textToCompareOrig;
        		 }
        		 // The row check always goes through textContains, not through the subclass's
        		 // textMatches.
        		 return textContains(stringToBeCompared);
             }
        	 Object value = dataModel.getValueAt(row, column);
        	
	        	
	            if( value != null )
	            {
	                if( value instanceof CollatableString )
	                {
	                    cellText = ((CollatableString)value).toString();
	                }
	                else if( value instanceof String )
	                {
	                    cellText = (String)value;
	                }
	                else
	                {
	                    // Non-string values take their text from the renderer, so the search sees
	                    // the text shown in the cell rather than the raw object.
	                    TableCellRenderer renderer = table.getCellRendererForDataModel( column);
	                    
	                    if(renderer instanceof TableCellTextProvider)
	                    {
	                        cellText = ((TableCellTextProvider)renderer).getTableCellTextForDataModel(table, value, row, column);
	                    }
	                    else
	                    {
	                        // The renderer needs a view column. A model column missing from the
	                        // view converts to a negative index, so its value's toString is used
	                        // instead.
	                        int viewColumn = table.convertColumnIndexToView(column);
	                        
	                        if (  viewColumn >= 0) 
	                        {
	                           Component component =
	                            renderer.getTableCellRendererComponent(table, value, false, false, row, viewColumn);
	                           
	                          // Only a JLabel renderer component exposes its shown text; any other
	                          // component falls back to toString.
	                          if ( component instanceof JLabel)
	                          {
	                              cellText = ((JLabel)component).getText();
	                          }   
	                          else
	                          {
	                              cellText = value.toString();
	                          }
	                        } 
	                        else
	                        {
	                           cellText = value.toString();   
	                        }
	                    }
	                }
	            }
      
            // A null value reaches textMatches with empty text, so each subclass decides whether
            // an empty cell matches.
            return textMatches( value, cellText );
        }
        else
        {
            return false;
        }

    }

    
    /**
     * Does the text match the way this comparator wants.
     * Subclasses define the kind of matching.
     * @param value
     * @param text
     * @return
     */
    abstract public boolean textMatches( Object value, String text );


    /**
     * return true if the textToMatch is equal to text passed.
     * @param text
     * @return true if the text is equals. If text passed is null, true only if this object's text is empty.
     */
    public boolean textEquals( String text )
    {
        if( text != null )
        {
            // The cell text is trimmed and, when matchCase is false, upper-cased to match the form
            // of textToCompare.
            text = changeCase(text);
            return textToCompare.equals( text );
        }
        else
        {
        	// Null text counts as equal only to a null or blank search text; for example, a search
        	// of "  " matches null text.
        	if(textToCompare == null || textToCompare.trim().length() == 0)
        		return true;
        	else
        		return false;
        }

    }

    /**
     * return true is this object's text is contained in the text passed.
     * @param text text that you want to test.
     * @return true if the text passed contains the textToMatch. Also returns true if text passed is null and so is this object's saved text.
     */
    public boolean textContains( String text )
    {
        if( text != null )
        {
            text = changeCase(text);
            // An empty search text is found at index 0 of any string, so it matches every non-null
            // cell.
            return (text.indexOf( textToCompare ) >= 0);
        }
        else
        {
            if(textToCompare == null || textToCompare.trim().length() == 0)
        		return true;
        	else
        		return false;
        }

    }

    /**
     * return true is this object's text is at the start of the text passed.
     * @param text text that you want to test.
     * @return true if the text passed starts with the textToMatch. Also returns true if text passed is null and so is this object's saved text.
     */
    public boolean textStartsWith( String text )
    {
        if( text != null )
        {
            text = changeCase(text);
            return (text.startsWith( textToCompare ));
        }
        else
        {
        	if(textToCompare == null || textToCompare.trim().length() == 0)
        		return true;
        	else
        		return false;
        }

    }

    /**
     * return true is this object's text is at the end of the text passed.
     * @param text text that you want to test.
     * @return true if the text passed ends with the textToMatch. Also returns true if text passed is null and so is this object's saved text.
     */
    public boolean textEndsWith( String text )
    {
        if( text != null )
        {
            text = changeCase(text);
            // Only the cell text is trimmed here, not textToCompare, so both ends must agree
            // exactly after normalizing the cell.
            return (text.endsWith( textToCompare ));
        }
        else
        {
        	if(textToCompare == null || textToCompare.trim().length() == 0)
        		return true;
        	else
        		return false;
        }

    }



    /**
     * return true is this object's text is less than or equal the value passed.
     * @param text text that you want to test.
     * @return true if the value is not less than this object's text.
     */
    public boolean notLessThan( Object value, String text )
    {
        // Derives "greater or equal" from moreThan plus a text equality test. When compare does
        // not report greater, textEquals decides, so the equal case is settled by text rather than
        // by the typed compare result.
        if( !moreThan( value, text ) )
        {
            return textEquals( text );
        }
        
        return true;
        

    }

    /**
     * return true is this object's text is greater than or equal the value passed.
     * @param text text that you want to test.
     * @return true if the value is not more than this object's text.
     */
    public boolean notMoreThan( Object value, String text )
    {
        // Mirror of notLessThan: lessThan first, then textEquals decides the equal case.
        if( !lessThan( value, text ) )
        {
            return textEquals( text );
        }
        return true;

    }
    
    public boolean empty( String text )
    {
    	return text == null || text.trim().isEmpty();
    }
    
    public boolean lessThan( Object value, String text )
    {
        // The meaning of the sign depends on which branch compare takes; see the string branch
        // there.
        return compare( value, text ) < 0;
    }

    public boolean moreThan( Object value, String text )
    {
        return compare( value, text ) > 0;
    }

    /**
     * create a object of the column class to hold the value to compare
     */
    public void createObjectToCompare(Class<?> columnClass)
    {
    	// A blank search text leaves compareStrings and objectToCompare untouched, so compare
    	// keeps using whatever they already hold.
    	if(textToCompare == null || textToCompare.trim().isEmpty())
    		return;
		// Only Number itself or its direct subclasses, such as Integer or Double, count as numeric
		// here; getSuperclass looks one level up only.
		if ((columnClass.getSuperclass() == Number.class) || (columnClass == Number.class)) {
			try {
				// The trimmed text, with spaces replaced by non-breaking spaces, stays in
				// textToCompare. NumberFormat parses a leading number in the default locale and
				// ignores what follows, so "12x" gives 12; text with no leading number throws
				// ParseException.
				textToCompare = textToCompare.trim().replace(' ', '\u00A0');
				objectToCompare = NumberFormat.getInstance().parse(textToCompare);
				compareStrings = false;
			} catch (ParseException e) {
				// On failure objectToCompare is cleared but compareStrings keeps its earlier
				// value, and the message goes to standard output.
				objectToCompare = null;
				System.out.println(e.getMessage() + columnClass.getName());
			}
		} else if (columnClass == Object.class || columnClass == CollatableString.class || columnClass == String.class ||
				columnClass == LazyTableValue.class)
		{
			compareStrings = true;
		} else if(columnClass == TreeTableModel.class)
		{
			// Tree columns compare as Integer when the text is a whole number, such as "42", and
			// as strings otherwise.
			try
			{
				objectToCompare = Integer.parseInt(textToCompare);
				compareStrings = false;
			}
			catch(NumberFormatException e)
			{
				compareStrings = true;
			}
			
		} else {

			try {
				// Any other column class is built through its public single-String constructor; a
				// class without one, or a constructor that throws, leaves objectToCompare null.
				objectToCompare = columnClass.getConstructor(String.class).newInstance(textToCompare);
				
				compareStrings = false;
			} catch (InstantiationException | IllegalAccessException | IllegalArgumentException
					| InvocationTargetException | NoSuchMethodException | SecurityException e) {
				objectToCompare = null;
				System.out.println(e.getMessage() + columnClass.getName());
			}
		}
    }

    /**
     * return:<li>&lt;0 this is before text</li>
     * <li>=0 this and text are the same</li>
     * <li>&gt;0 this is after text</li>
     * @param text
     * @return
     */
    public int compare( Object cellObject, String text )
    {
    	if(compareStrings == false){
    		// Nulls sort lowest: a null cell is below any search value, and two nulls are equal.
    		if((cellObject == null) && (objectToCompare == null)){
    			return 0;
    		} else if(cellObject == null){
    			return -1;
    		} else if(objectToCompare == null){
    			return 1;
    		} else {
    			Class<?> c = cellObject.getClass();
        		// Direct Number subclasses are compared as double values, with the search value
        		// rounded to float for a Float cell. For example, a search "5" parsed to Long 5 and an
        		// Integer cell 5 both become 5.0 and compare as 0.
        		if(c.getSuperclass() == Number.class)
        		{
        			double d1 = ((Number) cellObject).doubleValue();
        			double d2 = (c == Float.class) ? ((Number) objectToCompare).floatValue() : ((Number) objectToCompare).doubleValue();
        			if(d1 < d2) return -1;
        			else if(d1 > d2) return 1;
        			else return 0;
        		}
        		else if((cellObject instanceof Comparable) && (objectToCompare instanceof Comparable))
        		{
        			// a string cell sorts before a number
        			if(cellObject instanceof String && objectToCompare instanceof Number)
        				return -1;
        			// a number cell sorts after a string
        			else if(cellObject instanceof Number && objectToCompare instanceof String)
        				return 1;
        			else if(cellObject instanceof String && (objectToCompare instanceof SizeInUnits || objectToCompare instanceof ValueInPercentage)){
	        			// Strings are also placed before SizeInUnits and ValueInPercentage values,
	        			// and those after strings, instead of calling compareTo across the two
	        			// types.
	        			return -1;
	        		} else if(objectToCompare instanceof String && (cellObject instanceof SizeInUnits || cellObject instanceof ValueInPercentage)){
	        			return 1;
	        		}
        			else
        				return (((Comparable) cellObject).compareTo(objectToCompare));
        		}
        		else if(c == String.class)
        		{
        			String s1 = (String) cellObject;
        			String s2 = textToCompare;
        			return(s1.compareTo(s2));
        		}
        		else if(c == Boolean.class)
        		{
        			Boolean b1 = (Boolean) cellObject;
        			Boolean b2 = (Boolean) objectToCompare;
        			return (b1.compareTo(b2));
        		}
        		else
        		{
        			// Values that are not Comparable are ordered by their toString forms.
        			String s1 = cellObject.toString();
        			String s2 = objectToCompare.toString();
        			return (s1.compareTo(s2));
        		}
    		}
    	} else {
            // Blank search text equals a null cell. A null cell sorts below any search text, and a
            // blank search text sorts above any non-null cell.
            if( (cellObject == null) &&
            	(textToCompare == null || textToCompare.trim().length() == 0) )
            {
                return 0;
            }
            else if( cellObject == null )
            {
                return -1;
            }
            else if( textToCompare == null || textToCompare.trim().length() == 0 )
            {
                return 1;
            }
            else if( text != null )
            {
            	// The operands here are the reverse of the object branch: the search text is
            	// compared against the normalized cell text. For example, search "B" and cell "a"
            	// give "B".compareTo("A") > 0.
            	text = changeCase(text);
            	return textToCompare.compareTo( text );
            }
            else
            {
                // Null text with a non-null cell and a non-blank search text yields -1.
                return -1;
            }
    	}

    }


    /**
     * Has to run before textRegExp, which returns false for non-null text while pattern is null.
     * The search text itself is the regular expression, and invalid syntax throws
     * PatternSyntaxException.
     */
    public void compilePattern()
    {
        if( matchCase )
        {
            pattern = java.util.regex.Pattern.compile( textToCompare );
        }
        else
        {
            // When matchCase is false the flags let a pattern match lower-case cell text,
            // including text outside ASCII.
            pattern = java.util.regex.Pattern.compile( textToCompare,
                                                       java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.UNICODE_CASE  );
        }
    }

    /**
     * return true is this object's pattern is found in the text passed.
     * @param text text that you want to test.
     * @return true if the compiled pattern is found in the text passed. Also returns true if text passed is null and so is this object's saved text.
     */
    public boolean textRegExp( Object value, String text )
    {
        if( text != null )
        {
        	if(pattern != null)
        	{
        		java.util.regex.Matcher m = pattern.matcher(text);
        		// find looks for the pattern anywhere in the text. The cell text is not trimmed or
        		// case-changed here, so case handling rests on the pattern flags alone.
        		return m.find();
        	}
        	else
        		return false;
        }
        else
        {
        	if(textToCompare == null || textToCompare.trim().length() == 0)
        		return true;
        	else
        		return false;
        }

    }


    public String getTextToMatch()
    {
        return thisText;
    }

    public boolean isMatchCase()
    {
        return matchCase;
    }

    private String changeCase( String string )
    {
        // Trimming happens in both case modes, so leading and trailing spaces in cell text never
        // affect matching.
        string = string.trim();
        if(!matchCase){
        	string= string.toUpperCase();
        	}
        return string;
    }
    
    public boolean compare(TableSearchComparator comparator) {
		// The unchecked cast relies on callers passing a comparator of a compatible class, as the
		// options classes ensure by checking getClass first.
		AbstractTableStringSearchComparator newTableSearchComparator = (AbstractTableStringSearchComparator) comparator;
		// Equal when case mode, current search text, entered text and column match. The pattern
		// terms require both patterns absent, or both present with the same source string.
		if (matchCase == newTableSearchComparator.matchCase && textToCompare.equals(newTableSearchComparator.textToCompare)
				&& thisText.equals(newTableSearchComparator.thisText)
				&& (columnModelIndex == newTableSearchComparator.columnModelIndex)
				&& (pattern != null || newTableSearchComparator.pattern == null)
				&& (pattern == null || newTableSearchComparator.pattern != null)
				&& (pattern == null || newTableSearchComparator.pattern == null
						|| pattern.toString().equals(newTableSearchComparator.pattern.toString()))) {
			return true;
		}
		return false;
	}

    public boolean cellMatches( JVTreeTable treeTable, DefaultMutableTreeNode node, int columnIndex )
    {
        // Tree-table cells skip renderer text and go straight to the value-based cellMatches, so a
        // null node value never matches.
        return cellMatches( treeTable.getTreeTableModel().getValueAt( node, columnIndex ) );
    }
    
}

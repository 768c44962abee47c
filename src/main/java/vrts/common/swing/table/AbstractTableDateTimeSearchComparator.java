/*
 * Matches date and time cells in a table search against either a fixed Date or typed text. The
 * text can be a date string or the localized Today or Now word with an optional plus or minus
 * offset. The cellMatches overloads read a value from a plain object, a table model or a tree
 * table model and pass accepted types to the subclass valueMatches. The helpers valueEquals,
 * valueBefore and valueAfter all go through compare. compare resolves the text to a Date, stores
 * both sides in seconds in otherValue and thisValue, and for Today or Now also leaves
 * formattedDate set. So equalValueCompare relies on state that only an earlier compare call
 * writes.
 */
package vrts.common.swing.table;

import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;

import vrts.common.swing.JVTable;
import vrts.common.swing.LocalizedConstants;
import vrts.common.swing.table.treetable.JVTreeTable;
import vrts.nbu.admin.amtr2.MutableTimeCell;
import vrts.shared.utilities.ResourceTranslator;

public abstract class AbstractTableDateTimeSearchComparator
        implements TableSearchComparator {
    protected static final long serialVersionUID = -3983200150677979452L;

    private TableSearchCriteria searchCriteria;
    private int columnModelIndex;
    /**
     * Fixed date to match. When it is null, the valueForMatching text is resolved again on every
     * compare call.
     */
    protected Date valueToMatch;
    protected String valueForMatching;
    /**
     * Cell value in seconds, written by compare and read by compareValues and equalValueCompare.
     */
    protected long otherValue;
    /**
     * Match value in seconds, written by compare. For a Today search it is the start of the chosen
     * day.
     */
    protected long thisValue;

    private static final String MINUS = "-";
    private static final String PLUS = "+";
    /**
     * Quoting makes the localized word match literally. Because the helpers below use find, the
     * word may appear anywhere in the text and in any letter case.
     */
    private static final Pattern PATTERN_FOR_IGNORECASE_TODAY = Pattern.compile(Pattern.quote(LocalizedConstants.LBc_Today_Txt), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    private static final Pattern PATTERN_FOR_IGNORECASE_NOW = Pattern.compile(Pattern.quote(LocalizedConstants.LBc_Now_Txt), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

    /**
     * Date-only or date-time text of the last resolved Today or Now search. equalValueCompare
     * parses it again, so compare must have set it first.
     */
    protected String formattedDate = null;

    public AbstractTableDateTimeSearchComparator(TableSearchCriteria criteria,
                                                 int _columnModelIndex,
                                                 Date _valueToMatch) {
        searchCriteria = criteria;
        columnModelIndex = _columnModelIndex;
        valueToMatch = _valueToMatch;
    }

    public AbstractTableDateTimeSearchComparator(TableSearchCriteria criteria,
                                                 int _columnModelIndex,
                                                 String _valueToMatch) {
        searchCriteria = criteria;
        columnModelIndex = _columnModelIndex;
        valueForMatching = _valueToMatch;
    }

    public int getColumnModelIndex() {
        return columnModelIndex;
    }

    public TableSearchCriteria getSearchCriteria() {
        return searchCriteria;
    }

    public String getValueDisplayText() {
        if (valueToMatch != null) {
            return ResourceTranslator.formatDateTime(valueToMatch);
        } else if (valueForMatching != null) {
            return valueForMatching;
        } else {
            return "";
        }
    }

    public void setValueToMatch(Date valueToMatch) {
        this.valueToMatch = valueToMatch;
    }

    /**
     * Values other than Date, the time cell types and null give no match without calling
     * valueMatches.
     */
    public boolean cellMatches(Object value) {
        if (value instanceof TimeCell) {
            return valueMatches((TimeCell) value);
        } else if (value instanceof Date ||
                value instanceof TimeCell ||
                value instanceof MutableTimeCell ||
                value == null) {
            return valueMatches(value);
        }

        return false;
    }

    /**
     * row and column index the table's data model, not the view.
     */
    public boolean cellMatches(JVTable table, int row, int column) {
        TableModel dataModel = table.getDataModel();
        if (dataModel != null) {
            Object value = dataModel.getValueAt(row, column);
            if (value instanceof Date ||
                    value instanceof TimeCell ||
                    value instanceof MutableTimeCell ||
                    value == null) {
                return valueMatches(value);
            }
        }
        return false;
    }

    public boolean cellMatches(JVTreeTable treeTable,
                               DefaultMutableTreeNode node,
                               int columnIndex) {
        return cellMatches(treeTable.getTreeTableModel().getValueAt(node, columnIndex));
    }

    public abstract boolean valueMatches(Object value);

    /**
     * Checks if the object passed is equal to the value of the selected row/column object in the table.
     *
     * @param value
     */
    public boolean valueEquals(Object value) {
        // compare returns -1 when the cell value lies before the match value and 1 when it lies
        // after. On failure it returns 2, which none of these three helpers accept.
        return compare(value) == 0;
    }

    /**
     * Checks if the object passed is before to the value of the selected row/column object in the table.
     *
     * @param value
     */
    public boolean valueBefore(Object value) {
        return compare(value) == -1;
    }

    /**
     * Checks if the object passed is after to the value of the selected row/column object in the table.
     *
     * @param value
     */
    public boolean valueAfter(Object value) {
        return compare(value) == 1;
    }

    public String getValueForMatching() {
        return valueForMatching;
    }

    public void setValueForMatching(String valueForMatching) {
        this.valueForMatching = valueForMatching;
    }

    /**
     * Returns a instance of Date for the String that is provided.
     * For a date-only format the time is moved to the end of that day.
     */
    public Date modifyTime(String date, boolean isDateFormat) throws ParseException {
        // A date-only string parses to midnight. Adding 23 hours, 59 minutes and 59 seconds moves
        // it to 23:59:59, the last whole second of that day.
        Calendar c = Calendar.getInstance();

        if (isDateFormat) {
            c.setTime(ResourceTranslator.getDateFormatter().parse(date));
            // setting it the end of the day.
            c.add(Calendar.HOUR, 23);
            c.add(Calendar.MINUTE, 59);
            c.add(Calendar.SECOND, 59);
        } else {
            c.setTime(ResourceTranslator.getDateTimeFormatter().parse(date));
        }
        return c.getTime();
    }

    protected int compareValues() {
        // The result is from the cell's side: -1 means the cell value is earlier than the match
        // value, so valueBefore is true.
        if (otherValue < thisValue) {
            return -1;
        } else if (otherValue > thisValue) {
            return 1;
        } else {
            return 0;
        }
    }

    protected int equalValueCompare() {
        Date valueToMatchForEod = null;

        try {
            //In equal compare we should take into account that whole day is selected
            valueToMatchForEod = modifyTime(formattedDate, true);
            long thisValueForEod = valueToMatchForEod.getTime() / 1000;
            if (otherValue > thisValueForEod || otherValue < thisValue) {
                return 1;
            } else {
                return 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure counts as not equal.
        return 1;
    }

    /**
     * Returns a Date object for the current date offset by a number of days,
     * or for the current date and time offset by a number of hours when hours is not 0.
     */
    public Date modifyDate(String date, int days, int hours) throws ClassCastException, ParseException {
        // The result comes from the current clock only. With hours at 0 it is today's midnight
        // shifted by days, so days -3 gives midnight three days back. Otherwise it is the current
        // date-time shifted by hours. Going through the formatters drops any precision their
        // patterns do not print.
        Calendar c = Calendar.getInstance();

        if (hours == 0) {
            c.setTime(ResourceTranslator.getDateFormatter().parse(ResourceTranslator.formatDate()));
            c.add(Calendar.DATE, days);
        } else {
            c.setTime(ResourceTranslator.getDateTimeFormatter().parse(ResourceTranslator.formatDateTime()));
            c.add(Calendar.HOUR_OF_DAY, hours);
        }

        return c.getTime();
    }

    /**
     * Returns a date instance for the date parameter that is passed.
     */
    public Date updateTime(String date, boolean isDateFormat) throws ParseException {
        if (isDateFormat) {
            return ResourceTranslator.getDateFormatter().parse(date);
        } else {
            return ResourceTranslator.getDateTimeFormatter().parse(date);
        }
    }

    public static boolean containsIgnoreCaseForToday(final String container) {
        return PATTERN_FOR_IGNORECASE_TODAY.matcher(container).find();
    }

    public static boolean containsIgnoreCaseForNow(final String container) {
        return PATTERN_FOR_IGNORECASE_NOW.matcher(container).find();
    }

    /**
     * @return number within the text
     */
    private int extractNumber(String text) {
        // Only the first match is parsed, and no match yields 0, so a sign with no digits resolves
        // to the current day or time.
        Matcher matcher = TableSearchOptionChooser.PATTERN_FOR_NUMBER.matcher(text);
        if (matcher.find()) {
            return Integer.parseInt(matcher.group());
        } else {
            return 0;
        }
    }

    /**
     * @return word within the text
     */
    protected String extractWord(String text) {
        Matcher matcher = TableSearchOptionChooser.PATTERN_FOR_WORD_EXTRACT.matcher(text);
        return (matcher.find() ? matcher.group() : "");
    }

    /**
     * Compares the date/time en forma of long value. If the difference is 0, the date/time matches.
     * If the difference in negative, the date is early and +ve means it is later.
     */
    protected int compare(Object value) {
        try {
            // A null cell equals only an empty search: no match value at all, or blank text, gives
            // 0, and anything else gives -1.
            if (value == null) {
                //value not set
                if (valueForMatching == null) {
                    return ((valueToMatch == null) ? 0 : -1);
                } else { //no. of text to be searched is 0 ( blank search )
                    return ((valueForMatching.trim().length() == 0) ? 0 : -1);
                }
            }
            Date dateToMatch = valueToMatch;
            if (valueToMatch == null) {
                //value does not match and the actual value to compare is not set.
                if (valueForMatching == null) {
                    // With neither a date nor text, every non-null cell counts as after.
                    return 1;
                } else if (containsIgnoreCaseForToday(valueForMatching)) {
                    try {
                        // Without a sign, Today means the current date. With a sign, the first
                        // number is taken as days and negated when a minus appears, so a found 3
                        // in text with a minus gives three days before today.
                        if (!(valueForMatching.contains(PLUS) || valueForMatching.contains(MINUS))) {
                            formattedDate = ResourceTranslator.formatDate();
                        } else {
                            int days = extractNumber(valueForMatching);
                            days = valueForMatching.contains(MINUS) ? -1 * days : days;
                            formattedDate = ResourceTranslator.getDateFormatter().format(modifyDate(formattedDate, days, 0));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        formattedDate = ResourceTranslator.formatDate();
                    } finally {
                        dateToMatch = updateTime(formattedDate, true);
                    }
                } else if (containsIgnoreCaseForNow(valueForMatching)) {
                    try {
                        // Now works the same way but counts hours and uses date-time text, so a
                        // found 2 with a plus gives two hours ahead.
                        if (!(valueForMatching.contains(PLUS) || valueForMatching.contains(MINUS))) {
                            formattedDate = ResourceTranslator.formatDateTime();
                        } else {
                            int hours = extractNumber(valueForMatching);
                            hours = valueForMatching.contains(MINUS) ? -1 * hours : hours;
                            formattedDate = ResourceTranslator.getDateTimeFormatter().format(modifyDate(formattedDate, 0, hours));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        formattedDate = ResourceTranslator.formatDateTime();
                    } finally {
                        dateToMatch = updateTime(formattedDate, false);
                    }
                } else {
                    // For any other text, the cell's class must have a public String constructor
                    // and be Comparable. The text is turned into that type and compared directly,
                    // bypassing the seconds conversion.
                    Object objectToCompare = value.getClass().getConstructor(new Class[]{String.class}).newInstance(valueForMatching);
                    return ((Comparable) value).compareTo(objectToCompare);
                }
            }
            // Cell types other than the three listed leave otherValue at 0. Date values become
            // whole seconds, while TimeCell and MutableTimeCell values are used as they are.
            otherValue = 0;
            if (value instanceof Date) {
                otherValue = ((Date) value).getTime() / 1000;
            } else if (value instanceof TimeCell) {
                otherValue = ((TimeCell) value).getValue();
            } else if (value instanceof MutableTimeCell) {
                otherValue = ((MutableTimeCell) value).getValue();
            }
            thisValue = dateToMatch.getTime() / 1000;
            return (compareValues());

        } catch (ParseException | InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException | SecurityException e) {
            e.printStackTrace();
        }
        // Return 2, in case the comparision fails.
        return 2;
    }

    public Date getValueToMatch() {
        return valueToMatch;
    }

    /**
     * Two comparators are the same search when the column and both match values agree; the
     * criteria object is not compared. A comparator of another type makes the cast throw
     * ClassCastException.
     */
    public boolean compare(TableSearchComparator comparator) {
        AbstractTableDateTimeSearchComparator newTableSearchComparator =
                (AbstractTableDateTimeSearchComparator) comparator;
        if (Objects.equals(this.valueToMatch, newTableSearchComparator.valueToMatch) &&
                Objects.equals(this.valueForMatching, newTableSearchComparator.valueForMatching) &&
                this.columnModelIndex == newTableSearchComparator.columnModelIndex)
            return true;

        return false;
    }
}

package vrts.nbu.admin.policymgmt.util.table;

/**
 * Column class of table values whose text is computed when shown; the table's
 * search compares such columns as strings.
 */
public interface LazyTableValue
{
}

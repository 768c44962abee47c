/*
 * The Oracle dialogs' help topics; the dialogs name their topic ids where they open them.
 */
package vrts.dbext;

public interface OracleHelpConstants {
}

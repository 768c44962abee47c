/*
 * The Oracle client side's constants; the Oracle classes implement it to have them at hand.
 */
package vrts.nbu.admin.icache.dbext.oracle.constants;

public interface OracleConstants {
}

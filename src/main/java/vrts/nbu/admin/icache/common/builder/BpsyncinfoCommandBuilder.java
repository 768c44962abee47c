/*
 * The catalog backup configuration command (its name in the admin command directory).
 */
package vrts.nbu.admin.icache.common.builder;

public class BpsyncinfoCommandBuilder {

    public static final String BPSYNCINFO = "bpsyncinfo";
}

package vrts.dbext;

/**
 * Supplies the Oracle config of the selected node.
 */
public interface OracleNodeArgSupplier
{
    /**
     * Get the selected Oracle config
     * @return the selected Oracle config
     */
    public OracleConfig getOracleConfig();
    
} // OracleNodeArgSupplier

package vrts.dbext;

/**
 * Implemented by children of an SID that belong to a node group.
 */
public interface OracleSIDChild
{
    /**
     *getNodeGroup returns the node-group to which the SID belongs.
     */
    public int getNodeGroup();
    
} // OracleSIDChild

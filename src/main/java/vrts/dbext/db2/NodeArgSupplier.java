/*
 * Lets tree nodes reach the DB2Config shared along their branch.
 */
package vrts.dbext.db2;

/**
 * This interface gives nodes access to the shared DB2Config.
 */
public interface NodeArgSupplier {
	
	DB2Config getDB2Config();

}

/*
 * Wires two header paths into the inherited constants-generation task under the name UBSConstants,
 * and main builds the task and calls execute.
 */
package vrts.shared;

// Generate Java constants from ubs_main_defs.hpp

public class UBSConstantsTask extends ConstantsGenerationTask {
	private static String ubs_main_defs = "cl/ubs/include/ubs_main_defs.hpp";
	private static String bpcd ="nb/include/bpcd.h";
	private static String constantsName = "UBSConstants";

	public UBSConstantsTask(){
		super(constantsName);
	}
	
	public static void main(String[] args) {
		UBSConstantsTask ubsConstants = new UBSConstantsTask();
		ubsConstants.execute();
	}
	
	@Override
	public void createBody(){
		// Each header path is relative and gets the inherited preamble prepended, paired with its
		// own name prefix and the INT kind.
		createBody("V_TYPE_", preamble+ubs_main_defs, INT);
		createBody("BPCD_FILE_", preamble+bpcd, INT);
	}
}

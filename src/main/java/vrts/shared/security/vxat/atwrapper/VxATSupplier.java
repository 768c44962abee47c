package vrts.shared.security.vxat.atwrapper;

public class VxATSupplier {
	private VxATSupplier() {
	}

	private static final String VxATClassName = "vrts.vss.sdk.at.lib.core.Authenticator";

	
	 // Code to check if the Wrapper is accessible or not.

	public static boolean isVxATAvailable() {
		boolean result;

		try {
			// We have to force initialization on the class VxATObjectImpl to
			// make
			// sure everything is OK.

			Class.forName(VxATClassName);
			VxATObjectImpl.getInstance();
			result = true;
		} catch (ClassNotFoundException classnotfoundexception) {
			result = false;
			System.out.println("Could not find AtWrapper.jar");
		} catch (UnsatisfiedLinkError unsatisfiedlinkerror) {
			result = false;
			System.out.println("Could not locate Veritas Product Authentication native client libraries.");
		} catch (LinkageError linkageerror) {
			result = false;
			System.out.println("Unexpected Link Error: " + linkageerror);
		}
		return result;
	}

	public static VxATObject getVxATObject() {

		VxATObject vxatObject = null;
		if (isVxATAvailable()) {
			vxatObject = VxATObjectImpl.getInstance();
		}
		return vxatObject;
	}

}

/*
 * Maps integer codes to VxSS modes: 0 is AUTOMATIC, 1 is REQUIRED, and any other value gives
 * PROHIBITED.
 */
package vrts.shared.security.callback;

public enum VxSSModes {
	AUTOMATIC(0), REQUIRED(1), PROHIBITED(2);

	private final int value;

	private VxSSModes(int value) {
		this.value = value;
	}

	public static VxSSModes getVxSSType(int vxssIntValue) {
		switch (vxssIntValue) {
		case 0:
			return AUTOMATIC;
		case 1:
			return REQUIRED;
		default:
			return PROHIBITED;
		}
	}
}

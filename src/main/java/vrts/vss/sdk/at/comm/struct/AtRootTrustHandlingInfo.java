/*
 * Holds root hashes, a count and a trust type; the constructor copies each hash row, so later
 * edits to the caller's arrays leave this object unchanged.
 */
package vrts.vss.sdk.at.comm.struct;

import java.util.Vector;

public class AtRootTrustHandlingInfo {

		public static final int VRTSAT_NORMAL_TRUST = 0;
		public static final int VRTSAT_FORCED_TRUST = 3;
		byte[][] m_rootHash;
		private Vector m_byteArrayVector;
		int m_root_trust_infotype = 0;
		int cnt = 0;


		public AtRootTrustHandlingInfo(byte[][] rootHash,int cnt, int trustType) {
			if (rootHash != null) {
				byte[][] arr = new byte[rootHash.length][];
				for (int i = 0; i < rootHash.length; i++) {
					arr[i] = new byte[rootHash[i].length];
					System
							.arraycopy(rootHash[i], 0, arr[i], 0,
									rootHash[i].length);
				}
				m_rootHash = arr;
			} else {
				m_rootHash = null;
			}
			// The count is kept as given and is not checked against the number of rows.
			this.cnt = cnt;
			m_root_trust_infotype = trustType;
		}

		public int getTrustType() {
			return m_root_trust_infotype;
		}

		public int getCount() {
			return cnt;
		}

		/**
		 * Returns the stored row itself, not a copy.
		 */
		public byte[] getRootHash(int i) {
			return m_rootHash[i];
		}
	}

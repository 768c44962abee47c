package vrts.common.utilities;

public final class ProgressHelper {
	/**
	 * Returns the number of items needed to increment a progress bar by some
	 * increment. If nbrItems > nbrIncrements, this routine returns a value
	 * that is nbrItems divided by nbrIncrements. Otherwise, one is returned.
	 * 
	 * For example : 1. nbrItems=1000 nbrIncrements=10 returns 100 2.
	 * nbrItems=50 nbrIncrements=50 returns 1
	 * 
	 */
	public static int getUpdateIncrement(int nbrItems, int nbrIncrements) {
		int updateIncr = 1;

		if (nbrItems > nbrIncrements) {
			updateIncr = nbrItems / nbrIncrements;
		}
		return updateIncr;
	}

	/**
	 * Returns the percent of the progress bar per increment. If
	 * nbrItems > nbrIncrements, this routine returns 100 divided by
	 * nbrIncrements. Otherwise, this routine returns 100 divided by
	 * nbrItems.
	 * 
	 * 
	 * For example : 1. nbrItems=1000 nbrIncrements=10 returns 10 (ie. each
	 * prog. bar incr. is 10%) 2. nbrItems=50 nbrIncrements=100 returns 2 (ie.
	 * each prog. bar incr. is 2%)
	 */
	public static int getPercentPerIncrement(int nbrItems, int nbrIncrements) {
		if (nbrItems > nbrIncrements) {
			return 100 / nbrIncrements;
		} else {
			return 100 / Math.max(nbrItems, 1);
		}
	}
}

package vrts.shared.utilities;

import java.text.CollationKey;

/**
 * A marker interface for use with the <code>VectorSorter</code>
 * class.  Classes which implement this interface, and supply
 * <code>CollationKeys</code>, can be used with the
 * <code>VectorSorter.addSortedElementByKey()</code> method.
 *
 *
 * @see vrts.shared.utilities.VectorSorter
 * @see java.text.CollationKey
 */
public interface SortKey {
  /**
   * Any class that implements this interface must return
   * a <code>CollationKey</code> which can be compared to
   * other objects which also implement this interface.
   *
   * In practice, a reference to a <code>CollationKey</code>
   * object should be returned by this method, but this is
   * not enforced.  To avoid re-generating the key repeatedly,
   * the key should be cached for later re-use:
   * <pre>
   *		CollationKey ck;
   *		public CollationKey getKey() {
   *			if( null != ck) {
   *				return this.ck;
   *			}
   *			Collator c = Collator.getInstance();
   *			this.ck = c.getCollationKey( compareString);
   *			return this.ck;
   *		}
   *
   * </pre>
   *
   * @see java.text.CollationKey
   */
  public CollationKey getKey();

} // end interface SortKey
